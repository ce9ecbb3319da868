/*
 * Holds typed references to the views of the activity_result layout, whose root is a LinearLayout.
 * Both inflate overloads inflate the layout and then call bind, which can also be used on an
 * existing view. bind checks ten required children in a fixed order and fails on the first one it
 * cannot find, naming it in a NullPointerException, so a successful return means every public
 * field is non-null.
 */
package com.torderel.studio.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torderel.studio.qrcode.R;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icHome;

  @NonNull
  public final ImageView imageViewFacebook;

  @NonNull
  public final ImageView imageViewImage;

  @NonNull
  public final ImageView imageViewInstagram;

  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final ImageView imageViewTwitter;

  @NonNull
  public final ImageView imageViewWhatsapp;

  @NonNull
  public final RelativeLayout llActionBar;

  @NonNull
  public final TextView tvFilePath;

  private ActivityResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView icBack,
      @NonNull ImageView icHome, @NonNull ImageView imageViewFacebook,
      @NonNull ImageView imageViewImage, @NonNull ImageView imageViewInstagram,
      @NonNull ImageView imageViewMore, @NonNull ImageView imageViewTwitter,
      @NonNull ImageView imageViewWhatsapp, @NonNull RelativeLayout llActionBar,
      @NonNull TextView tvFilePath) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.icHome = icHome;
    this.imageViewFacebook = imageViewFacebook;
    this.imageViewImage = imageViewImage;
    this.imageViewInstagram = imageViewInstagram;
    this.imageViewMore = imageViewMore;
    this.imageViewTwitter = imageViewTwitter;
    this.imageViewWhatsapp = imageViewWhatsapp;
    this.llActionBar = llActionBar;
    this.tvFilePath = tvFilePath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root and not the
    // parent. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this throw.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is updated before each lookup, so after a break it names the missing view, which the
    // message after the block reports.
    missingId: {
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_home;
      ImageView icHome = ViewBindings.findChildViewById(rootView, id);
      if (icHome == null) {
        break missingId;
      }

      id = R.id.image_view_facebook;
      ImageView imageViewFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFacebook == null) {
        break missingId;
      }

      id = R.id.image_view_image;
      ImageView imageViewImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewImage == null) {
        break missingId;
      }

      id = R.id.image_view_instagram;
      ImageView imageViewInstagram = ViewBindings.findChildViewById(rootView, id);
      if (imageViewInstagram == null) {
        break missingId;
      }

      id = R.id.image_view_more;
      ImageView imageViewMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.image_view_twitter;
      ImageView imageViewTwitter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTwitter == null) {
        break missingId;
      }

      id = R.id.image_view_whatsapp;
      ImageView imageViewWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWhatsapp == null) {
        break missingId;
      }

      id = R.id.ll_action_bar;
      RelativeLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.tv_file_path;
      TextView tvFilePath = ViewBindings.findChildViewById(rootView, id);
      if (tvFilePath == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, independent of
      // the child checks above.
      return new ActivityResultBinding((LinearLayout) rootView, icBack, icHome, imageViewFacebook,
          imageViewImage, imageViewInstagram, imageViewMore, imageViewTwitter, imageViewWhatsapp,
          llActionBar, tvFilePath);
    }
    // Throws Resources.NotFoundException instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
