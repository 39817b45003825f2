/*
 * Gives typed, non-null references to the views of the activity_catalogo_pines layout: two
 * LinearLayout containers, a search EditText, a title, a back image and a ScrollView. inflate
 * builds the layout and passes its root to bind. bind looks up each id in a fixed order and
 * constructs the binding only if every view exists. Otherwise it throws, reporting the first id
 * that was not found.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityCatalogoPinesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so callers can add or remove child views here directly; the same holds
   * for content2.
   */
  @NonNull
  public final LinearLayout content1;

  @NonNull
  public final LinearLayout content2;

  @NonNull
  public final ImageView imageView;

  /**
   * An ImageView rather than a Button; any click handling is attached by callers.
   */
  @NonNull
  public final ImageView imgBtnRegresar;

  @NonNull
  public final ScrollView scrollView4;

  /**
   * Typed as EditText, so callers can read or watch the text the user enters.
   */
  @NonNull
  public final EditText txtBuscar;

  @NonNull
  public final TextView txtTitulo;

  private ActivityCatalogoPinesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content1, @NonNull LinearLayout content2, @NonNull ImageView imageView,
      @NonNull ImageView imgBtnRegresar, @NonNull ScrollView scrollView4,
      @NonNull EditText txtBuscar, @NonNull TextView txtTitulo) {
    this.rootView = rootView;
    this.content1 = content1;
    this.content2 = content2;
    this.imageView = imageView;
    this.imgBtnRegresar = imgBtnRegresar;
    this.scrollView4 = scrollView4;
    this.txtBuscar = txtBuscar;
    this.txtTitulo = txtTitulo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatalogoPinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityCatalogoPinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the root of this layout, not parent, is returned and bound;
    // attaching happens afterward only on request.
    View root = inflater.inflate(R.layout.activity_catalogo_pines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root inflated from this layout whose class is RelativeLayout, because that cast is
   * made when the binding is constructed.
   */
  @NonNull
  public static ActivityCatalogoPinesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming that view; reaching the statements after the
    // block therefore always means a lookup failed.
    missingId: {
      // The order of lookups decides which id is reported when more than one is absent: content1
      // is checked first.
      id = R.id.content1;
      LinearLayout content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      LinearLayout content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgBtnRegresar;
      ImageView imgBtnRegresar = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnRegresar == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.txtBuscar;
      EditText txtBuscar = ViewBindings.findChildViewById(rootView, id);
      if (txtBuscar == null) {
        break missingId;
      }

      id = R.id.txtTitulo;
      TextView txtTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new ActivityCatalogoPinesBinding((RelativeLayout) rootView, content1, content2,
          imageView, imgBtnRegresar, scrollView4, txtBuscar, txtTitulo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
