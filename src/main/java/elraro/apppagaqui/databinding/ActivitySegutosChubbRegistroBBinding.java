/*
 * Binds the activity_segutos_chubb_registro_b layout, which needs only one child lookup: the
 * etMontoN TextInputLayout. rlViewOk is the root RelativeLayout itself, so bind can fail only on
 * etMontoN or on the root's class. inflate builds the tree and delegates to bind, the same as in
 * the other layouts.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import elraro.apppagaqui.R;

public final class ActivitySegutosChubbRegistroBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout etMontoN;

  /**
   * Refers to the same object as rootView, so callers can use either name.
   */
  @NonNull
  public final RelativeLayout rlViewOk;

  private ActivitySegutosChubbRegistroBBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout etMontoN, @NonNull RelativeLayout rlViewOk) {
    this.rootView = rootView;
    this.etMontoN = etMontoN;
    this.rlViewOk = rlViewOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySegutosChubbRegistroBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySegutosChubbRegistroBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_segutos_chubb_registro_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySegutosChubbRegistroBBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The only id that can be reported as missing, because it is the only lookup.
      id = R.id.etMontoN;
      TextInputLayout etMontoN = ViewBindings.findChildViewById(rootView, id);
      if (etMontoN == null) {
        break missingId;
      }

      // Cast after the lookup: a missing etMontoN is reported before a wrong root class would be.
      RelativeLayout rlViewOk = (RelativeLayout) rootView;

      return new ActivitySegutosChubbRegistroBBinding((RelativeLayout) rootView, etMontoN,
          rlViewOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
