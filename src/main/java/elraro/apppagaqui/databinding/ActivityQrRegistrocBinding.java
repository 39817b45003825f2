/*
 * Inflates the activity_qr_registroc layout and holds its root and eleven child views in public
 * final fields: five TextViews, two EditTexts, two ImageViews, an AppCompatCheckBox and a
 * RelativeLayout. Both inflate overloads funnel into bind, which resolves each id in a fixed order
 * and throws at the first missing one. So a constructed instance has every view present.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityQrRegistrocBinding implements ViewBinding {
  /**
   * Reached through getRoot; it is the same view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnFlechaRegresar;

  @NonNull
  public final TextView btnGuardarDatos;

  /**
   * Typed as the AndroidX AppCompatCheckBox, so callers read and set its checked state directly.
   */
  @NonNull
  public final AppCompatCheckBox chkTerminos;

  @NonNull
  public final EditText etClabeInterbancaria;

  /**
   * Resolved from its own id, separate from etClabeInterbancaria; the two are distinct views of
   * the same type.
   */
  @NonNull
  public final EditText etClabeInterbancariaConfirma;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView txtBank;

  @NonNull
  public final TextView txtMensaje;

  @NonNull
  public final TextView txtTerminosYcondiciones;

  /**
   * Parameters must stay in the order bind passes them. Five are TextViews and two are EditTexts,
   * so a swap would compile yet bind the wrong views.
   */
  private ActivityQrRegistrocBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnFlechaRegresar, @NonNull TextView btnGuardarDatos,
      @NonNull AppCompatCheckBox chkTerminos, @NonNull EditText etClabeInterbancaria,
      @NonNull EditText etClabeInterbancariaConfirma, @NonNull ImageView imageView,
      @NonNull RelativeLayout linearLayout4, @NonNull TextView messageView,
      @NonNull TextView txtBank, @NonNull TextView txtMensaje,
      @NonNull TextView txtTerminosYcondiciones) {
    this.rootView = rootView;
    this.btnFlechaRegresar = btnFlechaRegresar;
    this.btnGuardarDatos = btnGuardarDatos;
    this.chkTerminos = chkTerminos;
    this.etClabeInterbancaria = etClabeInterbancaria;
    this.etClabeInterbancariaConfirma = etClabeInterbancariaConfirma;
    this.imageView = imageView;
    this.linearLayout4 = linearLayout4;
    this.messageView = messageView;
    this.txtBank = txtBank;
    this.txtMensaje = txtMensaje;
    this.txtTerminosYcondiciones = txtTerminosYcondiciones;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrRegistrocBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, with no container to supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrRegistrocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's root, not parent, which bind needs; parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_qr_registroc, parent, false);
    // parent cannot be null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrRegistrocBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Checks run in this order. If btnFlechaRegresar and txtBank are both missing, the message
      // names only btnFlechaRegresar.
      id = R.id.btnFlechaRegresar;
      ImageView btnFlechaRegresar = ViewBindings.findChildViewById(rootView, id);
      if (btnFlechaRegresar == null) {
        break missingId;
      }

      id = R.id.btnGuardarDatos;
      TextView btnGuardarDatos = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardarDatos == null) {
        break missingId;
      }

      id = R.id.chkTerminos;
      // An AppCompatCheckBox is required under this id. A view of another type throws
      // ClassCastException on assignment rather than yielding null.
      AppCompatCheckBox chkTerminos = ViewBindings.findChildViewById(rootView, id);
      if (chkTerminos == null) {
        break missingId;
      }

      id = R.id.etClabeInterbancaria;
      EditText etClabeInterbancaria = ViewBindings.findChildViewById(rootView, id);
      if (etClabeInterbancaria == null) {
        break missingId;
      }

      id = R.id.etClabeInterbancariaConfirma;
      EditText etClabeInterbancariaConfirma = ViewBindings.findChildViewById(rootView, id);
      if (etClabeInterbancariaConfirma == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.txtBank;
      TextView txtBank = ViewBindings.findChildViewById(rootView, id);
      if (txtBank == null) {
        break missingId;
      }

      id = R.id.txtMensaje;
      TextView txtMensaje = ViewBindings.findChildViewById(rootView, id);
      if (txtMensaje == null) {
        break missingId;
      }

      id = R.id.txtTerminosYcondiciones;
      TextView txtTerminosYcondiciones = ViewBindings.findChildViewById(rootView, id);
      if (txtTerminosYcondiciones == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the cast still requires the root itself to be a
      // RelativeLayout.
      return new ActivityQrRegistrocBinding((RelativeLayout) rootView, btnFlechaRegresar,
          btnGuardarDatos, chkTerminos, etClabeInterbancaria, etClabeInterbancariaConfirma,
          imageView, linearLayout4, messageView, txtBank, txtMensaje, txtTerminosYcondiciones);
    }
    // id holds the id that was not found. A missing txtBank yields "Missing required view with ID:
    // elraro.apppagaqui:id/txtBank".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means neither inflate nor bind ever returns null or a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
