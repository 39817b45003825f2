/*
 * Binds the views of R.layout.activity_main into final fields through the same inflate-then-bind
 * flow as the account-information binding. inflate creates the tree, then bind resolves seven
 * children by id and throws on the first one that is absent. The root is taken directly and is not
 * looked up.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

/**
 * Clase autogenerada para el binding del layout activity_main.xml
 * Facilita el acceso a las vistas por ID sin necesidad de findViewById()
 */
public final class ActivityMainBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnIngresa;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Refers to the same object as rootView; bind takes it from the root itself rather than looking
   * it up by id, so it can never trigger the missing-view error.
   */
  @NonNull
  public final RelativeLayout mRlView;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView textViewOlvidaste;

  @NonNull
  public final EditText txtPassword;

  @NonNull
  public final EditText txtUsuario;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull Button btnIngresa,
      @NonNull ImageView imgLogo, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout mRlView,
      @NonNull ScrollView scrollView3, @NonNull TextView textViewOlvidaste,
      @NonNull EditText txtPassword, @NonNull EditText txtUsuario) {
    this.rootView = rootView;
    this.btnIngresa = btnIngresa;
    this.imgLogo = imgLogo;
    this.linearLayout = linearLayout;
    this.mRlView = mRlView;
    this.scrollView3 = scrollView3;
    this.textViewOlvidaste = textViewOlvidaste;
    this.txtPassword = txtPassword;
    this.txtUsuario = txtUsuario;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards; a true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnIngresa;
      Button btnIngresa = ViewBindings.findChildViewById(rootView, id);
      if (btnIngresa == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Casts the whole root without a lookup or null check; a root that is not a RelativeLayout
      // throws ClassCastException here, before the remaining lookups run.
      RelativeLayout mRlView = (RelativeLayout) rootView;

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.textViewOlvidaste;
      TextView textViewOlvidaste = ViewBindings.findChildViewById(rootView, id);
      if (textViewOlvidaste == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      EditText txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtUsuario;
      EditText txtUsuario = ViewBindings.findChildViewById(rootView, id);
      if (txtUsuario == null) {
        break missingId;
      }

      // mRlView and the first argument are the same view, so getRoot() and mRlView return one
      // object.
      return new ActivityMainBinding((RelativeLayout) rootView, btnIngresa, imgLogo, linearLayout,
          mRlView, scrollView3, textViewOlvidaste, txtPassword, txtUsuario);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
