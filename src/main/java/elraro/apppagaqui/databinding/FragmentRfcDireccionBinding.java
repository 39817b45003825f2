/*
 * Holds typed references to the views of the fragment_rfc_direccion layout: a LinearLayout root
 * holding a container, two Spinners and seven EditText fields. A caller gets an instance from
 * inflate, which builds the layout and passes its root to bind, or from bind alone on a view that
 * is already inflated. bind looks up each child by ID in the order of the fields. It either
 * returns an object with every public field set or throws, so callers can rely on each field being
 * non-null. The instance holds no state beyond the views themselves.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class FragmentRfcDireccionBinding implements ViewBinding {
  /**
   * Returned only through getRoot; the public fields cover the children, never the root itself.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerDatosDetallesDireccion;

  @NonNull
  public final Spinner spColonias;

  @NonNull
  public final Spinner spVialidades;

  @NonNull
  public final EditText txtCP;

  @NonNull
  public final EditText txtCalle;

  @NonNull
  public final EditText txtEstado;

  @NonNull
  public final EditText txtMunicipio;

  @NonNull
  public final EditText txtNoExterior;

  @NonNull
  public final EditText txtNoInterior;

  @NonNull
  public final EditText txtReferencia;

  /**
   * Private, so instances come only from bind, after every argument has been found in the layout.
   */
  private FragmentRfcDireccionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerDatosDetallesDireccion, @NonNull Spinner spColonias,
      @NonNull Spinner spVialidades, @NonNull EditText txtCP, @NonNull EditText txtCalle,
      @NonNull EditText txtEstado, @NonNull EditText txtMunicipio, @NonNull EditText txtNoExterior,
      @NonNull EditText txtNoInterior, @NonNull EditText txtReferencia) {
    this.rootView = rootView;
    this.containerDatosDetallesDireccion = containerDatosDetallesDireccion;
    this.spColonias = spColonias;
    this.spVialidades = spVialidades;
    this.txtCP = txtCP;
    this.txtCalle = txtCalle;
    this.txtEstado = txtEstado;
    this.txtMunicipio = txtMunicipio;
    this.txtNoExterior = txtNoExterior;
    this.txtNoInterior = txtNoInterior;
    this.txtReferencia = txtReferencia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRfcDireccionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRfcDireccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent
    // without adding it; attaching happens next, and only on request. attachToParent set to true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_rfc_direccion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is inflated before bind runs, so every lookup in bind searches the views just
    // created.
    return bind(root);
  }

  @NonNull
  public static FragmentRfcDireccionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Lookups run container, the two Spinners, then the seven EditTexts. The first one returning
    // null ends the block, so the remaining lookups never run.
    missingId: {
      id = R.id.container_datos_detalles_direccion;
      LinearLayout containerDatosDetallesDireccion = ViewBindings.findChildViewById(rootView, id);
      if (containerDatosDetallesDireccion == null) {
        break missingId;
      }

      id = R.id.spColonias;
      Spinner spColonias = ViewBindings.findChildViewById(rootView, id);
      if (spColonias == null) {
        break missingId;
      }

      id = R.id.spVialidades;
      Spinner spVialidades = ViewBindings.findChildViewById(rootView, id);
      if (spVialidades == null) {
        break missingId;
      }

      id = R.id.txtCP;
      EditText txtCP = ViewBindings.findChildViewById(rootView, id);
      if (txtCP == null) {
        break missingId;
      }

      id = R.id.txtCalle;
      EditText txtCalle = ViewBindings.findChildViewById(rootView, id);
      if (txtCalle == null) {
        break missingId;
      }

      id = R.id.txtEstado;
      EditText txtEstado = ViewBindings.findChildViewById(rootView, id);
      if (txtEstado == null) {
        break missingId;
      }

      id = R.id.txtMunicipio;
      EditText txtMunicipio = ViewBindings.findChildViewById(rootView, id);
      if (txtMunicipio == null) {
        break missingId;
      }

      id = R.id.txtNoExterior;
      EditText txtNoExterior = ViewBindings.findChildViewById(rootView, id);
      if (txtNoExterior == null) {
        break missingId;
      }

      id = R.id.txtNoInterior;
      EditText txtNoInterior = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInterior == null) {
        break missingId;
      }

      id = R.id.txtReferencia;
      EditText txtReferencia = ViewBindings.findChildViewById(rootView, id);
      if (txtReferencia == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentRfcDireccionBinding((LinearLayout) rootView,
          containerDatosDetallesDireccion, spColonias, spVialidades, txtCP, txtCalle, txtEstado,
          txtMunicipio, txtNoExterior, txtNoInterior, txtReferencia);
    }
    // Reached only through a break, with id holding the first missing view. Example: if the
    // container and both Spinners are found but txtCP is not, id is R.id.txtCP and the message
    // ends with its resource name, in the form package:id/txtCP.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
