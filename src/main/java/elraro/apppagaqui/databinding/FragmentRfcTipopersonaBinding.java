/*
 * Gives typed access to the fragment_rfc_tipopersona layout: a ScrollView root holding two
 * RadioButtons, a SegmentedGroup and a FrameLayout. An instance comes from inflate, which creates
 * the view tree and delegates to bind, or from bind on an existing tree. bind requires all four
 * children. The first one it cannot find stops it and raises an exception naming that ID, so a
 * partly filled object is never returned.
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

public final class FragmentRfcTipopersonaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RadioButton button31;

  @NonNull
  public final RadioButton button33;

  @NonNull
  public final FrameLayout detallesDeTipoPersona;

  @NonNull
  public final SegmentedGroup segmented3;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private FragmentRfcTipopersonaBinding(@NonNull ScrollView rootView,
      @NonNull RadioButton button31, @NonNull RadioButton button33,
      @NonNull FrameLayout detallesDeTipoPersona, @NonNull SegmentedGroup segmented3) {
    this.rootView = rootView;
    this.button31 = button31;
    this.button33 = button33;
    this.detallesDeTipoPersona = detallesDeTipoPersona;
    this.segmented3 = segmented3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRfcTipopersonaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRfcTipopersonaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params here; the root is added to it by the
    // next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rfc_tipopersona, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRfcTipopersonaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Lookups run button31, button33, detalles_de_tipo_persona, then segmented3. If button33 is
    // absent, id is left at R.id.button33, and the last two lookups never run.
    missingId: {
      id = R.id.button31;
      RadioButton button31 = ViewBindings.findChildViewById(rootView, id);
      if (button31 == null) {
        break missingId;
      }

      id = R.id.button33;
      RadioButton button33 = ViewBindings.findChildViewById(rootView, id);
      if (button33 == null) {
        break missingId;
      }

      id = R.id.detalles_de_tipo_persona;
      FrameLayout detallesDeTipoPersona = ViewBindings.findChildViewById(rootView, id);
      if (detallesDeTipoPersona == null) {
        break missingId;
      }

      id = R.id.segmented3;
      SegmentedGroup segmented3 = ViewBindings.findChildViewById(rootView, id);
      if (segmented3 == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException before any object is
      // built.
      return new FragmentRfcTipopersonaBinding((ScrollView) rootView, button31, button33,
          detallesDeTipoPersona, segmented3);
    }
    // Only the first missing ID is reported, even if later views would also be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
