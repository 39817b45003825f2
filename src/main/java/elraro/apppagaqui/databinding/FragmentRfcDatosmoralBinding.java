/*
 * Gives typed access to the views of the fragment_rfc_datosmoral layout, whose root is a
 * RelativeLayout: two Buttons, a LinearLayout container, an ImageView and two EditTexts. inflate
 * builds the tree and delegates to bind. bind looks up each child by id in order, then reuses the
 * root itself for rlViewM instead of searching for it. The holder is created only when all six
 * looked-up children exist, so every field is non-null.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class FragmentRfcDatosmoralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFechaN;

  @NonNull
  public final Button btnSeleccionarCedula;

  @NonNull
  public final LinearLayout containerDatosDetallesMoral;

  @NonNull
  public final ImageView imgCedula;

  /**
   * This field refers to the same object as rootView and getRoot(). findChildViewById searches
   * only the root's descendants, so the root is taken directly instead.
   */
  @NonNull
  public final RelativeLayout rlViewM;

  @NonNull
  public final EditText txtRFCm;

  @NonNull
  public final EditText txtRazonSocial;

  private FragmentRfcDatosmoralBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFechaN, @NonNull Button btnSeleccionarCedula,
      @NonNull LinearLayout containerDatosDetallesMoral, @NonNull ImageView imgCedula,
      @NonNull RelativeLayout rlViewM, @NonNull EditText txtRFCm, @NonNull EditText txtRazonSocial) {
    this.rootView = rootView;
    this.btnFechaN = btnFechaN;
    this.btnSeleccionarCedula = btnSeleccionarCedula;
    this.containerDatosDetallesMoral = containerDatosDetallesMoral;
    this.imgCedula = imgCedula;
    this.rlViewM = rlViewM;
    this.txtRFCm = txtRFCm;
    this.txtRazonSocial = txtRazonSocial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRfcDatosmoralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRfcDatosmoralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent's layout params but does not attach. Attaching is the caller's choice
    // below, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rfc_datosmoral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRfcDatosmoralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Six ids are searched in field order. If imgCedula is missing, the block is left before
    // rlViewM is assigned, and the message names imgCedula.
    missingId: {
      id = R.id.btnFechaN;
      Button btnFechaN = ViewBindings.findChildViewById(rootView, id);
      if (btnFechaN == null) {
        break missingId;
      }

      id = R.id.btnSeleccionarCedula;
      Button btnSeleccionarCedula = ViewBindings.findChildViewById(rootView, id);
      if (btnSeleccionarCedula == null) {
        break missingId;
      }

      id = R.id.container_datos_detalles_moral;
      LinearLayout containerDatosDetallesMoral = ViewBindings.findChildViewById(rootView, id);
      if (containerDatosDetallesMoral == null) {
        break missingId;
      }

      id = R.id.imgCedula;
      ImageView imgCedula = ViewBindings.findChildViewById(rootView, id);
      if (imgCedula == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. This happens
      // before the two EditText lookups run.
      RelativeLayout rlViewM = (RelativeLayout) rootView;

      id = R.id.txtRFCm;
      EditText txtRFCm = ViewBindings.findChildViewById(rootView, id);
      if (txtRFCm == null) {
        break missingId;
      }

      id = R.id.txtRazonSocial;
      EditText txtRazonSocial = ViewBindings.findChildViewById(rootView, id);
      if (txtRazonSocial == null) {
        break missingId;
      }

      // Both rootView and rlViewM receive the same RelativeLayout instance.
      return new FragmentRfcDatosmoralBinding((RelativeLayout) rootView, btnFechaN,
          btnSeleccionarCedula, containerDatosDetallesMoral, imgCedula, rlViewM, txtRFCm,
          txtRazonSocial);
    }
    // The resource name of the first missing id, in package:type/name form, becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
