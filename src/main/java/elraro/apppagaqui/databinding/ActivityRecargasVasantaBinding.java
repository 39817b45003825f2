/*
 * Binds the children of the activity_recargas_vasanta layout to public final fields: three Button,
 * two ImageView and one TextView. Both inflate overloads create the view tree and delegate to
 * bind. bind resolves each child by id in declaration order and builds the instance through the
 * private constructor. The result is all-or-nothing: either every field holds its view, or bind
 * throws with the name of the first child it could not find.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityRecargasVasantaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInternetCasa;

  @NonNull
  public final Button btnPaquetes;

  @NonNull
  public final Button btnTae;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ImageView regresarzVasanta;

  private ActivityRecargasVasantaBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInternetCasa, @NonNull Button btnPaquetes, @NonNull Button btnTae,
      @NonNull ImageView imageView, @NonNull TextView messageView,
      @NonNull ImageView regresarzVasanta) {
    this.rootView = rootView;
    this.btnInternetCasa = btnInternetCasa;
    this.btnPaquetes = btnPaquetes;
    this.btnTae = btnTae;
    this.imageView = imageView;
    this.messageView = messageView;
    this.regresarzVasanta = regresarzVasanta;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecargasVasantaBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching, so the root gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecargasVasantaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done here rather than by the inflater; the parent argument only
    // supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_recargas_vasanta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecargasVasantaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first null lookup breaks out to the throw below, with id holding the id just tried. For
    // example, if regresarz_vasanta is absent, the five views before it are found and the error
    // names regresarz_vasanta.
    missingId: {
      id = R.id.btnInternetCasa;
      Button btnInternetCasa = ViewBindings.findChildViewById(rootView, id);
      if (btnInternetCasa == null) {
        break missingId;
      }

      id = R.id.btnPaquetes;
      Button btnPaquetes = ViewBindings.findChildViewById(rootView, id);
      if (btnPaquetes == null) {
        break missingId;
      }

      id = R.id.btnTae;
      Button btnTae = ViewBindings.findChildViewById(rootView, id);
      if (btnTae == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.regresarz_vasanta;
      ImageView regresarzVasanta = ViewBindings.findChildViewById(rootView, id);
      if (regresarzVasanta == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top view has another type fails here
      // with ClassCastException after all lookups pass.
      return new ActivityRecargasVasantaBinding((RelativeLayout) rootView, btnInternetCasa,
          btnPaquetes, btnTae, imageView, messageView, regresarzVasanta);
    }
    // getResourceName converts the int id into the full resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
