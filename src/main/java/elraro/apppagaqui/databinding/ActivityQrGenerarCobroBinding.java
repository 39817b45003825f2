/*
 * Binds the activity_qr_generar_cobro layout, which holds an auto-complete field, text inputs, a
 * QR image, buttons and labels under a RelativeLayout root. inflate creates the tree and passes
 * its root to bind. bind resolves ten descendants one after another and stops at the first one
 * that is absent. Unlike some other bindings, no field here is the root itself: the root is cast
 * only when the binding is built, once every lookup has passed.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elraro.apppagaqui.R;

public final class ActivityQrGenerarCobroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * AutoCompleteTextView, so its suggestion list needs an adapter supplied by the caller.
   */
  @NonNull
  public final AutoCompleteTextView actvWallets;

  @NonNull
  public final MaterialButton btnEscanearQR;

  /**
   * Declared as TextView despite the btn prefix, so it exposes only TextView methods.
   */
  @NonNull
  public final TextView btnGenerarQR;

  /**
   * The back control is named btnRegresar here, unlike btnBack in the other QR screens, so code
   * shared across those screens cannot rely on one field name.
   */
  @NonNull
  public final ImageView btnRegresar;

  /**
   * etDescripcion and etMonto are plain EditText views. Their text comes from getText() directly,
   * with no wrapper between.
   */
  @NonNull
  public final EditText etDescripcion;

  @NonNull
  public final EditText etMonto;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgQR;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView txtLeyendaQR;

  private ActivityQrGenerarCobroBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView actvWallets, @NonNull MaterialButton btnEscanearQR,
      @NonNull TextView btnGenerarQR, @NonNull ImageView btnRegresar, @NonNull EditText etDescripcion,
      @NonNull EditText etMonto, @NonNull ImageView imageView, @NonNull ImageView imgQR,
      @NonNull TextView messageView, @NonNull TextView txtLeyendaQR) {
    this.rootView = rootView;
    this.actvWallets = actvWallets;
    this.btnEscanearQR = btnEscanearQR;
    this.btnGenerarQR = btnGenerarQR;
    this.btnRegresar = btnRegresar;
    this.etDescripcion = etDescripcion;
    this.etMonto = etMonto;
    this.imageView = imageView;
    this.imgQR = imgQR;
    this.messageView = messageView;
    this.txtLeyendaQR = txtLeyendaQR;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrGenerarCobroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrGenerarCobroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, and the parent only shapes
    // its layout params. The addView below performs the actual attachment.
    View root = inflater.inflate(R.layout.activity_qr_generar_cobro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, and the first one that returns null decides which ID the
   * exception reports.
   */
  @NonNull
  public static ActivityQrGenerarCobroBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is updated before every lookup, so it always holds the ID being searched. For example, a
    // missing etMonto leaves id equal to R.id.etMonto, while etDescripcion before it is already
    // resolved.
    missingId: {
      id = R.id.actvWallets;
      AutoCompleteTextView actvWallets = ViewBindings.findChildViewById(rootView, id);
      if (actvWallets == null) {
        break missingId;
      }

      id = R.id.btnEscanearQR;
      MaterialButton btnEscanearQR = ViewBindings.findChildViewById(rootView, id);
      if (btnEscanearQR == null) {
        break missingId;
      }

      id = R.id.btnGenerarQR;
      TextView btnGenerarQR = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerarQR == null) {
        break missingId;
      }

      id = R.id.btnRegresar;
      ImageView btnRegresar = ViewBindings.findChildViewById(rootView, id);
      if (btnRegresar == null) {
        break missingId;
      }

      id = R.id.etDescripcion;
      EditText etDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (etDescripcion == null) {
        break missingId;
      }

      id = R.id.etMonto;
      EditText etMonto = ViewBindings.findChildViewById(rootView, id);
      if (etMonto == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgQR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      // Bound to the ID message_view, not messageView, so a search of the layout must use the
      // underscored name.
      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.txtLeyendaQR;
      TextView txtLeyendaQR = ViewBindings.findChildViewById(rootView, id);
      if (txtLeyendaQR == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups. A missing view is therefore reported
      // before a root that is not a RelativeLayout would raise ClassCastException.
      return new ActivityQrGenerarCobroBinding((RelativeLayout) rootView, actvWallets,
          btnEscanearQR, btnGenerarQR, btnRegresar, etDescripcion, etMonto, imageView, imgQR,
          messageView, txtLeyendaQR);
    }
    // Maps the integer ID left in id to its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
