/*
 * Holds typed references to the twenty views of the activity_qr_result_dapp layout under a
 * RelativeLayout root: eight LinearLayout, ten TextView and two ImageView references. inflate
 * builds the root from R.layout.activity_qr_result_dapp and passes it to bind. bind finds each
 * view by id in a fixed order and throws on the first one missing; otherwise it hands all twenty
 * to the private constructor. The fields are public and final, so callers read them directly and
 * cannot reassign them.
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

/**
 * The constructor is private, so every instance comes from bind and exists only when all twenty
 * views were found.
 */
public final class ActivityQrResultDappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * This and the other seven ln fields are typed LinearLayout, so each of these ids must name a
   * LinearLayout; a view of another class throws ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout lnCompartir;

  @NonNull
  public final LinearLayout lnDescripcion;

  @NonNull
  public final LinearLayout lnFecha;

  @NonNull
  public final LinearLayout lnMonto;

  @NonNull
  public final LinearLayout lnNombreCliente;

  @NonNull
  public final LinearLayout lnReferencia;

  @NonNull
  public final LinearLayout lnRespuesta;

  @NonNull
  public final LinearLayout lnWallet;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView nombreCliente;

  @NonNull
  public final TextView nombreWallet;

  /**
   * Looked up under thumbnail_viewz; the trailing z is part of the id as well as the field name.
   */
  @NonNull
  public final ImageView thumbnailViewz;

  @NonNull
  public final TextView txtDescripcion;

  @NonNull
  public final TextView txtFecha;

  @NonNull
  public final TextView txtMonto;

  @NonNull
  public final TextView txtReferencia;

  @NonNull
  public final TextView txtRegresar;

  @NonNull
  public final TextView txtRespuesta;

  @NonNull
  public final TextView txtTituloWallet;

  /**
   * Twenty parameters in the order bind passes them; many share a type, so a misordered call still
   * compiles and silently swaps views, as it would with txtFecha and txtMonto.
   */
  private ActivityQrResultDappBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout lnCompartir,
      @NonNull LinearLayout lnDescripcion, @NonNull LinearLayout lnFecha,
      @NonNull LinearLayout lnMonto, @NonNull LinearLayout lnNombreCliente,
      @NonNull LinearLayout lnReferencia, @NonNull LinearLayout lnRespuesta,
      @NonNull LinearLayout lnWallet, @NonNull TextView messageView,
      @NonNull TextView nombreCliente, @NonNull TextView nombreWallet,
      @NonNull ImageView thumbnailViewz, @NonNull TextView txtDescripcion,
      @NonNull TextView txtFecha, @NonNull TextView txtMonto, @NonNull TextView txtReferencia,
      @NonNull TextView txtRegresar, @NonNull TextView txtRespuesta,
      @NonNull TextView txtTituloWallet) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.lnCompartir = lnCompartir;
    this.lnDescripcion = lnDescripcion;
    this.lnFecha = lnFecha;
    this.lnMonto = lnMonto;
    this.lnNombreCliente = lnNombreCliente;
    this.lnReferencia = lnReferencia;
    this.lnRespuesta = lnRespuesta;
    this.lnWallet = lnWallet;
    this.messageView = messageView;
    this.nombreCliente = nombreCliente;
    this.nombreWallet = nombreWallet;
    this.thumbnailViewz = thumbnailViewz;
    this.txtDescripcion = txtDescripcion;
    this.txtFecha = txtFecha;
    this.txtMonto = txtMonto;
    this.txtReferencia = txtReferencia;
    this.txtRegresar = txtRegresar;
    this.txtRespuesta = txtRespuesta;
    this.txtTituloWallet = txtTituloWallet;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityQrResultDappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityQrResultDappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than parent, and the layout
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_qr_result_dapp, parent, false);
    // Attaching happens before bind, so a missing view throws after the root has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or of one with the same ids and types; lookups search
   * beneath it, and a root that is not a RelativeLayout fails at the cast before the constructor
   * runs.
   */
  @NonNull
  public static ActivityQrResultDappBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so on a break id names the failed view; the first missing
    // view in order wins, so a layout without both lnFecha and txtRegresar reports lnFecha.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lnCompartir;
      LinearLayout lnCompartir = ViewBindings.findChildViewById(rootView, id);
      if (lnCompartir == null) {
        break missingId;
      }

      id = R.id.lnDescripcion;
      LinearLayout lnDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (lnDescripcion == null) {
        break missingId;
      }

      id = R.id.lnFecha;
      LinearLayout lnFecha = ViewBindings.findChildViewById(rootView, id);
      if (lnFecha == null) {
        break missingId;
      }

      id = R.id.lnMonto;
      LinearLayout lnMonto = ViewBindings.findChildViewById(rootView, id);
      if (lnMonto == null) {
        break missingId;
      }

      id = R.id.lnNombreCliente;
      LinearLayout lnNombreCliente = ViewBindings.findChildViewById(rootView, id);
      if (lnNombreCliente == null) {
        break missingId;
      }

      id = R.id.lnReferencia;
      LinearLayout lnReferencia = ViewBindings.findChildViewById(rootView, id);
      if (lnReferencia == null) {
        break missingId;
      }

      id = R.id.lnRespuesta;
      LinearLayout lnRespuesta = ViewBindings.findChildViewById(rootView, id);
      if (lnRespuesta == null) {
        break missingId;
      }

      id = R.id.lnWallet;
      LinearLayout lnWallet = ViewBindings.findChildViewById(rootView, id);
      if (lnWallet == null) {
        break missingId;
      }

      // Looked up under message_view; the field name is the camel-case form.
      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.nombreCliente;
      TextView nombreCliente = ViewBindings.findChildViewById(rootView, id);
      if (nombreCliente == null) {
        break missingId;
      }

      id = R.id.nombreWallet;
      TextView nombreWallet = ViewBindings.findChildViewById(rootView, id);
      if (nombreWallet == null) {
        break missingId;
      }

      id = R.id.thumbnail_viewz;
      ImageView thumbnailViewz = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailViewz == null) {
        break missingId;
      }

      id = R.id.txtDescripcion;
      TextView txtDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (txtDescripcion == null) {
        break missingId;
      }

      id = R.id.txtFecha;
      TextView txtFecha = ViewBindings.findChildViewById(rootView, id);
      if (txtFecha == null) {
        break missingId;
      }

      id = R.id.txtMonto;
      TextView txtMonto = ViewBindings.findChildViewById(rootView, id);
      if (txtMonto == null) {
        break missingId;
      }

      id = R.id.txtReferencia;
      TextView txtReferencia = ViewBindings.findChildViewById(rootView, id);
      if (txtReferencia == null) {
        break missingId;
      }

      id = R.id.txtRegresar;
      TextView txtRegresar = ViewBindings.findChildViewById(rootView, id);
      if (txtRegresar == null) {
        break missingId;
      }

      id = R.id.txtRespuesta;
      TextView txtRespuesta = ViewBindings.findChildViewById(rootView, id);
      if (txtRespuesta == null) {
        break missingId;
      }

      id = R.id.txtTituloWallet;
      TextView txtTituloWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloWallet == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null, matching the constructor's
      // @NonNull parameters.
      return new ActivityQrResultDappBinding((RelativeLayout) rootView, imageView, lnCompartir,
          lnDescripcion, lnFecha, lnMonto, lnNombreCliente, lnReferencia, lnRespuesta, lnWallet,
          messageView, nombreCliente, nombreWallet, thumbnailViewz, txtDescripcion, txtFecha,
          txtMonto, txtReferencia, txtRegresar, txtRespuesta, txtTituloWallet);
    }
    // The error is an unchecked NullPointerException carrying the name in package:type/name form.
    // For example, a layout without lnWallet gives "Missing required view with ID:
    // elraro.apppagaqui:id/lnWallet".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break from the block above, since a full match returns before this
    // point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
