/*
 * Holds typed references to the views of the activity_carrito_catalogo layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the resource and pass the root to bind. bind casts
 * the root first, then finds eight children by id. Both the root and the children go to the
 * private constructor. The root is stored twice, once as rootView and once as the public
 * activityCarritoCatalogo, and getRoot returns that same object.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityCarritoCatalogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root: bind takes it from the root itself rather than from a child
   * lookup, so it can never be the view reported missing.
   */
  @NonNull
  public final RelativeLayout activityCarritoCatalogo;

  @NonNull
  public final TextView btnProcederAlPagox;

  @NonNull
  public final LinearLayout columnaA;

  @NonNull
  public final LinearLayout columnaB;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final EditText txtBuscar;

  /**
   * Private; bind is the only caller, and only after every child lookup succeeded.
   */
  private ActivityCarritoCatalogoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCarritoCatalogo, @NonNull TextView btnProcederAlPagox,
      @NonNull LinearLayout columnaA, @NonNull LinearLayout columnaB, @NonNull ImageView imageView,
      @NonNull TextView messageView, @NonNull ScrollView scrollView4,
      @NonNull ImageView thumbnailView, @NonNull EditText txtBuscar) {
    this.rootView = rootView;
    this.activityCarritoCatalogo = activityCarritoCatalogo;
    this.btnProcederAlPagox = btnProcederAlPagox;
    this.columnaA = columnaA;
    this.columnaB = columnaB;
    this.imageView = imageView;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.thumbnailView = thumbnailView;
    this.txtBuscar = txtBuscar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarritoCatalogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarritoCatalogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, when given, only supplies layout
    // parameters, and the addView below attaches if asked.
    View root = inflater.inflate(R.layout.activity_carrito_catalogo, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarritoCatalogoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    RelativeLayout activityCarritoCatalogo = (RelativeLayout) rootView;

    // The root is cast before this point, so a root that is not a RelativeLayout fails with
    // ClassCastException before any child is searched.
    int id;
    // On a break, id holds the lookup that failed. Example: btnProcederAlPagox is found but
    // columnaA is not, so the block ends at the second check with id equal to R.id.columnaA. That
    // id's resource name is then put into the message.
    missingId: {
      id = R.id.btnProcederAlPagox;
      TextView btnProcederAlPagox = ViewBindings.findChildViewById(rootView, id);
      if (btnProcederAlPagox == null) {
        break missingId;
      }

      id = R.id.columnaA;
      LinearLayout columnaA = ViewBindings.findChildViewById(rootView, id);
      if (columnaA == null) {
        break missingId;
      }

      id = R.id.columnaB;
      LinearLayout columnaB = ViewBindings.findChildViewById(rootView, id);
      if (columnaB == null) {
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

      id = R.id.txtBuscar;
      EditText txtBuscar = ViewBindings.findChildViewById(rootView, id);
      if (txtBuscar == null) {
        break missingId;
      }

      // The cast root and activityCarritoCatalogo refer to one view, passed twice to fill both the
      // private root field and the public one.
      return new ActivityCarritoCatalogoBinding((RelativeLayout) rootView, activityCarritoCatalogo,
          btnProcederAlPagox, columnaA, columnaB, imageView, messageView, scrollView4, thumbnailView,
          txtBuscar);
    }
    // Resolves the failing id to its full resource name, in package:type/entry form, so the
    // message shows which element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
