/*
 * Connects the activity_pines_detalle layout to typed fields. inflate builds the view tree, and
 * bind resolves eleven child views by id in a fixed order. bind throws NullPointerException naming
 * the first id it cannot find; otherwise it passes the views to the private constructor. Every
 * field is final and set once, so a binding always reflects the single tree it was built from.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPinesDetalleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a TextView, not a Button, so only TextView members are reachable through it.
   */
  @NonNull
  public final TextView btnNotificarAbono;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgPin;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView txtDescripcion;

  @NonNull
  public final TextView txtMonto;

  /**
   * This field and txtNumeroConfirmar are two separate EditText views. This class never compares
   * or syncs their text.
   */
  @NonNull
  public final EditText txtNumero;

  @NonNull
  public final EditText txtNumeroConfirmar;

  private ActivityPinesDetalleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNotificarAbono, @NonNull ImageView imageView,
      @NonNull ImageView imgPin, @NonNull RelativeLayout linearLayout4,
      @NonNull TextView messageView, @NonNull ScrollView scrollView4,
      @NonNull ImageView thumbnailView, @NonNull TextView txtDescripcion,
      @NonNull TextView txtMonto, @NonNull EditText txtNumero,
      @NonNull EditText txtNumeroConfirmar) {
    this.rootView = rootView;
    this.btnNotificarAbono = btnNotificarAbono;
    this.imageView = imageView;
    this.imgPin = imgPin;
    this.linearLayout4 = linearLayout4;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.thumbnailView = thumbnailView;
    this.txtDescripcion = txtDescripcion;
    this.txtMonto = txtMonto;
    this.txtNumero = txtNumero;
    this.txtNumeroConfirmar = txtNumeroConfirmar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinesDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment and layout params to whoever adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinesDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the new root and not the parent. bind
    // depends on getting the layout's own root view.
    View root = inflater.inflate(R.layout.activity_pines_detalle, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinesDetalleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field-name order, and only the first missing id is reported. For example,
      // with both imgPin and txtNumero absent, the message names imgPin, because its check comes
      // third and txtNumero's comes tenth.
      id = R.id.btnNotificarAbono;
      TextView btnNotificarAbono = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificarAbono == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgPin;
      ImageView imgPin = ViewBindings.findChildViewById(rootView, id);
      if (imgPin == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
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

      id = R.id.txtDescripcion;
      TextView txtDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (txtDescripcion == null) {
        break missingId;
      }

      id = R.id.txtMonto;
      TextView txtMonto = ViewBindings.findChildViewById(rootView, id);
      if (txtMonto == null) {
        break missingId;
      }

      id = R.id.txtNumero;
      EditText txtNumero = ViewBindings.findChildViewById(rootView, id);
      if (txtNumero == null) {
        break missingId;
      }

      id = R.id.txtNumeroConfirmar;
      EditText txtNumeroConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (txtNumeroConfirmar == null) {
        break missingId;
      }

      // Reached after all eleven lookups succeed. The cast then throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityPinesDetalleBinding((RelativeLayout) rootView, btnNotificarAbono,
          imageView, imgPin, linearLayout4, messageView, scrollView4, thumbnailView, txtDescripcion,
          txtMonto, txtNumero, txtNumeroConfirmar);
    }
    // If txtMonto is the first absent view, every earlier check passes and the message ends in
    // "elraro.apppagaqui:id/txtMonto".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
