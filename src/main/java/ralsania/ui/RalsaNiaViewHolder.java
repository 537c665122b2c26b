/*
 * RecyclerView row that shows one RalsaNia post: author header, text, voice clip, image grid, like
 * and comment summaries, and per-viewer buttons. Companion.create inflates the row, the
 * constructor looks up each child view once, and bind fills them for one state and list type on
 * every reuse. The list type decides the layout: USER and MINE swap the author header for a top
 * timestamp, MINE adds a status label, and DETAIL hosts a comment fragment instead of inline
 * comments. Taps reach RalsaNiaListener through static helpers, some behind noFastClick.
 */
package ralsania.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.comment.StateCommentFragment;
import app.common.RouteNavigator;
import app.profile.ProfileViews;
import app.util.DoubleClickGuard;
import app.util.AppLog;
import app.util.MemberUtils;
import app.util.ThemeColor;
import app.util.ViewClickKt;
import app.util.ViewUtils;

import carbon.widget.ImageView;

import com.chuliao.chuliao.R;
import com.welvidor.ivp.core.api.model.GalleryItem;
import com.welvidor.ivp.core.widget.BaseAudioPlayView;
import com.welvidor.ivp.core.widget.NoTouchRecyclerView;
import com.welvidor.ivp.core.widget.UserInfoChipGroup;
import com.welvidor.natives.ivp.profile.GalleryPagerActivity;
import com.welvidor.natives.ivp.profile.GalleryUiModel;
import com.welvidor.natives.ivp.profile.SocialProfileActivity;
import com.welvidor.natives.ivp.ralsania.data.RalsaNia;
import com.welvidor.natives.ivp.widget.StateAudioPlayView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class RalsaNiaViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared instance used to create holders; it is built through the marker constructor, which
     * only delegates.
     */
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int MAX_VISIBLE_IMAGES = 8;

    public final TextView topTimeView;
    public final Group userInfoGroup;
    public final ImageView avatarView;
    public final TextView nicknameView;
    public final TextView statusView;
    public final ImageButton chatOrGreetButton;
    public final TextView mineAuthStatusView;
    public final android.widget.ImageView moreView;
    public final TextView contentTextView;
    public final StateAudioPlayView voicePlayView;
    public final NoTouchRecyclerView galleryListView;
    public final UserInfoChipGroup chipGroup;
    public final TextView timeView;
    public final TextView likeView;
    public final TextView commentView;
    public final ConstraintLayout likeCommentDetailLayout;
    public final TextView likeDetailView;
    public final View likeCommentDividerView;
    public final TextView moreLikeView;
    public final RecyclerView commentListView;
    public final TextView moreCommentView;
    public final android.widget.ImageView wxGiftIconView;

    /**
     * Each id must exist in the inflated layout, because bind calls into every view without null
     * checks.
     */
    public RalsaNiaViewHolder(@NotNull View itemView) {
        super(itemView);
        topTimeView = itemView.findViewById(R.id.item_state_time_top);
        userInfoGroup = itemView.findViewById(R.id.user_info_group);
        avatarView = itemView.findViewById(R.id.item_state_avatar);
        nicknameView = itemView.findViewById(R.id.item_state_nickname);
        statusView = itemView.findViewById(R.id.item_state_status);
        chatOrGreetButton = itemView.findViewById(R.id.chat_or_greet);
        mineAuthStatusView = itemView.findViewById(R.id.mine_auth_status);
        moreView = itemView.findViewById(R.id.item_state_more);
        contentTextView = itemView.findViewById(R.id.item_state_text);
        voicePlayView = itemView.findViewById(R.id.voice_play_view);
        galleryListView = itemView.findViewById(R.id.item_state_gallery_list);
        chipGroup = itemView.findViewById(R.id.item_state_chip_group);
        timeView = itemView.findViewById(R.id.item_state_time);
        likeView = itemView.findViewById(R.id.item_state_like);
        commentView = itemView.findViewById(R.id.item_state_comment);
        likeCommentDetailLayout = itemView.findViewById(R.id.like_comment_detail_layout);
        likeDetailView = itemView.findViewById(R.id.like_detail);
        likeCommentDividerView = itemView.findViewById(R.id.divider);
        moreLikeView = itemView.findViewById(R.id.more_like);
        commentListView = itemView.findViewById(R.id.comment_list);
        moreCommentView = itemView.findViewById(R.id.more_comment);
        wxGiftIconView = itemView.findViewById(R.id.wx_gift_icon);
    }

    /**
     * Every branch sets both the shown and the hidden case, and clears click listeners where a
     * case has none, because a recycled holder otherwise keeps the previous row's values and
     * lambdas. position is captured in the chat, greet and voice callbacks, so they report the
     * position given at bind time.
     */
    @SuppressLint("SetTextI18n")
    public final void bind(
            int position,
            @Nullable RalsaNia state,
            @NotNull String listType,
            @Nullable RalsaNiaListener listener,
            @NotNull FragmentManager fm
    ) {
        // A null state returns before any view is touched, so a reused holder keeps whatever the
        // previous bind set.
        RalsaNia it = state;
        if (it == null) {
            return;
        }

        AppLog.i(position + " " + it);

        // Any other list type falls through to the plain list layout: author header shown, inline
        // comments, no MINE status label.
        final boolean isFromUserOrMine = listType.equals("USER") || listType.equals("MINE");
        final boolean isSinglePageScene = listType.equals("DETAIL");
        final boolean isMine = listType.equals("MINE");

        topTimeView.setVisibility(isFromUserOrMine ? View.VISIBLE : View.GONE);
        userInfoGroup.setVisibility(isFromUserOrMine ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the bottom time's space; it is hidden when the top time
        // replaces it or for a live host.
        timeView.setVisibility(isFromUserOrMine || it.getLiveHost() ? View.INVISIBLE : View.VISIBLE);

        // In DETAIL this tap does nothing, because onItemClick only forwards in list scenes.
        itemView.setOnClickListener(v -> onItemClick(listener, it, isSinglePageScene));

        topTimeView.setText(it.getTime());
        // Glide loads the avatar resized to 100 by 100 pixels.
        com.bumptech.glide.Glide.with(avatarView.getContext())
                .load(it.getAvatarUrl())
                .override(100)
                .into(avatarView);
        // Live hosts go through openUserProfile, which drops fast repeat taps keyed by this view's
        // id; other users open SocialProfileActivity directly.
        avatarView.setOnClickListener(v -> {
            if (it.getLiveHost()) {
                openUserProfile(avatarView.getId(), it.getUserId());
            } else {
                SocialProfileActivity.Companion.start(avatarView.getContext(), it.getUserId());
            }
        });

        nicknameView.setText(it.getNickname());
        // Non-members get opaque black set explicitly, so a recycled member row doesn't keep the
        // theme color.
        nicknameView.setTextColor(MemberUtils.isMember(it.getMemberType()) ? ThemeColor.getPrimaryColor() : 0xFF000000);
        chipGroup.bindUserInfo(
                it.getGender(),
                it.getAge(),
                "",
                8f,
                it.getHideLocation(),
                it.getMemberType(),
                it.getAuth()
        );

        // Only set where the author header shows; in USER and MINE the label is left as the
        // previous bind set it.
        if (!isFromUserOrMine) {
            ProfileViews.INSTANCE.setStatusLabel(statusView, it.getActive(), it.getOnlineStatus());
        }

        // Configured even when hidden for MINE, so its drawable and listener always match the
        // current state.
        chatOrGreetButton.setVisibility(isMine ? View.GONE : View.VISIBLE);
        ViewUtils.INSTANCE.expandTouchArea(chatOrGreetButton, 20);
        // hasGreeting picks the chat drawable and chat helper, otherwise the greet drawable and
        // greet helper; both helpers go through noFastClick.
        if (it.getHasGreeting()) {
            chatOrGreetButton.setBackgroundResource(com.faceunity.nama.R.drawable.social_list_chat);
            chatOrGreetButton.setOnClickListener(v -> onChatClick(listener, position, it, v));
        } else {
            chatOrGreetButton.setBackgroundResource(com.faceunity.nama.R.drawable.social_list_greet);
            chatOrGreetButton.setOnClickListener(v -> onGreetClick(listener, position, it, v));
        }

        ViewUtils.INSTANCE.expandTouchArea(mineAuthStatusView, 30);
        mineAuthStatusView.setVisibility(isMine ? View.VISIBLE : View.GONE);
        // Three cases: deleted gives a grey label with no tap; authStatus 1 gives a red label
        // whose tap reports deletion; anything else is grey, with text only for authStatus 0 and
        // empty for any other value such as 2.
        if (isMine) {
            TextView mineStatusView = mineAuthStatusView;
            if (it.getDeleted()) {
                mineStatusView.setText("已删除");
                mineStatusView.setTextColor(Color.parseColor("#6D7278"));
                // Clearing the listener stops a recycled row from reporting a delete for the
                // previous state.
                mineStatusView.setOnClickListener(null);
            } else if (it.getAuthStatus() == 1) {
                mineStatusView.setText("删除");
                mineStatusView.setTextColor(Color.parseColor("#E02020"));
                mineStatusView.setOnClickListener(v -> onDeleteClick(listener, it, v));
            } else {
                mineStatusView.setText(it.getAuthStatus() == 0 ? "审核中" : "");
                mineStatusView.setTextColor(Color.parseColor("#6D7278"));
                mineStatusView.setOnClickListener(null);
            }
        }

        timeView.setText(it.getTime());

        // Hidden for MINE, yet the listener is still replaced with one for this state.
        android.widget.ImageView moreMenuView = moreView;
        moreMenuView.setVisibility(!isMine ? View.VISIBLE : View.GONE);
        moreMenuView.setOnClickListener(v -> onMoreMenuClick(listener, it, v));

        TextView likeTextView = likeView;
        // Only the left compound drawable is set, switching to the liked icon once hasLike is
        // true.
        likeTextView.setCompoundDrawablesWithIntrinsicBounds(
                it.getHasLike() ? R.drawable.social_state_liked : R.drawable.social_state_like_normal,
                0,
                0,
                0
        );
        // A zero count shows a fixed label instead of 0; the comment count below follows the same
        // rule.
        likeTextView.setText(it.getLikeNum() == 0 ? "赞" : String.valueOf(it.getLikeNum()));
        // Once liked the tap is removed, and the null also drops a previous row's like lambda.
        if (it.getHasLike()) {
            likeTextView.setOnClickListener(null);
        } else {
            likeTextView.setOnClickListener(v -> onLikeClick(listener, it, v));
        }

        TextView commentTextView = commentView;
        commentTextView.setText(it.getCommentNum() == 0 ? "评论" : String.valueOf(it.getCommentNum()));
        commentTextView.setOnClickListener(v -> onCommentClick(listener, it, v));

        // Like presence comes from likeEntries but comment presence from commentNum, so a post
        // with comments counted but none loaded still shows the section.
        boolean hasLikeDetail = !it.getLikeEntries().isEmpty();
        boolean hasCommentDetail = it.getCommentNum() > 0;
        likeCommentDetailLayout.setVisibility((hasLikeDetail || hasCommentDetail) ? View.VISIBLE : View.GONE);

        TextView likeTextView2 = likeDetailView;
        likeTextView2.setVisibility(hasLikeDetail ? View.VISIBLE : View.GONE);
        if (hasLikeDetail) {
            // With 3 entries and likeNum 10, the three names are joined by a full-width comma,
            // then this suffix, then the fixed trailing text; with 3 entries and likeNum 3 the
            // suffix is empty.
            String suffix = it.getLikeEntries().size() < it.getLikeNum() ? "等" : "";
            // Limit -1 means no truncation, so the ellipsis argument never appears;
            // StateLikeNicknameSelector turns each entry into its nickname.
            String text = kotlin.collections.CollectionsKt.joinToString(
                    it.getLikeEntries(),
                    "，",
                    "",
                    suffix,
                    -1,
                    "...",
                    StateLikeNicknameSelector.INSTANCE
            ) + "觉得很赞";
            likeTextView2.setText(text);
        } else {
            likeTextView2.setText("");
        }

        // Shown only in DETAIL and only above 30 likes: likeNum 31 shows it, 30 hides it.
        moreLikeView.setVisibility(it.getLikeNum() > 30 && isSinglePageScene ? View.VISIBLE : View.GONE);
        moreLikeView.setOnClickListener(v -> ViewClickKt.noFastClick(v, new MoreLikeClickAction(this, it)));

        // The divider sits between the like and comment sections, so it shows only when both do.
        likeCommentDividerView.setVisibility((hasLikeDetail && hasCommentDetail) ? View.VISIBLE : View.GONE);

        // Lists show inline comments; DETAIL instead puts a StateCommentFragment for this state
        // and user into the row's container.
        if (!isSinglePageScene) {
            RecyclerView view = commentListView;
            view.setVisibility(hasCommentDetail ? View.VISIBLE : View.GONE);
            if (hasCommentDetail) {
                // A new adapter is built on each bind; with no comments the old one stays attached
                // but the list is hidden.
                view.setAdapter(new CommentAdapter(it.getCommentEntries(), true));
            }

            // Shown when fewer comments are loaded than counted, e.g. 2 entries of 5.
            moreCommentView.setVisibility(hasCommentDetail && it.getCommentEntries().size() < it.getCommentNum() ? View.VISIBLE : View.GONE);
        } else {
            // replace swaps out any fragment already in the container, so rebinding doesn't stack
            // them; commit schedules the transaction rather than running it at once.
            StateCommentFragment fragment = StateCommentFragment.Companion.newInstance(it.getStateId(), it.getUserId());
            fm.beginTransaction()
                    .replace(R.id.comment_fragment_container, fragment)
                    .commit();
        }

        TextView textView = contentTextView;
        // The text is set even when empty, so a recycled row never keeps the previous post's text.
        textView.setVisibility(it.getText().length() > 0 ? View.VISIBLE : View.GONE);
        textView.setText(it.getText());

        // Voice needs both a non-empty URL and a positive duration; a URL with duration 0 hides
        // the player.
        boolean hasVoice = it.getVoiceUrl().length() > 0 && it.getVoiceDuration() > 0;
        voicePlayView.setVisibility(hasVoice ? View.VISIBLE : View.GONE);
        if (hasVoice) {
            StateAudioPlayView view2 = voicePlayView;
            view2.setPlaying(it.getVoicePlaying());
            view2.setClickEnabled(false);
            // A positive playing position is passed to updateDuration for an ongoing playback;
            // otherwise setData loads the URL and full duration afresh.
            if (it.getVoicePlayingSeconds() > 0) {
                view2.updateDuration(it.getVoicePlayingSeconds());
            } else {
                view2.setData(it.getVoiceUrl(), it.getVoiceDuration(), false);
            }
            // Taps report the bound position and voice URL to onFieldUpdated, so what playback
            // does is decided by the listener.
            view2.setOnClickListener(v -> onVoicePlayClick(listener, position, it, v));
        }

        if (it.getGallery().isEmpty()) {
            galleryListView.setVisibility(View.GONE);
        } else {
            NoTouchRecyclerView view3 = galleryListView;
            view3.setVisibility(View.VISIBLE);
            // Three-column grid, rebuilt each bind; SocialSpanSizeLookup gives a lone image two
            // columns and every image one column otherwise.
            GridLayoutManager spanCount = new GridLayoutManager(view3.getContext(), 3);
            spanCount.setSpanSizeLookup(new SocialSpanSizeLookup(it));
            GalleryAdapter galleryAdapter = new GalleryAdapter(null, 1, null);
            view3.setLayoutManager(spanCount);
            view3.setAdapter(galleryAdapter);
            // Taps reported by the grid's NoTouchListener are handled like a tap on the row, so
            // they do nothing in DETAIL.
            view3.setNoTouchListener(new NoTouchRecyclerView.NoTouchListener() {
                @Override
                public void onClick() {
                    onItemClick(listener, it, isSinglePageScene);
                }
            });

            // Built once per bind and shared by every image tap, which opens GalleryPagerActivity
            // at the tapped index.
            ArrayList<GalleryUiModel> galleryUiModelList = toGalleryUiModels(it.getGallery());
            galleryAdapter.setOnItemClickListener((v, position2) -> {
                GalleryPagerActivity.Companion companion = GalleryPagerActivity.Companion;
                Context context = view3.getContext();
                companion.start(context, "", position2, galleryUiModelList);
            });
            // The adapter gets the raw gallery items, while the pager gets the converted models.
            galleryAdapter.setData(it.getGallery());
        }

        android.widget.ImageView wxGiftIcon = wxGiftIconView;
        // The icon shows only when getWeiXinUser returns exactly 1.
        wxGiftIcon.setVisibility(it.getWeiXinUser() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Skips navigation when DoubleClickGuard flags a fast repeat for this view id; otherwise
     * enters the room by the user id as a decimal string.
     */
    public final void openUserProfile(int viewId, int userId) {
        if (!DoubleClickGuard.isFastDoubleClick(viewId)) {
            RouteNavigator.enterRoomById(String.valueOf(userId));
        }
    }

    /**
     * Keeps order and size: each item becomes one GalleryUiModel, its numeric duration turned into
     * a decimal string and the other arguments filled with fixed values, including the placeholder
     * drawable. An empty list gives an empty result.
     */
    public final ArrayList<GalleryUiModel> toGalleryUiModels(List<GalleryItem> list) {
        ArrayList<GalleryUiModel> result = new ArrayList<>();
        Iterator<GalleryItem> iterator = list.iterator();
        while (iterator.hasNext()) {
            GalleryItem it = iterator.next();
            result.add(new GalleryUiModel(
                    it.getUrl(),
                    String.valueOf(it.getDuration()),
                    it.getCover(),
                    false,
                    com.faceunity.nama.R.drawable.dating_photo_placeholder,
                    8,
                    null
            ));
        }
        return result;
    }

    // Accessor used by MoreLikeClickAction.
    public static final TextView getMoreLikeView(RalsaNiaViewHolder holder) {
        return holder.moreLikeView;
    }

    // The detail page handles its own clicks, so item clicks are only forwarded in lists.
    private final void onItemClick(RalsaNiaListener listener, RalsaNia state, boolean isSinglePageScene) {
        if (!isSinglePageScene && listener != null) {
            listener.onStateUpdated(state);
        }
    }

    /**
     * Each static helper forwards to one listener method and does nothing when the listener is
     * null; the like helper sends the state id to onItemClicked.
     */
    public static void onLikeClick(RalsaNiaListener listener, RalsaNia state, View view) {
        if (listener != null) {
            listener.onItemClicked(state.getStateId());
        }
    }

    /**
     * Forwards to onStateUpdated like a row tap, but without the scene check, so it also fires in
     * DETAIL.
     */
    public static void onCommentClick(RalsaNiaListener listener, RalsaNia state, View view) {
        if (listener != null) {
            listener.onStateUpdated(state);
        }
    }

    /**
     * Voice taps report the bound position together with the voice URL.
     */
    public static void onVoicePlayClick(RalsaNiaListener listener, int position, RalsaNia state, View view) {
        if (listener != null) {
            listener.onFieldUpdated(position, state.getVoiceUrl());
        }
    }

    /**
     * Chat, greet and more-menu taps go through noFastClick with an action object; the other
     * helpers call the listener directly.
     */
    public static void onChatClick(RalsaNiaListener listener, int position, RalsaNia state, View view) {
        ViewClickKt.noFastClick(view, new ChatClickAction(listener, position, state));
    }

    public static void onGreetClick(RalsaNiaListener listener, int position, RalsaNia state, View view) {
        ViewClickKt.noFastClick(view, new GreetClickAction(listener, position, state));
    }

    /**
     * Wired only when authStatus is 1 and the post isn't deleted.
     */
    public static void onDeleteClick(RalsaNiaListener listener, RalsaNia state, View view) {
        if (listener != null) {
            listener.onItemDeleted(state.getStateId());
        }
    }

    public static void onMoreMenuClick(RalsaNiaListener listener, RalsaNia state, View view) {
        ViewClickKt.noFastClick(view, new MoreMenuClickAction(listener, state));
    }

    public static final class Companion {

        public Companion() {
        }

        /**
         * attachToRoot is false because RecyclerView adds the row itself; the parent is still
         * passed so its layout params apply.
         */
        @NotNull
        public final RalsaNiaViewHolder create(@NotNull ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_social_state, parent, false);
            return new RalsaNiaViewHolder(view);
        }

        /**
         * The marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
