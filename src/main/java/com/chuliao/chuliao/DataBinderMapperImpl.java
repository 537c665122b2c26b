/*
 * Turns a layout resource id plus its inflated root view into that layout's generated binding
 * object, and turns a layout tag back into a resource id. Each layout gets a small local code.
 * INTERNAL_LAYOUT_ID_LOOKUP maps the resource id to that code, and getDataBinder switches on the
 * code, then checks the root view's tag before it builds the binding. InnerLayoutIdLookup.sKeys
 * maps the other way, from tag string to resource id, for getLayoutId. The two tables and the
 * switch list the same layouts and must stay in step: a layout missing from one of them is treated
 * as unknown by the method that uses it.
 */
package com.chuliao.chuliao;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivitySocialBasicInfoBindingImpl;
import app.databinding.RequiredInfoBindingImpl;
import app.databinding2.ActivityAuditingBinding2;
import app.databinding2.ActivityAudioRecordBinding2;
import app.databinding2.ActivityEditSignatureBinding2;
import app.databinding2.ActivityGalleryPagerBinding2;
import app.databinding2.ActivityImageDisplayBinding2;
import app.databinding2.ImagePreviewBinding;
import app.databinding2.DialogRechargeBindingImpl;
import app.databinding2.RechargeInputBindingImpl;
import app.databinding2.DialogRealCertificateBindingImpl;
import app.databinding2.VideoPlayBinding;
import app.databinding3.ActivityMainBindingImpl;
import app.databinding3.CommonSettingBindingImpl;
import app.databinding3.DialogDeleteAccountConfirmBindingImpl;
import app.databinding3.DialogAudioRecordBindingImpl;
import app.databinding3.DialogDeleteAccountProtocolBindingImpl;
import app.databinding3.DialogPrivacyBindingImpl;
import app.databinding3.GalleryBinding;
import app.databinding3.MessageWallBinding;
import app.databinding3.PermissionDialogBindingImpl;
import app.databinding3.PrivacyConfirmBinding;
import app.databinding3.SocialFragmentBinding;
import app.databinding3.StateDetailBindingImpl;
import app.databinding3.UserProfileBinding;
import app.databinding3.UserStateBinding;
import app.databinding3.ViewCustomGreetingAudioPlayBindingImpl;
import app.databinding3.ViewStateAudioPlayBindingImpl;
import app.databinding3.VideoPermissionBinding;
import app.databinding3.VisitorBinding;

import databinding.ActivityStatePublishBinding;

import loading.FullScreenLoadingBinding;

import java.util.HashMap;

