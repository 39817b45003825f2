/*
 * Binds the activity_tipo_favorito layout, whose root is a CoordinatorLayout, to typed fields for
 * two image buttons, an image, a message text and a scroll view. The static inflate methods load
 * the layout and delegate to bind. bind can also be called on a root that is already in the
 * hierarchy. A binding exists only once all five children have been found, so callers may use
 * every field without null checks.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityTipoFavoritoBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout so that getRoot returns that type; bind casts the root to match.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnPagoServicio;

  @NonNull
  public final ImageButton btnRecarga;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  private ActivityTipoFavoritoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnPagoServicio, @NonNull ImageButton btnRecarga,
      @NonNull ImageView imageView, @NonNull TextView messageView,
      @NonNull ScrollView scrollView4) {
    this.rootView = rootView;
    this.btnPagoServicio = btnPagoServicio;
    this.btnRecarga = btnRecarga;
    this.imageView = imageView;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipoFavoritoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipoFavoritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens afterwards
    // through addView, which fails on a null parent, so attachToParent set to true needs a real
    // container.
    View root = inflater.inflate(R.layout.activity_tipo_favorito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipoFavoritoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.btnPagoServicio;
      ImageButton btnPagoServicio = ViewBindings.findChildViewById(rootView, id);
      if (btnPagoServicio == null) {
        break missingId;
      }

      id = R.id.btnRecarga;
      ImageButton btnRecarga = ViewBindings.findChildViewById(rootView, id);
      if (btnRecarga == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The layout ID is message_view; the field holding it is the camel-case form messageView.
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

      return new ActivityTipoFavoritoBinding((CoordinatorLayout) rootView, btnPagoServicio,
          btnRecarga, imageView, messageView, scrollView4);
    }
    // Reached only through a break; id then holds the last value assigned, which is the ID that
    // failed. For example, it is R.id.btnRecarga if btnPagoServicio was found but btnRecarga was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
