/*
 * Binds the activity_scratch_resultado layout, whose root is a LinearLayout, to typed fields that
 * include two MaterialButton views and a KonfettiView. Both inflate overloads pass the inflated
 * root to bind, which checks the eight child ids in a fixed order and builds the instance only
 * when each is found. Otherwise it throws a NullPointerException naming the first absent id. The
 * root serves twice, as getRoot and as LnMain.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import nl.dionsegijn.konfetti.KonfettiView;

import elraro.apppagaqui.R;

public final class ActivityScratchResultadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always equals getRoot.
   */
  @NonNull
  public final LinearLayout LnMain;

  @NonNull
  public final MaterialButton btnCapturar;

  @NonNull
  public final MaterialButton btnCerrar;

  @NonNull
  public final ImageView imgRegalo;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView txtFace;

  @NonNull
  public final TextView txtLeyendaCanje;

  @NonNull
  public final TextView txtLeyendaGanador;

  /**
   * KonfettiView comes from the nl.dionsegijn.konfetti library. The view under R.id.viewKonfetti
   * must be that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final KonfettiView viewKonfetti;

  private ActivityScratchResultadoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LnMain, @NonNull MaterialButton btnCapturar,
      @NonNull MaterialButton btnCerrar, @NonNull ImageView imgRegalo,
      @NonNull RelativeLayout rlView, @NonNull TextView txtFace,
      @NonNull TextView txtLeyendaCanje, @NonNull TextView txtLeyendaGanador,
      @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.LnMain = LnMain;
    this.btnCapturar = btnCapturar;
    this.btnCerrar = btnCerrar;
    this.imgRegalo = imgRegalo;
    this.rlView = rlView;
    this.txtFace = txtFace;
    this.txtLeyendaCanje = txtLeyendaCanje;
    this.txtLeyendaGanador = txtLeyendaGanador;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchResultadoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchResultadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's LinearLayout root. With true, the inflater
    // would return the parent instead, and bind could not use it.
    View root = inflater.inflate(R.layout.activity_scratch_resultado, parent, false);
    // attachToParent true needs a non-null parent; otherwise this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScratchResultadoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout LnMain = (LinearLayout) rootView;

      id = R.id.btnCapturar;
      MaterialButton btnCapturar = ViewBindings.findChildViewById(rootView, id);
      if (btnCapturar == null) {
        break missingId;
      }

      id = R.id.btnCerrar;
      MaterialButton btnCerrar = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrar == null) {
        break missingId;
      }

      id = R.id.imgRegalo;
      ImageView imgRegalo = ViewBindings.findChildViewById(rootView, id);
      if (imgRegalo == null) {
        break missingId;
      }

      // The field name rlView differs from the resource name rl_view; only the id constant has to
      // match the layout.
      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.txtFace;
      TextView txtFace = ViewBindings.findChildViewById(rootView, id);
      if (txtFace == null) {
        break missingId;
      }

      id = R.id.txtLeyendaCanje;
      TextView txtLeyendaCanje = ViewBindings.findChildViewById(rootView, id);
      if (txtLeyendaCanje == null) {
        break missingId;
      }

      id = R.id.txtLeyendaGanador;
      TextView txtLeyendaGanador = ViewBindings.findChildViewById(rootView, id);
      if (txtLeyendaGanador == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      return new ActivityScratchResultadoBinding((LinearLayout) rootView, LnMain, btnCapturar,
          btnCerrar, imgRegalo, rlView, txtFace, txtLeyendaCanje, txtLeyendaGanador, viewKonfetti);
    }
    // Example: with btnCerrar missing, btnCapturar passes and the second lookup breaks. The
    // message then ends in package:id/btnCerrar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
