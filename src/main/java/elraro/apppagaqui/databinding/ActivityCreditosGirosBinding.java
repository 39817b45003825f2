/*
 * Binds the layout that pairs a spinner with a banner image, a back image, a picture, a message
 * text and a continue text, all under a RelativeLayout root. inflate builds the tree and passes it
 * to bind. bind looks each child up by id and throws if any is absent, so callers get either a
 * fully populated binding or an exception. The root is exposed twice, as rootView through getRoot
 * and as rlMaster.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityCreditosGirosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner acGirosA;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView messageView;

  /**
   * The same object as rootView, because bind takes it from the root view itself rather than from
   * a lookup.
   */
  @NonNull
  public final RelativeLayout rlMaster;

  @NonNull
  public final TextView txtContinuar;

  private ActivityCreditosGirosBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner acGirosA, @NonNull ImageView btnBack, @NonNull ImageView imageView,
      @NonNull ImageView imgBanner, @NonNull TextView messageView,
      @NonNull RelativeLayout rlMaster, @NonNull TextView txtContinuar) {
    this.rootView = rootView;
    this.acGirosA = acGirosA;
    this.btnBack = btnBack;
    this.imageView = imageView;
    this.imgBanner = imgBanner;
    this.messageView = messageView;
    this.rlMaster = rlMaster;
    this.txtContinuar = txtContinuar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditosGirosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditosGirosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below rather than left to the inflater, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_creditos_giros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditosGirosBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by id.
    int id;
    // Lookups run in field order, acGirosA first, so when several views are missing, only the
    // first in this order is named in the exception.
    missingId: {
      id = R.id.acGirosA;
      Spinner acGirosA = ViewBindings.findChildViewById(rootView, id);
      if (acGirosA == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // No search or null check is needed here, because the root itself carries this id; the cast
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlMaster = (RelativeLayout) rootView;

      id = R.id.txtContinuar;
      TextView txtContinuar = ViewBindings.findChildViewById(rootView, id);
      if (txtContinuar == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and rlMaster refer to
      // one object.
      return new ActivityCreditosGirosBinding((RelativeLayout) rootView, acGirosA, btnBack,
          imageView, imgBanner, messageView, rlMaster, txtContinuar);
    }
    // Reached only through a break, with id holding the failing lookup, for example the
    // txtContinuar id when just that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
