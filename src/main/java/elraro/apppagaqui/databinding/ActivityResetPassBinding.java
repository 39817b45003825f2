/*
 * Binds the eight views of the activity_reset_pass layout to typed fields. Both inflate overloads
 * inflate the layout detached and pass its root to bind, which is also the entry point for a view
 * inflated elsewhere. bind returns a holder only when every child is found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Immutable after construction, and always carries a non-null reference for each of its eight
 * views.
 */
public final class ActivityResetPassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCambiarPassword;

  @NonNull
  public final EditText etCorreoElectronico;

  @NonNull
  public final EditText etNombreUsuario;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  private ActivityResetPassBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCambiarPassword, @NonNull EditText etCorreoElectronico,
      @NonNull EditText etNombreUsuario, @NonNull ImageView imageView, @NonNull ImageView imgLogo,
      @NonNull TextView messageView, @NonNull ScrollView scrollView4,
      @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.btnCambiarPassword = btnCambiarPassword;
    this.etCorreoElectronico = etCorreoElectronico;
    this.etNombreUsuario = etNombreUsuario;
    this.imageView = imageView;
    this.imgLogo = imgLogo;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which bind needs;
    // attaching, when asked for, happens in the next step. With attachToParent true, parent must
    // not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_reset_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // A break from any lookup below jumps past the return to the throw, carrying the id of the
    // view that was not found; the views after it are not looked up at all.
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // The layout's ids message_view and thumbnail_view map to the fields messageView and
      // thumbnailView.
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

      // Only reached once all eight lookups returned non-null; the root is cast to RelativeLayout,
      // which throws ClassCastException if the layout's root is another type.
      return new ActivityResetPassBinding((RelativeLayout) rootView, btnCambiarPassword,
          etCorreoElectronico, etNombreUsuario, imageView, imgLogo, messageView, scrollView4,
          thumbnailView);
    }
    // Example: if etCorreoElectronico is missing, id is R.id.etCorreoElectronico and the message
    // ends with elraro.apppagaqui:id/etCorreoElectronico.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
