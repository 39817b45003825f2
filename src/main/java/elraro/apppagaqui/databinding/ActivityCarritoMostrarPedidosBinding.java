/*
 * Holds typed references to the views of the activity_carrito_mostrar_pedidos layout, whose root
 * is a RelativeLayout containing a ListView and a ScrollView among others. Either inflate overload
 * inflates the resource and calls bind with the root. bind looks up six children by id, stopping
 * at the first one missing. It constructs an instance only when all were found, so the public
 * fields are never null. getRoot returns the bound root.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityCarritoMostrarPedidosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ListView, so bind casts the view found under the id gvPedidos to ListView on
   * assignment.
   */
  @NonNull
  public final ListView gvPedidos;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView mDateDisplay;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView svPrincipal;

  /**
   * Looked up under the id thumbnail_view_regresarxs, spelled differently from this field.
   */
  @NonNull
  public final ImageView thumbnailViewRegresarxs;

  private ActivityCarritoMostrarPedidosBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView gvPedidos, @NonNull ImageView imageView, @NonNull TextView mDateDisplay,
      @NonNull TextView messageView, @NonNull ScrollView svPrincipal,
      @NonNull ImageView thumbnailViewRegresarxs) {
    this.rootView = rootView;
    this.gvPedidos = gvPedidos;
    this.imageView = imageView;
    this.mDateDisplay = mDateDisplay;
    this.messageView = messageView;
    this.svPrincipal = svPrincipal;
    this.thumbnailViewRegresarxs = thumbnailViewRegresarxs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarritoMostrarPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarritoMostrarPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; a non-null parent only builds the root's layout
    // parameters, and the addView below attaches on request.
    View root = inflater.inflate(R.layout.activity_carrito_mostrar_pedidos, parent, false);
    // A null parent with attachToParent true throws NullPointerException at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarritoMostrarPedidosBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves the failing id in it. Example: if
    // svPrincipal is absent, the four earlier lookups succeed and the block ends with id equal to
    // R.id.svPrincipal. That id's resource name then appears in the exception.
    missingId: {
      id = R.id.gvPedidos;
      ListView gvPedidos = ViewBindings.findChildViewById(rootView, id);
      if (gvPedidos == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mDateDisplay;
      TextView mDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (mDateDisplay == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.svPrincipal;
      ScrollView svPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (svPrincipal == null) {
        break missingId;
      }

      id = R.id.thumbnail_view_regresarxs;
      ImageView thumbnailViewRegresarxs = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailViewRegresarxs == null) {
        break missingId;
      }

      // Assumes a RelativeLayout root; any other type throws ClassCastException at this cast.
      return new ActivityCarritoMostrarPedidosBinding((RelativeLayout) rootView, gvPedidos,
          imageView, mDateDisplay, messageView, svPrincipal, thumbnailViewRegresarxs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
