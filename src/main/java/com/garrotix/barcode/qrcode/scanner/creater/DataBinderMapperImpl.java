/*
 * Maps layout resource ids and layout tag strings to binding classes for the androidx data binding
 * library. A static SparseIntArray turns each of 22 R.layout ids into a private number from 1 to
 * 22. getDataBinder switches on that number, checks the root view's tag against the one string
 * expected for that layout, and builds the matching BindingImpl class. getLayoutId goes the other
 * way, from tag string to R.layout id, through a second table held in a nested class, and
 * convertBrIdToString reads a one-entry table for binding id 0. collectDependencies returns three
 * further mappers, and all tables are filled once in static initializers and only read afterwards.
 */
package com.garrotix.barcode.qrcode.scanner.creater;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityBarcodeGenerateBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityCameraScannerBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityDetailQrcodeBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityGeoGeneratorBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityHistoryBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityHomeBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityMailGeneratorBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityPhoneGeneratorBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivitySettingsBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivitySmsGeneratorBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityTextGeneratorBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityUrlGeneratorBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityVcardGeneratorBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivityWifiGeneratorBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.DialogOptionCreateBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.DialogOptionResultCodeBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.DialogOptionScanBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.DialogShareCodeSocialBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ActivitySaveQrCreatorBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.DialogViewQrDetailBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.DilogHistoryOptionBindingImpl;
import com.garrotix.barcode.qrcode.scanner.creater.databinding.ItemViewQrHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The instance holds no state of its own; every method reads the static tables, so any number of
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These numbers serve only as switch keys in getDataBinder. Each must stay unique and above
   * zero, because a 0 from INTERNAL_LAYOUT_ID_LOOKUP is how an unregistered layout id is
   * recognised.
   */
  private static final int LAYOUT_ACTIVITYSAVEQRCREATOR = 1;

  private static final int LAYOUT_DIALOGVIEWQRDETAIL = 2;

  private static final int LAYOUT_DILOGHISTORYOPTION = 3;

  private static final int LAYOUT_ITEMVIEWQRHISTORY = 4;

  private static final int LAYOUT_ACTIVITYBARCODEGENERATE = 5;

  private static final int LAYOUT_ACTIVITYCAMERASCANNER = 6;

  private static final int LAYOUT_ACTIVITYDETAILQRCODE = 7;

  private static final int LAYOUT_ACTIVITYGEOGENERATOR = 8;

  private static final int LAYOUT_ACTIVITYHISTORY = 9;

  private static final int LAYOUT_ACTIVITYHOME = 10;

  private static final int LAYOUT_ACTIVITYMAILGENERATOR = 11;

  private static final int LAYOUT_ACTIVITYPHONEGENERATOR = 12;

  private static final int LAYOUT_ACTIVITYSETTINGS = 13;

  private static final int LAYOUT_ACTIVITYSMSGENERATOR = 14;

  private static final int LAYOUT_ACTIVITYTEXTGENERATOR = 15;

  private static final int LAYOUT_ACTIVITYURLGENERATOR = 16;

  private static final int LAYOUT_ACTIVITYVCARDGENERATOR = 17;

  private static final int LAYOUT_ACTIVITYWIFIGENERATOR = 18;

  private static final int LAYOUT_DIALOGOPTIONCREATE = 19;

  private static final int LAYOUT_DIALOGOPTIONRESULTCODE = 20;

  private static final int LAYOUT_DIALOGOPTIONSCAN = 21;

  private static final int LAYOUT_DIALOGSHARECODESOCIAL = 22;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ numbers; the capacity of 22 matches
   * the put calls below. SparseIntArray.get returns 0 for an absent key, which is why no LAYOUT_
   * constant may be 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // A layout gets a binding from getDataBinder only if it has an entry here, a LAYOUT_ constant,
    // a switch case and a tag entry in InnerLayoutIdLookup. Leaving out the entry here makes
    // getDataBinder return null for that layout even though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_save_qr_creator, LAYOUT_ACTIVITYSAVEQRCREATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.dialog_view_qr_detail, LAYOUT_DIALOGVIEWQRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.dilog_history_option, LAYOUT_DILOGHISTORYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.item_view_qr_history, LAYOUT_ITEMVIEWQRHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_barcode_generate, LAYOUT_ACTIVITYBARCODEGENERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_camera_scanner, LAYOUT_ACTIVITYCAMERASCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_detail_qrcode, LAYOUT_ACTIVITYDETAILQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_geo_generator, LAYOUT_ACTIVITYGEOGENERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_mail_generator, LAYOUT_ACTIVITYMAILGENERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_phone_generator, LAYOUT_ACTIVITYPHONEGENERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_sms_generator, LAYOUT_ACTIVITYSMSGENERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_text_generator, LAYOUT_ACTIVITYTEXTGENERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_url_generator, LAYOUT_ACTIVITYURLGENERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_vcard_generator, LAYOUT_ACTIVITYVCARDGENERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_wifi_generator, LAYOUT_ACTIVITYWIFIGENERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.dialog_option_create, LAYOUT_DIALOGOPTIONCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.dialog_option_result_code, LAYOUT_DIALOGOPTIONRESULTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.dialog_option_scan, LAYOUT_DIALOGOPTIONSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garrotix.barcode.qrcode.scanner.creater.R.layout.dialog_share_code_social, LAYOUT_DIALOGSHARECODESOCIAL);
  }

  /**
   * Returns the binding for one root view, or null when layoutId is not one of the 22 layouts
   * registered here; for a registered layout it either returns a binding or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id first: R.layout.activity_home yields 10 (LAYOUT_ACTIVITYHOME),
    // while an id not in the table yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only check that the view really came from layoutId. A null tag throws
      // RuntimeException instead of returning null, so a registered layout never silently yields
      // null for an untagged view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag, the layout name written as layout/<name>_0. Any other
      // tag throws IllegalArgumentException naming the layout and the received value. The case
      // label, the tag string and the Impl class must change together.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSAVEQRCREATOR: {
          // The constant string is the receiver of equals, so a tag of any type is compared
          // without a cast; a tag that is not a String is never equal and reaches the throw.
          if ("layout/activity_save_qr_creator_0".equals(tag)) {
            return new ActivitySaveQrCreatorBindingImpl(component, view);
          }
          // The message carries the received tag; for example, a view tagged for another layout
          // shows that layout's tag string here.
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
        case  LAYOUT_ACTIVITYBARCODEGENERATE: {
          if ("layout/activity_barcode_generate_0".equals(tag)) {
            return new ActivityBarcodeGenerateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode_generate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERASCANNER: {
          if ("layout/activity_camera_scanner_0".equals(tag)) {
            return new ActivityCameraScannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILQRCODE: {
          if ("layout/activity_detail_qrcode_0".equals(tag)) {
            return new ActivityDetailQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGEOGENERATOR: {
          if ("layout/activity_geo_generator_0".equals(tag)) {
            return new ActivityGeoGeneratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_geo_generator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAILGENERATOR: {
          if ("layout/activity_mail_generator_0".equals(tag)) {
            return new ActivityMailGeneratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mail_generator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEGENERATOR: {
          if ("layout/activity_phone_generator_0".equals(tag)) {
            return new ActivityPhoneGeneratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_generator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSGENERATOR: {
          if ("layout/activity_sms_generator_0".equals(tag)) {
            return new ActivitySmsGeneratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_generator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTGENERATOR: {
          if ("layout/activity_text_generator_0".equals(tag)) {
            return new ActivityTextGeneratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_generator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYURLGENERATOR: {
          if ("layout/activity_url_generator_0".equals(tag)) {
            return new ActivityUrlGeneratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_url_generator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVCARDGENERATOR: {
          if ("layout/activity_vcard_generator_0".equals(tag)) {
            return new ActivityVcardGeneratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vcard_generator is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIGENERATOR: {
          if ("layout/activity_wifi_generator_0".equals(tag)) {
            return new ActivityWifiGeneratorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_generator is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPTIONCREATE: {
          if ("layout/dialog_option_create_0".equals(tag)) {
            return new DialogOptionCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_option_create is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPTIONRESULTCODE: {
          if ("layout/dialog_option_result_code_0".equals(tag)) {
            return new DialogOptionResultCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_option_result_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPTIONSCAN: {
          if ("layout/dialog_option_scan_0".equals(tag)) {
            return new DialogOptionScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_option_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHARECODESOCIAL: {
          if ("layout/dialog_share_code_social_0".equals(tag)) {
            return new DialogShareCodeSocialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_code_social is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for an unregistered layoutId, because the switch has a case for every value the
    // lookup table can return.
    return null;
  }

  /**
   * This is the overload for a layout with several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first root's tag is checked, and only for a registered layout; a null tag throws.
    // After that check the method falls through to return null, so with these tables it returns
    // null in every case that does not throw.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a layout tag string back to its R.layout id, with 0 standing for not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the lookup map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, which becomes 0. For example,
    // "layout/activity_home_0" yields R.layout.activity_home, while "layout/activity_home_1"
    // yields 0. The first read of sKeys here is what initialises InnerLayoutIdLookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 is present, giving "_all", which matches BR._all. SparseArray.get returns
    // null for any other id, and that null is passed back unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, sized for its three entries. It holds a fresh androidx
    // base adapters mapper and fresh mappers from two other packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixbemex.adx.service.DataBinderMapperImpl());
    result.add(new com.torderel.studio.qrcode.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder class is initialised by the JVM on first use, which here is the first call to
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // The key 0 and the name "_all" mirror the single constant in BR.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Each key must equal the string
   * getDataBinder compares against for that layout, or getLayoutId and getDataBinder will disagree
   * about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 22 equals the entry count; the HashMap still grows if more entries
     * are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // The value stored here is the R.layout resource id, not the LAYOUT_ number used in the
      // switch.
      sKeys.put("layout/activity_save_qr_creator_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_save_qr_creator);
      sKeys.put("layout/dialog_view_qr_detail_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.dialog_view_qr_detail);
      sKeys.put("layout/dilog_history_option_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.dilog_history_option);
      sKeys.put("layout/item_view_qr_history_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.item_view_qr_history);
      sKeys.put("layout/activity_barcode_generate_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_barcode_generate);
      sKeys.put("layout/activity_camera_scanner_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_camera_scanner);
      sKeys.put("layout/activity_detail_qrcode_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_detail_qrcode);
      sKeys.put("layout/activity_geo_generator_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_geo_generator);
      sKeys.put("layout/activity_history_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_history);
      sKeys.put("layout/activity_home_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_home);
      sKeys.put("layout/activity_mail_generator_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_mail_generator);
      sKeys.put("layout/activity_phone_generator_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_phone_generator);
      sKeys.put("layout/activity_settings_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_settings);
      sKeys.put("layout/activity_sms_generator_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_sms_generator);
      sKeys.put("layout/activity_text_generator_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_text_generator);
      sKeys.put("layout/activity_url_generator_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_url_generator);
      sKeys.put("layout/activity_vcard_generator_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_vcard_generator);
      sKeys.put("layout/activity_wifi_generator_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.activity_wifi_generator);
      sKeys.put("layout/dialog_option_create_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.dialog_option_create);
      sKeys.put("layout/dialog_option_result_code_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.dialog_option_result_code);
      sKeys.put("layout/dialog_option_scan_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.dialog_option_scan);
      sKeys.put("layout/dialog_share_code_social_0", com.garrotix.barcode.qrcode.scanner.creater.R.layout.dialog_share_code_social);
    }
  }
}
