/*
 * Binds the items_oriflame layout, a LinearLayout row of three TextViews, to typed fields. inflate
 * creates the row and passes it to bind, and bind can also be applied to an existing row. bind
 * returns an object only when all three TextViews are found; otherwise it throws with the first
 * missing ID.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ItemsOriflameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewFecha;

  @NonNull
  public final TextView textViewReferencia;

  /**
   * Private, so instances come only from bind once the three views are found.
   */
  private ItemsOriflameBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewAmount,
      @NonNull TextView textViewFecha, @NonNull TextView textViewReferencia) {
    this.rootView = rootView;
    this.textViewAmount = textViewAmount;
    this.textViewFecha = textViewFecha;
    this.textViewReferencia = textViewReferencia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsOriflameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsOriflameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; adding it happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.items_oriflame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsOriflameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // textView_amount and textView_referencia are also used by items_notificaciones, but this
    // binding resolves them under its own root and additionally requires textView_fecha.
    missingId: {
      id = R.id.textView_amount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textView_fecha;
      TextView textViewFecha = ViewBindings.findChildViewById(rootView, id);
      if (textViewFecha == null) {
        break missingId;
      }

      id = R.id.textView_referencia;
      TextView textViewReferencia = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferencia == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ItemsOriflameBinding((LinearLayout) rootView, textViewAmount, textViewFecha,
          textViewReferencia);
    }
    // The message carries the resource name of the first missing view, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
