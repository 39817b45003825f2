/*
 * Gives typed access to the four text views of the items_pedidos_carrito layout and to its
 * LinearLayout root. inflate builds the tree and defers to bind, which looks up txtDireccion,
 * txtEstado, txtPedido and txtTotal in that order. bind stops at the first one absent and throws a
 * NullPointerException with that view's resource name. On success every field refers to a view
 * inside the same tree that getRoot returns.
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

public final class ItemsPedidosCarritoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDireccion;

  @NonNull
  public final TextView txtEstado;

  @NonNull
  public final TextView txtPedido;

  @NonNull
  public final TextView txtTotal;

  private ItemsPedidosCarritoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDireccion, @NonNull TextView txtEstado, @NonNull TextView txtPedido,
      @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.txtDireccion = txtDireccion;
    this.txtEstado = txtEstado;
    this.txtPedido = txtPedido;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsPedidosCarritoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsPedidosCarritoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attachToParent true with a null parent fails at
    // parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.items_pedidos_carrito, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsPedidosCarritoBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out at once, so id still holds that view's id and the later lookups
    // are skipped.
    missingId: {
      id = R.id.txtDireccion;
      TextView txtDireccion = ViewBindings.findChildViewById(rootView, id);
      if (txtDireccion == null) {
        break missingId;
      }

      id = R.id.txtEstado;
      TextView txtEstado = ViewBindings.findChildViewById(rootView, id);
      if (txtEstado == null) {
        break missingId;
      }

      id = R.id.txtPedido;
      TextView txtPedido = ViewBindings.findChildViewById(rootView, id);
      if (txtPedido == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemsPedidosCarritoBinding((LinearLayout) rootView, txtDireccion, txtEstado,
          txtPedido, txtTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
