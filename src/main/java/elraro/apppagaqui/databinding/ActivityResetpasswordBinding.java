/*
 * Binds the eighteen views of the activity_resetpassword layout to typed fields, four of them
 * Material TextInputEditText inputs. Callers inflate through either inflate overload or hand an
 * existing root to bind. Both paths end in bind, which finds every view in field order and either
 * returns a complete holder or throws a NullPointerException naming the first absent id. The
 * holder is immutable, and getRoot returns the RelativeLayout under which all fields were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import elraro.apppagaqui.R;

/**
 * Eight fields are plain TextViews prefixed lbl. This class only exposes them, so any text or
 * state they show is set by the code that uses the binding.
 */
public final class ActivityResetpasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as a TextView rather than a Button, so callers get only TextView methods on it; a
   * click listener still attaches, since any View accepts one.
   */
  @NonNull
  public final TextView btnCambiarPassword;

  @NonNull
  public final TextInputEditText etConfirmarPass;

  @NonNull
  public final TextInputEditText etNombreUsuario;

  @NonNull
  public final TextInputEditText etPassActual;

  @NonNull
  public final TextInputEditText etPassNuevo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lblCaracterEspecial;

  @NonNull
  public final TextView lblCoincidir;

  @NonNull
  public final TextView lblEmail;

  @NonNull
  public final TextView lblMayuscula;

  @NonNull
  public final TextView lblMinuscula;

  @NonNull
  public final TextView lblNumCaracteres;

  @NonNull
  public final TextView lblNumero;

  @NonNull
  public final TextView lblSinEspacios;

  /**
   * This view is a RelativeLayout in the layout; treating it as a LinearLayout would fail with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * Takes the root first, then the views in the same order bind finds them. Many parameters share
   * the TextView type, so a reordering here would still compile but would wire labels to the wrong
   * fields.
   */
  private ActivityResetpasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCambiarPassword, @NonNull TextInputEditText etConfirmarPass,
      @NonNull TextInputEditText etNombreUsuario, @NonNull TextInputEditText etPassActual,
      @NonNull TextInputEditText etPassNuevo, @NonNull ImageView imageView,
      @NonNull TextView lblCaracterEspecial, @NonNull TextView lblCoincidir,
      @NonNull TextView lblEmail, @NonNull TextView lblMayuscula, @NonNull TextView lblMinuscula,
      @NonNull TextView lblNumCaracteres, @NonNull TextView lblNumero,
      @NonNull TextView lblSinEspacios, @NonNull RelativeLayout linearLayout4,
      @NonNull TextView messageView, @NonNull ScrollView scrollView4,
      @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.btnCambiarPassword = btnCambiarPassword;
    this.etConfirmarPass = etConfirmarPass;
    this.etNombreUsuario = etNombreUsuario;
    this.etPassActual = etPassActual;
    this.etPassNuevo = etPassNuevo;
    this.imageView = imageView;
    this.lblCaracterEspecial = lblCaracterEspecial;
    this.lblCoincidir = lblCoincidir;
    this.lblEmail = lblEmail;
    this.lblMayuscula = lblMayuscula;
    this.lblMinuscula = lblMinuscula;
    this.lblNumCaracteres = lblNumCaracteres;
    this.lblNumero = lblNumero;
    this.lblSinEspacios = lblSinEspacios;
    this.linearLayout4 = linearLayout4;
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
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attaching happens separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_resetpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetpasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // A break from any required lookup exits this block early. It skips the later lookups and the
    // return, and falls through to the throw with id set to the view just searched for.
    missingId: {
      id = R.id.btnCambiarPassword;
      TextView btnCambiarPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCambiarPassword == null) {
        break missingId;
      }

      id = R.id.etConfirmarPass;
      TextInputEditText etConfirmarPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmarPass == null) {
        break missingId;
      }

      id = R.id.etNombreUsuario;
      TextInputEditText etNombreUsuario = ViewBindings.findChildViewById(rootView, id);
      if (etNombreUsuario == null) {
        break missingId;
      }

      id = R.id.etPassActual;
      TextInputEditText etPassActual = ViewBindings.findChildViewById(rootView, id);
      if (etPassActual == null) {
        break missingId;
      }

      id = R.id.etPassNuevo;
      TextInputEditText etPassNuevo = ViewBindings.findChildViewById(rootView, id);
      if (etPassNuevo == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The lbl views are searched in declaration order. For example, if both lblMayuscula and
      // lblNumero are missing, the error names lblMayuscula, since it is searched first.
      id = R.id.lblCaracterEspecial;
      TextView lblCaracterEspecial = ViewBindings.findChildViewById(rootView, id);
      if (lblCaracterEspecial == null) {
        break missingId;
      }

      id = R.id.lblCoincidir;
      TextView lblCoincidir = ViewBindings.findChildViewById(rootView, id);
      if (lblCoincidir == null) {
        break missingId;
      }

      id = R.id.lblEmail;
      TextView lblEmail = ViewBindings.findChildViewById(rootView, id);
      if (lblEmail == null) {
        break missingId;
      }

      id = R.id.lblMayuscula;
      TextView lblMayuscula = ViewBindings.findChildViewById(rootView, id);
      if (lblMayuscula == null) {
        break missingId;
      }

      id = R.id.lblMinuscula;
      TextView lblMinuscula = ViewBindings.findChildViewById(rootView, id);
      if (lblMinuscula == null) {
        break missingId;
      }

      id = R.id.lblNumCaracteres;
      TextView lblNumCaracteres = ViewBindings.findChildViewById(rootView, id);
      if (lblNumCaracteres == null) {
        break missingId;
      }

      id = R.id.lblNumero;
      TextView lblNumero = ViewBindings.findChildViewById(rootView, id);
      if (lblNumero == null) {
        break missingId;
      }

      id = R.id.lblSinEspacios;
      TextView lblSinEspacios = ViewBindings.findChildViewById(rootView, id);
      if (lblSinEspacios == null) {
        break missingId;
      }

      // findChildViewById returns its generic type unchecked, so the cast happens at this
      // assignment; a view of another class under this id would raise ClassCastException here
      // rather than a null break.
      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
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

      // All eighteen views are non-null here; the root cast to RelativeLayout is the last step
      // that can fail.
      return new ActivityResetpasswordBinding((RelativeLayout) rootView, btnCambiarPassword,
          etConfirmarPass, etNombreUsuario, etPassActual, etPassNuevo, imageView, lblCaracterEspecial,
          lblCoincidir, lblEmail, lblMayuscula, lblMinuscula, lblNumCaracteres, lblNumero,
          lblSinEspacios, linearLayout4, messageView, scrollView4, thumbnailView);
    }
    // The id left over from the failed lookup becomes its resource name, for example
    // elraro.apppagaqui:id/etPassActual, in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
