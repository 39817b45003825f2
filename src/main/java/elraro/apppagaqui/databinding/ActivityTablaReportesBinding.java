/*
 * Binds the activity_tabla_reportes layout, exposing two images, the report ListView and its title
 * text as final fields. inflate loads the layout and hands the root to bind. bind looks up each
 * child by ID in a fixed order and builds the binding only when all four are present; otherwise it
 * throws, naming the first absent ID.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityTablaReportesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ListView reporteLV;

  @NonNull
  public final TextView tituloReporte;

  private ActivityTablaReportesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ListView reporteLV,
      @NonNull TextView tituloReporte) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.reporteLV = reporteLV;
    this.tituloReporte = tituloReporte;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTablaReportesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTablaReportesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params that match that
    // container. attachToParent then decides whether addView is called, and with a null parent it
    // must be false.
    View root = inflater.inflate(R.layout.activity_tabla_reportes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTablaReportesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // The lookup order sets which ID is reported when several are absent: if both images are
      // gone, only imageView2 appears in the message.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.reporteLV;
      ListView reporteLV = ViewBindings.findChildViewById(rootView, id);
      if (reporteLV == null) {
        break missingId;
      }

      id = R.id.tituloReporte;
      TextView tituloReporte = ViewBindings.findChildViewById(rootView, id);
      if (tituloReporte == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout requires the layout's top element to be that type,
      // which matches the declared return type of getRoot.
      return new ActivityTablaReportesBinding((RelativeLayout) rootView, imageView2, imageView3,
          reporteLV, tituloReporte);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
