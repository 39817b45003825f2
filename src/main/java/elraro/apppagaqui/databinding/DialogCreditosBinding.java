/*
 * Gives typed access to the dialog_creditos views: a LinearLayout root, three buttons, an image
 * and four text views. Both inflate overloads build the view tree and pass it to bind. bind looks
 * each child up by id in a fixed order and creates the binding only when every view is found. The
 * first id that finds nothing ends the search and is named in a NullPointerException, so any
 * binding that exists holds all its views non-null.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class DialogCreditosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind stores the root view itself here, so LnMain and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout LnMain;

  /**
   * Each public view field is final and set once from a successful lookup in bind, so callers can
   * use it without null checks.
   */
  @NonNull
  public final Button btnLlamadaConAsesor;

  @NonNull
  public final Button btnSalir;

  @NonNull
  public final Button btnTerminarSolicitud;

  @NonNull
  public final ImageView imgDialog;

  @NonNull
  public final TextView txtMensaje;

  @NonNull
  public final TextView txtNombreCliente;

  @NonNull
  public final TextView txtRespuesta;

  @NonNull
  public final TextView txtleyendaMicrocredito;

  private DialogCreditosBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LnMain,
      @NonNull Button btnLlamadaConAsesor, @NonNull Button btnSalir,
      @NonNull Button btnTerminarSolicitud, @NonNull ImageView imgDialog,
      @NonNull TextView txtMensaje, @NonNull TextView txtNombreCliente,
      @NonNull TextView txtRespuesta, @NonNull TextView txtleyendaMicrocredito) {
    this.rootView = rootView;
    this.LnMain = LnMain;
    this.btnLlamadaConAsesor = btnLlamadaConAsesor;
    this.btnSalir = btnSalir;
    this.btnTerminarSolicitud = btnTerminarSolicitud;
    this.imgDialog = imgDialog;
    this.txtMensaje = txtMensaje;
    this.txtNombreCliente = txtNombreCliente;
    this.txtRespuesta = txtRespuesta;
    this.txtleyendaMicrocredito = txtleyendaMicrocredito;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreditosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the view gets no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreditosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so that both paths end
    // in bind.
    View root = inflater.inflate(R.layout.dialog_creditos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreditosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout throws
      // ClassCastException before any missing-id check is made.
      LinearLayout LnMain = (LinearLayout) rootView;

      // id is set before each search, so after a break it still holds the view that was missing.
      // Example: if btnLlamadaConAsesor is found but btnSalir is not, id ends as R.id.btnSalir and
      // the later views are never searched.
      id = R.id.btnLlamadaConAsesor;
      // findChildViewById searches the root's descendants and returns null when none has this id.
      // The assignment casts the result, so a view with this id of another type throws
      // ClassCastException.
      Button btnLlamadaConAsesor = ViewBindings.findChildViewById(rootView, id);
      if (btnLlamadaConAsesor == null) {
        break missingId;
      }

      id = R.id.btnSalir;
      Button btnSalir = ViewBindings.findChildViewById(rootView, id);
      if (btnSalir == null) {
        break missingId;
      }

      id = R.id.btnTerminarSolicitud;
      Button btnTerminarSolicitud = ViewBindings.findChildViewById(rootView, id);
      if (btnTerminarSolicitud == null) {
        break missingId;
      }

      id = R.id.imgDialog;
      ImageView imgDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgDialog == null) {
        break missingId;
      }

      id = R.id.txtMensaje;
      TextView txtMensaje = ViewBindings.findChildViewById(rootView, id);
      if (txtMensaje == null) {
        break missingId;
      }

      id = R.id.txtNombreCliente;
      TextView txtNombreCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtNombreCliente == null) {
        break missingId;
      }

      id = R.id.txtRespuesta;
      TextView txtRespuesta = ViewBindings.findChildViewById(rootView, id);
      if (txtRespuesta == null) {
        break missingId;
      }

      id = R.id.txtleyendaMicrocredito;
      TextView txtleyendaMicrocredito = ViewBindings.findChildViewById(rootView, id);
      if (txtleyendaMicrocredito == null) {
        break missingId;
      }

      return new DialogCreditosBinding((LinearLayout) rootView, LnMain, btnLlamadaConAsesor,
          btnSalir, btnTerminarSolicitud, imgDialog, txtMensaje, txtNombreCliente, txtRespuesta,
          txtleyendaMicrocredito);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its resource
    // name, so the message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
