/*
 * Binds the views of the activity_rubros layout to typed fields and treats two of them as
 * optional. Both inflate overloads inflate the layout detached and pass its root to bind, which
 * also works on an already inflated view. bind requires eleven children and throws a
 * NullPointerException naming the first missing one. btnAguas and btnCredito are looked up too but
 * may come back null. The root is kept as a plain View and is also exposed as activityRubros.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

/**
 * Callers must null-check btnAguas and btnCredito before use; every other field is non-null once
 * an instance exists.
 */
public final class ActivityRubrosBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, so bind accepts a root of any view type.
   */
  @NonNull
  private final View rootView;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final View activityRubros;

  /**
   * Null when the inflated layout has no btnAguas view; callers must check before using it.
   */
  @Nullable
  public final ImageButton btnAguas;

  @NonNull
  public final ImageButton btnBuscar;

  /**
   * Like btnAguas, null whenever the layout has no btnCredito view.
   */
  @Nullable
  public final ImageButton btnCredito;

  @NonNull
  public final ImageButton btnEnvios;

  @NonNull
  public final ImageButton btnGobierno;

  @NonNull
  public final ImageButton btnServiciosDomesticos;

  @NonNull
  public final ImageButton btnTrasnporte;

  @NonNull
  public final ImageButton btnTvTelefonia;

  @NonNull
  public final ImageButton btnVtaCatalogo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  private ActivityRubrosBinding(@NonNull View rootView, @NonNull View activityRubros,
      @Nullable ImageButton btnAguas, @NonNull ImageButton btnBuscar,
      @Nullable ImageButton btnCredito, @NonNull ImageButton btnEnvios,
      @NonNull ImageButton btnGobierno, @NonNull ImageButton btnServiciosDomesticos,
      @NonNull ImageButton btnTrasnporte, @NonNull ImageButton btnTvTelefonia,
      @NonNull ImageButton btnVtaCatalogo, @NonNull ImageView imageView,
      @NonNull TextView messageView, @NonNull ScrollView scrollView4,
      @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.activityRubros = activityRubros;
    this.btnAguas = btnAguas;
    this.btnBuscar = btnBuscar;
    this.btnCredito = btnCredito;
    this.btnEnvios = btnEnvios;
    this.btnGobierno = btnGobierno;
    this.btnServiciosDomesticos = btnServiciosDomesticos;
    this.btnTrasnporte = btnTrasnporte;
    this.btnTvTelefonia = btnTvTelefonia;
    this.btnVtaCatalogo = btnVtaCatalogo;
    this.imageView = imageView;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRubrosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRubrosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_rubros, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRubrosBinding bind(@NonNull View rootView) {
    // Each required lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      // The root itself fills this field, so it needs no lookup or null check.
      View activityRubros = rootView;

      // Optional view: may be absent in some layout variants.
      ImageButton btnAguas = ViewBindings.findChildViewById(rootView, R.id.btnAguas);

      // The optional lookups pass their ids directly and leave id untouched, so a later break
      // always reports a required view, never btnAguas or btnCredito.
      id = R.id.btnBuscar;
      ImageButton btnBuscar = ViewBindings.findChildViewById(rootView, id);
      if (btnBuscar == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      ImageButton btnCredito = ViewBindings.findChildViewById(rootView, R.id.btnCredito);

      id = R.id.btnEnvios;
      ImageButton btnEnvios = ViewBindings.findChildViewById(rootView, id);
      if (btnEnvios == null) {
        break missingId;
      }

      id = R.id.btnGobierno;
      ImageButton btnGobierno = ViewBindings.findChildViewById(rootView, id);
      if (btnGobierno == null) {
        break missingId;
      }

      id = R.id.btnServiciosDomesticos;
      ImageButton btnServiciosDomesticos = ViewBindings.findChildViewById(rootView, id);
      if (btnServiciosDomesticos == null) {
        break missingId;
      }

      id = R.id.btnTrasnporte;
      ImageButton btnTrasnporte = ViewBindings.findChildViewById(rootView, id);
      if (btnTrasnporte == null) {
        break missingId;
      }

      id = R.id.btnTvTelefonia;
      ImageButton btnTvTelefonia = ViewBindings.findChildViewById(rootView, id);
      if (btnTvTelefonia == null) {
        break missingId;
      }

      id = R.id.btnVtaCatalogo;
      ImageButton btnVtaCatalogo = ViewBindings.findChildViewById(rootView, id);
      if (btnVtaCatalogo == null) {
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

      // No cast here: the root goes in as a plain View, and the two optional buttons go in as
      // whatever their lookups returned, possibly null.
      return new ActivityRubrosBinding(rootView, activityRubros, btnAguas, btnBuscar, btnCredito,
          btnEnvios, btnGobierno, btnServiciosDomesticos, btnTrasnporte, btnTvTelefonia,
          btnVtaCatalogo, imageView, messageView, scrollView4, thumbnailView);
    }
    // Example: if btnBuscar is present but btnEnvios is not, the btnCredito result has no effect
    // and the message names elraro.apppagaqui:id/btnEnvios.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
