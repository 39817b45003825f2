/*
 * Maps the items_favoritos layout, a LinearLayout with one TextView, three Buttons and one
 * ImageView, onto public fields. inflate creates the tree and hands its root to bind. bind looks
 * up each child by ID in field order and returns the object only when all five are present. No
 * text or click listeners are set here; the fields are the handles callers use for that.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ItemsFavoritosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aliasF;

  @NonNull
  public final Button btnAbonar;

  @NonNull
  public final Button btnEliminar;

  @NonNull
  public final Button btnInformacion;

  @NonNull
  public final ImageView imageViewColor;

  /**
   * Private; bind is the only caller and passes five views it has already checked.
   */
  private ItemsFavoritosBinding(@NonNull LinearLayout rootView, @NonNull TextView aliasF,
      @NonNull Button btnAbonar, @NonNull Button btnEliminar, @NonNull Button btnInformacion,
      @NonNull ImageView imageViewColor) {
    this.rootView = rootView;
    this.aliasF = aliasF;
    this.btnAbonar = btnAbonar;
    this.btnEliminar = btnEliminar;
    this.btnInformacion = btnInformacion;
    this.imageViewColor = imageViewColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsFavoritosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsFavoritosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params without attaching it; the root is added only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.items_favoritos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsFavoritosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // With five lookups, the message names whichever view is missing first. If btnEliminar and
    // imageView_color are both missing, only btnEliminar is reported, because the block is left at
    // that point.
    missingId: {
      id = R.id.aliasF;
      TextView aliasF = ViewBindings.findChildViewById(rootView, id);
      if (aliasF == null) {
        break missingId;
      }

      id = R.id.btnAbonar;
      Button btnAbonar = ViewBindings.findChildViewById(rootView, id);
      if (btnAbonar == null) {
        break missingId;
      }

      id = R.id.btnEliminar;
      Button btnEliminar = ViewBindings.findChildViewById(rootView, id);
      if (btnEliminar == null) {
        break missingId;
      }

      id = R.id.btnInformacion;
      Button btnInformacion = ViewBindings.findChildViewById(rootView, id);
      if (btnInformacion == null) {
        break missingId;
      }

      // imageView_color is also looked up by the items_notificaciones binding. Each lookup
      // searches under its own rootView, so the shared ID does not mix up the two layouts.
      id = R.id.imageView_color;
      ImageView imageViewColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewColor == null) {
        break missingId;
      }

      // Requires a LinearLayout root; a different root type throws ClassCastException.
      return new ItemsFavoritosBinding((LinearLayout) rootView, aliasF, btnAbonar, btnEliminar,
          btnInformacion, imageViewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
