/*
 * Connects the activity_promociones_detalle layout to typed fields: three EditText inputs, several
 * image and text views, a nested RelativeLayout and a ScrollView. The inflate methods create the
 * tree and pass its root to bind. bind resolves nine children by id in a fixed order and throws on
 * the first missing one. Only bind calls the private constructor, so every field of a returned
 * binding is non-null.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityPromocionesDetalleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * This RelativeLayout is found below the root by id, so it is a different view from the root
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ImageView promo;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * txtCodigoPromocion, txtConfirmarNumero and txtNumero are three independent EditText views.
   * This class reads and checks none of their text.
   */
  @NonNull
  public final EditText txtCodigoPromocion;

  @NonNull
  public final EditText txtConfirmarNumero;

  @NonNull
  public final EditText txtNumero;

  private ActivityPromocionesDetalleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout linearLayout4,
      @NonNull TextView messageView, @NonNull ImageView promo, @NonNull ScrollView scrollView4,
      @NonNull ImageView thumbnailView, @NonNull EditText txtCodigoPromocion,
      @NonNull EditText txtConfirmarNumero, @NonNull EditText txtNumero) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout4 = linearLayout4;
    this.messageView = messageView;
    this.promo = promo;
    this.scrollView4 = scrollView4;
    this.thumbnailView = thumbnailView;
    this.txtCodigoPromocion = txtCodigoPromocion;
    this.txtConfirmarNumero = txtConfirmarNumero;
    this.txtNumero = txtNumero;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromocionesDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromocionesDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the inflated root and not the parent; bind needs
    // that root to find the children.
    View root = inflater.inflate(R.layout.activity_promociones_detalle, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromocionesDetalleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks go in field-name order and stop at the first miss. For example, with promo and
      // txtNumero both absent, only promo is reported, because its check is fourth and txtNumero's
      // is ninth.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      RelativeLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.promo;
      ImageView promo = ViewBindings.findChildViewById(rootView, id);
      if (promo == null) {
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

      id = R.id.txtCodigoPromocion;
      EditText txtCodigoPromocion = ViewBindings.findChildViewById(rootView, id);
      if (txtCodigoPromocion == null) {
        break missingId;
      }

      id = R.id.txtConfirmarNumero;
      EditText txtConfirmarNumero = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmarNumero == null) {
        break missingId;
      }

      id = R.id.txtNumero;
      EditText txtNumero = ViewBindings.findChildViewById(rootView, id);
      if (txtNumero == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ActivityPromocionesDetalleBinding((RelativeLayout) rootView, imageView,
          linearLayout4, messageView, promo, scrollView4, thumbnailView, txtCodigoPromocion,
          txtConfirmarNumero, txtNumero);
    }
    // If txtConfirmarNumero is the first absent view, the message ends in
    // "elraro.apppagaqui:id/txtConfirmarNumero".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
