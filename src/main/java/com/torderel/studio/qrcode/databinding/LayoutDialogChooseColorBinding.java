/*
 * Holds typed references for the layout_dialog_choose_color layout: a LinearLayout root containing
 * a color picker view, a color panel view, a close ImageView and a color code TextView. inflate
 * inflates the layout and passes the root to bind. bind finds the four children in that order, and
 * stops with a NullPointerException naming the first one that is absent. A returned instance
 * therefore has every field set.
 */
package com.torderel.studio.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.jaredrummler.android.colorpicker.ColorPickerView;
import com.torderel.studio.qrcode.R;

public final class LayoutDialogChooseColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final ColorPanelView cpvColorPanelNew;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final TextView textViewColorCode;

  private LayoutDialogChooseColorBinding(@NonNull LinearLayout rootView,
      @NonNull ColorPickerView colorPickerView, @NonNull ColorPanelView cpvColorPanelNew,
      @NonNull ImageView imageViewClose, @NonNull TextView textViewColorCode) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
    this.cpvColorPanelNew = cpvColorPanelNew;
    this.imageViewClose = imageViewClose;
    this.textViewColorCode = textViewColorCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogChooseColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogChooseColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps root as the dialog layout itself; when attachToParent
    // is true it is added to the non-null parent just below.
    View root = inflater.inflate(R.layout.layout_dialog_choose_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogChooseColorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Recording id before each lookup is what lets the code after this block name the missing
    // view.
    missingId: {
      id = R.id.color_picker_view;
      // The picker and panel classes come from the color picker library, so the layout must
      // declare views of those exact types under these ids.
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.cpv_color_panel_new;
      ColorPanelView cpvColorPanelNew = ViewBindings.findChildViewById(rootView, id);
      if (cpvColorPanelNew == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.text_view_color_code;
      TextView textViewColorCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewColorCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutDialogChooseColorBinding((LinearLayout) rootView, colorPickerView,
          cpvColorPanelNew, imageViewClose, textViewColorCode);
    }
    // The resource name in package:type/name form is used in the message; an unknown id would
    // throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
