/*
 * Binds the views of the activity_quieres_sims layout to typed public fields, so callers reach
 * them without looking each one up. Instances come only from inflate or bind: the inflate
 * overloads build the view tree from R.layout.activity_quieres_sims and pass its root to bind.
 * bind finds each of the eighteen required child views by ID and hands them, with the root, to the
 * private constructor. If any ID is absent, bind throws instead of returning a partly filled
 * binding, so every field of a returned instance is non-null. The root must be a RelativeLayout
 * because bind casts it.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import elraro.apppagaqui.R;

public final class ActivityQuieresSimsBinding implements ViewBinding {
  /**
   * The layout's top-level view, the same object bind received, cast to RelativeLayout; getRoot
   * returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner acColonia;

  @NonNull
  public final Spinner acGiroTienda;

  @NonNull
  public final AutoCompleteTextView acMunicipio;

  @NonNull
  public final TextView btnEnviar;

  @NonNull
  public final TextInputEditText etCodigoPostal;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etEstado;

  @NonNull
  public final TextInputEditText etMaterno;

  /**
   * Looked up by its own ID, etMaternoV, separately from etMaterno; the same pairing holds for
   * etNombreV with etNombre and etPaternoV with etPaterno.
   */
  @NonNull
  public final TextInputLayout etMaternoV;

  @NonNull
  public final TextInputEditText etNombre;

  @NonNull
  public final TextInputLayout etNombreV;

  @NonNull
  public final TextInputEditText etPaterno;

  @NonNull
  public final TextInputLayout etPaternoV;

  @NonNull
  public final TextInputEditText etTelefono;

  @NonNull
  public final ImageView imageView;

  /**
   * Filled from R.id.message_view rather than an ID named messageView, so the layout ID and the
   * field name differ; thumbnailView likewise comes from R.id.thumbnail_view.
   */
  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * Private, so bind is the one place instances are created, and only after every view has passed
   * its null check.
   */
  private ActivityQuieresSimsBinding(@NonNull RelativeLayout rootView, @NonNull Spinner acColonia,
      @NonNull Spinner acGiroTienda, @NonNull AutoCompleteTextView acMunicipio,
      @NonNull TextView btnEnviar, @NonNull TextInputEditText etCodigoPostal,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etEstado,
      @NonNull TextInputEditText etMaterno, @NonNull TextInputLayout etMaternoV,
      @NonNull TextInputEditText etNombre, @NonNull TextInputLayout etNombreV,
      @NonNull TextInputEditText etPaterno, @NonNull TextInputLayout etPaternoV,
      @NonNull TextInputEditText etTelefono, @NonNull ImageView imageView,
      @NonNull TextView messageView, @NonNull ScrollView scrollView4,
      @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.acColonia = acColonia;
    this.acGiroTienda = acGiroTienda;
    this.acMunicipio = acMunicipio;
    this.btnEnviar = btnEnviar;
    this.etCodigoPostal = etCodigoPostal;
    this.etEmail = etEmail;
    this.etEstado = etEstado;
    this.etMaterno = etMaterno;
    this.etMaternoV = etMaternoV;
    this.etNombre = etNombre;
    this.etNombreV = etNombreV;
    this.etPaterno = etPaterno;
    this.etPaternoV = etPaternoV;
    this.etTelefono = etTelefono;
    this.imageView = imageView;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the root is inflated without layout parameters from a container and is left
   * unattached.
   */
  @NonNull
  public static ActivityQuieresSimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, so the parent only shapes the root's layout parameters;
   * attaching is done by the explicit addView step instead. With attachToParent true the parent
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityQuieresSimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quieres_sims, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuieresSimsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; each step assigns it before searching, so after a break it
    // names the first missing view in this lookup order.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the throw
    // below; finishing every lookup returns from inside the block.
    missingId: {
      id = R.id.acColonia;
      Spinner acColonia = ViewBindings.findChildViewById(rootView, id);
      if (acColonia == null) {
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

      id = R.id.btnEnviar;
      TextView btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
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

      id = R.id.etTelefono;
      TextInputEditText etTelefono = ViewBindings.findChildViewById(rootView, id);
      if (etTelefono == null) {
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

      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type raises
      // ClassCastException here even when all eighteen children were found.
      return new ActivityQuieresSimsBinding((RelativeLayout) rootView, acColonia, acGiroTienda,
          acMunicipio, btnEnviar, etCodigoPostal, etEmail, etEstado, etMaterno, etMaternoV, etNombre,
          etNombreV, etPaterno, etPaternoV, etTelefono, imageView, messageView, scrollView4,
          thumbnailView);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message reads, for
    // example, id/etEmail rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding that holds a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
