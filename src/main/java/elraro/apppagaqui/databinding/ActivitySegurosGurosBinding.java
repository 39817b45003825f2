/*
 * Binds the activity_seguros_guros layout to typed fields: a pay button, two TextInputLayout
 * number inputs, a Spinner, images and a message text. bind treats the root RelativeLayout as the
 * activitySeguros view, then looks up nine child ids in order and stops at the first that is
 * absent with a NullPointerException naming it. The inflate overloads only create the tree,
 * optionally add it to a parent, and delegate to bind.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import elraro.apppagaqui.R;

public final class ActivitySegurosGurosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: bind takes the root itself rather than searching for it, so this
   * view is never missing.
   */
  @NonNull
  public final RelativeLayout activitySeguros;

  @NonNull
  public final TextView btnPagar;

  /**
   * These hold the material TextInputLayout wrappers, not the text fields, so the typed text is
   * reached through the wrapper's getEditText().
   */
  @NonNull
  public final TextInputLayout etConfirmarNumero;

  @NonNull
  public final TextInputLayout etNumero;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBtnGuros;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  /**
   * An AppCompatSpinner, so a layout entry of another class under spFactura fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final AppCompatSpinner spFactura;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * activitySeguros and rootView arrive as the same reference from bind.
   */
  private ActivitySegurosGurosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySeguros, @NonNull TextView btnPagar,
      @NonNull TextInputLayout etConfirmarNumero, @NonNull TextInputLayout etNumero,
      @NonNull ImageView imageView, @NonNull ImageView imgBtnGuros, @NonNull TextView messageView,
      @NonNull ScrollView scrollView4, @NonNull AppCompatSpinner spFactura,
      @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.activitySeguros = activitySeguros;
    this.btnPagar = btnPagar;
    this.etConfirmarNumero = etConfirmarNumero;
    this.etNumero = etNumero;
    this.imageView = imageView;
    this.imgBtnGuros = imgBtnGuros;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.spFactura = spFactura;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySegurosGurosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySegurosGurosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false in the inflater call and done with addView only when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_seguros_guros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySegurosGurosBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before a missing child can be reported.
      RelativeLayout activitySeguros = (RelativeLayout) rootView;

      // From here, nine lookups in declaration order; when several views are missing, only the
      // first in this sequence is reported.
      id = R.id.btnPagar;
      TextView btnPagar = ViewBindings.findChildViewById(rootView, id);
      if (btnPagar == null) {
        break missingId;
      }

      id = R.id.etConfirmarNumero;
      TextInputLayout etConfirmarNumero = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmarNumero == null) {
        break missingId;
      }

      id = R.id.etNumero;
      TextInputLayout etNumero = ViewBindings.findChildViewById(rootView, id);
      if (etNumero == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgBtnGuros;
      ImageView imgBtnGuros = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnGuros == null) {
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

      id = R.id.spFactura;
      AppCompatSpinner spFactura = ViewBindings.findChildViewById(rootView, id);
      if (spFactura == null) {
        break missingId;
      }

      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      return new ActivitySegurosGurosBinding((RelativeLayout) rootView, activitySeguros, btnPagar,
          etConfirmarNumero, etNumero, imageView, imgBtnGuros, messageView, scrollView4, spFactura,
          thumbnailView);
    }
    // id holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
