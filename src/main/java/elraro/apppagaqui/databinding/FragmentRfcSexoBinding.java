/*
 * Wraps the fragment_rfc_sexo layout, whose root is a ScrollView, and exposes two RadioButtons and
 * a SegmentedGroup as fields. inflate builds the layout and passes its root to bind; bind alone
 * serves a view inflated elsewhere. bind either returns an object with every field set or throws,
 * naming the first view it could not find.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.hoang8f.android.segmented.SegmentedGroup;

import elraro.apppagaqui.R;

public final class FragmentRfcSexoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton btnFemenino;

  @NonNull
  public final RadioButton btnMasculino;

  @NonNull
  public final SegmentedGroup segmented3DatosSexo;

  /**
   * Private, so the only way in is bind, after each view has been found.
   */
  private FragmentRfcSexoBinding(@NonNull ScrollView rootView, @NonNull RadioButton btnFemenino,
      @NonNull RadioButton btnMasculino, @NonNull SegmentedGroup segmented3DatosSexo) {
    this.rootView = rootView;
    this.btnFemenino = btnFemenino;
    this.btnMasculino = btnMasculino;
    this.segmented3DatosSexo = segmented3DatosSexo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRfcSexoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root's layout params come from the layout file
    // alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRfcSexoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies the root's layout params. The view is added to it only
    // if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rfc_sexo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRfcSexoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Checks run btnFemenino, btnMasculino, then segmented3_datos_sexo; only when all three are
    // found does control reach the return.
    missingId: {
      id = R.id.btnFemenino;
      RadioButton btnFemenino = ViewBindings.findChildViewById(rootView, id);
      if (btnFemenino == null) {
        break missingId;
      }

      id = R.id.btnMasculino;
      RadioButton btnMasculino = ViewBindings.findChildViewById(rootView, id);
      if (btnMasculino == null) {
        break missingId;
      }

      id = R.id.segmented3_datos_sexo;
      SegmentedGroup segmented3DatosSexo = ViewBindings.findChildViewById(rootView, id);
      if (segmented3DatosSexo == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ScrollView.
      return new FragmentRfcSexoBinding((ScrollView) rootView, btnFemenino, btnMasculino,
          segmented3DatosSexo);
    }
    // Turns the numeric ID into its resource name, so the message reads as package:id/entry rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
