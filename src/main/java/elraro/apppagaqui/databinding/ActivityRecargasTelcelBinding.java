/*
 * Binds the children of the activity_recargas_telcel layout to typed fields: five ImageView and
 * one TextView. inflate builds the tree and then calls bind, which finds each child by id in order
 * and passes them with the root to the private constructor. The constructor is the only place the
 * fields are assigned. A missing child makes bind throw, so callers either get a complete binding
 * or an exception naming the first absent id.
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

public final class ActivityRecargasTelcelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgAmigo;

  @NonNull
  public final ImageView imgInternet;

  @NonNull
  public final ImageView imgTAE;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ImageView thumbnailView;

  private ActivityRecargasTelcelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imgAmigo, @NonNull ImageView imgInternet,
      @NonNull ImageView imgTAE, @NonNull TextView messageView, @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgAmigo = imgAmigo;
    this.imgInternet = imgInternet;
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
  public static ActivityRecargasTelcelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout params from the layout
    // file are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecargasTelcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while attaching stays
    // separate. Because of that, a true attachToParent also requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recargas_telcel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecargasTelcelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so it always names the view being searched when a
    // break happens. With imgInternet missing, for instance, imageView and imgAmigo are found and
    // the exception reports imgInternet.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgAmigo;
      ImageView imgAmigo = ViewBindings.findChildViewById(rootView, id);
      if (imgAmigo == null) {
        break missingId;
      }

      id = R.id.imgInternet;
      ImageView imgInternet = ViewBindings.findChildViewById(rootView, id);
      if (imgInternet == null) {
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

      // This line is reached only after all six lookups returned non-null. The root must be a
      // RelativeLayout or the cast throws ClassCastException.
      return new ActivityRecargasTelcelBinding((RelativeLayout) rootView, imageView, imgAmigo,
          imgInternet, imgTAE, messageView, thumbnailView);
    }
    // Resolves the failing int id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
