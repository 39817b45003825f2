/*
 * Holds typed references to six views of the activity_qr_reporte_trx layout plus its
 * RelativeLayout root. inflate builds the root and hands it to bind. bind finds each view by id in
 * order and throws on the first missing one; otherwise it fills the final fields through the
 * private constructor.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import elraro.apppagaqui.R;

public final class ActivityQrReporteTrxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnFecha;

  /**
   * Held as a GridView; a view of another class under this id makes bind fail with
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final GridView gridview;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView thumbnailView;

  private ActivityQrReporteTrxBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnFecha, @NonNull GridView gridview, @NonNull ImageView imageView,
      @NonNull TextView messageView, @NonNull ScrollView scrollView,
      @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.btnFecha = btnFecha;
    this.gridview = gridview;
    this.imageView = imageView;
    this.messageView = messageView;
    this.scrollView = scrollView;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrReporteTrxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrReporteTrxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; attaching to parent
    // happens afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_qr_reporte_trx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrReporteTrxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the value of the latest lookup, so after a break it identifies the view that was
    // not found.
    missingId: {
      id = R.id.btnFecha;
      MaterialButton btnFecha = ViewBindings.findChildViewById(rootView, id);
      if (btnFecha == null) {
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The id is thumbnail_view, while the field is thumbnailView.
      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views; the cast requires rootView to be a
      // RelativeLayout.
      return new ActivityQrReporteTrxBinding((RelativeLayout) rootView, btnFecha, gridview,
          imageView, messageView, scrollView, thumbnailView);
    }
    // For a layout that has btnFecha but lacks gridview, this yields
    // elraro.apppagaqui:id/gridview, the package:type/name form used in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
