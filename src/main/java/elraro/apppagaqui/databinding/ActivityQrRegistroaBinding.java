/*
 * Inflates the activity_qr_registroa layout and keeps typed references to its root and fifteen
 * child views: seven EditTexts, three TextViews, two ImageViews, one MaterialButton, one
 * RelativeLayout and one ScrollView. Callers get an instance only through inflate or bind, and
 * inflate builds the view tree and hands its root to bind. bind resolves every view by id in a
 * fixed order and throws on the first one not found. So each public field of a returned instance
 * is set and never changes afterwards.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elraro.apppagaqui.R;

public final class ActivityQrRegistroaBinding implements ViewBinding {
  /**
   * Exposed only as the return value of getRoot; the other views are public final fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the Material Components MaterialButton, so callers use its button API without a cast.
   */
  @NonNull
  public final MaterialButton btnFechaNacimiento;

  @NonNull
  public final ImageView btnFlechaRegresar;

  @NonNull
  public final TextView btnSiguiente;

  @NonNull
  public final EditText etApemat;

  @NonNull
  public final EditText etApepat;

  @NonNull
  public final EditText etCelular;

  @NonNull
  public final EditText etCorreo;

  @NonNull
  public final EditText etPrimerNombre;

  @NonNull
  public final EditText etSegundoNombre;

  @NonNull
  public final EditText etTelefono;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextView messageView;

  /**
   * bind searches the full tree under the root, so views nested at any depth are found by id,
   * including those inside containers such as this one.
   */
  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final TextView txtMensaje;

  /**
   * bind resolves every argument before this call, and the parameter order must match that call.
   * Seven of them are EditTexts, so a swap would still compile but bind the wrong view.
   */
  private ActivityQrRegistroaBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnFechaNacimiento, @NonNull ImageView btnFlechaRegresar,
      @NonNull TextView btnSiguiente, @NonNull EditText etApemat, @NonNull EditText etApepat,
      @NonNull EditText etCelular, @NonNull EditText etCorreo, @NonNull EditText etPrimerNombre,
      @NonNull EditText etSegundoNombre, @NonNull EditText etTelefono, @NonNull ImageView imageView,
      @NonNull RelativeLayout linearLayout4, @NonNull TextView messageView,
      @NonNull ScrollView scrollView4, @NonNull TextView txtMensaje) {
    this.rootView = rootView;
    this.btnFechaNacimiento = btnFechaNacimiento;
    this.btnFlechaRegresar = btnFlechaRegresar;
    this.btnSiguiente = btnSiguiente;
    this.etApemat = etApemat;
    this.etApepat = etApepat;
    this.etCelular = etCelular;
    this.etCorreo = etCorreo;
    this.etPrimerNombre = etPrimerNombre;
    this.etSegundoNombre = etSegundoNombre;
    this.etTelefono = etTelefono;
    this.imageView = imageView;
    this.linearLayout4 = linearLayout4;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.txtMensaje = txtMensaje;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrRegistroaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrRegistroaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root itself rather than parent, which bind
    // requires; parent is passed only to build fitting layout params.
    View root = inflater.inflate(R.layout.activity_qr_registroa, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrRegistroaBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow this fixed order, and only the first failure is reported. If both
      // btnFechaNacimiento and etCorreo are missing, the message names btnFechaNacimiento.
      id = R.id.btnFechaNacimiento;
      // findChildViewById returns null for an absent id. Assigning the result to MaterialButton
      // casts it, so a view of another type under this id throws ClassCastException instead.
      MaterialButton btnFechaNacimiento = ViewBindings.findChildViewById(rootView, id);
      if (btnFechaNacimiento == null) {
        break missingId;
      }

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

      id = R.id.etCelular;
      EditText etCelular = ViewBindings.findChildViewById(rootView, id);
      if (etCelular == null) {
        break missingId;
      }

      id = R.id.etCorreo;
      EditText etCorreo = ViewBindings.findChildViewById(rootView, id);
      if (etCorreo == null) {
        break missingId;
      }

      id = R.id.etPrimerNombre;
      EditText etPrimerNombre = ViewBindings.findChildViewById(rootView, id);
      if (etPrimerNombre == null) {
        break missingId;
      }

      id = R.id.etSegundoNombre;
      EditText etSegundoNombre = ViewBindings.findChildViewById(rootView, id);
      if (etSegundoNombre == null) {
        break missingId;
      }

      id = R.id.etTelefono;
      EditText etTelefono = ViewBindings.findChildViewById(rootView, id);
      if (etTelefono == null) {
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

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.txtMensaje;
      TextView txtMensaje = ViewBindings.findChildViewById(rootView, id);
      if (txtMensaje == null) {
        break missingId;
      }

      // Reaching here means all fifteen lookups succeeded; the cast still requires the root itself
      // to be a RelativeLayout.
      return new ActivityQrRegistroaBinding((RelativeLayout) rootView, btnFechaNacimiento,
          btnFlechaRegresar, btnSiguiente, etApemat, etApepat, etCelular, etCorreo, etPrimerNombre,
          etSegundoNombre, etTelefono, imageView, linearLayout4, messageView, scrollView4,
          txtMensaje);
    }
    // id still holds the last id tried, which is the missing one. For example, a missing etCorreo
    // gives "Missing required view with ID: elraro.apppagaqui:id/etCorreo".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means inflate and bind only ever hand
    // back a fully bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
