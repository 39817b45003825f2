/*
 * Exposes the views of the items_favoritos_detalle layout, a LinearLayout row holding one
 * ImageView and three TextViews, as typed fields. inflate creates the row, optionally attaches it
 * to a parent, and passes it to bind. bind resolves each child by ID and either returns an object
 * with every field set or throws, naming the first ID it could not find.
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

public final class ItemsFavoritosDetalleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCarrier;

  @NonNull
  public final TextView tvFecha;

  @NonNull
  public final TextView tvMonto;

  @NonNull
  public final TextView tvReferencia;

  /**
   * Private, so instances come only from bind, with all four views already found.
   */
  private ItemsFavoritosDetalleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCarrier, @NonNull TextView tvFecha, @NonNull TextView tvMonto,
      @NonNull TextView tvReferencia) {
    this.rootView = rootView;
    this.imageViewCarrier = imageViewCarrier;
    this.tvFecha = tvFecha;
    this.tvMonto = tvMonto;
    this.tvReferencia = tvReferencia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsFavoritosDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsFavoritosDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params here, but attaching is deferred to the check below;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.items_favoritos_detalle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsFavoritosDetalleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Order is imageView_carrier, tvFecha, tvMonto, then tvReferencia. A null at any step leaves
    // id at that view's ID and skips the rest.
    missingId: {
      id = R.id.imageView_carrier;
      ImageView imageViewCarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCarrier == null) {
        break missingId;
      }

      id = R.id.tvFecha;
      TextView tvFecha = ViewBindings.findChildViewById(rootView, id);
      if (tvFecha == null) {
        break missingId;
      }

      id = R.id.tvMonto;
      TextView tvMonto = ViewBindings.findChildViewById(rootView, id);
      if (tvMonto == null) {
        break missingId;
      }

      id = R.id.tvReferencia;
      TextView tvReferencia = ViewBindings.findChildViewById(rootView, id);
      if (tvReferencia == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemsFavoritosDetalleBinding((LinearLayout) rootView, imageViewCarrier, tvFecha,
          tvMonto, tvReferencia);
    }
    // The resource name replaces the numeric ID so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
