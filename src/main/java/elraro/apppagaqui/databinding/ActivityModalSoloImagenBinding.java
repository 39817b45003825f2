/*
 * Binds the activity_modal_solo_imagen layout, a LinearLayout root holding the image view
 * imgPopUp, and exposes the root twice, through getRoot and as LnMain. inflate inflates the layout
 * and passes the root to bind, which looks up the one child and throws if it is absent.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityModalSoloImagenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; the layout root carries this id itself.
   */
  @NonNull
  public final LinearLayout LnMain;

  @NonNull
  public final ImageView imgPopUp;

  private ActivityModalSoloImagenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LnMain, @NonNull ImageView imgPopUp) {
    this.rootView = rootView;
    this.LnMain = LnMain;
    this.imgPopUp = imgPopUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModalSoloImagenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModalSoloImagenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modal_solo_imagen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModalSoloImagenBinding bind(@NonNull View rootView) {
    // Breaking out of the block means the view with the current id is missing.
    int id;
    missingId: {
      // Cast rather than looked up because findChildViewById skips the view it is given and this
      // id belongs to the root; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout LnMain = (LinearLayout) rootView;

      id = R.id.imgPopUp;
      ImageView imgPopUp = ViewBindings.findChildViewById(rootView, id);
      if (imgPopUp == null) {
        break missingId;
      }

      return new ActivityModalSoloImagenBinding((LinearLayout) rootView, LnMain, imgPopUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
