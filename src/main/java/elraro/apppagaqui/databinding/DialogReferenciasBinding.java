/*
 * Gives typed access to the dialog_referencias views: a button, a ListView, an image and a title
 * text view under a LinearLayout root. Both inflate overloads end in bind. bind finds the four
 * children by id in order and either builds the binding or throws a NullPointerException naming
 * the first missing view.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class DialogReferenciasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCerrar;

  /**
   * A ListView; the binding sets no adapter, so its rows stay empty until the caller provides one.
   */
  @NonNull
  public final ListView gvDetalles;

  @NonNull
  public final ImageView imgDialog;

  @NonNull
  public final TextView txtTituloDialogo;

  private DialogReferenciasBinding(@NonNull LinearLayout rootView, @NonNull Button btnCerrar,
      @NonNull ListView gvDetalles, @NonNull ImageView imgDialog,
      @NonNull TextView txtTituloDialogo) {
    this.rootView = rootView;
    this.btnCerrar = btnCerrar;
    this.gvDetalles = gvDetalles;
    this.imgDialog = imgDialog;
    this.txtTituloDialogo = txtTituloDialogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReferenciasBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, so it is unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReferenciasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate step below.
    View root = inflater.inflate(R.layout.dialog_referencias, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReferenciasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves the failing id. Example: if btnCerrar
      // and gvDetalles are found but imgDialog is not, id ends as R.id.imgDialog.
      id = R.id.btnCerrar;
      Button btnCerrar = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrar == null) {
        break missingId;
      }

      id = R.id.gvDetalles;
      ListView gvDetalles = ViewBindings.findChildViewById(rootView, id);
      if (gvDetalles == null) {
        break missingId;
      }

      id = R.id.imgDialog;
      ImageView imgDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgDialog == null) {
        break missingId;
      }

      id = R.id.txtTituloDialogo;
      TextView txtTituloDialogo = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloDialogo == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once every child has been found.
      return new DialogReferenciasBinding((LinearLayout) rootView, btnCerrar, gvDetalles, imgDialog,
          txtTituloDialogo);
    }
    // Converts the numeric id left by the break into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
