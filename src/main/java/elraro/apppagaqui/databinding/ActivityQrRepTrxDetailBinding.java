/*
 * Holds typed references to the thirteen views of the activity_qr_rep_trx_detail layout, whose
 * root bind casts to RelativeLayout. The inflate overloads build that root and pass it to bind.
 * bind checks the views one by one in a fixed order and throws for the first missing id. When all
 * are found, it passes them to the private constructor, which stores them in final fields.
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

import elraro.apppagaqui.R;

/**
 * Only bind calls the private constructor, so every instance has all thirteen references set and
 * non-null.
 */
public final class ActivityQrRepTrxDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  /**
   * The one ScrollView in this binding; a view of another class under this id makes bind fail with
   * ClassCastException at the lookup rather than with the missing-view error.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtClabeInterbancaria;

  @NonNull
  public final TextView txtDescripcion;

  @NonNull
  public final TextView txtFecha;

  @NonNull
  public final TextView txtHora;

  @NonNull
  public final TextView txtMonto;

  @NonNull
  public final TextView txtNombreCliente;

  @NonNull
  public final TextView txtReference;

  @NonNull
  public final TextView txtTotalAbono;

  @NonNull
  public final TextView txtWallet;

  /**
   * Parameter order matches bind's call; since most are TextView, swapping two of them, such as
   * txtFecha and txtHora, still compiles but binds each field to the other's view.
   */
  private ActivityQrRepTrxDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView imageView, @NonNull TextView messageView,
      @NonNull ScrollView scrollView, @NonNull TextView txtClabeInterbancaria,
      @NonNull TextView txtDescripcion, @NonNull TextView txtFecha, @NonNull TextView txtHora,
      @NonNull TextView txtMonto, @NonNull TextView txtNombreCliente,
      @NonNull TextView txtReference, @NonNull TextView txtTotalAbono,
      @NonNull TextView txtWallet) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imageView = imageView;
    this.messageView = messageView;
    this.scrollView = scrollView;
    this.txtClabeInterbancaria = txtClabeInterbancaria;
    this.txtDescripcion = txtDescripcion;
    this.txtFecha = txtFecha;
    this.txtHora = txtHora;
    this.txtMonto = txtMonto;
    this.txtNombreCliente = txtNombreCliente;
    this.txtReference = txtReference;
    this.txtTotalAbono = txtTotalAbono;
    this.txtWallet = txtWallet;
  }

  /**
   * Gives the root with its RelativeLayout type, narrowing ViewBinding's View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrRepTrxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at parent.addView with NullPointerException.
   */
  @NonNull
  public static ActivityQrRepTrxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached so the call returns the layout root itself, which
    // bind needs; attaching, when asked, is done separately below.
    View root = inflater.inflate(R.layout.activity_qr_rep_trx_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrRepTrxDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After any break, id names the view whose lookup failed, because it is assigned just before
    // each search.
    missingId: {
      // Order decides which id is reported: a layout missing both btnBack and txtWallet reports
      // btnBack, the first one checked, and txtWallet is never searched.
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtClabeInterbancaria;
      TextView txtClabeInterbancaria = ViewBindings.findChildViewById(rootView, id);
      if (txtClabeInterbancaria == null) {
        break missingId;
      }

      id = R.id.txtDescripcion;
      TextView txtDescripcion = ViewBindings.findChildViewById(rootView, id);
      if (txtDescripcion == null) {
        break missingId;
      }

      id = R.id.txtFecha;
      TextView txtFecha = ViewBindings.findChildViewById(rootView, id);
      if (txtFecha == null) {
        break missingId;
      }

      id = R.id.txtHora;
      TextView txtHora = ViewBindings.findChildViewById(rootView, id);
      if (txtHora == null) {
        break missingId;
      }

      id = R.id.txtMonto;
      TextView txtMonto = ViewBindings.findChildViewById(rootView, id);
      if (txtMonto == null) {
        break missingId;
      }

      id = R.id.txtNombreCliente;
      TextView txtNombreCliente = ViewBindings.findChildViewById(rootView, id);
      if (txtNombreCliente == null) {
        break missingId;
      }

      id = R.id.txtReference;
      TextView txtReference = ViewBindings.findChildViewById(rootView, id);
      if (txtReference == null) {
        break missingId;
      }

      id = R.id.txtTotalAbono;
      TextView txtTotalAbono = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAbono == null) {
        break missingId;
      }

      id = R.id.txtWallet;
      TextView txtWallet = ViewBindings.findChildViewById(rootView, id);
      if (txtWallet == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeeded; the cast requires rootView to be a
      // RelativeLayout.
      return new ActivityQrRepTrxDetailBinding((RelativeLayout) rootView, btnBack, imageView,
          messageView, scrollView, txtClabeInterbancaria, txtDescripcion, txtFecha, txtHora,
          txtMonto, txtNombreCliente, txtReference, txtTotalAbono, txtWallet);
    }
    // A layout lacking txtHora, for example, throws "Missing required view with ID:
    // elraro.apppagaqui:id/txtHora".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the message carries the resource name that getResourceName
    // returned for id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
