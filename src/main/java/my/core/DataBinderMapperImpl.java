/*
 * Resolves this module's seven data-binding layouts to their binding classes. A layout resource id
 * is turned into a local code 1 to 7, the root view's tag is checked against the expected
 * "layout/<name>_0" string, and the matching BindingImpl is built around the view. getLayoutId
 * does the reverse lookup from tag string to resource id, convertBrIdToString exposes the single
 * "_all" binding id, and collectDependencies adds the base adapters mapper. All lookup tables are
 * static and filled once when the class loads.
 */
package my.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import my.core.databinding.DialogAdExitAppTeamBindingImpl;
import my.core.databinding.LayoutDialogRateAndFeedbackBindingImpl;
import my.core.databinding.MyLayoutAdExitAppBindingImpl;
import my.core.databinding.MyLayoutAdInterstitalBindingImpl;
import my.core.databinding.ScreenLoadContentBindingImpl;
import my.core.databinding.TeamDialogRateAndFeedbackBindingImpl;
import my.core.databinding.TeamLayoutExitAppBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes begin at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "layout not handled here".
   */
  private static final int LAYOUT_DIALOGADEXITAPPTEAM = 1;

  private static final int LAYOUT_LAYOUTDIALOGRATEANDFEEDBACK = 2;

  private static final int LAYOUT_MYLAYOUTADEXITAPP = 3;

  private static final int LAYOUT_MYLAYOUTADINTERSTITAL = 4;

  private static final int LAYOUT_SCREENLOADCONTENT = 5;

  private static final int LAYOUT_TEAMDIALOGRATEANDFEEDBACK = 6;

  private static final int LAYOUT_TEAMLAYOUTEXITAPP = 7;

  /**
   * Sized for the seven layouts; keys are layout resource ids and values are the local codes
   * above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(my.core.R.layout.dialog_ad_exit_app_team, LAYOUT_DIALOGADEXITAPPTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(my.core.R.layout.layout_dialog_rate_and_feedback, LAYOUT_LAYOUTDIALOGRATEANDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(my.core.R.layout.my_layout_ad_exit_app, LAYOUT_MYLAYOUTADEXITAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(my.core.R.layout.my_layout_ad_interstital, LAYOUT_MYLAYOUTADINTERSTITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(my.core.R.layout.screen_load_content, LAYOUT_SCREENLOADCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(my.core.R.layout.team_dialog_rate_and_feedback, LAYOUT_TEAMDIALOGRATEANDFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(my.core.R.layout.team_layout_exit_app, LAYOUT_TEAMLAYOUTEXITAPP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId equal to R.layout.screen_load_content gives 5, and a root tagged
    // "layout/screen_load_content_0" then yields a ScreenLoadContentBindingImpl; an unknown id
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a variant, so this fails
      // hard instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGADEXITAPPTEAM: {
          // Only the "_0" tag variant is accepted; any other tag on a known layout raises
          // IllegalArgumentException naming the received tag.
          if("layout/dialog_ad_exit_app_team_0".equals(tag)) {
            return new DialogAdExitAppTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad_exit_app_team is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDIALOGRATEANDFEEDBACK: {
          if("layout/layout_dialog_rate_and_feedback_0".equals(tag)) {
            return new LayoutDialogRateAndFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_rate_and_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_MYLAYOUTADEXITAPP: {
          if("layout/my_layout_ad_exit_app_0".equals(tag)) {
            return new MyLayoutAdExitAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_layout_ad_exit_app is invalid. Received: " + tag);
        }
        case  LAYOUT_MYLAYOUTADINTERSTITAL: {
          if("layout/my_layout_ad_interstital_0".equals(tag)) {
            return new MyLayoutAdInterstitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_layout_ad_interstital is invalid. Received: " + tag);
        }
        case  LAYOUT_SCREENLOADCONTENT: {
          if("layout/screen_load_content_0".equals(tag)) {
            return new ScreenLoadContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for screen_load_content is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMDIALOGRATEANDFEEDBACK: {
          if("layout/team_dialog_rate_and_feedback_0".equals(tag)) {
            return new TeamDialogRateAndFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_dialog_rate_and_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_TEAMLAYOUTEXITAPP: {
          if("layout/team_layout_exit_app_0".equals(tag)) {
            return new TeamLayoutExitAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for team_layout_exit_app is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts absent from the lookup, leaving them to other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null view array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must still be tagged, but no case here builds a binding,
    // so every path ends in null.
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
    // Null tags short-circuit to 0, the same value returned for tags missing from the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag, which is mapped to 0 below instead of being
    // unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so 0 gives "_all" and every other id gives null from
    // SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The "_all" entry is the only binding id this module defines.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same seven layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/dialog_ad_exit_app_team_0", my.core.R.layout.dialog_ad_exit_app_team);
      sKeys.put("layout/layout_dialog_rate_and_feedback_0", my.core.R.layout.layout_dialog_rate_and_feedback);
      sKeys.put("layout/my_layout_ad_exit_app_0", my.core.R.layout.my_layout_ad_exit_app);
      sKeys.put("layout/my_layout_ad_interstital_0", my.core.R.layout.my_layout_ad_interstital);
      sKeys.put("layout/screen_load_content_0", my.core.R.layout.screen_load_content);
      sKeys.put("layout/team_dialog_rate_and_feedback_0", my.core.R.layout.team_dialog_rate_and_feedback);
      sKeys.put("layout/team_layout_exit_app_0", my.core.R.layout.team_layout_exit_app);
    }
  }
}
