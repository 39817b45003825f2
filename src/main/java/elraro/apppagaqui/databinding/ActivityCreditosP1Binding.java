/*
 * Holds typed references to the views of the activity_creditos_p1 layout, so callers read fields
 * instead of calling findViewById. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each id under that root in a fixed order and passes the results to the
 * private constructor. bind stops at the first id it cannot find and throws a NullPointerException
 * naming it, so an instance exists only when all 43 child views were found. Every field is final
 * and set once, so a binding stays tied to the tree it was built from.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import elraro.apppagaqui.R;

public final class ActivityCreditosP1Binding implements ViewBinding {
  /**
   * Root of the inflated layout and the same view bind received. Because the constructor is
   * private and only bind calls it, after bind's cast this is always a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The declared type of each field decides which class bind expects under its id. Changing a
   * field's type without changing the view in the layout makes that lookup fail with a
   * ClassCastException.
   */
  @NonNull
  public final TextInputLayout RFCV;

  @NonNull
  public final Spinner acColonia;

  @NonNull
  public final Spinner acColoniaNegocio;

  @NonNull
  public final Spinner acEstadoCivil;

  @NonNull
  public final Spinner acGiroTienda;

  @NonNull
  public final AutoCompleteTextView acMunicipio;

  @NonNull
  public final AutoCompleteTextView acMunicipioNegocio;

  @NonNull
  public final Spinner acPeriodoGanancia;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnFecha;

  /**
   * Declared as a TextView, as btnBack is declared as an ImageView, so only members of those
   * classes are reachable through these fields without a further cast.
   */
  @NonNull
  public final TextView btnSolicitar;

  @NonNull
  public final AppCompatCheckBox chkAvisoPrivacidad;

  @NonNull
  public final AppCompatCheckBox chkMismaDireccion;

  @NonNull
  public final AppCompatCheckBox chkTerminosYcondiciones;

  @NonNull
  public final TextInputEditText etCalle;

  @NonNull
  public final TextInputEditText etCalleNegocio;

  @NonNull
  public final TextInputEditText etCodigoPostal;

  @NonNull
  public final TextInputEditText etCodigoPostalNegocio;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etEstado;

  @NonNull
  public final TextInputEditText etEstadoNegocio;

  @NonNull
  public final TextInputEditText etExterior;

  @NonNull
  public final TextInputEditText etExteriorNegocio;

  @NonNull
  public final TextInputEditText etInterior;

  @NonNull
  public final TextInputEditText etInteriorNegocio;

  @NonNull
  public final TextInputEditText etMaterno;

  @NonNull
  public final TextInputLayout etMaternoV;

  @NonNull
  public final TextInputEditText etNombre;

  @NonNull
  public final TextInputEditText etNombreNegocio;

  @NonNull
  public final TextInputLayout etNombreNgocioV;

  @NonNull
  public final TextInputLayout etNombreV;

  @NonNull
  public final TextInputEditText etPaterno;

  @NonNull
  public final TextInputLayout etPaternoV;

  @NonNull
  public final TextInputEditText etRFC;

  @NonNull
  public final TextInputEditText etRFCNegocio;

  @NonNull
  public final TextInputEditText etSegundoNombre;

  @NonNull
  public final TextInputEditText etTelefonoNegocio;

  @NonNull
  public final TextInputEditText etTiempoNegocio;

  @NonNull
  public final TextInputEditText etTiempoVivienda;

  @NonNull
  public final TextInputEditText etVentaPromedio;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout lnMismaDireccion;

  /**
   * Found through R.id.message_view, so this field's name differs from its id constant. Renaming
   * the id in the layout changes the constant that bind refers to.
   */
  @NonNull
  public final TextView messageView;

  private ActivityCreditosP1Binding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout RFCV, @NonNull Spinner acColonia, @NonNull Spinner acColoniaNegocio,
      @NonNull Spinner acEstadoCivil, @NonNull Spinner acGiroTienda,
      @NonNull AutoCompleteTextView acMunicipio, @NonNull AutoCompleteTextView acMunicipioNegocio,
      @NonNull Spinner acPeriodoGanancia, @NonNull ImageView btnBack, @NonNull Button btnFecha,
      @NonNull TextView btnSolicitar, @NonNull AppCompatCheckBox chkAvisoPrivacidad,
      @NonNull AppCompatCheckBox chkMismaDireccion,
      @NonNull AppCompatCheckBox chkTerminosYcondiciones, @NonNull TextInputEditText etCalle,
      @NonNull TextInputEditText etCalleNegocio, @NonNull TextInputEditText etCodigoPostal,
      @NonNull TextInputEditText etCodigoPostalNegocio, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etEstado, @NonNull TextInputEditText etEstadoNegocio,
      @NonNull TextInputEditText etExterior, @NonNull TextInputEditText etExteriorNegocio,
      @NonNull TextInputEditText etInterior, @NonNull TextInputEditText etInteriorNegocio,
      @NonNull TextInputEditText etMaterno, @NonNull TextInputLayout etMaternoV,
      @NonNull TextInputEditText etNombre, @NonNull TextInputEditText etNombreNegocio,
      @NonNull TextInputLayout etNombreNgocioV, @NonNull TextInputLayout etNombreV,
      @NonNull TextInputEditText etPaterno, @NonNull TextInputLayout etPaternoV,
      @NonNull TextInputEditText etRFC, @NonNull TextInputEditText etRFCNegocio,
      @NonNull TextInputEditText etSegundoNombre, @NonNull TextInputEditText etTelefonoNegocio,
      @NonNull TextInputEditText etTiempoNegocio, @NonNull TextInputEditText etTiempoVivienda,
      @NonNull TextInputEditText etVentaPromedio, @NonNull ImageView imageView,
      @NonNull LinearLayout lnMismaDireccion, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.RFCV = RFCV;
    this.acColonia = acColonia;
    this.acColoniaNegocio = acColoniaNegocio;
    this.acEstadoCivil = acEstadoCivil;
    this.acGiroTienda = acGiroTienda;
    this.acMunicipio = acMunicipio;
    this.acMunicipioNegocio = acMunicipioNegocio;
    this.acPeriodoGanancia = acPeriodoGanancia;
    this.btnBack = btnBack;
    this.btnFecha = btnFecha;
    this.btnSolicitar = btnSolicitar;
    this.chkAvisoPrivacidad = chkAvisoPrivacidad;
    this.chkMismaDireccion = chkMismaDireccion;
    this.chkTerminosYcondiciones = chkTerminosYcondiciones;
    this.etCalle = etCalle;
    this.etCalleNegocio = etCalleNegocio;
    this.etCodigoPostal = etCodigoPostal;
    this.etCodigoPostalNegocio = etCodigoPostalNegocio;
    this.etEmail = etEmail;
    this.etEstado = etEstado;
    this.etEstadoNegocio = etEstadoNegocio;
    this.etExterior = etExterior;
    this.etExteriorNegocio = etExteriorNegocio;
    this.etInterior = etInterior;
    this.etInteriorNegocio = etInteriorNegocio;
    this.etMaterno = etMaterno;
    this.etMaternoV = etMaternoV;
    this.etNombre = etNombre;
    this.etNombreNegocio = etNombreNegocio;
    this.etNombreNgocioV = etNombreNgocioV;
    this.etNombreV = etNombreV;
    this.etPaterno = etPaterno;
    this.etPaternoV = etPaternoV;
    this.etRFC = etRFC;
    this.etRFCNegocio = etRFCNegocio;
    this.etSegundoNombre = etSegundoNombre;
    this.etTelefonoNegocio = etTelefonoNegocio;
    this.etTiempoNegocio = etTiempoNegocio;
    this.etTiempoVivienda = etTiempoVivienda;
    this.etVentaPromedio = etVentaPromedio;
    this.imageView = imageView;
    this.lnMismaDireccion = lnMismaDireccion;
    this.messageView = messageView;
  }

  /**
   * Returns the root passed to bind, typed as RelativeLayout rather than the plain View that the
   * ViewBinding interface declares, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the layout_ attributes on the layout's
   * root element are not turned into layout parameters, and the root is attached nowhere.
   */
  @NonNull
  public static ActivityCreditosP1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_creditos_p1 and binds it. When attachToParent is true, parent must be
   * non-null, because the root is added with parent.addView and a null parent there throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityCreditosP1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even with a parent. parent only supplies the root's layout
    // parameters, so the call returns the layout's own root rather than parent, which bind needs
    // to search it and cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_creditos_p1, parent, false);
    // Attaching by hand after inflation keeps the value given to bind as the inflated root.
    // addView with no index appends the root as parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a RelativeLayout holding every id below.
   * findChildViewById searches the descendants of rootView, so views elsewhere in the window are
   * not found.
   */
  @NonNull
  public static ActivityCreditosP1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block turns each failed lookup into a jump past the return: break missingId
    // leaves the block with id still holding the id that was not found, and the code after the
    // block reports it. The label and the later String local can share a name because Java keeps
    // labels in a separate namespace.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several ids are absent
      // only the earliest is reported. For example, with both etCalle and etEmail missing, the
      // exception names etCalle.
      id = R.id.RFCV;
      // findChildViewById is generic and returns the type the variable asks for. A view found
      // under this id that is not a TextInputLayout therefore fails with a ClassCastException
      // here, not with the missing-view exception.
      TextInputLayout RFCV = ViewBindings.findChildViewById(rootView, id);
      if (RFCV == null) {
        break missingId;
      }

      id = R.id.acColonia;
      Spinner acColonia = ViewBindings.findChildViewById(rootView, id);
      if (acColonia == null) {
        break missingId;
      }

      id = R.id.acColoniaNegocio;
      Spinner acColoniaNegocio = ViewBindings.findChildViewById(rootView, id);
      if (acColoniaNegocio == null) {
        break missingId;
      }

      id = R.id.acEstadoCivil;
      Spinner acEstadoCivil = ViewBindings.findChildViewById(rootView, id);
      if (acEstadoCivil == null) {
        break missingId;
      }

      id = R.id.acGiroTienda;
      Spinner acGiroTienda = ViewBindings.findChildViewById(rootView, id);
      if (acGiroTienda == null) {
        break missingId;
      }

      id = R.id.acMunicipio;
      AutoCompleteTextView acMunicipio = ViewBindings.findChildViewById(rootView, id);
      if (acMunicipio == null) {
        break missingId;
      }

      id = R.id.acMunicipioNegocio;
      AutoCompleteTextView acMunicipioNegocio = ViewBindings.findChildViewById(rootView, id);
      if (acMunicipioNegocio == null) {
        break missingId;
      }

      id = R.id.acPeriodoGanancia;
      Spinner acPeriodoGanancia = ViewBindings.findChildViewById(rootView, id);
      if (acPeriodoGanancia == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFecha;
      Button btnFecha = ViewBindings.findChildViewById(rootView, id);
      if (btnFecha == null) {
        break missingId;
      }

      id = R.id.btnSolicitar;
      TextView btnSolicitar = ViewBindings.findChildViewById(rootView, id);
      if (btnSolicitar == null) {
        break missingId;
      }

      id = R.id.chkAvisoPrivacidad;
      AppCompatCheckBox chkAvisoPrivacidad = ViewBindings.findChildViewById(rootView, id);
      if (chkAvisoPrivacidad == null) {
        break missingId;
      }

      id = R.id.chkMismaDireccion;
      AppCompatCheckBox chkMismaDireccion = ViewBindings.findChildViewById(rootView, id);
      if (chkMismaDireccion == null) {
        break missingId;
      }

      id = R.id.chkTerminosYcondiciones;
      AppCompatCheckBox chkTerminosYcondiciones = ViewBindings.findChildViewById(rootView, id);
      if (chkTerminosYcondiciones == null) {
        break missingId;
      }

      id = R.id.etCalle;
      TextInputEditText etCalle = ViewBindings.findChildViewById(rootView, id);
      if (etCalle == null) {
        break missingId;
      }

      id = R.id.etCalleNegocio;
      TextInputEditText etCalleNegocio = ViewBindings.findChildViewById(rootView, id);
      if (etCalleNegocio == null) {
        break missingId;
      }

      id = R.id.etCodigoPostal;
      TextInputEditText etCodigoPostal = ViewBindings.findChildViewById(rootView, id);
      if (etCodigoPostal == null) {
        break missingId;
      }

      id = R.id.etCodigoPostalNegocio;
      TextInputEditText etCodigoPostalNegocio = ViewBindings.findChildViewById(rootView, id);
      if (etCodigoPostalNegocio == null) {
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

      id = R.id.etEstadoNegocio;
      TextInputEditText etEstadoNegocio = ViewBindings.findChildViewById(rootView, id);
      if (etEstadoNegocio == null) {
        break missingId;
      }

      id = R.id.etExterior;
      TextInputEditText etExterior = ViewBindings.findChildViewById(rootView, id);
      if (etExterior == null) {
        break missingId;
      }

      id = R.id.etExteriorNegocio;
      TextInputEditText etExteriorNegocio = ViewBindings.findChildViewById(rootView, id);
      if (etExteriorNegocio == null) {
        break missingId;
      }

      id = R.id.etInterior;
      TextInputEditText etInterior = ViewBindings.findChildViewById(rootView, id);
      if (etInterior == null) {
        break missingId;
      }

      id = R.id.etInteriorNegocio;
      TextInputEditText etInteriorNegocio = ViewBindings.findChildViewById(rootView, id);
      if (etInteriorNegocio == null) {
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

      id = R.id.etNombre;
      TextInputEditText etNombre = ViewBindings.findChildViewById(rootView, id);
      if (etNombre == null) {
        break missingId;
      }

      id = R.id.etNombreNegocio;
      TextInputEditText etNombreNegocio = ViewBindings.findChildViewById(rootView, id);
      if (etNombreNegocio == null) {
        break missingId;
      }

      id = R.id.etNombreNgocioV;
      TextInputLayout etNombreNgocioV = ViewBindings.findChildViewById(rootView, id);
      if (etNombreNgocioV == null) {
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

      id = R.id.etRFC;
      TextInputEditText etRFC = ViewBindings.findChildViewById(rootView, id);
      if (etRFC == null) {
        break missingId;
      }

      id = R.id.etRFCNegocio;
      TextInputEditText etRFCNegocio = ViewBindings.findChildViewById(rootView, id);
      if (etRFCNegocio == null) {
        break missingId;
      }

      id = R.id.etSegundoNombre;
      TextInputEditText etSegundoNombre = ViewBindings.findChildViewById(rootView, id);
      if (etSegundoNombre == null) {
        break missingId;
      }

      id = R.id.etTelefonoNegocio;
      TextInputEditText etTelefonoNegocio = ViewBindings.findChildViewById(rootView, id);
      if (etTelefonoNegocio == null) {
        break missingId;
      }

      id = R.id.etTiempoNegocio;
      TextInputEditText etTiempoNegocio = ViewBindings.findChildViewById(rootView, id);
      if (etTiempoNegocio == null) {
        break missingId;
      }

      id = R.id.etTiempoVivienda;
      TextInputEditText etTiempoVivienda = ViewBindings.findChildViewById(rootView, id);
      if (etTiempoVivienda == null) {
        break missingId;
      }

      id = R.id.etVentaPromedio;
      TextInputEditText etVentaPromedio = ViewBindings.findChildViewById(rootView, id);
      if (etVentaPromedio == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lnMismaDireccion;
      LinearLayout lnMismaDireccion = ViewBindings.findChildViewById(rootView, id);
      if (lnMismaDireccion == null) {
        break missingId;
      }

      // The layout id is message_view while the variable and field are messageView. The id
      // constant, not the field name, must match the layout.
      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      // Reached only when all 43 lookups succeeded. The cast throws a ClassCastException if bind
      // was given a root of another type, such as the root of a different layout that happens to
      // contain these ids.
      return new ActivityCreditosP1Binding((RelativeLayout) rootView, RFCV, acColonia,
          acColoniaNegocio, acEstadoCivil, acGiroTienda, acMunicipio, acMunicipioNegocio,
          acPeriodoGanancia, btnBack, btnFecha, btnSolicitar, chkAvisoPrivacidad,
          chkMismaDireccion, chkTerminosYcondiciones, etCalle, etCalleNegocio, etCodigoPostal,
          etCodigoPostalNegocio, etEmail, etEstado, etEstadoNegocio, etExterior, etExteriorNegocio,
          etInterior, etInteriorNegocio, etMaterno, etMaternoV, etNombre, etNombreNegocio,
          etNombreNgocioV, etNombreV, etPaterno, etPaternoV, etRFC, etRFCNegocio, etSegundoNombre,
          etTelefonoNegocio, etTiempoNegocio, etTiempoVivienda, etVentaPromedio, imageView,
          lnMismaDireccion, messageView);
    }
    // id holds the value assigned just before the break, that is, the first missing view.
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a custom type, so callers guarding against
    // missing views must catch that; a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
