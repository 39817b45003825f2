/*
 * Binds custom_transacciones_qr_layout to typed fields: an icon, a LinearLayout, five text views
 * (txtDescripcion, txtDispersado, txtMonto, txtStatus and txtVerDetalles) and a plain View named
 * viewSpace. The two inflate methods end in bind, which checks eight IDs in order and constructs
 * the binding only when all of them are found. A returned instance therefore guarantees non-null
 * fields, and getRoot returns the RelativeLayout that bind was given.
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

public final class CustomTransaccionesQrLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icons;

  @NonNull
  public final LinearLayout linearLayout2x;

  @NonNull
  public final TextView txtDescripcion;

  @NonNull
  public final TextView txtDispersado;

  @NonNull
  public final TextView txtMonto;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtVerDetalles;

  /**
   * Held as a plain View, so a widget of any type with this ID satisfies the lookup; no narrower
   * type is assumed.
   */
  @NonNull
  public final View viewSpace;

  private CustomTransaccionesQrLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icons, @NonNull LinearLayout linearLayout2x,
      @NonNull TextView txtDescripcion, @NonNull TextView txtDispersado, @NonNull TextView txtMonto,
      @NonNull TextView txtStatus, @NonNull TextView txtVerDetalles, @NonNull View viewSpace) {
    this.rootView = rootView;
    this.icons = icons;
    this.linearLayout2x = linearLayout2x;
    this.txtDescripcion = txtDescripcion;
    this.txtDispersado = txtDispersado;
    this.txtMonto = txtMonto;
    this.txtStatus = txtStatus;
    this.txtVerDetalles = txtVerDetalles;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). Without a parent, the root's layout_width and
   * layout_height attributes are not turned into layout params during inflation.
   */
  @NonNull
  public static CustomTransaccionesQrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTransaccionesQrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A true attachToParent leads to an explicit addView
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_transacciones_qr_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTransaccionesQrLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // id is updated before every lookup so that after a break it still names the failing view. For
    // example, if only txtStatus is absent, the first five checks pass and the message names
    // txtStatus.
    missingId: {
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

      id = R.id.txtDescripcion;
      TextView txtDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (txtDescripcion == null) {
        break missingId;
      }

      id = R.id.txtDispersado;
      TextView txtDispersado = ViewBindings.findChildViewById(rootView, id);
      if (txtDispersado == null) {
        break missingId;
      }

      id = R.id.txtMonto;
      TextView txtMonto = ViewBindings.findChildViewById(rootView, id);
      if (txtMonto == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtVerDetalles;
      TextView txtVerDetalles = ViewBindings.findChildViewById(rootView, id);
      if (txtVerDetalles == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a different root type fails
      // here after all child checks have passed.
      return new CustomTransaccionesQrLayoutBinding((RelativeLayout) rootView, icons, linearLayout2x,
          txtDescripcion, txtDispersado, txtMonto, txtStatus, txtVerDetalles, viewSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
