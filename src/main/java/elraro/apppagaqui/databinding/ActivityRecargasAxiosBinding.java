/*
 * Maps the activity_recargas_axios layout onto seven typed view fields plus its RelativeLayout
 * root. inflate builds the view tree and hands it to bind, which looks up each child by ID in a
 * fixed order and then either builds the binding through the private constructor or throws, so a
 * returned instance has no null fields. The one-argument inflate is the no-parent, no-attach case
 * of the three-argument one.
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

public final class ActivityRecargasAxiosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named flechaRegresaBait here as well and bound from R.id.flechaRegresaBait, so the ID in
   * activity_recargas_axios must carry that exact name.
   */
  @NonNull
  public final ImageView flechaRegresaBait;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgInternetCasa;

  @NonNull
  public final ImageView imgInternetMovil;

  @NonNull
  public final ImageView imgPaquetes;

  @NonNull
  public final ImageView imgTAE;

  @NonNull
  public final TextView messageView;

  private ActivityRecargasAxiosBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView flechaRegresaBait, @NonNull ImageView imageView,
      @NonNull ImageView imgInternetCasa, @NonNull ImageView imgInternetMovil,
      @NonNull ImageView imgPaquetes, @NonNull ImageView imgTAE, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.flechaRegresaBait = flechaRegresaBait;
    this.imageView = imageView;
    this.imgInternetCasa = imgInternetCasa;
    this.imgInternetMovil = imgInternetMovil;
    this.imgPaquetes = imgPaquetes;
    this.imgTAE = imgTAE;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecargasAxiosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, letting the parent supply layout
   * parameters without the inflater adding the view; addView then attaches it once. Passing
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityRecargasAxiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recargas_axios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecargasAxiosBinding bind(@NonNull View rootView) {
    // On a break, id keeps the value from the lookup that returned null, because each id
    // assignment comes before its search.
    int id;
    missingId: {
      id = R.id.flechaRegresaBait;
      ImageView flechaRegresaBait = ViewBindings.findChildViewById(rootView, id);
      if (flechaRegresaBait == null) {
        break missingId;
      }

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

      id = R.id.imgInternetMovil;
      ImageView imgInternetMovil = ViewBindings.findChildViewById(rootView, id);
      if (imgInternetMovil == null) {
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

      // The ID is message_view while the field is messageView; a layout edit must keep the
      // underscore form.
      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new ActivityRecargasAxiosBinding((RelativeLayout) rootView, flechaRegresaBait, imageView,
          imgInternetCasa, imgInternetMovil, imgPaquetes, imgTAE, messageView);
    }
    // Reached only through a break; the resource name, not the raw int, goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
