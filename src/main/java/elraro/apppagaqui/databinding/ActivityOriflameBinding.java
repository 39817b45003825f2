/*
 * Connects the activity_oriflame layout to typed fields. The inflate methods create the view tree
 * and hand its root to bind, which finds each required child by id. bind throws on the first id
 * that is absent, in the order it checks them; otherwise it passes the found views to the private
 * constructor. The root comes back from getRoot as a RelativeLayout.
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

public final class ActivityOriflameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as a TextView, so only TextView members are reachable through it.
   */
  @NonNull
  public final TextView btnAceptar;

  /**
   * This class sets no adapter, so the list shows whatever adapter the caller attaches.
   */
  @NonNull
  public final ListView gvOriflame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout linearLayout4;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  private ActivityOriflameBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnAceptar,
      @NonNull ListView gvOriflame, @NonNull ImageView imageView,
      @NonNull RelativeLayout linearLayout4, @NonNull TextView messageView,
      @NonNull ScrollView scrollView4, @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.btnAceptar = btnAceptar;
    this.gvOriflame = gvOriflame;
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
  public static ActivityOriflameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root carries no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriflameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because with attach on it returns the parent rather
    // than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_oriflame, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriflameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAceptar;
      TextView btnAceptar = ViewBindings.findChildViewById(rootView, id);
      if (btnAceptar == null) {
        break missingId;
      }

      id = R.id.gvOriflame;
      ListView gvOriflame = ViewBindings.findChildViewById(rootView, id);
      if (gvOriflame == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      // This is a RelativeLayout found below the root by id, so it is a separate view from the
      // root that getRoot returns.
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

      // The cast to RelativeLayout runs only after all seven lookups pass, so a root of another
      // type shows up as ClassCastException only when no required view is missing.
      return new ActivityOriflameBinding((RelativeLayout) rootView, btnAceptar, gvOriflame,
          imageView, linearLayout4, messageView, scrollView4, thumbnailView);
    }
    // Turns the numeric id into a readable name for the message, such as
    // "elraro.apppagaqui:id/gvOriflame".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
