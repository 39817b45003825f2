/*
 * Gives typed access to the views of the fragment_rfc_datos layout: a ScrollView root, three
 * RadioButtons, a FrameLayout named detalles, and a SegmentedGroup from the info.hoang8f segmented
 * library. The inflate overloads create the tree and delegate to bind. bind resolves the five
 * children by id in a fixed order and builds the holder only when every one is present. All fields
 * are final, so a holder always refers to the same views it was bound to.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import elraro.apppagaqui.R;

public final class FragmentRfcDatosBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton btnContacto;

  @NonNull
  public final RadioButton btnDatosPersonales;

  @NonNull
  public final RadioButton btnDireccion;

  @NonNull
  public final FrameLayout detalles;

  /**
   * The declared type must match the view class in the layout, because the lookup below casts to
   * SegmentedGroup.
   */
  @NonNull
  public final SegmentedGroup segmented3Datos;

  private FragmentRfcDatosBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton btnContacto, @NonNull RadioButton btnDatosPersonales,
      @NonNull RadioButton btnDireccion, @NonNull FrameLayout detalles,
      @NonNull SegmentedGroup segmented3Datos) {
    this.rootView = rootView;
    this.btnContacto = btnContacto;
    this.btnDatosPersonales = btnDatosPersonales;
    this.btnDireccion = btnDireccion;
    this.detalles = detalles;
    this.segmented3Datos = segmented3Datos;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRfcDatosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRfcDatosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params. Attaching happens separately, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rfc_datos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRfcDatosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first id that cannot be found ends the block. For example, if detalles is absent,
    // segmented3_datos is never searched, and the message names detalles.
    missingId: {
      id = R.id.btnContacto;
      RadioButton btnContacto = ViewBindings.findChildViewById(rootView, id);
      if (btnContacto == null) {
        break missingId;
      }

      id = R.id.btnDatosPersonales;
      RadioButton btnDatosPersonales = ViewBindings.findChildViewById(rootView, id);
      if (btnDatosPersonales == null) {
        break missingId;
      }

      id = R.id.btnDireccion;
      RadioButton btnDireccion = ViewBindings.findChildViewById(rootView, id);
      if (btnDireccion == null) {
        break missingId;
      }

      id = R.id.detalles;
      FrameLayout detalles = ViewBindings.findChildViewById(rootView, id);
      if (detalles == null) {
        break missingId;
      }

      id = R.id.segmented3_datos;
      SegmentedGroup segmented3Datos = ViewBindings.findChildViewById(rootView, id);
      if (segmented3Datos == null) {
        break missingId;
      }

      // bind throws ClassCastException here if the root of the supplied tree is not a ScrollView.
      return new FragmentRfcDatosBinding((ScrollView) rootView, btnContacto, btnDatosPersonales,
          btnDireccion, detalles, segmented3Datos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
