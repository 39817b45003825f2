/*
 * Binds the items_referencia_detalle layout: inflate creates the view tree and bind pulls out its
 * three text views, tvNombre, tvRFC and tvReferencia, keeping them alongside the LinearLayout
 * root. Lookups run in that order, and the first missing one ends binding with a
 * NullPointerException naming its resource. Otherwise the private constructor stores all four
 * references and getRoot exposes the root.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ItemsReferenciaDetalleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNombre;

  @NonNull
  public final TextView tvRFC;

  @NonNull
  public final TextView tvReferencia;

  /**
   * Reachable only through bind, which passes no null argument.
   */
  private ItemsReferenciaDetalleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNombre,
      @NonNull TextView tvRFC, @NonNull TextView tvReferencia) {
    this.rootView = rootView;
    this.tvNombre = tvNombre;
    this.tvRFC = tvRFC;
    this.tvReferencia = tvReferencia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsReferenciaDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsReferenciaDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the layout params, but attaching is deferred to the explicit
    // addView step.
    View root = inflater.inflate(R.layout.items_referencia_detalle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsReferenciaDetalleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNombre;
      TextView tvNombre = ViewBindings.findChildViewById(rootView, id);
      if (tvNombre == null) {
        break missingId;
      }

      id = R.id.tvRFC;
      TextView tvRFC = ViewBindings.findChildViewById(rootView, id);
      if (tvRFC == null) {
        break missingId;
      }

      id = R.id.tvReferencia;
      TextView tvReferencia = ViewBindings.findChildViewById(rootView, id);
      if (tvReferencia == null) {
        break missingId;
      }

      // A root other than LinearLayout makes this cast throw ClassCastException.
      return new ItemsReferenciaDetalleBinding((LinearLayout) rootView, tvNombre, tvRFC,
          tvReferencia);
    }
    // Resolves the numeric id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
