/*
 * Binds the activity_simulador_credito layout, which holds a back image, btnSimular and a
 * SubsamplingScaleImageView, to typed fields. Inflate builds the tree and hands the root to bind.
 * Bind checks five ids in order and throws naming the first missing one; otherwise it calls the
 * private constructor, so each field is non-null.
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

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import elraro.apppagaqui.R;

public final class ActivitySimuladorCreditoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSimular;

  @NonNull
  public final ImageView imageView;

  /**
   * Comes from the subsampling-scale-image-view library. The layout must declare this class or a
   * subclass at that id, otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SubsamplingScaleImageView imgPcero;

  @NonNull
  public final TextView messageView;

  private ActivitySimuladorCreditoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnSimular, @NonNull ImageView imageView,
      @NonNull SubsamplingScaleImageView imgPcero, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSimular = btnSimular;
    this.imageView = imageView;
    this.imgPcero = imgPcero;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimuladorCreditoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimuladorCreditoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root. When attachToParent is true, the
    // root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_simulador_credito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimuladorCreditoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // If imgPcero and message_view are both absent, the message names imgPcero, since it is
    // checked first.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSimular;
      TextView btnSimular = ViewBindings.findChildViewById(rootView, id);
      if (btnSimular == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgPcero;
      SubsamplingScaleImageView imgPcero = ViewBindings.findChildViewById(rootView, id);
      if (imgPcero == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all five lookups. A different root
      // type therefore surfaces as ClassCastException rather than as the missing-view error.
      return new ActivitySimuladorCreditoBinding((RelativeLayout) rootView, btnBack, btnSimular,
          imageView, imgPcero, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
