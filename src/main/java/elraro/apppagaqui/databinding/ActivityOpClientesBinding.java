/*
 * Connects the activity_op_clientes layout to typed fields. The two inflate methods build the view
 * tree and pass its root to bind. bind looks up each required child by id, stops at the first one
 * that is absent, and otherwise hands all of them to the private constructor. Because only bind
 * creates instances, every public field of a returned binding holds a non-null view from one tree.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityOpClientesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAbono;

  @NonNull
  public final EditText eTCantidad;

  @NonNull
  public final EditText eTReferencia;

  @NonNull
  public final ImageView imageView;

  /**
   * This view is not looked up by id: bind fills it with the root itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutOpClientes;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  private ActivityOpClientesBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAbono,
      @NonNull EditText eTCantidad, @NonNull EditText eTReferencia, @NonNull ImageView imageView,
      @NonNull RelativeLayout layoutOpClientes, @NonNull TextView messageView,
      @NonNull ScrollView scrollView4, @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.btnAbono = btnAbono;
    this.eTCantidad = eTCantidad;
    this.eTReferencia = eTReferencia;
    this.imageView = imageView;
    this.layoutOpClientes = layoutOpClientes;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpClientesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything; the caller is expected to attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpClientesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachToRoot true it would return the parent
    // instead of the inflated view, and bind would then search the wrong tree. The parent here
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_op_clientes, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpClientesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAbono;
      Button btnAbono = ViewBindings.findChildViewById(rootView, id);
      if (btnAbono == null) {
        break missingId;
      }

      id = R.id.eTCantidad;
      EditText eTCantidad = ViewBindings.findChildViewById(rootView, id);
      if (eTCantidad == null) {
        break missingId;
      }

      id = R.id.eTReferencia;
      EditText eTReferencia = ViewBindings.findChildViewById(rootView, id);
      if (eTReferencia == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is taken by cast rather than searched for. If the layout's root is not a
      // RelativeLayout, this throws ClassCastException once the four earlier lookups have passed,
      // before message_view is checked.
      RelativeLayout layoutOpClientes = (RelativeLayout) rootView;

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

      // Reached only when all seven lookups found a view.
      return new ActivityOpClientesBinding((RelativeLayout) rootView, btnAbono, eTCantidad,
          eTReferencia, imageView, layoutOpClientes, messageView, scrollView4, thumbnailView);
    }
    // id still holds the last id assigned. A missing eTCantidad reports
    // "elraro.apppagaqui:id/eTCantidad".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
