/*
 * Binds one fila_reporte_transacciones row: a LinearLayout holding five EditText cells and one
 * ImageView, repEstado. Each inflate call builds a fresh row tree and binding. bind finds the six
 * views in a fixed order and throws a NullPointerException naming the first missing id.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class FilaReporteTransaccionesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText repCarrier;

  @NonNull
  public final EditText repCelular;

  /**
   * The only image in the row; every other cell is an EditText.
   */
  @NonNull
  public final ImageView repEstado;

  @NonNull
  public final EditText repFecha;

  @NonNull
  public final EditText repFolio;

  @NonNull
  public final EditText repMonto;

  private FilaReporteTransaccionesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText repCarrier, @NonNull EditText repCelular, @NonNull ImageView repEstado,
      @NonNull EditText repFecha, @NonNull EditText repFolio, @NonNull EditText repMonto) {
    this.rootView = rootView;
    this.repCarrier = repCarrier;
    this.repCelular = repCelular;
    this.repEstado = repEstado;
    this.repFecha = repFecha;
    this.repFolio = repFolio;
    this.repMonto = repMonto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilaReporteTransaccionesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilaReporteTransaccionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the row its layout params; it is attached below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fila_reporte_transacciones, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilaReporteTransaccionesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each underscore id maps to a camel-case field, such as rep_celular to repCelular. id is
      // written before each search, so if rep_estado is missing, id stays R.id.rep_estado and
      // rep_fecha onward are never searched.
      id = R.id.rep_carrier;
      EditText repCarrier = ViewBindings.findChildViewById(rootView, id);
      if (repCarrier == null) {
        break missingId;
      }

      id = R.id.rep_celular;
      EditText repCelular = ViewBindings.findChildViewById(rootView, id);
      if (repCelular == null) {
        break missingId;
      }

      id = R.id.rep_estado;
      // Typed as ImageView, so a view with this id of another type throws ClassCastException at
      // this assignment.
      ImageView repEstado = ViewBindings.findChildViewById(rootView, id);
      if (repEstado == null) {
        break missingId;
      }

      id = R.id.rep_fecha;
      EditText repFecha = ViewBindings.findChildViewById(rootView, id);
      if (repFecha == null) {
        break missingId;
      }

      id = R.id.rep_folio;
      EditText repFolio = ViewBindings.findChildViewById(rootView, id);
      if (repFolio == null) {
        break missingId;
      }

      id = R.id.rep_monto;
      EditText repMonto = ViewBindings.findChildViewById(rootView, id);
      if (repMonto == null) {
        break missingId;
      }

      // The root is cast only once all six views are found.
      return new FilaReporteTransaccionesBinding((LinearLayout) rootView, repCarrier, repCelular,
          repEstado, repFecha, repFolio, repMonto);
    }
    // Converts the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
