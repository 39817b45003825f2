/*
 * Holds typed references to the seventeen views of the activity_qr_rep_dispersion layout and to
 * its RelativeLayout root. Either inflate overload creates the root from
 * R.layout.activity_qr_rep_dispersion and passes it to bind. Callers that already hold an inflated
 * root call bind directly. bind looks each view up by id in a fixed order and stops at the first
 * one it cannot find, throwing an exception; otherwise it hands all of them to the private
 * constructor. Every field is final and set once there, so the references never change for the
 * life of the object.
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

import com.google.android.material.button.MaterialButton;

import elraro.apppagaqui.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * implementing ViewBinding lets generic code reach the root through getRoot.
 */
public final class ActivityQrRepDispersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autorizacionBanco;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCerrar;

  @NonNull
  public final MaterialButton btnFecha;

  @NonNull
  public final TextView clabeInterbancaria;

  @NonNull
  public final TextView codiComision;

  @NonNull
  public final TextView codiMonto;

  @NonNull
  public final TextView codiTransacciones;

  @NonNull
  public final TextView fechaDeAplicacion;

  @NonNull
  public final ImageView imageView;

  /**
   * Filled from the id message_view; the field uses the camel-case form, so look for message_view,
   * not messageView, among the layout ids.
   */
  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView nombre;

  @NonNull
  public final TextView saldoDispersar;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView walletComision;

  @NonNull
  public final TextView walletMonto;

  @NonNull
  public final TextView walletTransacciones;

  /**
   * Reached only from bind, which passes views already checked for null, in the same order as the
   * parameters; swapping two arguments of the same type, such as codiMonto and codiComision, would
   * still compile but wire each field to the other's view.
   */
  private ActivityQrRepDispersionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autorizacionBanco, @NonNull ImageView btnBack, @NonNull TextView btnCerrar,
      @NonNull MaterialButton btnFecha, @NonNull TextView clabeInterbancaria,
      @NonNull TextView codiComision, @NonNull TextView codiMonto,
      @NonNull TextView codiTransacciones, @NonNull TextView fechaDeAplicacion,
      @NonNull ImageView imageView, @NonNull TextView messageView, @NonNull TextView nombre,
      @NonNull TextView saldoDispersar, @NonNull TextView status, @NonNull TextView walletComision,
      @NonNull TextView walletMonto, @NonNull TextView walletTransacciones) {
    this.rootView = rootView;
    this.autorizacionBanco = autorizacionBanco;
    this.btnBack = btnBack;
    this.btnCerrar = btnCerrar;
    this.btnFecha = btnFecha;
    this.clabeInterbancaria = clabeInterbancaria;
    this.codiComision = codiComision;
    this.codiMonto = codiMonto;
    this.codiTransacciones = codiTransacciones;
    this.fechaDeAplicacion = fechaDeAplicacion;
    this.imageView = imageView;
    this.messageView = messageView;
    this.nombre = nombre;
    this.saldoDispersar = saldoDispersar;
    this.status = status;
    this.walletComision = walletComision;
    this.walletMonto = walletMonto;
    this.walletTransacciones = walletTransacciones;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; with a null parent the inflater has
   * no container to build layout params from.
   */
  @NonNull
  public static ActivityQrRepDispersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it
   * directly; with attachToParent false, a non-null parent only supplies layout params.
   */
  @NonNull
  public static ActivityQrRepDispersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned view the layout root; true
    // would make inflate return parent instead, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.activity_qr_rep_dispersion, parent, false);
    // The root is attached before bind runs, so if a view is missing the exception is thrown with
    // the root already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout or of one with the same ids and view types; every
   * lookup searches beneath it.
   */
  @NonNull
  public static ActivityQrRepDispersionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block and rewritten before every lookup, so after a break
    // it still holds the id of the view that was not found.
    missingId: {
      // Lookups run in declaration order and the first null ends the block: with both btnFecha and
      // status absent, the search breaks at btnFecha, names only it, and never looks for status.
      id = R.id.autorizacionBanco;
      TextView autorizacionBanco = ViewBindings.findChildViewById(rootView, id);
      if (autorizacionBanco == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCerrar;
      TextView btnCerrar = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrar == null) {
        break missingId;
      }

      id = R.id.btnFecha;
      MaterialButton btnFecha = ViewBindings.findChildViewById(rootView, id);
      if (btnFecha == null) {
        break missingId;
      }

      id = R.id.clabeInterbancaria;
      TextView clabeInterbancaria = ViewBindings.findChildViewById(rootView, id);
      if (clabeInterbancaria == null) {
        break missingId;
      }

      id = R.id.codiComision;
      TextView codiComision = ViewBindings.findChildViewById(rootView, id);
      if (codiComision == null) {
        break missingId;
      }

      id = R.id.codiMonto;
      TextView codiMonto = ViewBindings.findChildViewById(rootView, id);
      if (codiMonto == null) {
        break missingId;
      }

      id = R.id.codiTransacciones;
      TextView codiTransacciones = ViewBindings.findChildViewById(rootView, id);
      if (codiTransacciones == null) {
        break missingId;
      }

      id = R.id.fechaDeAplicacion;
      TextView fechaDeAplicacion = ViewBindings.findChildViewById(rootView, id);
      if (fechaDeAplicacion == null) {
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

      id = R.id.nombre;
      TextView nombre = ViewBindings.findChildViewById(rootView, id);
      if (nombre == null) {
        break missingId;
      }

      id = R.id.saldoDispersar;
      TextView saldoDispersar = ViewBindings.findChildViewById(rootView, id);
      if (saldoDispersar == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.walletComision;
      TextView walletComision = ViewBindings.findChildViewById(rootView, id);
      if (walletComision == null) {
        break missingId;
      }

      id = R.id.walletMonto;
      TextView walletMonto = ViewBindings.findChildViewById(rootView, id);
      if (walletMonto == null) {
        break missingId;
      }

      id = R.id.walletTransacciones;
      TextView walletTransacciones = ViewBindings.findChildViewById(rootView, id);
      if (walletTransacciones == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, matching the constructor's
      // @NonNull parameters; the cast needs rootView to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ActivityQrRepDispersionBinding((RelativeLayout) rootView, autorizacionBanco,
          btnBack, btnCerrar, btnFecha, clabeInterbancaria, codiComision, codiMonto,
          codiTransacciones, fechaDeAplicacion, imageView, messageView, nombre, saldoDispersar,
          status, walletComision, walletMonto, walletTransacciones);
    }
    // The name comes back in package:type/name form. For example, a layout without btnCerrar gives
    // "Missing required view with ID: elraro.apppagaqui:id/btnCerrar".
    String missingId = rootView.getResources().getResourceName(id);
    // Control reaches this throw only through a break, since a complete lookup returns inside the
    // block; getResourceName itself throws Resources.NotFoundException if id has no resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
