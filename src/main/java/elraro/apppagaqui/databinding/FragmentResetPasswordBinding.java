/*
 * Holds direct references to the views of the fragment_reset_password layout, so callers read them
 * as fields instead of searching by id. Either inflate overload builds the view tree and passes it
 * to bind, which looks up each required child by id and creates the holder. bind can also be
 * called alone on a tree that was inflated elsewhere. A holder exists only when all three children
 * were found, and its fields are final and set once.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCambiarPassword;

  @NonNull
  public final EditText etCorreoElectronico;

  @NonNull
  public final EditText etNombreUsuario;

  private FragmentResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCambiarPassword, @NonNull EditText etCorreoElectronico,
      @NonNull EditText etNombreUsuario) {
    this.rootView = rootView;
    this.btnCambiarPassword = btnCambiarPassword;
    this.etCorreoElectronico = etCorreoElectronico;
    this.etNombreUsuario = etNombreUsuario;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view. Attaching is done in the next step, and that step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. If etCorreoElectronico is absent, id keeps its value and
    // etNombreUsuario is never searched, so the code after the block reports etCorreoElectronico.
    missingId: {
      id = R.id.btnCambiarPassword;
      Button btnCambiarPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCambiarPassword == null) {
        break missingId;
      }

      id = R.id.etCorreoElectronico;
      EditText etCorreoElectronico = ViewBindings.findChildViewById(rootView, id);
      if (etCorreoElectronico == null) {
        break missingId;
      }

      id = R.id.etNombreUsuario;
      EditText etNombreUsuario = ViewBindings.findChildViewById(rootView, id);
      if (etNombreUsuario == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentResetPasswordBinding((LinearLayout) rootView, btnCambiarPassword,
          etCorreoElectronico, etNombreUsuario);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
