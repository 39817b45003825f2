/*
 * Binds the activity_seleccionar_direccion_carrito layout. It exposes a LinearLayout container
 * named LayoutDirecciones, a RelativeLayout used as the btnAgregarOtra control, two images and a
 * message text. inflate creates the tree and calls bind, which checks five ids in order and wraps
 * them with the RelativeLayout root, or throws a NullPointerException naming the first absent id.
 * Filling LayoutDirecciones with rows happens outside this class, through the public field.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivitySeleccionarDireccionCarritoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name starts with a capital letter because it follows the layout id
   * R.id.LayoutDirecciones exactly.
   */
  @NonNull
  public final LinearLayout LayoutDirecciones;

  /**
   * Typed as RelativeLayout, not as a button, so a layout entry of any other class under
   * btnAgregarOtra fails with a ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout btnAgregarOtra;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ImageView thumbnailView;

  private ActivitySeleccionarDireccionCarritoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LayoutDirecciones, @NonNull RelativeLayout btnAgregarOtra,
      @NonNull ImageView imageView, @NonNull TextView messageView,
      @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.LayoutDirecciones = LayoutDirecciones;
    this.btnAgregarOtra = btnAgregarOtra;
    this.imageView = imageView;
    this.messageView = messageView;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeleccionarDireccionCarritoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the root, for example
    // with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeleccionarDireccionCarritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; addView below runs when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_seleccionar_direccion_carrito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeleccionarDireccionCarritoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Order of the checks: LayoutDirecciones, btnAgregarOtra, imageView, message_view,
      // thumbnail_view. If btnAgregarOtra and thumbnail_view are both absent, the message names
      // btnAgregarOtra.
      id = R.id.LayoutDirecciones;
      LinearLayout LayoutDirecciones = ViewBindings.findChildViewById(rootView, id);
      if (LayoutDirecciones == null) {
        break missingId;
      }

      id = R.id.btnAgregarOtra;
      RelativeLayout btnAgregarOtra = ViewBindings.findChildViewById(rootView, id);
      if (btnAgregarOtra == null) {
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

      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a wrong root class shows up only
      // when every child is present.
      return new ActivitySeleccionarDireccionCarritoBinding((RelativeLayout) rootView,
          LayoutDirecciones, btnAgregarOtra, imageView, messageView, thumbnailView);
    }
    // Reached only through a break, with id still set to the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
