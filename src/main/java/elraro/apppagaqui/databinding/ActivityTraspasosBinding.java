/*
 * Binds the activity_traspasos layout: a form with amount and reference edit texts, a btnEnviar
 * text, client name texts, images, a nested RelativeLayout and a scroll view. Both inflate methods
 * feed bind, which resolves all eleven children in a fixed order and returns a binding only when
 * every one is present. The fields are final and set once in the private constructor, so each
 * field refers to the same view for the binding's lifetime.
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

public final class ActivityTraspasosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEnviar;

  @NonNull
  public final EditText eTamount;

  @NonNull
  public final EditText eTreferencia;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared as RelativeLayout. bind assigns the found view to this type, so the XML element with
   * ID linearLayout4 must be a RelativeLayout or a subclass; otherwise a ClassCastException
   * occurs.
   */
  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textViewCliente;

  @NonNull
  public final TextView textViewClienteNombre;

  @NonNull
  public final ImageView thumbnailView;

  private ActivityTraspasosBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnEnviar,
      @NonNull EditText eTamount, @NonNull EditText eTreferencia, @NonNull ImageView imageView,
      @NonNull RelativeLayout linearLayout4, @NonNull TextView messageView,
      @NonNull ScrollView scrollView4, @NonNull TextView textView3,
      @NonNull TextView textViewCliente, @NonNull TextView textViewClienteNombre,
      @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.eTamount = eTamount;
    this.eTreferencia = eTreferencia;
    this.imageView = imageView;
    this.linearLayout4 = linearLayout4;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.textView3 = textView3;
    this.textViewCliente = textViewCliente;
    this.textViewClienteNombre = textViewClienteNombre;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraspasosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraspasosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates into no container; parent only informs layout params. When attachToParent is true,
    // the root is added with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_traspasos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraspasosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported.
    int id;
    // The eleven lookups run in the fields' declaration order. The first null result jumps past
    // the return to the error path, so later IDs are never checked.
    missingId: {
      id = R.id.btnEnviar;
      TextView btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.eTamount;
      EditText eTamount = ViewBindings.findChildViewById(rootView, id);
      if (eTamount == null) {
        break missingId;
      }

      id = R.id.eTreferencia;
      EditText eTreferencia = ViewBindings.findChildViewById(rootView, id);
      if (eTreferencia == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // Two IDs use snake case in the layout (message_view and thumbnail_view), while their fields
      // use camel case.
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

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textViewCliente;
      TextView textViewCliente = ViewBindings.findChildViewById(rootView, id);
      if (textViewCliente == null) {
        break missingId;
      }

      id = R.id.textViewClienteNombre;
      TextView textViewClienteNombre = ViewBindings.findChildViewById(rootView, id);
      if (textViewClienteNombre == null) {
        break missingId;
      }

      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      // The root cast requires activity_traspasos to have a RelativeLayout at its top.
      // linearLayout4 is a separate, nested RelativeLayout that is found as a child.
      return new ActivityTraspasosBinding((RelativeLayout) rootView, btnEnviar, eTamount,
          eTreferencia, imageView, linearLayout4, messageView, scrollView4, textView3,
          textViewCliente, textViewClienteNombre, thumbnailView);
    }
    // The message carries the resource name, for example elraro.apppagaqui:id/eTamount when the
    // amount field is absent, which pinpoints the layout element involved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
