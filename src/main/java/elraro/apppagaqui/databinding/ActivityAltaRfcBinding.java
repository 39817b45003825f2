/*
 * Holds typed references to the views of the activity_alta_rfc layout, whose root is a
 * RelativeLayout. The inflate overloads build the view tree from that resource and pass its root
 * to bind. bind finds eight children by id, in the order the fields are declared, and gives them
 * with the cast root to the private constructor. An instance exists only if every lookup
 * succeeded, so none of its public fields is null. getRoot returns the root that was bound.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityAltaRfcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSiguiente;

  /**
   * Looked up under the id fr_fisica_moral, not under this field's spelling; frTabDatos likewise
   * comes from fr_tabDatos.
   */
  @NonNull
  public final FrameLayout frFisicaMoral;

  @NonNull
  public final FrameLayout frTabDatos;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as RelativeLayout, so bind casts whatever is found under the id linearLayout4 to that
   * type on assignment.
   */
  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  /**
   * Private; only bind calls it, and only once all eight children were found.
   */
  private ActivityAltaRfcBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSiguiente,
      @NonNull FrameLayout frFisicaMoral, @NonNull FrameLayout frTabDatos,
      @NonNull ImageView imageView, @NonNull RelativeLayout linearLayout4,
      @NonNull TextView messageView, @NonNull ScrollView scrollView4,
      @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.btnSiguiente = btnSiguiente;
    this.frFisicaMoral = frFisicaMoral;
    this.frTabDatos = frTabDatos;
    this.imageView = imageView;
    this.linearLayout4 = linearLayout4;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAltaRfcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAltaRfcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, when given, only supplies the root's
    // layout parameters, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_alta_rfc, parent, false);
    // attachToParent true requires a non-null parent, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAltaRfcBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // After a break, id still holds the id that failed. Example: btnSiguiente and fr_fisica_moral
    // are found but fr_tabDatos is not, so id is R.id.fr_tabDatos when the block ends. The
    // exception message then ends with the full resource name of fr_tabDatos.
    missingId: {
      id = R.id.btnSiguiente;
      TextView btnSiguiente = ViewBindings.findChildViewById(rootView, id);
      if (btnSiguiente == null) {
        break missingId;
      }

      id = R.id.fr_fisica_moral;
      FrameLayout frFisicaMoral = ViewBindings.findChildViewById(rootView, id);
      if (frFisicaMoral == null) {
        break missingId;
      }

      id = R.id.fr_tabDatos;
      FrameLayout frTabDatos = ViewBindings.findChildViewById(rootView, id);
      if (frTabDatos == null) {
        break missingId;
      }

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

      // Assumes the root is a RelativeLayout; a root of another type throws ClassCastException at
      // this cast.
      return new ActivityAltaRfcBinding((RelativeLayout) rootView, btnSiguiente, frFisicaMoral,
          frTabDatos, imageView, linearLayout4, messageView, scrollView4, thumbnailView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
