/*
 * Inflates the activity_qr_recibir_pago layout and keeps typed references to its root and five
 * child views (two ImageViews, two EditTexts and a TextView). Both inflate overloads end in bind,
 * which looks each view up by id in a fixed order and either builds the object or throws, so a
 * returned instance never holds a null field.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityQrRecibirPagoBinding implements ViewBinding {
  /**
   * Private; callers reach it only through getRoot, as the RelativeLayout that bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnRegresar;

  @NonNull
  public final EditText etDescripcion;

  @NonNull
  public final EditText etMonto;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  private ActivityQrRecibirPagoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnRegresar, @NonNull EditText etDescripcion, @NonNull EditText etMonto,
      @NonNull ImageView imageView, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.btnRegresar = btnRegresar;
    this.etDescripcion = etDescripcion;
    this.etMonto = etMonto;
    this.imageView = imageView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrRecibirPagoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is attached nowhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrRecibirPagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, not parent, for bind to use;
    // parent is still given so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.activity_qr_recibir_pago, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrRecibirPagoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnRegresar;
      ImageView btnRegresar = ViewBindings.findChildViewById(rootView, id);
      if (btnRegresar == null) {
        break missingId;
      }

      id = R.id.etDescripcion;
      EditText etDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (etDescripcion == null) {
        break missingId;
      }

      id = R.id.etMonto;
      EditText etMonto = ViewBindings.findChildViewById(rootView, id);
      if (etMonto == null) {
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

      // The cast needs the layout's root to be a RelativeLayout; a root of any other type throws
      // ClassCastException.
      return new ActivityQrRecibirPagoBinding((RelativeLayout) rootView, btnRegresar, etDescripcion,
          etMonto, imageView, messageView);
    }
    // id still holds the failed lookup. If only etMonto is absent, the message ends with
    // elraro.apppagaqui:id/etMonto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
