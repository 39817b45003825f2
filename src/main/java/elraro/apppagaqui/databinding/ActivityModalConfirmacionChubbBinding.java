/*
 * Wraps the views of the activity_modal_confirmacion_chubb layout, whose root is a RelativeLayout,
 * in one object with a typed field for each required child. Callers either call inflate, which
 * inflates the layout and hands the new root to bind, or call bind on a view tree they already
 * have. bind resolves every child by id before it builds the object, so a finished binding never
 * holds a null field; if any child is absent it throws instead of returning a partial binding. The
 * fields are final and set only by the private constructor, so each binding stays tied to the one
 * view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityModalConfirmacionChubbBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot with its concrete RelativeLayout
   * type; every public field below is a descendant found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnContinuarChubb;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout lnTitularCuenta;

  @NonNull
  public final LinearLayout lnTitularPoliza;

  @NonNull
  public final LinearLayout lnTitularTarjetaCredito;

  /**
   * The field is camel case but the layout id is message_view, so look for message_view when
   * editing the layout.
   */
  @NonNull
  public final TextView messageView;

  @NonNull
  public final RelativeLayout rlContinuar;

  @NonNull
  public final ScrollView scrollGeneral;

  @NonNull
  public final TextView txtDireccion;

  @NonNull
  public final TextView txtDireccionPoliza;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEmailPoliza;

  @NonNull
  public final TextView txtEmailTarjeta;

  @NonNull
  public final TextView txtGenero;

  @NonNull
  public final TextView txtGeneroPoliza;

  /**
   * Keeps the id's capitals exactly, matching R.id.txtIMEI.
   */
  @NonNull
  public final TextView txtIMEI;

  @NonNull
  public final TextView txtMarca;

  @NonNull
  public final TextView txtModelo;

  @NonNull
  public final TextView txtNacimiento;

  @NonNull
  public final TextView txtNacimientoPoliza;

  @NonNull
  public final TextView txtNombre;

  @NonNull
  public final TextView txtNombrePoliza;

  @NonNull
  public final TextView txtNombreTarjeta;

  @NonNull
  public final TextView txtTelefonoCelular;

  @NonNull
  public final TextView txtTelefonoCelularPoliza;

  @NonNull
  public final TextView txtTelefonoFijo;

  @NonNull
  public final TextView txtTelefonoFijoPoliza;

  /**
   * Private so instances come only from bind, which checks every argument first. The parameter
   * order must match the argument order in bind's return statement; most of these share the type
   * TextView, so a swap would compile but wire the wrong views to the fields.
   */
  private ActivityModalConfirmacionChubbBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnContinuarChubb,
      @NonNull ImageView imageView, @NonNull LinearLayout lnTitularCuenta,
      @NonNull LinearLayout lnTitularPoliza, @NonNull LinearLayout lnTitularTarjetaCredito,
      @NonNull TextView messageView, @NonNull RelativeLayout rlContinuar,
      @NonNull ScrollView scrollGeneral, @NonNull TextView txtDireccion,
      @NonNull TextView txtDireccionPoliza, @NonNull TextView txtEmail,
      @NonNull TextView txtEmailPoliza, @NonNull TextView txtEmailTarjeta,
      @NonNull TextView txtGenero, @NonNull TextView txtGeneroPoliza, @NonNull TextView txtIMEI,
      @NonNull TextView txtMarca, @NonNull TextView txtModelo, @NonNull TextView txtNacimiento,
      @NonNull TextView txtNacimientoPoliza, @NonNull TextView txtNombre,
      @NonNull TextView txtNombrePoliza, @NonNull TextView txtNombreTarjeta,
      @NonNull TextView txtTelefonoCelular, @NonNull TextView txtTelefonoCelularPoliza,
      @NonNull TextView txtTelefonoFijo, @NonNull TextView txtTelefonoFijoPoliza) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinuarChubb = btnContinuarChubb;
    this.imageView = imageView;
    this.lnTitularCuenta = lnTitularCuenta;
    this.lnTitularPoliza = lnTitularPoliza;
    this.lnTitularTarjetaCredito = lnTitularTarjetaCredito;
    this.messageView = messageView;
    this.rlContinuar = rlContinuar;
    this.scrollGeneral = scrollGeneral;
    this.txtDireccion = txtDireccion;
    this.txtDireccionPoliza = txtDireccionPoliza;
    this.txtEmail = txtEmail;
    this.txtEmailPoliza = txtEmailPoliza;
    this.txtEmailTarjeta = txtEmailTarjeta;
    this.txtGenero = txtGenero;
    this.txtGeneroPoliza = txtGeneroPoliza;
    this.txtIMEI = txtIMEI;
    this.txtMarca = txtMarca;
    this.txtModelo = txtModelo;
    this.txtNacimiento = txtNacimiento;
    this.txtNacimientoPoliza = txtNacimientoPoliza;
    this.txtNombre = txtNombre;
    this.txtNombrePoliza = txtNombrePoliza;
    this.txtNombreTarjeta = txtNombreTarjeta;
    this.txtTelefonoCelular = txtTelefonoCelular;
    this.txtTelefonoCelularPoliza = txtTelefonoCelularPoliza;
    this.txtTelefonoFijo = txtTelefonoFijo;
    this.txtTelefonoFijoPoliza = txtTelefonoFijoPoliza;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from the View declared by
   * ViewBinding, so callers can add it or set it as content without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent the inflater creates no layout
   * params for the root, so the root element's layout attributes are ignored until it is added to
   * a container.
   */
  @NonNull
  public static ActivityModalConfirmacionChubbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls
   * parent.addView.
   */
  @NonNull
  public static ActivityModalConfirmacionChubbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attachToRoot is
    // always false, so inflate returns the layout root itself and never the parent.
    View root = inflater.inflate(R.layout.activity_modal_confirmacion_chubb, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own RelativeLayout,
    // which bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child in a fixed order and builds the binding only if all are found.
   * Example: if btnBack exists but btnContinuarChubb does not, the block breaks with id still set
   * to R.id.btnContinuarChubb, the exception names that id, and the later ids are never checked.
   */
  @NonNull
  public static ActivityModalConfirmacionChubbBinding bind(@NonNull View rootView) {
    // Breaking out of the block means the view with the current id is missing.
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed; the
    // label lets one error path serve every lookup.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches below rootView, not rootView itself, and its result is cast to
      // the local's type, so a view of another class under this id throws ClassCastException here,
      // not the missing-view error.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinuarChubb;
      TextView btnContinuarChubb = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuarChubb == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lnTitularCuenta;
      LinearLayout lnTitularCuenta = ViewBindings.findChildViewById(rootView, id);
      if (lnTitularCuenta == null) {
        break missingId;
      }

      id = R.id.lnTitularPoliza;
      LinearLayout lnTitularPoliza = ViewBindings.findChildViewById(rootView, id);
      if (lnTitularPoliza == null) {
        break missingId;
      }

      id = R.id.lnTitularTarjetaCredito;
      LinearLayout lnTitularTarjetaCredito = ViewBindings.findChildViewById(rootView, id);
      if (lnTitularTarjetaCredito == null) {
        break missingId;
      }

      // The id is message_view while the local and field are messageView.
      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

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

      id = R.id.txtDireccion;
      TextView txtDireccion = ViewBindings.findChildViewById(rootView, id);
      if (txtDireccion == null) {
        break missingId;
      }

      id = R.id.txtDireccionPoliza;
      TextView txtDireccionPoliza = ViewBindings.findChildViewById(rootView, id);
      if (txtDireccionPoliza == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtEmailPoliza;
      TextView txtEmailPoliza = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailPoliza == null) {
        break missingId;
      }

      id = R.id.txtEmailTarjeta;
      TextView txtEmailTarjeta = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailTarjeta == null) {
        break missingId;
      }

      id = R.id.txtGenero;
      TextView txtGenero = ViewBindings.findChildViewById(rootView, id);
      if (txtGenero == null) {
        break missingId;
      }

      id = R.id.txtGeneroPoliza;
      TextView txtGeneroPoliza = ViewBindings.findChildViewById(rootView, id);
      if (txtGeneroPoliza == null) {
        break missingId;
      }

      id = R.id.txtIMEI;
      TextView txtIMEI = ViewBindings.findChildViewById(rootView, id);
      if (txtIMEI == null) {
        break missingId;
      }

      id = R.id.txtMarca;
      TextView txtMarca = ViewBindings.findChildViewById(rootView, id);
      if (txtMarca == null) {
        break missingId;
      }

      id = R.id.txtModelo;
      TextView txtModelo = ViewBindings.findChildViewById(rootView, id);
      if (txtModelo == null) {
        break missingId;
      }

      id = R.id.txtNacimiento;
      TextView txtNacimiento = ViewBindings.findChildViewById(rootView, id);
      if (txtNacimiento == null) {
        break missingId;
      }

      id = R.id.txtNacimientoPoliza;
      TextView txtNacimientoPoliza = ViewBindings.findChildViewById(rootView, id);
      if (txtNacimientoPoliza == null) {
        break missingId;
      }

      id = R.id.txtNombre;
      TextView txtNombre = ViewBindings.findChildViewById(rootView, id);
      if (txtNombre == null) {
        break missingId;
      }

      id = R.id.txtNombrePoliza;
      TextView txtNombrePoliza = ViewBindings.findChildViewById(rootView, id);
      if (txtNombrePoliza == null) {
        break missingId;
      }

      id = R.id.txtNombreTarjeta;
      TextView txtNombreTarjeta = ViewBindings.findChildViewById(rootView, id);
      if (txtNombreTarjeta == null) {
        break missingId;
      }

      id = R.id.txtTelefonoCelular;
      TextView txtTelefonoCelular = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefonoCelular == null) {
        break missingId;
      }

      id = R.id.txtTelefonoCelularPoliza;
      TextView txtTelefonoCelularPoliza = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefonoCelularPoliza == null) {
        break missingId;
      }

      id = R.id.txtTelefonoFijo;
      TextView txtTelefonoFijo = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefonoFijo == null) {
        break missingId;
      }

      id = R.id.txtTelefonoFijoPoliza;
      TextView txtTelefonoFijoPoliza = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefonoFijoPoliza == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all lookups succeed; a root of another type
      // throws ClassCastException here instead of the missing-view exception.
      return new ActivityModalConfirmacionChubbBinding((RelativeLayout) rootView, btnBack,
          btnContinuarChubb, imageView, lnTitularCuenta, lnTitularPoliza, lnTitularTarjetaCredito,
          messageView, rlContinuar, scrollGeneral, txtDireccion, txtDireccionPoliza, txtEmail,
          txtEmailPoliza, txtEmailTarjeta, txtGenero, txtGeneroPoliza, txtIMEI, txtMarca, txtModelo,
          txtNacimiento, txtNacimientoPoliza, txtNombre, txtNombrePoliza, txtNombreTarjeta,
          txtTelefonoCelular, txtTelefonoCelularPoliza, txtTelefonoFijo, txtTelefonoFijoPoliza);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means bind and inflate never hand back a binding with absent views; callers get
    // either a complete object or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
