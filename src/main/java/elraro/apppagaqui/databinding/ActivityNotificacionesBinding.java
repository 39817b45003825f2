/*
 * Binds activity_notificaciones, a RelativeLayout root with labels, an amount EditText, three
 * spinners, images, a container and a send control. inflate creates the tree and passes its root
 * to bind; bind resolves each id in a fixed order and either returns a complete binding or throws
 * with the name of the first id it could not find. rlView is the root itself, so getRoot and
 * rlView return the same object.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityNotificacionesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEnviar;

  @NonNull
  public final Button btnSeleccionarFicha;

  @NonNull
  public final LinearLayout contenedor;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgFicha;

  @NonNull
  public final TextView lblFecha;

  @NonNull
  public final TextView lblHora;

  /**
   * An EditText despite the lbl prefix, so the field type follows the view class in the layout and
   * its text is user input.
   */
  @NonNull
  public final EditText lblMonto;

  /**
   * A RelativeLayout despite its id; the field type follows the view class in the layout.
   */
  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextView messageView;

  /**
   * The same object as rootView and getRoot, because the root view itself carries the rlView id.
   */
  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final Spinner spBancos;

  @NonNull
  public final Spinner spFactura;

  @NonNull
  public final Spinner spTipoPagos;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * The parameter order must match bind's constructor call; several parameters share a type
   * (TextView, ImageView, Spinner), so swapping two would compile yet bind the wrong views.
   */
  private ActivityNotificacionesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEnviar, @NonNull Button btnSeleccionarFicha,
      @NonNull LinearLayout contenedor, @NonNull ImageView imageView, @NonNull ImageView imgFicha,
      @NonNull TextView lblFecha, @NonNull TextView lblHora, @NonNull EditText lblMonto,
      @NonNull RelativeLayout linearLayout4, @NonNull TextView messageView,
      @NonNull RelativeLayout rlView, @NonNull ScrollView scrollView4, @NonNull Spinner spBancos,
      @NonNull Spinner spFactura, @NonNull Spinner spTipoPagos, @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.btnSeleccionarFicha = btnSeleccionarFicha;
    this.contenedor = contenedor;
    this.imageView = imageView;
    this.imgFicha = imgFicha;
    this.lblFecha = lblFecha;
    this.lblHora = lblHora;
    this.lblMonto = lblMonto;
    this.linearLayout4 = linearLayout4;
    this.messageView = messageView;
    this.rlView = rlView;
    this.scrollView4 = scrollView4;
    this.spBancos = spBancos;
    this.spFactura = spFactura;
    this.spTipoPagos = spTipoPagos;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificacionesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificacionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToRoot stays false so the returned view is the
    // layout's own root, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_notificaciones, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if every id is present except spFactura, the lookups pass through spBancos, then
   * break with id equal to R.id.spFactura and the exception names it; spTipoPagos and
   * thumbnail_view are never checked.
   */
  @NonNull
  public static ActivityNotificacionesBinding bind(@NonNull View rootView) {
    // Breaking out of the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.btnEnviar;
      TextView btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.btnSeleccionarFicha;
      // The result is cast to Button, so a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      Button btnSeleccionarFicha = ViewBindings.findChildViewById(rootView, id);
      if (btnSeleccionarFicha == null) {
        break missingId;
      }

      id = R.id.contenedor;
      LinearLayout contenedor = ViewBindings.findChildViewById(rootView, id);
      if (contenedor == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgFicha;
      ImageView imgFicha = ViewBindings.findChildViewById(rootView, id);
      if (imgFicha == null) {
        break missingId;
      }

      id = R.id.lblFecha;
      TextView lblFecha = ViewBindings.findChildViewById(rootView, id);
      if (lblFecha == null) {
        break missingId;
      }

      id = R.id.lblHora;
      TextView lblHora = ViewBindings.findChildViewById(rootView, id);
      if (lblHora == null) {
        break missingId;
      }

      id = R.id.lblMonto;
      EditText lblMonto = ViewBindings.findChildViewById(rootView, id);
      if (lblMonto == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // Taken by a cast, not a lookup, because findChildViewById only searches below rootView and
      // would not find the root's own id; id is not updated since this step cannot report a
      // missing view.
      RelativeLayout rlView = (RelativeLayout) rootView;

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.spBancos;
      Spinner spBancos = ViewBindings.findChildViewById(rootView, id);
      if (spBancos == null) {
        break missingId;
      }

      id = R.id.spFactura;
      Spinner spFactura = ViewBindings.findChildViewById(rootView, id);
      if (spFactura == null) {
        break missingId;
      }

      id = R.id.spTipoPagos;
      Spinner spTipoPagos = ViewBindings.findChildViewById(rootView, id);
      if (spTipoPagos == null) {
        break missingId;
      }

      // The id thumbnail_view maps to the field thumbnailView.
      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      return new ActivityNotificacionesBinding((RelativeLayout) rootView, btnEnviar,
          btnSeleccionarFicha, contenedor, imageView, imgFicha, lblFecha, lblHora, lblMonto,
          linearLayout4, messageView, rlView, scrollView4, spBancos, spFactura, spTipoPagos,
          thumbnailView);
    }
    // Reached only through a break; id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
