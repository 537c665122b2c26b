/*
 * Wraps the inflated social-profile layout in an object that holds a typed, non-null reference to
 * each of its 38 named child views plus the root ConstraintLayout. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated root to bind. Both
 * paths end in bind, which looks up every view id in turn and then either builds the holder
 * through the constructor or throws on the first id it cannot find. The constructor only stores
 * what it is given and every field is final, so the references are as complete as bind made them
 * and never change afterwards.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.chuliao.chuliao.R;
import com.google.android.material.chip.ChipGroup;
import com.welvidor.ivp.core.widget.UserInfoChipGroup;
import com.welvidor.natives.ivp.profile.SocialProfileAudioPlayView;

/**
 * Implements ViewBinding, so getRoot is the one contract method; every other member is a view
 * reference or a factory.
 */
@SuppressWarnings("unchecked")
public final class ActivitySocialProfileBinding implements ViewBinding {
    /**
     * Unlike every other field, rootView is not looked up by id: it is the view passed to bind,
     * cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * basicChipGroup and tagChipGroup are plain material ChipGroup instances, while chipGroup
     * below is the UserInfoChipGroup type, so the three are not interchangeable in casts.
     */
    @NonNull
    public final ChipGroup basicChipGroup;

    @NonNull
    public final TextView basicEmpty;

    @NonNull
    public final ConstraintLayout basicLayout;

    @NonNull
    public final TextView basicTitle;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final TextView callEntry;

    @NonNull
    public final ImageView charmIcon;

    /**
     * charmLevel, incompleteHint and signature are typed as carbon.widget.TextView, not
     * android.widget.TextView, so bind's cast requires the view at those ids to be that class or a
     * subclass.
     */
    @NonNull
    public final carbon.widget.TextView charmLevel;

    @NonNull
    public final ConstraintLayout charmTag;

    /**
     * chipGroup is the one field whose id comes from carbon.R rather than the app's R.
     */
    @NonNull
    public final UserInfoChipGroup chipGroup;

    @NonNull
    public final ConstraintLayout communicateLayout;

    @NonNull
    public final TextView fansNum;

    @NonNull
    public final TextView focusNum;

    @NonNull
    public final ImageButton greetingOrChat;

    @NonNull
    public final carbon.widget.TextView incompleteHint;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView onlineStatus;

    @NonNull
    public final TextView photoPageIndex;

    @NonNull
    public final ViewPager photoPager;

    @NonNull
    public final SocialProfileAudioPlayView playView;

    @NonNull
    public final RecyclerView recyclerState;

    @NonNull
    public final RecyclerView recyclerVideo;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView sendMessage;

    @NonNull
    public final carbon.widget.TextView signature;

    @NonNull
    public final TextView stateEmpty;

    @NonNull
    public final ConstraintLayout stateLayout;

    @NonNull
    public final ImageView stateNavIcon;

    @NonNull
    public final TextView stateTitle;

    @NonNull
    public final ChipGroup tagChipGroup;

    @NonNull
    public final TextView tagEmpty;

    @NonNull
    public final TextView tagTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView userId;

    @NonNull
    public final TextView videoEmpty;

    @NonNull
    public final ConstraintLayout videoLayout;

    @NonNull
    public final TextView videoTitle;

    @NonNull
    public final ImageView wxGiftTag;

