/*
 * Gives typed, non-null references to the views of the activity_chat layout, including a WebView,
 * a ScrollView and two ImageViews. inflate builds the layout and hands its root to bind. bind
 * looks up each view in order and either builds the binding or throws an exception naming the
 * first id it could not find.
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

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * Typed as android.webkit.WebView, so callers configure and load content through it directly.
   */
  @NonNull
  public final WebView webView;

  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView messageView, @NonNull ScrollView scrollView4,
      @NonNull ImageView thumbnailView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.thumbnailView = thumbnailView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind expects; with
    // true, inflate would return parent.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all five lookups succeed and the root is a RelativeLayout.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result breaks out of this block, leaving id set to the id that failed, for the error
    // message below.
    missingId: {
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

      // Checked last, so it is reported only when every earlier view exists.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root has another class.
      return new ActivityChatBinding((RelativeLayout) rootView, imageView, messageView, scrollView4,
          thumbnailView, webView);
    }
    // Resolves the failing id to its resource name so the message identifies the view by its
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
