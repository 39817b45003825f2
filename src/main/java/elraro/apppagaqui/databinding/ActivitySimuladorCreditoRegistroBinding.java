/*
 * Binds the activity_simulador_credito_registro layout to typed, non-null fields: a long form of
 * text fields, three spinners, a date button and two switches. Both inflate overloads end in bind,
 * which resolves 28 ids one after another and throws on the first that is missing. A binding
 * therefore only exists once every view is found. The root is held privately and returned by
 * getRoot, and no field changes after construction. The class only holds references; reading the
 * form, filling the spinners and checking the switches are up to its callers.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivitySimuladorCreditoRegistroBinding implements ViewBinding {
  /**
   * getRoot returns it with RelativeLayout as the narrowed return type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, unlike btnSimular, which is a TextView. The layout must use a matching class
   * at each id, or bind throws ClassCastException.
   */
  @NonNull
  public final Button btnFechaNacimiento;

  @NonNull
  public final TextView btnSimular;

  /**
   * The three spinners are only located here; nothing in this class sets their adapters or
   * selection.
   */
  @NonNull
  public final Spinner ddlColonia;

  @NonNull
  public final Spinner ddlGenero;

  @NonNull
  public final Spinner ddlProposito;

  @NonNull
  public final EditText etApemat;

  @NonNull
  public final EditText etApepat;

  @NonNull
  public final EditText etCP;

  @NonNull
  public final EditText etCalle;

  @NonNull
  public final EditText etCelular;

  @NonNull
  public final EditText etCurp;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEstado;

  @NonNull
  public final EditText etExterior;

  @NonNull
  public final EditText etInterior;

  @NonNull
  public final EditText etMunicipioAlcaldia;

  @NonNull
  public final EditText etNombre;

  @NonNull
  public final EditText etRFC;

  @NonNull
  public final EditText etSegundoNombre;

  @NonNull
  public final EditText etTelefonoFijo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  /**
   * Typed as android.widget.Switch, like switchChkTerminosElraro. A tag for a switch class
   * outside that hierarchy makes bind throw ClassCastException.
   */
  @NonNull
  public final Switch switchChkTerminos;

  @NonNull
  public final Switch switchChkTerminosElraro;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView tvTerminosKubo;

  @NonNull
  public final TextView txtTerminosElraro;

  /**
   * Private and reached only from bind, after each of the 28 references has been checked non-null.
   * It stores them as passed and adds no validation.
   */
  private ActivitySimuladorCreditoRegistroBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFechaNacimiento, @NonNull TextView btnSimular, @NonNull Spinner ddlColonia,
      @NonNull Spinner ddlGenero, @NonNull Spinner ddlProposito, @NonNull EditText etApemat,
      @NonNull EditText etApepat, @NonNull EditText etCP, @NonNull EditText etCalle,
      @NonNull EditText etCelular, @NonNull EditText etCurp, @NonNull EditText etEmail,
      @NonNull EditText etEstado, @NonNull EditText etExterior, @NonNull EditText etInterior,
      @NonNull EditText etMunicipioAlcaldia, @NonNull EditText etNombre, @NonNull EditText etRFC,
      @NonNull EditText etSegundoNombre, @NonNull EditText etTelefonoFijo,
      @NonNull ImageView imageView, @NonNull TextView messageView, @NonNull ScrollView scrollView4,
      @NonNull Switch switchChkTerminos, @NonNull Switch switchChkTerminosElraro,
      @NonNull ImageView thumbnailView, @NonNull TextView tvTerminosKubo,
      @NonNull TextView txtTerminosElraro) {
    this.rootView = rootView;
    this.btnFechaNacimiento = btnFechaNacimiento;
    this.btnSimular = btnSimular;
    this.ddlColonia = ddlColonia;
    this.ddlGenero = ddlGenero;
    this.ddlProposito = ddlProposito;
    this.etApemat = etApemat;
    this.etApepat = etApepat;
    this.etCP = etCP;
    this.etCalle = etCalle;
    this.etCelular = etCelular;
    this.etCurp = etCurp;
    this.etEmail = etEmail;
    this.etEstado = etEstado;
    this.etExterior = etExterior;
    this.etInterior = etInterior;
    this.etMunicipioAlcaldia = etMunicipioAlcaldia;
    this.etNombre = etNombre;
    this.etRFC = etRFC;
    this.etSegundoNombre = etSegundoNombre;
    this.etTelefonoFijo = etTelefonoFijo;
    this.imageView = imageView;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.switchChkTerminos = switchChkTerminos;
    this.switchChkTerminosElraro = switchChkTerminosElraro;
    this.thumbnailView = thumbnailView;
    this.tvTerminosKubo = tvTerminosKubo;
    this.txtTerminosElraro = txtTerminosElraro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimuladorCreditoRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: with no parent there are no parent layout params and nothing is
    // attached. The caller places getRoot() itself, for example via setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimuladorCreditoRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the form's root rather than parent.
    // The optional add below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_simulador_credito_registro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimuladorCreditoRegistroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // With 28 sequential checks, each call reports only one missing id: the first in this order,
    // so etCurp is named before etEmail. Restoring it and inflating again can surface the next
    // missing id.
    missingId: {
      id = R.id.btnFechaNacimiento;
      // findChildViewById walks the root's descendants at any depth and yields null for an absent
      // id. The typed assignment means a widget of another class throws ClassCastException before
      // the null check runs.
      Button btnFechaNacimiento = ViewBindings.findChildViewById(rootView, id);
      if (btnFechaNacimiento == null) {
        break missingId;
      }

      id = R.id.btnSimular;
      TextView btnSimular = ViewBindings.findChildViewById(rootView, id);
      if (btnSimular == null) {
        break missingId;
      }

      id = R.id.ddlColonia;
      Spinner ddlColonia = ViewBindings.findChildViewById(rootView, id);
      if (ddlColonia == null) {
        break missingId;
      }

      id = R.id.ddlGenero;
      Spinner ddlGenero = ViewBindings.findChildViewById(rootView, id);
      if (ddlGenero == null) {
        break missingId;
      }

      id = R.id.ddlProposito;
      Spinner ddlProposito = ViewBindings.findChildViewById(rootView, id);
      if (ddlProposito == null) {
        break missingId;
      }

      id = R.id.etApemat;
      EditText etApemat = ViewBindings.findChildViewById(rootView, id);
      if (etApemat == null) {
        break missingId;
      }

      id = R.id.etApepat;
      EditText etApepat = ViewBindings.findChildViewById(rootView, id);
      if (etApepat == null) {
        break missingId;
      }

      id = R.id.etCP;
      EditText etCP = ViewBindings.findChildViewById(rootView, id);
      if (etCP == null) {
        break missingId;
      }

      id = R.id.etCalle;
      EditText etCalle = ViewBindings.findChildViewById(rootView, id);
      if (etCalle == null) {
        break missingId;
      }

      id = R.id.etCelular;
      EditText etCelular = ViewBindings.findChildViewById(rootView, id);
      if (etCelular == null) {
        break missingId;
      }

      id = R.id.etCurp;
      EditText etCurp = ViewBindings.findChildViewById(rootView, id);
      if (etCurp == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEstado;
      EditText etEstado = ViewBindings.findChildViewById(rootView, id);
      if (etEstado == null) {
        break missingId;
      }

      id = R.id.etExterior;
      EditText etExterior = ViewBindings.findChildViewById(rootView, id);
      if (etExterior == null) {
        break missingId;
      }

      id = R.id.etInterior;
      EditText etInterior = ViewBindings.findChildViewById(rootView, id);
      if (etInterior == null) {
        break missingId;
      }

      id = R.id.etMunicipioAlcaldia;
      EditText etMunicipioAlcaldia = ViewBindings.findChildViewById(rootView, id);
      if (etMunicipioAlcaldia == null) {
        break missingId;
      }

      id = R.id.etNombre;
      EditText etNombre = ViewBindings.findChildViewById(rootView, id);
      if (etNombre == null) {
        break missingId;
      }

      // etRFC and etCurp are plain EditText fields here; no rule on the format of their content is
      // applied by this class.
      id = R.id.etRFC;
      EditText etRFC = ViewBindings.findChildViewById(rootView, id);
      if (etRFC == null) {
        break missingId;
      }

      id = R.id.etSegundoNombre;
      EditText etSegundoNombre = ViewBindings.findChildViewById(rootView, id);
      if (etSegundoNombre == null) {
        break missingId;
      }

      id = R.id.etTelefonoFijo;
      EditText etTelefonoFijo = ViewBindings.findChildViewById(rootView, id);
      if (etTelefonoFijo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.switchChkTerminos;
      Switch switchChkTerminos = ViewBindings.findChildViewById(rootView, id);
      if (switchChkTerminos == null) {
        break missingId;
      }

      // Both switches are required. A layout without switchChkTerminosElraro fails here even when
      // switchChkTerminos exists.
      id = R.id.switchChkTerminosElraro;
      Switch switchChkTerminosElraro = ViewBindings.findChildViewById(rootView, id);
      if (switchChkTerminosElraro == null) {
        break missingId;
      }

      // thumbnail_view, imageView and message_view share ids with the other bindings. The search
      // is confined to this root, so the same id in another layout does not matter.
      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.tvTerminosKubo;
      TextView tvTerminosKubo = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminosKubo == null) {
        break missingId;
      }

      id = R.id.txtTerminosElraro;
      TextView txtTerminosElraro = ViewBindings.findChildViewById(rootView, id);
      if (txtTerminosElraro == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. The root cast to RelativeLayout happens here, so
      // a wrong root type throws ClassCastException only after every child was found.
      return new ActivitySimuladorCreditoRegistroBinding((RelativeLayout) rootView,
          btnFechaNacimiento, btnSimular, ddlColonia, ddlGenero, ddlProposito, etApemat, etApepat,
          etCP, etCalle, etCelular, etCurp, etEmail, etEstado, etExterior, etInterior,
          etMunicipioAlcaldia, etNombre, etRFC, etSegundoNombre, etTelefonoFijo, imageView,
          messageView, scrollView4, switchChkTerminos, switchChkTerminosElraro, thumbnailView,
          tvTerminosKubo, txtTerminosElraro);
    }
    // id still holds the value of the failed lookup. getResourceName expands it to
    // package:type/entry form, for example elraro.apppagaqui:id/etRFC, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this NullPointerException, so it propagates out of bind and out of
    // either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
