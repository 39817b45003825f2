/*
 * Gives typed, non-null references to the views of the activity_clientes layout: a ListView, a
 * search EditText, a message TextView, a ScrollView and two ImageViews. inflate builds the layout
 * and hands its root to bind. bind looks up each id in a fixed order and either builds the binding
 * or throws an exception naming the first missing id. getRoot returns the layout root, which must
 * be a RelativeLayout.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityClientesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite the gv prefix this is a ListView, and bind requires the view under R.id.gvClientes to
   * be one.
   */
  @NonNull
  public final ListView gvClientes;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * Typed as EditText so callers can read or observe the text typed into it.
   */
  @NonNull
  public final EditText txtClienteBuscar;

  private ActivityClientesBinding(@NonNull RelativeLayout rootView, @NonNull ListView gvClientes,
      @NonNull ImageView imageView, @NonNull TextView messageView,
      @NonNull ScrollView scrollView4, @NonNull ImageView thumbnailView,
      @NonNull EditText txtClienteBuscar) {
    this.rootView = rootView;
    this.gvClientes = gvClientes;
    this.imageView = imageView;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.thumbnailView = thumbnailView;
    this.txtClienteBuscar = txtClienteBuscar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is added to it.
   */
  @NonNull
  public static ActivityClientesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns this layout's root instead of parent; attaching, if
    // requested, is done separately by the addView call.
    View root = inflater.inflate(R.layout.activity_clientes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding only when all six lookups succeed; the first failure ends the search.
   */
  @NonNull
  public static ActivityClientesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id holding
    // the id that failed.
    missingId: {
      // gvClientes is looked up first, so it is the one reported when it is missing along with
      // other views.
      id = R.id.gvClientes;
      ListView gvClientes = ViewBindings.findChildViewById(rootView, id);
      if (gvClientes == null) {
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

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.txtClienteBuscar;
      EditText txtClienteBuscar = ViewBindings.findChildViewById(rootView, id);
      if (txtClienteBuscar == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast requires a RelativeLayout
      // root.
      return new ActivityClientesBinding((RelativeLayout) rootView, gvClientes, imageView,
          messageView, scrollView4, thumbnailView, txtClienteBuscar);
    }
    // The numeric id becomes a package:type/entry resource name so the exception text names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
