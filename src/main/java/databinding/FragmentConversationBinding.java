/*
 * Data binding for the chat page layout. The public constructor has mapBindings collect the
 * layout's views into an array sized by IDS. The private constructor casts each slot by position
 * into a field, wrapping slot 8 in Civilized and slots 19 and 20 in Notice. The conversation and
 * relation variables are only stored by their setters. setVariable takes no id and executeBindings
 * writes nothing to the views, so the binding's own state is just the dirty flags that
 * invalidateAll sets and executeBindings clears.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.session.UserFollowViewModel;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import com.chuliao.chuliao.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.welvidor.natives.ivp.chatroom.ui.IMEmotionView;
import com.welvidor.natives.ivp.common.widget.QuickMatchEntryView;
import com.welvidor.rongim.conversation.ConversationViewModel;
import com.welvidor.rongim.widget.input.IMInputView;

import ui.LoopingViewPager;

/**
 * Data binding of fragment_conversation, the chat page: title bar, notices, banner, the message
 * list with its overlays, and the bottom bar (quick phrases, input bar, gift panel, emotion panel).
 * Its variables are the chat's view model and the follow state of the peer.
 */
public class FragmentConversationBinding extends ViewDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A position in this array is the slot the constructor reads from the bindings array, so an
     * added id needs a matching cast at the same index. IDS.length also sizes the array that
     * mapBindings fills.
     */
    private static final int[] IDS = {
            R.id.conversation_container, R.id.toolbar, R.id.peer_avatar, R.id.couple_layout, R.id.couple_level,
            R.id.mine_avatar, R.id.title_more, R.id.official_account_layout, R.id.civilized_layout,
            R.id.focus_layout, R.id.limited_task_entry, R.id.limited_task_award_available_tag,
            R.id.limited_task_award_countdown, R.id.looping_view_pager, R.id.conversation_list, R.id.empty_layout,
            R.id.panel_mask, R.id.svga_view, R.id.quick_match_entry, R.id.message_cost_layout, R.id.earning_hint,
            R.id.bottom_bar, R.id.fast_message_list, R.id.im_input, R.id.im_gift_container, R.id.im_kb_panel,
            R.id.im_emotion_view};
    static {
        // The loop starts at 1, so conversation_container is never put in sViewsWithIds and slot 0
        // is not filled through this map. For example, toolbar maps to 1 and im_emotion_view to
        // 26.
        for (int i = 1; i < IDS.length; i++) {
            sViewsWithIds.put(IDS[i], i);
        }
    }

    /** The notice asking for civil chat, with its report link and close icon. */
    public static final class Civilized {
        @NonNull
        public final View root;
        @NonNull
        public final TextView civilizedContent;
        @NonNull
        public final ImageView civilizedCloseIcon;

        /**
         * Both children are looked up under the given root, so they must be descendants of the
         * civilized_layout view.
         */
        Civilized(View root) {
            this.root = root;
            this.civilizedContent = root.findViewById(R.id.civilized_content);
            this.civilizedCloseIcon = root.findViewById(R.id.civilized_close_icon);
        }
    }

    /** A notice of the bar kind: only its root is bound, its texts are looked up by id. */
    public static final class Notice {
        @NonNull
        public final View root;

        Notice(View root) {
            this.root = root;
        }
    }

    @NonNull
    public final View conversationContainer;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView peerAvatar;
    @NonNull
    public final LinearLayout coupleLayout;
    @NonNull
    public final TextView coupleLevel;
    @NonNull
    public final ImageView mineAvatar;
    @NonNull
    public final ImageView titleMore;
    @NonNull
    public final TextView officialAccountLayout;
    @NonNull
    public final Civilized civilizedLayout;
    @NonNull
    public final TextView focusLayout;
    @NonNull
    public final FrameLayout limitedTaskEntry;
    @NonNull
    public final View limitedTaskAwardAvailableTag;
    @NonNull
    public final TextView limitedTaskAwardCountdown;
    @NonNull
    public final LoopingViewPager loopingViewPager;
    @NonNull
    public final RecyclerView conversationList;
    @NonNull
    public final TextView emptyLayout;
    @NonNull
    public final View panelMask;
    @NonNull
    public final SVGAImageView svgaView;
    @NonNull
    public final QuickMatchEntryView quickMatchEntry;
    @NonNull
    public final Notice messageCostLayout;
    @NonNull
    public final Notice earningHint;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final RecyclerView fastMessageList;
    @NonNull
    public final IMInputView imInput;
    @NonNull
    public final FrameLayout imGiftContainer;
    @NonNull
    public final KPSwitchPanelLinearLayout imKbPanel;
    @NonNull
    public final IMEmotionView imEmotionView;

    @Nullable
    private ConversationViewModel conversation;
    @Nullable
    private UserFollowViewModel relation;

    public FragmentConversationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and places each view whose id is in sViewsWithIds at
        // its mapped index in an array of IDS.length slots. sIncludes is null, so no included
        // layout gets a binding of its own.
        this(bindingComponent, root, mapBindings(bindingComponent, root, IDS.length, sIncludes, sViewsWithIds));
    }

    private FragmentConversationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument is zero, so no local observable fields are registered.
        super(bindingComponent, root, 0);
        this.conversationContainer = (View) bindings[0];
        this.toolbar = (Toolbar) bindings[1];
        this.peerAvatar = (ImageView) bindings[2];
        this.coupleLayout = (LinearLayout) bindings[3];
        this.coupleLevel = (TextView) bindings[4];
        this.mineAvatar = (ImageView) bindings[5];
        this.titleMore = (ImageView) bindings[6];
        this.officialAccountLayout = (TextView) bindings[7];
        this.civilizedLayout = new Civilized((View) bindings[8]);
        this.focusLayout = (TextView) bindings[9];
        this.limitedTaskEntry = (FrameLayout) bindings[10];
        this.limitedTaskAwardAvailableTag = (View) bindings[11];
        this.limitedTaskAwardCountdown = (TextView) bindings[12];
        this.loopingViewPager = (LoopingViewPager) bindings[13];
        this.conversationList = (RecyclerView) bindings[14];
        this.emptyLayout = (TextView) bindings[15];
        this.panelMask = (View) bindings[16];
        this.svgaView = (SVGAImageView) bindings[17];
        this.quickMatchEntry = (QuickMatchEntryView) bindings[18];
        this.messageCostLayout = new Notice((View) bindings[19]);
        this.earningHint = new Notice((View) bindings[20]);
        this.bottomBar = (LinearLayout) bindings[21];
        this.fastMessageList = (RecyclerView) bindings[22];
        this.imInput = (IMInputView) bindings[23];
        this.imGiftContainer = (FrameLayout) bindings[24];
        this.imKbPanel = (KPSwitchPanelLinearLayout) bindings[25];
        this.imEmotionView = (IMEmotionView) bindings[26];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_conversation, root, attachToRoot);
    }

    @Nullable
    public ConversationViewModel getConversation() {
        return conversation;
    }

    /**
     * This only stores the reference: no flag is set, no rebind is requested, and executeBindings
     * never reads it.
     */
    public void setConversation(@Nullable ConversationViewModel conversation) {
        this.conversation = conversation;
    }

    @Nullable
    public UserFollowViewModel getRelation() {
        return relation;
    }

    public void setRelation(@Nullable UserFollowViewModel relation) {
        this.relation = relation;
    }

    /**
     * This starts with every bit set, but the constructor's invalidateAll runs after this
     * initializer and narrows it to 0x1. A fresh binding therefore reports pending bindings until
     * executeBindings zeroes it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        // Every read or write of mDirtyFlags holds this binding's lock, so invalidateAll,
        // hasPendingBindings and executeBindings can run on different threads without losing a
        // flag.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // This only clears the flags, so after a rebind hasPendingBindings returns false and the
        // views keep whatever the page set on them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
