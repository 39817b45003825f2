/*
 * Gives typed access to the dialog_mrb views: four buttons, an image and two text views under a
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind resolves the seven
 * children by id in a fixed order and creates the binding only when all are present. A failed
 * lookup stops the search, and its id is reported by resource name in a NullPointerException.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class DialogMrbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four button fields are final and always non-null once a binding exists, so click listeners
   * can be set on them directly.
   */
  @NonNull
  public final Button btnAceptarDialogo;

  @NonNull
  public final Button btnEnviarTicketDialogo;

  @NonNull
  public final Button btnFavoritosDialogo;

  @NonNull
  public final Button btnImprimirDialogo;

  @NonNull
  public final ImageView imgDialog;

  @NonNull
  public final TextView txtMensajeDialogo;

  @NonNull
  public final TextView txtTituloDialogo;

  /**
   * Private: only bind creates instances, and bind has already checked every view.
   */
  private DialogMrbBinding(@NonNull LinearLayout rootView, @NonNull Button btnAceptarDialogo,
      @NonNull Button btnEnviarTicketDialogo, @NonNull Button btnFavoritosDialogo,
      @NonNull Button btnImprimirDialogo, @NonNull ImageView imgDialog,
      @NonNull TextView txtMensajeDialogo, @NonNull TextView txtTituloDialogo) {
    this.rootView = rootView;
    this.btnAceptarDialogo = btnAceptarDialogo;
    this.btnEnviarTicketDialogo = btnEnviarTicketDialogo;
    this.btnFavoritosDialogo = btnFavoritosDialogo;
    this.btnImprimirDialogo = btnImprimirDialogo;
    this.imgDialog = imgDialog;
    this.txtMensajeDialogo = txtMensajeDialogo;
    this.txtTituloDialogo = txtTituloDialogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMrbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMrbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is handled separately below.
    View root = inflater.inflate(R.layout.dialog_mrb, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMrbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before searching, so a break leaves the failing id in place. Example: if
      // the first four buttons are found but imgDialog is not, id ends as R.id.imgDialog and the
      // two text views are never searched.
      id = R.id.btnAceptarDialogo;
      // Searches the root's descendants and returns null when none matches. A view with this id
      // that is not a Button fails the assignment cast.
      Button btnAceptarDialogo = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptarDialogo == null) {
        break missingId;
      }

      id = R.id.btnEnviarTicketDialogo;
      Button btnEnviarTicketDialogo = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviarTicketDialogo == null) {
        break missingId;
      }

      id = R.id.btnFavoritosDialogo;
      Button btnFavoritosDialogo = ViewBindings.findChildViewById(rootView, id);
      if (btnFavoritosDialogo == null) {
        break missingId;
      }

      id = R.id.btnImprimirDialogo;
      Button btnImprimirDialogo = ViewBindings.findChildViewById(rootView, id);
      if (btnImprimirDialogo == null) {
        break missingId;
      }

      id = R.id.imgDialog;
      ImageView imgDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgDialog == null) {
        break missingId;
      }

      id = R.id.txtMensajeDialogo;
      TextView txtMensajeDialogo = ViewBindings.findChildViewById(rootView, id);
      if (txtMensajeDialogo == null) {
        break missingId;
      }

      id = R.id.txtTituloDialogo;
      TextView txtTituloDialogo = ViewBindings.findChildViewById(rootView, id);
      if (txtTituloDialogo == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed.
      return new DialogMrbBinding((LinearLayout) rootView, btnAceptarDialogo,
          btnEnviarTicketDialogo, btnFavoritosDialogo, btnImprimirDialogo, imgDialog,
          txtMensajeDialogo, txtTituloDialogo);
    }
    // Maps the numeric id left by the break to its resource name, so the error names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
