/*
 * Binds the children of the activity_recargas_vtelecom layout, five ImageView and one TextView, to
 * final public fields. Inflating always ends in bind, which locates each child by id in a fixed
 * sequence and passes the results with the root to the private constructor. No setter or other
 * assignment exists, so fields never change after construction. A missing child aborts bind with
 * an exception instead of producing a binding that holds nulls.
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

public final class ActivityRecargasVtelecomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgInternetCasa;

  @NonNull
  public final ImageView imgPaquetes;

  @NonNull
  public final ImageView imgTAE;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ImageView thumbnailView;

  private ActivityRecargasVtelecomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imgInternetCasa,
      @NonNull ImageView imgPaquetes, @NonNull ImageView imgTAE, @NonNull TextView messageView,
      @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgInternetCasa = imgInternetCasa;
    this.imgPaquetes = imgPaquetes;
    this.imgTAE = imgTAE;
    this.messageView = messageView;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecargasVtelecomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecargasVtelecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads the parent for layout params. Adding the root is a separate step, so
    // attachToParent true without a parent fails at addView.
    View root = inflater.inflate(R.layout.activity_recargas_vtelecom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecargasVtelecomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup first writes its id, so a break leaves id naming the child that was not found.
    // If imgPaquetes is missing, for instance, imageView and imgInternetCasa pass and the message
    // names imgPaquetes.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgInternetCasa;
      ImageView imgInternetCasa = ViewBindings.findChildViewById(rootView, id);
      if (imgInternetCasa == null) {
        break missingId;
      }

      id = R.id.imgPaquetes;
      ImageView imgPaquetes = ViewBindings.findChildViewById(rootView, id);
      if (imgPaquetes == null) {
        break missingId;
      }

      id = R.id.imgTAE;
      ImageView imgTAE = ViewBindings.findChildViewById(rootView, id);
      if (imgTAE == null) {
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

      // This line is reached only when all six children exist. The cast requires the root to be a
      // RelativeLayout, else ClassCastException.
      return new ActivityRecargasVtelecomBinding((RelativeLayout) rootView, imageView,
          imgInternetCasa, imgPaquetes, imgTAE, messageView, thumbnailView);
    }
    // Converts the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
