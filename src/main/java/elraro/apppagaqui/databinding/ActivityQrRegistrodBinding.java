/*
 * Inflates the activity_qr_registrod layout and keeps its root and five child views in public
 * final fields: two TextViews, two ImageViews and a RelativeLayout. inflate passes the new root to
 * bind, which checks each id in turn and throws at the first one missing.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityQrRegistrodBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind cast it to RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnFinalizar;

  @NonNull
  public final ImageView btnFlechaRegresar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextView messageView;

  /**
   * Private, so the only way to an instance is bind, after all five views are found.
   */
  private ActivityQrRegistrodBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnFinalizar, @NonNull ImageView btnFlechaRegresar,
      @NonNull ImageView imageView, @NonNull RelativeLayout linearLayout4,
      @NonNull TextView messageView) {
    this.rootView = rootView;
    this.btnFinalizar = btnFinalizar;
    this.btnFlechaRegresar = btnFlechaRegresar;
    this.imageView = imageView;
    this.linearLayout4 = linearLayout4;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrRegistrodBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrRegistrodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent, so bind gets the view
    // it casts and searches.
    View root = inflater.inflate(R.layout.activity_qr_registrod, parent, false);
    // Needs a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrRegistrodBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The first failing lookup ends the search. A layout missing both btnFinalizar and
      // message_view reports only btnFinalizar.
      id = R.id.btnFinalizar;
      TextView btnFinalizar = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalizar == null) {
        break missingId;
      }

      id = R.id.btnFlechaRegresar;
      ImageView btnFlechaRegresar = ViewBindings.findChildViewById(rootView, id);
      if (btnFlechaRegresar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new ActivityQrRegistrodBinding((RelativeLayout) rootView, btnFinalizar,
          btnFlechaRegresar, imageView, linearLayout4, messageView);
    }
    // A missing btnFinalizar gives "Missing required view with ID:
    // elraro.apppagaqui:id/btnFinalizar".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; it returns a fully bound object or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
