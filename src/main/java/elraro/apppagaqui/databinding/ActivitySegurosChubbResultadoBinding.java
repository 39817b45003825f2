/*
 * Connects the activity_seguros_chubb_resultado layout to typed fields. The inflate methods build
 * the view tree and hand it to bind, which looks up four required child views by id and stores
 * them, with the RelativeLayout root, in an object whose fields never change. Callers can inflate
 * here or bind a tree that is already inflated. A missing child ends in a NullPointerException
 * that names its id, and a root that is not a RelativeLayout ends in a ClassCastException.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivitySegurosChubbResultadoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnFinalizar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final WebView webViewResult;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivitySegurosChubbResultadoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnFinalizar, @NonNull ImageView imageView, @NonNull TextView messageView,
      @NonNull WebView webViewResult) {
    this.rootView = rootView;
    this.btnFinalizar = btnFinalizar;
    this.imageView = imageView;
    this.messageView = messageView;
    this.webViewResult = webViewResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySegurosChubbResultadoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to resolve the root's size against,
    // and the root is left unattached for the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySegurosChubbResultadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater build the root's layout params
    // from the parent without adding it. The add below happens only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_seguros_chubb_resultado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySegurosChubbResultadoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btnFinalizar;
      TextView btnFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalizar == null) {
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

      id = R.id.webViewResult;
      WebView webViewResult = ViewBindings.findChildViewById(rootView, id);
      if (webViewResult == null) {
        break missingId;
      }

      return new ActivitySegurosChubbResultadoBinding((RelativeLayout) rootView, btnFinalizar,
          imageView, messageView, webViewResult);
    }
    // id still holds the id whose lookup failed, because each step sets it before searching. If
    // only imageView is missing, the message ends with a resource name such as
    // elraro.apppagaqui:id/imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
