/*
 * Holds typed references to the views of the activity_acualizar_datos_scratch_resultado layout,
 * whose root is a LinearLayout. Both inflate overloads build the view tree from that resource and
 * pass its root to bind. bind can also be called on a tree inflated elsewhere. It finds nine
 * children by id and hands them, with the cast root, to the private constructor. An instance
 * exists only when every lookup succeeded, so no public field of a returned object is null.
 * getRoot returns the same root that was bound.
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

import nl.dionsegijn.konfetti.KonfettiView;

import elraro.apppagaqui.R;

public final class ActivityAcualizarDatosScratchResultadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRegaloa;

  @NonNull
  public final ImageView imgRegalob;

  @NonNull
  public final LinearLayout lyTiempoAireDe;

  /**
   * Filled from the id rl_view, so the resource name is spelled differently from this field.
   */
  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final LinearLayout suerteProxima;

  @NonNull
  public final TextView txtFace;

  @NonNull
  public final TextView txtLeyendaCanje;

  @NonNull
  public final TextView txtLeyendaGanador;

  @NonNull
  public final KonfettiView viewKonfetti;

  /**
   * Private, so instances come only from bind, which calls this only after all nine lookups found
   * a view.
   */
  private ActivityAcualizarDatosScratchResultadoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRegaloa, @NonNull ImageView imgRegalob,
      @NonNull LinearLayout lyTiempoAireDe, @NonNull RelativeLayout rlView,
      @NonNull LinearLayout suerteProxima, @NonNull TextView txtFace,
      @NonNull TextView txtLeyendaCanje, @NonNull TextView txtLeyendaGanador,
      @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.imgRegaloa = imgRegaloa;
    this.imgRegalob = imgRegalob;
    this.lyTiempoAireDe = lyTiempoAireDe;
    this.rlView = rlView;
    this.suerteProxima = suerteProxima;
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
  public static ActivityAcualizarDatosScratchResultadoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not built
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcualizarDatosScratchResultadoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by the addView below. A
    // non-null parent is still used here to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_acualizar_datos_scratch_resultado, parent, false);
    // A true attachToParent with a null parent makes parent.addView throw NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcualizarDatosScratchResultadoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // id always holds the id of the current lookup, so after a break it names the view that was
    // not found. Example: imgRegaloa is found but imgRegalob is not, so the block is left at the
    // second check with id equal to R.id.imgRegalob. The message then ends with that id's full
    // resource name, in package:type/entry form, ending in id/imgRegalob.
    missingId: {
      id = R.id.imgRegaloa;
      ImageView imgRegaloa = ViewBindings.findChildViewById(rootView, id);
      if (imgRegaloa == null) {
        break missingId;
      }

      id = R.id.imgRegalob;
      ImageView imgRegalob = ViewBindings.findChildViewById(rootView, id);
      if (imgRegalob == null) {
        break missingId;
      }

      id = R.id.lyTiempoAireDe;
      LinearLayout lyTiempoAireDe = ViewBindings.findChildViewById(rootView, id);
      if (lyTiempoAireDe == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RelativeLayout rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.suerteProxima;
      LinearLayout suerteProxima = ViewBindings.findChildViewById(rootView, id);
      if (suerteProxima == null) {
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
      // The found view is cast to KonfettiView on assignment, so an element with this id but of
      // another view type throws ClassCastException rather than the missing-view exception.
      KonfettiView viewKonfetti = ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityAcualizarDatosScratchResultadoBinding((LinearLayout) rootView, imgRegaloa,
          imgRegalob, lyTiempoAireDe, rlView, suerteProxima, txtFace, txtLeyendaCanje,
          txtLeyendaGanador, viewKonfetti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
