/*
 * Binds the activity_favoritos_detalle layout by locating six required child views, including a
 * ListView and a ScrollView, under a RelativeLayout root. Both inflate overloads build the tree
 * and call bind, which checks each ID in declaration order. bind constructs the binding only when
 * all six are present and otherwise throws a NullPointerException naming the first missing ID. The
 * fields are final and non-null once an instance exists.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

@SuppressWarnings("unused")
public final class ActivityFavoritosDetalleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so only TextView methods are available through it.
   */
  @NonNull
  public final TextView btnEnviar;

  /**
   * Typed ListView; the binding only stores the reference and sets no adapter.
   */
  @NonNull
  public final ListView gvDetalles;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  private ActivityFavoritosDetalleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEnviar, @NonNull ListView gvDetalles, @NonNull ImageView imageView,
      @NonNull TextView messageView, @NonNull ScrollView scrollView4,
      @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.gvDetalles = gvDetalles;
    this.imageView = imageView;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritosDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritosDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the false flag defers attaching to the lines below.
    View root = inflater.inflate(R.layout.activity_favoritos_detalle, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritosDetalleBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on an early exit it holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.btnEnviar;
      TextView btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.gvDetalles;
      ListView gvDetalles = ViewBindings.findChildViewById(rootView, id);
      if (gvDetalles == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // The root is cast only after all six lookups succeed; a non-RelativeLayout root throws
      // ClassCastException here.
      return new ActivityFavoritosDetalleBinding((RelativeLayout) rootView, btnEnviar, gvDetalles,
          imageView, messageView, scrollView4, thumbnailView);
    }
    // getResourceName gives package:type/entry, so a missing gvDetalles yields a message ending in
    // id/gvDetalles.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
