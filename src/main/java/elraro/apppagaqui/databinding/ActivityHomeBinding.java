/*
 * Binds the views of the activity_home layout to typed fields, with inflate creating the view tree
 * and bind resolving twenty child views by id before handing them to the private constructor.
 * Thirteen of those views are required: the first one not found ends bind with a
 * NullPointerException naming its id. The other seven are looked up without a check and stored as
 * they are, so their @Nullable fields hold null whenever the inflated layout lacks them. getRoot
 * returns the view bind was given.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import elraro.apppagaqui.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind passes its argument through without a cast, so any root
   * class is accepted.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final MaterialButton QRBTN;

  @Nullable
  public final ImageButton btnAbonoQR;

  @NonNull
  public final ImageButton btnAdministrar;

  @NonNull
  public final ImageButton btnCarrito;

  @NonNull
  public final ImageButton btnInfoCta;

  @Nullable
  public final ImageButton btnInvisible;

  @Nullable
  public final ImageButton btnMicrocreditos;

  @NonNull
  public final ImageButton btnPagoServicio;

  @NonNull
  public final ImageButton btnPines;

  @NonNull
  public final ImageButton btnRecarga;

  @Nullable
  public final ImageButton btnSeguros;

  @Nullable
  public final Button btnUpdateData;

  @NonNull
  public final TextView cerrar;

  @Nullable
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final ImageView imageViewx;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  /**
   * Only bind calls this, after all thirteen required lookups succeeded.
   */
  private ActivityHomeBinding(@NonNull View rootView, @Nullable MaterialButton QRBTN,
      @Nullable ImageButton btnAbonoQR, @NonNull ImageButton btnAdministrar,
      @NonNull ImageButton btnCarrito, @NonNull ImageButton btnInfoCta,
      @Nullable ImageButton btnInvisible, @Nullable ImageButton btnMicrocreditos,
      @NonNull ImageButton btnPagoServicio, @NonNull ImageButton btnPines,
      @NonNull ImageButton btnRecarga, @Nullable ImageButton btnSeguros,
      @Nullable Button btnUpdateData, @NonNull TextView cerrar, @Nullable FloatingActionButton fab,
      @NonNull ImageView imageView, @NonNull ImageView imageView26, @NonNull ImageView imageViewx,
      @NonNull RelativeLayout linearLayout4, @NonNull TextView messageView,
      @NonNull ScrollView scrollView4) {
    this.rootView = rootView;
    this.QRBTN = QRBTN;
    this.btnAbonoQR = btnAbonoQR;
    this.btnAdministrar = btnAdministrar;
    this.btnCarrito = btnCarrito;
    this.btnInfoCta = btnInfoCta;
    this.btnInvisible = btnInvisible;
    this.btnMicrocreditos = btnMicrocreditos;
    this.btnPagoServicio = btnPagoServicio;
    this.btnPines = btnPines;
    this.btnRecarga = btnRecarga;
    this.btnSeguros = btnSeguros;
    this.btnUpdateData = btnUpdateData;
    this.cerrar = cerrar;
    this.fab = fab;
    this.imageView = imageView;
    this.imageView26 = imageView26;
    this.imageViewx = imageViewx;
    this.linearLayout4 = linearLayout4;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params; the view is
    // added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Views that exist only in some layout variants are optional and may be null.
    int id;
    // A break from any required check skips the return and falls through to the throw, with id
    // still set to the lookup that failed.
    missingId: {
      // Optional lookups still overwrite id, but no break follows them, so the error message can
      // only ever name a required view.
      id = R.id.QRBTN;
      MaterialButton QRBTN = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnAbonoQR;
      ImageButton btnAbonoQR = ViewBindings.findChildViewById(rootView, id);

      // Required views are checked in lookup order, so only the first missing one is reported: if
      // btnCarrito and cerrar are both absent, the message names btnCarrito and cerrar is never
      // looked up.
      id = R.id.btnAdministrar;
      ImageButton btnAdministrar = ViewBindings.findChildViewById(rootView, id);
      if (btnAdministrar == null) {
        break missingId;
      }

      id = R.id.btnCarrito;
      ImageButton btnCarrito = ViewBindings.findChildViewById(rootView, id);
      if (btnCarrito == null) {
        break missingId;
      }

      id = R.id.btnInfoCta;
      ImageButton btnInfoCta = ViewBindings.findChildViewById(rootView, id);
      if (btnInfoCta == null) {
        break missingId;
      }

      id = R.id.btnInvisible;
      ImageButton btnInvisible = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnMicrocreditos;
      ImageButton btnMicrocreditos = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnPagoServicio;
      ImageButton btnPagoServicio = ViewBindings.findChildViewById(rootView, id);
      if (btnPagoServicio == null) {
        break missingId;
      }

      id = R.id.btnPines;
      ImageButton btnPines = ViewBindings.findChildViewById(rootView, id);
      if (btnPines == null) {
        break missingId;
      }

      id = R.id.btnRecarga;
      ImageButton btnRecarga = ViewBindings.findChildViewById(rootView, id);
      if (btnRecarga == null) {
        break missingId;
      }

      id = R.id.btnSeguros;
      ImageButton btnSeguros = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnUpdateData;
      Button btnUpdateData = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cerrar;
      TextView cerrar = ViewBindings.findChildViewById(rootView, id);
      if (cerrar == null) {
        break missingId;
      }

      // Optional here, so a layout without fab still binds and the field is null.
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.imageViewx;
      ImageView imageViewx = ViewBindings.findChildViewById(rootView, id);
      if (imageViewx == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      // The result type is inferred from this assignment, so if the view with this id is not a
      // RelativeLayout the line throws ClassCastException instead of reaching the null check.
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

      // rootView is stored uncast, unlike the lookups above, which are typed by their assignments.
      return new ActivityHomeBinding(rootView, QRBTN, btnAbonoQR, btnAdministrar, btnCarrito,
          btnInfoCta, btnInvisible, btnMicrocreditos, btnPagoServicio, btnPines, btnRecarga,
          btnSeguros, btnUpdateData, cerrar, fab, imageView, imageView26, imageViewx, linearLayout4,
          messageView, scrollView4);
    }
    // getResourceName yields a name of the form package:type/entry for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
