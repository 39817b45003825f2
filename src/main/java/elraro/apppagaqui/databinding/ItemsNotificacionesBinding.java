/*
 * Gives typed access to the items_notificaciones layout: a LinearLayout row with an ImageView and
 * two TextViews. inflate builds the row and delegates to bind; bind also works on a row inflated
 * elsewhere. bind returns only when all three views are found; otherwise it throws, naming the
 * first missing ID.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ItemsNotificacionesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewColor;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewReferencia;

  /**
   * Private; reached only from bind, after each argument has been checked for null.
   */
  private ItemsNotificacionesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewColor, @NonNull TextView textViewAmount,
      @NonNull TextView textViewReferencia) {
    this.rootView = rootView;
    this.imageViewColor = imageViewColor;
    this.textViewAmount = textViewAmount;
    this.textViewReferencia = textViewReferencia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsNotificacionesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsNotificacionesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent sets the row's layout params only; the row is added to it when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.items_notificaciones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsNotificacionesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // Lookups run imageView_color, textView_amount, then textView_referencia. Example: if
    // textView_amount is missing, id stays R.id.textView_amount and textView_referencia is never
    // looked up.
    missingId: {
      id = R.id.imageView_color;
      ImageView imageViewColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewColor == null) {
        break missingId;
      }

      id = R.id.textView_amount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textView_referencia;
      TextView textViewReferencia = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferencia == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ItemsNotificacionesBinding((LinearLayout) rootView, imageViewColor, textViewAmount,
          textViewReferencia);
    }
    // Only the first missing view is named, even when more are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
