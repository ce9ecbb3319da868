/*
 * Maps layout resource ids and view tags to binding objects for the data binding runtime, and back
 * again. getDataBinder turns a resource id into a local id through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag, and builds a QrTempItemViewBindingImpl only for the one known
 * layout. getLayoutId and convertBrIdToString do the reverse lookups through the two inner tables.
 * collectDependencies also returns the base adapters mapper, so that its layouts resolve too.
 */
package com.torderel.studio.qrcode;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torderel.studio.qrcode.databinding.QrTempItemViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids must be nonzero, because SparseIntArray.get returns 0 for an unknown key and the
   * checks below treat 0 as no match.
   */
  private static final int LAYOUT_QRTEMPITEMVIEW = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torderel.studio.qrcode.R.layout.qr_temp_item_view, LAYOUT_QRTEMPITEMVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_QRTEMPITEMVIEW: {
          // The tag must equal the key stored in InnerLayoutIdLookup; any other tag on this known
          // layout throws rather than returning null.
          if ("layout/qr_temp_item_view_0".equals(tag)) {
            return new QrTempItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_temp_item_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For multi-root layouts a known layout still needs a tag on its first view, but no binding is
    // built here, so every path returns null.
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
    if (tag == null) {
      return 0;
    }
    // Unknown or null tags both give 0, which mirrors the no-match value of the id lookup above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/qr_temp_item_view_0", com.torderel.studio.qrcode.R.layout.qr_temp_item_view);
    }
  }
}
