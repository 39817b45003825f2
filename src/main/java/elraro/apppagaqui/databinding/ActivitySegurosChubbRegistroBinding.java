/*
 * Turns one inflated screen layout into a holder of typed view references, so callers reach every
 * widget through a final field instead of repeated ID lookups. Both inflate overloads end in bind,
 * which resolves each required view below the root in a fixed order and then hands all of them to
 * the private constructor. If any lookup comes back null, bind throws a NullPointerException
 * naming that view's resource ID rather than returning a partly filled holder. The root is a
 * RelativeLayout, returned by getRoot and also exposed through a public field; both are the same
 * object.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import elraro.apppagaqui.R;

public final class ActivitySegurosChubbRegistroBinding implements ViewBinding {
  /**
   * Container views such as this one are bound as LinearLayout, so callers can use LinearLayout
   * methods without a cast; if the layout changes this tag to another class, bind throws
   * ClassCastException at the typed assignment.
   */
  @NonNull
  public final LinearLayout AccountOwner;

  @NonNull
  public final LinearLayout CreditCard;

  @NonNull
  public final TextInputEditText CreditCardEmail;

  @NonNull
  public final TextInputEditText CreditCardLastNames;

  @NonNull
  public final TextInputEditText CreditCardNames;

  @NonNull
  public final TextInputEditText PTelefonoFijo;

  @NonNull
  public final LinearLayout PolicytOwner;

  /**
   * A Spinner rather than a text field: its value is read through the selected item, not through
   * getText.
   */
  @NonNull
  public final Spinner PolicytOwneracColonia;

  /**
   * AutoCompleteTextView can show suggestions only from an adapter the caller sets; nothing in
   * this class sets one.
   */
  @NonNull
  public final AutoCompleteTextView PolicytOwneracMunicipio;

  @NonNull
  public final TextInputEditText PolicytOwneretCalle;

  @NonNull
  public final TextInputEditText PolicytOwneretCodigoPostal;

  @NonNull
  public final TextInputEditText PolicytOwneretEmail;

  @NonNull
  public final TextInputEditText PolicytOwneretEstado;

  @NonNull
  public final TextInputEditText PolicytOwneretFechaNacimiento;

  @NonNull
  public final TextInputEditText PolicytOwneretMaterno;

  /**
   * Fields ending in V are typed TextInputLayout, a separate view from the TextInputEditText with
   * the same base name; each is found by its own ID, so neither is derived from the other.
   */
  @NonNull
  public final TextInputLayout PolicytOwneretMaternoV;

  @NonNull
  public final TextInputEditText PolicytOwneretNombre;

  @NonNull
  public final TextInputLayout PolicytOwneretNombreV;

  @NonNull
  public final TextInputEditText PolicytOwneretPaterno;

  @NonNull
  public final TextInputLayout PolicytOwneretPaternoV;

  @NonNull
  public final TextInputEditText PolicytOwneretSegundoNombre;

  @NonNull
  public final TextInputEditText PolicytOwneretTelefonoCelular;

  /**
   * acColonia and PolicytOwneracColonia are two distinct Spinners with two IDs; both must exist in
   * the layout.
   */
  @NonNull
  public final Spinner acColonia;

  @NonNull
  public final Spinner acGenero;

  @NonNull
  public final AutoCompleteTextView acMunicipio;

  /**
   * Bound as an ImageView; this class attaches no click listener to it or to any other view.
   */
  @NonNull
  public final ImageView btnBack;

  /**
   * Bound as a TextView; any click handling is set up by the caller.
   */
  @NonNull
  public final TextView btnContinuar;

  @NonNull
  public final TextInputEditText etCalle;

  @NonNull
  public final TextInputEditText etCodigoPostal;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etEstado;

  @NonNull
  public final TextInputEditText etFechaNacimiento;

  @NonNull
  public final TextInputEditText etIMEI;

  @NonNull
  public final TextInputLayout etIMEIV;

  @NonNull
  public final TextInputEditText etMarca;

  @NonNull
  public final TextInputLayout etMarcaV;

  @NonNull
  public final TextInputEditText etMaterno;

  @NonNull
  public final TextInputLayout etMaternoV;

  @NonNull
  public final TextInputEditText etModelo;

  @NonNull
  public final TextInputLayout etModeloV;

  @NonNull
  public final TextInputEditText etNombre;

  @NonNull
  public final TextInputLayout etNombreV;

  @NonNull
  public final TextInputEditText etPaterno;

  @NonNull
  public final TextInputLayout etPaternoV;

  @NonNull
  public final TextInputEditText etSegundoNombre;

  @NonNull
  public final TextInputEditText etTelefonoCelular;

  @NonNull
  public final TextInputEditText etTelefonoFijo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout lnGeneral;

  /**
   * Resolved through R.id.message_view, so renaming this field does not change which view is
   * found; the layout ID and the lookup in bind must change together.
   */
  @NonNull
  public final TextView messageView;

  /**
   * Same object as rlChubbRegistro, because bind passes the one root reference, cast to
   * RelativeLayout, for both parameters. Kept private so the ViewBinding contract exposes it
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by ID like the other fields; bind fills it with the root view itself, so it is
   * always identical to getRoot().
   */
  @NonNull
  public final RelativeLayout rlChubbRegistro;

  @NonNull
  public final RelativeLayout rlContinuar;

  @NonNull
  public final ScrollView scrollGeneral;

  /**
   * The platform android.widget.Switch, not a material or appcompat switch; its state is read with
   * isChecked.
   */
  @NonNull
  public final Switch switchChkIsForClient;

  /**
   * The holder only keeps this reference; loading content, settings and lifecycle calls on the
   * WebView are left to the caller.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so the only path to an instance is bind. Stores each argument without checks, relying
   * on the lookups in bind for the non-null guarantee.
   */
  private ActivitySegurosChubbRegistroBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AccountOwner, @NonNull LinearLayout CreditCard,
      @NonNull TextInputEditText CreditCardEmail, @NonNull TextInputEditText CreditCardLastNames,
      @NonNull TextInputEditText CreditCardNames, @NonNull TextInputEditText PTelefonoFijo,
      @NonNull LinearLayout PolicytOwner, @NonNull Spinner PolicytOwneracColonia,
      @NonNull AutoCompleteTextView PolicytOwneracMunicipio,
      @NonNull TextInputEditText PolicytOwneretCalle,
      @NonNull TextInputEditText PolicytOwneretCodigoPostal,
      @NonNull TextInputEditText PolicytOwneretEmail,
      @NonNull TextInputEditText PolicytOwneretEstado,
      @NonNull TextInputEditText PolicytOwneretFechaNacimiento,
      @NonNull TextInputEditText PolicytOwneretMaterno,
      @NonNull TextInputLayout PolicytOwneretMaternoV,
      @NonNull TextInputEditText PolicytOwneretNombre,
      @NonNull TextInputLayout PolicytOwneretNombreV,
      @NonNull TextInputEditText PolicytOwneretPaterno,
      @NonNull TextInputLayout PolicytOwneretPaternoV,
      @NonNull TextInputEditText PolicytOwneretSegundoNombre,
      @NonNull TextInputEditText PolicytOwneretTelefonoCelular, @NonNull Spinner acColonia,
      @NonNull Spinner acGenero, @NonNull AutoCompleteTextView acMunicipio,
      @NonNull ImageView btnBack, @NonNull TextView btnContinuar, @NonNull TextInputEditText etCalle,
      @NonNull TextInputEditText etCodigoPostal, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etEstado, @NonNull TextInputEditText etFechaNacimiento,
      @NonNull TextInputEditText etIMEI, @NonNull TextInputLayout etIMEIV,
      @NonNull TextInputEditText etMarca, @NonNull TextInputLayout etMarcaV,
      @NonNull TextInputEditText etMaterno, @NonNull TextInputLayout etMaternoV,
      @NonNull TextInputEditText etModelo, @NonNull TextInputLayout etModeloV,
      @NonNull TextInputEditText etNombre, @NonNull TextInputLayout etNombreV,
      @NonNull TextInputEditText etPaterno, @NonNull TextInputLayout etPaternoV,
      @NonNull TextInputEditText etSegundoNombre, @NonNull TextInputEditText etTelefonoCelular,
      @NonNull TextInputEditText etTelefonoFijo, @NonNull ImageView imageView,
      @NonNull LinearLayout lnGeneral, @NonNull TextView messageView,
      @NonNull RelativeLayout rlChubbRegistro, @NonNull RelativeLayout rlContinuar,
      @NonNull ScrollView scrollGeneral, @NonNull Switch switchChkIsForClient,
      @NonNull WebView webView) {
    // Assignment order has no effect here, since every field is an independent final reference.
    this.rootView = rootView;
    this.AccountOwner = AccountOwner;
    this.CreditCard = CreditCard;
    this.CreditCardEmail = CreditCardEmail;
    this.CreditCardLastNames = CreditCardLastNames;
    this.CreditCardNames = CreditCardNames;
    this.PTelefonoFijo = PTelefonoFijo;
    this.PolicytOwner = PolicytOwner;
    this.PolicytOwneracColonia = PolicytOwneracColonia;
    this.PolicytOwneracMunicipio = PolicytOwneracMunicipio;
    this.PolicytOwneretCalle = PolicytOwneretCalle;
    this.PolicytOwneretCodigoPostal = PolicytOwneretCodigoPostal;
    this.PolicytOwneretEmail = PolicytOwneretEmail;
    this.PolicytOwneretEstado = PolicytOwneretEstado;
    this.PolicytOwneretFechaNacimiento = PolicytOwneretFechaNacimiento;
    this.PolicytOwneretMaterno = PolicytOwneretMaterno;
    this.PolicytOwneretMaternoV = PolicytOwneretMaternoV;
    this.PolicytOwneretNombre = PolicytOwneretNombre;
    this.PolicytOwneretNombreV = PolicytOwneretNombreV;
    this.PolicytOwneretPaterno = PolicytOwneretPaterno;
    this.PolicytOwneretPaternoV = PolicytOwneretPaternoV;
    this.PolicytOwneretSegundoNombre = PolicytOwneretSegundoNombre;
    this.PolicytOwneretTelefonoCelular = PolicytOwneretTelefonoCelular;
    this.acColonia = acColonia;
    this.acGenero = acGenero;
    this.acMunicipio = acMunicipio;
    this.btnBack = btnBack;
    this.btnContinuar = btnContinuar;
    this.etCalle = etCalle;
    this.etCodigoPostal = etCodigoPostal;
    this.etEmail = etEmail;
    this.etEstado = etEstado;
    this.etFechaNacimiento = etFechaNacimiento;
    this.etIMEI = etIMEI;
    this.etIMEIV = etIMEIV;
    this.etMarca = etMarca;
    this.etMarcaV = etMarcaV;
    this.etMaterno = etMaterno;
    this.etMaternoV = etMaternoV;
    this.etModelo = etModelo;
    this.etModeloV = etModeloV;
    this.etNombre = etNombre;
    this.etNombreV = etNombreV;
    this.etPaterno = etPaterno;
    this.etPaternoV = etPaternoV;
    this.etSegundoNombre = etSegundoNombre;
    this.etTelefonoCelular = etTelefonoCelular;
    this.etTelefonoFijo = etTelefonoFijo;
    this.imageView = imageView;
    this.lnGeneral = lnGeneral;
    this.messageView = messageView;
    this.rlChubbRegistro = rlChubbRegistro;
    this.rlContinuar = rlContinuar;
    this.scrollGeneral = scrollGeneral;
    this.switchChkIsForClient = switchChkIsForClient;
    this.webView = webView;
  }

  /**
   * Narrows the View return type declared by ViewBinding to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without a cast; each call returns the same reference.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater builds no LayoutParams for the root, so its layout_
   * attributes take effect only once the caller adds the root to a container.
   */
  @NonNull
  public static ActivitySegurosChubbRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the attach branch of the three-argument overload is never
    // taken on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException. A non-null parent with attachToParent false still lets the inflater
   * create LayoutParams from it without adding the root.
   */
  @NonNull
  public static ActivitySegurosChubbRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for it.
    // LayoutInflater.inflate with attachment on returns the parent instead of the inflated root,
    // and bind needs the layout's own root to cast and search, so attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.activity_seguros_chubb_registro, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so when a required view is missing the exception is
      // thrown with the root already inside parent.
      parent.addView(root);
    }
    // bind both resolves the views and validates the layout; inflate never returns null, since a
    // failed lookup throws instead.
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout, for example a view already set as an activity's
   * content. ViewBindings.findChildViewById returns null when no view with the ID exists below
   * rootView, and each null check turns that into the single error path after the block. A view
   * that exists but has another class fails earlier, with ClassCastException, because the generic
   * result is cast to the local's declared type at assignment.
   */
  @NonNull
  public static ActivitySegurosChubbRegistroBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block, not a loop: break missingId jumps past the return to the error code below.
    // The label and the later String local share a name, which Java allows because labels and
    // variables live in separate namespaces.
    missingId: {
      // Lookup order decides which ID is reported when several are absent: if both AccountOwner
      // and webView are missing, the message names only AccountOwner, because the first break
      // wins.
      id = R.id.AccountOwner;
      LinearLayout AccountOwner = ViewBindings.findChildViewById(rootView, id);
      if (AccountOwner == null) {
        break missingId;
      }

      id = R.id.CreditCard;
      LinearLayout CreditCard = ViewBindings.findChildViewById(rootView, id);
      if (CreditCard == null) {
        break missingId;
      }

      id = R.id.CreditCardEmail;
      TextInputEditText CreditCardEmail = ViewBindings.findChildViewById(rootView, id);
      if (CreditCardEmail == null) {
        break missingId;
      }

      id = R.id.CreditCardLastNames;
      TextInputEditText CreditCardLastNames = ViewBindings.findChildViewById(rootView, id);
      if (CreditCardLastNames == null) {
        break missingId;
      }

      id = R.id.CreditCardNames;
      TextInputEditText CreditCardNames = ViewBindings.findChildViewById(rootView, id);
      if (CreditCardNames == null) {
        break missingId;
      }

      id = R.id.PTelefonoFijo;
      TextInputEditText PTelefonoFijo = ViewBindings.findChildViewById(rootView, id);
      if (PTelefonoFijo == null) {
        break missingId;
      }

      id = R.id.PolicytOwner;
      LinearLayout PolicytOwner = ViewBindings.findChildViewById(rootView, id);
      if (PolicytOwner == null) {
        break missingId;
      }

      id = R.id.PolicytOwneracColonia;
      Spinner PolicytOwneracColonia = ViewBindings.findChildViewById(rootView, id);
      if (PolicytOwneracColonia == null) {
        break missingId;
      }

      id = R.id.PolicytOwneracMunicipio;
      AutoCompleteTextView PolicytOwneracMunicipio = ViewBindings.findChildViewById(rootView, id);
      if (PolicytOwneracMunicipio == null) {
        break missingId;
      }

      id = R.id.PolicytOwneretCalle;
      TextInputEditText PolicytOwneretCalle = ViewBindings.findChildViewById(rootView, id);
      if (PolicytOwneretCalle == null) {
        break missingId;
      }

      id = R.id.PolicytOwneretCodigoPostal;
      TextInputEditText PolicytOwneretCodigoPostal = ViewBindings.findChildViewById(rootView, id);
      if (PolicytOwneretCodigoPostal == null) {
        break missingId;
      }

      id = R.id.PolicytOwneretEmail;
      TextInputEditText PolicytOwneretEmail = ViewBindings.findChildViewById(rootView, id);
      if (PolicytOwneretEmail == null) {
        break missingId;
      }

      id = R.id.PolicytOwneretEstado;
      TextInputEditText PolicytOwneretEstado = ViewBindings.findChildViewById(rootView, id);
      if (PolicytOwneretEstado == null) {
        break missingId;
      }

      id = R.id.PolicytOwneretFechaNacimiento;
      TextInputEditText PolicytOwneretFechaNacimiento = ViewBindings.findChildViewById(rootView, id);
      if (PolicytOwneretFechaNacimiento == null) {
        break missingId;
      }

      id = R.id.PolicytOwneretMaterno;
      TextInputEditText PolicytOwneretMaterno = ViewBindings.findChildViewById(rootView, id);
      if (PolicytOwneretMaterno == null) {
        break missingId;
      }

      // TextInputLayout lookups use their own IDs, so a layout that keeps the TextInputEditText
      // but drops its V counterpart still fails here.
      id = R.id.PolicytOwneretMaternoV;
      TextInputLayout PolicytOwneretMaternoV = ViewBindings.findChildViewById(rootView, id);
      if (PolicytOwneretMaternoV == null) {
        break missingId;
      }

      id = R.id.PolicytOwneretNombre;
      TextInputEditText PolicytOwneretNombre = ViewBindings.findChildViewById(rootView, id);
      if (PolicytOwneretNombre == null) {
        break missingId;
      }

      id = R.id.PolicytOwneretNombreV;
      TextInputLayout PolicytOwneretNombreV = ViewBindings.findChildViewById(rootView, id);
      if (PolicytOwneretNombreV == null) {
        break missingId;
      }

      id = R.id.PolicytOwneretPaterno;
      TextInputEditText PolicytOwneretPaterno = ViewBindings.findChildViewById(rootView, id);
      if (PolicytOwneretPaterno == null) {
        break missingId;
      }

      id = R.id.PolicytOwneretPaternoV;
      TextInputLayout PolicytOwneretPaternoV = ViewBindings.findChildViewById(rootView, id);
      if (PolicytOwneretPaternoV == null) {
        break missingId;
      }

      id = R.id.PolicytOwneretSegundoNombre;
      TextInputEditText PolicytOwneretSegundoNombre = ViewBindings.findChildViewById(rootView, id);
      if (PolicytOwneretSegundoNombre == null) {
        break missingId;
      }

      id = R.id.PolicytOwneretTelefonoCelular;
      TextInputEditText PolicytOwneretTelefonoCelular = ViewBindings.findChildViewById(rootView, id);
      if (PolicytOwneretTelefonoCelular == null) {
        break missingId;
      }

      // From here the lookups move to the unprefixed fields, such as acColonia beside
      // PolicytOwneracColonia; each pair uses two different IDs.
      id = R.id.acColonia;
      Spinner acColonia = ViewBindings.findChildViewById(rootView, id);
      if (acColonia == null) {
        break missingId;
      }

      id = R.id.acGenero;
      Spinner acGenero = ViewBindings.findChildViewById(rootView, id);
      if (acGenero == null) {
        break missingId;
      }

      id = R.id.acMunicipio;
      AutoCompleteTextView acMunicipio = ViewBindings.findChildViewById(rootView, id);
      if (acMunicipio == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinuar;
      TextView btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.etCalle;
      TextInputEditText etCalle = ViewBindings.findChildViewById(rootView, id);
      if (etCalle == null) {
        break missingId;
      }

      id = R.id.etCodigoPostal;
      TextInputEditText etCodigoPostal = ViewBindings.findChildViewById(rootView, id);
      if (etCodigoPostal == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEstado;
      TextInputEditText etEstado = ViewBindings.findChildViewById(rootView, id);
      if (etEstado == null) {
        break missingId;
      }

      id = R.id.etFechaNacimiento;
      TextInputEditText etFechaNacimiento = ViewBindings.findChildViewById(rootView, id);
      if (etFechaNacimiento == null) {
        break missingId;
      }

      // Every check in this block treats null as fatal, so each bound view has to be present in
      // every layout variant this binding is used with.
      id = R.id.etIMEI;
      TextInputEditText etIMEI = ViewBindings.findChildViewById(rootView, id);
      if (etIMEI == null) {
        break missingId;
      }

      id = R.id.etIMEIV;
      TextInputLayout etIMEIV = ViewBindings.findChildViewById(rootView, id);
      if (etIMEIV == null) {
        break missingId;
      }

      id = R.id.etMarca;
      TextInputEditText etMarca = ViewBindings.findChildViewById(rootView, id);
      if (etMarca == null) {
        break missingId;
      }

      id = R.id.etMarcaV;
      TextInputLayout etMarcaV = ViewBindings.findChildViewById(rootView, id);
      if (etMarcaV == null) {
        break missingId;
      }

      id = R.id.etMaterno;
      TextInputEditText etMaterno = ViewBindings.findChildViewById(rootView, id);
      if (etMaterno == null) {
        break missingId;
      }

      id = R.id.etMaternoV;
      TextInputLayout etMaternoV = ViewBindings.findChildViewById(rootView, id);
      if (etMaternoV == null) {
        break missingId;
      }

      id = R.id.etModelo;
      TextInputEditText etModelo = ViewBindings.findChildViewById(rootView, id);
      if (etModelo == null) {
        break missingId;
      }

      id = R.id.etModeloV;
      TextInputLayout etModeloV = ViewBindings.findChildViewById(rootView, id);
      if (etModeloV == null) {
        break missingId;
      }

      id = R.id.etNombre;
      TextInputEditText etNombre = ViewBindings.findChildViewById(rootView, id);
      if (etNombre == null) {
        break missingId;
      }

      id = R.id.etNombreV;
      TextInputLayout etNombreV = ViewBindings.findChildViewById(rootView, id);
      if (etNombreV == null) {
        break missingId;
      }

      id = R.id.etPaterno;
      TextInputEditText etPaterno = ViewBindings.findChildViewById(rootView, id);
      if (etPaterno == null) {
        break missingId;
      }

      id = R.id.etPaternoV;
      TextInputLayout etPaternoV = ViewBindings.findChildViewById(rootView, id);
      if (etPaternoV == null) {
        break missingId;
      }

      id = R.id.etSegundoNombre;
      TextInputEditText etSegundoNombre = ViewBindings.findChildViewById(rootView, id);
      if (etSegundoNombre == null) {
        break missingId;
      }

      id = R.id.etTelefonoCelular;
      TextInputEditText etTelefonoCelular = ViewBindings.findChildViewById(rootView, id);
      if (etTelefonoCelular == null) {
        break missingId;
      }

      id = R.id.etTelefonoFijo;
      TextInputEditText etTelefonoFijo = ViewBindings.findChildViewById(rootView, id);
      if (etTelefonoFijo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lnGeneral;
      LinearLayout lnGeneral = ViewBindings.findChildViewById(rootView, id);
      if (lnGeneral == null) {
        break missingId;
      }

      // The resource ID is message_view while the field is messageView; this is the only lookup
      // where the two names differ.
      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // The root is cast, not looked up. If the inflated root is not a RelativeLayout this throws
      // ClassCastException, and only after all lookups above have succeeded. id is not reassigned
      // here, but no break follows, so its value is not read on this step.
      RelativeLayout rlChubbRegistro = (RelativeLayout) rootView;

      // Lookups continue after the root cast; the cast's position does not affect which missing ID
      // is reported.
      id = R.id.rlContinuar;
      RelativeLayout rlContinuar = ViewBindings.findChildViewById(rootView, id);
      if (rlContinuar == null) {
        break missingId;
      }

      id = R.id.scrollGeneral;
      ScrollView scrollGeneral = ViewBindings.findChildViewById(rootView, id);
      if (scrollGeneral == null) {
        break missingId;
      }

      id = R.id.switchChkIsForClient;
      Switch switchChkIsForClient = ViewBindings.findChildViewById(rootView, id);
      if (switchChkIsForClient == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local is non-null and the only way out of the block is
      // the return below.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so swapping two TextInputEditText values
      // would still compile and bind fields to the wrong widgets; the order must match the
      // constructor's parameter list. The root is cast again and passed both as rootView and,
      // through rlChubbRegistro, as the public field.
      return new ActivitySegurosChubbRegistroBinding((RelativeLayout) rootView, AccountOwner,
          CreditCard, CreditCardEmail, CreditCardLastNames, CreditCardNames, PTelefonoFijo,
          PolicytOwner, PolicytOwneracColonia, PolicytOwneracMunicipio, PolicytOwneretCalle,
          PolicytOwneretCodigoPostal, PolicytOwneretEmail, PolicytOwneretEstado,
          PolicytOwneretFechaNacimiento, PolicytOwneretMaterno, PolicytOwneretMaternoV,
          PolicytOwneretNombre, PolicytOwneretNombreV, PolicytOwneretPaterno, PolicytOwneretPaternoV,
          PolicytOwneretSegundoNombre, PolicytOwneretTelefonoCelular, acColonia, acGenero,
          acMunicipio, btnBack, btnContinuar, etCalle, etCodigoPostal, etEmail, etEstado,
          etFechaNacimiento, etIMEI, etIMEIV, etMarca, etMarcaV, etMaterno, etMaternoV, etModelo,
          etModeloV, etNombre, etNombreV, etPaterno, etPaternoV, etSegundoNombre, etTelefonoCelular,
          etTelefonoFijo, imageView, lnGeneral, messageView, rlChubbRegistro, rlContinuar,
          scrollGeneral, switchChkIsForClient, webView);
    }
    // Reached only through a break above. id still holds the last ID assigned, which is the one
    // whose view was not found. getResourceName returns the qualified form, for example
    // "elraro.apppagaqui:id/etIMEI" when etIMEI is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure signal, so bind never returns null; the message is a
    // fixed prefix joined with the qualified resource name. A caller that catches it is dealing
    // with a layout that lacks a bound view, not with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
