/*
 * Binds the activity_qr_abono_saldo_b layout to typed view fields. Either inflate method builds
 * the tree from that layout resource and passes its root to bind. bind looks up ten descendants by
 * ID, reuses the root itself as the eleventh view, and hands everything to the private
 * constructor. Every field is final and assigned once, so a caller gets either a fully populated
 * binding or an exception, never one with some views left null.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityQrAbonoSaldoBBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value returned by getRoot(). bind also stores the same
   * object in rlView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final LinearLayout lnValidandoPago;

  @NonNull
  public final TextView messageView;

  /**
   * Not a separate child: bind fills it by casting the root view, so it is the same object as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final TextView txtContador;

  @NonNull
  public final TextView txtMonto;

  @NonNull
  public final TextView txtReferencia;

  @NonNull
  public final TextView txtleyendaComisiones;

  private ActivityQrAbonoSaldoBBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView imageView, @NonNull ImageView imgQR, @NonNull LinearLayout lnValidandoPago,
      @NonNull TextView messageView, @NonNull RelativeLayout rlView, @NonNull ScrollView scrollView4,
      @NonNull TextView txtContador, @NonNull TextView txtMonto, @NonNull TextView txtReferencia,
      @NonNull TextView txtleyendaComisiones) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageView = imageView;
    this.imgQR = imgQR;
    this.lnValidandoPago = lnValidandoPago;
    this.messageView = messageView;
    this.rlView = rlView;
    this.scrollView4 = scrollView4;
    this.txtContador = txtContador;
    this.txtMonto = txtMonto;
    this.txtReferencia = txtReferencia;
    this.txtleyendaComisiones = txtleyendaComisiones;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root gets no container layout params and stays
   * detached until the caller adds it, for example with setContentView.
   */
  @NonNull
  public static ActivityQrAbonoSaldoBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrAbonoSaldoBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params suited to
    // that parent. It still returns the layout's own root, which bind needs, rather than the
    // parent. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_qr_abono_saldo_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the children of
   * rootView and never matches rootView itself. That is why the root's own view is taken by a cast
   * instead.
   */
  @NonNull
  public static ActivityQrAbonoSaldoBBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned just before each lookup, so after a break it still names the view that
    // failed. For example, if txtMonto is absent, id equals R.id.txtMonto and the lookups after it
    // never run.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgQR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.lnValidandoPago;
      LinearLayout lnValidandoPago = ViewBindings.findChildViewById(rootView, id);
      if (lnValidandoPago == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout. Because
      // it runs before the scrollView4 lookup, a wrong root type is reported ahead of any view
      // missing further down.
      RelativeLayout rlView = (RelativeLayout) rootView;

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.txtContador;
      TextView txtContador = ViewBindings.findChildViewById(rootView, id);
      if (txtContador == null) {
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

      id = R.id.txtleyendaComisiones;
      TextView txtleyendaComisiones = ViewBindings.findChildViewById(rootView, id);
      if (txtleyendaComisiones == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view, so every argument satisfies the
      // constructor's @NonNull annotations.
      return new ActivityQrAbonoSaldoBBinding((RelativeLayout) rootView, btnBack, imageView, imgQR,
          lnValidandoPago, messageView, rlView, scrollView4, txtContador, txtMonto, txtReferencia,
          txtleyendaComisiones);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, such as
    // elraro.apppagaqui:id/txtMonto, so the exception message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
