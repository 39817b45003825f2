/*
 * Holds typed references to the views of the items_pedido_carrito layout so callers avoid repeated
 * lookups. Either inflate overload builds the tree and passes its root to bind. bind finds seven
 * required children by id in a fixed order and hands them, with the root cast to LinearLayout, to
 * the private constructor. Fields are set once and never reassigned. A child missing from the tree
 * stops binding with a NullPointerException that names its id.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ItemsPedidoCarritoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public views, this is set only from bind's lookup under the matching id, and
   * the constructor is private, so no instance holds a null view.
   */
  @NonNull
  public final ImageView imageViewFoto;

  @NonNull
  public final LinearLayout linearTallas;

  @NonNull
  public final TextView txtCantidad;

  @NonNull
  public final TextView txtCosto;

  @NonNull
  public final TextView txtNombreProducto;

  @NonNull
  public final TextView txtSubtotal;

  @NonNull
  public final TextView txtTalla;

  private ItemsPedidoCarritoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewFoto, @NonNull LinearLayout linearTallas,
      @NonNull TextView txtCantidad, @NonNull TextView txtCosto,
      @NonNull TextView txtNombreProducto, @NonNull TextView txtSubtotal,
      @NonNull TextView txtTalla) {
    this.rootView = rootView;
    this.imageViewFoto = imageViewFoto;
    this.linearTallas = linearTallas;
    this.txtCantidad = txtCantidad;
    this.txtCosto = txtCosto;
    this.txtNombreProducto = txtNombreProducto;
    this.txtSubtotal = txtSubtotal;
    this.txtTalla = txtTalla;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsPedidoCarritoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left unattached;
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsPedidoCarritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params here.
    // Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.items_pedido_carrito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsPedidoCarritoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the first child not found,
    // which the code after the block reports.
    missingId: {
      id = R.id.imageView_Foto;
      ImageView imageViewFoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFoto == null) {
        break missingId;
      }

      id = R.id.linearTallas;
      LinearLayout linearTallas = ViewBindings.findChildViewById(rootView, id);
      if (linearTallas == null) {
        break missingId;
      }

      id = R.id.txtCantidad;
      TextView txtCantidad = ViewBindings.findChildViewById(rootView, id);
      if (txtCantidad == null) {
        break missingId;
      }

      id = R.id.txtCosto;
      TextView txtCosto = ViewBindings.findChildViewById(rootView, id);
      if (txtCosto == null) {
        break missingId;
      }

      id = R.id.txtNombreProducto;
      TextView txtNombreProducto = ViewBindings.findChildViewById(rootView, id);
      if (txtNombreProducto == null) {
        break missingId;
      }

      id = R.id.txtSubtotal;
      TextView txtSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtotal == null) {
        break missingId;
      }

      id = R.id.txtTalla;
      TextView txtTalla = ViewBindings.findChildViewById(rootView, id);
      if (txtTalla == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemsPedidoCarritoBinding((LinearLayout) rootView, imageViewFoto, linearTallas,
          txtCantidad, txtCosto, txtNombreProducto, txtSubtotal, txtTalla);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
