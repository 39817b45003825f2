/*
 * Holds typed references to the views of the activity_recargas layout so an activity can reach
 * them without its own lookups. Callers get an instance from inflate, which builds the view tree
 * and hands it to bind, or call bind directly on a tree that is already inflated. bind searches
 * the tree for each known ID and then calls the private constructor, which only stores what it is
 * given. Nine views are required and stop binding with a NullPointerException that names the
 * missing ID. The other views are looked up too, but their fields stay null when absent. Every
 * field is final, so a binding reflects the tree as it was at bind time, and a new tree needs a
 * new binding.
 */
package elraro.apppagaqui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import elraro.apppagaqui.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class ActivityRecargasBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the view it receives. A root of any other type fails
   * with ClassCastException, and only after every required view was found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Optional, and typed as plain View rather than ImageButton, so button-specific use needs a
   * cast. It is null when the tree has no view with this ID.
   */
  @Nullable
  public final View imageButton;

  @Nullable
  public final ImageButton imageButton2;

  @Nullable
  public final ImageButton imageButton20;

  @Nullable
  public final ImageButton imageButton4;

  @Nullable
  public final ImageButton imageButton5;

  /**
   * Required: bind throws before construction if this view is missing, so the field is never null
   * on a built binding.
   */
  @NonNull
  public final ImageView imageView;

  @Nullable
  public final ImageButton imgBtbBigcel;

  @Nullable
  public final ImageButton imgBtbMaztiempo;

  @Nullable
  public final ImageButton imgBtnABIB;

  @Nullable
  public final ImageButton imgBtnBait;

  @Nullable
  public final ImageButton imgBtnBeneleit;

  @Nullable
  public final ImageButton imgBtnCierto;

  @Nullable
  public final ImageButton imgBtnCompartFon;

  @Nullable
  public final ImageButton imgBtnContigoMobile;

  @Nullable
  public final ImageButton imgBtnDiri;

  @Nullable
  public final ImageButton imgBtnFlashMobile;

  @Nullable
  public final ImageButton imgBtnFreedompop;

  @Nullable
  public final ImageButton imgBtnGiit;

  @Nullable
  public final ImageButton imgBtnGugacom;

  /**
   * A required button. If it is absent, bind stops with an exception naming its ID instead of
   * leaving the field null.
   */
  @NonNull
  public final ImageButton imgBtnIusa;

  @Nullable
  public final ImageButton imgBtnJrMovil;

  @Nullable
  public final ImageButton imgBtnMiMovil;

  @Nullable
  public final ImageButton imgBtnMoBig;

  @Nullable
  public final ImageButton imgBtnMovistar;

  @Nullable
  public final ImageButton imgBtnNewww;

  @NonNull
  public final ImageButton imgBtnOui;

  @Nullable
  public final ImageButton imgBtnPillofon;

  @Nullable
  public final ImageButton imgBtnRincel;

  @Nullable
  public final ImageButton imgBtnSimpati;

  @Nullable
  public final ImageButton imgBtnSoriana;

  /**
   * Required like the buttons near it, yet typed as plain View, so it offers only View methods
   * unless cast.
   */
  @NonNull
  public final View imgBtnTelcel;

  @Nullable
  public final ImageButton imgBtnTelmovil;

  @NonNull
  public final ImageButton imgBtnUnefon;

  @Nullable
  public final ImageButton imgBtnVasanta;

  @NonNull
  public final ImageButton imgBtnWeex;

  @Nullable
  public final ImageButton imgBtnWimo;

  @Nullable
  public final ImageButton imgBtnYobi;

  @Nullable
  public final ImageButton imgBtnaxiosMobile;

  @Nullable
  public final ImageButton imgBtnvTelecom;

  @Nullable
  public final ImageButton imgVacio;

  @Nullable
  public final ImageButton imgbtnVirgin;

  /**
   * Bound from the ID message_view; the field carries the camel-cased form of that ID.
   */
  @NonNull
  public final TextView messageView;

  /**
   * Required scroll container. Its absence aborts binding just as a missing button would.
   */
  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final ImageView thumbnailView;

  private ActivityRecargasBinding(@NonNull RelativeLayout rootView, @Nullable View imageButton,
      @Nullable ImageButton imageButton2, @Nullable ImageButton imageButton20,
      @Nullable ImageButton imageButton4, @Nullable ImageButton imageButton5,
      @NonNull ImageView imageView, @Nullable ImageButton imgBtbBigcel,
      @Nullable ImageButton imgBtbMaztiempo, @Nullable ImageButton imgBtnABIB,
      @Nullable ImageButton imgBtnBait, @Nullable ImageButton imgBtnBeneleit,
      @Nullable ImageButton imgBtnCierto, @Nullable ImageButton imgBtnCompartFon,
      @Nullable ImageButton imgBtnContigoMobile, @Nullable ImageButton imgBtnDiri,
      @Nullable ImageButton imgBtnFlashMobile, @Nullable ImageButton imgBtnFreedompop,
      @Nullable ImageButton imgBtnGiit, @Nullable ImageButton imgBtnGugacom,
      @NonNull ImageButton imgBtnIusa, @Nullable ImageButton imgBtnJrMovil,
      @Nullable ImageButton imgBtnMiMovil, @Nullable ImageButton imgBtnMoBig,
      @Nullable ImageButton imgBtnMovistar, @Nullable ImageButton imgBtnNewww,
      @NonNull ImageButton imgBtnOui, @Nullable ImageButton imgBtnPillofon,
      @Nullable ImageButton imgBtnRincel, @Nullable ImageButton imgBtnSimpati,
      @Nullable ImageButton imgBtnSoriana, @NonNull View imgBtnTelcel,
      @Nullable ImageButton imgBtnTelmovil, @NonNull ImageButton imgBtnUnefon,
      @Nullable ImageButton imgBtnVasanta, @NonNull ImageButton imgBtnWeex,
      @Nullable ImageButton imgBtnWimo, @Nullable ImageButton imgBtnYobi,
      @Nullable ImageButton imgBtnaxiosMobile, @Nullable ImageButton imgBtnvTelecom,
      @Nullable ImageButton imgVacio, @Nullable ImageButton imgbtnVirgin,
      @NonNull TextView messageView, @NonNull ScrollView scrollView4,
      @NonNull ImageView thumbnailView) {
    this.rootView = rootView;
    this.imageButton = imageButton;
    this.imageButton2 = imageButton2;
    this.imageButton20 = imageButton20;
    this.imageButton4 = imageButton4;
    this.imageButton5 = imageButton5;
    this.imageView = imageView;
    this.imgBtbBigcel = imgBtbBigcel;
    this.imgBtbMaztiempo = imgBtbMaztiempo;
    this.imgBtnABIB = imgBtnABIB;
    this.imgBtnBait = imgBtnBait;
    this.imgBtnBeneleit = imgBtnBeneleit;
    this.imgBtnCierto = imgBtnCierto;
    this.imgBtnCompartFon = imgBtnCompartFon;
    this.imgBtnContigoMobile = imgBtnContigoMobile;
    this.imgBtnDiri = imgBtnDiri;
    this.imgBtnFlashMobile = imgBtnFlashMobile;
    this.imgBtnFreedompop = imgBtnFreedompop;
    this.imgBtnGiit = imgBtnGiit;
    this.imgBtnGugacom = imgBtnGugacom;
    this.imgBtnIusa = imgBtnIusa;
    this.imgBtnJrMovil = imgBtnJrMovil;
    this.imgBtnMiMovil = imgBtnMiMovil;
    this.imgBtnMoBig = imgBtnMoBig;
    this.imgBtnMovistar = imgBtnMovistar;
    this.imgBtnNewww = imgBtnNewww;
    this.imgBtnOui = imgBtnOui;
    this.imgBtnPillofon = imgBtnPillofon;
    this.imgBtnRincel = imgBtnRincel;
    this.imgBtnSimpati = imgBtnSimpati;
    this.imgBtnSoriana = imgBtnSoriana;
    this.imgBtnTelcel = imgBtnTelcel;
    this.imgBtnTelmovil = imgBtnTelmovil;
    this.imgBtnUnefon = imgBtnUnefon;
    this.imgBtnVasanta = imgBtnVasanta;
    this.imgBtnWeex = imgBtnWeex;
    this.imgBtnWimo = imgBtnWimo;
    this.imgBtnYobi = imgBtnYobi;
    this.imgBtnaxiosMobile = imgBtnaxiosMobile;
    this.imgBtnvTelecom = imgBtnvTelecom;
    this.imgVacio = imgVacio;
    this.imgbtnVirgin = imgbtnVirgin;
    this.messageView = messageView;
    this.scrollView4 = scrollView4;
    this.thumbnailView = thumbnailView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored at bind time. The field is final, so this is the same object for the
    // whole life of the binding.
    return rootView;
  }

  @NonNull
  public static ActivityRecargasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecargasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it. Attachment stays
    // false here and is done by hand below, so root is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_recargas, parent, false);
    if (attachToParent) {
      // Runs only when attaching. A null parent with attachToParent true throws
      // NullPointerException here, before any binding happens.
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing required view throws while the root already sits
    // in the parent.
    return bind(root);
  }

  /**
   * Each step stores the ID in id and then calls ViewBindings.findChildViewById, which returns
   * null when no matching view exists. Required results are null-checked, and optional ones are
   * kept as found.
   */
  @NonNull
  public static ActivityRecargasBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to report its ID.
    int id;
    // The block ends with a return, so the code after it runs only after a break, with id holding
    // the ID whose required lookup failed.
    missingId: {
      // Optional lookups also overwrite id. This does no harm, because only a required check can
      // break, and that check reassigns id just before its own lookup.
      id = R.id.imageButton;
      View imageButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageButton2;
      // The generic result is cast to the local's type on assignment. A view of another class
      // under this ID would throw ClassCastException here, even for an optional field.
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageButton20;
      ImageButton imageButton20 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageButton4;
      ImageButton imageButton4 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageButton5;
      ImageButton imageButton5 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imageView;
      // This is the first required check. If it fails, the break happens with id equal to this
      // view's ID, and no later lookups run.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgBtbBigcel;
      ImageButton imgBtbBigcel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtbMaztiempo;
      ImageButton imgBtbMaztiempo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnABIB;
      ImageButton imgBtnABIB = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnBait;
      ImageButton imgBtnBait = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnBeneleit;
      ImageButton imgBtnBeneleit = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnCierto;
      ImageButton imgBtnCierto = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnCompartFon;
      ImageButton imgBtnCompartFon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnContigoMobile;
      ImageButton imgBtnContigoMobile = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnDiri;
      ImageButton imgBtnDiri = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnFlashMobile;
      ImageButton imgBtnFlashMobile = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnFreedompop;
      ImageButton imgBtnFreedompop = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnGiit;
      ImageButton imgBtnGiit = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnGugacom;
      ImageButton imgBtnGugacom = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnIusa;
      // This required check is reached only after every earlier lookup has run. If it fails, the
      // optional results gathered so far are discarded.
      ImageButton imgBtnIusa = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnIusa == null) {
        break missingId;
      }

      id = R.id.imgBtnJrMovil;
      ImageButton imgBtnJrMovil = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnMiMovil;
      ImageButton imgBtnMiMovil = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnMoBig;
      ImageButton imgBtnMoBig = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnMovistar;
      ImageButton imgBtnMovistar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnNewww;
      ImageButton imgBtnNewww = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnOui;
      ImageButton imgBtnOui = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnOui == null) {
        break missingId;
      }

      id = R.id.imgBtnPillofon;
      ImageButton imgBtnPillofon = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnRincel;
      ImageButton imgBtnRincel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnSimpati;
      ImageButton imgBtnSimpati = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnSoriana;
      ImageButton imgBtnSoriana = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnTelcel;
      // Looked up as View, matching the field type, so any view class with this ID passes both the
      // cast and the null check.
      View imgBtnTelcel = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnTelcel == null) {
        break missingId;
      }

      id = R.id.imgBtnTelmovil;
      ImageButton imgBtnTelmovil = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnUnefon;
      ImageButton imgBtnUnefon = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnUnefon == null) {
        break missingId;
      }

      id = R.id.imgBtnVasanta;
      ImageButton imgBtnVasanta = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnWeex;
      ImageButton imgBtnWeex = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnWeex == null) {
        break missingId;
      }

      id = R.id.imgBtnWimo;
      ImageButton imgBtnWimo = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnYobi;
      ImageButton imgBtnYobi = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnaxiosMobile;
      ImageButton imgBtnaxiosMobile = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgBtnvTelecom;
      ImageButton imgBtnvTelecom = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgVacio;
      ImageButton imgVacio = ViewBindings.findChildViewById(rootView, id);

      id = R.id.imgbtnVirgin;
      ImageButton imgbtnVirgin = ViewBindings.findChildViewById(rootView, id);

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
      // This is the last required check; passing it means all nine required views were found.
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only check on the root's type, and it happens after
      // every lookup succeeds.
      return new ActivityRecargasBinding((RelativeLayout) rootView, imageButton, imageButton2,
          imageButton20, imageButton4, imageButton5, imageView, imgBtbBigcel, imgBtbMaztiempo,
          imgBtnABIB, imgBtnBait, imgBtnBeneleit, imgBtnCierto, imgBtnCompartFon,
          imgBtnContigoMobile, imgBtnDiri, imgBtnFlashMobile, imgBtnFreedompop, imgBtnGiit,
          imgBtnGugacom, imgBtnIusa, imgBtnJrMovil, imgBtnMiMovil, imgBtnMoBig, imgBtnMovistar,
          imgBtnNewww, imgBtnOui, imgBtnPillofon, imgBtnRincel, imgBtnSimpati, imgBtnSoriana,
          imgBtnTelcel, imgBtnTelmovil, imgBtnUnefon, imgBtnVasanta, imgBtnWeex, imgBtnWimo,
          imgBtnYobi, imgBtnaxiosMobile, imgBtnvTelecom, imgVacio, imgbtnVirgin, messageView,
          scrollView4, thumbnailView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, if
    // thumbnail_view is missing, the message ends with id/thumbnail_view under the app's package.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of a return, so callers never get a binding with a required field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
