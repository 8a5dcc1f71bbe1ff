/*
 * Maps Android layout resource ids and view tags to the binding classes that wrap inflated views,
 * and maps numeric binding-variable ids back to their names. getDataBinder takes a layout id and a
 * root view. It first translates the id through INTERNAL_LAYOUT_ID_LOOKUP into a small local
 * constant. The switch on that constant then compares the view's tag with the tag strings accepted
 * for that layout and builds the matching binding. getLayoutId goes the other way, from tag string
 * to layout id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All
 * three tables are filled in static initializers and only read afterwards, so class loading is the
 * only ordering the code relies on.
 */
package vn.briveren.digo.citizens;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, only static tables. Every instance therefore answers each lookup
 * identically, and creating several instances changes nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants run from 1 to 57 with no gaps and no zero. SparseIntArray.get returns 0
   * for a key it does not hold, so 0 is kept free to mean "not a layout this mapper knows".
   * getDataBinder tests for a value above 0 before it switches.
   */
  private static final int LAYOUT_FIXEDLABELEDITTEXTVERTICAL = 1;

  /**
   * The resource name starts with an underscore (_pe_process_branch_selection). The constant drops
   * all underscores, while the R.layout field, the tag string and the lookup keys keep them.
   */
  private static final int LAYOUT_PEPROCESSBRANCHSELECTION = 2;

  /**
   * Same naming scheme as above: the underscore-prefixed resource _ttnpa_dangxl gets a constant
   * without underscores. Its tag is still "layout/_ttnpa_dangxl_0".
   */
  private static final int LAYOUT_TTNPADANGXL = 3;

  private static final int LAYOUT_FRAGMENTALLPETITION = 4;

  private static final int LAYOUT_FRAGMENTAPPOINTMENTPROCESSING = 5;

  /**
   * fragment_calendar is one of eleven layouts that have both a default and a layout-sw600dp
   * variant. Both variants share this one constant and one R.layout id, and getDataBinder tells
   * them apart only by the view's tag.
   */
  private static final int LAYOUT_FRAGMENTCALENDAR = 6;

  private static final int LAYOUT_FRAGMENTCANCELRECEPTIONDETAIL = 7;

  private static final int LAYOUT_FRAGMENTCANCELRECEPTIONITEM = 8;

  private static final int LAYOUT_FRAGMENTCANCELRECEPTIONLIST = 9;

  private static final int LAYOUT_FRAGMENTCHITIETCHOTIEPNHAN = 10;

  private static final int LAYOUT_FRAGMENTCHITIETDAXULY = 11;

  private static final int LAYOUT_FRAGMENTCHITIETDANGXULY = 12;

  /**
   * fragment_detail_env also has a layout-sw600dp variant. Both variants reach the switch through
   * this single value 13.
   */
  private static final int LAYOUT_FRAGMENTDETAILENV = 13;

  private static final int LAYOUT_FRAGMENTDETAILNEWS = 14;

  private static final int LAYOUT_FRAGMENTDETAILNOTI = 15;

  private static final int LAYOUT_FRAGMENTDETAILPETITION = 16;

  private static final int LAYOUT_FRAGMENTDETAILSEARCHPETITION = 17;

  private static final int LAYOUT_FRAGMENTELECWABILLDETAIL = 18;

  /**
   * fragment_elecwa_lookup and fragment_elecwa_lookup_input, the next constant, are separate
   * layouts with separate values 20 and 21. Each of them has its own pair of default and sw600dp
   * tags.
   */
  private static final int LAYOUT_FRAGMENTELECWABILLS = 19;

  private static final int LAYOUT_FRAGMENTELECWALOOKUP = 20;

  private static final int LAYOUT_FRAGMENTELECWALOOKUPINPUT = 21;

  private static final int LAYOUT_FRAGMENTFEEDBACKOFFICER = 22;

  private static final int LAYOUT_FRAGMENTFORMSENDMTTQ = 23;

  private static final int LAYOUT_FRAGMENTINFOUSER = 24;

  private static final int LAYOUT_FRAGMENTITEMPETITION = 25;

  private static final int LAYOUT_FRAGMENTITEMSEARCHPETITION = 26;

  private static final int LAYOUT_FRAGMENTMAINNEWPETITION = 27;

  private static final int LAYOUT_FRAGMENTMYDOCUMENT = 28;

  private static final int LAYOUT_FRAGMENTMYDOCUMENTDETAIL = 29;

  private static final int LAYOUT_FRAGMENTPETITIONDETAIL = 30;

  private static final int LAYOUT_FRAGMENTPETITIONLIST = 31;

  private static final int LAYOUT_FRAGMENTPETITIONSTARTPROCESS = 32;

  private static final int LAYOUT_FRAGMENTPROCESSITEM = 33;

  private static final int LAYOUT_FRAGMENTPROCESSEDLIST = 34;

  private static final int LAYOUT_FRAGMENTPUBSERVICEDETAILDOCUMENT = 35;

  private static final int LAYOUT_FRAGMENTSEARCHPETITION = 36;

  private static final int LAYOUT_FRAGMENTTABGENERALDETAIL = 37;

  private static final int LAYOUT_FRAGMENTUPDATEINFO = 38;

  private static final int LAYOUT_FRAGMENTUPDATEPETITION = 39;

  /**
   * item_list_bill has two variants sharing the value 40. In its case the default tag is tested
   * before the sw600dp tag.
   */
  private static final int LAYOUT_ITEMLISTBILL = 40;

  /**
   * The spelling "doucment" must stay identical across this constant, the R.layout field, the tag
   * string and the binding class name. Any mismatch breaks either the lookup or the tag
   * comparison.
   */
  private static final int LAYOUT_ITEMLISTMYDOUCMENT = 41;

  private static final int LAYOUT_ITEMLISTNEWPETITION = 42;

  private static final int LAYOUT_ITEMLISTSUPPLIER = 43;

  private static final int LAYOUT_ITEMLISTWAITINGRECEIVE = 44;

  private static final int LAYOUT_ITEMSHAREFOLLOW = 45;

  private static final int LAYOUT_LAYOUTPEDETAILCOMMENTCARD = 46;

  private static final int LAYOUT_LAYOUTPEDETAILHISTORYCARD = 47;

  private static final int LAYOUT_LAYOUTPETITIONITEM = 48;

  /**
   * layout_search is the last of the eleven two-variant layouts in this list. Its default tag is
   * tested first in the switch.
   */
  private static final int LAYOUT_LAYOUTSEARCH = 49;

  private static final int LAYOUT_PEDETAILACTIVITIES = 50;

  private static final int LAYOUT_PEDETAILANONYMOUSREPORTERINFO = 51;

  private static final int LAYOUT_PEDETAILASSIGNEEINFO = 52;

  private static final int LAYOUT_PEDETAILCHUYENMUCQUANHUYEN = 53;

  private static final int LAYOUT_PEDETAILPROCESSINGINFODANGXL = 54;

  private static final int LAYOUT_PEDETAILPROCESSINGINFOSEARCH = 55;

  private static final int LAYOUT_PEDETAILREPORTERINFO = 56;

  /**
   * The highest value, 57, equals the number of entries put into INTERNAL_LAYOUT_ID_LOOKUP. A new
   * layout would take the next unused value, 58, and need a matching case in the switch.
   */
  private static final int LAYOUT_PEDETAILRESULTINFO = 57;

  /**
   * Translates an R.layout resource id, whose numeric value comes from the resource build and is
   * not known here, into the dense constants above. The switch can then use those small fixed
   * values as case labels. Capacity 57 equals the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(57);

  static {
    // Runs once when the class is initialized. If a put were missing, getDataBinder would return
    // null for that layout instead of building its binding. If two layouts shared a constant, both
    // would reach the same case, and the tag check there would throw for whichever layout the case
    // does not list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout._fixed_label_edit_text_vertical, LAYOUT_FIXEDLABELEDITTEXTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout._pe_process_branch_selection, LAYOUT_PEPROCESSBRANCHSELECTION);
    // Each put pairs one resource id with exactly one constant. Both sw600dp and default variants
    // resolve to the single R.layout field, so they need only one put.
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout._ttnpa_dangxl, LAYOUT_TTNPADANGXL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_all_petition, LAYOUT_FRAGMENTALLPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_appointment_processing, LAYOUT_FRAGMENTAPPOINTMENTPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_cancel_reception_detail, LAYOUT_FRAGMENTCANCELRECEPTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_cancel_reception_item, LAYOUT_FRAGMENTCANCELRECEPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_cancel_reception_list, LAYOUT_FRAGMENTCANCELRECEPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_chi_tiet_cho_tiep_nhan, LAYOUT_FRAGMENTCHITIETCHOTIEPNHAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_chi_tiet_da_xu_ly, LAYOUT_FRAGMENTCHITIETDAXULY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_chi_tiet_dang_xu_ly, LAYOUT_FRAGMENTCHITIETDANGXULY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_detail_env, LAYOUT_FRAGMENTDETAILENV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_detail_news, LAYOUT_FRAGMENTDETAILNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_detail_noti, LAYOUT_FRAGMENTDETAILNOTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_detail_petition, LAYOUT_FRAGMENTDETAILPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_detail_search_petition, LAYOUT_FRAGMENTDETAILSEARCHPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_elecwa_bill_detail, LAYOUT_FRAGMENTELECWABILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_elecwa_bills, LAYOUT_FRAGMENTELECWABILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_elecwa_lookup, LAYOUT_FRAGMENTELECWALOOKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_elecwa_lookup_input, LAYOUT_FRAGMENTELECWALOOKUPINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_feed_back_officer, LAYOUT_FRAGMENTFEEDBACKOFFICER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_form_send_mttq, LAYOUT_FRAGMENTFORMSENDMTTQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_info_user, LAYOUT_FRAGMENTINFOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_item_petition, LAYOUT_FRAGMENTITEMPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_item_search_petition, LAYOUT_FRAGMENTITEMSEARCHPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_main_new_petition, LAYOUT_FRAGMENTMAINNEWPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_my_document, LAYOUT_FRAGMENTMYDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_my_document_detail, LAYOUT_FRAGMENTMYDOCUMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_petition_detail, LAYOUT_FRAGMENTPETITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_petition_list, LAYOUT_FRAGMENTPETITIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_petition_start_process, LAYOUT_FRAGMENTPETITIONSTARTPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_process_item, LAYOUT_FRAGMENTPROCESSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_processed_list, LAYOUT_FRAGMENTPROCESSEDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_pub_service_detail_document, LAYOUT_FRAGMENTPUBSERVICEDETAILDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_search_petition, LAYOUT_FRAGMENTSEARCHPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_tab_general_detail, LAYOUT_FRAGMENTTABGENERALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_update_info, LAYOUT_FRAGMENTUPDATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.fragment_update_petition, LAYOUT_FRAGMENTUPDATEPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.item_list_bill, LAYOUT_ITEMLISTBILL);
    // The key is the R.layout field item_list_my_doucment, spelled exactly as the resource. Its
    // value 41 selects the case that accepts only "layout/item_list_my_doucment_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.item_list_my_doucment, LAYOUT_ITEMLISTMYDOUCMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.item_list_new_petition, LAYOUT_ITEMLISTNEWPETITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.item_list_supplier, LAYOUT_ITEMLISTSUPPLIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.item_list_waitingreceive, LAYOUT_ITEMLISTWAITINGRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.item_share_follow, LAYOUT_ITEMSHAREFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.layout_pe_detail_comment_card, LAYOUT_LAYOUTPEDETAILCOMMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.layout_pe_detail_history_card, LAYOUT_LAYOUTPEDETAILHISTORYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.layout_petition_item, LAYOUT_LAYOUTPETITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.layout_search, LAYOUT_LAYOUTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.pe_detail_activities, LAYOUT_PEDETAILACTIVITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.pe_detail_anonymous_reporter_info, LAYOUT_PEDETAILANONYMOUSREPORTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.pe_detail_assignee_info, LAYOUT_PEDETAILASSIGNEEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.pe_detail_chuyenmuc_quanhuyen, LAYOUT_PEDETAILCHUYENMUCQUANHUYEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.pe_detail_processing_info_dangxl, LAYOUT_PEDETAILPROCESSINGINFODANGXL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.pe_detail_processing_info_search, LAYOUT_PEDETAILPROCESSINGINFOSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.pe_detail_reporter_info, LAYOUT_PEDETAILREPORTERINFO);
    // The last put maps pe_detail_result_info to 57. After this block the table is only read,
    // never changed.
    INTERNAL_LAYOUT_ID_LOOKUP.put(vn.briveren.digo.citizens.R.layout.pe_detail_result_info, LAYOUT_PEDETAILRESULTINFO);
  }

  /**
   * Builds a new binding for a single root view. For example, R.layout.fragment_calendar looks up
   * to 6. A view tagged "layout-sw600dp/fragment_calendar_0" then gets
   * FragmentCalendarBindingSw600dpImpl, and one tagged "layout/fragment_calendar_0" gets
   * FragmentCalendarBindingImpl. Any other tag throws IllegalArgumentException. A layout id absent
   * from the table skips the switch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put yields 0, the SparseIntArray default. That 0 is what routes unknown
    // layouts to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is required only for known layouts. An unknown id returns null without reading the
    // view's tag at all.
    if(localizedLayoutId > 0) {
      // The tag names the resource folder and layout the view was inflated from, in the same
      // strings that InnerLayoutIdLookup uses as keys. It is the only input that picks between
      // variants of one layout.
      final Object tag = view.getTag();
      // A missing tag on a known layout is a hard error rather than a null result, because without
      // it no variant can be chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, and the constants 1 to 57 each have a case.
      // The switch therefore never falls through to the final return for a known layout.
      switch(localizedLayoutId) {
        // Each case accepts exactly the tag strings that InnerLayoutIdLookup maps to the same
        // layout. Adding a variant means editing both this case and that table.
        case  LAYOUT_FIXEDLABELEDITTEXTVERTICAL: {
          // equals is called on the string literal, so only a String tag with exactly this text
          // matches. A tag of any other type falls through to the throw.
          if ("layout/_fixed_label_edit_text_vertical_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FixedLabelEditTextVerticalBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag. This shows the mismatch when
          // a view inflated from one layout is passed together with another layout's id.
          throw new IllegalArgumentException("The tag for _fixed_label_edit_text_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_PEPROCESSBRANCHSELECTION: {
          if ("layout/_pe_process_branch_selection_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.PeProcessBranchSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _pe_process_branch_selection is invalid. Received: " + tag);
        }
        // Single-variant case for _ttnpa_dangxl: only the default-folder tag is accepted.
        case  LAYOUT_TTNPADANGXL: {
          if ("layout/_ttnpa_dangxl_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.TtnpaDangxlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for _ttnpa_dangxl is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLPETITION: {
          if ("layout/fragment_all_petition_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentAllPetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_petition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTPROCESSING: {
          if ("layout/fragment_appointment_processing_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentAppointmentProcessingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_processing is invalid. Received: " + tag);
        }
        // Two tags are accepted here, with layout-sw600dp tested first. The two strings differ, so
        // the order of the two ifs never changes which binding is built.
        case  LAYOUT_FRAGMENTCALENDAR: {
          // layout-sw600dp is the Android resource folder for screens whose smallest width is at
          // least 600dp. A view inflated from it gets its own binding class.
          if ("layout-sw600dp/fragment_calendar_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentCalendarBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentCalendarBindingImpl(component, view);
          }
          // Reached when the tag is neither variant, for example a view tagged
          // "layout/fragment_detail_env_0" passed with fragment_calendar's id.
          throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELRECEPTIONDETAIL: {
          if ("layout/fragment_cancel_reception_detail_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentCancelReceptionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_reception_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELRECEPTIONITEM: {
          if ("layout/fragment_cancel_reception_item_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentCancelReceptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_reception_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCANCELRECEPTIONLIST: {
          if ("layout/fragment_cancel_reception_list_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentCancelReceptionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cancel_reception_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHITIETCHOTIEPNHAN: {
          if ("layout/fragment_chi_tiet_cho_tiep_nhan_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentChiTietChoTiepNhanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chi_tiet_cho_tiep_nhan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHITIETDAXULY: {
          if ("layout/fragment_chi_tiet_da_xu_ly_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentChiTietDaXuLyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chi_tiet_da_xu_ly is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHITIETDANGXULY: {
          if ("layout/fragment_chi_tiet_dang_xu_ly_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentChiTietDangXuLyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chi_tiet_dang_xu_ly is invalid. Received: " + tag);
        }
        // Same two-variant pattern as fragment_calendar, with the sw600dp tag checked first. A
        // match builds FragmentDetailEnvBindingSw600dpImpl instead of
        // FragmentDetailEnvBindingImpl.
        case  LAYOUT_FRAGMENTDETAILENV: {
          if ("layout-sw600dp/fragment_detail_env_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentDetailEnvBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_detail_env_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentDetailEnvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_env is invalid. Received: " + tag);
        }
        // Two variants, sw600dp checked first. Both tags map to R.layout.fragment_detail_news in
        // getLayoutId.
        case  LAYOUT_FRAGMENTDETAILNEWS: {
          if ("layout-sw600dp/fragment_detail_news_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentDetailNewsBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_detail_news_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentDetailNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_news is invalid. Received: " + tag);
        }
        // Two variants, sw600dp checked first. The throw below covers every other tag.
        case  LAYOUT_FRAGMENTDETAILNOTI: {
          if ("layout-sw600dp/fragment_detail_noti_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentDetailNotiBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_detail_noti_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentDetailNotiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_noti is invalid. Received: " + tag);
        }
        // Single-variant case: a view tagged with a layout-sw600dp folder name would not match and
        // would throw.
        case  LAYOUT_FRAGMENTDETAILPETITION: {
          if ("layout/fragment_detail_petition_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentDetailPetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_petition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSEARCHPETITION: {
          if ("layout/fragment_detail_search_petition_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentDetailSearchPetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail_search_petition is invalid. Received: " + tag);
        }
        // Here the default variant is tested before layout-sw600dp, the reverse of
        // fragment_calendar. Since the tags are distinct strings, either order gives the same
        // result.
        case  LAYOUT_FRAGMENTELECWABILLDETAIL: {
          if ("layout/fragment_elecwa_bill_detail_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentElecwaBillDetailBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_elecwa_bill_detail_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentElecwaBillDetailBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elecwa_bill_detail is invalid. Received: " + tag);
        }
        // Default tag first, then sw600dp, as for fragment_elecwa_bill_detail.
        case  LAYOUT_FRAGMENTELECWABILLS: {
          if ("layout/fragment_elecwa_bills_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentElecwaBillsBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_elecwa_bills_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentElecwaBillsBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elecwa_bills is invalid. Received: " + tag);
        }
        // sw600dp tag first, then the default, as for the detail layouts above.
        case  LAYOUT_FRAGMENTELECWALOOKUP: {
          if ("layout-sw600dp/fragment_elecwa_lookup_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentElecwaLookupBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_elecwa_lookup_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentElecwaLookupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elecwa_lookup is invalid. Received: " + tag);
        }
        // fragment_elecwa_lookup_input is matched against its own two tags only. A view tagged for
        // fragment_elecwa_lookup throws here even though the names share a prefix, because equals
        // compares whole strings.
        case  LAYOUT_FRAGMENTELECWALOOKUPINPUT: {
          if ("layout-sw600dp/fragment_elecwa_lookup_input_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentElecwaLookupInputBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_elecwa_lookup_input_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentElecwaLookupInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_elecwa_lookup_input is invalid. Received: " + tag);
        }
        // Single-variant case, like most layouts in this switch. Exactly one tag string is
        // accepted before the throw.
        case  LAYOUT_FRAGMENTFEEDBACKOFFICER: {
          if ("layout/fragment_feed_back_officer_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentFeedBackOfficerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back_officer is invalid. Received: " + tag);
        }
        // Single-variant case. The tag keeps the resource name as written,
        // "fragment_form_send_mttq".
        case  LAYOUT_FRAGMENTFORMSENDMTTQ: {
          if ("layout/fragment_form_send_mttq_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentFormSendMttqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_send_mttq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFOUSER: {
          if ("layout/fragment_info_user_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentInfoUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMPETITION: {
          if ("layout/fragment_item_petition_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentItemPetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_petition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMSEARCHPETITION: {
          if ("layout/fragment_item_search_petition_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentItemSearchPetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_search_petition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINNEWPETITION: {
          if ("layout/fragment_main_new_petition_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentMainNewPetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_new_petition is invalid. Received: " + tag);
        }
        // fragment_my_document and fragment_my_document_detail are separate cases, each matched by
        // its full tag string, so neither accepts the other's views.
        case  LAYOUT_FRAGMENTMYDOCUMENT: {
          if ("layout/fragment_my_document_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentMyDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDOCUMENTDETAIL: {
          if ("layout/fragment_my_document_detail_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentMyDocumentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_document_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPETITIONDETAIL: {
          if ("layout/fragment_petition_detail_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentPetitionDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_petition_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPETITIONLIST: {
          if ("layout/fragment_petition_list_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentPetitionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_petition_list is invalid. Received: " + tag);
        }
        // Single-variant case building FragmentPetitionStartProcessBindingImpl.
        case  LAYOUT_FRAGMENTPETITIONSTARTPROCESS: {
          if ("layout/fragment_petition_start_process_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentPetitionStartProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_petition_start_process is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCESSITEM: {
          if ("layout/fragment_process_item_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentProcessItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_process_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROCESSEDLIST: {
          if ("layout/fragment_processed_list_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentProcessedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_processed_list is invalid. Received: " + tag);
        }
        // Single-variant case building FragmentPubServiceDetailDocumentBindingImpl.
        case  LAYOUT_FRAGMENTPUBSERVICEDETAILDOCUMENT: {
          if ("layout/fragment_pub_service_detail_document_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentPubServiceDetailDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pub_service_detail_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHPETITION: {
          if ("layout/fragment_search_petition_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentSearchPetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_petition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABGENERALDETAIL: {
          if ("layout/fragment_tab_general_detail_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentTabGeneralDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_general_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEINFO: {
          if ("layout/fragment_update_info_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentUpdateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPETITION: {
          if ("layout/fragment_update_petition_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.FragmentUpdatePetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_petition is invalid. Received: " + tag);
        }
        // Two variants with the default tag tested first. ItemListBillBindingSw600dpImpl is built
        // only for the sw600dp tag.
        case  LAYOUT_ITEMLISTBILL: {
          if ("layout/item_list_bill_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.ItemListBillBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_list_bill_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.ItemListBillBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_bill is invalid. Received: " + tag);
        }
        // The tag string and the binding class name carry the same "doucment" spelling as the
        // resource. Renaming only one of them would make this case throw for every view.
        case  LAYOUT_ITEMLISTMYDOUCMENT: {
          if ("layout/item_list_my_doucment_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.ItemListMyDoucmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_my_doucment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTNEWPETITION: {
          if ("layout/item_list_new_petition_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.ItemListNewPetitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_new_petition is invalid. Received: " + tag);
        }
        // Two variants with the default tag tested first, like item_list_bill.
        case  LAYOUT_ITEMLISTSUPPLIER: {
          if ("layout/item_list_supplier_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.ItemListSupplierBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_list_supplier_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.ItemListSupplierBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_supplier is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTWAITINGRECEIVE: {
          if ("layout/item_list_waitingreceive_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.ItemListWaitingreceiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_waitingreceive is invalid. Received: " + tag);
        }
        // Single-variant case for item_share_follow.
        case  LAYOUT_ITEMSHAREFOLLOW: {
          if ("layout/item_share_follow_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.ItemShareFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_share_follow is invalid. Received: " + tag);
        }
        // Single-variant case. The tag keeps the "layout_" prefix that is part of the resource
        // name, giving "layout/layout_pe_detail_comment_card_0".
        case  LAYOUT_LAYOUTPEDETAILCOMMENTCARD: {
          if ("layout/layout_pe_detail_comment_card_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.LayoutPeDetailCommentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pe_detail_comment_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPEDETAILHISTORYCARD: {
          if ("layout/layout_pe_detail_history_card_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.LayoutPeDetailHistoryCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pe_detail_history_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPETITIONITEM: {
          if ("layout/layout_petition_item_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.LayoutPetitionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_petition_item is invalid. Received: " + tag);
        }
        // Two variants with the default tag first. This is the last two-variant layout in the
        // switch.
        case  LAYOUT_LAYOUTSEARCH: {
          if ("layout/layout_search_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.LayoutSearchBindingImpl(component, view);
          }
          if ("layout-sw600dp/layout_search_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.LayoutSearchBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_search is invalid. Received: " + tag);
        }
        case  LAYOUT_PEDETAILACTIVITIES: {
          if ("layout/pe_detail_activities_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.PeDetailActivitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pe_detail_activities is invalid. Received: " + tag);
        }
        // pe_detail_anonymous_reporter_info and pe_detail_reporter_info are separate layouts with
        // separate cases and separate binding classes.
        case  LAYOUT_PEDETAILANONYMOUSREPORTERINFO: {
          if ("layout/pe_detail_anonymous_reporter_info_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.PeDetailAnonymousReporterInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pe_detail_anonymous_reporter_info is invalid. Received: " + tag);
        }
        case  LAYOUT_PEDETAILASSIGNEEINFO: {
          if ("layout/pe_detail_assignee_info_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.PeDetailAssigneeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pe_detail_assignee_info is invalid. Received: " + tag);
        }
        // Single-variant case. The resource name is used exactly as written in the tag and the
        // class name.
        case  LAYOUT_PEDETAILCHUYENMUCQUANHUYEN: {
          if ("layout/pe_detail_chuyenmuc_quanhuyen_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.PeDetailChuyenmucQuanhuyenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pe_detail_chuyenmuc_quanhuyen is invalid. Received: " + tag);
        }
        case  LAYOUT_PEDETAILPROCESSINGINFODANGXL: {
          if ("layout/pe_detail_processing_info_dangxl_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.PeDetailProcessingInfoDangxlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pe_detail_processing_info_dangxl is invalid. Received: " + tag);
        }
        case  LAYOUT_PEDETAILPROCESSINGINFOSEARCH: {
          if ("layout/pe_detail_processing_info_search_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.PeDetailProcessingInfoSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pe_detail_processing_info_search is invalid. Received: " + tag);
        }
        case  LAYOUT_PEDETAILREPORTERINFO: {
          if ("layout/pe_detail_reporter_info_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.PeDetailReporterInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pe_detail_reporter_info is invalid. Received: " + tag);
        }
        // Last case, value 57. Like every other case, it ends in a throw when the tag does not
        // match.
        case  LAYOUT_PEDETAILRESULTINFO: {
          if ("layout/pe_detail_result_info_0".equals(tag)) {
            return new vn.briveren.digo.citizens.databinding.PeDetailResultInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pe_detail_result_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. A null result here is distinct from the exceptions thrown for a
    // missing or mismatched tag.
    return null;
  }

  /**
   * Variant taking several root views. It returns null for a null or empty array. For a known
   * layout, it throws RuntimeException if the first view has no tag. Every path that does not
   * throw returns null, because no layout has a case here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 means the layout id is unknown, and then no
    // tag is read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the switch: turns a tag string back into its R.layout id. Both variants of a layout
   * give the same id. For example, "layout/item_list_bill_0" and "layout-sw600dp/item_list_bill_0"
   * both return R.layout.item_list_bill. Null and unrecognized tags return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns the same 0 that an unknown tag would give, without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static initializer. The 68-entry map
    // is therefore built on the first call to this method, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the conversion to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered under a numeric id. For example, 15 gives "isWaterMode",
   * 31 gives "viewModel" and 0 gives "_all". Ids outside 0 to 33 return null, SparseArray's
   * default for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, this lazily initializes the nested lookup class on first use. The result
    // is returned as is, including null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call. It holds one element, the androidx base adapters mapper, so
   * anything combining mappers can include that one alongside this one. The capacity of 1 matches
   * the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keys are the contiguous ids 0 to 33, one name each. After "_all" at 0, the names appear in
   * ascending character-code order, with uppercase before lowercase ("daXuLy" before "dangXuLy").
   * Only convertBrIdToString reads the table.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 34 equals the number of puts, ids 0 through 33.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);
    static {
      // Id 0 maps to "_all". It is a valid key, so convertBrIdToString(0) returns that string
      // rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "bill");
      sKeys.put(2, "billInteract");
      sKeys.put(3, "choTiepNhan");
      sKeys.put(4, "clearIcon");
      sKeys.put(5, "comment");
      sKeys.put(6, "daXuLy");
      sKeys.put(7, "dangXuLy");
      sKeys.put(8, "detail");
      sKeys.put(9, "detailDoc");
      sKeys.put(10, "detailViewModel");
      sKeys.put(11, "displayConfig");
      sKeys.put(12, "dtoUser");
      sKeys.put(13, "history");
      sKeys.put(14, "huyTiepNhan");
      sKeys.put(15, "isWaterMode");
      sKeys.put(16, "label");
      sKeys.put(17, "model");
      sKeys.put(18, "myDocument");
      sKeys.put(19, "myDocumentDetail");
      sKeys.put(20, "myDocumentViewModel");
      sKeys.put(21, "petDetailViewModel");
      sKeys.put(22, "petition");
      sKeys.put(23, "petitionViewModel");
      sKeys.put(24, "position");
      sKeys.put(25, "searchHint");
      sKeys.put(26, "searchIcon");
      sKeys.put(27, "share");
      sKeys.put(28, "singleLine");
      sKeys.put(29, "supplier");
      sKeys.put(30, "total");
      sKeys.put(31, "viewModel");
      // "vm" (32) and "viewModel" (31) are distinct ids with distinct names. Looking up one never
      // yields the other.
      sKeys.put(32, "vm");
      sKeys.put(33, "waiting");
    }
  }

  /**
   * Holds 68 tag strings: one for each of the 57 layouts, plus a second tag for each of the 11
   * layouts with a layout-sw600dp variant. Every key here must be a tag that the matching switch
   * case accepts. Otherwise getLayoutId would return an id whose getDataBinder call then throws
   * for that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys need a HashMap rather than a SparseArray. The map is filled once in the static
     * block and only read by getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);
    static {
      sKeys.put("layout/_fixed_label_edit_text_vertical_0", vn.briveren.digo.citizens.R.layout._fixed_label_edit_text_vertical);
      sKeys.put("layout/_pe_process_branch_selection_0", vn.briveren.digo.citizens.R.layout._pe_process_branch_selection);
      sKeys.put("layout/_ttnpa_dangxl_0", vn.briveren.digo.citizens.R.layout._ttnpa_dangxl);
      sKeys.put("layout/fragment_all_petition_0", vn.briveren.digo.citizens.R.layout.fragment_all_petition);
      sKeys.put("layout/fragment_appointment_processing_0", vn.briveren.digo.citizens.R.layout.fragment_appointment_processing);
      // Two keys with one value: the layout-sw600dp and default tags of fragment_calendar both
      // resolve to R.layout.fragment_calendar. The layout id alone cannot reveal which variant was
      // inflated.
      sKeys.put("layout-sw600dp/fragment_calendar_0", vn.briveren.digo.citizens.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_calendar_0", vn.briveren.digo.citizens.R.layout.fragment_calendar);
      sKeys.put("layout/fragment_cancel_reception_detail_0", vn.briveren.digo.citizens.R.layout.fragment_cancel_reception_detail);
      sKeys.put("layout/fragment_cancel_reception_item_0", vn.briveren.digo.citizens.R.layout.fragment_cancel_reception_item);
      sKeys.put("layout/fragment_cancel_reception_list_0", vn.briveren.digo.citizens.R.layout.fragment_cancel_reception_list);
      sKeys.put("layout/fragment_chi_tiet_cho_tiep_nhan_0", vn.briveren.digo.citizens.R.layout.fragment_chi_tiet_cho_tiep_nhan);
      sKeys.put("layout/fragment_chi_tiet_da_xu_ly_0", vn.briveren.digo.citizens.R.layout.fragment_chi_tiet_da_xu_ly);
      sKeys.put("layout/fragment_chi_tiet_dang_xu_ly_0", vn.briveren.digo.citizens.R.layout.fragment_chi_tiet_dang_xu_ly);
      sKeys.put("layout-sw600dp/fragment_detail_env_0", vn.briveren.digo.citizens.R.layout.fragment_detail_env);
      sKeys.put("layout/fragment_detail_env_0", vn.briveren.digo.citizens.R.layout.fragment_detail_env);
      sKeys.put("layout-sw600dp/fragment_detail_news_0", vn.briveren.digo.citizens.R.layout.fragment_detail_news);
      sKeys.put("layout/fragment_detail_news_0", vn.briveren.digo.citizens.R.layout.fragment_detail_news);
      sKeys.put("layout-sw600dp/fragment_detail_noti_0", vn.briveren.digo.citizens.R.layout.fragment_detail_noti);
      sKeys.put("layout/fragment_detail_noti_0", vn.briveren.digo.citizens.R.layout.fragment_detail_noti);
      sKeys.put("layout/fragment_detail_petition_0", vn.briveren.digo.citizens.R.layout.fragment_detail_petition);
      sKeys.put("layout/fragment_detail_search_petition_0", vn.briveren.digo.citizens.R.layout.fragment_detail_search_petition);
      // For this layout the default key is listed before the sw600dp key, matching the order of
      // checks in its switch case. Map order has no effect on lookups.
      sKeys.put("layout/fragment_elecwa_bill_detail_0", vn.briveren.digo.citizens.R.layout.fragment_elecwa_bill_detail);
      sKeys.put("layout-sw600dp/fragment_elecwa_bill_detail_0", vn.briveren.digo.citizens.R.layout.fragment_elecwa_bill_detail);
      sKeys.put("layout/fragment_elecwa_bills_0", vn.briveren.digo.citizens.R.layout.fragment_elecwa_bills);
      sKeys.put("layout-sw600dp/fragment_elecwa_bills_0", vn.briveren.digo.citizens.R.layout.fragment_elecwa_bills);
      sKeys.put("layout-sw600dp/fragment_elecwa_lookup_0", vn.briveren.digo.citizens.R.layout.fragment_elecwa_lookup);
      sKeys.put("layout/fragment_elecwa_lookup_0", vn.briveren.digo.citizens.R.layout.fragment_elecwa_lookup);
      sKeys.put("layout-sw600dp/fragment_elecwa_lookup_input_0", vn.briveren.digo.citizens.R.layout.fragment_elecwa_lookup_input);
      sKeys.put("layout/fragment_elecwa_lookup_input_0", vn.briveren.digo.citizens.R.layout.fragment_elecwa_lookup_input);
      sKeys.put("layout/fragment_feed_back_officer_0", vn.briveren.digo.citizens.R.layout.fragment_feed_back_officer);
      sKeys.put("layout/fragment_form_send_mttq_0", vn.briveren.digo.citizens.R.layout.fragment_form_send_mttq);
      sKeys.put("layout/fragment_info_user_0", vn.briveren.digo.citizens.R.layout.fragment_info_user);
      sKeys.put("layout/fragment_item_petition_0", vn.briveren.digo.citizens.R.layout.fragment_item_petition);
      sKeys.put("layout/fragment_item_search_petition_0", vn.briveren.digo.citizens.R.layout.fragment_item_search_petition);
      sKeys.put("layout/fragment_main_new_petition_0", vn.briveren.digo.citizens.R.layout.fragment_main_new_petition);
      sKeys.put("layout/fragment_my_document_0", vn.briveren.digo.citizens.R.layout.fragment_my_document);
      sKeys.put("layout/fragment_my_document_detail_0", vn.briveren.digo.citizens.R.layout.fragment_my_document_detail);
      sKeys.put("layout/fragment_petition_detail_0", vn.briveren.digo.citizens.R.layout.fragment_petition_detail);
      sKeys.put("layout/fragment_petition_list_0", vn.briveren.digo.citizens.R.layout.fragment_petition_list);
      sKeys.put("layout/fragment_petition_start_process_0", vn.briveren.digo.citizens.R.layout.fragment_petition_start_process);
      sKeys.put("layout/fragment_process_item_0", vn.briveren.digo.citizens.R.layout.fragment_process_item);
      sKeys.put("layout/fragment_processed_list_0", vn.briveren.digo.citizens.R.layout.fragment_processed_list);
      sKeys.put("layout/fragment_pub_service_detail_document_0", vn.briveren.digo.citizens.R.layout.fragment_pub_service_detail_document);
      sKeys.put("layout/fragment_search_petition_0", vn.briveren.digo.citizens.R.layout.fragment_search_petition);
      sKeys.put("layout/fragment_tab_general_detail_0", vn.briveren.digo.citizens.R.layout.fragment_tab_general_detail);
      sKeys.put("layout/fragment_update_info_0", vn.briveren.digo.citizens.R.layout.fragment_update_info);
      sKeys.put("layout/fragment_update_petition_0", vn.briveren.digo.citizens.R.layout.fragment_update_petition);
      sKeys.put("layout/item_list_bill_0", vn.briveren.digo.citizens.R.layout.item_list_bill);
      sKeys.put("layout-sw600dp/item_list_bill_0", vn.briveren.digo.citizens.R.layout.item_list_bill);
      // The key uses the same "doucment" spelling as the tag checked in the switch. A key spelled
      // differently would never match a real tag.
      sKeys.put("layout/item_list_my_doucment_0", vn.briveren.digo.citizens.R.layout.item_list_my_doucment);
      sKeys.put("layout/item_list_new_petition_0", vn.briveren.digo.citizens.R.layout.item_list_new_petition);
      sKeys.put("layout/item_list_supplier_0", vn.briveren.digo.citizens.R.layout.item_list_supplier);
      sKeys.put("layout-sw600dp/item_list_supplier_0", vn.briveren.digo.citizens.R.layout.item_list_supplier);
      sKeys.put("layout/item_list_waitingreceive_0", vn.briveren.digo.citizens.R.layout.item_list_waitingreceive);
      sKeys.put("layout/item_share_follow_0", vn.briveren.digo.citizens.R.layout.item_share_follow);
      sKeys.put("layout/layout_pe_detail_comment_card_0", vn.briveren.digo.citizens.R.layout.layout_pe_detail_comment_card);
      sKeys.put("layout/layout_pe_detail_history_card_0", vn.briveren.digo.citizens.R.layout.layout_pe_detail_history_card);
      sKeys.put("layout/layout_petition_item_0", vn.briveren.digo.citizens.R.layout.layout_petition_item);
      sKeys.put("layout/layout_search_0", vn.briveren.digo.citizens.R.layout.layout_search);
      sKeys.put("layout-sw600dp/layout_search_0", vn.briveren.digo.citizens.R.layout.layout_search);
      sKeys.put("layout/pe_detail_activities_0", vn.briveren.digo.citizens.R.layout.pe_detail_activities);
      sKeys.put("layout/pe_detail_anonymous_reporter_info_0", vn.briveren.digo.citizens.R.layout.pe_detail_anonymous_reporter_info);
      sKeys.put("layout/pe_detail_assignee_info_0", vn.briveren.digo.citizens.R.layout.pe_detail_assignee_info);
      sKeys.put("layout/pe_detail_chuyenmuc_quanhuyen_0", vn.briveren.digo.citizens.R.layout.pe_detail_chuyenmuc_quanhuyen);
      sKeys.put("layout/pe_detail_processing_info_dangxl_0", vn.briveren.digo.citizens.R.layout.pe_detail_processing_info_dangxl);
      sKeys.put("layout/pe_detail_processing_info_search_0", vn.briveren.digo.citizens.R.layout.pe_detail_processing_info_search);
      sKeys.put("layout/pe_detail_reporter_info_0", vn.briveren.digo.citizens.R.layout.pe_detail_reporter_info);
      // Last entry. Together with the sw600dp keys above, it brings the map to 68 entries, the
      // same number as the capacity passed to the constructor.
      sKeys.put("layout/pe_detail_result_info_0", vn.briveren.digo.citizens.R.layout.pe_detail_result_info);
    }
  }
}
