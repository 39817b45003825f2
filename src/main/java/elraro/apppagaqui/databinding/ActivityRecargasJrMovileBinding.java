/*
 * Binds the five views of the activity_recargas_jr_movile layout, and every one of them is
 * required. inflate builds the tree and passes it to bind, which fails at the first missing ID
 * with a NullPointerException that names it. Otherwise bind returns a binding whose fields are all
 * non-null.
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

/**
 * Built only by bind; the fields are final and fixed at bind time.
 */
public final class ActivityRecargasJrMovileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMIFI;

  @NonNull
  public final Button btnTae;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ImageView thumbnailView;

  private ActivityRecargasJrMovileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMIFI,
      @NonNull Button btnTae, @NonNull ImageView imageView, @NonNull TextView messageView,
      @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.btnMIFI = btnMIFI;
    this.btnTae = btnTae;
    this.imageView = imageView;
    this.messageView = messageView;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root cast and stored by bind.
    return rootView;
  }

  @NonNull
  public static ActivityRecargasJrMovileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecargasJrMovileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand below keeps root as the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_recargas_jr_movile, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecargasJrMovileBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // The first lookup that returns null exits the block with id set to that view's ID.
    missingId: {
      id = R.id.btnMIFI;
      Button btnMIFI = ViewBindings.findChildViewById(rootView, id);
      if (btnMIFI == null) {
        break missingId;
      }

      id = R.id.btnTae;
      Button btnTae = ViewBindings.findChildViewById(rootView, id);
      if (btnTae == null) {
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

      // The cast requires the layout root to be a RelativeLayout, and it runs only after all five
      // lookups succeed.
      return new ActivityRecargasJrMovileBinding((RelativeLayout) rootView, btnMIFI, btnTae,
          imageView, messageView, thumbnailView);
    }
    // Turns the failed ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
