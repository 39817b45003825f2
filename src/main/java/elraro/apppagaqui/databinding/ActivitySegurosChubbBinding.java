/*
 * Binds the activity_seguros_chubb layout, a RelativeLayout root with ten required children, to
 * final fields. Among the children are two Spinner views and two CardView containers. Either
 * inflate overload inflates the layout and passes its root to bind, and bind may also be called on
 * an existing tree. bind resolves the ids in a fixed order and throws a NullPointerException
 * naming the first absent one. Otherwise it builds the instance, whose root is reachable only
 * through getRoot.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivitySegurosChubbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so the view under R.id.btnLoQuiero only needs to be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnLoQuiero;

  @NonNull
  public final CardView cvMonto;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lblSeleccionaModelo;

  /**
   * Typed as CardView: a view of another class under R.id.lnContentPlansCoverages makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final CardView lnContentPlansCoverages;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final Spinner spMarca;

  @NonNull
  public final Spinner spModelo;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * Private; its only caller is bind, which passes each view only after that view's null check.
   */
  private ActivitySegurosChubbBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLoQuiero, @NonNull CardView cvMonto, @NonNull ImageView imageView,
      @NonNull TextView lblSeleccionaModelo, @NonNull CardView lnContentPlansCoverages,
      @NonNull TextView messageView, @NonNull ScrollView scrollView4, @NonNull Spinner spMarca,
      @NonNull Spinner spModelo, @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.btnLoQuiero = btnLoQuiero;
    this.cvMonto = cvMonto;
    this.imageView = imageView;
    this.lblSeleccionaModelo = lblSeleccionaModelo;
    this.lnContentPlansCoverages = lnContentPlansCoverages;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.spMarca = spMarca;
    this.spModelo = spModelo;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySegurosChubbBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySegurosChubbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent. The attach is
    // then done separately, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_seguros_chubb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySegurosChubbBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On any break below, control leaves the block with id still holding the id of the failed
    // lookup.
    missingId: {
      id = R.id.btnLoQuiero;
      TextView btnLoQuiero = ViewBindings.findChildViewById(rootView, id);
      if (btnLoQuiero == null) {
        break missingId;
      }

      id = R.id.cvMonto;
      CardView cvMonto = ViewBindings.findChildViewById(rootView, id);
      if (cvMonto == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lblSeleccionaModelo;
      TextView lblSeleccionaModelo = ViewBindings.findChildViewById(rootView, id);
      if (lblSeleccionaModelo == null) {
        break missingId;
      }

      id = R.id.lnContentPlansCoverages;
      CardView lnContentPlansCoverages = ViewBindings.findChildViewById(rootView, id);
      if (lnContentPlansCoverages == null) {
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

      // spMarca and spModelo are both Spinner lookups under separate ids, and each must exist for
      // binding to succeed.
      id = R.id.spMarca;
      Spinner spMarca = ViewBindings.findChildViewById(rootView, id);
      if (spMarca == null) {
        break missingId;
      }

      id = R.id.spModelo;
      Spinner spModelo = ViewBindings.findChildViewById(rootView, id);
      if (spModelo == null) {
        break missingId;
      }

      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all ten lookups have succeeded.
      return new ActivitySegurosChubbBinding((RelativeLayout) rootView, btnLoQuiero, cvMonto,
          imageView, lblSeleccionaModelo, lnContentPlansCoverages, messageView, scrollView4, spMarca,
          spModelo, thumbnailView);
    }
    // Example: if spModelo is absent, eight lookups pass and the ninth breaks with id set to
    // R.id.spModelo. getResourceName then gives a package:id/spModelo string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
