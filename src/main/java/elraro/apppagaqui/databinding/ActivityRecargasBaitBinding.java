/*
 * Gives typed access to the eight required child views of the activity_recargas_bait layout and to
 * its RelativeLayout root. Both inflate overloads end in bind, which resolves each view by ID in
 * declaration order and constructs the binding only when none is missing. Otherwise it throws a
 * NullPointerException naming the first absent ID. Because bind casts the root, the layout's
 * top-level element has to be a RelativeLayout.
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

public final class ActivityRecargasBaitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView flechaRegresaBait;

  @NonNull
  public final ImageView imageView;

  /**
   * Resolved third in bind, after imageView; the lookup order decides which ID the error names
   * when several are missing.
   */
  @NonNull
  public final ImageView imgInternacional;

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

  private ActivityRecargasBaitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView flechaRegresaBait, @NonNull ImageView imageView,
      @NonNull ImageView imgInternacional, @NonNull ImageView imgInternetCasa,
      @NonNull ImageView imgInternetMovil, @NonNull ImageView imgPaquetes,
      @NonNull ImageView imgTAE, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.flechaRegresaBait = flechaRegresaBait;
    this.imageView = imageView;
    this.imgInternacional = imgInternacional;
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
  public static ActivityRecargasBaitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false): no parent layout parameters and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecargasBaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a given parent still shapes the root's layout
    // parameters, and the addView below attaches only when asked. A null parent with
    // attachToParent true breaks at addView.
    View root = inflater.inflate(R.layout.activity_recargas_bait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecargasBaitBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still set
    // to that lookup's value.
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

      id = R.id.imgInternacional;
      ImageView imgInternacional = ViewBindings.findChildViewById(rootView, id);
      if (imgInternacional == null) {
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

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // eight children were found.
      return new ActivityRecargasBaitBinding((RelativeLayout) rootView, flechaRegresaBait, imageView,
          imgInternacional, imgInternetCasa, imgInternetMovil, imgPaquetes, imgTAE, messageView);
    }
    // Converts the numeric id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
