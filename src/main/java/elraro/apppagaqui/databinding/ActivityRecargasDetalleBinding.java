/*
 * Binds the views of the activity_recargas_detalle layout, where all twenty views are required.
 * inflate builds the tree and passes it to bind. bind looks up each ID in declaration order and
 * stops at the first one missing, throwing a NullPointerException that names it, so a returned
 * binding never holds a null field. The private constructor only stores the references it is
 * given.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Built only through bind; every public field is final and non-null once an instance exists.
 */
public final class ActivityRecargasDetalleBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first of five lettered buttons. Like every field here, it is guaranteed non-null, so
   * callers need no null test.
   */
  @NonNull
  public final Button btna;

  @NonNull
  public final Button btnb;

  @NonNull
  public final Button btnc;

  @NonNull
  public final Button btnd;

  @NonNull
  public final Button btne;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout content2;

  @NonNull
  public final LinearLayout content3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgCarrier;

  @NonNull
  public final TextView lblAlias;

  @NonNull
  public final TextView lblMontoR;

  @NonNull
  public final LinearLayout linearFalso;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView srcRecargas;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * Refers to the live widget, so text read through it is whatever the user has typed at the time
   * of reading.
   */
  @NonNull
  public final EditText txtConfirmarNumero;

  @NonNull
  public final EditText txtNumero;

  @NonNull
  public final TextView txtVigencia;

  /**
   * Performs no checks. It relies on bind having rejected every missing view before calling it.
   */
  private ActivityRecargasDetalleBinding(@NonNull RelativeLayout rootView, @NonNull Button btna,
      @NonNull Button btnb, @NonNull Button btnc, @NonNull Button btnd, @NonNull Button btne,
      @NonNull Button button, @NonNull LinearLayout content, @NonNull LinearLayout content2,
      @NonNull LinearLayout content3, @NonNull ImageView imageView, @NonNull ImageView imgCarrier,
      @NonNull TextView lblAlias, @NonNull TextView lblMontoR, @NonNull LinearLayout linearFalso,
      @NonNull TextView messageView, @NonNull ScrollView srcRecargas,
      @NonNull ImageView thumbnailView, @NonNull EditText txtConfirmarNumero,
      @NonNull EditText txtNumero, @NonNull TextView txtVigencia) {
    this.rootView = rootView;
    this.btna = btna;
    this.btnb = btnb;
    this.btnc = btnc;
    this.btnd = btnd;
    this.btne = btne;
    this.button = button;
    this.content = content;
    this.content2 = content2;
    this.content3 = content3;
    this.imageView = imageView;
    this.imgCarrier = imgCarrier;
    this.lblAlias = lblAlias;
    this.lblMontoR = lblMontoR;
    this.linearFalso = linearFalso;
    this.messageView = messageView;
    this.srcRecargas = srcRecargas;
    this.thumbnailView = thumbnailView;
    this.txtConfirmarNumero = txtConfirmarNumero;
    this.txtNumero = txtNumero;
    this.txtVigencia = txtVigencia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root captured by bind; it never changes after construction.
    return rootView;
  }

  @NonNull
  public static ActivityRecargasDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecargasDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here. Attachment is done separately so that root stays
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_recargas_detalle, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before binding.
      parent.addView(root);
    }
    // Binding follows attachment, so a missing view throws after the root has already joined the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRecargasDetalleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // Every lookup in this block can break. The first null result exits with id naming that view,
    // and later IDs are never searched.
    missingId: {
      id = R.id.btna;
      // If the found view is not a Button, the implicit cast on assignment throws
      // ClassCastException instead of this null check failing.
      Button btna = ViewBindings.findChildViewById(rootView, id);
      if (btna == null) {
        break missingId;
      }

      id = R.id.btnb;
      Button btnb = ViewBindings.findChildViewById(rootView, id);
      if (btnb == null) {
        break missingId;
      }

      id = R.id.btnc;
      Button btnc = ViewBindings.findChildViewById(rootView, id);
      if (btnc == null) {
        break missingId;
      }

      id = R.id.btnd;
      Button btnd = ViewBindings.findChildViewById(rootView, id);
      if (btnd == null) {
        break missingId;
      }

      id = R.id.btne;
      Button btne = ViewBindings.findChildViewById(rootView, id);
      if (btne == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      LinearLayout content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      LinearLayout content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The ID is looked up only within this root, so views with the same ID in other layouts do
      // not interfere.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgCarrier;
      ImageView imgCarrier = ViewBindings.findChildViewById(rootView, id);
      if (imgCarrier == null) {
        break missingId;
      }

      id = R.id.lblAlias;
      TextView lblAlias = ViewBindings.findChildViewById(rootView, id);
      if (lblAlias == null) {
        break missingId;
      }

      id = R.id.lblMontoR;
      TextView lblMontoR = ViewBindings.findChildViewById(rootView, id);
      if (lblMontoR == null) {
        break missingId;
      }

      id = R.id.linearFalso;
      LinearLayout linearFalso = ViewBindings.findChildViewById(rootView, id);
      if (linearFalso == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.srcRecargas;
      ScrollView srcRecargas = ViewBindings.findChildViewById(rootView, id);
      if (srcRecargas == null) {
        break missingId;
      }

      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.txtConfirmarNumero;
      EditText txtConfirmarNumero = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmarNumero == null) {
        break missingId;
      }

      id = R.id.txtNumero;
      EditText txtNumero = ViewBindings.findChildViewById(rootView, id);
      if (txtNumero == null) {
        break missingId;
      }

      id = R.id.txtVigencia;
      TextView txtVigencia = ViewBindings.findChildViewById(rootView, id);
      if (txtVigencia == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout, and
      // only after all twenty lookups have succeeded.
      return new ActivityRecargasDetalleBinding((RelativeLayout) rootView, btna, btnb, btnc, btnd,
          btne, button, content, content2, content3, imageView, imgCarrier, lblAlias, lblMontoR,
          linearFalso, messageView, srcRecargas, thumbnailView, txtConfirmarNumero, txtNumero,
          txtVigencia);
    }
    // For example, a missing txtNumero makes the message end with id/txtNumero, prefixed by the
    // app's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
