/*
 * Binds the activity_qr_abono_saldo layout to typed fields for its buttons, spinners, text input
 * wrapper, labels and containers. inflate creates the view tree and passes the root to bind. bind
 * resolves fourteen descendants by ID in a fixed order, uses the root itself as rlMaster, and
 * builds the binding through the private constructor. A missing view stops the sequence at the
 * first gap and raises an exception, so callers can read every field without null checks.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import elraro.apppagaqui.R;

public final class ActivityQrAbonoSaldoBinding implements ViewBinding {
  /**
   * Same object as rlMaster, because bind passes rootView in both positions.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout LnWallets;

  @NonNull
  public final ImageView btnBack;

  /**
   * Bound to the ID btn_codi, not btnCodi, so looking for this view in the layout under the
   * field's name finds nothing. btnWallet and messageView follow the same pattern with btn_wallet
   * and message_view.
   */
  @NonNull
  public final MaterialButton btnCodi;

  /**
   * Typed as TextView in the layout, so only TextView behaviour is available here despite the
   * field's name.
   */
  @NonNull
  public final TextView btnGenerarCodigo;

  @NonNull
  public final MaterialButton btnWallet;

  /**
   * This is the TextInputLayout wrapper, not the text field itself. The entered text is reached
   * through getEditText() on this object, which can return null.
   */
  @NonNull
  public final TextInputLayout etMontoN;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lblLeyendaSinFactura;

  @NonNull
  public final LinearLayout lnConFactura;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final RelativeLayout rlMaster;

  @NonNull
  public final ScrollView scrollView4;

  /**
   * spFactura and spWallets are AppCompatSpinner instances. Their entries and selection listeners
   * are set by whoever holds the binding, not here.
   */
  @NonNull
  public final AppCompatSpinner spFactura;

  @NonNull
  public final AppCompatSpinner spWallets;

  @NonNull
  public final TextView txtLeyendaNivel;

  private ActivityQrAbonoSaldoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout LnWallets, @NonNull ImageView btnBack, @NonNull MaterialButton btnCodi,
      @NonNull TextView btnGenerarCodigo, @NonNull MaterialButton btnWallet,
      @NonNull TextInputLayout etMontoN, @NonNull ImageView imageView,
      @NonNull TextView lblLeyendaSinFactura, @NonNull LinearLayout lnConFactura,
      @NonNull TextView messageView, @NonNull RelativeLayout rlMaster,
      @NonNull ScrollView scrollView4, @NonNull AppCompatSpinner spFactura,
      @NonNull AppCompatSpinner spWallets, @NonNull TextView txtLeyendaNivel) {
    this.rootView = rootView;
    this.LnWallets = LnWallets;
    this.btnBack = btnBack;
    this.btnCodi = btnCodi;
    this.btnGenerarCodigo = btnGenerarCodigo;
    this.btnWallet = btnWallet;
    this.etMontoN = etMontoN;
    this.imageView = imageView;
    this.lblLeyendaSinFactura = lblLeyendaSinFactura;
    this.lnConFactura = lnConFactura;
    this.messageView = messageView;
    this.rlMaster = rlMaster;
    this.scrollView4 = scrollView4;
    this.spFactura = spFactura;
    this.spWallets = spWallets;
    this.txtLeyendaNivel = txtLeyendaNivel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrAbonoSaldoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrAbonoSaldoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params. attachToRoot stays false so the returned
    // view is this layout's root, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_qr_abono_saldo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the lookups below sets which missing view gets reported: only the first absent
   * one is named, and later views are never checked.
   */
  @NonNull
  public static ActivityQrAbonoSaldoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves the failing ID behind for
      // the message. For example, if spFactura is missing, the lookups before it have all
      // succeeded and spWallets and txtLeyendaNivel are skipped.
      id = R.id.LnWallets;
      LinearLayout LnWallets = ViewBindings.findChildViewById(rootView, id);
      if (LnWallets == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_codi;
      MaterialButton btnCodi = ViewBindings.findChildViewById(rootView, id);
      if (btnCodi == null) {
        break missingId;
      }

      id = R.id.btnGenerarCodigo;
      TextView btnGenerarCodigo = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerarCodigo == null) {
        break missingId;
      }

      id = R.id.btn_wallet;
      MaterialButton btnWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.etMontoN;
      TextInputLayout etMontoN = ViewBindings.findChildViewById(rootView, id);
      if (etMontoN == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lblLeyendaSinFactura;
      TextView lblLeyendaSinFactura = ViewBindings.findChildViewById(rootView, id);
      if (lblLeyendaSinFactura == null) {
        break missingId;
      }

      id = R.id.lnConFactura;
      LinearLayout lnConFactura = ViewBindings.findChildViewById(rootView, id);
      if (lnConFactura == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The root is reused as rlMaster rather than searched for, because findChildViewById only
      // inspects descendants. A non-RelativeLayout root throws ClassCastException here, before the
      // scrollView4 lookup.
      RelativeLayout rlMaster = (RelativeLayout) rootView;

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.spFactura;
      AppCompatSpinner spFactura = ViewBindings.findChildViewById(rootView, id);
      if (spFactura == null) {
        break missingId;
      }

      id = R.id.spWallets;
      AppCompatSpinner spWallets = ViewBindings.findChildViewById(rootView, id);
      if (spWallets == null) {
        break missingId;
      }

      id = R.id.txtLeyendaNivel;
      TextView txtLeyendaNivel = ViewBindings.findChildViewById(rootView, id);
      if (txtLeyendaNivel == null) {
        break missingId;
      }

      // All fourteen lookups succeeded, so the constructor receives only non-null views. The first
      // argument and rlMaster are the same root object.
      return new ActivityQrAbonoSaldoBinding((RelativeLayout) rootView, LnWallets, btnBack, btnCodi,
          btnGenerarCodigo, btnWallet, etMontoN, imageView, lblLeyendaSinFactura, lnConFactura,
          messageView, rlMaster, scrollView4, spFactura, spWallets, txtLeyendaNivel);
    }
    // Converts the integer ID left by the failed lookup into a readable resource name such as
    // elraro.apppagaqui:id/spFactura for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
