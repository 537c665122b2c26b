/*
 * Holds typed references to the views of the activity_profile layout, plus a bindable
 * ProfileViewModel, and supplies the factory methods that inflate or attach that layout. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_profile, and the result is cast to this type. The constructor receives
 * each view already looked up and stores it in a final field. The view model is kept apart in
 * mViewModel and is set through the abstract setViewModel.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;
import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.widget.ProfileInfoItem;
import app.profile.ProfileViewModel;

public abstract class ActivityProfileBinding extends ViewDataBinding {

  /**
   * Every view field is final and assigned once in the constructor, so a binding instance keeps
   * pointing at the views of the hierarchy it was built for. Some fields use carbon.widget types
   * and others the android.widget types with the same simple name, so callers must use the
   * declared type.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RecyclerView badgeList;

  @NonNull
  public final ConstraintLayout basicInfoLayout;

  @NonNull
  public final LinearLayout carLayout;

  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final TextView enterRoom;

  @NonNull
  public final FrameLayout enterRoomLayout;

  @NonNull
  public final LinearLayout familyLayout;

  @NonNull
  public final RecyclerView familyList;

  @NonNull
  public final carbon.widget.TextView focusStatus;

  @NonNull
  public final ConstraintLayout galleryLayout;

  @NonNull
  public final RecyclerView galleryList;

  @NonNull
  public final android.widget.ImageView galleryMore;

  @NonNull
  public final TextView galleryTitle;

  @NonNull
  public final RecyclerView giftList;

  @NonNull
  public final TextView giftTitle;

  @NonNull
  public final carbon.widget.TextView giftUnfold;

  @NonNull
  public final carbon.widget.TextView guardDesc;

  @NonNull
  public final TextView guardEmpty;

  @NonNull
  public final carbon.widget.TextView guardEntry;

  @NonNull
  public final RecyclerView guardList;

  @NonNull
  public final TextView guardTitleAndNum;

  @NonNull
  public final ConstraintLayout hostGuardLayout;

  @NonNull
  public final ConstraintLayout hostInfoLayout;

  @NonNull
  public final ConstraintLayout hostLoveLayout;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ProfileInfoItem itemBWH;

  @NonNull
  public final ProfileInfoItem itemBirthday;

  @NonNull
  public final ProfileInfoItem itemBlood;

  @NonNull
  public final ProfileInfoItem itemConstellation;

  @NonNull
  public final ProfileInfoItem itemHeight;

  @NonNull
  public final android.widget.ImageView liveUserHostLevel;

  @NonNull
  public final carbon.widget.TextView loveDesc;

  @NonNull
  public final TextView loveEmpty;

  @NonNull
  public final carbon.widget.TextView loveEntry;

  @NonNull
  public final RecyclerView loveList;

  @NonNull
  public final TextView loveTitleAndNum;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final android.widget.ImageView profileBack;

  @NonNull
  public final FrameLayout profileTitleLayout;

  @NonNull
  public final Toolbar profileToolbar;

  @NonNull
  public final ConstraintLayout receiveGiftLayout;

  @NonNull
  public final android.widget.ImageView richLevel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sendMessage;

  @NonNull
  public final FrameLayout sendMessageLayout;

  @NonNull
  public final TextView userFansNum;

  @NonNull
  public final TextView userFocusNum;

  @NonNull
  public final TextView userId;

  @NonNull
  public final android.widget.ImageView vipLevel;

  @Bindable
  public ProfileViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding: the binding component, the inflated
   * root and the number of observable local fields the subclass tracks. The remaining views must
   * be passed in exactly this parameter order, because each one is assigned to the field of the
   * same name.
   */
  public ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, RecyclerView badgeList, ConstraintLayout basicInfoLayout,
      LinearLayout carLayout, RecyclerView carList, TextView enterRoom,
      FrameLayout enterRoomLayout, LinearLayout familyLayout, RecyclerView familyList,
      carbon.widget.TextView focusStatus, ConstraintLayout galleryLayout,
      RecyclerView galleryList, android.widget.ImageView galleryMore, TextView galleryTitle,
      RecyclerView giftList, TextView giftTitle, carbon.widget.TextView giftUnfold,
      carbon.widget.TextView guardDesc, TextView guardEmpty, carbon.widget.TextView guardEntry,
      RecyclerView guardList, TextView guardTitleAndNum, ConstraintLayout hostGuardLayout,
      ConstraintLayout hostInfoLayout, ConstraintLayout hostLoveLayout, TextView infoTitle,
      ProfileInfoItem itemBWH, ProfileInfoItem itemBirthday, ProfileInfoItem itemBlood,
      ProfileInfoItem itemConstellation, ProfileInfoItem itemHeight,
      android.widget.ImageView liveUserHostLevel,
      carbon.widget.TextView loveDesc, TextView loveEmpty, carbon.widget.TextView loveEntry,
      RecyclerView loveList, TextView loveTitleAndNum, TextView nickname,
      android.widget.ImageView profileBack,
      FrameLayout profileTitleLayout, Toolbar profileToolbar,
      ConstraintLayout receiveGiftLayout, android.widget.ImageView richLevel,
      NestedScrollView scrollView,
      TextView sendMessage, FrameLayout sendMessageLayout, TextView userFansNum,
      TextView userFocusNum, TextView userId, android.widget.ImageView vipLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.badgeList = badgeList;
    this.basicInfoLayout = basicInfoLayout;
    this.carLayout = carLayout;
    this.carList = carList;
    this.enterRoom = enterRoom;
    this.enterRoomLayout = enterRoomLayout;
    this.familyLayout = familyLayout;
    this.familyList = familyList;
    this.focusStatus = focusStatus;
    this.galleryLayout = galleryLayout;
    this.galleryList = galleryList;
    this.galleryMore = galleryMore;
    this.galleryTitle = galleryTitle;
    this.giftList = giftList;
    this.giftTitle = giftTitle;
    this.giftUnfold = giftUnfold;
    this.guardDesc = guardDesc;
    this.guardEmpty = guardEmpty;
    this.guardEntry = guardEntry;
    this.guardList = guardList;
    this.guardTitleAndNum = guardTitleAndNum;
    this.hostGuardLayout = hostGuardLayout;
    this.hostInfoLayout = hostInfoLayout;
    this.hostLoveLayout = hostLoveLayout;
    this.infoTitle = infoTitle;
    this.itemBWH = itemBWH;
    this.itemBirthday = itemBirthday;
    this.itemBlood = itemBlood;
    this.itemConstellation = itemConstellation;
    this.itemHeight = itemHeight;
    this.liveUserHostLevel = liveUserHostLevel;
    this.loveDesc = loveDesc;
    this.loveEmpty = loveEmpty;
    this.loveEntry = loveEntry;
    this.loveList = loveList;
    this.loveTitleAndNum = loveTitleAndNum;
    this.nickname = nickname;
    this.profileBack = profileBack;
    this.profileTitleLayout = profileTitleLayout;
    this.profileToolbar = profileToolbar;
    this.receiveGiftLayout = receiveGiftLayout;
    this.richLevel = richLevel;
    this.scrollView = scrollView;
    this.sendMessage = sendMessage;
    this.sendMessageLayout = sendMessageLayout;
    this.userFansNum = userFansNum;
    this.userFocusNum = userFocusNum;
    this.userId = userId;
    this.vipLevel = vipLevel;
  }

  /**
   * Left to the layout-specific subclass; the only contract visible here is that null is accepted.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shortest entry point. It uses the default binding component and, through the component
   * overload, inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when a parent is at hand. The parent and attachToRoot are forwarded unchanged,
   * together with the default component, to the four-argument overload.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both component overloads end in inflateInternal with the same layout id; they differ only in
   * the parent and the attach flag they pass.
   */
  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Passing null and false inflates the layout detached, so the caller must add getRoot() to a
   * parent itself.
   */
  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated, using the default component instead of a
   * caller-supplied one.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding looked up for R.layout.activity_profile being an instance of
    // this type.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
