/*
 * Binds the activity_qr_modal layout: a LinearLayout root holding two buttons and two text labels.
 * inflate creates the tree and passes it to bind. bind takes the root itself as LnMain and
 * resolves the other four views by ID, throwing an exception that names the first one absent.
 * Every field is final, so the binding always points at the views it was built with.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elraro.apppagaqui.R;

public final class ActivityQrModalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself: bind fills both this field and rootView from one cast of the view it
   * receives.
   */
  @NonNull
  public final LinearLayout LnMain;

  /**
   * A plain Button, while btnWallets is a MaterialButton. Styling calls specific to MaterialButton
   * work only on btnWallets.
   */
  @NonNull
  public final Button btnAceptarCodi;

  @NonNull
  public final MaterialButton btnWallets;

  @NonNull
  public final TextView tvExitosa;

  @NonNull
  public final TextView tvLeyenda;

  private ActivityQrModalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LnMain,
      @NonNull Button btnAceptarCodi, @NonNull MaterialButton btnWallets,
      @NonNull TextView tvExitosa, @NonNull TextView tvLeyenda) {
    this.rootView = rootView;
    this.LnMain = LnMain;
    this.btnAceptarCodi = btnAceptarCodi;
    this.btnWallets = btnWallets;
    this.tvExitosa = tvExitosa;
    this.tvLeyenda = tvLeyenda;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. The returned root is attached by addView when
    // requested and is always what bind receives.
    View root = inflater.inflate(R.layout.activity_qr_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrModalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Cast instead of looked up, because findChildViewById searches only children. A root of
      // another type fails here with ClassCastException before any lookup runs.
      LinearLayout LnMain = (LinearLayout) rootView;

      id = R.id.btnAceptarCodi;
      Button btnAceptarCodi = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptarCodi == null) {
        break missingId;
      }

      id = R.id.btnWallets;
      MaterialButton btnWallets = ViewBindings.findChildViewById(rootView, id);
      if (btnWallets == null) {
        break missingId;
      }

      // Reached only once both buttons were found, so a missing tvExitosa is reported only when
      // btnAceptarCodi and btnWallets are present.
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

      return new ActivityQrModalBinding((LinearLayout) rootView, LnMain, btnAceptarCodi, btnWallets,
          tvExitosa, tvLeyenda);
    }
    // Converts the failing ID to its resource name, for example elraro.apppagaqui:id/tvLeyenda,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
