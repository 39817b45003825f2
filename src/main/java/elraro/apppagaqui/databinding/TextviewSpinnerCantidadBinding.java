/*
 * Binds the textview_spinner_cantidad layout, whose root TextView doubles as text1. The view comes
 * either from inflate, which may add it to a parent, or from bind on a view that has already been
 * inflated.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import elraro.apppagaqui.R;

/**
 * A view binding with a root view and a TextView widget.
 */
public final class TextviewSpinnerCantidadBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private TextviewSpinnerCantidadBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewSpinnerCantidadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewSpinnerCantidadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; when attachToParent is true it is added by the addView call
    // that follows instead, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.textview_spinner_cantidad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewSpinnerCantidadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 refers to the root itself, because the layout contains no child views to look up.
    TextView text1 = (TextView) rootView;

    return new TextviewSpinnerCantidadBinding((TextView) rootView, text1);
  }
}
