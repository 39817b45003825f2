/*
 * Holds typed references to the views of the activity_carrito_add_direccion layout: a spinner,
 * nine text inputs, two images and a text view under a RelativeLayout root. The inflate overloads
 * inflate the resource and pass the root to bind. bind searches for each child by id in
 * declaration order and leaves the labeled block at the first one not found. When all thirteen are
 * present it calls the private constructor, so every public field of a returned object refers to a
 * view in that tree. getRoot returns the bound root.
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

public final class ActivityCarritoAddDireccionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  /**
   * Only the Spinner reference is kept; no adapter or selection is set here.
   */
  @NonNull
  public final Spinner spColonias;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * First of nine EditText fields, txtCP through txtTelefono, all of the same type.
   */
  @NonNull
  public final EditText txtCP;

  @NonNull
  public final EditText txtCalle;

  @NonNull
  public final EditText txtEntreCalles;

  @NonNull
  public final EditText txtEstado;

  @NonNull
  public final EditText txtMunicipio;

  @NonNull
  public final EditText txtNumExt;

  @NonNull
  public final EditText txtNumInt;

  @NonNull
  public final EditText txtReferencia;

  @NonNull
  public final EditText txtTelefono;

  /**
   * All nine EditText parameters share one type, so arguments passed in the wrong order would
   * still compile and silently wire a field to the wrong input. The argument order in bind must
   * match this parameter list.
   */
  private ActivityCarritoAddDireccionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView messageView, @NonNull Spinner spColonias,
      @NonNull ImageView thumbnailView, @NonNull EditText txtCP, @NonNull EditText txtCalle,
      @NonNull EditText txtEntreCalles, @NonNull EditText txtEstado,
      @NonNull EditText txtMunicipio, @NonNull EditText txtNumExt, @NonNull EditText txtNumInt,
      @NonNull EditText txtReferencia, @NonNull EditText txtTelefono) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.messageView = messageView;
    this.spColonias = spColonias;
    this.thumbnailView = thumbnailView;
    this.txtCP = txtCP;
    this.txtCalle = txtCalle;
    this.txtEntreCalles = txtEntreCalles;
    this.txtEstado = txtEstado;
    this.txtMunicipio = txtMunicipio;
    this.txtNumExt = txtNumExt;
    this.txtNumInt = txtNumInt;
    this.txtReferencia = txtReferencia;
    this.txtTelefono = txtTelefono;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarritoAddDireccionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarritoAddDireccionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a non-null parent only sets up the root's layout
    // parameters, and the addView below attaches on request.
    View root = inflater.inflate(R.layout.activity_carrito_add_direccion, parent, false);
    // attachToParent true needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarritoAddDireccionBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so on a break it holds the failing id. Example: if only
    // txtTelefono is absent, the twelve earlier lookups succeed and the block breaks at the last
    // check with id equal to R.id.txtTelefono. That id's full resource name then appears in the
    // exception message.
    missingId: {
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

      id = R.id.txtEntreCalles;
      EditText txtEntreCalles = ViewBindings.findChildViewById(rootView, id);
      if (txtEntreCalles == null) {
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

      id = R.id.txtNumExt;
      EditText txtNumExt = ViewBindings.findChildViewById(rootView, id);
      if (txtNumExt == null) {
        break missingId;
      }

      id = R.id.txtNumInt;
      EditText txtNumInt = ViewBindings.findChildViewById(rootView, id);
      if (txtNumInt == null) {
        break missingId;
      }

      id = R.id.txtReferencia;
      EditText txtReferencia = ViewBindings.findChildViewById(rootView, id);
      if (txtReferencia == null) {
        break missingId;
      }

      id = R.id.txtTelefono;
      // As with every lookup, the found view is cast to EditText on assignment, so an element with
      // this id of another type throws ClassCastException instead of the missing-view exception.
      EditText txtTelefono = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefono == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; a RelativeLayout root is assumed, and
      // any other root type throws ClassCastException at this cast.
      return new ActivityCarritoAddDireccionBinding((RelativeLayout) rootView, imageView,
          messageView, spColonias, thumbnailView, txtCP, txtCalle, txtEntreCalles, txtEstado,
          txtMunicipio, txtNumExt, txtNumInt, txtReferencia, txtTelefono);
    }
    // The failure is reported as a NullPointerException, not a layout-specific exception, so
    // callers that handle it must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