/**
 * Maps the app module's data-binding layouts to their binding classes. Any id it does not know
 * yields null from getDataBinder, and getLayoutId returns 0 for a tag it does not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes are only switch keys inside getDataBinder. They must be distinct and above 0,
   * because the lookup reports a missing resource id as 0 and getDataBinder skips any code that is
   * not above 0.
   */
  public static final int LAYOUT_DIALOGPERMISSION = 1;

  public static final int LAYOUT_DIALOGPRIVACY = 2;

  public static final int LAYOUT_DIALOGPRIVACYCONFIRM = 3;

  public static final int LAYOUT_ACTIVITYMAIN = 4;

  public static final int LAYOUT_IVPCOMMONACTIVITYSETTING = 5;

  public static final int LAYOUT_ACTIVITYSTATEPUBLISH = 6;
  /**
   * fragment_social_new's code; its binding class is MessageWallBinding, so the class cannot be
   * found from the layout name.
   */
  public static final int LAYOUT_FRAGMENTSOCIALNEW = 7;
  public static final int LAYOUT_DIALOGDELETEACCOUNTCONFIRM = 8;

  public static final int LAYOUT_DIALOGDELETEACCOUNTPROTOCOL = 9;

  public static final int LAYOUT_ACTIVITYGALLERYPAGER = 10;

  public static final int LAYOUT_FRAGMENTVIDEOPLAY = 11;

  public static final int LAYOUT_ACTIVITYVISITOR = 12;

  public static final int LAYOUT_ACTIVITYSTATEDETAIL = 13;
  /**
   * activity_user_state_list's code; the layout binds to UserStateBinding.
   */
  public static final int LAYOUT_ACTIVITYUSERSTATELIST = 14;

  public static final int LAYOUT_VIEWSTATEAUDIOPLAY = 15;

  public static final int LAYOUT_ACTIVITYSOCIALBASICINFO = 16;

  public static final int LAYOUT_ACTIVITYREQUIREDINFO = 17;

  /**
   * full_screen_loading's code; its binding comes from the loading package rather than the
   * app.databinding packages.
   */
  public static final int LAYOUT_FULLSCREENLOADING = 18;

  public static final int LAYOUT_FRAGMENTSOCIALCONTAINER = 19;

  /**
   * activity_profile's code; the layout binds to UserProfileBinding.
   */
  public static final int LAYOUT_ACTIVITYPROFILE = 20;

  public static final int LAYOUT_ACTIVITYGALLERY = 21;

  public static final int LAYOUT_ACTIVITYEDITSIGNATURE = 22;

  public static final int LAYOUT_ACTIVITYAUDIORECORD = 23;

  public static final int LAYOUT_ACTIVITYAUDITING = 24;

  /**
   * fragment_image_viewer's code; the layout binds to ImagePreviewBinding.
   */
  public static final int LAYOUT_FRAGMENTIMAGEVIEWER = 25;

  public static final int LAYOUT_ACTIVITYIMAGEDISPLAY = 26;

  /**
   * Keys are generated R.layout ids and values are the local codes above. The constructor argument
   * is only an initial capacity, not a limit; the static block puts 42 pairs into it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);
  /**
   * From here on the codes run in no sequence (1601, 140, 1201 and so on). Gaps and order carry no
   * meaning and only distinctness matters. For example, 140 for dialog_recharge works the same as
   * 1741 for activity_video_call.
   */
  public static final int LAYOUT_FRAGMENTAUDIOUSERCALLING = 1601;

  public static final int LAYOUT_FRAGMENTAUDIOHOSTCALLING = 1602;

  /**
   * layout_call_insufficient takes 1603; 1604 is not used by any layout here.
   */
  public static final int LAYOUT_LAYOUTCALLINSUFFICIENT = 1603;

  /**
   * Both couple dialogs bind to classes in app.databinding2, which are named with their full
   * package in the switch.
   */
  public static final int LAYOUT_DIALOGCOUPLEUPGRADE = 1605;

  public static final int LAYOUT_DIALOGCOUPLERULE = 1720;

  // Video call page.
  public static final int LAYOUT_CALLVIDEO = 1740;

  /**
   * activity_video_call is a separate layout from call_video above, with its own code 1741 and its
   * own binding class.
   */
  public static final int LAYOUT_ACTIVITYVIDEOCALL = 1741;

  // Wallet: the recharge sheet and its custom amount.
  public static final int LAYOUT_DIALOGRECHARGE = 140;

  /**
   * layout_recharge_input has its own code and binding, separate from dialog_recharge's, so each
   * layout can be inflated and bound on its own.
   */
  public static final int LAYOUT_LAYOUTRECHARGEINPUT = 141;

  /**
   * Starts the run 1320 to 1323 of four unrelated layouts; each still needs its own put, case and
   * sKeys entry.
   */
  public static final int LAYOUT_DIALOGREALCERTIFICATE = 1320;

  public static final int LAYOUT_DIALOGAUDIORECORD = 1321;

  public static final int LAYOUT_VIEWCUSTOMGREETINGAUDIOPLAY = 1322;

  /**
   * dialog_request_video_permissions binds to VideoPermissionBinding.
   */
  public static final int LAYOUT_DIALOGREQUESTVIDEOPERMISSIONS = 1323;

  /**
   * activity_invite_call binds to FragmentContainerBinding.
   */
  public static final int LAYOUT_ACTIVITYINVITECALL = 1606;

  /**
   * fragment_conversation binds to databinding.FragmentConversationBinding, which is named with
   * its full package in the switch.
   */
  public static final int LAYOUT_FRAGMENTCONVERSATION = 1201;

  // Gifts: the gift panel of the chat and the voice call pages.
  public static final int LAYOUT_DIALOGCALLGIFT = 1700;

  static {
    // Runs once when the class loads, before any lookup. A layout that has a case in getDataBinder
    // but no put here never reaches its case, because get returns 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_confirm, LAYOUT_DIALOGPRIVACYCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ivp_common_activity_setting, LAYOUT_IVPCOMMONACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_state_publish, LAYOUT_ACTIVITYSTATEPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_new, LAYOUT_FRAGMENTSOCIALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account_confirm, LAYOUT_DIALOGDELETEACCOUNTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_account_protocol, LAYOUT_DIALOGDELETEACCOUNTPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_pager, LAYOUT_ACTIVITYGALLERYPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_play, LAYOUT_FRAGMENTVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor, LAYOUT_ACTIVITYVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_state_detail, LAYOUT_ACTIVITYSTATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_state_list, LAYOUT_ACTIVITYUSERSTATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_state_audio_play, LAYOUT_VIEWSTATEAUDIOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_social_basic_info, LAYOUT_ACTIVITYSOCIALBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_required_info, LAYOUT_ACTIVITYREQUIREDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_loading, LAYOUT_FULLSCREENLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_container, LAYOUT_FRAGMENTSOCIALCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_signature, LAYOUT_ACTIVITYEDITSIGNATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_record, LAYOUT_ACTIVITYAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auditing, LAYOUT_ACTIVITYAUDITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_viewer, LAYOUT_FRAGMENTIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_display, LAYOUT_ACTIVITYIMAGEDISPLAY);
    // The calling layouts are put in a different order from their codes; put order has no effect
    // on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_user_calling, LAYOUT_FRAGMENTAUDIOUSERCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_host_calling, LAYOUT_FRAGMENTAUDIOHOSTCALLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_call, LAYOUT_ACTIVITYINVITECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_call_insufficient, LAYOUT_LAYOUTCALLINSUFFICIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_couple_upgrade, LAYOUT_DIALOGCOUPLEUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_couple_rule, LAYOUT_DIALOGCOUPLERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_video, LAYOUT_CALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
    // dialog_recharge's resource id maps to 140, so getDataBinder takes the LAYOUT_DIALOGRECHARGE
    // case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge, LAYOUT_DIALOGRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recharge_input, LAYOUT_LAYOUTRECHARGEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_certificate, LAYOUT_DIALOGREALCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_record, LAYOUT_DIALOGAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_custom_greeting_audio_play, LAYOUT_VIEWCUSTOMGREETINGAUDIOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_video_permissions, LAYOUT_DIALOGREQUESTVIDEOPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    // After this line the array holds 42 pairs, one for each case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_gift, LAYOUT_DIALOGCALLGIFT);
  }

  /**
   * Returns null for a layoutId this mapper does not know, without touching the view. For a known
   * id it returns the matching binding built from component and view, or throws when the view's
   * tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id that was never put, so 0 means the layout is not this
    // mapper's. Example: R.layout.dialog_recharge gives 140, while a layout this mapper does not
    // hold gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids fall straight through to the final null.
    if (localizedLayoutId > 0) {
      // The tag is read only for known layouts. For them a missing tag is an error rather than a
      // null result.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code put in the lookup has a case below, so a known code always ends in a new
      // binding or an exception. Case order does not matter.
      switch (localizedLayoutId) {
        case LAYOUT_DIALOGPERMISSION: {
          // The tag must match exactly: "layout/dialog_permission_0" builds the binding, and any
          // other tag on this layout, such as "layout/dialog_privacy_0", throws.
          if ("layout/dialog_permission_0".equals(tag)) {
            return new PermissionDialogBindingImpl(component, view);
          }
          // The message names the expected layout and the tag actually received, which tells which
          // inflation went wrong.
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPRIVACY: {
          if ("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGPRIVACYCONFIRM: {
          if ("layout/dialog_privacy_confirm_0".equals(tag)) {
            return new PrivacyConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_confirm is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_IVPCOMMONACTIVITYSETTING: {
          if ("layout/ivp_common_activity_setting_0".equals(tag)) {
            return new CommonSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ivp_common_activity_setting is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSTATEPUBLISH: {
          if ("layout/activity_state_publish_0".equals(tag)) {
            return new ActivityStatePublishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_state_publish is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSOCIALNEW: {
          if ("layout/fragment_social_new_0".equals(tag)) {
            // fragment_social_new's binding class is MessageWallBinding.
            return new MessageWallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_new is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGDELETEACCOUNTCONFIRM: {
          if ("layout/dialog_delete_account_confirm_0".equals(tag)) {
            return new DialogDeleteAccountConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_account_confirm is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGDELETEACCOUNTPROTOCOL: {
          if ("layout/dialog_delete_account_protocol_0".equals(tag)) {
            return new DialogDeleteAccountProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_account_protocol is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGALLERYPAGER: {
          if ("layout/activity_gallery_pager_0".equals(tag)) {
            return new ActivityGalleryPagerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery_pager is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTVIDEOPLAY: {
          if ("layout/fragment_video_play_0".equals(tag)) {
            return new VideoPlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_play is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYVISITOR: {
          if ("layout/activity_visitor_0".equals(tag)) {
            return new VisitorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visitor is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSTATEDETAIL: {
          if ("layout/activity_state_detail_0".equals(tag)) {
            return new StateDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_state_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYUSERSTATELIST: {
          if ("layout/activity_user_state_list_0".equals(tag)) {
            return new UserStateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_state_list is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWSTATEAUDIOPLAY: {
          if ("layout/view_state_audio_play_0".equals(tag)) {
            return new ViewStateAudioPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_state_audio_play is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSOCIALBASICINFO: {
          if ("layout/activity_social_basic_info_0".equals(tag)) {
            return new ActivitySocialBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_social_basic_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYREQUIREDINFO: {
          if ("layout/activity_required_info_0".equals(tag)) {
            return new RequiredInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_required_info is invalid. Received: " + tag);
        }
        // fragment_conversation (1201) and dialog_call_gift (1700) sit among the low codes here; a
        // switch finds them the same wherever they appear.
        case LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            // Named with its full package because the class is not imported at the top.
            return new databinding.FragmentConversationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCALLGIFT: {
          if ("layout/dialog_call_gift_0".equals(tag)) {
            // The gift panel layout binds to ImGiftPanelBinding.
            return new app.databinding3.ImGiftPanelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_gift is invalid. Received: " + tag);
        }
        case LAYOUT_FULLSCREENLOADING: {
          if ("layout/full_screen_loading_0".equals(tag)) {
            return new FullScreenLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for full_screen_loading is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTSOCIALCONTAINER: {
          if ("layout/fragment_social_container_0".equals(tag)) {
            return new SocialFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social_container is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new UserProfileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYGALLERY: {
          if ("layout/activity_gallery_0".equals(tag)) {
            return new GalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEDITSIGNATURE: {
          if ("layout/activity_edit_signature_0".equals(tag)) {
            return new ActivityEditSignatureBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_signature is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYAUDIORECORD: {
          if ("layout/activity_audio_record_0".equals(tag)) {
            return new ActivityAudioRecordBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_record is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYAUDITING: {
          if ("layout/activity_auditing_0".equals(tag)) {
            return new ActivityAuditingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auditing is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTIMAGEVIEWER: {
          if ("layout/fragment_image_viewer_0".equals(tag)) {
            return new ImagePreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYIMAGEDISPLAY: {
          if ("layout/activity_image_display_0".equals(tag)) {
            return new ActivityImageDisplayBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_display is invalid. Received: " + tag);
        }
        // The calling, invite and video-call layouts below bind to classes named with their full
        // app.databinding3 package.
        case LAYOUT_FRAGMENTAUDIOUSERCALLING: {
          if ("layout/fragment_audio_user_calling_0".equals(tag)) {
            return new app.databinding3.CallActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_user_calling is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTAUDIOHOSTCALLING: {
          if ("layout/fragment_audio_host_calling_0".equals(tag)) {
            return new app.databinding3.ActivityAudioCallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_host_calling is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINVITECALL: {
          if ("layout/activity_invite_call_0".equals(tag)) {
            // activity_invite_call binds to FragmentContainerBinding.
            return new app.databinding3.FragmentContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_call is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTCALLINSUFFICIENT: {
          if ("layout/layout_call_insufficient_0".equals(tag)) {
            return new app.databinding3.LayoutCallInsufficientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_call_insufficient is invalid. Received: " + tag);
        }
        case LAYOUT_CALLVIDEO: {
          if ("layout/call_video_0".equals(tag)) {
            return new app.databinding3.CallVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_video is invalid. Received: " + tag);
        }
        // This case is separate from call_video's above, even though both serve the video call
        // page.
        case LAYOUT_ACTIVITYVIDEOCALL: {
          if ("layout/activity_video_call_0".equals(tag)) {
            return new app.databinding3.ActivityVideoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCOUPLEUPGRADE: {
          if ("layout/dialog_couple_upgrade_0".equals(tag)) {
            return new app.databinding2.DialogCoupleUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_couple_upgrade is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGCOUPLERULE: {
          if ("layout/dialog_couple_rule_0".equals(tag)) {
            return new app.databinding2.CoupleRuleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_couple_rule is invalid. Received: " + tag);
        }
        // Example: tag "layout/dialog_recharge_0" builds DialogRechargeBindingImpl, while
        // "layout/dialog_recharge_1" on the same layout throws.
        case LAYOUT_DIALOGRECHARGE: {
          if ("layout/dialog_recharge_0".equals(tag)) {
            return new DialogRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTRECHARGEINPUT: {
          if ("layout/layout_recharge_input_0".equals(tag)) {
            return new RechargeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_recharge_input is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGREALCERTIFICATE: {
          if ("layout/dialog_real_certificate_0".equals(tag)) {
            return new DialogRealCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_real_certificate is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGAUDIORECORD: {
          if ("layout/dialog_audio_record_0".equals(tag)) {
            return new DialogAudioRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_audio_record is invalid. Received: " + tag);
        }
        case LAYOUT_VIEWCUSTOMGREETINGAUDIOPLAY: {
          if ("layout/view_custom_greeting_audio_play_0".equals(tag)) {
            return new ViewCustomGreetingAudioPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_custom_greeting_audio_play is invalid. Received: " + tag);
        }
        // Last case; a new layout needs its constant, its put, a case here and an sKeys entry.
        case LAYOUT_DIALOGREQUESTVIDEOPERMISSIONS: {
          if ("layout/dialog_request_video_permissions_0".equals(tag)) {
            return new VideoPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_video_permissions is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the code was 0, meaning the layout is unknown; every known code has
    // already returned or thrown above.
    return null;
  }

  /**
   * The array form is used for layouts bound from several root views. It returns null for every
   * layoutId, so none of these layouts can be bound that way through this mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/dialog_recharge_0" gives R.layout.dialog_recharge, while an unknown tag
    // gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a null Integer would throw; an unknown tag
    // therefore yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for every id; this mapper supplies no BR field names.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Holding the tag-to-id map in a nested class means it is built on first use of sKeys rather
   * than when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 26 is a starting capacity; the map holds 42 entries after the static block. The keys are the
     * same strings getDataBinder compares against, so a changed tag must be changed in both
     * places.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(26);

    static {
      sKeys.put("layout/dialog_permission_0", R.layout.dialog_permission);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_privacy_confirm_0", R.layout.dialog_privacy_confirm);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/ivp_common_activity_setting_0", R.layout.ivp_common_activity_setting);
      sKeys.put("layout/activity_state_publish_0", R.layout.activity_state_publish);
      sKeys.put("layout/fragment_social_new_0", R.layout.fragment_social_new);
      sKeys.put("layout/dialog_delete_account_confirm_0", R.layout.dialog_delete_account_confirm);
      sKeys.put("layout/dialog_delete_account_protocol_0", R.layout.dialog_delete_account_protocol);
      sKeys.put("layout/activity_gallery_pager_0", R.layout.activity_gallery_pager);
      sKeys.put("layout/fragment_video_play_0", R.layout.fragment_video_play);
      sKeys.put("layout/activity_visitor_0", R.layout.activity_visitor);
      sKeys.put("layout/activity_state_detail_0", R.layout.activity_state_detail);
      sKeys.put("layout/activity_user_state_list_0", R.layout.activity_user_state_list);
      sKeys.put("layout/view_state_audio_play_0", R.layout.view_state_audio_play);
      sKeys.put("layout/activity_social_basic_info_0", R.layout.activity_social_basic_info);
      sKeys.put("layout/activity_required_info_0", R.layout.activity_required_info);
      sKeys.put("layout/full_screen_loading_0", R.layout.full_screen_loading);
      sKeys.put("layout/fragment_social_container_0", R.layout.fragment_social_container);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_gallery_0", R.layout.activity_gallery);
      sKeys.put("layout/activity_edit_signature_0", R.layout.activity_edit_signature);
      sKeys.put("layout/activity_audio_record_0", R.layout.activity_audio_record);
      sKeys.put("layout/activity_auditing_0", R.layout.activity_auditing);
      sKeys.put("layout/fragment_image_viewer_0", R.layout.fragment_image_viewer);
      sKeys.put("layout/activity_image_display_0", R.layout.activity_image_display);
      // The calling and video-call tags below map to the same resource ids that the outer lookup
      // keys on.
      sKeys.put("layout/fragment_audio_user_calling_0", R.layout.fragment_audio_user_calling);
      sKeys.put("layout/fragment_audio_host_calling_0", R.layout.fragment_audio_host_calling);
      sKeys.put("layout/activity_invite_call_0", R.layout.activity_invite_call);
      sKeys.put("layout/layout_call_insufficient_0", R.layout.layout_call_insufficient);
      sKeys.put("layout/dialog_couple_upgrade_0", R.layout.dialog_couple_upgrade);
      sKeys.put("layout/dialog_couple_rule_0", R.layout.dialog_couple_rule);
      sKeys.put("layout/call_video_0", R.layout.call_video);
      sKeys.put("layout/activity_video_call_0", R.layout.activity_video_call);
      sKeys.put("layout/dialog_recharge_0", R.layout.dialog_recharge);
      sKeys.put("layout/layout_recharge_input_0", R.layout.layout_recharge_input);
      sKeys.put("layout/dialog_real_certificate_0", R.layout.dialog_real_certificate);
      sKeys.put("layout/dialog_audio_record_0", R.layout.dialog_audio_record);
      sKeys.put("layout/view_custom_greeting_audio_play_0", R.layout.view_custom_greeting_audio_play);
      sKeys.put("layout/dialog_request_video_permissions_0", R.layout.dialog_request_video_permissions);
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      // Last entry; every tag here has a matching case in getDataBinder.
      sKeys.put("layout/dialog_call_gift_0", R.layout.dialog_call_gift);
    }
  }
}
