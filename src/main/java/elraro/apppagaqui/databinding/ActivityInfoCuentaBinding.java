/*
 * Holds typed references to every view in the account-information layout, so callers fetch each
 * view once instead of searching the tree repeatedly. Callers get an instance from inflate, which
 * inflates R.layout.activity_info_cuenta and passes the new root to bind, or they call bind
 * directly on a tree that is already inflated. bind resolves all 37 child views by id in a fixed
 * order and then hands them to the private constructor. If any one of them is absent, bind throws
 * rather than return a partial binding. All fields are final and set once, so the references
 * always point at the tree the instance was bound to.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import elraro.apppagaqui.R;

/**
 * Clase autogenerada para el binding del layout activity_info_cuenta.xml
 * Facilita el acceso a las vistas por ID sin necesidad de findViewById()
 */
public final class ActivityInfoCuentaBinding implements ViewBinding {

  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so that view must itself
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Cabecera and Cabecera0 through Cabecera8 are bound as TableRow; if the layout changes any of
   * them to another view class, the assignment in bind fails with ClassCastException rather than
   * with the missing-view error.
   */
  @NonNull
  public final TableRow Cabecera;

  @NonNull
  public final TableRow Cabecera0;

  @NonNull
  public final TableRow Cabecera1;

  @NonNull
  public final TableRow Cabecera2;

  @NonNull
  public final TableRow Cabecera3;

  @NonNull
  public final TableRow Cabecera4;

  @NonNull
  public final TableRow Cabecera5;

  @NonNull
  public final TableRow Cabecera6;

  @NonNull
  public final TableRow Cabecera7;

  @NonNull
  public final TableRow Cabecera8;

  /**
   * Declared as LinearLayout, unlike the TableRow fields before it; this type must match the
   * layout element for bind to succeed.
   */
  @NonNull
  public final LinearLayout Cabecera9;

  @NonNull
  public final LinearLayout LnInfoEjecutivo;

  /**
   * Typed as a plain TextView, so only TextView and View methods are reachable through this field.
   */
  @NonNull
  public final TextView btnEnviar;

  /**
   * Typed as MaterialButton from the Material Components library, so the layout element with id
   * btnRegalo must be that class or a subclass.
   */
  @NonNull
  public final MaterialButton btnRegalo;

  @NonNull
  public final TextView etComision;

  @NonNull
  public final TextView etCompras;

  @NonNull
  public final TextView etInicial;

  @NonNull
  public final TextView etSaldoFinal;

  @NonNull
  public final TextView etTraspasos;

  @NonNull
  public final TextView etUtilidadesDirectas;

  @NonNull
  public final TextView etUtilidadesIndirectas;

  @NonNull
  public final TextView etVentas;

  @NonNull
  public final TextView etVersion;

  @NonNull
  public final TextView horarioAtencion;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout lnHorario;

  /**
   * Bound from the layout id ln_icono; snake_case ids appear here under camelCase field names, as
   * they also do for messageView, profileImage and thumbnailView.
   */
  @NonNull
  public final LinearLayout lnIcono;

  @NonNull
  public final TextView messageView;

