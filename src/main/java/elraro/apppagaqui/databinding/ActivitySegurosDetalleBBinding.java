/*
 * Binds the activity_seguros_detalle_b layout to typed fields: a send button, a direction
 * LinearLayout, a colonies Spinner, images, a message text and eleven EditText inputs. inflate
 * creates the tree and passes it to bind, which resolves eighteen ids in a fixed order and builds
 * the holder only once all of them are found. The first id that is absent aborts the lookups with
 * a NullPointerException naming that id. Nothing here reads or validates the inputs; callers work
 * on the public view fields and on getRoot.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

/**
 * Each instance ties one inflated tree to its eighteen child views, and the references stay fixed
 * for the object's lifetime.
 */
public final class ActivitySegurosDetalleBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEnviar;

  /**
   * Typed as LinearLayout: if the layout puts a different view class under this id, the assignment
   * in bind fails with a ClassCastException rather than returning null.
   */
  @NonNull
  public final LinearLayout direccion;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final Spinner spColonias;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * The eleven EditText fields follow, one per text input in the layout, in alphabetical order of
   * their ids.
   */
  @NonNull
  public final EditText txtCalle;

  @NonNull
  public final EditText txtCelular;

  @NonNull
  public final EditText txtCodigoPostal;

  @NonNull
  public final EditText txtDelegacion;

  @NonNull
  public final EditText txtEstado;

  @NonNull
  public final EditText txtMaterno;

  @NonNull
  public final EditText txtNoExterior;

  @NonNull
  public final EditText txtNoInterior;

  @NonNull
  public final EditText txtNombre;

  @NonNull
  public final EditText txtPaterno;

  @NonNull
  public final EditText txtSegNombres;

  /**
   * Private and only reached from bind, which passes the views in declaration order; a new view
   * has to be added to the field list, this signature and bind together.
   */
  private ActivitySegurosDetalleBBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEnviar, @NonNull LinearLayout direccion, @NonNull ImageView imageView,
      @NonNull TextView messageView, @NonNull ScrollView scrollView4, @NonNull Spinner spColonias,
      @NonNull ImageView thumbnailView, @NonNull EditText txtCalle, @NonNull EditText txtCelular,
      @NonNull EditText txtCodigoPostal, @NonNull EditText txtDelegacion,
      @NonNull EditText txtEstado, @NonNull EditText txtMaterno, @NonNull EditText txtNoExterior,
      @NonNull EditText txtNoInterior, @NonNull EditText txtNombre, @NonNull EditText txtPaterno,
      @NonNull EditText txtSegNombres) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.direccion = direccion;
    this.imageView = imageView;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.spColonias = spColonias;
    this.thumbnailView = thumbnailView;
    this.txtCalle = txtCalle;
    this.txtCelular = txtCelular;
    this.txtCodigoPostal = txtCodigoPostal;
    this.txtDelegacion = txtDelegacion;
    this.txtEstado = txtEstado;
    this.txtMaterno = txtMaterno;
    this.txtNoExterior = txtNoExterior;
    this.txtNoInterior = txtNoInterior;
    this.txtNombre = txtNombre;
    this.txtPaterno = txtPaterno;
    this.txtSegNombres = txtSegNombres;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySegurosDetalleBBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached tree with no parent, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySegurosDetalleBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the bind step identical in both
    // cases. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_seguros_detalle_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySegurosDetalleBBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are absent: with txtCalle and
      // txtNombre both missing, the search stops at txtCalle, and that name is the one in the
      // message.
      id = R.id.btnEnviar;
      TextView btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.direccion;
      LinearLayout direccion = ViewBindings.findChildViewById(rootView, id);
      if (direccion == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The id message_view maps to the field messageView, and thumbnail_view maps to
      // thumbnailView below.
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

      id = R.id.spColonias;
      Spinner spColonias = ViewBindings.findChildViewById(rootView, id);
      if (spColonias == null) {
        break missingId;
      }

      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.txtCalle;
      EditText txtCalle = ViewBindings.findChildViewById(rootView, id);
      if (txtCalle == null) {
        break missingId;
      }

      id = R.id.txtCelular;
      EditText txtCelular = ViewBindings.findChildViewById(rootView, id);
      if (txtCelular == null) {
        break missingId;
      }

      id = R.id.txtCodigoPostal;
      EditText txtCodigoPostal = ViewBindings.findChildViewById(rootView, id);
      if (txtCodigoPostal == null) {
        break missingId;
      }

      id = R.id.txtDelegacion;
      EditText txtDelegacion = ViewBindings.findChildViewById(rootView, id);
      if (txtDelegacion == null) {
        break missingId;
      }

      id = R.id.txtEstado;
      EditText txtEstado = ViewBindings.findChildViewById(rootView, id);
      if (txtEstado == null) {
        break missingId;
      }

      id = R.id.txtMaterno;
      EditText txtMaterno = ViewBindings.findChildViewById(rootView, id);
      if (txtMaterno == null) {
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

      id = R.id.txtNombre;
      EditText txtNombre = ViewBindings.findChildViewById(rootView, id);
      if (txtNombre == null) {
        break missingId;
      }

      id = R.id.txtPaterno;
      EditText txtPaterno = ViewBindings.findChildViewById(rootView, id);
      if (txtPaterno == null) {
        break missingId;
      }

      id = R.id.txtSegNombres;
      EditText txtSegNombres = ViewBindings.findChildViewById(rootView, id);
      if (txtSegNombres == null) {
        break missingId;
      }

      // The root itself is cast, not looked up; a root of another class throws ClassCastException
      // here, after all eighteen lookups have succeeded.
      return new ActivitySegurosDetalleBBinding((RelativeLayout) rootView, btnEnviar, direccion,
          imageView, messageView, scrollView4, spColonias, thumbnailView, txtCalle, txtCelular,
          txtCodigoPostal, txtDelegacion, txtEstado, txtMaterno, txtNoExterior, txtNoInterior,
          txtNombre, txtPaterno, txtSegNombres);
    }
    // getResourceName turns the integer id into a readable package:id/name string so the error
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
