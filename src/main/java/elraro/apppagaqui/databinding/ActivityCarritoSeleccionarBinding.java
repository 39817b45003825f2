/*
 * Gives typed, non-null references to the five views of the activity_carrito_selecionar layout
 * plus its RelativeLayout root. inflate builds the layout and hands its root to bind. bind
 * searches for each id in order and either constructs the binding or throws an exception naming
 * the first missing id.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityCarritoSeleccionarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCatalogo;

  @NonNull
  public final ImageView btnPedidos;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  /**
   * Bound from R.id.thumbnail_viewz, an id distinct from the thumbnail_view used by other layouts'
   * bindings.
   */
  @NonNull
  public final ImageView thumbnailViewz;

  private ActivityCarritoSeleccionarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCatalogo, @NonNull ImageView btnPedidos, @NonNull ImageView imageView,
      @NonNull TextView messageView, @NonNull ImageView thumbnailViewz) {
    this.rootView = rootView;
    this.btnCatalogo = btnCatalogo;
    this.btnPedidos = btnPedidos;
    this.imageView = imageView;
    this.messageView = messageView;
    this.thumbnailViewz = thumbnailViewz;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root is neither given parent layout params nor attached.
   */
  @NonNull
  public static ActivityCarritoSeleccionarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityCarritoSeleccionarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; with true, inflate would return parent,
    // which bind cannot use.
    View root = inflater.inflate(R.layout.activity_carrito_seleccionar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when all five ids resolve; the root is cast to RelativeLayout at construction,
   * so a different root class throws ClassCastException.
   */
  @NonNull
  public static ActivityCarritoSeleccionarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id; the code
    // after the block runs only then.
    missingId: {
      id = R.id.btnCatalogo;
      ImageView btnCatalogo = ViewBindings.findChildViewById(rootView, id);
      if (btnCatalogo == null) {
        break missingId;
      }

      id = R.id.btnPedidos;
      ImageView btnPedidos = ViewBindings.findChildViewById(rootView, id);
      if (btnPedidos == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.thumbnail_viewz;
      ImageView thumbnailViewz = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailViewz == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed.
      return new ActivityCarritoSeleccionarBinding((RelativeLayout) rootView, btnCatalogo,
          btnPedidos, imageView, messageView, thumbnailViewz);
    }
    // Converts the id to its full resource name so the exception names the view rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
