/*
 * Binds the children of the activity_reimpresion_ticket layout to typed fields: two Button, a
 * GridView, two ImageView, a TextView and a ScrollView. inflate builds the view tree and passes
 * the root to bind. bind looks up the seven children by id in order and passes them with the root
 * to the private constructor. That constructor is the only writer of the final fields. A single
 * missing child makes bind throw, so a returned binding always holds every view.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityReimpresionTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuscar;

  @NonNull
  public final Button btnFechaTickets;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollViewReimpresion;

  @NonNull
  public final ImageView thumbnailView;

  private ActivityReimpresionTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBuscar, @NonNull Button btnFechaTickets, @NonNull GridView gridview,
      @NonNull ImageView imageView, @NonNull TextView messageView,
      @NonNull ScrollView scrollViewReimpresion, @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.btnBuscar = btnBuscar;
    this.btnFechaTickets = btnFechaTickets;
    this.gridview = gridview;
    this.imageView = imageView;
    this.messageView = messageView;
    this.scrollViewReimpresion = scrollViewReimpresion;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReimpresionTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReimpresionTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the inflater; attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reimpresion_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReimpresionTicketBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is stored before each lookup so that a break leaves it on the child that returned
    // null. For example, if scrollViewReimpresion is absent, the first five children are found and
    // the error names scrollViewReimpresion, while thumbnail_view is never searched.
    missingId: {
      id = R.id.btnBuscar;
      Button btnBuscar = ViewBindings.findChildViewById(rootView, id);
      if (btnBuscar == null) {
        break missingId;
      }

      id = R.id.btnFechaTickets;
      Button btnFechaTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnFechaTickets == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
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

      id = R.id.scrollViewReimpresion;
      ScrollView scrollViewReimpresion = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewReimpresion == null) {
        break missingId;
      }

      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      // All seven lookups succeeded to get here. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ActivityReimpresionTicketBinding((RelativeLayout) rootView, btnBuscar,
          btnFechaTickets, gridview, imageView, messageView, scrollViewReimpresion, thumbnailView);
    }
    // getResourceName turns the failing int id into its full resource name so the
    // NullPointerException message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
