/*
 * Binds the children of the activity_recargas_movi layout, five ImageView and one TextView, to
 * final public fields. inflate produces the view tree and always ends in bind, which looks up each
 * child by id in a fixed order and builds the instance through the private constructor. Any
 * missing child makes bind throw instead of returning, so every field of a returned binding is
 * non-null.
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

public final class ActivityRecargasMoviBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgDatos;

  @NonNull
  public final ImageView imgPaquetesMovi;

  @NonNull
  public final ImageView imgTAE;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ImageView thumbnailView;

  private ActivityRecargasMoviBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imgDatos, @NonNull ImageView imgPaquetesMovi,
      @NonNull ImageView imgTAE, @NonNull TextView messageView, @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imgDatos = imgDatos;
    this.imgPaquetesMovi = imgPaquetesMovi;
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
  public static ActivityRecargasMoviBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attaching off leaves the root without parent-derived layout params; use
    // the three-argument overload to supply a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecargasMoviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and the root is added by hand instead, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_recargas_movi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecargasMoviBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break skips the constructor and reaches the throw, with id still set
    // to the lookup that failed. For example, a layout lacking imgTAE passes imageView, imgDatos
    // and imgPaquetesMovi, then breaks with id equal to R.id.imgTAE.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgDatos;
      ImageView imgDatos = ViewBindings.findChildViewById(rootView, id);
      if (imgDatos == null) {
        break missingId;
      }

      id = R.id.imgPaquetesMovi;
      ImageView imgPaquetesMovi = ViewBindings.findChildViewById(rootView, id);
      if (imgPaquetesMovi == null) {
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

      // The cast assumes the root view is a RelativeLayout; binding a view of another type throws
      // ClassCastException here.
      return new ActivityRecargasMoviBinding((RelativeLayout) rootView, imageView, imgDatos,
          imgPaquetesMovi, imgTAE, messageView, thumbnailView);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
