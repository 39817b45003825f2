/*
 * Binds the activity_simulador_credito_b layout to typed fields. The inflate overloads build the
 * tree and pass its root to bind, which fetches eight required views in a fixed order and throws
 * on the first missing one. The private constructor is reached only from bind, so every public
 * field of a returned binding is non-null.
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

public final class ActivitySimuladorCreditoBBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout. Bind casts the root only once all eight lookups have passed, so
   * another root type throws ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSimular;

  @NonNull
  public final EditText etMontoParcialidad;

  @NonNull
  public final EditText etMontoRequerido;

  @NonNull
  public final EditText etTasaPromedio;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  private ActivitySimuladorCreditoBBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSimular, @NonNull EditText etMontoParcialidad,
      @NonNull EditText etMontoRequerido, @NonNull EditText etTasaPromedio,
      @NonNull ImageView imageView, @NonNull TextView messageView,
      @NonNull ScrollView scrollView4, @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.btnSimular = btnSimular;
    this.etMontoParcialidad = etMontoParcialidad;
    this.etMontoRequerido = etMontoRequerido;
    this.etTasaPromedio = etTasaPromedio;
    this.imageView = imageView;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimuladorCreditoBBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned without parent layout params, and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimuladorCreditoBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout root itself. The parent only
    // shapes its layout params until attachToParent adds it below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_simulador_credito_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimuladorCreditoBBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Checks run in field order and the first null wins. For example, if etTasaPromedio and
    // scrollView4 are both missing, the error names etTasaPromedio.
    missingId: {
      id = R.id.btnSimular;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // for an absent id. A view of another class fails the implicit cast with ClassCastException
      // instead.
      TextView btnSimular = ViewBindings.findChildViewById(rootView, id);
      if (btnSimular == null) {
        break missingId;
      }

      id = R.id.etMontoParcialidad;
      EditText etMontoParcialidad = ViewBindings.findChildViewById(rootView, id);
      if (etMontoParcialidad == null) {
        break missingId;
      }

      id = R.id.etMontoRequerido;
      EditText etMontoRequerido = ViewBindings.findChildViewById(rootView, id);
      if (etMontoRequerido == null) {
        break missingId;
      }

      id = R.id.etTasaPromedio;
      EditText etTasaPromedio = ViewBindings.findChildViewById(rootView, id);
      if (etTasaPromedio == null) {
        break missingId;
      }

      // The imageView, message_view and thumbnail_view ids also appear in the other bindings. Each
      // lookup searches only this root, so the same id in another layout does not interfere.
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

      return new ActivitySimuladorCreditoBBinding((RelativeLayout) rootView, btnSimular,
          etMontoParcialidad, etMontoRequerido, etTasaPromedio, imageView, messageView, scrollView4,
          thumbnailView);
    }
    // Reached only through a break, so id is the last one assigned. getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
