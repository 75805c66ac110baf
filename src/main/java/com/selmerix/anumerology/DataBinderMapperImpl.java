/*
 * Maps this app's layout resources to their data-binding classes so that the androidx data binding
 * runtime can build a binding object for an inflated view. INTERNAL_LAYOUT_ID_LOOKUP turns an
 * R.layout id into a small local id from 1 to 34. getDataBinder switches on that local id and
 * checks the root view's tag against the expected "layout/<name>_0" string before constructing the
 * matching BindingImpl. getLayoutId does the reverse, from tag string to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString maps variable ids 0 to 9 to their names. All tables
 * are filled by static initializers when their classes load, so callers need no setup order, and
 * collectDependencies adds the base adapters mapper from the data binding library.
 */
package com.selmerix.anumerology;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmerix.anumerology.databinding.ActivitySplashBindingImpl;
import com.selmerix.anumerology.databinding.ActivityStarterBindingImpl;
import com.selmerix.anumerology.databinding.DialogConfirmDeleteBindingImpl;
import com.selmerix.anumerology.databinding.DialogHelpBindingImpl;
import com.selmerix.anumerology.databinding.DialogLanguageChooserBindingImpl;
import com.selmerix.anumerology.databinding.DialogLoadAdBindingImpl;
import com.selmerix.anumerology.databinding.DialogSplashMessageBindingImpl;
import com.selmerix.anumerology.databinding.FragmentBusinessBindingImpl;
import com.selmerix.anumerology.databinding.FragmentCareerBindingImpl;
import com.selmerix.anumerology.databinding.FragmentChartBindingImpl;
import com.selmerix.anumerology.databinding.FragmentDailyBindingImpl;
import com.selmerix.anumerology.databinding.FragmentFaqBindingImpl;
import com.selmerix.anumerology.databinding.FragmentHealthBindingImpl;
import com.selmerix.anumerology.databinding.FragmentLifeDirectionBindingImpl;
import com.selmerix.anumerology.databinding.FragmentProfileEntryBindingImpl;
import com.selmerix.anumerology.databinding.FragmentProfileListBindingImpl;
import com.selmerix.anumerology.databinding.FragmentQualityBindingImpl;
import com.selmerix.anumerology.databinding.FragmentReportBindingImpl;
import com.selmerix.anumerology.databinding.FragmentSettingsBindingImpl;
import com.selmerix.anumerology.databinding.FragmentStoreBindingImpl;
import com.selmerix.anumerology.databinding.FragmentYearlyBindingImpl;
import com.selmerix.anumerology.databinding.ListItemAdBindingImpl;
import com.selmerix.anumerology.databinding.ListItemBuyBindingImpl;
import com.selmerix.anumerology.databinding.ListItemContentCardBindingImpl;
import com.selmerix.anumerology.databinding.ListItemDirectionCardBindingImpl;
import com.selmerix.anumerology.databinding.ListItemFaqCardBindingImpl;
import com.selmerix.anumerology.databinding.ListItemGeneralReportCardBindingImpl;
import com.selmerix.anumerology.databinding.ListItemHeaderBindingImpl;
import com.selmerix.anumerology.databinding.ListItemHeaderCardBindingImpl;
import com.selmerix.anumerology.databinding.ListItemHelpBindingImpl;
import com.selmerix.anumerology.databinding.ListItemHelpCardBindingImpl;
import com.selmerix.anumerology.databinding.ListItemLanguageBindingImpl;
import com.selmerix.anumerology.databinding.ListItemProfileCardBindingImpl;
import com.selmerix.anumerology.databinding.ListItemStoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout this class knows must appear in four places kept in step: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder and an InnerLayoutIdLookup
 * entry. A layout missing from the first lookup makes getDataBinder return null, and one missing
 * from the last makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 34 with no gaps. 0 is left unused because SparseIntArray.get returns 0
   * for a key it lacks, and getDataBinder treats any value not above 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 1;

  private static final int LAYOUT_ACTIVITYSTARTER = 2;

  private static final int LAYOUT_DIALOGCONFIRMDELETE = 3;

  private static final int LAYOUT_DIALOGHELP = 4;

  private static final int LAYOUT_DIALOGLANGUAGECHOOSER = 5;

  private static final int LAYOUT_DIALOGLOADAD = 6;

  private static final int LAYOUT_DIALOGSPLASHMESSAGE = 7;

  private static final int LAYOUT_FRAGMENTBUSINESS = 8;

  private static final int LAYOUT_FRAGMENTCAREER = 9;

  private static final int LAYOUT_FRAGMENTCHART = 10;

  private static final int LAYOUT_FRAGMENTDAILY = 11;

  private static final int LAYOUT_FRAGMENTFAQ = 12;

  private static final int LAYOUT_FRAGMENTHEALTH = 13;

  private static final int LAYOUT_FRAGMENTLIFEDIRECTION = 14;

  private static final int LAYOUT_FRAGMENTPROFILEENTRY = 15;

  private static final int LAYOUT_FRAGMENTPROFILELIST = 16;

  private static final int LAYOUT_FRAGMENTQUALITY = 17;

  private static final int LAYOUT_FRAGMENTREPORT = 18;

  private static final int LAYOUT_FRAGMENTSETTINGS = 19;

  private static final int LAYOUT_FRAGMENTSTORE = 20;

  private static final int LAYOUT_FRAGMENTYEARLY = 21;

  /**
   * List-item layouts start here at 22; the order only fixes which local number each layout gets
   * and has no other effect.
   */
  private static final int LAYOUT_LISTITEMAD = 22;

  private static final int LAYOUT_LISTITEMBUY = 23;

  private static final int LAYOUT_LISTITEMCONTENTCARD = 24;

  private static final int LAYOUT_LISTITEMDIRECTIONCARD = 25;

  private static final int LAYOUT_LISTITEMFAQCARD = 26;

  private static final int LAYOUT_LISTITEMGENERALREPORTCARD = 27;

  private static final int LAYOUT_LISTITEMHEADER = 28;

  private static final int LAYOUT_LISTITEMHEADERCARD = 29;

  private static final int LAYOUT_LISTITEMHELP = 30;

  private static final int LAYOUT_LISTITEMHELPCARD = 31;

  private static final int LAYOUT_LISTITEMLANGUAGE = 32;

  private static final int LAYOUT_LISTITEMPROFILECARD = 33;

  /**
   * Highest local id, 34, which matches the capacity given to both lookup tables below.
   */
  private static final int LAYOUT_LISTITEMSTORE = 34;

  /**
   * Keyed by R.layout resource id and valued by local id; only the two getDataBinder overloads
   * read it, after the static block has filled it on class load.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put pairs a layout resource with its local constant; an R.layout id absent here reads
    // back as 0, so that layout gets no binding from this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_starter, LAYOUT_ACTIVITYSTARTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_delete, LAYOUT_DIALOGCONFIRMDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help, LAYOUT_DIALOGHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_language_chooser, LAYOUT_DIALOGLANGUAGECHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_load_ad, LAYOUT_DIALOGLOADAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash_message, LAYOUT_DIALOGSPLASHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business, LAYOUT_FRAGMENTBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_career, LAYOUT_FRAGMENTCAREER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chart, LAYOUT_FRAGMENTCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily, LAYOUT_FRAGMENTDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health, LAYOUT_FRAGMENTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_direction, LAYOUT_FRAGMENTLIFEDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_entry, LAYOUT_FRAGMENTPROFILEENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_list, LAYOUT_FRAGMENTPROFILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quality, LAYOUT_FRAGMENTQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yearly, LAYOUT_FRAGMENTYEARLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_ad, LAYOUT_LISTITEMAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_buy, LAYOUT_LISTITEMBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_content_card, LAYOUT_LISTITEMCONTENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_direction_card, LAYOUT_LISTITEMDIRECTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_faq_card, LAYOUT_LISTITEMFAQCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_general_report_card, LAYOUT_LISTITEMGENERALREPORTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_header, LAYOUT_LISTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_header_card, LAYOUT_LISTITEMHEADERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_help, LAYOUT_LISTITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_help_card, LAYOUT_LISTITEMHELPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_language, LAYOUT_LISTITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_profile_card, LAYOUT_LISTITEMPROFILECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_store, LAYOUT_LISTITEMSTORE);
  }

  /**
   * Builds the binding for a single-root layout. Example: for R.layout.fragment_faq the lookup
   * yields 12, the view's tag must equal "layout/fragment_faq_0", and a FragmentFaqBindingImpl
   * wrapping that view is returned. An unknown layout id gives null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids not in the lookup give 0, skip the tag check entirely and fall through to return
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, so the check below depends on the tag being set
      // on that view.
      final Object tag = view.getTag();
      // A known layout whose view carries no tag is treated as an error, not a miss, so this
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against one exact string with equals. A tag of another type, or
      // one naming a different layout or suffix, never matches, and the case throws
      // IllegalArgumentException quoting the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASH: {
          // This string must be identical to this layout's key in InnerLayoutIdLookup so that
          // getLayoutId and getDataBinder agree on the tag.
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          // The message names the expected layout and appends the actual tag, so a mismatched
          // suffix shows up directly in the exception text.
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTARTER: {
          if("layout/activity_starter_0".equals(tag)) {
            return new ActivityStarterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_starter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMDELETE: {
          if("layout/dialog_confirm_delete_0".equals(tag)) {
            return new DialogConfirmDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHELP: {
          if("layout/dialog_help_0".equals(tag)) {
            return new DialogHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_help is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLANGUAGECHOOSER: {
          if("layout/dialog_language_chooser_0".equals(tag)) {
            return new DialogLanguageChooserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language_chooser is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADAD: {
          if("layout/dialog_load_ad_0".equals(tag)) {
            return new DialogLoadAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_load_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPLASHMESSAGE: {
          if("layout/dialog_splash_message_0".equals(tag)) {
            return new DialogSplashMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_splash_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESS: {
          if("layout/fragment_business_0".equals(tag)) {
            return new FragmentBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAREER: {
          if("layout/fragment_career_0".equals(tag)) {
            return new FragmentCareerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_career is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHART: {
          if("layout/fragment_chart_0".equals(tag)) {
            return new FragmentChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILY: {
          if("layout/fragment_daily_0".equals(tag)) {
            return new FragmentDailyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if("layout/fragment_faq_0".equals(tag)) {
            return new FragmentFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTH: {
          if("layout/fragment_health_0".equals(tag)) {
            return new FragmentHealthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIFEDIRECTION: {
          if("layout/fragment_life_direction_0".equals(tag)) {
            return new FragmentLifeDirectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_life_direction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILEENTRY: {
          if("layout/fragment_profile_entry_0".equals(tag)) {
            return new FragmentProfileEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILELIST: {
          if("layout/fragment_profile_list_0".equals(tag)) {
            return new FragmentProfileListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUALITY: {
          if("layout/fragment_quality_0".equals(tag)) {
            return new FragmentQualityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quality is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTORE: {
          if("layout/fragment_store_0".equals(tag)) {
            return new FragmentStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYEARLY: {
          if("layout/fragment_yearly_0".equals(tag)) {
            return new FragmentYearlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yearly is invalid. Received: " + tag);
        }
        // List-item cases follow the same pattern; each binding constructor receives the component
        // and the view exactly as passed in.
        case  LAYOUT_LISTITEMAD: {
          if("layout/list_item_ad_0".equals(tag)) {
            return new ListItemAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMBUY: {
          if("layout/list_item_buy_0".equals(tag)) {
            return new ListItemBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCONTENTCARD: {
          if("layout/list_item_content_card_0".equals(tag)) {
            return new ListItemContentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_content_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDIRECTIONCARD: {
          if("layout/list_item_direction_card_0".equals(tag)) {
            return new ListItemDirectionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_direction_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFAQCARD: {
          if("layout/list_item_faq_card_0".equals(tag)) {
            return new ListItemFaqCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_faq_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMGENERALREPORTCARD: {
          if("layout/list_item_general_report_card_0".equals(tag)) {
            return new ListItemGeneralReportCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_general_report_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHEADER: {
          if("layout/list_item_header_0".equals(tag)) {
            return new ListItemHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHEADERCARD: {
          if("layout/list_item_header_card_0".equals(tag)) {
            return new ListItemHeaderCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_header_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHELP: {
          if("layout/list_item_help_0".equals(tag)) {
            return new ListItemHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_help is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHELPCARD: {
          if("layout/list_item_help_card_0".equals(tag)) {
            return new ListItemHelpCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_help_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLANGUAGE: {
          if("layout/list_item_language_0".equals(tag)) {
            return new ListItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROFILECARD: {
          if("layout/list_item_profile_card_0".equals(tag)) {
            return new ListItemProfileCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_profile_card is invalid. Received: " + tag);
        }
        // Last case; adding a layout needs a case here with its own constant, tag string and
        // BindingImpl.
        case  LAYOUT_LISTITEMSTORE: {
          if("layout/list_item_store_0".equals(tag)) {
            return new ListItemStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_store is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case for
    // local ids 1 to 34 either returns or throws.
    return null;
  }

  /**
   * Overload for layouts given as several root views. A null or empty array gives null at once;
   * otherwise only the first view's tag is checked, and a known layout whose first view has no tag
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same lookup as in the single-view overload, so a layout id unknown here also
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; no later entry in the array is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null, for known and unknown layouts alike.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: a tag string such as "layout/dialog_help_0" becomes
   * the R.layout id for dialog_help.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap is touched.
    if (tag == null) {
      return 0;
    }
    // Reading the nested class's static field runs its static block on first use, so the map is
    // filled before this lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A tag not in the map, such as one without the "_0" suffix, gives null here, and null is
    // turned into 0 before the Integer is unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local variable id back to its name; ids 0 through 9 are defined, so for example 9 gives
   * "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so ids outside 0 to 9, negatives included,
    // yield null rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers to be consulted alongside this one: a single instance of the
   * library's base adapters mapper, created fresh on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id names; its static block runs when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten ids put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is named "_all"; the nine ids after it follow the alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "content");
      sKeys.put(3, "direction");
      sKeys.put(4, "faq");
      sKeys.put(5, "language");
      sKeys.put(6, "profile");
      sKeys.put(7, "report");
      sKeys.put(8, "store");
      sKeys.put(9, "vm");
    }
  }

  /**
   * Holds the tag-to-layout map used only by getLayoutId; it is filled once, on first access.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string and valued by boxed R.layout id, with 34 entries, one for each local
     * layout constant.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      sKeys.put("layout/activity_splash_0", com.selmerix.anumerology.R.layout.activity_splash);
      sKeys.put("layout/activity_starter_0", com.selmerix.anumerology.R.layout.activity_starter);
      sKeys.put("layout/dialog_confirm_delete_0", com.selmerix.anumerology.R.layout.dialog_confirm_delete);
      sKeys.put("layout/dialog_help_0", com.selmerix.anumerology.R.layout.dialog_help);
      sKeys.put("layout/dialog_language_chooser_0", com.selmerix.anumerology.R.layout.dialog_language_chooser);
      sKeys.put("layout/dialog_load_ad_0", com.selmerix.anumerology.R.layout.dialog_load_ad);
      sKeys.put("layout/dialog_splash_message_0", com.selmerix.anumerology.R.layout.dialog_splash_message);
      sKeys.put("layout/fragment_business_0", com.selmerix.anumerology.R.layout.fragment_business);
      sKeys.put("layout/fragment_career_0", com.selmerix.anumerology.R.layout.fragment_career);
      sKeys.put("layout/fragment_chart_0", com.selmerix.anumerology.R.layout.fragment_chart);
      sKeys.put("layout/fragment_daily_0", com.selmerix.anumerology.R.layout.fragment_daily);
      sKeys.put("layout/fragment_faq_0", com.selmerix.anumerology.R.layout.fragment_faq);
      sKeys.put("layout/fragment_health_0", com.selmerix.anumerology.R.layout.fragment_health);
      sKeys.put("layout/fragment_life_direction_0", com.selmerix.anumerology.R.layout.fragment_life_direction);
      sKeys.put("layout/fragment_profile_entry_0", com.selmerix.anumerology.R.layout.fragment_profile_entry);
      sKeys.put("layout/fragment_profile_list_0", com.selmerix.anumerology.R.layout.fragment_profile_list);
      sKeys.put("layout/fragment_quality_0", com.selmerix.anumerology.R.layout.fragment_quality);
      sKeys.put("layout/fragment_report_0", com.selmerix.anumerology.R.layout.fragment_report);
      sKeys.put("layout/fragment_settings_0", com.selmerix.anumerology.R.layout.fragment_settings);
      sKeys.put("layout/fragment_store_0", com.selmerix.anumerology.R.layout.fragment_store);
      sKeys.put("layout/fragment_yearly_0", com.selmerix.anumerology.R.layout.fragment_yearly);
      sKeys.put("layout/list_item_ad_0", com.selmerix.anumerology.R.layout.list_item_ad);
      sKeys.put("layout/list_item_buy_0", com.selmerix.anumerology.R.layout.list_item_buy);
      sKeys.put("layout/list_item_content_card_0", com.selmerix.anumerology.R.layout.list_item_content_card);
      sKeys.put("layout/list_item_direction_card_0", com.selmerix.anumerology.R.layout.list_item_direction_card);
      sKeys.put("layout/list_item_faq_card_0", com.selmerix.anumerology.R.layout.list_item_faq_card);
      sKeys.put("layout/list_item_general_report_card_0", com.selmerix.anumerology.R.layout.list_item_general_report_card);
      sKeys.put("layout/list_item_header_0", com.selmerix.anumerology.R.layout.list_item_header);
      sKeys.put("layout/list_item_header_card_0", com.selmerix.anumerology.R.layout.list_item_header_card);
      sKeys.put("layout/list_item_help_0", com.selmerix.anumerology.R.layout.list_item_help);
      sKeys.put("layout/list_item_help_card_0", com.selmerix.anumerology.R.layout.list_item_help_card);
      sKeys.put("layout/list_item_language_0", com.selmerix.anumerology.R.layout.list_item_language);
      sKeys.put("layout/list_item_profile_card_0", com.selmerix.anumerology.R.layout.list_item_profile_card);
      // Last key; each key here repeats the string tested in the matching getDataBinder case, so
      // changing one requires the same change in the other.
      sKeys.put("layout/list_item_store_0", com.selmerix.anumerology.R.layout.list_item_store);
    }
  }
}
