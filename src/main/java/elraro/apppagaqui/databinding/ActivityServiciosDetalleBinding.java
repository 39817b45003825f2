/*
 * Binds the activity_servicios_detalle layout to typed, non-null fields so callers need no view
 * lookups of their own. Either inflate overload builds the view tree and passes its root to bind.
 * Bind resolves 13 ids in a fixed order and throws at the first one missing, naming that id. Only
 * bind calls the private constructor, so a returned instance already holds every view. All fields
 * are final, and rlView2 holds the same RelativeLayout that getRoot returns.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityServiciosDetalleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEnviar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgCarrier;

  @NonNull
  public final TextView lblRecibo;

  @NonNull
  public final TextView messageView;

  /**
   * Not looked up by id: bind assigns the root itself here, so rlView2 and getRoot() are the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlView2;

  @NonNull
  public final Spinner spMonto;

  @NonNull
  public final ScrollView srcRecargas;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final EditText txtAlias;

  @NonNull
  public final EditText txtConfirmarReferencia;

  @NonNull
  public final EditText txtMonto;

  @NonNull
  public final TextView txtNombreCliente;

  @NonNull
  public final EditText txtReferencia;

  private ActivityServiciosDetalleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEnviar, @NonNull ImageView imageView, @NonNull ImageView imgCarrier,
      @NonNull TextView lblRecibo, @NonNull TextView messageView, @NonNull RelativeLayout rlView2,
      @NonNull Spinner spMonto, @NonNull ScrollView srcRecargas, @NonNull ImageView thumbnailView,
      @NonNull EditText txtAlias, @NonNull EditText txtConfirmarReferencia,
      @NonNull EditText txtMonto, @NonNull TextView txtNombreCliente,
      @NonNull EditText txtReferencia) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.imageView = imageView;
    this.imgCarrier = imgCarrier;
    this.lblRecibo = lblRecibo;
    this.messageView = messageView;
    this.rlView2 = rlView2;
    this.spMonto = spMonto;
    this.srcRecargas = srcRecargas;
    this.thumbnailView = thumbnailView;
    this.txtAlias = txtAlias;
    this.txtConfirmarReferencia = txtConfirmarReferencia;
    this.txtMonto = txtMonto;
    this.txtNombreCliente = txtNombreCliente;
    this.txtReferencia = txtReferencia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiciosDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the root gets no parent layout params and the caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiciosDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root rather than parent.
    // The parent only shapes the layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_servicios_detalle, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiciosDetalleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Checks run in this order and the first null wins. For example, with btnEnviar and txtMonto
    // both absent, only btnEnviar is named.
    missingId: {
      id = R.id.btnEnviar;
      // findChildViewById searches the root's descendants at any depth, but not the root itself,
      // and returns null for an absent id. A view of another class throws ClassCastException at
      // this typed assignment instead of reaching the null check.
      TextView btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgCarrier;
      ImageView imgCarrier = ViewBindings.findChildViewById(rootView, id);
      if (imgCarrier == null) {
        break missingId;
      }

      id = R.id.lblRecibo;
      TextView lblRecibo = ViewBindings.findChildViewById(rootView, id);
      if (lblRecibo == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The root is taken directly, because the child search above never returns the root view.
      RelativeLayout rlView2 = (RelativeLayout) rootView;

      id = R.id.spMonto;
      Spinner spMonto = ViewBindings.findChildViewById(rootView, id);
      if (spMonto == null) {
        break missingId;
      }

      id = R.id.srcRecargas;
      ScrollView srcRecargas = ViewBindings.findChildViewById(rootView, id);
      if (srcRecargas == null) {
        break missingId;
      }

      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.txtAlias;
      EditText txtAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtAlias == null) {
        break missingId;
      }

      id = R.id.txtConfirmarReferencia;
      EditText txtConfirmarReferencia = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmarReferencia == null) {
        break missingId;
      }

      id = R.id.txtMonto;
      EditText txtMonto = ViewBindings.findChildViewById(rootView, id);
      if (txtMonto == null) {
        break missingId;
      }

      id = R.id.txtNombreCliente;
      TextView txtNombreCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtNombreCliente == null) {
        break missingId;
      }

      id = R.id.txtReferencia;
      EditText txtReferencia = ViewBindings.findChildViewById(rootView, id);
      if (txtReferencia == null) {
        break missingId;
      }

      // Reached only when all 13 lookups pass. A root that is not a RelativeLayout would already
      // have failed at the cast above.
      return new ActivityServiciosDetalleBinding((RelativeLayout) rootView, btnEnviar, imageView,
          imgCarrier, lblRecibo, messageView, rlView2, spMonto, srcRecargas, thumbnailView,
          txtAlias, txtConfirmarReferencia, txtMonto, txtNombreCliente, txtReferencia);
    }
    // getResourceName expands id to package:type/entry form, so the message reads, for example,
    // Missing required view with ID: elraro.apppagaqui:id/txtMonto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
