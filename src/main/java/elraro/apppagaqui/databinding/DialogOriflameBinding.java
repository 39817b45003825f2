/*
 * Gives typed access to the dialog_oriflame views: a button, a ListView, an image and a text view
 * under a LinearLayout root. inflate builds the view tree and passes it to bind, which finds the
 * four children in a fixed order. bind throws a NullPointerException naming the first id that is
 * not found.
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

public final class DialogOriflameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAceptarDialogo;

  /**
   * A ListView, so its rows come from an adapter the caller sets. The binding fills nothing
   * itself.
   */
  @NonNull
  public final ListView gvOriflame;

  @NonNull
  public final ImageView imgDialog;

  @NonNull
  public final TextView txtMensajeDialogo;

  private DialogOriflameBinding(@NonNull LinearLayout rootView, @NonNull Button btnAceptarDialogo,
      @NonNull ListView gvOriflame, @NonNull ImageView imgDialog,
      @NonNull TextView txtMensajeDialogo) {
    this.rootView = rootView;
    this.btnAceptarDialogo = btnAceptarDialogo;
    this.gvOriflame = gvOriflame;
    this.imgDialog = imgDialog;
    this.txtMensajeDialogo = txtMensajeDialogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOriflameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOriflameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below when asked for.
    View root = inflater.inflate(R.layout.dialog_oriflame, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOriflameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search, so after a break it holds the missing view. For example, if
      // gvOriflame is missing, id stays R.id.gvOriflame and imgDialog is never searched.
      id = R.id.btnAceptarDialogo;
      Button btnAceptarDialogo = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptarDialogo == null) {
        break missingId;
      }

      id = R.id.gvOriflame;
      ListView gvOriflame = ViewBindings.findChildViewById(rootView, id);
      if (gvOriflame == null) {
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

      // The root is cast only after all four children are found.
      return new DialogOriflameBinding((LinearLayout) rootView, btnAceptarDialogo, gvOriflame,
          imgDialog, txtMensajeDialogo);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
