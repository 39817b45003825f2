/*
 * Binds a modal layout whose LinearLayout root holds an image, a material button and two text
 * views. inflate creates the tree and passes it to bind, which checks that every child is present
 * before building the binding. When a child is missing, bind throws a NullPointerException naming
 * the first absent id instead of returning a partly filled object. LnMain and rootView are the
 * same LinearLayout, exposed through two fields.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elraro.apppagaqui.R;

public final class ActivityCreditosModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImgIrAkubo;

  /**
   * The root view itself, assigned in bind without a lookup.
   */
  @NonNull
  public final LinearLayout LnMain;

  @NonNull
  public final MaterialButton btnSalirModal;

  @NonNull
  public final TextView tvExitosa;

  @NonNull
  public final TextView tvLeyenda;

  private ActivityCreditosModalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImgIrAkubo, @NonNull LinearLayout LnMain,
      @NonNull MaterialButton btnSalirModal, @NonNull TextView tvExitosa,
      @NonNull TextView tvLeyenda) {
    this.rootView = rootView;
    this.ImgIrAkubo = ImgIrAkubo;
    this.LnMain = LnMain;
    this.btnSalirModal = btnSalirModal;
    this.tvExitosa = tvExitosa;
    this.tvLeyenda = tvLeyenda;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditosModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditosModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand below rather than by the inflater, so the binding is
    // always built on the inflated root; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_creditos_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditosModalBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by id.
    int id;
    // Any null lookup breaks out of this block with id left at the id that failed, and the message
    // after the block is built from it.
    missingId: {
      id = R.id.ImgIrAkubo;
      ImageView ImgIrAkubo = ViewBindings.findChildViewById(rootView, id);
      if (ImgIrAkubo == null) {
        break missingId;
      }

      // Because the root already has this id, bind casts the root instead of searching for it; a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout LnMain = (LinearLayout) rootView;

      id = R.id.btnSalirModal;
      // The result is typed as MaterialButton, so the view found under this id must be one, or the
      // assignment fails with a ClassCastException.
      MaterialButton btnSalirModal = ViewBindings.findChildViewById(rootView, id);
      if (btnSalirModal == null) {
        break missingId;
      }

      id = R.id.tvExitosa;
      TextView tvExitosa = ViewBindings.findChildViewById(rootView, id);
      if (tvExitosa == null) {
        break missingId;
      }

      id = R.id.tvLeyenda;
      TextView tvLeyenda = ViewBindings.findChildViewById(rootView, id);
      if (tvLeyenda == null) {
        break missingId;
      }

      return new ActivityCreditosModalBinding((LinearLayout) rootView, ImgIrAkubo, LnMain,
          btnSalirModal, tvExitosa, tvLeyenda);
    }
    // The id is turned into its resource name, for example one ending in id/tvLeyenda when only
    // the second text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
