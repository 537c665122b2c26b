/*
 * Holds typed references to the views of the fragment_mine layout, so callers reach each child
 * without their own findViewById calls. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated tree to bind. Both routes end in bind, which looks
 * up every required child by id, wraps the loading child in its own FullScreenLoadingBinding, and
 * hands all results to the constructor. If any child is missing, bind throws instead of returning
 * a partly filled object, so every field of an instance that bind returns is set. The root of the
 * tree must be a SmartRefreshLayout, and it is exposed both as rootView and as refreshLayout.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import carbon.widget.ImageView;
import carbon.widget.TextView;

import com.chuliao.chuliao.R;
import com.google.android.material.button.MaterialButton;
import com.welvidor.ivp.core.widget.MemberBadge;
import com.welvidor.ivp.core.widget.ProfileInfoItem;
import com.welvidor.ivp.core.widget.UserInfoChipGroup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import loading.FullScreenLoadingBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so an instance never changes which views
 * it points to. Each instance is tied to one inflated tree, and inflating the layout again needs a
 * new binding.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the passed root to this type, so a layout whose root
   * is any other class fails with ClassCastException in bind.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final View actionbarStub;

  /**
   * A ConstraintLayout Group draws nothing of its own; it is used to change the visibility of the
   * views it references all at once.
   */
  @NonNull
  public final Group balanceGroup;

  /**
   * Typed as a MaterialButton, so the layout must use that class for this id, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton bindInvitationCode;

  /**
   * This is the androidx ConstraintLayout from the imports, while invitationCodeLayout,
   * memberLayout, rechargeLayout and rewardLayout below are declared as
   * carbon.widget.ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clMineInfo;

  /**
   * Declared with the imported carbon.widget.TextView, not android.widget.TextView like goldAmount
   * below. The layout must use the matching class, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView editEntry;

  @NonNull
  public final ConstraintLayout editLayout;

  @NonNull
  public final android.widget.TextView goldAmount;

  /**
   * Also a carbon TextView, like editEntry, unlike the fully qualified android.widget.TextView
   * fields.
   */
  @NonNull
  public final TextView increasedVisitorNum;

  @NonNull
  public final EditText invitationCodeEdit;

  /**
   * The carbon ImageView from the imports, unlike ivMineAvatar and the other fully qualified
   * android.widget.ImageView fields.
   */
  @NonNull
  public final ImageView invitationCodeEditorBg;

  @NonNull
  public final carbon.widget.ConstraintLayout invitationCodeLayout;

  @NonNull
  public final android.widget.TextView invitationCodeTitle;

  @NonNull
  public final ProfileInfoItem itemActive;

  @NonNull
  public final ProfileInfoItem itemBeauty;

  @NonNull
  public final ProfileInfoItem itemCertificate;

  @NonNull
  public final ProfileInfoItem itemCharge;

  @NonNull
  public final ProfileInfoItem itemCustomerService;

  @NonNull
  public final ProfileInfoItem itemGreeting;

  @NonNull
  public final ProfileInfoItem itemPrivate;

  @NonNull
  public final ProfileInfoItem itemRealNameAuth;

  @NonNull
  public final ProfileInfoItem itemSetting;

  @NonNull
  public final ProfileInfoItem itemShare;

  @NonNull
  public final ProfileInfoItem itemState;

  @NonNull
  public final ProfileInfoItem itemTask;

  @NonNull
  public final ProfileInfoItem itemWxGift;

  @NonNull
  public final android.widget.ImageView ivMineAvatar;

  /**
   * Holds a nested binding rather than a view. bind finds the loading_view child and wraps it with
   * FullScreenLoadingBinding.bind, so the loading layout's own children are reached through this
   * object.
   */
  @NonNull
  public final FullScreenLoadingBinding loadingView;

  /**
   * Looked up by an id from com.faceunity.nama.R rather than the app's R class, so the layout must
   * tag this view with that id.
   */
  @NonNull
  public final MemberBadge memberBadge;

  @NonNull
  public final android.widget.ImageView memberBorder;

  @NonNull
  public final android.widget.TextView memberDesc;

  @NonNull
  public final android.widget.ImageView memberIcon;

  @NonNull
  public final carbon.widget.ConstraintLayout memberLayout;

  @NonNull
  public final UserInfoChipGroup mineChipGroup;

  @NonNull
  public final android.widget.TextView mineId;

  @NonNull
  public final android.widget.TextView openMember;

  @NonNull
  public final android.widget.ImageView rechargeHint;

  @NonNull
  public final carbon.widget.ConstraintLayout rechargeLayout;

  @NonNull
  public final android.widget.TextView rechargeTitle;

  /**
   * Same object as rootView. bind assigns it by casting the root instead of searching for a child,
   * so it has no missing-id check of its own.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView rewardAmount;

  @NonNull
  public final carbon.widget.ConstraintLayout rewardLayout;

  @NonNull
  public final android.widget.TextView rewardTitle;

  /**
   * Found with carbon.R.id.scrollView, an id from the carbon library's R class rather than the
   * app's.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * A plain android LinearLayout, while settingLayout below is the carbon LinearLayout; the two
   * are distinct views found by different ids.
   */
  @NonNull
  public final LinearLayout settingContainer;

  @NonNull
  public final carbon.widget.LinearLayout settingLayout;

  @NonNull
  public final android.widget.TextView tvMineAttention;

  @NonNull
  public final android.widget.TextView tvMineFans;

  @NonNull
  public final android.widget.TextView tvMineNick;

  @NonNull
  public final android.widget.TextView tvMineVisitors;

  /**
   * A Space draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space visitorPlaceholder;

  @NonNull
  public final android.widget.ImageView wxGiftIcon;

  public FragmentMineBinding(@NonNull SmartRefreshLayout rootView, @NonNull View actionbarStub,
      @NonNull Group balanceGroup, @NonNull MaterialButton bindInvitationCode,
      @NonNull ConstraintLayout clMineInfo, @NonNull TextView editEntry,
      @NonNull ConstraintLayout editLayout, @NonNull android.widget.TextView goldAmount,
      @NonNull TextView increasedVisitorNum, @NonNull EditText invitationCodeEdit,
      @NonNull ImageView invitationCodeEditorBg,
      @NonNull carbon.widget.ConstraintLayout invitationCodeLayout,
      @NonNull android.widget.TextView invitationCodeTitle, @NonNull ProfileInfoItem itemActive,
      @NonNull ProfileInfoItem itemBeauty, @NonNull ProfileInfoItem itemCertificate,
      @NonNull ProfileInfoItem itemCharge, @NonNull ProfileInfoItem itemCustomerService,
      @NonNull ProfileInfoItem itemGreeting, @NonNull ProfileInfoItem itemPrivate,
      @NonNull ProfileInfoItem itemRealNameAuth, @NonNull ProfileInfoItem itemSetting,
      @NonNull ProfileInfoItem itemShare, @NonNull ProfileInfoItem itemState,
      @NonNull ProfileInfoItem itemTask, @NonNull ProfileInfoItem itemWxGift,
      @NonNull android.widget.ImageView ivMineAvatar, @NonNull FullScreenLoadingBinding loadingView,
      @NonNull MemberBadge memberBadge, @NonNull android.widget.ImageView memberBorder,
      @NonNull android.widget.TextView memberDesc, @NonNull android.widget.ImageView memberIcon,
      @NonNull carbon.widget.ConstraintLayout memberLayout,
      @NonNull UserInfoChipGroup mineChipGroup, @NonNull android.widget.TextView mineId,
      @NonNull android.widget.TextView openMember, @NonNull android.widget.ImageView rechargeHint,
      @NonNull carbon.widget.ConstraintLayout rechargeLayout,
      @NonNull android.widget.TextView rechargeTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull android.widget.TextView rewardAmount,
      @NonNull carbon.widget.ConstraintLayout rewardLayout,
      @NonNull android.widget.TextView rewardTitle, @NonNull ScrollView scrollView,
      @NonNull LinearLayout settingContainer, @NonNull carbon.widget.LinearLayout settingLayout,
      @NonNull android.widget.TextView tvMineAttention, @NonNull android.widget.TextView tvMineFans,
      @NonNull android.widget.TextView tvMineNick, @NonNull android.widget.TextView tvMineVisitors,
      @NonNull Space visitorPlaceholder, @NonNull android.widget.ImageView wxGiftIcon) {
    this.rootView = rootView;
    this.actionbarStub = actionbarStub;
    this.balanceGroup = balanceGroup;
    this.bindInvitationCode = bindInvitationCode;
    this.clMineInfo = clMineInfo;
    this.editEntry = editEntry;
    this.editLayout = editLayout;
    this.goldAmount = goldAmount;
    this.increasedVisitorNum = increasedVisitorNum;
    this.invitationCodeEdit = invitationCodeEdit;
    this.invitationCodeEditorBg = invitationCodeEditorBg;
    this.invitationCodeLayout = invitationCodeLayout;
    this.invitationCodeTitle = invitationCodeTitle;
    this.itemActive = itemActive;
    this.itemBeauty = itemBeauty;
    this.itemCertificate = itemCertificate;
    this.itemCharge = itemCharge;
    this.itemCustomerService = itemCustomerService;
    this.itemGreeting = itemGreeting;
    this.itemPrivate = itemPrivate;
    this.itemRealNameAuth = itemRealNameAuth;
    this.itemSetting = itemSetting;
    this.itemShare = itemShare;
    this.itemState = itemState;
    this.itemTask = itemTask;
    this.itemWxGift = itemWxGift;
    this.ivMineAvatar = ivMineAvatar;
    this.loadingView = loadingView;
    this.memberBadge = memberBadge;
    this.memberBorder = memberBorder;
    this.memberDesc = memberDesc;
    this.memberIcon = memberIcon;
    this.memberLayout = memberLayout;
    this.mineChipGroup = mineChipGroup;
    this.mineId = mineId;
    this.openMember = openMember;
    this.rechargeHint = rechargeHint;
    this.rechargeLayout = rechargeLayout;
    this.rechargeTitle = rechargeTitle;
    this.refreshLayout = refreshLayout;
    this.rewardAmount = rewardAmount;
    this.rewardLayout = rewardLayout;
    this.rewardTitle = rewardTitle;
    this.scrollView = scrollView;
    this.settingContainer = settingContainer;
    this.settingLayout = settingLayout;
    this.tvMineAttention = tvMineAttention;
    this.tvMineFans = tvMineFans;
    this.tvMineNick = tvMineNick;
    this.tvMineVisitors = tvMineVisitors;
    this.visitorPlaceholder = visitorPlaceholder;
    this.wxGiftIcon = wxGiftIcon;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch in the
    // three-argument inflate is never taken from here. Without a parent, the root's layout_*
    // attributes are not turned into layout params until the caller adds getRoot() to a container
    // that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, even when attachToParent is true. The parent is given
    // only so the inflater can build layout params for the root, and attaching is done by hand
    // below, because inflate with attachToRoot true would return the parent instead of the
    // layout's own top view.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * Builds a binding from a tree that is already inflated, such as a view handed to a fragment.
   * Children are searched in a fixed order, and the passed view must itself be a
   * SmartRefreshLayout.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A labeled block: each failed check jumps with break missingId to the code after the block,
    // skipping the return, while id still holds the value that failed. The first statement assigns
    // id before any break, which is what lets the code after the block read it.
    missingId: {
      // The order here decides which id is reported when several are missing. If both
      // actionbar_stub and wx_gift_icon are absent, only actionbar_stub is named, because the
      // search stops at the first failure.
      id = R.id.actionbar_stub;
      // Typed as a plain View, so any view class carrying this id is accepted.
      View actionbarStub = ViewBindings.findChildViewById(rootView, id);
      if (actionbarStub == null) {
        break missingId;
      }

      id = R.id.balance_group;
      // The lookup result is assigned to the declared type. A view with this id but an
      // incompatible class throws ClassCastException here rather than taking the missing-id path.
      Group balanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (balanceGroup == null) {
        break missingId;
      }

      id = R.id.bind_invitation_code;
      MaterialButton bindInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (bindInvitationCode == null) {
        break missingId;
      }

      id = R.id.cl_mine_info;
      ConstraintLayout clMineInfo = ViewBindings.findChildViewById(rootView, id);
      if (clMineInfo == null) {
        break missingId;
      }

      id = R.id.edit_entry;
      TextView editEntry = ViewBindings.findChildViewById(rootView, id);
      if (editEntry == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      ConstraintLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.gold_amount;
      android.widget.TextView goldAmount = ViewBindings.findChildViewById(rootView, id);
      if (goldAmount == null) {
        break missingId;
      }

      id = R.id.increased_visitor_num;
      TextView increasedVisitorNum = ViewBindings.findChildViewById(rootView, id);
      if (increasedVisitorNum == null) {
        break missingId;
      }

      id = R.id.invitation_code_edit;
      EditText invitationCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeEdit == null) {
        break missingId;
      }

      id = R.id.invitation_code_editor_bg;
      ImageView invitationCodeEditorBg = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeEditorBg == null) {
        break missingId;
      }

      id = R.id.invitation_code_layout;
      carbon.widget.ConstraintLayout invitationCodeLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeLayout == null) {
        break missingId;
      }

      id = R.id.invitation_code_title;
      android.widget.TextView invitationCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeTitle == null) {
        break missingId;
      }

      id = R.id.item_active;
      ProfileInfoItem itemActive = ViewBindings.findChildViewById(rootView, id);
      if (itemActive == null) {
        break missingId;
      }

      id = R.id.item_beauty;
      ProfileInfoItem itemBeauty = ViewBindings.findChildViewById(rootView, id);
      if (itemBeauty == null) {
        break missingId;
      }

      id = R.id.item_certificate;
      ProfileInfoItem itemCertificate = ViewBindings.findChildViewById(rootView, id);
      if (itemCertificate == null) {
        break missingId;
      }

      id = R.id.item_charge;
      ProfileInfoItem itemCharge = ViewBindings.findChildViewById(rootView, id);
      if (itemCharge == null) {
        break missingId;
      }

      id = R.id.item_customer_service;
      ProfileInfoItem itemCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomerService == null) {
        break missingId;
      }

      id = R.id.item_greeting;
      ProfileInfoItem itemGreeting = ViewBindings.findChildViewById(rootView, id);
      if (itemGreeting == null) {
        break missingId;
      }

      id = R.id.item_private;
      ProfileInfoItem itemPrivate = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivate == null) {
        break missingId;
      }

      id = R.id.item_real_name_auth;
      ProfileInfoItem itemRealNameAuth = ViewBindings.findChildViewById(rootView, id);
      if (itemRealNameAuth == null) {
        break missingId;
      }

      id = R.id.item_setting;
      ProfileInfoItem itemSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.item_share;
      ProfileInfoItem itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_state;
      ProfileInfoItem itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_task;
      ProfileInfoItem itemTask = ViewBindings.findChildViewById(rootView, id);
      if (itemTask == null) {
        break missingId;
      }

      id = R.id.item_wx_gift;
      ProfileInfoItem itemWxGift = ViewBindings.findChildViewById(rootView, id);
      if (itemWxGift == null) {
        break missingId;
      }

      id = R.id.iv_mine_avatar;
      android.widget.ImageView ivMineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMineAvatar == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // Looked up as a plain View because the field stores a binding built from it, not the view
      // itself.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Runs only after the null check above, so it is never handed null. An exception from inside
      // this call is not caught here and passes straight out of this bind without reaching the
      // missing-id message below.
      FullScreenLoadingBinding binding_loadingView = FullScreenLoadingBinding.bind(loadingView);

      // A missing member badge is reported by the resource name of this com.faceunity.nama id, not
      // one from the app's R.
      id = com.faceunity.nama.R.id.member_badge;
      MemberBadge memberBadge = ViewBindings.findChildViewById(rootView, id);
      if (memberBadge == null) {
        break missingId;
      }

      id = R.id.member_border;
      android.widget.ImageView memberBorder = ViewBindings.findChildViewById(rootView, id);
      if (memberBorder == null) {
        break missingId;
      }

      id = R.id.member_desc;
      android.widget.TextView memberDesc = ViewBindings.findChildViewById(rootView, id);
      if (memberDesc == null) {
        break missingId;
      }

      id = R.id.member_icon;
      android.widget.ImageView memberIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.member_layout;
      carbon.widget.ConstraintLayout memberLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberLayout == null) {
        break missingId;
      }

      id = R.id.mine_chip_group;
      UserInfoChipGroup mineChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (mineChipGroup == null) {
        break missingId;
      }

      id = R.id.mine_id;
      android.widget.TextView mineId = ViewBindings.findChildViewById(rootView, id);
      if (mineId == null) {
        break missingId;
      }

      id = R.id.open_member;
      android.widget.TextView openMember = ViewBindings.findChildViewById(rootView, id);
      if (openMember == null) {
        break missingId;
      }

      id = R.id.recharge_hint;
      android.widget.ImageView rechargeHint = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHint == null) {
        break missingId;
      }

      id = R.id.recharge_layout;
      carbon.widget.ConstraintLayout rechargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeLayout == null) {
        break missingId;
      }

      id = R.id.recharge_title;
      android.widget.TextView rechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTitle == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is cast, so refreshLayout and the first
      // constructor argument are the same object. A root of another class throws
      // ClassCastException here, before the lookups that follow run.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.reward_amount;
      android.widget.TextView rewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (rewardAmount == null) {
        break missingId;
      }

      id = R.id.reward_layout;
      carbon.widget.ConstraintLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.reward_title;
      android.widget.TextView rewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardTitle == null) {
        break missingId;
      }

      // The id comes from carbon.R, so a missing scroll view is reported under that library's
      // resource name.
      id = carbon.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setting_container;
      LinearLayout settingContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingContainer == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      carbon.widget.LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.tv_mine_attention;
      android.widget.TextView tvMineAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAttention == null) {
        break missingId;
      }

      id = R.id.tv_mine_fans;
      android.widget.TextView tvMineFans = ViewBindings.findChildViewById(rootView, id);
      if (tvMineFans == null) {
        break missingId;
      }

      id = R.id.tv_mine_nick;
      android.widget.TextView tvMineNick = ViewBindings.findChildViewById(rootView, id);
      if (tvMineNick == null) {
        break missingId;
      }

      id = R.id.tv_mine_visitors;
      android.widget.TextView tvMineVisitors = ViewBindings.findChildViewById(rootView, id);
      if (tvMineVisitors == null) {
        break missingId;
      }

      id = R.id.visitor_placeholder;
      Space visitorPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (visitorPlaceholder == null) {
        break missingId;
      }

      id = R.id.wx_gift_icon;
      android.widget.ImageView wxGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxGiftIcon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameters one for one, because many neighbours share a type, such as the thirteen
      // ProfileInfoItem arguments, and a swap would still compile while binding fields to the
      // wrong views.
      return new FragmentMineBinding((SmartRefreshLayout) rootView, actionbarStub, balanceGroup,
          bindInvitationCode, clMineInfo, editEntry, editLayout, goldAmount, increasedVisitorNum,
          invitationCodeEdit, invitationCodeEditorBg, invitationCodeLayout, invitationCodeTitle,
          itemActive, itemBeauty, itemCertificate, itemCharge, itemCustomerService, itemGreeting,
          itemPrivate, itemRealNameAuth, itemSetting, itemShare, itemState, itemTask, itemWxGift,
          ivMineAvatar, binding_loadingView, memberBadge, memberBorder, memberDesc, memberIcon,
          memberLayout, mineChipGroup, mineId, openMember, rechargeHint, rechargeLayout,
          rechargeTitle, refreshLayout, rewardAmount, rewardLayout, rewardTitle, scrollView,
          settingContainer, settingLayout, tvMineAttention, tvMineFans, tvMineNick, tvMineVisitors,
          visitorPlaceholder, wxGiftIcon);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, and throws Resources.NotFoundException instead if these resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller sees the name of the first missing view. A layout lacking the reward title, with
    // every earlier child present, yields a message whose name ends in id/reward_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
