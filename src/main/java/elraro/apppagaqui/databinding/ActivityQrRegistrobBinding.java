/*
 * Inflates the activity_qr_registrob layout and binds its root and thirteen child views to public
 * final fields: six EditTexts, three TextViews, two ImageViews, a RelativeLayout and a Spinner.
 * inflate creates the tree and passes the root to bind. bind finds each view by id in a set order
 * and throws at the first id it cannot find, so the private constructor only ever receives found
 * views.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityQrRegistrobBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, which bind guarantees by casting before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnFlechaRegresar;

  @NonNull
  public final TextView btnSiguiente;

  @NonNull
  public final EditText etCalle;

  @NonNull
  public final EditText etCp;

  @NonNull
  public final EditText etDelegacion;

  @NonNull
  public final EditText etEstado;

  @NonNull
  public final EditText etExterior;

  @NonNull
  public final EditText etInterior;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextView messageView;

  /**
   * Typed as Spinner, so callers can set its adapter and read its selection without casting.
   */
  @NonNull
  public final Spinner spColonias;

  @NonNull
  public final TextView txtMensaje;

  /**
   * Parameter order must match the constructor call in bind. Six EditText parameters sit next to
   * each other, so swapped arguments would compile and silently bind the wrong fields.
   */
  private ActivityQrRegistrobBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnFlechaRegresar, @NonNull TextView btnSiguiente,
      @NonNull EditText etCalle, @NonNull EditText etCp, @NonNull EditText etDelegacion,
      @NonNull EditText etEstado, @NonNull EditText etExterior, @NonNull EditText etInterior,
      @NonNull ImageView imageView, @NonNull RelativeLayout linearLayout4,
      @NonNull TextView messageView, @NonNull Spinner spColonias, @NonNull TextView txtMensaje) {
    this.rootView = rootView;
    this.btnFlechaRegresar = btnFlechaRegresar;
    this.btnSiguiente = btnSiguiente;
    this.etCalle = etCalle;
    this.etCp = etCp;
    this.etDelegacion = etDelegacion;
    this.etEstado = etEstado;
    this.etExterior = etExterior;
    this.etInterior = etInterior;
    this.imageView = imageView;
    this.linearLayout4 = linearLayout4;
    this.messageView = messageView;
    this.spColonias = spColonias;
    this.txtMensaje = txtMensaje;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrRegistrobBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container to derive layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrRegistrobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's own root, not parent, so bind receives the view it
    // expects; parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.activity_qr_registrob, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrRegistrobBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Order decides the error. With btnFlechaRegresar and etCp both absent, only
      // btnFlechaRegresar is named.
      id = R.id.btnFlechaRegresar;
      ImageView btnFlechaRegresar = ViewBindings.findChildViewById(rootView, id);
      if (btnFlechaRegresar == null) {
        break missingId;
      }

      id = R.id.btnSiguiente;
      TextView btnSiguiente = ViewBindings.findChildViewById(rootView, id);
      if (btnSiguiente == null) {
        break missingId;
      }

      id = R.id.etCalle;
      EditText etCalle = ViewBindings.findChildViewById(rootView, id);
      if (etCalle == null) {
        break missingId;
      }

      id = R.id.etCp;
      EditText etCp = ViewBindings.findChildViewById(rootView, id);
      if (etCp == null) {
        break missingId;
      }

      id = R.id.etDelegacion;
      EditText etDelegacion = ViewBindings.findChildViewById(rootView, id);
      if (etDelegacion == null) {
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.spColonias;
      // A view under the spColonias id that is not a Spinner makes this assignment throw
      // ClassCastException. A missing one yields null and the jump below.
      Spinner spColonias = ViewBindings.findChildViewById(rootView, id);
      if (spColonias == null) {
        break missingId;
      }

      id = R.id.txtMensaje;
      TextView txtMensaje = ViewBindings.findChildViewById(rootView, id);
      if (txtMensaje == null) {
        break missingId;
      }

      // All thirteen views were found; the remaining requirement is that the root be a
      // RelativeLayout, or the cast throws.
      return new ActivityQrRegistrobBinding((RelativeLayout) rootView, btnFlechaRegresar,
          btnSiguiente, etCalle, etCp, etDelegacion, etEstado, etExterior, etInterior, imageView,
          linearLayout4, messageView, spColonias, txtMensaje);
    }
    // getResourceName gives the package:type/entry form, so the message reads "Missing required
    // view with ID: elraro.apppagaqui:id/spColonias".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; callers either get every field set or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
