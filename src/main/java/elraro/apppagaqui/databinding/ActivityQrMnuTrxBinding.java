/*
 * Binds the activity_qr_mnu_trx layout, which holds a back image, two option images, a decorative
 * image and a message label under a RelativeLayout root. inflate builds the tree, and bind looks
 * up the five views by ID in order. The binding is built only when all five are found; otherwise
 * bind throws an exception naming the first missing ID.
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

public final class ActivityQrMnuTrxBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is not exposed as a separate public field because bind looks up no
   * view for the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imageView;

  /**
   * imgDispesado and imgTrxDia are plain ImageView instances. Any click handling is attached by
   * the caller, since the binding only exposes them.
   */
  @NonNull
  public final ImageView imgDispesado;

  @NonNull
  public final ImageView imgTrxDia;

  @NonNull
  public final TextView messageView;

  private ActivityQrMnuTrxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView imageView, @NonNull ImageView imgDispesado, @NonNull ImageView imgTrxDia,
      @NonNull TextView messageView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageView = imageView;
    this.imgDispesado = imgDispesado;
    this.imgTrxDia = imgTrxDia;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrMnuTrxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrMnuTrxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attachment happens through the explicit
    // addView, so bind is handed this layout's root.
    View root = inflater.inflate(R.layout.activity_qr_mnu_trx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing view makes bind throw NullPointerException, and a root that is not a RelativeLayout
   * makes it throw ClassCastException. Neither case returns a partial binding.
   */
  @NonNull
  public static ActivityQrMnuTrxBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Because id is set before each lookup, a failure at imgTrxDia, for example, reports
      // R.id.imgTrxDia, while btnBack, imageView and imgDispesado have already been found.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgDispesado;
      ImageView imgDispesado = ViewBindings.findChildViewById(rootView, id);
      if (imgDispesado == null) {
        break missingId;
      }

      id = R.id.imgTrxDia;
      ImageView imgTrxDia = ViewBindings.findChildViewById(rootView, id);
      if (imgTrxDia == null) {
        break missingId;
      }

      // Looked up by the underscored ID message_view, which differs from the field name
      // messageView.
      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // Only the root is cast, after the five lookups succeed, so a missing child is reported
      // ahead of a wrong root type.
      return new ActivityQrMnuTrxBinding((RelativeLayout) rootView, btnBack, imageView, imgDispesado,
          imgTrxDia, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
