/*
 * Wraps the credits layout in typed final fields: a RelativeLayout root holding two image views
 * and a text view. Callers either inflate the layout through inflate, which hands the new tree to
 * bind, or pass an existing view straight to bind. bind finds every child before calling the
 * private constructor, so an instance never holds a null field.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityCreditosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  private ActivityCreditosBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView imageView, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageView = imageView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the layout's root is inflated on its own, detached
    // from any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so the tree
    // goes through the same bind path either way; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_creditos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditosBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by id.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that was
    // searched for, and the code after the block resolves that id into the error message.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCreditosBinding((RelativeLayout) rootView, btnBack, imageView,
          messageView);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing text view is
    // reported by a name ending in id/message_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
