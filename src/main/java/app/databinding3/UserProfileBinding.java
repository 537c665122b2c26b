/*
 * Binds the profile screen layout to a ProfileViewModel and keeps it in step with three LiveData
 * values the model exposes. The value from getFollowEnabled shows or hides the enter-room layout.
 * The profile fills the text, counts, levels and the car and family placeholders. The value from
 * getFollowing switches between the car section and the guard, love and received-gift sections.
 * Each trigger sets a bit in dirtyFlags and requests a rebind, and executeBindings refreshes only
 * the view groups whose bits are set, while five click listeners route taps back to the model
 * through _internalCallbackOnClick.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.api.model.Car;
import com.welvidor.ivp.core.api.model.Family;
import com.welvidor.ivp.core.api.model.ProfileInfo;

import java.util.List;

import callback.OnClickCallback;
import app.profile.ProfileBindingAdapters;
import app.profile.ProfileViewModel;

public class UserProfileBinding extends ActivityProfileBinding implements OnClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_title_layout, 26);
        sViewsWithIds.put(R.id.profile_toolbar, 27);
        sViewsWithIds.put(R.id.profile_back, 28);
        sViewsWithIds.put(carbon.R.id.scrollView, 29);
        sViewsWithIds.put(R.id.basic_info_layout, 30);
        sViewsWithIds.put(R.id.badge_list, 31);
        sViewsWithIds.put(R.id.guard_title_and_num, 32);
        sViewsWithIds.put(R.id.guard_entry, 33);
        sViewsWithIds.put(R.id.guard_list, 34);
        sViewsWithIds.put(R.id.guard_empty, 35);
        sViewsWithIds.put(R.id.love_title_and_num, 36);
        sViewsWithIds.put(R.id.love_entry, 37);
        sViewsWithIds.put(R.id.love_list, 38);
        sViewsWithIds.put(R.id.love_empty, 39);
        sViewsWithIds.put(R.id.gallery_layout, 40);
        sViewsWithIds.put(R.id.gallery_title, 41);
        sViewsWithIds.put(R.id.gallery_more, 42);
        sViewsWithIds.put(R.id.gallery_list, 43);
        sViewsWithIds.put(R.id.info_title, 44);
        sViewsWithIds.put(R.id.gift_title, 45);
        sViewsWithIds.put(R.id.gift_unfold, 46);
        sViewsWithIds.put(R.id.gift_list, 47);
        sViewsWithIds.put(R.id.car_list, 48);
        sViewsWithIds.put(R.id.family_layout, 49);
        sViewsWithIds.put(R.id.family_list, 50);
        sViewsWithIds.put(R.id.enter_room, 51);
        sViewsWithIds.put(R.id.send_message, 52);
    }

    /**
     * Filled from slot 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Filled from slot 21; shown only when the profile's car list is empty or missing.
     */
    @NonNull
    public final TextView titleView;

    /**
     * Filled from slot 22; shown only when the profile's family list is empty or missing.
     */
    @NonNull
    public final TextView subtitleView;

    /**
     * Pending-change bits: 0x1 means the getFollowEnabled LiveData changed, 0x2 the profile
     * changed, 0x4 the getFollowing LiveData changed, 0x8 a new view model was set, and 0x10
     * everything must be rebound. All access is under synchronized(this).
     */
    public long dirtyFlags = -1L;

    /**
     * Each listener carries a source id equal to its suffix. executeBindings attaches 1 to
     * focusStatus, 2 to guardDesc, 3 to loveDesc, 4 to enterRoomLayout and 5 to sendMessageLayout.
     */
    @Nullable
    public final View.OnClickListener clickListener5;
    @Nullable
    public final View.OnClickListener clickListener1;
    @Nullable
    public final View.OnClickListener clickListener4;
    @Nullable
    public final View.OnClickListener clickListener3;
    @Nullable
    public final View.OnClickListener clickListener2;

    @Override
    public void setViewModel(@Nullable ProfileViewModel model) {
        this.mViewModel = model;
        synchronized (this) {
            // Sets only the model bit. Because 0x8 is part of all three group masks in
            // executeBindings, a new model makes every LiveData be read and registered again.
            dirtyFlags |= 0x8L;
        }
        // Uses the same variable id 8 that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 53 slots: tagged views by their tag numbers and the views in
        // sViewsWithIds by the numbers given there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    public UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, one per LiveData slot 0 to 2 used by
        // updateLiveDataRegistration. Each remaining argument is cast from its slot in the order
        // the parent constructor declares, so any change to a slot or a view type in the layout
        // has to be matched here.
        super(bindingComponent, root, 3
                , (carbon.widget.ImageView) bindings[23]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[20]
                , (androidx.recyclerview.widget.RecyclerView) bindings[48]
                , (android.widget.TextView) bindings[51]
                , (android.widget.FrameLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[49]
                , (androidx.recyclerview.widget.RecyclerView) bindings[50]
                , (carbon.widget.TextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
                , (androidx.recyclerview.widget.RecyclerView) bindings[43]
                , (android.widget.ImageView) bindings[42]
                , (android.widget.TextView) bindings[41]
                , (androidx.recyclerview.widget.RecyclerView) bindings[47]
                , (android.widget.TextView) bindings[45]
                , (carbon.widget.TextView) bindings[46]
                , (carbon.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[35]
                , (carbon.widget.TextView) bindings[33]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (android.widget.TextView) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[44]
                , (com.welvidor.ivp.core.widget.ProfileInfoItem) bindings[17]
                , (com.welvidor.ivp.core.widget.ProfileInfoItem) bindings[14]
                , (com.welvidor.ivp.core.widget.ProfileInfoItem) bindings[18]
                , (com.welvidor.ivp.core.widget.ProfileInfoItem) bindings[15]
                , (com.welvidor.ivp.core.widget.ProfileInfoItem) bindings[16]
                , (android.widget.ImageView) bindings[2]
                , (carbon.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[39]
                , (carbon.widget.TextView) bindings[37]
                , (androidx.recyclerview.widget.RecyclerView) bindings[38]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.FrameLayout) bindings[26]
                , (androidx.appcompat.widget.Toolbar) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (android.widget.ImageView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[29]
                , (android.widget.TextView) bindings[52]
                , (android.widget.FrameLayout) bindings[25]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[8]
        );
        // Clears the tags that mapBindings used to find each tagged view.
        this.avatar.setTag(null);
        this.carLayout.setTag(null);
        this.enterRoomLayout.setTag(null);
        this.focusStatus.setTag(null);
        this.guardDesc.setTag(null);
        this.hostGuardLayout.setTag(null);
        this.hostInfoLayout.setTag(null);
        this.hostLoveLayout.setTag(null);
        this.itemBWH.setTag(null);
        this.itemBirthday.setTag(null);
        this.itemBlood.setTag(null);
        this.itemConstellation.setTag(null);
        this.itemHeight.setTag(null);
        this.liveUserHostLevel.setTag(null);
        this.loveDesc.setTag(null);
        // The three views this class holds itself, rather than through the parent, come from slots
        // 0, 21 and 22.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[21];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[22];
        this.subtitleView.setTag(null);
        this.nickname.setTag(null);
        this.receiveGiftLayout.setTag(null);
        this.richLevel.setTag(null);
        this.sendMessageLayout.setTag(null);
        this.userFansNum.setTag(null);
        this.userFocusNum.setTag(null);
        this.userId.setTag(null);
        this.vipLevel.setTag(null);
        setRootTag(root);
        // listeners
        clickListener5 = new OnClickCallback(this, 5);
        clickListener1 = new OnClickCallback(this, 1);
        clickListener4 = new OnClickCallback(this, 4);
        clickListener3 = new OnClickCallback(this, 3);
        clickListener2 = new OnClickCallback(this, 2);
        // Sets the mask to 0x10, so the first pass fills all three view groups and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 is in every mask that executeBindings tests,
            // so the other bits would add nothing.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including bits set after a running pass has taken the
        // mask.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false.
        if (8 == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots passed to updateLiveDataRegistration: 0 is the
        // getFollowEnabled LiveData, 1 the profile and 2 the getFollowing LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEnterRoomButtonVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelProfileInfo((androidx.lifecycle.LiveData<com.welvidor.ivp.core.api.model.ProfileInfo>) object, fieldId);
            case 2:
                return onChangeViewModelIsHost((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelEnterRoomButtonVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnterRoomButtonVisible, int fieldId) {
        // LiveData changes arrive with field id 0. Other ids are not handled and return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4 for the getFollowing LiveData registered in slot 2.
     */
    public final boolean onChangeViewModelIsHost(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsHost, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 for the profile LiveData registered in slot 1.
     */
    public final boolean onChangeViewModelProfileInfo(androidx.lifecycle.LiveData<com.welvidor.ivp.core.api.model.ProfileInfo> ViewModelProfileInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the mask under the lock, so a change during this pass sets fresh
            // bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works against a single model reference.
        ProfileViewModel viewModel = this.mViewModel;
        int viewModelEnterRoomButtonVisibleViewModelEnterRoomButtonVisibleGetBooleanFalseVIEWGONEVISIBL = 0;
        String viewModelProfileInfoNickname = null;
        int viewModelProfileInfoVipLevel = 0;
        LiveData<ProfileInfo> viewModelProfile = null;
        int viewModelProfileInfoCarListSizeInt0ViewModelProfileInfoCarListSizeInt0InvisibleGone = 0;
        String viewModelProfileInfoHeight = null;
        String viewModelProfileInfoBWH = null;
        ProfileInfo viewModelProfileInfo = null;
        String viewModelProfileInfoBirthday = null;
        List<Family> viewModelProfileInfoFamilyList = null;
        LiveData<Boolean> viewModelIsHost = null;
        String viewModelProfileInfoBlood = null;
        LiveData<Boolean> viewModelEnterRoomButtonVisible = null;
        int viewModelProfileInfoFansNum = 0;
        int viewModelProfileInfoFamilyListSizeInt0ViewModelProfileInfoFamilyListSizeInt0InvisibleGone = 0;
        String viewModelProfileInfoConstellation = null;
        String viewModelProfileInfoAvatar = null;
        String viewModelProfileInfoHeightStringValueOf = null;
        int viewModelIsHostGetBooleanFalseVIEWGONEVISIBLE = 0;
        int viewModelIsHostGetBooleanFalseVIEWGONEVISIBLEViewModelIsHostGetBooleanFalseVIEWGONEVISIBL = 0;
        int viewModelProfileInfoFocusNum = 0;
        List<Car> viewModelProfileInfoCarList = null;
        int viewModelProfileInfoFamilyListSize = 0;
        int viewModelProfileInfoCarListSize = 0;
        boolean viewModelProfileInfoFamilyListSizeInt0 = false;
        boolean viewModelProfileInfoCarListSizeInt0 = false;
        Boolean viewModelEnterRoomButtonVisibleGetValue = null;
        boolean viewModelEnterRoomButtonVisibleGetBooleanFalse = false;
        Boolean viewModelIsHostGetValue = null;
        boolean viewModelIsHostGetBoolean = false;

        // 0x1f covers every trigger bit. The nested blocks then test the group masks 0x19, 0x1a
        // and 0x1c, each made of its own LiveData bit plus 0x8 and 0x10. For example, if only the
        // profile changed, the mask is 0x2: 0x19 & 0x2 and 0x1c & 0x2 are both 0, so only the
        // profile group is read and only its views are updated below.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enterRoomButtonVisible
                    viewModelEnterRoomButtonVisible = viewModel.getFollowEnabled();
                }
                // Re-registers slot 0 on each pass so the current model's LiveData is the one
                // observed. With a null model, null is passed and the slot gets no source.
                updateLiveDataRegistration(0, viewModelEnterRoomButtonVisible);

                if (viewModelEnterRoomButtonVisible != null) {
                    // read viewModel.enterRoomButtonVisible.getValue()
                    viewModelEnterRoomButtonVisibleGetValue = viewModelEnterRoomButtonVisible.getValue();
                }

                // read ViewModel.enterRoomButtonVisible.getValue()
                viewModelEnterRoomButtonVisibleGetBooleanFalse = ViewDataBinding.safeUnbox(viewModelEnterRoomButtonVisibleGetValue);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelEnterRoomButtonVisibleGetBooleanFalse) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // read ViewModel.enterRoomButtonVisible.getValue() ? View.VISIBLE : View.GONE
                viewModelEnterRoomButtonVisibleViewModelEnterRoomButtonVisibleGetBooleanFalseVIEWGONEVISIBL = ((viewModelEnterRoomButtonVisibleGetBooleanFalse) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.profile
                    viewModelProfile = viewModel.getProfile();
                }
                // Slot 1 must match case 1 of onFieldChange, so profile changes set bit 0x2.
                updateLiveDataRegistration(1, viewModelProfile);

                if (viewModelProfile != null) {
                    // read viewModel.profile.getValue()
                    viewModelProfileInfo = viewModelProfile.getValue();
                }

                // With a null profile, the text details stay null, the counts and VIP level stay
                // 0, and both list sizes stay 0.
                if (viewModelProfileInfo != null) {
                    // read viewModel.profile.getValue().getVipLevel()
                    viewModelProfileInfoVipLevel = viewModelProfileInfo.getVipLevel();
                    // read viewModel.profile.getValue().getBirthday()
                    viewModelProfileInfoBirthday = viewModelProfileInfo.getBirthday();
                    // read viewModel.profile.getValue().getFamilyList()
                    viewModelProfileInfoFamilyList = viewModelProfileInfo.getFamilyList();
                    // read viewModel.profile.getValue().getNickname()
                    viewModelProfileInfoNickname = viewModelProfileInfo.getNickname();
                    // read viewModel.profile.getValue().getAvatar()
                    viewModelProfileInfoAvatar = viewModelProfileInfo.getAvatar();
                    // read viewModel.profile.getValue().getBlood()
                    viewModelProfileInfoBlood = viewModelProfileInfo.getBlood();
                    // read viewModel.profile.getValue().getConstellation()
                    viewModelProfileInfoConstellation = viewModelProfileInfo.getConstellation();
                    // read viewModel.profile.getValue().getFocusNum()
                    viewModelProfileInfoFocusNum = viewModelProfileInfo.getFocusNum();
                    // read viewModel.profile.getValue().getBWH()
                    viewModelProfileInfoBWH = viewModelProfileInfo.getBWH();
                    // read viewModel.profile.getValue().getFansNum()
                    viewModelProfileInfoFansNum = viewModelProfileInfo.getFansNum();
                    // read viewModel.profile.getValue().getHeight()
                    viewModelProfileInfoHeight = viewModelProfileInfo.getHeight();
                    // read viewModel.profile.getValue().getCarList()
                    viewModelProfileInfoCarList = viewModelProfileInfo.getCarList();
                }

                // A null family list counts as size 0, and the car list below is handled the same
                // way.
                if (viewModelProfileInfoFamilyList != null) {
                    // read viewModel.profile.getValue().getFamilyList().size()
                    viewModelProfileInfoFamilyListSize = viewModelProfileInfoFamilyList.size();
                }
                // read String.valueOf(viewModel.profile.getValue().getHeight())
                viewModelProfileInfoHeightStringValueOf = viewModelProfileInfoHeight == null ? null : String.valueOf(viewModelProfileInfoHeight);
                if (viewModelProfileInfoCarList != null) {
                    // read viewModel.profile.getValue().getCarList().size()
                    viewModelProfileInfoCarListSize = viewModelProfileInfoCarList.size();
                }

                // read (viewModel.profile.getValue().getFamilyList().size() > 0)
                viewModelProfileInfoFamilyListSizeInt0 = (viewModelProfileInfoFamilyListSize) > (0);
                // read (viewModel.profile.getValue().getCarList().size() > 0)
                viewModelProfileInfoCarListSizeInt0 = (viewModelProfileInfoCarListSize) > (0);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelProfileInfoFamilyListSizeInt0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelProfileInfoCarListSizeInt0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read ViewModel.profile.getValue().getFamilyList().size() > 0 ? View.GONE : View.VISIBLE
                viewModelProfileInfoFamilyListSizeInt0ViewModelProfileInfoFamilyListSizeInt0InvisibleGone = ((viewModelProfileInfoFamilyListSizeInt0) ? (View.GONE) : (View.VISIBLE));
                // read ViewModel.profile.getValue().getCarList().size() > 0 ? View.GONE : View.VISIBLE
                viewModelProfileInfoCarListSizeInt0ViewModelProfileInfoCarListSizeInt0InvisibleGone = ((viewModelProfileInfoCarListSizeInt0) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isHost
                    viewModelIsHost = viewModel.getFollowing();
                }
                // Slot 2 must match case 2 of onFieldChange, so changes set bit 0x4.
                updateLiveDataRegistration(2, viewModelIsHost);

                if (viewModelIsHost != null) {
                    // read viewModel.isHost.getValue()
                    viewModelIsHostGetValue = viewModelIsHost.getValue();
                }
                // A null value unboxes to false, which shows the car layout and hides the guard,
                // love and received-gift layouts.
                viewModelIsHostGetBoolean = ViewDataBinding.safeUnbox(viewModelIsHostGetValue);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelIsHostGetBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    }
                }

                // read (ViewModel.isHost.getValue() ? View.GONE : View.VISIBLE)
                viewModelIsHostGetBooleanFalseVIEWGONEVISIBLE = ((viewModelIsHostGetBoolean) ? (View.GONE) : (View.VISIBLE));
                // read (ViewModel.isHost.getValue() ? View.VISIBLE : View.GONE)
                viewModelIsHostGetBooleanFalseVIEWGONEVISIBLEViewModelIsHostGetBooleanFalseVIEWGONEVISIBL = ((viewModelIsHostGetBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Runs whenever the profile, the model or a full rebind is pending. Several adapters
        // receive the whole ProfileInfo, which may be null.
        if ((dirtyFlags & 0x1aL) != 0) {
            ProfileBindingAdapters.bindProfileAvatar(this.avatar, viewModelProfileInfoAvatar);
            ProfileBindingAdapters.bindFocusStatus(this.focusStatus, viewModelProfileInfo);
            ProfileBindingAdapters.bindHostInfoVisibility(this.hostInfoLayout, viewModelProfileInfo);
            this.itemBWH.setDetail(viewModelProfileInfoBWH);
            this.itemBirthday.setDetail(viewModelProfileInfoBirthday);
            this.itemBlood.setDetail(viewModelProfileInfoBlood);
            this.itemConstellation.setDetail(viewModelProfileInfoConstellation);
            // A null height stays null, the same as the other details, so no "null" text is shown.
            this.itemHeight.setDetail(viewModelProfileInfoHeightStringValueOf);
            ProfileBindingAdapters.bindHostLevel(this.liveUserHostLevel, viewModelProfileInfo);
            // titleView follows the car list and subtitleView the family list; each is shown only
            // when its list is empty or missing.
            this.titleView.setVisibility(viewModelProfileInfoCarListSizeInt0ViewModelProfileInfoCarListSizeInt0InvisibleGone);
            this.subtitleView.setVisibility(viewModelProfileInfoFamilyListSizeInt0ViewModelProfileInfoFamilyListSizeInt0InvisibleGone);
            // A null nickname puts null text into the view.
            TextViewBindingAdapter.setText(this.nickname, viewModelProfileInfoNickname);
            ProfileBindingAdapters.bindRichLevel(this.richLevel, viewModelProfileInfo);
            ProfileBindingAdapters.bindFansNum(this.userFansNum, viewModelProfileInfoFansNum);
            ProfileBindingAdapters.bindFocusNum(this.userFocusNum, viewModelProfileInfoFocusNum);
            ProfileBindingAdapters.bindFormattedId(this.userId, viewModelProfileInfo);
            ProfileBindingAdapters.bindVipLevel(this.vipLevel, viewModelProfileInfoVipLevel);
        }
        // When the value is true, carLayout is GONE and the guard, love and received-gift layouts
        // are VISIBLE; when it is false or null, the reverse.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.carLayout.setVisibility(viewModelIsHostGetBooleanFalseVIEWGONEVISIBLE);
            this.hostGuardLayout.setVisibility(viewModelIsHostGetBooleanFalseVIEWGONEVISIBLEViewModelIsHostGetBooleanFalseVIEWGONEVISIBL);
            this.hostLoveLayout.setVisibility(viewModelIsHostGetBooleanFalseVIEWGONEVISIBLEViewModelIsHostGetBooleanFalseVIEWGONEVISIBL);
            this.receiveGiftLayout.setVisibility(viewModelIsHostGetBooleanFalseVIEWGONEVISIBLEViewModelIsHostGetBooleanFalseVIEWGONEVISIBL);
        }
        // The listeners never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.enterRoomLayout.setOnClickListener(clickListener4);
            this.focusStatus.setOnClickListener(clickListener1);
            this.guardDesc.setOnClickListener(clickListener2);
            this.loveDesc.setOnClickListener(clickListener3);
            this.sendMessageLayout.setOnClickListener(clickListener5);
        }
        // The enter-room layout is visible only when the getFollowEnabled value is true, and GONE
        // otherwise.
        if ((dirtyFlags & 0x19L) != 0) {
            this.enterRoomLayout.setVisibility(viewModelEnterRoomButtonVisibleViewModelEnterRoomButtonVisibleGetBooleanFalseVIEWGONEVISIBL);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ProfileViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Source 5 is sendMessageLayout, 1 is focusStatus, 2 is guardDesc, 3 is loveDesc and 4 is
        // enterRoomLayout, as attached in executeBindings.
        switch (sourceId) {
            // A sendMessageLayout tap calls loadImUser.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.loadImUser();
                }
                break;
            }
            // A focusStatus tap calls onFollowClick.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFollowClick();
                }
                break;
            }
            // A guardDesc tap calls enableDoNotDisturb.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.enableDoNotDisturb();
                }
                break;
            }
            // A loveDesc tap calls disableDoNotDisturb.
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.disableDoNotDisturb();
                }
                break;
            }
            // An enterRoomLayout tap calls clearUnreadMessages.
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearUnreadMessages();
                }
                break;
            }
        }
    }
}
