/*
 * Binds the activity_favoritos layout: the root RelativeLayout plus seven required child views,
 * including a ListView and a ScrollView. Both inflate overloads produce the view tree and delegate
 * to bind. bind casts the root first, then resolves each child ID in order, and stops at the first
 * one missing with a NullPointerException that names it. The root is exposed both through getRoot
 * and through a public field, so both refer to one view.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

@SuppressWarnings("unused")
public final class ActivityFavoritosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to this field, so it and getRoot return
   * one reference.
   */
  @NonNull
  public final RelativeLayout RelativeLayout;

  @NonNull
  public final TextView btnNotificarAbono;

  /**
   * Typed ListView; the binding only holds the reference and sets no adapter.
   */
  @NonNull
  public final ListView gvFavoritos;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared and cast as a RelativeLayout regardless of its name, so a layout that put a different
   * container under this ID would make bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  private ActivityFavoritosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout, @NonNull TextView btnNotificarAbono,
      @NonNull ListView gvFavoritos, @NonNull ImageView imageView,
      @NonNull RelativeLayout linearLayout4, @NonNull TextView messageView,
      @NonNull ScrollView scrollView4, @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.RelativeLayout = RelativeLayout;
    this.btnNotificarAbono = btnNotificarAbono;
    this.gvFavoritos = gvFavoritos;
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
  public static ActivityFavoritosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; attachment is handled below.
    View root = inflater.inflate(R.layout.activity_favoritos, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Unlike the lookups, this cast cannot break out of the block: a root that is not a
      // RelativeLayout throws ClassCastException before any child ID is checked.
      RelativeLayout RelativeLayout = (RelativeLayout) rootView;

      id = R.id.btnNotificarAbono;
      TextView btnNotificarAbono = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificarAbono == null) {
        break missingId;
      }

      id = R.id.gvFavoritos;
      ListView gvFavoritos = ViewBindings.findChildViewById(rootView, id);
      if (gvFavoritos == null) {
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

      // rootView and the RelativeLayout field receive the same reference.
      return new ActivityFavoritosBinding((RelativeLayout) rootView, RelativeLayout,
          btnNotificarAbono, gvFavoritos, imageView, linearLayout4, messageView, scrollView4,
          thumbnailView);
    }
    // The message ends in id/ plus the entry name of the last ID tried, which is the one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
