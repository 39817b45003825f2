/*
 * Binds the activity_scratch layout so that four imgPremio, four imgTapar and four ScratchView
 * children become final fields, with the RelativeLayout root kept apart for getRoot. Control runs
 * from either inflate overload into bind, which looks up the twelve ids one after another and
 * builds the instance only if all are present. The root is not exposed as a named field here. Its
 * RelativeLayout cast happens only when the constructor is called, after every child lookup has
 * succeeded.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anupkumarpanwar.scratchview.ScratchView;

import elraro.apppagaqui.R;

public final class ActivityScratchBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPremio;

  @NonNull
  public final ImageView imgPremio2;

  @NonNull
  public final ImageView imgPremio3;

  @NonNull
  public final ImageView imgPremio4;

  @NonNull
  public final ImageView imgTapar;

  @NonNull
  public final ImageView imgTapar2;

  @NonNull
  public final ImageView imgTapar3;

  @NonNull
  public final ImageView imgTapar4;

  /**
   * ScratchView comes from the com.anupkumarpanwar.scratchview library. The view under this id
   * must be of that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final ScratchView scratchView;

  @NonNull
  public final ScratchView scratchView2;

  @NonNull
  public final ScratchView scratchView3;

  @NonNull
  public final ScratchView scratchView4;

  /**
   * Takes every view already resolved. Because it is private, instances exist only through bind or
   * the inflate methods that end in it.
   */
  private ActivityScratchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPremio,
      @NonNull ImageView imgPremio2, @NonNull ImageView imgPremio3, @NonNull ImageView imgPremio4,
      @NonNull ImageView imgTapar, @NonNull ImageView imgTapar2, @NonNull ImageView imgTapar3,
      @NonNull ImageView imgTapar4, @NonNull ScratchView scratchView,
      @NonNull ScratchView scratchView2, @NonNull ScratchView scratchView3,
      @NonNull ScratchView scratchView4) {
    this.rootView = rootView;
    this.imgPremio = imgPremio;
    this.imgPremio2 = imgPremio2;
    this.imgPremio3 = imgPremio3;
    this.imgPremio4 = imgPremio4;
    this.imgTapar = imgTapar;
    this.imgTapar2 = imgTapar2;
    this.imgTapar3 = imgTapar3;
    this.imgTapar4 = imgTapar4;
    this.scratchView = scratchView;
    this.scratchView2 = scratchView2;
    this.scratchView3 = scratchView3;
    this.scratchView4 = scratchView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is not attached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, because with true the inflater
    // returns the parent instead. Attaching follows as a separate step, so bind always receives
    // this layout's root.
    View root = inflater.inflate(R.layout.activity_scratch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScratchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with one break,
    // skipping the constructor.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.imgPremio;
      ImageView imgPremio = ViewBindings.findChildViewById(rootView, id);
      if (imgPremio == null) {
        break missingId;
      }

      id = R.id.imgPremio2;
      ImageView imgPremio2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPremio2 == null) {
        break missingId;
      }

      id = R.id.imgPremio3;
      ImageView imgPremio3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPremio3 == null) {
        break missingId;
      }

      id = R.id.imgPremio4;
      ImageView imgPremio4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPremio4 == null) {
        break missingId;
      }

      id = R.id.imgTapar;
      ImageView imgTapar = ViewBindings.findChildViewById(rootView, id);
      if (imgTapar == null) {
        break missingId;
      }

      id = R.id.imgTapar2;
      ImageView imgTapar2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTapar2 == null) {
        break missingId;
      }

      id = R.id.imgTapar3;
      ImageView imgTapar3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTapar3 == null) {
        break missingId;
      }

      id = R.id.imgTapar4;
      ImageView imgTapar4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTapar4 == null) {
        break missingId;
      }

      id = R.id.scratchView;
      ScratchView scratchView = ViewBindings.findChildViewById(rootView, id);
      if (scratchView == null) {
        break missingId;
      }

      id = R.id.scratchView2;
      ScratchView scratchView2 = ViewBindings.findChildViewById(rootView, id);
      if (scratchView2 == null) {
        break missingId;
      }

      id = R.id.scratchView3;
      ScratchView scratchView3 = ViewBindings.findChildViewById(rootView, id);
      if (scratchView3 == null) {
        break missingId;
      }

      id = R.id.scratchView4;
      ScratchView scratchView4 = ViewBindings.findChildViewById(rootView, id);
      if (scratchView4 == null) {
        break missingId;
      }

      // The RelativeLayout cast happens here, after all twelve lookups, so a root of the wrong
      // type is only detected once every child has been found.
      return new ActivityScratchBinding((RelativeLayout) rootView, imgPremio, imgPremio2, imgPremio3,
          imgPremio4, imgTapar, imgTapar2, imgTapar3, imgTapar4, scratchView, scratchView2,
          scratchView3, scratchView4);
    }
    // Example: if only scratchView3 were absent, the first ten lookups pass and the eleventh
    // breaks with id holding R.id.scratchView3. The message then ends with its name in
    // package:id/scratchView3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
