/*
 * Gives typed, non-null references to the views of the activity_contactanos layout: four EditText
 * inputs, a Button, a TextView, an ImageView and a ScrollView. inflate builds the layout and hands
 * its root to bind. bind finds each view in a fixed order and passes them to the private
 * constructor only if all are present. Otherwise it throws, naming the first id that was not
 * found. getRoot returns the layout root, which must be a RelativeLayout.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityContactanosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button; callers attach any click handling to it.
   */
  @NonNull
  public final Button btnEnviar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView textView2;

  /**
   * This and the three other EditText fields are the text inputs, read through getText by callers.
   */
  @NonNull
  public final EditText txtComentario;

  @NonNull
  public final EditText txtEmail;

  @NonNull
  public final EditText txtNombre;

  @NonNull
  public final EditText txtNumero;

  /**
   * Private, so an instance exists only after bind has found all eight views.
   */
  private ActivityContactanosBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEnviar,
      @NonNull ImageView imageView, @NonNull ScrollView scrollView3, @NonNull TextView textView2,
      @NonNull EditText txtComentario, @NonNull EditText txtEmail, @NonNull EditText txtNombre,
      @NonNull EditText txtNumero) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.imageView = imageView;
    this.scrollView3 = scrollView3;
    this.textView2 = textView2;
    this.txtComentario = txtComentario;
    this.txtEmail = txtEmail;
    this.txtNombre = txtNombre;
    this.txtNumero = txtNumero;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactanosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityContactanosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not parent, is returned and bound; the
    // parent-attach step happens afterward.
    View root = inflater.inflate(R.layout.activity_contactanos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout and returns a binding only when all eight lookups
   * succeed.
   */
  @NonNull
  public static ActivityContactanosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the return, with id left set to the id
    // that failed.
    missingId: {
      // Lookups run in this order, so btnEnviar is reported before any later view if both are
      // missing.
      id = R.id.btnEnviar;
      Button btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txtComentario;
      EditText txtComentario = ViewBindings.findChildViewById(rootView, id);
      if (txtComentario == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      EditText txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtNombre;
      EditText txtNombre = ViewBindings.findChildViewById(rootView, id);
      if (txtNombre == null) {
        break missingId;
      }

      // Last lookup; if it succeeds, every required view exists.
      id = R.id.txtNumero;
      EditText txtNumero = ViewBindings.findChildViewById(rootView, id);
      if (txtNumero == null) {
        break missingId;
      }

      // The root is cast here; a root that is not a RelativeLayout throws ClassCastException
      // instead of the missing-view error.
      return new ActivityContactanosBinding((RelativeLayout) rootView, btnEnviar, imageView,
          scrollView3, textView2, txtComentario, txtEmail, txtNombre, txtNumero);
    }
    // Converts the failing id to its full resource name so the message names the view rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
