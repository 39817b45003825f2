/*
 * Binds the views of the activity_generar_referencia layout to typed fields. inflate builds the
 * view tree from that layout and passes its root to bind, which looks up fourteen child views by
 * id and hands them, with the root, to the private constructor. Every lookup is required, so the
 * first id that is not found stops construction with a NullPointerException naming that id.
 * Callers show getRoot and reach child views through the public final fields, which never change
 * after construction.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

public final class ActivityGenerarReferenciaBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEnviar;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgAzteca;

  @NonNull
  public final ImageView imgBancomer;

  @NonNull
  public final ImageView imgBanorte;

  @NonNull
  public final ImageView imgCCK;

  @NonNull
  public final ImageView imgCoppel;

  /**
   * imgExra and imgExtra are separate fields bound to separate ids, as are imgCCK and imgcck, and
   * bind requires each of the four on its own.
   */
  @NonNull
  public final ImageView imgExra;

  @NonNull
  public final ImageView imgExtra;

  @NonNull
  public final ImageView imgSantander;

  @NonNull
  public final ImageView imgcck;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  private ActivityGenerarReferenciaBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEnviar, @NonNull ImageView imageView, @NonNull ImageView imgAzteca,
      @NonNull ImageView imgBancomer, @NonNull ImageView imgBanorte, @NonNull ImageView imgCCK,
      @NonNull ImageView imgCoppel, @NonNull ImageView imgExra, @NonNull ImageView imgExtra,
      @NonNull ImageView imgSantander, @NonNull ImageView imgcck, @NonNull TextView messageView,
      @NonNull ScrollView scrollView4, @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.btnEnviar = btnEnviar;
    this.imageView = imageView;
    this.imgAzteca = imgAzteca;
    this.imgBancomer = imgBancomer;
    this.imgBanorte = imgBanorte;
    this.imgCCK = imgCCK;
    this.imgCoppel = imgCoppel;
    this.imgExra = imgExra;
    this.imgExtra = imgExtra;
    this.imgSantander = imgSantander;
    this.imgcck = imgcck;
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
  public static ActivityGenerarReferenciaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerarReferenciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent without attaching the view. Attaching is done just below only on request, so the
    // returned root is always the layout's own root view and bind can read it.
    View root = inflater.inflate(R.layout.activity_generar_referencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerarReferenciaBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed
    // to resolve.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw. For example, if every view up to imgBanorte is found but imgCCK is not, id equals
    // R.id.imgCCK when the break runs, and later views are never looked up.
    missingId: {
      id = R.id.btnEnviar;
      // The lookup's return type is inferred from the assignment, so a view with this id but of
      // another class fails with ClassCastException rather than a missing-view error.
      TextView btnEnviar = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviar == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgAzteca;
      ImageView imgAzteca = ViewBindings.findChildViewById(rootView, id);
      if (imgAzteca == null) {
        break missingId;
      }

      id = R.id.imgBancomer;
      ImageView imgBancomer = ViewBindings.findChildViewById(rootView, id);
      if (imgBancomer == null) {
        break missingId;
      }

      id = R.id.imgBanorte;
      ImageView imgBanorte = ViewBindings.findChildViewById(rootView, id);
      if (imgBanorte == null) {
        break missingId;
      }

      id = R.id.imgCCK;
      ImageView imgCCK = ViewBindings.findChildViewById(rootView, id);
      if (imgCCK == null) {
        break missingId;
      }

      id = R.id.imgCoppel;
      ImageView imgCoppel = ViewBindings.findChildViewById(rootView, id);
      if (imgCoppel == null) {
        break missingId;
      }

      id = R.id.imgExra;
      ImageView imgExra = ViewBindings.findChildViewById(rootView, id);
      if (imgExra == null) {
        break missingId;
      }

      id = R.id.imgExtra;
      ImageView imgExtra = ViewBindings.findChildViewById(rootView, id);
      if (imgExtra == null) {
        break missingId;
      }

      id = R.id.imgSantander;
      ImageView imgSantander = ViewBindings.findChildViewById(rootView, id);
      if (imgSantander == null) {
        break missingId;
      }

      id = R.id.imgcck;
      ImageView imgcck = ViewBindings.findChildViewById(rootView, id);
      if (imgcck == null) {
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

      // Assumes the root is a RelativeLayout; a root of any other class throws ClassCastException
      // here.
      return new ActivityGenerarReferenciaBinding((RelativeLayout) rootView, btnEnviar, imageView,
          imgAzteca, imgBancomer, imgBanorte, imgCCK, imgCoppel, imgExra, imgExtra, imgSantander,
          imgcck, messageView, scrollView4, thumbnailView);
    }
    // getResourceName turns the failing id into a name of the form package:type/entry, so the
    // message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
