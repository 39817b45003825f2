/*
 * Binds the popwindow layout, whose RelativeLayout root holds sixteen required children. Among
 * them are layout containers, image views, text views, a VideoView and two library views: a
 * CarouselView and a SubsamplingScaleImageView. inflate creates the tree and hands its root to
 * bind, which looks up each child by id in declaration order and builds the binding only when
 * every lookup succeeds. Fields are final and fixed at construction. A missing child makes bind
 * throw a NullPointerException naming the first absent id in that order.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.synnapps.carouselview.CarouselView;

import elraro.apppagaqui.R;

public final class PopwindowBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the tree, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name keeps the capital L of its resource id, as bind looks it up under
   * R.id.LinearReportesPrincipal.
   */
  @NonNull
  public final LinearLayout LinearReportesPrincipal;

  @NonNull
  public final ImageView btnImgRegresar;

  @NonNull
  public final CarouselView carousel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView26;

  /**
   * bind assigns the found view to this library type, so a different view class under imgAvisos
   * throws ClassCastException instead of breaking out.
   */
  @NonNull
  public final SubsamplingScaleImageView imgAvisos;

  /**
   * Held as a RelativeLayout, the type its lookup in bind is assigned to.
   */
  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final LinearLayout linearReporte;

  @NonNull
  public final LinearLayout linearReporte2;

  @NonNull
  public final LinearLayout linearReporte3;

  @NonNull
  public final LinearLayout lnImgVideo;

  @NonNull
  public final LinearLayout lnPrincipal;

  @NonNull
  public final RelativeLayout rlEncabezado;

  @NonNull
  public final TextView txtCerrar;

  @NonNull
  public final TextView txtTituloReporte;

  @NonNull
  public final VideoView vidContenedor;

  private PopwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LinearReportesPrincipal, @NonNull ImageView btnImgRegresar,
      @NonNull CarouselView carousel, @NonNull ImageView imageView, @NonNull ImageView imageView26,
      @NonNull SubsamplingScaleImageView imgAvisos, @NonNull RelativeLayout linearLayout4,
      @NonNull LinearLayout linearReporte, @NonNull LinearLayout linearReporte2,
      @NonNull LinearLayout linearReporte3, @NonNull LinearLayout lnImgVideo,
      @NonNull LinearLayout lnPrincipal, @NonNull RelativeLayout rlEncabezado,
      @NonNull TextView txtCerrar, @NonNull TextView txtTituloReporte,
      @NonNull VideoView vidContenedor) {
    this.rootView = rootView;
    this.LinearReportesPrincipal = LinearReportesPrincipal;
    this.btnImgRegresar = btnImgRegresar;
    this.carousel = carousel;
    this.imageView = imageView;
    this.imageView26 = imageView26;
    this.imgAvisos = imgAvisos;
    this.linearLayout4 = linearLayout4;
    this.linearReporte = linearReporte;
    this.linearReporte2 = linearReporte2;
    this.linearReporte3 = linearReporte3;
    this.lnImgVideo = lnImgVideo;
    this.lnPrincipal = lnPrincipal;
    this.rlEncabezado = rlEncabezado;
    this.txtCerrar = txtCerrar;
    this.txtTituloReporte = txtTituloReporte;
    this.vidContenedor = vidContenedor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Adding to parent is the separate step below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowBinding bind(@NonNull View rootView) {
    int id;
    // Because id is written before every lookup, the break on the first null leaves it pointing at
    // that child. If carousel is absent, for example, the message names carousel even when later
    // views such as vidContenedor are also missing.
    missingId: {
      id = R.id.LinearReportesPrincipal;
      LinearLayout LinearReportesPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (LinearReportesPrincipal == null) {
        break missingId;
      }

      id = R.id.btn_imgRegresar;
      ImageView btnImgRegresar = ViewBindings.findChildViewById(rootView, id);
      if (btnImgRegresar == null) {
        break missingId;
      }

      // The result is assigned to CarouselView, so a view of another class under this id throws
      // ClassCastException rather than reaching the break.
      id = R.id.carousel;
      CarouselView carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imgAvisos;
      SubsamplingScaleImageView imgAvisos = ViewBindings.findChildViewById(rootView, id);
      if (imgAvisos == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearReporte;
      LinearLayout linearReporte = ViewBindings.findChildViewById(rootView, id);
      if (linearReporte == null) {
        break missingId;
      }

      id = R.id.linearReporte2;
      LinearLayout linearReporte2 = ViewBindings.findChildViewById(rootView, id);
      if (linearReporte2 == null) {
        break missingId;
      }

      id = R.id.linearReporte3;
      LinearLayout linearReporte3 = ViewBindings.findChildViewById(rootView, id);
      if (linearReporte3 == null) {
        break missingId;
      }

      id = R.id.lnImgVideo;
      LinearLayout lnImgVideo = ViewBindings.findChildViewById(rootView, id);
      if (lnImgVideo == null) {
        break missingId;
      }

      id = R.id.lnPrincipal;
      LinearLayout lnPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (lnPrincipal == null) {
        break missingId;
      }

      id = R.id.rl_Encabezado;
      RelativeLayout rlEncabezado = ViewBindings.findChildViewById(rootView, id);
      if (rlEncabezado == null) {
        break missingId;
      }

      id = R.id.txt_cerrar;
      TextView txtCerrar = ViewBindings.findChildViewById(rootView, id);
      if (txtCerrar == null) {
        break missingId;
      }

      id = R.id.txtTituloReporte;
      TextView txtTituloReporte = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloReporte == null) {
        break missingId;
      }

      id = R.id.vidContenedor;
      VideoView vidContenedor = ViewBindings.findChildViewById(rootView, id);
      if (vidContenedor == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; the root cast throws ClassCastException if
      // the layout's top element is not a RelativeLayout.
      return new PopwindowBinding((RelativeLayout) rootView, LinearReportesPrincipal, btnImgRegresar,
          carousel, imageView, imageView26, imgAvisos, linearLayout4, linearReporte, linearReporte2,
          linearReporte3, lnImgVideo, lnPrincipal, rlEncabezado, txtCerrar, txtTituloReporte,
          vidContenedor);
    }
    // Converts the failing id to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
