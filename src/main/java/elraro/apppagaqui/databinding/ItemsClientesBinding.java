/*
 * Binds the items_clientes layout, a LinearLayout row with one ImageView and three TextViews, to
 * typed fields. inflate builds the row, optionally adds it to a parent container, and hands it to
 * bind. bind can also be called directly on a row view created by other means. Either every field
 * is filled, or an exception names the first missing view.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ItemsClientesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewFoto;

  @NonNull
  public final TextView textViewNombre;

  @NonNull
  public final TextView textViewNombreCliente;

  @NonNull
  public final TextView textViewSaldo;

  /**
   * Private, so each instance is built by bind after all four views have been found.
   */
  private ItemsClientesBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewFoto,
      @NonNull TextView textViewNombre, @NonNull TextView textViewNombreCliente,
      @NonNull TextView textViewSaldo) {
    this.rootView = rootView;
    this.imageViewFoto = imageViewFoto;
    this.textViewNombre = textViewNombre;
    this.textViewNombreCliente = textViewNombreCliente;
    this.textViewSaldo = textViewSaldo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemsClientesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row, so nothing here adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsClientesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step; adding the row to it is left to the
    // attachToParent check. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.items_clientes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsClientesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Lookups run imageView_Foto, textView_Nombre, textView_NombreCliente, then textView_Saldo.
    // All four must succeed for the return to be reached.
    missingId: {
      id = R.id.imageView_Foto;
      ImageView imageViewFoto = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFoto == null) {
        break missingId;
      }

      id = R.id.textView_Nombre;
      TextView textViewNombre = ViewBindings.findChildViewById(rootView, id);
      if (textViewNombre == null) {
        break missingId;
      }

      id = R.id.textView_NombreCliente;
      TextView textViewNombreCliente = ViewBindings.findChildViewById(rootView, id);
      if (textViewNombreCliente == null) {
        break missingId;
      }

      id = R.id.textView_Saldo;
      TextView textViewSaldo = ViewBindings.findChildViewById(rootView, id);
      if (textViewSaldo == null) {
        break missingId;
      }

      // The row root must be a LinearLayout; any other type throws ClassCastException.
      return new ItemsClientesBinding((LinearLayout) rootView, imageViewFoto, textViewNombre,
          textViewNombreCliente, textViewSaldo);
    }
    // Example: if only textView_Saldo is missing, the three earlier lookups succeed, id ends as
    // R.id.textView_Saldo, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
