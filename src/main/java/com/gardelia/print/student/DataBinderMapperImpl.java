/*
 * Maps Android layout resource ids and view tags to data-binding objects for 59 layouts. A static
 * SparseIntArray turns each R.layout id into a local number from 1 to 59. The single-view
 * getDataBinder switches on that number, checks the root view's tag against the one string
 * accepted for that layout, and constructs the matching binding class from the given component and
 * view. getLayoutId works the other way, from a tag string back to an R.layout id, through a
 * HashMap held in a nested class, and convertBrIdToString names binding-variable ids through a
 * second nested table. All tables are filled once during class initialisation and only read
 * afterwards, so the numbers, case labels, tag strings and both layout tables must stay consistent
 * with each other.
 */
package com.gardelia.print.student;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardelia.print.student.R;
import com.gardelia.print.student.databinding.ActivityMainBindingImpl;
import com.gardelia.print.student.databinding.CameraFragmentBindingImpl;
import com.gardelia.print.student.databinding.DialogGetCodeBindingImpl;
import com.gardelia.print.student.databinding.DialogPhotoViewBindingImpl;
import com.gardelia.print.student.databinding.DialogSubjectSelectBindingImpl;
import com.gardelia.print.student.databinding.ErrorCardFragmentBindingImpl;
import com.gardelia.print.student.databinding.FragmentActiveCardBindingImpl;
import com.gardelia.print.student.databinding.FragmentBaseTitleBindingImpl;
import com.gardelia.print.student.databinding.FragmentBookCatagalogueListBindingImpl;
import com.gardelia.print.student.databinding.FragmentBookCatagalogueQuestionSelectListBindingImpl;
import com.gardelia.print.student.databinding.FragmentBookViewpagerBindingImpl;
import com.gardelia.print.student.databinding.FragmentCameraBindingImpl;
import com.gardelia.print.student.databinding.FragmentCardBuyBindingImpl;
import com.gardelia.print.student.databinding.FragmentCardPhotoViewBindingImpl;
import com.gardelia.print.student.databinding.FragmentCardResultBindingImpl;
import com.gardelia.print.student.databinding.FragmentCardResultItemBBindingImpl;
import com.gardelia.print.student.databinding.FragmentCardResultItemBindingImpl;
import com.gardelia.print.student.databinding.FragmentCardResultItemChapterBindingImpl;
import com.gardelia.print.student.databinding.FragmentCardResultItemResultBindingImpl;
import com.gardelia.print.student.databinding.FragmentCardrecordViewpagerBindingImpl;
import com.gardelia.print.student.databinding.FragmentClipPhotoBindingImpl;
import com.gardelia.print.student.databinding.FragmentCollectionBindingImpl;
import com.gardelia.print.student.databinding.FragmentDownloadRecordBindingImpl;
import com.gardelia.print.student.databinding.FragmentDownloadTabBindingImpl;
import com.gardelia.print.student.databinding.FragmentErrorQuestionGridBindingImpl;
import com.gardelia.print.student.databinding.FragmentErrorVariableBookBindingImpl;
import com.gardelia.print.student.databinding.FragmentForgetpswInputphoneBindingImpl;
import com.gardelia.print.student.databinding.FragmentGuideBindingImpl;
import com.gardelia.print.student.databinding.FragmentHomeBindingImpl;
import com.gardelia.print.student.databinding.FragmentLoginAccountBindingImpl;
import com.gardelia.print.student.databinding.FragmentLoginCardBindingImpl;
import com.gardelia.print.student.databinding.FragmentLoginPswBindingImpl;
import com.gardelia.print.student.databinding.FragmentLoginScanBindingImpl;
import com.gardelia.print.student.databinding.FragmentMainBindingImpl;
import com.gardelia.print.student.databinding.FragmentMultiImageSelectBindingImpl;
import com.gardelia.print.student.databinding.FragmentMyQuestionBookBindingImpl;
import com.gardelia.print.student.databinding.FragmentOpencvBindingImpl;
import com.gardelia.print.student.databinding.FragmentPayRecordBindingImpl;
import com.gardelia.print.student.databinding.FragmentPdfPreviewBindingImpl;
import com.gardelia.print.student.databinding.FragmentPdfRecordBindingImpl;
import com.gardelia.print.student.databinding.FragmentPersonCenterBindingImpl;
import com.gardelia.print.student.databinding.FragmentPhotoViewBindingImpl;
import com.gardelia.print.student.databinding.FragmentPhotoViewPagerBindingImpl;
import com.gardelia.print.student.databinding.FragmentResetPswBindingImpl;
import com.gardelia.print.student.databinding.FragmentSelectChapterBindingImpl;
import com.gardelia.print.student.databinding.FragmentSetNewPswBindingImpl;
import com.gardelia.print.student.databinding.FragmentSettingBindingImpl;
import com.gardelia.print.student.databinding.FragmentTaskViewpagerBindingImpl;
import com.gardelia.print.student.databinding.FragmentUploadCardRecordBindingImpl;
import com.gardelia.print.student.databinding.FragmentUserInfoBindingImpl;
import com.gardelia.print.student.databinding.FragmentUserPersonPrivateBindingImpl;
import com.gardelia.print.student.databinding.FragmentUserRuleBindingImpl;
import com.gardelia.print.student.databinding.FragmentVariableQuestionGridBindingImpl;
import com.gardelia.print.student.databinding.FragmentVariableQuestionSelectBindingImpl;
import com.gardelia.print.student.databinding.FragmentWelcomeBindingImpl;
import com.gardelia.print.student.databinding.FragmentWelcomeGuideBindingImpl;
import com.gardelia.print.student.databinding.ItemSubjectSingleSelectedBindingImpl;
import com.gardelia.print.student.databinding.LayoutTitleBindingImpl;
import com.gardelia.print.student.databinding.RightCardFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance behaves alike and every method reads only the static
 * tables; it takes part in the androidx DataBinderMapper contract by overriding its lookup
 * methods.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of these layouts". For example,
   * R.layout.activity_main is stored as 1 and selects the first case of the switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_CAMERAFRAGMENT = 2;

  private static final int LAYOUT_DIALOGGETCODE = 3;

  private static final int LAYOUT_DIALOGPHOTOVIEW = 4;

  private static final int LAYOUT_DIALOGSUBJECTSELECT = 5;

  private static final int LAYOUT_ERRORCARDFRAGMENT = 6;

  private static final int LAYOUT_FRAGMENTACTIVECARD = 7;

  private static final int LAYOUT_FRAGMENTBASETITLE = 8;

  private static final int LAYOUT_FRAGMENTBOOKCATAGALOGUELIST = 9;

  private static final int LAYOUT_FRAGMENTBOOKCATAGALOGUEQUESTIONSELECTLIST = 10;

  private static final int LAYOUT_FRAGMENTBOOKVIEWPAGER = 11;

  private static final int LAYOUT_FRAGMENTCAMERA = 12;

  private static final int LAYOUT_FRAGMENTCARDBUY = 13;

  private static final int LAYOUT_FRAGMENTCARDPHOTOVIEW = 14;

  private static final int LAYOUT_FRAGMENTCARDRESULT = 15;

  /**
   * The numbers follow the alphabetical order of the layout names, so fragment_card_result_item
   * gets 16 and fragment_card_result_item_b, which sorts after it, gets 17. Any value works as
   * long as it is positive and unique, so a new layout can simply take 60.
   */
  private static final int LAYOUT_FRAGMENTCARDRESULTITEM = 16;

  private static final int LAYOUT_FRAGMENTCARDRESULTITEMB = 17;

  private static final int LAYOUT_FRAGMENTCARDRESULTITEMCHAPTER = 18;

  private static final int LAYOUT_FRAGMENTCARDRESULTITEMRESULT = 19;

  private static final int LAYOUT_FRAGMENTCARDRECORDVIEWPAGER = 20;

  private static final int LAYOUT_FRAGMENTCLIPPHOTO = 21;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 22;

  private static final int LAYOUT_FRAGMENTDOWNLOADRECORD = 23;

  private static final int LAYOUT_FRAGMENTDOWNLOADTAB = 24;

  private static final int LAYOUT_FRAGMENTERRORQUESTIONGRID = 25;

  private static final int LAYOUT_FRAGMENTERRORVARIABLEBOOK = 26;

  private static final int LAYOUT_FRAGMENTFORGETPSWINPUTPHONE = 27;

  private static final int LAYOUT_FRAGMENTGUIDE = 28;

  private static final int LAYOUT_FRAGMENTHOME = 29;

  private static final int LAYOUT_FRAGMENTLOGINACCOUNT = 30;

  private static final int LAYOUT_FRAGMENTLOGINCARD = 31;

  private static final int LAYOUT_FRAGMENTLOGINPSW = 32;

  private static final int LAYOUT_FRAGMENTLOGINSCAN = 33;

  private static final int LAYOUT_FRAGMENTMAIN = 34;

  private static final int LAYOUT_FRAGMENTMULTIIMAGESELECT = 35;

  private static final int LAYOUT_FRAGMENTMYQUESTIONBOOK = 36;

  /**
   * Like every constant here, this one is read in exactly two places: as the value stored by the
   * static block and as a case label. Renaming or renumbering it therefore touches only those two
   * places.
   */
  private static final int LAYOUT_FRAGMENTOPENCV = 37;

  private static final int LAYOUT_FRAGMENTPAYRECORD = 38;

  private static final int LAYOUT_FRAGMENTPDFPREVIEW = 39;

  private static final int LAYOUT_FRAGMENTPDFRECORD = 40;

  private static final int LAYOUT_FRAGMENTPERSONCENTER = 41;

  private static final int LAYOUT_FRAGMENTPHOTOVIEW = 42;

  private static final int LAYOUT_FRAGMENTPHOTOVIEWPAGER = 43;

  private static final int LAYOUT_FRAGMENTRESETPSW = 44;

  private static final int LAYOUT_FRAGMENTSELECTCHAPTER = 45;

  private static final int LAYOUT_FRAGMENTSETNEWPSW = 46;

  private static final int LAYOUT_FRAGMENTSETTING = 47;

  private static final int LAYOUT_FRAGMENTTASKVIEWPAGER = 48;

  private static final int LAYOUT_FRAGMENTUPLOADCARDRECORD = 49;

  private static final int LAYOUT_FRAGMENTUSERINFO = 50;

  private static final int LAYOUT_FRAGMENTUSERPERSONPRIVATE = 51;

  private static final int LAYOUT_FRAGMENTUSERRULE = 52;

  private static final int LAYOUT_FRAGMENTVARIABLEQUESTIONGRID = 53;

  private static final int LAYOUT_FRAGMENTVARIABLEQUESTIONSELECT = 54;

  private static final int LAYOUT_FRAGMENTWELCOME = 55;

  private static final int LAYOUT_FRAGMENTWELCOMEGUIDE = 56;

  private static final int LAYOUT_ITEMSUBJECTSINGLESELECTED = 57;

  private static final int LAYOUT_LAYOUTTITLE = 58;

  /**
   * 59 is the highest number and also the count of layouts, matching the capacity given to both
   * layout tables. The numbers must stay distinct because each is a case label, and Java rejects
   * two equal case labels in one switch.
   */
  private static final int LAYOUT_RIGHTCARDFRAGMENT = 59;

  /**
   * Turns R.layout resource ids, which are large sparse values, into the dense numbers 1..59 that
   * the switch uses. SparseIntArray keeps its keys sorted and finds them by binary search, so a
   * lookup among 59 keys needs at most six comparisons. The capacity of 59 lets the static block
   * fill it without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Runs once, when the class is initialised, so the table is complete before any method can
    // read it. Each put pairs one layout resource with its number. Putting the same resource twice
    // would keep only the later number, and the earlier case would become unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // camera_fragment (2) and fragment_camera (12) are separate layouts, each with its own key,
    // tag string and binding class, so a view from one cannot be bound as the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_fragment, LAYOUT_CAMERAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_get_code, LAYOUT_DIALOGGETCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_view, LAYOUT_DIALOGPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subject_select, LAYOUT_DIALOGSUBJECTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_card_fragment, LAYOUT_ERRORCARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_card, LAYOUT_FRAGMENTACTIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_title, LAYOUT_FRAGMENTBASETITLE);
    // The two catagalogue layouts share a prefix but are different resources and keys, so they map
    // to 9 and 10 and accept different tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_catagalogue_list, LAYOUT_FRAGMENTBOOKCATAGALOGUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_catagalogue_question_select_list, LAYOUT_FRAGMENTBOOKCATAGALOGUEQUESTIONSELECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_viewpager, LAYOUT_FRAGMENTBOOKVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_buy, LAYOUT_FRAGMENTCARDBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_photo_view, LAYOUT_FRAGMENTCARDPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_result, LAYOUT_FRAGMENTCARDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_result_item, LAYOUT_FRAGMENTCARDRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_result_item_b, LAYOUT_FRAGMENTCARDRESULTITEMB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_result_item_chapter, LAYOUT_FRAGMENTCARDRESULTITEMCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_card_result_item_result, LAYOUT_FRAGMENTCARDRESULTITEMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cardrecord_viewpager, LAYOUT_FRAGMENTCARDRECORDVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clip_photo, LAYOUT_FRAGMENTCLIPPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_record, LAYOUT_FRAGMENTDOWNLOADRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_tab, LAYOUT_FRAGMENTDOWNLOADTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_question_grid, LAYOUT_FRAGMENTERRORQUESTIONGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_error_variable_book, LAYOUT_FRAGMENTERRORVARIABLEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgetpsw_inputphone, LAYOUT_FRAGMENTFORGETPSWINPUTPHONE);
    // fragment_guide (28) and fragment_welcome_guide (56) are likewise unrelated keys; matching is
    // always on the whole resource id, never on part of a name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_account, LAYOUT_FRAGMENTLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_card, LAYOUT_FRAGMENTLOGINCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_psw, LAYOUT_FRAGMENTLOGINPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_scan, LAYOUT_FRAGMENTLOGINSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_image_select, LAYOUT_FRAGMENTMULTIIMAGESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_question_book, LAYOUT_FRAGMENTMYQUESTIONBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_opencv, LAYOUT_FRAGMENTOPENCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pay_record, LAYOUT_FRAGMENTPAYRECORD);
    // fragment_pdf_preview (39) and fragment_pdf_record (40) sit next to each other only because
    // of alphabetical order; nothing in the code relates their numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_preview, LAYOUT_FRAGMENTPDFPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pdf_record, LAYOUT_FRAGMENTPDFRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_center, LAYOUT_FRAGMENTPERSONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_view, LAYOUT_FRAGMENTPHOTOVIEW);
    // fragment_photo_view (42), fragment_photo_view_pager (43), dialog_photo_view (4) and
    // fragment_card_photo_view (14) are four distinct entries with four distinct tags.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_view_pager, LAYOUT_FRAGMENTPHOTOVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_psw, LAYOUT_FRAGMENTRESETPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_chapter, LAYOUT_FRAGMENTSELECTCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_new_psw, LAYOUT_FRAGMENTSETNEWPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_viewpager, LAYOUT_FRAGMENTTASKVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_card_record, LAYOUT_FRAGMENTUPLOADCARDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_person_private, LAYOUT_FRAGMENTUSERPERSONPRIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_rule, LAYOUT_FRAGMENTUSERRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_variable_question_grid, LAYOUT_FRAGMENTVARIABLEQUESTIONGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_variable_question_select, LAYOUT_FRAGMENTVARIABLEQUESTIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_guide, LAYOUT_FRAGMENTWELCOMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subject_single_selected, LAYOUT_ITEMSUBJECTSINGLESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    // Last put: the table now holds 59 keys, the same as its capacity and the same as the number
    // of case labels below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.right_card_fragment, LAYOUT_RIGHTCARDFRAGMENT);
  }

  /**
   * Returns the binding for a layout with a single root view. The layout id is first turned into a
   * local number; 0 means the layout is unknown here, and the method returns null. For a known
   * layout, the root view's tag must equal the one string for that layout. Example: layoutId =
   * R.layout.fragment_home gives 29, and a view tagged layout/fragment_home_0 produces a new
   * FragmentHomeBindingImpl built from the given component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block, including 0 itself, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No entry maps to zero or a negative number, so this single test is the whole membership
    // check.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch. A missing tag therefore fails with the same
      // RuntimeException for every known layout, while a non-null but wrong tag reaches that
      // layout's own IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // This is the outcome for a known layout id paired with an untagged view; unlike the
        // per-case messages, this message does not name the layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name written as layout/<name>_0. The
      // comparison calls equals on the string literal, so a tag of any other type, such as an
      // Integer, just fails to match and leads to the exception instead of a ClassCastException.
      switch(localizedLayoutId) {
        // Number 1. The component and view are handed unchanged to the binding constructor, and
        // this method keeps no reference to the result.
        case  LAYOUT_ACTIVITYMAIN: {
          // The null tag was rejected above, so tag is non-null here. The match is exact and
          // case-sensitive: layout/Activity_Main_0 would not match.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // Reached for a non-null tag that differs, for example layout/activity_main_1 or the tag
          // of another layout. String concatenation appends the tag to the message by calling its
          // toString.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAFRAGMENT: {
          if ("layout/camera_fragment_0".equals(tag)) {
            return new CameraFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGETCODE: {
          if ("layout/dialog_get_code_0".equals(tag)) {
            return new DialogGetCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_get_code is invalid. Received: " + tag);
        }
        // Number 4; a view carrying the tag of fragment_photo_view, number 42, is rejected here
        // despite the similar name.
        case  LAYOUT_DIALOGPHOTOVIEW: {
          if ("layout/dialog_photo_view_0".equals(tag)) {
            return new DialogPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBJECTSELECT: {
          if ("layout/dialog_subject_select_0".equals(tag)) {
            return new DialogSubjectSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subject_select is invalid. Received: " + tag);
        }
        // Number 6; error_card_fragment and right_card_fragment (59) are separate entries whose
        // tags end in card_fragment rather than starting with fragment_.
        case  LAYOUT_ERRORCARDFRAGMENT: {
          if ("layout/error_card_fragment_0".equals(tag)) {
            return new ErrorCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for error_card_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVECARD: {
          if ("layout/fragment_active_card_0".equals(tag)) {
            return new FragmentActiveCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_card is invalid. Received: " + tag);
        }
        // Number 8. As in every case, the block either returns a new binding or throws, so control
        // never falls through into the next case.
        case  LAYOUT_FRAGMENTBASETITLE: {
          if ("layout/fragment_base_title_0".equals(tag)) {
            return new FragmentBaseTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_title is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKCATAGALOGUELIST: {
          if ("layout/fragment_book_catagalogue_list_0".equals(tag)) {
            return new FragmentBookCatagalogueListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_catagalogue_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKCATAGALOGUEQUESTIONSELECTLIST: {
          if ("layout/fragment_book_catagalogue_question_select_list_0".equals(tag)) {
            return new FragmentBookCatagalogueQuestionSelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_catagalogue_question_select_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKVIEWPAGER: {
          if ("layout/fragment_book_viewpager_0".equals(tag)) {
            return new FragmentBookViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDBUY: {
          if ("layout/fragment_card_buy_0".equals(tag)) {
            return new FragmentCardBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDPHOTOVIEW: {
          if ("layout/fragment_card_photo_view_0".equals(tag)) {
            return new FragmentCardPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDRESULT: {
          if ("layout/fragment_card_result_0".equals(tag)) {
            return new FragmentCardResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDRESULTITEM: {
          if ("layout/fragment_card_result_item_0".equals(tag)) {
            return new FragmentCardResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_result_item is invalid. Received: " + tag);
        }
        // Number 17. This layout has its own tag and binding class, separate from number 16, so a
        // view tagged layout/fragment_card_result_item_0 arriving here throws rather than being
        // bound with the class for number 16.
        case  LAYOUT_FRAGMENTCARDRESULTITEMB: {
          if ("layout/fragment_card_result_item_b_0".equals(tag)) {
            return new FragmentCardResultItemBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_result_item_b is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDRESULTITEMCHAPTER: {
          if ("layout/fragment_card_result_item_chapter_0".equals(tag)) {
            return new FragmentCardResultItemChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_result_item_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDRESULTITEMRESULT: {
          if ("layout/fragment_card_result_item_result_0".equals(tag)) {
            return new FragmentCardResultItemResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_result_item_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDRECORDVIEWPAGER: {
          if ("layout/fragment_cardrecord_viewpager_0".equals(tag)) {
            return new FragmentCardrecordViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cardrecord_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLIPPHOTO: {
          if ("layout/fragment_clip_photo_0".equals(tag)) {
            return new FragmentClipPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clip_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTION: {
          if ("layout/fragment_collection_0".equals(tag)) {
            return new FragmentCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADRECORD: {
          if ("layout/fragment_download_record_0".equals(tag)) {
            return new FragmentDownloadRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADTAB: {
          if ("layout/fragment_download_tab_0".equals(tag)) {
            return new FragmentDownloadTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_tab is invalid. Received: " + tag);
        }
        // Number 25; fragment_error_question_grid and fragment_variable_question_grid (53) use
        // different binding classes, so neither accepts the other's tag.
        case  LAYOUT_FRAGMENTERRORQUESTIONGRID: {
          if ("layout/fragment_error_question_grid_0".equals(tag)) {
            return new FragmentErrorQuestionGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error_question_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTERRORVARIABLEBOOK: {
          if ("layout/fragment_error_variable_book_0".equals(tag)) {
            return new FragmentErrorVariableBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_error_variable_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPSWINPUTPHONE: {
          if ("layout/fragment_forgetpsw_inputphone_0".equals(tag)) {
            return new FragmentForgetpswInputphoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgetpsw_inputphone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        // Number 29, the example traced above: tag layout/fragment_home_0 returns a
        // FragmentHomeBindingImpl, and any other non-null tag throws.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINACCOUNT: {
          if ("layout/fragment_login_account_0".equals(tag)) {
            return new FragmentLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINCARD: {
          if ("layout/fragment_login_card_0".equals(tag)) {
            return new FragmentLoginCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPSW: {
          if ("layout/fragment_login_psw_0".equals(tag)) {
            return new FragmentLoginPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSCAN: {
          if ("layout/fragment_login_scan_0".equals(tag)) {
            return new FragmentLoginScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIIMAGESELECT: {
          if ("layout/fragment_multi_image_select_0".equals(tag)) {
            return new FragmentMultiImageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_image_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYQUESTIONBOOK: {
          if ("layout/fragment_my_question_book_0".equals(tag)) {
            return new FragmentMyQuestionBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_question_book is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPENCV: {
          if ("layout/fragment_opencv_0".equals(tag)) {
            return new FragmentOpencvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opencv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYRECORD: {
          if ("layout/fragment_pay_record_0".equals(tag)) {
            return new FragmentPayRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDFPREVIEW: {
          if ("layout/fragment_pdf_preview_0".equals(tag)) {
            return new FragmentPdfPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPDFRECORD: {
          if ("layout/fragment_pdf_record_0".equals(tag)) {
            return new FragmentPdfRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pdf_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONCENTER: {
          if ("layout/fragment_person_center_0".equals(tag)) {
            return new FragmentPersonCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOVIEW: {
          if ("layout/fragment_photo_view_0".equals(tag)) {
            return new FragmentPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_view is invalid. Received: " + tag);
        }
        // Number 43; the tag layout/fragment_photo_view_0, which belongs to number 42, is rejected
        // here even though it shares the prefix.
        case  LAYOUT_FRAGMENTPHOTOVIEWPAGER: {
          if ("layout/fragment_photo_view_pager_0".equals(tag)) {
            return new FragmentPhotoViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPSW: {
          if ("layout/fragment_reset_psw_0".equals(tag)) {
            return new FragmentResetPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCHAPTER: {
          if ("layout/fragment_select_chapter_0".equals(tag)) {
            return new FragmentSelectChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_chapter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETNEWPSW: {
          if ("layout/fragment_set_new_psw_0".equals(tag)) {
            return new FragmentSetNewPswBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_new_psw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASKVIEWPAGER: {
          if ("layout/fragment_task_viewpager_0".equals(tag)) {
            return new FragmentTaskViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPLOADCARDRECORD: {
          if ("layout/fragment_upload_card_record_0".equals(tag)) {
            return new FragmentUploadCardRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_card_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPERSONPRIVATE: {
          if ("layout/fragment_user_person_private_0".equals(tag)) {
            return new FragmentUserPersonPrivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_person_private is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERRULE: {
          if ("layout/fragment_user_rule_0".equals(tag)) {
            return new FragmentUserRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVARIABLEQUESTIONGRID: {
          if ("layout/fragment_variable_question_grid_0".equals(tag)) {
            return new FragmentVariableQuestionGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_variable_question_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVARIABLEQUESTIONSELECT: {
          if ("layout/fragment_variable_question_select_0".equals(tag)) {
            return new FragmentVariableQuestionSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_variable_question_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        // Number 56; the tag layout/fragment_welcome_0 of number 55 does not match here, because
        // equals compares the whole string.
        case  LAYOUT_FRAGMENTWELCOMEGUIDE: {
          if ("layout/fragment_welcome_guide_0".equals(tag)) {
            return new FragmentWelcomeGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome_guide is invalid. Received: " + tag);
        }
        // Number 57, the only item_ layout in the table; it follows the same one-tag rule as the
        // rest.
        case  LAYOUT_ITEMSUBJECTSINGLESELECTED: {
          if ("layout/item_subject_single_selected_0".equals(tag)) {
            return new ItemSubjectSingleSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_subject_single_selected is invalid. Received: " + tag);
        }
        // Number 58; the accepted tag is layout/layout_title_0, with the word layout appearing
        // twice: once as the fixed prefix and once as part of the name.
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        // Number 59, the last case. There is no default branch, but the table only yields numbers
        // 1..59 and each has a case, so a positive number always returns or throws inside the
        // switch.
        case  LAYOUT_RIGHTCARDFRAGMENT: {
          if ("layout/right_card_fragment_0".equals(tag)) {
            return new RightCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for right_card_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, because every known layout returns or
    // throws inside the switch.
    return null;
  }

  /**
   * Variant for a binding spread over several root views. Only the first view's tag is checked,
   * and the switch below has no cases. For a known layout, this returns null when views[0] is
   * tagged and throws when it is not; an unknown layout returns null without reading any tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard runs before views[0] is touched. A null or empty array returns null even when
    // layoutId is known, so no exception is possible for that input.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method, using the same table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read and the other views are ignored; a null element at index 0 would
      // make getTag throw a NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same type and message as the single-view variant, so an untagged root fails the same way
        // in either form.
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control leaves the switch at once after the tag check.
      switch(localizedLayoutId) {
      }
    }
    // Final result for every input that neither hits the empty-array guard nor throws.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id, through InnerLayoutIdLookup; the first
   * call runs that holder's static block. Example: layout/fragment_setting_0 returns
   * R.layout.fragment_setting, while layout/fragment_setting_1, or a string without the layout/
   * prefix, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, so a miss comes back as null rather than 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException. 0 serves as "no layout"
    // because Android resource ids are never 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding-variable id to its name through InnerBrLookup: 0 gives "_all", 1 gives
   * "vm", and any other id gives null because SparseArray.get returns null for a missing key. The
   * first call runs the holder's static block.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a new instance of the base-adapters
   * DataBinderMapperImpl from the androidx databinding library. The fully qualified name is needed
   * because that class has the same simple name as this one, so importing it would clash.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single entry added. Each caller gets its own ArrayList, so changing
    // it does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: Java initialises a nested static class on its first use rather than when the
   * outer class loads, so this table is built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 fits the two entries below; the keys are variable ids and the values are their
     * names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Ids are consecutive from 0; 2 or a negative id is not stored and converts to null.
      sKeys.put(0, "_all");
      // Besides 0, this is the only id that converts to a non-null name.
      sKeys.put(1, "vm");
    }
  }

  /**
   * Holder for the tag-to-id map read by getLayoutId, built lazily in the same way as
   * InnerBrLookup. Its keys are exactly the 59 tag strings the switch compares against, and its
   * values are the R.layout ids stored in INTERNAL_LAYOUT_ID_LOOKUP. So an id returned by
   * getLayoutId(tag), passed to getDataBinder with a view carrying that tag, reaches the matching
   * case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys match by equals and hashCode, so lookups are exact and case-sensitive, like the
     * comparisons in getDataBinder; a duplicate key would replace the earlier id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // These fully qualified R references name the same class as the imported R, so the ids equal
      // those used in the first static block. Insertion order does not matter in a HashMap.
      sKeys.put("layout/activity_main_0", com.gardelia.print.student.R.layout.activity_main);
      sKeys.put("layout/camera_fragment_0", com.gardelia.print.student.R.layout.camera_fragment);
      sKeys.put("layout/dialog_get_code_0", com.gardelia.print.student.R.layout.dialog_get_code);
      sKeys.put("layout/dialog_photo_view_0", com.gardelia.print.student.R.layout.dialog_photo_view);
      sKeys.put("layout/dialog_subject_select_0", com.gardelia.print.student.R.layout.dialog_subject_select);
      sKeys.put("layout/error_card_fragment_0", com.gardelia.print.student.R.layout.error_card_fragment);
      sKeys.put("layout/fragment_active_card_0", com.gardelia.print.student.R.layout.fragment_active_card);
      sKeys.put("layout/fragment_base_title_0", com.gardelia.print.student.R.layout.fragment_base_title);
      sKeys.put("layout/fragment_book_catagalogue_list_0", com.gardelia.print.student.R.layout.fragment_book_catagalogue_list);
      sKeys.put("layout/fragment_book_catagalogue_question_select_list_0", com.gardelia.print.student.R.layout.fragment_book_catagalogue_question_select_list);
      sKeys.put("layout/fragment_book_viewpager_0", com.gardelia.print.student.R.layout.fragment_book_viewpager);
      sKeys.put("layout/fragment_camera_0", com.gardelia.print.student.R.layout.fragment_camera);
      sKeys.put("layout/fragment_card_buy_0", com.gardelia.print.student.R.layout.fragment_card_buy);
      sKeys.put("layout/fragment_card_photo_view_0", com.gardelia.print.student.R.layout.fragment_card_photo_view);
      sKeys.put("layout/fragment_card_result_0", com.gardelia.print.student.R.layout.fragment_card_result);
      sKeys.put("layout/fragment_card_result_item_0", com.gardelia.print.student.R.layout.fragment_card_result_item);
      // The _b tag maps to R.layout.fragment_card_result_item_b, the id stored under number 17,
      // which keeps both directions of the lookup in step for that layout.
      sKeys.put("layout/fragment_card_result_item_b_0", com.gardelia.print.student.R.layout.fragment_card_result_item_b);
      sKeys.put("layout/fragment_card_result_item_chapter_0", com.gardelia.print.student.R.layout.fragment_card_result_item_chapter);
      sKeys.put("layout/fragment_card_result_item_result_0", com.gardelia.print.student.R.layout.fragment_card_result_item_result);
      sKeys.put("layout/fragment_cardrecord_viewpager_0", com.gardelia.print.student.R.layout.fragment_cardrecord_viewpager);
      sKeys.put("layout/fragment_clip_photo_0", com.gardelia.print.student.R.layout.fragment_clip_photo);
      sKeys.put("layout/fragment_collection_0", com.gardelia.print.student.R.layout.fragment_collection);
      sKeys.put("layout/fragment_download_record_0", com.gardelia.print.student.R.layout.fragment_download_record);
      sKeys.put("layout/fragment_download_tab_0", com.gardelia.print.student.R.layout.fragment_download_tab);
      sKeys.put("layout/fragment_error_question_grid_0", com.gardelia.print.student.R.layout.fragment_error_question_grid);
      sKeys.put("layout/fragment_error_variable_book_0", com.gardelia.print.student.R.layout.fragment_error_variable_book);
      sKeys.put("layout/fragment_forgetpsw_inputphone_0", com.gardelia.print.student.R.layout.fragment_forgetpsw_inputphone);
      sKeys.put("layout/fragment_guide_0", com.gardelia.print.student.R.layout.fragment_guide);
      sKeys.put("layout/fragment_home_0", com.gardelia.print.student.R.layout.fragment_home);
      sKeys.put("layout/fragment_login_account_0", com.gardelia.print.student.R.layout.fragment_login_account);
      sKeys.put("layout/fragment_login_card_0", com.gardelia.print.student.R.layout.fragment_login_card);
      sKeys.put("layout/fragment_login_psw_0", com.gardelia.print.student.R.layout.fragment_login_psw);
      sKeys.put("layout/fragment_login_scan_0", com.gardelia.print.student.R.layout.fragment_login_scan);
      // fragment_main is a separate key from activity_main above; each tag maps to exactly one id.
      sKeys.put("layout/fragment_main_0", com.gardelia.print.student.R.layout.fragment_main);
      sKeys.put("layout/fragment_multi_image_select_0", com.gardelia.print.student.R.layout.fragment_multi_image_select);
      sKeys.put("layout/fragment_my_question_book_0", com.gardelia.print.student.R.layout.fragment_my_question_book);
      sKeys.put("layout/fragment_opencv_0", com.gardelia.print.student.R.layout.fragment_opencv);
      sKeys.put("layout/fragment_pay_record_0", com.gardelia.print.student.R.layout.fragment_pay_record);
      sKeys.put("layout/fragment_pdf_preview_0", com.gardelia.print.student.R.layout.fragment_pdf_preview);
      sKeys.put("layout/fragment_pdf_record_0", com.gardelia.print.student.R.layout.fragment_pdf_record);
      sKeys.put("layout/fragment_person_center_0", com.gardelia.print.student.R.layout.fragment_person_center);
      // fragment_photo_view_0 and fragment_photo_view_pager_0 are different keys, and a HashMap
      // lookup never matches one against the prefix of the other.
      sKeys.put("layout/fragment_photo_view_0", com.gardelia.print.student.R.layout.fragment_photo_view);
      sKeys.put("layout/fragment_photo_view_pager_0", com.gardelia.print.student.R.layout.fragment_photo_view_pager);
      sKeys.put("layout/fragment_reset_psw_0", com.gardelia.print.student.R.layout.fragment_reset_psw);
      sKeys.put("layout/fragment_select_chapter_0", com.gardelia.print.student.R.layout.fragment_select_chapter);
      sKeys.put("layout/fragment_set_new_psw_0", com.gardelia.print.student.R.layout.fragment_set_new_psw);
      sKeys.put("layout/fragment_setting_0", com.gardelia.print.student.R.layout.fragment_setting);
      sKeys.put("layout/fragment_task_viewpager_0", com.gardelia.print.student.R.layout.fragment_task_viewpager);
      sKeys.put("layout/fragment_upload_card_record_0", com.gardelia.print.student.R.layout.fragment_upload_card_record);
      sKeys.put("layout/fragment_user_info_0", com.gardelia.print.student.R.layout.fragment_user_info);
      sKeys.put("layout/fragment_user_person_private_0", com.gardelia.print.student.R.layout.fragment_user_person_private);
      sKeys.put("layout/fragment_user_rule_0", com.gardelia.print.student.R.layout.fragment_user_rule);
      sKeys.put("layout/fragment_variable_question_grid_0", com.gardelia.print.student.R.layout.fragment_variable_question_grid);
      sKeys.put("layout/fragment_variable_question_select_0", com.gardelia.print.student.R.layout.fragment_variable_question_select);
      sKeys.put("layout/fragment_welcome_0", com.gardelia.print.student.R.layout.fragment_welcome);
      sKeys.put("layout/fragment_welcome_guide_0", com.gardelia.print.student.R.layout.fragment_welcome_guide);
      sKeys.put("layout/item_subject_single_selected_0", com.gardelia.print.student.R.layout.item_subject_single_selected);
      sKeys.put("layout/layout_title_0", com.gardelia.print.student.R.layout.layout_title);
      // Last of the 59 entries. A new layout needs an entry here as well as a number, a put in the
      // first static block, a case with its tag, and an import of its binding class; leaving any
      // of these out makes one direction of the lookup miss it.
      sKeys.put("layout/right_card_fragment_0", com.gardelia.print.student.R.layout.right_card_fragment);
    }
  }
}
