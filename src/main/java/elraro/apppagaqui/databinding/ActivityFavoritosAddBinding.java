/*
 * Inflates or wraps the activity_favoritos_add layout and binds seventeen required child views.
 * Among them are six Button fields, three LinearLayout containers, one ScrollView, two ImageViews
 * and two EditText inputs. Both inflate overloads build the tree and delegate to bind. bind
 * resolves each ID in declaration order and builds the binding only when every one is found; the
 * first absent ID raises a NullPointerException naming it. The resulting object holds only final
 * view references.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

@SuppressWarnings("unused")
public final class ActivityFavoritosAddBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it, and every field below was found inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, not a Button, so only TextView methods are reachable through it.
   */
  @NonNull
  public final TextView btnEnviar;

  /**
   * btna to btne and button are six distinct Button fields, each looked up by its own ID.
   */
  @NonNull
  public final Button btna;

  @NonNull
  public final Button btnb;

  @NonNull
  public final Button btnc;

  @NonNull
  public final Button btnd;

  @NonNull
  public final Button btne;

  @NonNull
  public final Button button;

  /**
   * content, content2 and content3 are typed LinearLayout; if the layout declared another
   * container type under these IDs, bind would fail with a ClassCastException.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout content2;

  @NonNull
  public final LinearLayout content3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lblMontoR;

  @NonNull
  public final TextView messageView;

  /**
   * Filled from R.id.srcRecargas and typed as a ScrollView.
   */
  @NonNull
  public final ScrollView srcRecargas;

  /**
   * Filled from R.id.thumbnail_view; the underscore ID maps to the camel-case field name.
   */
  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final EditText txtAlias;

  @NonNull
  public final EditText txtReferencia;

  private ActivityFavoritosAddBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEnviar, @NonNull Button btna, @NonNull Button btnb, @NonNull Button btnc,
      @NonNull Button btnd, @NonNull Button btne, @NonNull Button button,
      @NonNull LinearLayout content, @NonNull LinearLayout content2, @NonNull LinearLayout content3,
      @NonNull ImageView imageView, @NonNull TextView lblMontoR, @NonNull TextView messageView,
      @NonNull ScrollView srcRecargas, @NonNull ImageView thumbnailView,
      @NonNull EditText txtAlias, @NonNull EditText txtReferencia) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.btna = btna;
    this.btnb = btnb;
    this.btnc = btnc;
    this.btnd = btnd;
    this.btne = btne;
    this.button = button;
    this.content = content;
    this.content2 = content2;
    this.content3 = content3;
    this.imageView = imageView;
    this.lblMontoR = lblMontoR;
    this.messageView = messageView;
    this.srcRecargas = srcRecargas;
    this.thumbnailView = thumbnailView;
    this.txtAlias = txtAlias;
    this.txtReferencia = txtReferencia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritosAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritosAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attach is forced to false, and the lines below attach
    // the view by hand.
    View root = inflater.inflate(R.layout.activity_favoritos_add, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritosAddBinding bind(@NonNull View rootView) {
    // Always set before the lookup it names, so after an early break it identifies the view that
    // was absent.
    int id;
    missingId: {
      id = R.id.btnEnviar;
      TextView btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.btna;
      // The generic lookup result is cast on assignment; a view with this ID but an incompatible
      // type throws ClassCastException instead of producing null.
      Button btna = ViewBindings.findChildViewById(rootView, id);
      if (btna == null) {
        break missingId;
      }

      id = R.id.btnb;
      Button btnb = ViewBindings.findChildViewById(rootView, id);
      if (btnb == null) {
        break missingId;
      }

      id = R.id.btnc;
      Button btnc = ViewBindings.findChildViewById(rootView, id);
      if (btnc == null) {
        break missingId;
      }

      id = R.id.btnd;
      Button btnd = ViewBindings.findChildViewById(rootView, id);
      if (btnd == null) {
        break missingId;
      }

      id = R.id.btne;
      Button btne = ViewBindings.findChildViewById(rootView, id);
      if (btne == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      LinearLayout content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      LinearLayout content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lblMontoR;
      TextView lblMontoR = ViewBindings.findChildViewById(rootView, id);
      if (lblMontoR == null) {
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.srcRecargas;
      ScrollView srcRecargas = ViewBindings.findChildViewById(rootView, id);
      if (srcRecargas == null) {
        break missingId;
      }

      id = R.id.thumbnail_view;
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.txtAlias;
      EditText txtAlias = ViewBindings.findChildViewById(rootView, id);
      if (txtAlias == null) {
        break missingId;
      }

      // Last of the seventeen lookups: if only txtReferencia is absent, sixteen lookups succeed
      // and the exception names txtReferencia.
      id = R.id.txtReferencia;
      EditText txtReferencia = ViewBindings.findChildViewById(rootView, id);
      if (txtReferencia == null) {
        break missingId;
      }

      // The root is cast only once all children are found; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ActivityFavoritosAddBinding((RelativeLayout) rootView, btnEnviar, btna, btnb, btnc,
          btnd, btne, button, content, content2, content3, imageView, lblMontoR, messageView,
          srcRecargas, thumbnailView, txtAlias, txtReferencia);
    }
    // getResourceName returns package:type/entry, so the message ends in id/ plus the missing
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
