/*
 * Gives typed, non-null references to the views of the activity_carrito_producto layout, so
 * callers use fields instead of repeated id lookups. Callers either call inflate, which builds the
 * layout and passes its root to bind, or call bind directly on a root they already inflated. bind
 * looks up each required view in a fixed order. If all are found it passes them to the private
 * constructor; otherwise it throws an exception naming the first id it could not find. Every field
 * is final once built, and getRoot returns the same RelativeLayout that rlView2 also holds.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot without knowing
 * this concrete type.
 */
public final class ActivityCarritoProductoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so bind accepts any TextView or subclass found under
   * R.id.btnAgregarAlCarrito, and callers get only TextView methods without a cast.
   */
  @NonNull
  public final TextView btnAgregarAlCarrito;

  @NonNull
  public final Button btnEliminarProducto;

  @NonNull
  public final Gallery gallery;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageViewGalery;

  @NonNull
  public final TextView lblCodigoProducto;

  @NonNull
  public final TextView lblCosto;

  @NonNull
  public final TextView lblDescripcion;

  @NonNull
  public final TextView lblIdProducto;

  @NonNull
  public final TextView lblNombreProducto;

  @NonNull
  public final TextView lblURLProducto;

  @NonNull
  public final Spinner listCantidad;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final RadioGroup opciones;

  @NonNull
  public final RadioButton radioCH;

  @NonNull
  public final RadioButton radioG;

  @NonNull
  public final RadioButton radioM;

  @NonNull
  public final RadioButton radioXG;

  /**
   * Not looked up as a child: bind stores the cast root here, so this field and rootView always
   * refer to the same object.
   */
  @NonNull
  public final RelativeLayout rlView2;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityCarritoProductoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAgregarAlCarrito, @NonNull Button btnEliminarProducto,
      @NonNull Gallery gallery, @NonNull ImageView imageView, @NonNull ImageView imageViewGalery,
      @NonNull TextView lblCodigoProducto, @NonNull TextView lblCosto,
      @NonNull TextView lblDescripcion, @NonNull TextView lblIdProducto,
      @NonNull TextView lblNombreProducto, @NonNull TextView lblURLProducto,
      @NonNull Spinner listCantidad, @NonNull TextView messageView, @NonNull RadioGroup opciones,
      @NonNull RadioButton radioCH, @NonNull RadioButton radioG, @NonNull RadioButton radioM,
      @NonNull RadioButton radioXG, @NonNull RelativeLayout rlView2, @NonNull ScrollView scrollView4,
      @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.btnAgregarAlCarrito = btnAgregarAlCarrito;
    this.btnEliminarProducto = btnEliminarProducto;
    this.gallery = gallery;
    this.imageView = imageView;
    this.imageViewGalery = imageViewGalery;
    this.lblCodigoProducto = lblCodigoProducto;
    this.lblCosto = lblCosto;
    this.lblDescripcion = lblDescripcion;
    this.lblIdProducto = lblIdProducto;
    this.lblNombreProducto = lblNombreProducto;
    this.lblURLProducto = lblURLProducto;
    this.listCantidad = listCantidad;
    this.messageView = messageView;
    this.opciones = opciones;
    this.radioCH = radioCH;
    this.radioG = radioG;
    this.radioM = radioM;
    this.radioXG = radioXG;
    this.rlView2 = rlView2;
    this.scrollView4 = scrollView4;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no parent-derived layout params and is attached to
   * nothing.
   */
  @NonNull
  public static ActivityCarritoProductoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityCarritoProductoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate with true returns parent instead of the
    // layout's own root, and bind needs that root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_carrito_producto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout and returns a binding only when all twenty
   * lookups succeed.
   */
  @NonNull
  public static ActivityCarritoProductoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks past the return with id still holding the failing
    // resource id, so leaving the block's end means failure.
    missingId: {
      // Lookups run in this fixed order, so if several views are absent only the first one in this
      // sequence is reported.
      id = R.id.btnAgregarAlCarrito;
      // The assignment target fixes the expected type; a view of an unrelated class under this id
      // fails with ClassCastException rather than the missing-view error.
      TextView btnAgregarAlCarrito = ViewBindings.findChildViewById(rootView, id);
      if (btnAgregarAlCarrito == null) {
        break missingId;
      }

      id = R.id.btn_eliminar_producto;
      Button btnEliminarProducto = ViewBindings.findChildViewById(rootView, id);
      if (btnEliminarProducto == null) {
        break missingId;
      }

      id = R.id.gallery;
      Gallery gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewGalery;
      ImageView imageViewGalery = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGalery == null) {
        break missingId;
      }

      id = R.id.lblCodigoProducto;
      TextView lblCodigoProducto = ViewBindings.findChildViewById(rootView, id);
      if (lblCodigoProducto == null) {
        break missingId;
      }

      id = R.id.lblCosto;
      TextView lblCosto = ViewBindings.findChildViewById(rootView, id);
      if (lblCosto == null) {
        break missingId;
      }

      id = R.id.lblDescripcion;
      TextView lblDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (lblDescripcion == null) {
        break missingId;
      }

      id = R.id.lblIdProducto;
      TextView lblIdProducto = ViewBindings.findChildViewById(rootView, id);
      if (lblIdProducto == null) {
        break missingId;
      }

      id = R.id.lblNombreProducto;
      TextView lblNombreProducto = ViewBindings.findChildViewById(rootView, id);
      if (lblNombreProducto == null) {
        break missingId;
      }

      id = R.id.lblURL_producto;
      TextView lblURLProducto = ViewBindings.findChildViewById(rootView, id);
      if (lblURLProducto == null) {
        break missingId;
      }

      id = R.id.listCantidad;
      Spinner listCantidad = ViewBindings.findChildViewById(rootView, id);
      if (listCantidad == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.opciones;
      RadioGroup opciones = ViewBindings.findChildViewById(rootView, id);
      if (opciones == null) {
        break missingId;
      }

      id = R.id.radio_CH;
      RadioButton radioCH = ViewBindings.findChildViewById(rootView, id);
      if (radioCH == null) {
        break missingId;
      }

      id = R.id.radio_G;
      RadioButton radioG = ViewBindings.findChildViewById(rootView, id);
      if (radioG == null) {
        break missingId;
      }

      id = R.id.radio_M;
      RadioButton radioM = ViewBindings.findChildViewById(rootView, id);
      if (radioM == null) {
        break missingId;
      }

      id = R.id.radio_XG;
      RadioButton radioXG = ViewBindings.findChildViewById(rootView, id);
      if (radioXG == null) {
        break missingId;
      }

      // The root itself is cast instead of searched, so a layout whose root is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups.
      RelativeLayout rlView2 = (RelativeLayout) rootView;

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as rlView2.
      return new ActivityCarritoProductoBinding((RelativeLayout) rootView, btnAgregarAlCarrito,
          btnEliminarProducto, gallery, imageView, imageViewGalery, lblCodigoProducto, lblCosto,
          lblDescripcion, lblIdProducto, lblNombreProducto, lblURLProducto, listCantidad,
          messageView, opciones, radioCH, radioG, radioM, radioXG, rlView2, scrollView4,
          thumbnailView);
    }
    // Turns the numeric id back into its resource name in package:type/entry form; for example, a
    // layout lacking radio_XG produces a message ending in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never receive a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
