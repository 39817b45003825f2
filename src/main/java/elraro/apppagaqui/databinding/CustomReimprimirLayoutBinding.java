/*
 * Binds custom_reimprimir_layout, a RelativeLayout holding the text fields autorizacion, carrier,
 * dn, monto and res, plus an icon and a LinearLayout. inflate loads the layout and passes the root
 * to bind. bind finds all seven children and builds the binding, or throws and names the first
 * absent ID. The one-argument inflate gives a detached root, while the three-argument form lets a
 * container supply layout params and can attach the root to it.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class CustomReimprimirLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView autorizacion;

  @NonNull
  public final TextView carrier;

  @NonNull
  public final TextView dn;

  @NonNull
  public final ImageView icons;

  /**
   * A LinearLayout child. bind assigns the lookup result to this type, so the XML element with
   * this ID must be a LinearLayout or a subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final LinearLayout linearLayout2x;

  @NonNull
  public final TextView monto;

  @NonNull
  public final TextView res;

  private CustomReimprimirLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView autorizacion, @NonNull TextView carrier, @NonNull TextView dn,
      @NonNull ImageView icons, @NonNull LinearLayout linearLayout2x, @NonNull TextView monto,
      @NonNull TextView res) {
    this.rootView = rootView;
    this.autorizacion = autorizacion;
    this.carrier = carrier;
    this.dn = dn;
    this.icons = icons;
    this.linearLayout2x = linearLayout2x;
    this.monto = monto;
    this.res = res;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomReimprimirLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomReimprimirLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout params without adding the
    // root. When attachToParent is false, the caller is responsible for attaching the root; when
    // it is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_reimprimir_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomReimprimirLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // Lookups follow the constructor's parameter order. If both dn and monto are absent, only dn
    // is reported, because the block exits at the first failure.
    missingId: {
      id = R.id.autorizacion;
      TextView autorizacion = ViewBindings.findChildViewById(rootView, id);
      if (autorizacion == null) {
        break missingId;
      }

      id = R.id.carrier;
      TextView carrier = ViewBindings.findChildViewById(rootView, id);
      if (carrier == null) {
        break missingId;
      }

      id = R.id.dn;
      TextView dn = ViewBindings.findChildViewById(rootView, id);
      if (dn == null) {
        break missingId;
      }

      id = R.id.icons;
      ImageView icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.linearLayout2x;
      LinearLayout linearLayout2x = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2x == null) {
        break missingId;
      }

      id = R.id.monto;
      TextView monto = ViewBindings.findChildViewById(rootView, id);
      if (monto == null) {
        break missingId;
      }

      id = R.id.res;
      TextView res = ViewBindings.findChildViewById(rootView, id);
      if (res == null) {
        break missingId;
      }

      // All seven views are non-null at this point, which is what allows every field to be marked
      // NonNull.
      return new CustomReimprimirLayoutBinding((RelativeLayout) rootView, autorizacion, carrier, dn,
          icons, linearLayout2x, monto, res);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
