/*
 * Binds the views of the activity_reportes layout to typed fields, so callers reach them without
 * repeated id lookups. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child in field order. It either returns a complete, immutable holder or throws a
 * NullPointerException naming the first id it could not find. getRoot returns the root view under
 * which every field was found.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

/**
 * Holds one final reference per required view, each set once in the private constructor, so an
 * instance can only be obtained through inflate or bind and every field is non-null.
 */
public final class ActivityReportesBinding implements ViewBinding {
  /**
   * The layout root; getRoot hands back this same object, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCompraQR;

  @NonNull
  public final ImageButton btnFavoritos;

  @NonNull
  public final ImageButton btnPromociones;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton imgBtnAltaRFC;

  @NonNull
  public final ImageButton imgBtnClientes;

  @NonNull
  public final ImageButton imgBtnImpresoras;

  @NonNull
  public final ImageButton imgBtnInvisible;

  @NonNull
  public final ImageButton imgBtnNotificaciones;

  @NonNull
  public final ImageButton imgBtnQR;

  @NonNull
  public final ImageButton imgBtnRepAbonos;

  @NonNull
  public final ImageButton imgBtnResetPassword;

  @NonNull
  public final ImageButton imgBtnRptventass;

  @NonNull
  public final LinearLayout lnNotifiRFC;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null; the constructor itself only stores them.
   */
  private ActivityReportesBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnCompraQR,
      @NonNull ImageButton btnFavoritos, @NonNull ImageButton btnPromociones,
      @NonNull ImageView imageView, @NonNull ImageButton imgBtnAltaRFC,
      @NonNull ImageButton imgBtnClientes, @NonNull ImageButton imgBtnImpresoras,
      @NonNull ImageButton imgBtnInvisible, @NonNull ImageButton imgBtnNotificaciones,
      @NonNull ImageButton imgBtnQR, @NonNull ImageButton imgBtnRepAbonos,
      @NonNull ImageButton imgBtnResetPassword, @NonNull ImageButton imgBtnRptventass,
      @NonNull LinearLayout lnNotifiRFC, @NonNull TextView messageView,
      @NonNull ScrollView scrollView4, @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.btnCompraQR = btnCompraQR;
    this.btnFavoritos = btnFavoritos;
    this.btnPromociones = btnPromociones;
    this.imageView = imageView;
    this.imgBtnAltaRFC = imgBtnAltaRFC;
    this.imgBtnClientes = imgBtnClientes;
    this.imgBtnImpresoras = imgBtnImpresoras;
    this.imgBtnInvisible = imgBtnInvisible;
    this.imgBtnNotificaciones = imgBtnNotificaciones;
    this.imgBtnQR = imgBtnQR;
    this.imgBtnRepAbonos = imgBtnRepAbonos;
    this.imgBtnResetPassword = imgBtnResetPassword;
    this.imgBtnRptventass = imgBtnRptventass;
    this.lnNotifiRFC = lnNotifiRFC;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place getRoot into a view
   * hierarchy.
   */
  @NonNull
  public static ActivityReportesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can use it for the root's layout params, but
    // attachToRoot stays false. With true the inflater would return the parent instead of the
    // layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_reportes, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed; views after it are never searched. For example, if
    // btnCompraQR is found but btn_favoritos is not, id is R.id.btn_favoritos.
    missingId: {
      id = R.id.btnCompraQR;
      ImageButton btnCompraQR = ViewBindings.findChildViewById(rootView, id);
      if (btnCompraQR == null) {
        break missingId;
      }

      // Lookups use the layout's own id names (btn_favoritos, message_view, thumbnail_view), which
      // differ from the camel-case field names that callers use.
      id = R.id.btn_favoritos;
      ImageButton btnFavoritos = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoritos == null) {
        break missingId;
      }

      id = R.id.btnPromociones;
      ImageButton btnPromociones = ViewBindings.findChildViewById(rootView, id);
      if (btnPromociones == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgBtnAltaRFC;
      ImageButton imgBtnAltaRFC = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnAltaRFC == null) {
        break missingId;
      }

      id = R.id.imgBtnClientes;
      ImageButton imgBtnClientes = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClientes == null) {
        break missingId;
      }

      id = R.id.imgBtnImpresoras;
      ImageButton imgBtnImpresoras = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnImpresoras == null) {
        break missingId;
      }

      id = R.id.imgBtnInvisible;
      ImageButton imgBtnInvisible = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnInvisible == null) {
        break missingId;
      }

      id = R.id.imgBtnNotificaciones;
      ImageButton imgBtnNotificaciones = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNotificaciones == null) {
        break missingId;
      }

      id = R.id.imgBtnQR;
      ImageButton imgBtnQR = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnQR == null) {
        break missingId;
      }

      id = R.id.imgBtnRepAbonos;
      ImageButton imgBtnRepAbonos = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnRepAbonos == null) {
        break missingId;
      }

      id = R.id.imgBtnResetPassword;
      ImageButton imgBtnResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnResetPassword == null) {
        break missingId;
      }

      id = R.id.imgBtnRptventass;
      ImageButton imgBtnRptventass = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnRptventass == null) {
        break missingId;
      }

      id = R.id.lnNotifiRFC;
      LinearLayout lnNotifiRFC = ViewBindings.findChildViewById(rootView, id);
      if (lnNotifiRFC == null) {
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

      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast to RelativeLayout is
      // the last thing that can fail, throwing ClassCastException if the inflated root is another
      // type.
      return new ActivityReportesBinding((RelativeLayout) rootView, btnCompraQR, btnFavoritos,
          btnPromociones, imageView, imgBtnAltaRFC, imgBtnClientes, imgBtnImpresoras,
          imgBtnInvisible, imgBtnNotificaciones, imgBtnQR, imgBtnRepAbonos, imgBtnResetPassword,
          imgBtnRptventass, lnNotifiRFC, messageView, scrollView4, thumbnailView);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the error reads
    // like "Missing required view with ID: elraro.apppagaqui:id/btn_favoritos" rather than showing
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
