/*
 * Binds the main layout, a LinearLayout holding twelve required children: five buttons, six check
 * boxes and one edit text. inflate creates the tree, optionally attaches it to a parent, and calls
 * bind. bind checks each child by id in declaration order and constructs the binding only when all
 * are present, and every field is final, so the object keeps the same views for its lifetime. If
 * any child is absent, bind throws a NullPointerException naming the first missing id, so callers
 * never receive a partly filled binding.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class MainBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the tree; only getRoot reads it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final and filled once by the constructor from bind's lookups.
   */
  @NonNull
  public final Button btnConnectBluetoothDevice;

  @NonNull
  public final Button btnOption;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnQuit;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final CheckBox checkboxBeigao;

  @NonNull
  public final CheckBox checkboxBeikuan;

  @NonNull
  public final CheckBox checkboxBold;

  @NonNull
  public final CheckBox checkboxHightlight;

  @NonNull
  public final CheckBox checkboxMinifont;

  @NonNull
  public final CheckBox checkboxUnderline;

  @NonNull
  public final EditText edtPrintContent;

  private MainBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConnectBluetoothDevice, @NonNull Button btnOption, @NonNull Button btnPrint,
      @NonNull Button btnQuit, @NonNull Button btnTest, @NonNull CheckBox checkboxBeigao,
      @NonNull CheckBox checkboxBeikuan, @NonNull CheckBox checkboxBold,
      @NonNull CheckBox checkboxHightlight, @NonNull CheckBox checkboxMinifont,
      @NonNull CheckBox checkboxUnderline, @NonNull EditText edtPrintContent) {
    this.rootView = rootView;
    this.btnConnectBluetoothDevice = btnConnectBluetoothDevice;
    this.btnOption = btnOption;
    this.btnPrint = btnPrint;
    this.btnQuit = btnQuit;
    this.btnTest = btnTest;
    this.checkboxBeigao = checkboxBeigao;
    this.checkboxBeikuan = checkboxBeikuan;
    this.checkboxBold = checkboxBold;
    this.checkboxHightlight = checkboxHightlight;
    this.checkboxMinifont = checkboxMinifont;
    this.checkboxUnderline = checkboxUnderline;
    this.edtPrintContent = edtPrintContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, so no layout params from a
    // container are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches on its own; the branch below adds the root to parent by hand, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, and a null result breaks out with id naming that child and
    // skips the rest. So with btn_print and checkbox_bold both missing, the error names only
    // btn_print.
    missingId: {
      id = R.id.btn_connect_bluetooth_device;
      Button btnConnectBluetoothDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnConnectBluetoothDevice == null) {
        break missingId;
      }

      id = R.id.btn_option;
      Button btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btn_print;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      Button btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      // Check boxes follow the buttons in the lookup order, so a missing button is reported ahead
      // of any missing check box.
      id = R.id.checkbox_beigao;
      CheckBox checkboxBeigao = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBeigao == null) {
        break missingId;
      }

      id = R.id.checkbox_beikuan;
      CheckBox checkboxBeikuan = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBeikuan == null) {
        break missingId;
      }

      id = R.id.checkbox_bold;
      CheckBox checkboxBold = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBold == null) {
        break missingId;
      }

      id = R.id.checkbox_hightlight;
      CheckBox checkboxHightlight = ViewBindings.findChildViewById(rootView, id);
      if (checkboxHightlight == null) {
        break missingId;
      }

      id = R.id.checkbox_minifont;
      CheckBox checkboxMinifont = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMinifont == null) {
        break missingId;
      }

      id = R.id.checkbox_underline;
      CheckBox checkboxUnderline = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUnderline == null) {
        break missingId;
      }

      id = R.id.edt_print_content;
      EditText edtPrintContent = ViewBindings.findChildViewById(rootView, id);
      if (edtPrintContent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MainBinding((LinearLayout) rootView, btnConnectBluetoothDevice, btnOption, btnPrint,
          btnQuit, btnTest, checkboxBeigao, checkboxBeikuan, checkboxBold, checkboxHightlight,
          checkboxMinifont, checkboxUnderline, edtPrintContent);
    }
    // getResourceName converts the id to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
