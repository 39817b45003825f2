/*
 * Binds the activity_recargas_bigcel layout: two buttons, two image views and a text view, held
 * together with the RelativeLayout root. inflate creates the tree and passes it to bind, which
 * finds each view by ID and throws if one is missing. As a result the private constructor only
 * ever receives non-null views.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityRecargasBigcelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInternetBigcel;

  /**
   * The field and its ID are both spelled btnTaeBicel, unlike btnInternetBigcel; the layout ID
   * must keep this spelling for R.id.btnTaeBicel to exist.
   */
  @NonNull
  public final Button btnTaeBicel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ImageView thumbnailView;

  private ActivityRecargasBigcelBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInternetBigcel, @NonNull Button btnTaeBicel, @NonNull ImageView imageView,
      @NonNull TextView messageView, @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.btnInternetBigcel = btnInternetBigcel;
    this.btnTaeBicel = btnTaeBicel;
    this.imageView = imageView;
    this.messageView = messageView;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecargasBigcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecargasBigcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent only when attachToParent is true,
    // which then needs a non-null parent; a non-null parent also supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_recargas_bigcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecargasBigcelBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it holding the ID that was not found.
    missingId: {
      id = R.id.btnInternetBigcel;
      Button btnInternetBigcel = ViewBindings.findChildViewById(rootView, id);
      if (btnInternetBigcel == null) {
        break missingId;
      }

      id = R.id.btnTaeBicel;
      Button btnTaeBicel = ViewBindings.findChildViewById(rootView, id);
      if (btnTaeBicel == null) {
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

      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; the cast fails otherwise.
      return new ActivityRecargasBigcelBinding((RelativeLayout) rootView, btnInternetBigcel,
          btnTaeBicel, imageView, messageView, thumbnailView);
    }
    // Runs only after a break and reports the missing view by resource name, for example
    // id/thumbnail_view if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
