package com.garrotix.barcode.qrcode.scanner.creater;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivitySaveQrCreatorBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.DialogViewQrDetailBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.DilogHistoryOptionBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ItemViewQrHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to binding classes and delegates other layouts to the
 * mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSAVEQRCREATOR = 1;

  private static final int LAYOUT_DIALOGVIEWQRDETAIL = 2;

  private static final int LAYOUT_DILOGHISTORYOPTION = 3;

  private static final int LAYOUT_ITEMVIEWQRHISTORY = 4;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means the
   * layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_save_qr_creator, LAYOUT_ACTIVITYSAVEQRCREATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.dialog_view_qr_detail, LAYOUT_DIALOGVIEWQRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.dilog_history_option, LAYOUT_DILOGHISTORYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.item_view_qr_history, LAYOUT_ITEMVIEWQRHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered here yields 0, which falls through to return null so another
    // mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so foreign views without a tag
      // do not throw here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSAVEQRCREATOR: {
          // The tag must match the layout's "_0" tag exactly; a view inflated from a different
          // layout variant fails loudly instead of being bound to the wrong fields.
          if ("layout/activity_save_qr_creator_0".equals(tag)) {
            return new ActivitySaveQrCreatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save_qr_creator is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIEWQRDETAIL: {
          if ("layout/dialog_view_qr_detail_0".equals(tag)) {
            return new DialogViewQrDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_qr_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DILOGHISTORYOPTION: {
          if ("layout/dilog_history_option_0".equals(tag)) {
            return new DilogHistoryOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dilog_history_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWQRHISTORY: {
          if ("layout/item_view_qr_history_0".equals(tag)) {
            return new ItemViewQrHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_qr_history is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * None of this module's layouts is a merge layout, so after the tag check this overload always
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null rather than throwing, since there is no root view to read
    // a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, since SparseArray.get gives null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each listed mapper resolves layouts from its own module; removing one would make bindings
    // for that module's layouts come back null.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixbemex.adx.service.DataBinderMapperImpl());
    result.add(new com.torderel.studio.qrcode.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the table is built only on first use, when the enclosing lookup method is
   * first called.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder; keys must stay identical to those tag strings or
   * getLayoutId returns 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_save_qr_creator_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_save_qr_creator);
      sKeys.put("layout/dialog_view_qr_detail_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.dialog_view_qr_detail);
      sKeys.put("layout/dilog_history_option_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.dilog_history_option);
      sKeys.put("layout/item_view_qr_history_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.item_view_qr_history);
    }
  }
}
