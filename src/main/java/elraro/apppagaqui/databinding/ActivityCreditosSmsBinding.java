/*
 * Inflates or wraps the activity_creditos_sms layout and exposes its eight required child views as
 * non-null final fields. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each view by ID in a fixed order and constructs the binding only when every lookup
 * succeeds. The first missing ID stops the search and becomes a NullPointerException naming that
 * resource. An instance holds only these view references and never changes after construction.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

@SuppressWarnings("unused")
public final class ActivityCreditosSmsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView AvisoPrivacidad;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnContinuar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBanner;

  /**
   * Filled from R.id.message_view; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView txtLeyendaAviso;

  /**
   * The only editable view in this binding; the other seven are TextView or ImageView.
   */
  @NonNull
  public final EditText txtNumeroTelefonico;

  private ActivityCreditosSmsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView AvisoPrivacidad, @NonNull ImageView btnBack,
      @NonNull TextView btnContinuar, @NonNull ImageView imageView, @NonNull ImageView imgBanner,
      @NonNull TextView messageView, @NonNull TextView txtLeyendaAviso,
      @NonNull EditText txtNumeroTelefonico) {
    this.rootView = rootView;
    this.AvisoPrivacidad = AvisoPrivacidad;
    this.btnBack = btnBack;
    this.btnContinuar = btnContinuar;
    this.imageView = imageView;
    this.imgBanner = imgBanner;
    this.messageView = messageView;
    this.txtLeyendaAviso = txtLeyendaAviso;
    this.txtNumeroTelefonico = txtNumeroTelefonico;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditosSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditosSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent without adding it; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_creditos_sms, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditosSmsBinding bind(@NonNull View rootView) {
    // After a failed lookup, id still holds the ID that was being tried, which the error message
    // below reports.
    int id;
    missingId: {
      id = R.id.AvisoPrivacidad;
      TextView AvisoPrivacidad = ViewBindings.findChildViewById(rootView, id);
      if (AvisoPrivacidad == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinuar;
      TextView btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.txtLeyendaAviso;
      TextView txtLeyendaAviso = ViewBindings.findChildViewById(rootView, id);
      if (txtLeyendaAviso == null) {
        break missingId;
      }

      id = R.id.txtNumeroTelefonico;
      EditText txtNumeroTelefonico = ViewBindings.findChildViewById(rootView, id);
      if (txtNumeroTelefonico == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityCreditosSmsBinding((RelativeLayout) rootView, AvisoPrivacidad, btnBack,
          btnContinuar, imageView, imgBanner, messageView, txtLeyendaAviso, txtNumeroTelefonico);
    }
    // getResourceName yields a package:type/entry string, so a missing btnBack gives a message
    // ending in id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
