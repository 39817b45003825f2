/*
 * Holds typed references to the views of the activity_calificacion layout, whose root is a
 * RelativeLayout and which includes a WebView. Either inflate overload inflates the resource and
 * passes the root to bind. bind searches for six children by id and passes them to the private
 * constructor only when all were found. Otherwise it throws naming the first missing one.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityCalificacionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEnviar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * Only the reference is stored; nothing here loads content into the WebView or changes its
   * settings.
   */
  @NonNull
  public final WebView webview;

  private ActivityCalificacionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEnviar, @NonNull ImageView imageView, @NonNull TextView messageView,
      @NonNull ScrollView scrollView4, @NonNull ImageView thumbnailView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.imageView = imageView;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.thumbnailView = thumbnailView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalificacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalificacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout parameters, but the inflater never attaches
    // here; the addView below does that on request.
    View root = inflater.inflate(R.layout.activity_calificacion, parent, false);
    // Passing true with a null parent throws NullPointerException at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalificacionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // The checks run in field order and stop at the first failure, so with several views missing
    // only the earliest is reported. Example: if message_view and webview are both absent, the
    // block breaks at the third check with id equal to R.id.message_view, and only that name
    // appears in the message.
    missingId: {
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

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // A bound root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ActivityCalificacionBinding((RelativeLayout) rootView, btnEnviar, imageView,
          messageView, scrollView4, thumbnailView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
