/*
 * Binds one fila_reporte_abonos row: a LinearLayout holding five EditText cells. Each inflate call
 * creates a new view tree and a new binding, so bindings for several rows share no views. bind
 * finds the cells in a fixed order and throws a NullPointerException naming the first one that is
 * missing.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class FilaReporteAbonosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five cells are EditText fields, final and always non-null once the binding exists.
   */
  @NonNull
  public final EditText repFechaAbono;

  @NonNull
  public final EditText repMontoAbono;

  @NonNull
  public final EditText repReceptorAbono;

  @NonNull
  public final EditText repRefAbono;

  @NonNull
  public final EditText repUsuarioAbono;

  private FilaReporteAbonosBinding(@NonNull LinearLayout rootView,
      @NonNull EditText repFechaAbono, @NonNull EditText repMontoAbono,
      @NonNull EditText repReceptorAbono, @NonNull EditText repRefAbono,
      @NonNull EditText repUsuarioAbono) {
    this.rootView = rootView;
    this.repFechaAbono = repFechaAbono;
    this.repMontoAbono = repMontoAbono;
    this.repReceptorAbono = repReceptorAbono;
    this.repRefAbono = repRefAbono;
    this.repUsuarioAbono = repUsuarioAbono;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilaReporteAbonosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is unattached and gets no parent layout params; the caller must add
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilaReporteAbonosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so the row matches its container. Attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.fila_reporte_abonos, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilaReporteAbonosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Layout ids use underscores, and each field holds the camel-case form of its id:
      // rep_monto_abono is held in repMontoAbono. id is set before each search, so a break leaves
      // the missing one.
      id = R.id.rep_fecha_abono;
      // Returns null when no descendant of the root has this id. A non-EditText view with this id
      // fails the cast.
      EditText repFechaAbono = ViewBindings.findChildViewById(rootView, id);
      if (repFechaAbono == null) {
        break missingId;
      }

      id = R.id.rep_monto_abono;
      EditText repMontoAbono = ViewBindings.findChildViewById(rootView, id);
      if (repMontoAbono == null) {
        break missingId;
      }

      id = R.id.rep_receptor_abono;
      EditText repReceptorAbono = ViewBindings.findChildViewById(rootView, id);
      if (repReceptorAbono == null) {
        break missingId;
      }

      id = R.id.rep_ref_abono;
      EditText repRefAbono = ViewBindings.findChildViewById(rootView, id);
      if (repRefAbono == null) {
        break missingId;
      }

      id = R.id.rep_usuario_abono;
      EditText repUsuarioAbono = ViewBindings.findChildViewById(rootView, id);
      if (repUsuarioAbono == null) {
        break missingId;
      }

      // The root is cast only after all five cells are found.
      return new FilaReporteAbonosBinding((LinearLayout) rootView, repFechaAbono, repMontoAbono,
          repReceptorAbono, repRefAbono, repUsuarioAbono);
    }
    // Reached only by a break; names the missing id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
