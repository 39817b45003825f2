/*
 * Binds the activity_seguros layout, a RelativeLayout root with twelve required children, to final
 * fields. Among the children are a CardView and a RelativeLayout held as btnContinuar. A caller
 * either inflates with one of the two inflate methods or binds an existing tree. Every path ends
 * in bind, which resolves the ids one by one and calls the private constructor only after all of
 * them succeed. The root is exposed both by getRoot and as activitySeguros. A missing child stops
 * binding with a NullPointerException whose message carries the resource name of the first missing
 * id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivitySegurosBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as activitySeguros.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySeguros;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * Declared as RelativeLayout, not as a button class, so the view under R.id.btnContinuar must be
   * a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout btnContinuar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout centerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBtnGuros;

  @NonNull
  public final LinearLayout lnCoberturaDescripcion;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView txtCombinado;

  /**
   * The argument order must match the call in bind. Several arguments share a type (LinearLayout,
   * ImageView, TextView), so a swap would still compile and bind the wrong view.
   */
  private ActivitySegurosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySeguros, @NonNull LinearLayout bottomView,
      @NonNull RelativeLayout btnContinuar, @NonNull CardView cardView,
      @NonNull LinearLayout centerView, @NonNull ImageView imageView,
      @NonNull ImageView imgBtnGuros, @NonNull LinearLayout lnCoberturaDescripcion,
      @NonNull TextView messageView, @NonNull ScrollView scrollView4,
      @NonNull ImageView thumbnailView, @NonNull LinearLayout topView,
      @NonNull TextView txtCombinado) {
    this.rootView = rootView;
    this.activitySeguros = activitySeguros;
    this.bottomView = bottomView;
    this.btnContinuar = btnContinuar;
    this.cardView = cardView;
    this.centerView = centerView;
    this.imageView = imageView;
    this.imgBtnGuros = imgBtnGuros;
    this.lnCoberturaDescripcion = lnCoberturaDescripcion;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.thumbnailView = thumbnailView;
    this.topView = topView;
    this.txtCombinado = txtCombinado;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySegurosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySegurosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root. The optional attach follows as a
    // separate step, so bind never receives the parent.
    View root = inflater.inflate(R.layout.activity_seguros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySegurosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as the activitySeguros field. A root that is not a RelativeLayout throws
      // ClassCastException here, before any lookup.
      RelativeLayout activitySeguros = (RelativeLayout) rootView;

      // id is reassigned before each lookup so that the error path below can report exactly which
      // view was not found.
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnContinuar;
      RelativeLayout btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.centerView;
      LinearLayout centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgBtnGuros;
      ImageView imgBtnGuros = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnGuros == null) {
        break missingId;
      }

      id = R.id.lnCoberturaDescripcion;
      LinearLayout lnCoberturaDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (lnCoberturaDescripcion == null) {
        break missingId;
      }

      // The resource id message_view differs in spelling from the field messageView; only the id
      // constant has to match the layout.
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

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txtCombinado;
      TextView txtCombinado = ViewBindings.findChildViewById(rootView, id);
      if (txtCombinado == null) {
        break missingId;
      }

      return new ActivitySegurosBinding((RelativeLayout) rootView, activitySeguros, bottomView,
          btnContinuar, cardView, centerView, imageView, imgBtnGuros, lnCoberturaDescripcion,
          messageView, scrollView4, thumbnailView, topView, txtCombinado);
    }
    // Example: if only topView were missing, ten lookups pass and the eleventh breaks with id
    // equal to R.id.topView. The message then ends in package:id/topView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
