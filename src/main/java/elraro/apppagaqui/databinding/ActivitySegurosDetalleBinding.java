/*
 * Binds the activity_seguros_detalle layout: a send button, an amount Spinner, a receipt label,
 * carrier and other images, and two e-mail EditText inputs. The inflate variants create the view
 * tree and pass it to bind, which checks ten child ids in the order the fields are declared and
 * fails on the first one that is absent. Once bind returns, every public field is non-null and
 * refers to a view inside getRoot.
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

/**
 * Holds references only; it keeps no listeners or state, so two binds of the same tree give
 * holders that point at the same views.
 */
public final class ActivitySegurosDetalleBinding implements ViewBinding {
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

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final Spinner spMonto;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * Two separate fields for an address and its confirmation; any comparison between them happens
   * outside this class.
   */
  @NonNull
  public final EditText txtCorreoElectonico;

  @NonNull
  public final EditText txtCorreoElectonicoConfirmar;

  /**
   * Only bind calls this, passing the ten views in declaration order after checking each one.
   */
  private ActivitySegurosDetalleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEnviar, @NonNull ImageView imageView, @NonNull ImageView imgCarrier,
      @NonNull TextView lblRecibo, @NonNull TextView messageView, @NonNull ScrollView scrollView4,
      @NonNull Spinner spMonto, @NonNull ImageView thumbnailView,
      @NonNull EditText txtCorreoElectonico, @NonNull EditText txtCorreoElectonicoConfirmar) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.imageView = imageView;
    this.imgCarrier = imgCarrier;
    this.lblRecibo = lblRecibo;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.spMonto = spMonto;
    this.thumbnailView = thumbnailView;
    this.txtCorreoElectonico = txtCorreoElectonico;
    this.txtCorreoElectonicoConfirmar = txtCorreoElectonicoConfirmar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySegurosDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySegurosDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still goes to the inflater so the root gets layout params, but attaching is done
    // by hand below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_seguros_detalle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySegurosDetalleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step records the id first, so after a break the id names the view that was not found.
      // Example: if lblRecibo is absent, the lookups for btnEnviar, imageView and imgCarrier
      // succeed, id becomes R.id.lblRecibo, and the exception names lblRecibo.
      id = R.id.btnEnviar;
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

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.spMonto;
      Spinner spMonto = ViewBindings.findChildViewById(rootView, id);
      if (spMonto == null) {
        break missingId;
      }

      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.txtCorreoElectonico;
      EditText txtCorreoElectonico = ViewBindings.findChildViewById(rootView, id);
      if (txtCorreoElectonico == null) {
        break missingId;
      }

      id = R.id.txtCorreoElectonicoConfirmar;
      EditText txtCorreoElectonicoConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (txtCorreoElectonicoConfirmar == null) {
        break missingId;
      }

      return new ActivitySegurosDetalleBinding((RelativeLayout) rootView, btnEnviar, imageView,
          imgCarrier, lblRecibo, messageView, scrollView4, spMonto, thumbnailView,
          txtCorreoElectonico, txtCorreoElectonicoConfirmar);
    }
    // Reached only by a break; the successful path returns from inside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
