package com.chuliao.chuliao;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivitySocialBasicInfoBindingImpl;
import app.databinding.RequiredInfoBindingImpl;
import app.databinding2.ActivityGalleryPagerBinding2;
import app.databinding2.VideoPlayBinding;
import app.databinding3.ActivityMainBindingImpl;
import app.databinding3.CommonSettingBindingImpl;
import app.databinding3.DialogDeleteAccountConfirmBindingImpl;
import app.databinding3.DialogDeleteAccountProtocolBindingImpl;
import app.databinding3.DialogPrivacyBindingImpl;
import app.databinding3.MessageWallBinding;
import app.databinding3.PermissionDialogBindingImpl;
import app.databinding3.PrivacyConfirmBinding;
import app.databinding3.SocialFragmentBinding;
import app.databinding3.StateDetailBindingImpl;
import app.databinding3.UserStateBinding;
import app.databinding3.ViewStateAudioPlayBindingImpl;
import app.databinding3.VisitorBinding;

import databinding.ActivityStatePublishBinding;

import loading.FullScreenLoadingBinding;

import java.util.HashMap;

/**
 * Maps the app module's data-binding layouts to their binding classes. Any id it does not know
 * yields null from getDataBinder, and getLayoutId returns 0 for a tag it does not know.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final int LAYOUT_DIALOGPERMISSION = 1;

  public static final int LAYOUT_DIALOGPRIVACY = 2;

  public static final int LAYOUT_DIALOGPRIVACYCONFIRM = 3;

  public static final int LAYOUT_ACTIVITYMAIN = 4;

  public static final int LAYOUT_IVPCOMMONACTIVITYSETTING = 5;

  public static final int LAYOUT_ACTIVITYSTATEPUBLISH = 6;
  public static final int LAYOUT_FRAGMENTSOCIALNEW = 7;
  public static final int LAYOUT_DIALOGDELETEACCOUNTCONFIRM = 8;

  public static final int LAYOUT_DIALOGDELETEACCOUNTPROTOCOL = 9;

  public static final int LAYOUT_ACTIVITYGALLERYPAGER = 10;

  public static final int LAYOUT_FRAGMENTVIDEOPLAY = 11;

  public static final int LAYOUT_ACTIVITYVISITOR = 12;

  public static final int LAYOUT_ACTIVITYSTATEDETAIL = 13;
  public static final int LAYOUT_ACTIVITYUSERSTATELIST = 14;

  public static final int LAYOUT_VIEWSTATEAUDIOPLAY = 15;

  public static final int LAYOUT_ACTIVITYSOCIALBASICINFO = 16;

  public static final int LAYOUT_ACTIVITYREQUIREDINFO = 17;

  public static final int LAYOUT_FULLSCREENLOADING = 18;

  public static final int LAYOUT_FRAGMENTSOCIALCONTAINER = 19;

  public static final int LAYOUT_FRAGMENTCONVERSATION = 20;

  public static final int LAYOUT_DIALOGCOUPLEUPGRADE = 21;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_couple_upgrade, LAYOUT_DIALOGCOUPLEUPGRADE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new PermissionDialogBindingImpl(component, view);
          }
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
        case LAYOUT_DIALOGCOUPLEUPGRADE: {
          if ("layout/dialog_couple_upgrade_0".equals(tag)) {
            return new app.databinding2.DialogCoupleUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_couple_upgrade is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new databinding.FragmentConversationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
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
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<>(19);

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
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      sKeys.put("layout/dialog_couple_upgrade_0", R.layout.dialog_couple_upgrade);
    }
  }
}
