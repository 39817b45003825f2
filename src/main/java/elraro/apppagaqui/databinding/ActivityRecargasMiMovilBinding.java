/*
 * Binds the children of the activity_recargas_mi_movil layout to typed fields. Both inflate
 * overloads build the view tree and pass its root to bind, which looks up three Button, two
 * ImageView and one TextView by id. bind then hands them to the private constructor, the only
 * place the final fields are set. A binding therefore exists only when all six lookups succeed;
 * otherwise bind throws and no partial object is returned.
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

public final class ActivityRecargasMiMovilBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInternetBigcel;

  @NonNull
  public final Button btnInternetCasaMiMovil;

  @NonNull
  public final Button btnTaeBicel;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ImageView thumbnailView;

  private ActivityRecargasMiMovilBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInternetBigcel, @NonNull Button btnInternetCasaMiMovil,
      @NonNull Button btnTaeBicel, @NonNull ImageView imageView, @NonNull TextView messageView,
      @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.btnInternetBigcel = btnInternetBigcel;
    this.btnInternetCasaMiMovil = btnInternetCasaMiMovil;
    this.btnTaeBicel = btnTaeBicel;
    this.imageView = imageView;
    this.messageView = messageView;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecargasMiMovilBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflater has no parent from which to build
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecargasMiMovilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: the parent is passed only for layout params, and a
    // true attachToParent requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.activity_recargas_mi_movil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecargasMiMovilBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so after a break the variable holds the id that
    // came back null. For example, if message_view is absent, the three buttons and imageView are
    // found first and the error names message_view.
    missingId: {
      id = R.id.btnInternetBigcel;
      Button btnInternetBigcel = ViewBindings.findChildViewById(rootView, id);
      if (btnInternetBigcel == null) {
        break missingId;
      }

      id = R.id.btnInternetCasaMiMovil;
      Button btnInternetCasaMiMovil = ViewBindings.findChildViewById(rootView, id);
      if (btnInternetCasaMiMovil == null) {
        break missingId;
      }

      id = R.id.btnTaeBicel;
      Button btnTaeBicel = ViewBindings.findChildViewById(rootView, id);
      if (btnTaeBicel == null) {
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

      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityRecargasMiMovilBinding((RelativeLayout) rootView, btnInternetBigcel,
          btnInternetCasaMiMovil, btnTaeBicel, imageView, messageView, thumbnailView);
    }
    // Converts the int id into its full resource name so the exception message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
