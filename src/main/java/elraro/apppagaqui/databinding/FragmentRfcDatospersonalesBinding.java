/*
 * Gives typed access to the views of the fragment_rfc_datospersonales layout under a
 * RelativeLayout root. These are two Buttons, two RadioButtons inside a SegmentedGroup from the
 * info.hoang8f segmented library, a LinearLayout container, an ImageView and six EditTexts.
 * inflate builds the tree and passes it to bind. bind checks each required id in a fixed order and
 * builds the holder through the private constructor only when all are found. rlViewR is taken from
 * the root itself rather than looked up.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import elraro.apppagaqui.R;

public final class FragmentRfcDatospersonalesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFechaN;

  /**
   * This field and btnMasculino are looked up separately by their own ids. bind does not check
   * that they sit inside segmented3DatosSexo.
   */
  @NonNull
  public final RadioButton btnFemenino;

  @NonNull
  public final RadioButton btnMasculino;

  @NonNull
  public final Button btnSeleccionarCedula;

  @NonNull
  public final LinearLayout containerDatosDetalles;

  @NonNull
  public final ImageView imgCedula;

  /**
   * This field is the same object as rootView, because bind assigns the cast root rather than
   * searching for a child with that id.
   */
  @NonNull
  public final RelativeLayout rlViewR;

  /**
   * The view under R.id.segmented3_datos_sexo must be a SegmentedGroup, since the lookup casts it
   * to the declared type.
   */
  @NonNull
  public final SegmentedGroup segmented3DatosSexo;

  @NonNull
  public final EditText txtApemat;

  @NonNull
  public final EditText txtApepat;

  @NonNull
  public final EditText txtCURP;

  @NonNull
  public final EditText txtNombre;

  @NonNull
  public final EditText txtRFC;

  @NonNull
  public final EditText txtSegundoNombre;

  /**
   * The constructor is private, so the only way to obtain a holder is through inflate or bind,
   * after every lookup has succeeded.
   */
  private FragmentRfcDatospersonalesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFechaN, @NonNull RadioButton btnFemenino, @NonNull RadioButton btnMasculino,
      @NonNull Button btnSeleccionarCedula, @NonNull LinearLayout containerDatosDetalles,
      @NonNull ImageView imgCedula, @NonNull RelativeLayout rlViewR,
      @NonNull SegmentedGroup segmented3DatosSexo, @NonNull EditText txtApemat,
      @NonNull EditText txtApepat, @NonNull EditText txtCURP, @NonNull EditText txtNombre,
      @NonNull EditText txtRFC, @NonNull EditText txtSegundoNombre) {
    this.rootView = rootView;
    this.btnFechaN = btnFechaN;
    this.btnFemenino = btnFemenino;
    this.btnMasculino = btnMasculino;
    this.btnSeleccionarCedula = btnSeleccionarCedula;
    this.containerDatosDetalles = containerDatosDetalles;
    this.imgCedula = imgCedula;
    this.rlViewR = rlViewR;
    this.segmented3DatosSexo = segmented3DatosSexo;
    this.txtApemat = txtApemat;
    this.txtApepat = txtApepat;
    this.txtCURP = txtCURP;
    this.txtNombre = txtNombre;
    this.txtRFC = txtRFC;
    this.txtSegundoNombre = txtSegundoNombre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRfcDatospersonalesBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root receives no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRfcDatospersonalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rfc_datospersonales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRfcDatospersonalesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Thirteen ids are searched, in field declaration order. For example, if txtCURP is missing,
    // id holds R.id.txtCURP on exit, and txtNombre, txtRFC and txtSegundoNombre are never
    // searched.
    missingId: {
      id = R.id.btnFechaN;
      Button btnFechaN = ViewBindings.findChildViewById(rootView, id);
      if (btnFechaN == null) {
        break missingId;
      }

      id = R.id.btnFemenino;
      // The generic lookup casts the found view to RadioButton on assignment. A differently typed
      // view with this id throws ClassCastException instead of taking the missing-view path.
      RadioButton btnFemenino = ViewBindings.findChildViewById(rootView, id);
      if (btnFemenino == null) {
        break missingId;
      }

      id = R.id.btnMasculino;
      RadioButton btnMasculino = ViewBindings.findChildViewById(rootView, id);
      if (btnMasculino == null) {
        break missingId;
      }

      id = R.id.btnSeleccionarCedula;
      Button btnSeleccionarCedula = ViewBindings.findChildViewById(rootView, id);
      if (btnSeleccionarCedula == null) {
        break missingId;
      }

      id = R.id.container_datos_detalles;
      LinearLayout containerDatosDetalles = ViewBindings.findChildViewById(rootView, id);
      if (containerDatosDetalles == null) {
        break missingId;
      }

      id = R.id.imgCedula;
      ImageView imgCedula = ViewBindings.findChildViewById(rootView, id);
      if (imgCedula == null) {
        break missingId;
      }

      // The root is cast here, after the first six lookups, so a non-RelativeLayout root passes
      // those lookups and then throws ClassCastException. findChildViewById would not match the
      // root itself, which is why the root is assigned directly.
      RelativeLayout rlViewR = (RelativeLayout) rootView;

      id = R.id.segmented3_datos_sexo;
      SegmentedGroup segmented3DatosSexo = ViewBindings.findChildViewById(rootView, id);
      if (segmented3DatosSexo == null) {
        break missingId;
      }

      id = R.id.txtApemat;
      EditText txtApemat = ViewBindings.findChildViewById(rootView, id);
      if (txtApemat == null) {
        break missingId;
      }

      id = R.id.txtApepat;
      EditText txtApepat = ViewBindings.findChildViewById(rootView, id);
      if (txtApepat == null) {
        break missingId;
      }

      id = R.id.txtCURP;
      EditText txtCURP = ViewBindings.findChildViewById(rootView, id);
      if (txtCURP == null) {
        break missingId;
      }

      id = R.id.txtNombre;
      EditText txtNombre = ViewBindings.findChildViewById(rootView, id);
      if (txtNombre == null) {
        break missingId;
      }

      id = R.id.txtRFC;
      EditText txtRFC = ViewBindings.findChildViewById(rootView, id);
      if (txtRFC == null) {
        break missingId;
      }

      id = R.id.txtSegundoNombre;
      EditText txtSegundoNombre = ViewBindings.findChildViewById(rootView, id);
      if (txtSegundoNombre == null) {
        break missingId;
      }

      // rootView and rlViewR receive the same RelativeLayout, so code may use either one to reach
      // the root.
      return new FragmentRfcDatospersonalesBinding((RelativeLayout) rootView, btnFechaN,
          btnFemenino, btnMasculino, btnSeleccionarCedula, containerDatosDetalles, imgCedula,
          rlViewR, segmented3DatosSexo, txtApemat, txtApepat, txtCURP, txtNombre, txtRFC,
          txtSegundoNombre);
    }
    // getResourceName gives the full package:type/name of the first missing id, which becomes part
    // of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
