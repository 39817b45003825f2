/*
 * Gives typed access to the views of the fragment_rfc_contacto layout: a LinearLayout root, one
 * LinearLayout container and seven EditText inputs. inflate builds the tree from the layout and
 * hands it to bind. bind resolves each child id in turn and passes the results to the private
 * constructor, which stores them in final fields. A holder is created only when all eight lookups
 * succeed; otherwise bind throws before any object exists.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class FragmentRfcContactoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is searched among the root's descendants, so it is always a separate view from
   * rootView.
   */
  @NonNull
  public final LinearLayout containerDatosContacto;

  @NonNull
  public final EditText txtTel1;

  @NonNull
  public final EditText txtTel2;

  @NonNull
  public final EditText txtTel3;

  @NonNull
  public final EditText txtTel4;

  @NonNull
  public final EditText txtmail1;

  @NonNull
  public final EditText txtmail2;

  @NonNull
  public final EditText txtmail3;

  private FragmentRfcContactoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerDatosContacto, @NonNull EditText txtTel1,
      @NonNull EditText txtTel2, @NonNull EditText txtTel3, @NonNull EditText txtTel4,
      @NonNull EditText txtmail1, @NonNull EditText txtmail2, @NonNull EditText txtmail3) {
    this.rootView = rootView;
    this.containerDatosContacto = containerDatosContacto;
    this.txtTel1 = txtTel1;
    this.txtTel2 = txtTel2;
    this.txtTel3 = txtTel3;
    this.txtTel4 = txtTel4;
    this.txtmail1 = txtmail1;
    this.txtmail2 = txtmail2;
    this.txtmail3 = txtmail3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRfcContactoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRfcContactoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only for layout params. The attaching done below
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rfc_contacto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRfcContactoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eight ids are checked in the order the fields are declared. For example, if txtTel3 is
    // missing, id still holds R.id.txtTel3 when the block is left, and txtTel4 and the three mail
    // fields are never looked up.
    missingId: {
      id = R.id.container_datos_contacto;
      LinearLayout containerDatosContacto = ViewBindings.findChildViewById(rootView, id);
      if (containerDatosContacto == null) {
        break missingId;
      }

      id = R.id.txtTel1;
      // findChildViewById is generic, so the assignment casts the found view. A view with this id
      // that is not an EditText throws ClassCastException rather than taking the missing-view
      // path.
      EditText txtTel1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTel1 == null) {
        break missingId;
      }

      id = R.id.txtTel2;
      EditText txtTel2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTel2 == null) {
        break missingId;
      }

      id = R.id.txtTel3;
      EditText txtTel3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTel3 == null) {
        break missingId;
      }

      id = R.id.txtTel4;
      EditText txtTel4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTel4 == null) {
        break missingId;
      }

      id = R.id.txtmail1;
      EditText txtmail1 = ViewBindings.findChildViewById(rootView, id);
      if (txtmail1 == null) {
        break missingId;
      }

      id = R.id.txtmail2;
      EditText txtmail2 = ViewBindings.findChildViewById(rootView, id);
      if (txtmail2 == null) {
        break missingId;
      }

      id = R.id.txtmail3;
      EditText txtmail3 = ViewBindings.findChildViewById(rootView, id);
      if (txtmail3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentRfcContactoBinding((LinearLayout) rootView, containerDatosContacto,
          txtTel1, txtTel2, txtTel3, txtTel4, txtmail1, txtmail2, txtmail3);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