    public ActivitySocialProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChipGroup basicChipGroup, @NonNull TextView basicEmpty,
            @NonNull ConstraintLayout basicLayout, @NonNull TextView basicTitle,
            @NonNull Space bottomSpace, @NonNull TextView callEntry, @NonNull ImageView charmIcon,
            @NonNull carbon.widget.TextView charmLevel, @NonNull ConstraintLayout charmTag,
            @NonNull UserInfoChipGroup chipGroup, @NonNull ConstraintLayout communicateLayout,
            @NonNull TextView fansNum, @NonNull TextView focusNum,
            @NonNull ImageButton greetingOrChat, @NonNull carbon.widget.TextView incompleteHint,
            @NonNull TextView nickname, @NonNull TextView onlineStatus,
            @NonNull TextView photoPageIndex, @NonNull ViewPager photoPager,
            @NonNull SocialProfileAudioPlayView playView, @NonNull RecyclerView recyclerState,
            @NonNull RecyclerView recyclerVideo, @NonNull NestedScrollView scrollView,
            @NonNull TextView sendMessage, @NonNull carbon.widget.TextView signature,
            @NonNull TextView stateEmpty, @NonNull ConstraintLayout stateLayout,
            @NonNull ImageView stateNavIcon, @NonNull TextView stateTitle,
            @NonNull ChipGroup tagChipGroup, @NonNull TextView tagEmpty, @NonNull TextView tagTitle,
            @NonNull Toolbar toolbar, @NonNull TextView userId, @NonNull TextView videoEmpty,
            @NonNull ConstraintLayout videoLayout, @NonNull TextView videoTitle,
            @NonNull ImageView wxGiftTag) {
        this.rootView = rootView;
        this.basicChipGroup = basicChipGroup;
        this.basicEmpty = basicEmpty;
        this.basicLayout = basicLayout;
        this.basicTitle = basicTitle;
        this.bottomSpace = bottomSpace;
        this.callEntry = callEntry;
        this.charmIcon = charmIcon;
        this.charmLevel = charmLevel;
        this.charmTag = charmTag;
        this.chipGroup = chipGroup;
        this.communicateLayout = communicateLayout;
        this.fansNum = fansNum;
        this.focusNum = focusNum;
        this.greetingOrChat = greetingOrChat;
        this.incompleteHint = incompleteHint;
        this.nickname = nickname;
        this.onlineStatus = onlineStatus;
        this.photoPageIndex = photoPageIndex;
        this.photoPager = photoPager;
        this.playView = playView;
        this.recyclerState = recyclerState;
        this.recyclerVideo = recyclerVideo;
        this.scrollView = scrollView;
        this.sendMessage = sendMessage;
        this.signature = signature;
        this.stateEmpty = stateEmpty;
        this.stateLayout = stateLayout;
        this.stateNavIcon = stateNavIcon;
        this.stateTitle = stateTitle;
        this.tagChipGroup = tagChipGroup;
        this.tagEmpty = tagEmpty;
        this.tagTitle = tagTitle;
        this.toolbar = toolbar;
        this.userId = userId;
        this.videoEmpty = videoEmpty;
        this.videoLayout = videoLayout;
        this.videoTitle = videoTitle;
        this.wxGiftTag = wxGiftTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance on every call.
        return rootView;
    }

    @NonNull
    public static ActivitySocialProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes get no parent to resolve
        // against and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySocialProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout's own root rather than
        // parent, which is what bind needs. Parent, when given, is still used to build the root's
        // layout params, and the view is added by hand below.
        View root = inflater.inflate(R.layout.activity_social_profile, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind still checks every child id, so a layout missing any required view throws here even
        // after the root has been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySocialProfileBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return at its end and
        // falling through to the throw. The label and the String variable below share a name,
        // which Java allows because labels live in their own namespace.
        missingId: {
            id = R.id.basic_chip_group;
            // findChildViewById searches the descendants of rootView for the id and yields null
            // when none matches. A view found under the id but of another class makes the cast
            // throw ClassCastException before the null check is reached, so it is not reported as
            // missing.
            ChipGroup basicChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (basicChipGroup == null) {
                break missingId;
            }

            id = R.id.basic_empty;
            TextView basicEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (basicEmpty == null) {
                break missingId;
            }

            id = R.id.basic_layout;
            // Container views such as basicLayout are looked up the same way as leaves; nesting
            // depth does not matter because the search covers all descendants of rootView.
            ConstraintLayout basicLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (basicLayout == null) {
                break missingId;
            }

            id = R.id.basic_title;
            TextView basicTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (basicTitle == null) {
                break missingId;
            }

            id = R.id.bottom_space;
            Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.call_entry;
            TextView callEntry = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (callEntry == null) {
                break missingId;
            }

            id = R.id.charm_icon;
            ImageView charmIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (charmIcon == null) {
                break missingId;
            }

            id = R.id.charm_level;
            // Cast to the carbon TextView class; a plain android.widget.TextView at charm_level
            // would throw ClassCastException here.
            carbon.widget.TextView charmLevel = (carbon.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (charmLevel == null) {
                break missingId;
            }

            id = R.id.charm_tag;
            ConstraintLayout charmTag = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (charmTag == null) {
                break missingId;
            }

            // The id comes from carbon.R, so the layout must use that library's chip_group id on
            // this view for the lookup to find it.
            id = carbon.R.id.chip_group;
            UserInfoChipGroup chipGroup = (UserInfoChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            id = R.id.communicate_layout;
            ConstraintLayout communicateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (communicateLayout == null) {
                break missingId;
            }

            id = R.id.fans_num;
            TextView fansNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fansNum == null) {
                break missingId;
            }

            id = R.id.focus_num;
            TextView focusNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (focusNum == null) {
                break missingId;
            }

            id = R.id.greeting_or_chat;
            ImageButton greetingOrChat = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (greetingOrChat == null) {
                break missingId;
            }

            id = R.id.incomplete_hint;
            carbon.widget.TextView incompleteHint = (carbon.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (incompleteHint == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.online_status;
            TextView onlineStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (onlineStatus == null) {
                break missingId;
            }

            id = R.id.photo_page_index;
            TextView photoPageIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (photoPageIndex == null) {
                break missingId;
            }

            id = R.id.photo_pager;
            ViewPager photoPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (photoPager == null) {
                break missingId;
            }

            id = R.id.play_view;
            // playView is a custom view class, so the view at play_view must be declared as that
            // class or a subclass for the cast to pass.
            SocialProfileAudioPlayView playView = (SocialProfileAudioPlayView) ViewBindings.findChildViewById(rootView, id);
            if (playView == null) {
                break missingId;
            }

            id = R.id.recycler_state;
            RecyclerView recyclerState = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerState == null) {
                break missingId;
            }

            id = R.id.recycler_video;
            RecyclerView recyclerVideo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerVideo == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.send_message;
            TextView sendMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sendMessage == null) {
                break missingId;
            }

            id = R.id.signature;
            carbon.widget.TextView signature = (carbon.widget.TextView) ViewBindings.findChildViewById(rootView, id);
            if (signature == null) {
                break missingId;
            }

            id = R.id.state_empty;
            TextView stateEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stateEmpty == null) {
                break missingId;
            }

            id = R.id.state_layout;
            ConstraintLayout stateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (stateLayout == null) {
                break missingId;
            }

            id = R.id.state_nav_icon;
            ImageView stateNavIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stateNavIcon == null) {
                break missingId;
            }

            id = R.id.state_title;
            TextView stateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stateTitle == null) {
                break missingId;
            }

            id = R.id.tag_chip_group;
            ChipGroup tagChipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, id);
            if (tagChipGroup == null) {
                break missingId;
            }

            id = R.id.tag_empty;
            TextView tagEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tagEmpty == null) {
                break missingId;
            }

            id = R.id.tag_title;
            TextView tagTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tagTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Toolbar is the androidx.appcompat class per the import, so a platform
            // android.widget.Toolbar at this id fails the cast.
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.user_id;
            TextView userId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userId == null) {
                break missingId;
            }

            id = R.id.video_empty;
            TextView videoEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (videoEmpty == null) {
                break missingId;
            }

            id = R.id.video_layout;
            ConstraintLayout videoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.video_title;
            TextView videoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (videoTitle == null) {
                break missingId;
            }

            // This is the last lookup; getting past its check means all 38 ids were found.
            id = R.id.wx_gift_tag;
            ImageView wxGiftTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (wxGiftTag == null) {
                break missingId;
            }

            // Only reached when every lookup found a view. The cast of rootView is the one check
            // here not guarded by the label, and it throws ClassCastException rather than the
            // missing-id error.
            return new ActivitySocialProfileBinding((ConstraintLayout) rootView, basicChipGroup,
                    basicEmpty, basicLayout, basicTitle, bottomSpace, callEntry, charmIcon,
                    charmLevel, charmTag, chipGroup, communicateLayout, fansNum, focusNum,
                    greetingOrChat, incompleteHint, nickname, onlineStatus, photoPageIndex,
                    photoPager, playView, recyclerState, recyclerVideo, scrollView, sendMessage,
                    signature, stateEmpty, stateLayout, stateNavIcon, stateTitle, tagChipGroup,
                    tagEmpty, tagTitle, toolbar, userId, videoEmpty, videoLayout, videoTitle,
                    wxGiftTag);
        }
        // id still holds the resource id of the first view not found, because the lookups stop at
        // the first null. getResourceName expands it to the full package:type/entry name, so a
        // missing basic_empty is reported with a name ending in ":id/basic_empty".
        String missingId = rootView.getResources().getResourceName(id);
        // Views after the first missing one are never checked, so adding one missing id can expose
        // the next on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
