/*
 * Binds the activity_qr_carousel layout, whose root is a LinearLayout holding a registration
 * button and a CarouselView. inflate creates the tree, and bind casts the root to LnMain and then
 * looks up the other two views. If either is missing, bind throws an exception naming its ID.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.synnapps.carouselview.CarouselView;

import elraro.apppagaqui.R;

public final class ActivityQrCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root view itself, not a child: bind casts rootView for both this field and rootView.
   */
  @NonNull
  public final LinearLayout LnMain;

  @NonNull
  public final MaterialButton btnRegistrarse;

  @NonNull
  public final CarouselView carousel;

  private ActivityQrCarouselBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LnMain,
      @NonNull MaterialButton btnRegistrarse, @NonNull CarouselView carousel) {
    this.rootView = rootView;
    this.LnMain = LnMain;
    this.btnRegistrarse = btnRegistrarse;
    this.carousel = carousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the parent only for layout params. Attaching is done by the explicit addView so
    // that bind always gets this layout's own root.
    View root = inflater.inflate(R.layout.activity_qr_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCarouselBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Cast rather than looked up, because ViewBindings.findChildViewById only searches below
      // rootView. Throws ClassCastException when the root is not a LinearLayout.
      LinearLayout LnMain = (LinearLayout) rootView;

      id = R.id.btnRegistrarse;
      MaterialButton btnRegistrarse = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistrarse == null) {
        break missingId;
      }

      // Runs only after btnRegistrarse was found, so when both views are absent the exception
      // names btnRegistrarse.
      id = R.id.carousel;
      CarouselView carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      return new ActivityQrCarouselBinding((LinearLayout) rootView, LnMain, btnRegistrarse,
          carousel);
    }
    // Resolves the failed ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
