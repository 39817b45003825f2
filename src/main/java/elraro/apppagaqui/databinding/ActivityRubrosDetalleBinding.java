/*
 * Binds the views of the activity_rubros_detalle layout to typed fields so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind, which looks up each required child by id in a fixed order and constructs the instance only
 * when all are found. The root must be a RelativeLayout, and it fills both getRoot and
 * activityRubrosDetalle. A missing child stops binding with a NullPointerException naming its id,
 * so a constructed binding never holds a null field.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityRubrosDetalleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as
   * activityRubrosDetalle.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityRubrosDetalle;

  @NonNull
  public final LinearLayout content2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final EditText txtBuscar;

  @NonNull
  public final TextView txtTitulo;

  /**
   * Private, and only bind calls it, after every lookup has passed its null check.
   */
  private ActivityRubrosDetalleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRubrosDetalle, @NonNull LinearLayout content2,
      @NonNull ImageView imageView, @NonNull LinearLayout layout, @NonNull ScrollView scrollView4,
      @NonNull ImageView thumbnailView, @NonNull EditText txtBuscar,
      @NonNull TextView txtTitulo) {
    this.rootView = rootView;
    this.activityRubrosDetalle = activityRubrosDetalle;
    this.content2 = content2;
    this.imageView = imageView;
    this.layout = layout;
    this.scrollView4 = scrollView4;
    this.thumbnailView = thumbnailView;
    this.txtBuscar = txtBuscar;
    this.txtTitulo = txtTitulo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRubrosDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRubrosDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it. Inflating with false
    // keeps the return value the layout's own root, and the attach is done by hand below. Passing
    // true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_rubros_detalle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRubrosDetalleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root itself serves as this layout's outer RelativeLayout. A root of another type fails
      // here with ClassCastException, before any id is checked.
      RelativeLayout activityRubrosDetalle = (RelativeLayout) rootView;

      // id is set before each lookup so that, on a break, it still names the view that was not
      // found.
      id = R.id.content2;
      // Searches the root's descendants. A view with this id but of another class fails with
      // ClassCastException at this assignment.
      LinearLayout content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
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

      id = R.id.txtBuscar;
      EditText txtBuscar = ViewBindings.findChildViewById(rootView, id);
      if (txtBuscar == null) {
        break missingId;
      }

      id = R.id.txtTitulo;
      TextView txtTitulo = ViewBindings.findChildViewById(rootView, id);
      if (txtTitulo == null) {
        break missingId;
      }

      return new ActivityRubrosDetalleBinding((RelativeLayout) rootView, activityRubrosDetalle,
          content2, imageView, layout, scrollView4, thumbnailView, txtBuscar, txtTitulo);
    }
    // Example: if txtBuscar is absent, the first five lookups pass and id equals R.id.txtBuscar.
    // getResourceName then yields a name of the form package:id/txtBuscar, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
