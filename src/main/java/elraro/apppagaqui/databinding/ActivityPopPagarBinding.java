/*
 * Connects the activity_pop_pagar layout, whose root is a ConstraintLayout, to typed fields. The
 * inflate methods create the tree and call bind. bind resolves thirteen children by id in a fixed
 * order and throws on the first that is absent. If all are found, bind passes them to the private
 * constructor, so callers get non-null image, list, text and container views through public final
 * fields.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityPopPagarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is an ImageView rather than a Button, so only ImageView members are reachable through it.
   */
  @NonNull
  public final ImageView btnAgregarDireccion;

  /**
   * This is a RelativeLayout container, while btnProcederAlPagox below is a separate TextView with
   * its own id. Listeners set on one do not apply to the other.
   */
  @NonNull
  public final RelativeLayout btnProcederAlPago;

  @NonNull
  public final TextView btnProcederAlPagox;

  @NonNull
  public final ListView gvProductos;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgFoto;

  @NonNull
  public final TextView lblNotificacionImagen;

  @NonNull
  public final TextView messageView;

  /**
   * Field names drop underscores from ids: rl_view2 becomes rlView2 and thumbnail_view_regresar
   * becomes thumbnailViewRegresar.
   */
  @NonNull
  public final RelativeLayout rlView2;

  @NonNull
  public final ImageView thumbnailViewRegresar;

  @NonNull
  public final TextView txtDireccionDeEntrega;

  @NonNull
  public final TextView txtEnvio;

  @NonNull
  public final TextView txtTotal;

  private ActivityPopPagarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAgregarDireccion, @NonNull RelativeLayout btnProcederAlPago,
      @NonNull TextView btnProcederAlPagox, @NonNull ListView gvProductos,
      @NonNull ImageView imageView, @NonNull ImageView imgFoto,
      @NonNull TextView lblNotificacionImagen, @NonNull TextView messageView,
      @NonNull RelativeLayout rlView2, @NonNull ImageView thumbnailViewRegresar,
      @NonNull TextView txtDireccionDeEntrega, @NonNull TextView txtEnvio,
      @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.btnAgregarDireccion = btnAgregarDireccion;
    this.btnProcederAlPago = btnProcederAlPago;
    this.btnProcederAlPagox = btnProcederAlPagox;
    this.gvProductos = gvProductos;
    this.imageView = imageView;
    this.imgFoto = imgFoto;
    this.lblNotificacionImagen = lblNotificacionImagen;
    this.messageView = messageView;
    this.rlView2 = rlView2;
    this.thumbnailViewRegresar = thumbnailViewRegresar;
    this.txtDireccionDeEntrega = txtDireccionDeEntrega;
    this.txtEnvio = txtEnvio;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPopPagarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root has no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPopPagarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because with attach on it would return the parent rather than
    // the inflated ConstraintLayout that bind needs.
    View root = inflater.inflate(R.layout.activity_pop_pagar, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPopPagarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Only the first absent id in this sequence is reported. For example, if both gvProductos
      // and txtEnvio are missing, the check on gvProductos comes fourth and ends the block, so
      // txtEnvio is never looked up.
      id = R.id.btnAgregarDireccion;
      ImageView btnAgregarDireccion = ViewBindings.findChildViewById(rootView, id);
      if (btnAgregarDireccion == null) {
        break missingId;
      }

      id = R.id.btnProcederAlPago;
      RelativeLayout btnProcederAlPago = ViewBindings.findChildViewById(rootView, id);
      if (btnProcederAlPago == null) {
        break missingId;
      }

      id = R.id.btnProcederAlPagox;
      TextView btnProcederAlPagox = ViewBindings.findChildViewById(rootView, id);
      if (btnProcederAlPagox == null) {
        break missingId;
      }

      id = R.id.gvProductos;
      ListView gvProductos = ViewBindings.findChildViewById(rootView, id);
      if (gvProductos == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgFoto;
      ImageView imgFoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFoto == null) {
        break missingId;
      }

      id = R.id.lblNotificacionImagen;
      TextView lblNotificacionImagen = ViewBindings.findChildViewById(rootView, id);
      if (lblNotificacionImagen == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.rl_view2;
      RelativeLayout rlView2 = ViewBindings.findChildViewById(rootView, id);
      if (rlView2 == null) {
        break missingId;
      }

      id = R.id.thumbnail_view_regresar;
      ImageView thumbnailViewRegresar = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailViewRegresar == null) {
        break missingId;
      }

      id = R.id.txtDireccionDeEntrega;
      TextView txtDireccionDeEntrega = ViewBindings.findChildViewById(rootView, id);
      if (txtDireccionDeEntrega == null) {
        break missingId;
      }

      id = R.id.txtEnvio;
      TextView txtEnvio = ViewBindings.findChildViewById(rootView, id);
      if (txtEnvio == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityPopPagarBinding((ConstraintLayout) rootView, btnAgregarDireccion,
          btnProcederAlPago, btnProcederAlPagox, gvProductos, imageView, imgFoto,
          lblNotificacionImagen, messageView, rlView2, thumbnailViewRegresar, txtDireccionDeEntrega,
          txtEnvio, txtTotal);
    }
    // getResourceName turns the numeric id into a name such as "elraro.apppagaqui:id/txtTotal"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
