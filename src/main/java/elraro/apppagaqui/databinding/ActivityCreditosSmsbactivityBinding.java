/*
 * Wraps the activity_creditos_smsbactivity layout in a binding that holds sixteen required child
 * views, among them six EditText fields txt1 to txt6 and four TextView captions. Both inflate
 * overloads create the view tree and pass it to bind. bind resolves each ID in declaration order
 * and returns a binding only when all sixteen are found. Every field is therefore non-null once an
 * instance exists, and nothing in the class changes after construction.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
public final class ActivityCreditosSmsbactivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as a TextView, so only TextView methods are reachable through this field without a
   * further cast.
   */
  @NonNull
  public final TextView btnContinuar;

  /**
   * The only Button-typed field in this binding.
   */
  @NonNull
  public final Button btnReenviarCodigo;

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
  public final TextView tvLeyenda0;

  @NonNull
  public final TextView tvLeyenda1;

  @NonNull
  public final TextView tvLeyenda2;

  @NonNull
  public final TextView tvLeyendaError;

  /**
   * txt1 through txt6 are six separate EditText views, each found under its own ID, in numeric
   * order.
   */
  @NonNull
  public final EditText txt1;

  @NonNull
  public final EditText txt2;

  @NonNull
  public final EditText txt3;

  @NonNull
  public final EditText txt4;

  @NonNull
  public final EditText txt5;

  @NonNull
  public final EditText txt6;

  private ActivityCreditosSmsbactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnContinuar,
      @NonNull Button btnReenviarCodigo, @NonNull ImageView imageView, @NonNull ImageView imgBanner,
      @NonNull TextView messageView, @NonNull TextView tvLeyenda0, @NonNull TextView tvLeyenda1,
      @NonNull TextView tvLeyenda2, @NonNull TextView tvLeyendaError, @NonNull EditText txt1,
      @NonNull EditText txt2, @NonNull EditText txt3, @NonNull EditText txt4, @NonNull EditText txt5,
      @NonNull EditText txt6) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinuar = btnContinuar;
    this.btnReenviarCodigo = btnReenviarCodigo;
    this.imageView = imageView;
    this.imgBanner = imgBanner;
    this.messageView = messageView;
    this.tvLeyenda0 = tvLeyenda0;
    this.tvLeyenda1 = tvLeyenda1;
    this.tvLeyenda2 = tvLeyenda2;
    this.tvLeyendaError = tvLeyendaError;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditosSmsbactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditosSmsbactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; the false flag
    // keeps it from attaching, which the next lines handle.
    View root = inflater.inflate(R.layout.activity_creditos_smsbactivity, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditosSmsbactivityBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it holds exactly the ID that was
    // not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById is generic, so the assignment casts its result; a view under this ID
      // with an incompatible type fails with ClassCastException rather than returning null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnContinuar;
      TextView btnContinuar = ViewBindings.findChildViewById(rootView, id);
      if (btnContinuar == null) {
        break missingId;
      }

      id = R.id.btnReenviarCodigo;
      Button btnReenviarCodigo = ViewBindings.findChildViewById(rootView, id);
      if (btnReenviarCodigo == null) {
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

      id = R.id.tvLeyenda0;
      TextView tvLeyenda0 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeyenda0 == null) {
        break missingId;
      }

      id = R.id.tvLeyenda1;
      TextView tvLeyenda1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeyenda1 == null) {
        break missingId;
      }

      id = R.id.tvLeyenda2;
      TextView tvLeyenda2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeyenda2 == null) {
        break missingId;
      }

      id = R.id.tvLeyendaError;
      TextView tvLeyendaError = ViewBindings.findChildViewById(rootView, id);
      if (tvLeyendaError == null) {
        break missingId;
      }

      // If, say, txt4 is absent, txt1 to txt3 are found and then discarded, and the exception
      // names txt4.
      id = R.id.txt1;
      EditText txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      EditText txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      EditText txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      EditText txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      EditText txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      EditText txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityCreditosSmsbactivityBinding((RelativeLayout) rootView, btnBack,
          btnContinuar, btnReenviarCodigo, imageView, imgBanner, messageView, tvLeyenda0,
          tvLeyenda1, tvLeyenda2, tvLeyendaError, txt1, txt2, txt3, txt4, txt5, txt6);
    }
    // getResourceName gives a package:type/entry string, so the message ends in id/ followed by
    // the missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
