/*
 * Gives typed access to the dialog_hacer_recarga_mas_seguro views: a check box, five text views
 * and three nested LinearLayouts under a LinearLayout root. inflate builds the view tree and hands
 * it to bind, which finds the nine children one at a time in a fixed order. The binding is built
 * only when all nine are found. Otherwise the first missing id is turned into its resource name
 * and thrown in a NullPointerException.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class DialogHacerRecargaMasSeguroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * The et fields are typed as TextView, so the lookup accepts any TextView subclass with that id,
   * and callers see only TextView members.
   */
  @NonNull
  public final TextView etMonto;

  @NonNull
  public final TextView etMontoSeguro;

  @NonNull
  public final TextView etNumero;

  @NonNull
  public final TextView etTotal;

  /**
   * The three ln fields are found below the root by id, so they are separate from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout lnCheckBox;

  @NonNull
  public final LinearLayout lnSeguro;

  @NonNull
  public final LinearLayout lnTotal;

  @NonNull
  public final TextView textView;

  private DialogHacerRecargaMasSeguroBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox, @NonNull TextView etMonto, @NonNull TextView etMontoSeguro,
      @NonNull TextView etNumero, @NonNull TextView etTotal, @NonNull LinearLayout lnCheckBox,
      @NonNull LinearLayout lnSeguro, @NonNull LinearLayout lnTotal, @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.etMonto = etMonto;
    this.etMontoSeguro = etMontoSeguro;
    this.etNumero = etNumero;
    this.etTotal = etTotal;
    this.lnCheckBox = lnCheckBox;
    this.lnSeguro = lnSeguro;
    this.lnTotal = lnTotal;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHacerRecargaMasSeguroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHacerRecargaMasSeguroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, if asked for, is done by the next
    // lines.
    View root = inflater.inflate(R.layout.dialog_hacer_recarga_mas_seguro, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHacerRecargaMasSeguroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each search, so a break leaves it holding the view that failed.
      // Example: if checkBox and etMonto are found but etMontoSeguro is not, id ends as
      // R.id.etMontoSeguro and etNumero and the views after it are never searched.
      id = R.id.checkBox;
      // Returns null when no descendant of the root has this id. A view of another type with this
      // id throws ClassCastException at the assignment.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.etMonto;
      TextView etMonto = ViewBindings.findChildViewById(rootView, id);
      if (etMonto == null) {
        break missingId;
      }

      id = R.id.etMontoSeguro;
      TextView etMontoSeguro = ViewBindings.findChildViewById(rootView, id);
      if (etMontoSeguro == null) {
        break missingId;
      }

      id = R.id.etNumero;
      TextView etNumero = ViewBindings.findChildViewById(rootView, id);
      if (etNumero == null) {
        break missingId;
      }

      id = R.id.etTotal;
      TextView etTotal = ViewBindings.findChildViewById(rootView, id);
      if (etTotal == null) {
        break missingId;
      }

      id = R.id.lnCheckBox;
      LinearLayout lnCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (lnCheckBox == null) {
        break missingId;
      }

      id = R.id.lnSeguro;
      LinearLayout lnSeguro = ViewBindings.findChildViewById(rootView, id);
      if (lnSeguro == null) {
        break missingId;
      }

      id = R.id.lnTotal;
      LinearLayout lnTotal = ViewBindings.findChildViewById(rootView, id);
      if (lnTotal == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a missing child is reported
      // before a wrong root type would throw ClassCastException.
      return new DialogHacerRecargaMasSeguroBinding((LinearLayout) rootView, checkBox, etMonto,
          etMontoSeguro, etNumero, etTotal, lnCheckBox, lnSeguro, lnTotal, textView);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