  /**
   * CircleImageView comes from the de.hdodenhof library; the layout element must be of that class
   * for the typed lookup in bind to hold.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final RatingBar rBCalificacion;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView tvNombreContacto;

  @NonNull
  public final TextView txtCorreoEjecutivo;

  @NonNull
  public final TextView txtEjecutivo;

  @NonNull
  public final TextView txtExtensionEjecutivo;

  @NonNull
  public final TextView txtTelefonosEjecutivo;

  /**
   * Private, so instances come only from bind after every view has been found. The parameter order
   * must match the call at the end of bind. Many parameters share the type TextView, so swapping
   * two of them would still compile but would attach the wrong view to a field.
   */
  private ActivityInfoCuentaBinding(@NonNull RelativeLayout rootView, @NonNull TableRow Cabecera,
      @NonNull TableRow Cabecera0, @NonNull TableRow Cabecera1, @NonNull TableRow Cabecera2,
      @NonNull TableRow Cabecera3, @NonNull TableRow Cabecera4, @NonNull TableRow Cabecera5,
      @NonNull TableRow Cabecera6, @NonNull TableRow Cabecera7, @NonNull TableRow Cabecera8,
      @NonNull LinearLayout Cabecera9, @NonNull LinearLayout LnInfoEjecutivo,
      @NonNull TextView btnEnviar, @NonNull MaterialButton btnRegalo, @NonNull TextView etComision,
      @NonNull TextView etCompras, @NonNull TextView etInicial, @NonNull TextView etSaldoFinal,
      @NonNull TextView etTraspasos, @NonNull TextView etUtilidadesDirectas,
      @NonNull TextView etUtilidadesIndirectas, @NonNull TextView etVentas,
      @NonNull TextView etVersion, @NonNull TextView horarioAtencion, @NonNull ImageView imageView,
      @NonNull LinearLayout lnHorario, @NonNull LinearLayout lnIcono,
      @NonNull TextView messageView, @NonNull CircleImageView profileImage,
      @NonNull RatingBar rBCalificacion, @NonNull ScrollView scrollView4,
      @NonNull ImageView thumbnailView, @NonNull TextView tvNombreContacto,
      @NonNull TextView txtCorreoEjecutivo, @NonNull TextView txtEjecutivo,
      @NonNull TextView txtExtensionEjecutivo, @NonNull TextView txtTelefonosEjecutivo) {
    this.rootView = rootView;
    this.Cabecera = Cabecera;
    this.Cabecera0 = Cabecera0;
    this.Cabecera1 = Cabecera1;
    this.Cabecera2 = Cabecera2;
    this.Cabecera3 = Cabecera3;
    this.Cabecera4 = Cabecera4;
    this.Cabecera5 = Cabecera5;
    this.Cabecera6 = Cabecera6;
    this.Cabecera7 = Cabecera7;
    this.Cabecera8 = Cabecera8;
    this.Cabecera9 = Cabecera9;
    this.LnInfoEjecutivo = LnInfoEjecutivo;
    this.btnEnviar = btnEnviar;
    this.btnRegalo = btnRegalo;
    this.etComision = etComision;
    this.etCompras = etCompras;
    this.etInicial = etInicial;
    this.etSaldoFinal = etSaldoFinal;
    this.etTraspasos = etTraspasos;
    this.etUtilidadesDirectas = etUtilidadesDirectas;
    this.etUtilidadesIndirectas = etUtilidadesIndirectas;
    this.etVentas = etVentas;
    this.etVersion = etVersion;
    this.horarioAtencion = horarioAtencion;
    this.imageView = imageView;
    this.lnHorario = lnHorario;
    this.lnIcono = lnIcono;
    this.messageView = messageView;
    this.profileImage = profileImage;
    this.rBCalificacion = rBCalificacion;
    this.scrollView4 = scrollView4;
    this.thumbnailView = thumbnailView;
    this.tvNombreContacto = tvNombreContacto;
    this.txtCorreoEjecutivo = txtCorreoEjecutivo;
    this.txtEjecutivo = txtEjecutivo;
    this.txtExtensionEjecutivo = txtExtensionEjecutivo;
    this.txtTelefonosEjecutivo = txtTelefonosEjecutivo;
  }

