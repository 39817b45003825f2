/*
 * Binds activity_notificaciones_principal, a RelativeLayout root with a notify control, the list
 * view gvNotificaciones, images, a scroll view and a message label. inflate inflates the layout
 * and passes the root to bind; bind looks up each child under the root in order and returns a
 * binding only when every one is found, otherwise throwing with the first missing id's name. The
 * root is exposed only through getRoot.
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

public final class ActivityNotificacionesPrincipalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNotificarAbono;

  /**
   * Typed ListView, matching the view class in the layout rather than the prefix of its id.
   */
  @NonNull
  public final ListView gvNotificaciones;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * Private, so instances come only from bind after all lookups succeed; the argument order there
   * must match these parameters.
   */
  private ActivityNotificacionesPrincipalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNotificarAbono, @NonNull ListView gvNotificaciones,
      @NonNull ImageView imageView, @NonNull ImageView imageView26,
      @NonNull RelativeLayout linearLayout4, @NonNull TextView messageView,
      @NonNull ScrollView scrollView4, @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.btnNotificarAbono = btnNotificarAbono;
    this.gvNotificaciones = gvNotificaciones;
    this.imageView = imageView;
    this.imageView26 = imageView26;
    this.linearLayout4 = linearLayout4;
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
  public static ActivityNotificacionesPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificacionesPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachment happens below, so root is always the layout's
    // RelativeLayout that bind expects.
    View root = inflater.inflate(R.layout.activity_notificaciones_principal, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificacionesPrincipalBinding bind(@NonNull View rootView) {
    // Breaking out of the block means the view with the current id is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: if both
      // gvNotificaciones and thumbnail_view are absent, only gvNotificaciones is named.
      id = R.id.btnNotificarAbono;
      TextView btnNotificarAbono = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificarAbono == null) {
        break missingId;
      }

      id = R.id.gvNotificaciones;
      ListView gvNotificaciones = ViewBindings.findChildViewById(rootView, id);
      if (gvNotificaciones == null) {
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

      // The root is cast only after every child is found; a root of another class throws
      // ClassCastException here instead.
      return new ActivityNotificacionesPrincipalBinding((RelativeLayout) rootView, btnNotificarAbono,
          gvNotificaciones, imageView, imageView26, linearLayout4, messageView, scrollView4,
          thumbnailView);
    }
    // getResourceName gives the full resource name for the message, for example one ending in
    // id/message_view when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
