/*
 * Holds typed references to the views of the activity_design layout, whose root is a LinearLayout.
 * Callers get an instance either from inflate, which inflates the layout and passes the root to
 * bind, or from bind on a view they already have. bind looks up each required child by id in a
 * fixed order, and builds the object only when all fourteen are found. The first absent view ends
 * the search, and its resource name is reported in a NullPointerException.
 */
package com.torderel.studio.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torderel.studio.qrcode.R;

public final class ActivityDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and was checked as non-null in bind, so callers need no null
   * checks.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imageViewFirstColor;

  @NonNull
  public final ImageView imageViewImage;

  @NonNull
  public final ImageView imageViewSave;

  @NonNull
  public final ImageView imageViewSecondColor;

  @NonNull
  public final ImageView imageViewShape0;

  @NonNull
  public final ImageView imageViewShape1;

  @NonNull
  public final ImageView imageViewShape2;

  @NonNull
  public final ImageView imageViewShape3;

  @NonNull
  public final LinearLayout llEyes;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerTypeColor;

  @NonNull
  public final TextView tvError;

  private ActivityDesignBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView icBack,
      @NonNull ImageView imageViewFirstColor, @NonNull ImageView imageViewImage,
      @NonNull ImageView imageViewSave, @NonNull ImageView imageViewSecondColor,
      @NonNull ImageView imageViewShape0, @NonNull ImageView imageViewShape1,
      @NonNull ImageView imageViewShape2, @NonNull ImageView imageViewShape3,
      @NonNull LinearLayout llEyes, @NonNull ProgressBar progressBar,
      @NonNull Spinner spinnerTypeColor, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.icBack = icBack;
    this.imageViewFirstColor = imageViewFirstColor;
    this.imageViewImage = imageViewImage;
    this.imageViewSave = imageViewSave;
    this.imageViewSecondColor = imageViewSecondColor;
    this.imageViewShape0 = imageViewShape0;
    this.imageViewShape1 = imageViewShape1;
    this.imageViewShape2 = imageViewShape2;
    this.imageViewShape3 = imageViewShape3;
    this.llEyes = llEyes;
    this.progressBar = progressBar;
    this.spinnerTypeColor = spinnerTypeColor;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null here, so no parent layout params are generated for the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the inflated root
    // rather than the parent, and bind needs that root. The parent, if given, still supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_design, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step writes the id before searching, so a break out of this labeled block leaves id
    // holding the view that could not be found.
    missingId: {
      id = R.id.horizontal_scroll_view;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when
      // nothing has the id.
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.image_view_first_color;
      ImageView imageViewFirstColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFirstColor == null) {
        break missingId;
      }

      id = R.id.image_view_image;
      ImageView imageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImage == null) {
        break missingId;
      }

      id = R.id.image_view_save;
      ImageView imageViewSave = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSave == null) {
        break missingId;
      }

      id = R.id.image_view_second_color;
      ImageView imageViewSecondColor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSecondColor == null) {
        break missingId;
      }

      id = R.id.image_view_shape0;
      ImageView imageViewShape0 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShape0 == null) {
        break missingId;
      }

      id = R.id.image_view_shape1;
      ImageView imageViewShape1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShape1 == null) {
        break missingId;
      }

      id = R.id.image_view_shape2;
      ImageView imageViewShape2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShape2 == null) {
        break missingId;
      }

      id = R.id.image_view_shape3;
      ImageView imageViewShape3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShape3 == null) {
        break missingId;
      }

      id = R.id.ll_eyes;
      LinearLayout llEyes = ViewBindings.findChildViewById(rootView, id);
      if (llEyes == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spinner_type_color;
      Spinner spinnerTypeColor = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeColor == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; only absent children
      // take the NullPointerException path below.
      return new ActivityDesignBinding((LinearLayout) rootView, horizontalScrollView, icBack,
          imageViewFirstColor, imageViewImage, imageViewSave, imageViewSecondColor,
          imageViewShape0, imageViewShape1, imageViewShape2, imageViewShape3, llEyes, progressBar,
          spinnerTypeColor, tvError);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