  /**
   * Returns the root view that was passed to bind, satisfying ViewBinding; it is the whole tree
   * that contains every bound child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place getRoot() into a
   * view hierarchy itself.
   */
  @NonNull
  public static ActivityInfoCuentaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoCuentaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the call returns the
    // layout root rather than parent; a non-null parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_info_cuenta, parent, false);
    // Attaching is done by hand afterwards; with attachToParent true, parent must be non-null,
    // otherwise addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root, not from parent, so lookups only see this
    // layout's views.
    return bind(root);
  }

  /**
   * Resolves each required view in turn. On success it returns a binding whose fields are all
   * non-null. On the first absent id it throws NullPointerException naming that id; for example,
   * if the first row were removed, the message would name elraro.apppagaqui:id/Cabecera0.
   */
  @NonNull
  public static ActivityInfoCuentaBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block used as the single exit for every failed lookup; control only leaves it
    // through break, because the success path returns from inside it.
    missingId: {
      id = R.id.Cabecera;
      // Each lookup searches beneath rootView and returns null when no view has the id; the
      // generic result is cast to the declared type on assignment.
      TableRow Cabecera = ViewBindings.findChildViewById(rootView, id);
      if (Cabecera == null) {
        break missingId;
      }

      id = R.id.Cabecera0;
      TableRow Cabecera0 = ViewBindings.findChildViewById(rootView, id);
      if (Cabecera0 == null) {
        break missingId;
      }

      id = R.id.Cabecera1;
      TableRow Cabecera1 = ViewBindings.findChildViewById(rootView, id);
      if (Cabecera1 == null) {
        break missingId;
      }

      id = R.id.Cabecera2;
      TableRow Cabecera2 = ViewBindings.findChildViewById(rootView, id);
      if (Cabecera2 == null) {
        break missingId;
      }

      id = R.id.Cabecera3;
      TableRow Cabecera3 = ViewBindings.findChildViewById(rootView, id);
      if (Cabecera3 == null) {
        break missingId;
      }

      id = R.id.Cabecera4;
      TableRow Cabecera4 = ViewBindings.findChildViewById(rootView, id);
      if (Cabecera4 == null) {
        break missingId;
      }

      id = R.id.Cabecera5;
      TableRow Cabecera5 = ViewBindings.findChildViewById(rootView, id);
      if (Cabecera5 == null) {
        break missingId;
      }

      id = R.id.Cabecera6;
      TableRow Cabecera6 = ViewBindings.findChildViewById(rootView, id);
      if (Cabecera6 == null) {
        break missingId;
      }

      id = R.id.Cabecera7;
      TableRow Cabecera7 = ViewBindings.findChildViewById(rootView, id);
      if (Cabecera7 == null) {
        break missingId;
      }

      id = R.id.Cabecera8;
      TableRow Cabecera8 = ViewBindings.findChildViewById(rootView, id);
      if (Cabecera8 == null) {
        break missingId;
      }

      id = R.id.Cabecera9;
      LinearLayout Cabecera9 = ViewBindings.findChildViewById(rootView, id);
      if (Cabecera9 == null) {
        break missingId;
      }

      id = R.id.LnInfoEjecutivo;
      LinearLayout LnInfoEjecutivo = ViewBindings.findChildViewById(rootView, id);
      if (LnInfoEjecutivo == null) {
        break missingId;
      }

      id = R.id.btnEnviar;
      TextView btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.btnRegalo;
      MaterialButton btnRegalo = ViewBindings.findChildViewById(rootView, id);
      if (btnRegalo == null) {
        break missingId;
      }

      id = R.id.etComision;
      TextView etComision = ViewBindings.findChildViewById(rootView, id);
      if (etComision == null) {
        break missingId;
      }

      id = R.id.etCompras;
      TextView etCompras = ViewBindings.findChildViewById(rootView, id);
      if (etCompras == null) {
        break missingId;
      }

      id = R.id.etInicial;
      TextView etInicial = ViewBindings.findChildViewById(rootView, id);
      if (etInicial == null) {
        break missingId;
      }

      id = R.id.etSaldoFinal;
      TextView etSaldoFinal = ViewBindings.findChildViewById(rootView, id);
      if (etSaldoFinal == null) {
        break missingId;
      }

      id = R.id.etTraspasos;
      TextView etTraspasos = ViewBindings.findChildViewById(rootView, id);
      if (etTraspasos == null) {
        break missingId;
      }

      id = R.id.etUtilidadesDirectas;
      TextView etUtilidadesDirectas = ViewBindings.findChildViewById(rootView, id);
      if (etUtilidadesDirectas == null) {
        break missingId;
      }

      id = R.id.etUtilidadesIndirectas;
      TextView etUtilidadesIndirectas = ViewBindings.findChildViewById(rootView, id);
      if (etUtilidadesIndirectas == null) {
        break missingId;
      }

      id = R.id.etVentas;
      TextView etVentas = ViewBindings.findChildViewById(rootView, id);
      if (etVentas == null) {
        break missingId;
      }

      id = R.id.etVersion;
      TextView etVersion = ViewBindings.findChildViewById(rootView, id);
      if (etVersion == null) {
        break missingId;
      }

      id = R.id.horarioAtencion;
      TextView horarioAtencion = ViewBindings.findChildViewById(rootView, id);
      if (horarioAtencion == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lnHorario;
      LinearLayout lnHorario = ViewBindings.findChildViewById(rootView, id);
      if (lnHorario == null) {
        break missingId;
      }

      id = R.id.ln_icono;
      LinearLayout lnIcono = ViewBindings.findChildViewById(rootView, id);
      if (lnIcono == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.profile_image;
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.rBCalificacion;
      RatingBar rBCalificacion = ViewBindings.findChildViewById(rootView, id);
      if (rBCalificacion == null) {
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

      id = R.id.tvNombreContacto;
      TextView tvNombreContacto = ViewBindings.findChildViewById(rootView, id);
      if (tvNombreContacto == null) {
        break missingId;
      }

      id = R.id.txtCorreoEjecutivo;
      TextView txtCorreoEjecutivo = ViewBindings.findChildViewById(rootView, id);
      if (txtCorreoEjecutivo == null) {
        break missingId;
      }

      id = R.id.txtEjecutivo;
      TextView txtEjecutivo = ViewBindings.findChildViewById(rootView, id);
      if (txtEjecutivo == null) {
        break missingId;
      }

      id = R.id.txtExtensionEjecutivo;
      TextView txtExtensionEjecutivo = ViewBindings.findChildViewById(rootView, id);
      if (txtExtensionEjecutivo == null) {
        break missingId;
      }

      id = R.id.txtTelefonosEjecutivo;
      TextView txtTelefonosEjecutivo = ViewBindings.findChildViewById(rootView, id);
      if (txtTelefonosEjecutivo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView can still fail with
      // ClassCastException even though all children were found.
      return new ActivityInfoCuentaBinding((RelativeLayout) rootView, Cabecera, Cabecera0, Cabecera1,
          Cabecera2, Cabecera3, Cabecera4, Cabecera5, Cabecera6, Cabecera7, Cabecera8, Cabecera9,
          LnInfoEjecutivo, btnEnviar, btnRegalo, etComision, etCompras, etInicial, etSaldoFinal,
          etTraspasos, etUtilidadesDirectas, etUtilidadesIndirectas, etVentas, etVersion,
          horarioAtencion, imageView, lnHorario, lnIcono, messageView, profileImage, rBCalificacion,
          scrollView4, thumbnailView, tvNombreContacto, txtCorreoEjecutivo, txtEjecutivo,
          txtExtensionEjecutivo, txtTelefonosEjecutivo);
    }
    // Reached only through break; getResourceName turns the numeric id into its full resource name
    // for the message, and it throws Resources.NotFoundException itself if the resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; views later in the order are not checked once the
    // block has been left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
