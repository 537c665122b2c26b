/*
 * Binds a list of followed users to rows and lets each row flip its follow state through a network
 * call. getView fills a recycled row from followList and wires the row's follow group to
 * toggleFollow, with the row's position stored as the view tag. toggleFollow checks login and
 * self-follow, then sends a follow or unfollow request. On a non-empty reply it restores its
 * captured row and target state into the shared fields before updateFollowInfo reads them.
 * updateFollowInfo writes the new state into the list item, reports it for authenticated users and
 * redraws the list.
 */
package app.follow;

import app.api.ServiceApi;
import app.base.ui.BaseActivity;
import app.common.FollowStatsReporter;
import app.common.LevelIconResolver;
import app.http.call.RtHttp;
import app.image.ImageLoader;
import app.request.RequestParams;
import app.util.ToastUtils;
import observer.ErrorObserver;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chuliao.chuliao.R;
import com.welvidor.natives.ivp.common.bean.mainpage.FollowInfo;

import org.json.JSONObject;

import java.util.List;

/**
 * 关注列表适配器。
 */
public class FollowListAdapter extends BaseAdapter {

    /**
     * Must be a BaseActivity, since both login paths cast it to one.
     */
    private final Context context;
    /**
     * Held by reference; rows are read from it by position, and updateFollowInfo changes its items
     * in place.
     */
    private final List<FollowInfo> followList;

    /**
     * The signed-in user's uid; zero or below is treated as not logged in.
     */
    private final int currentUid;

    /**
     * selectedPosition and followState carry a request from toggleFollow to updateFollowInfo. Each
     * request keeps its own row and state and restores them before updateFollowInfo, and onNext
     * resets both to 0 after any reply.
     */
    private int selectedPosition = 0;
    private int followState = 0;

    public FollowListAdapter(Context context, List<FollowInfo> followArray, int uid) {
        this.context = context;
        this.followList = followArray;
        currentUid = uid;
    }

    /**
     * Example: a row with isFollowed 0 gives followState 1 and request code 1025, and a row with
     * isFollowed 1 gives 0 and 1026. Any isFollowed value other than 1 counts as not followed.
     */
    public void toggleFollow(int position) {
        // A position equal to or past the list size returns without doing anything.
        if (position >= followList.size()) {
            return;
        }
        // When no user is logged in, the host activity is asked to log in and no request is sent.
        if (currentUid <= 0) {
            ((BaseActivity) context).doLogin();
        } else {
            selectedPosition = position;
            int converseUid = followList.get(position).getUid();
            // Following yourself is refused with a tip toast.
            if (currentUid == converseUid) {
                ToastUtils.showShortToastRes(R.string.imi_follow_self_tip);
            } else {
                followState = followList.get(position).getIsFollowed() == 1 ? 0 : 1;
                // Copied into finals so the callback uses this tap's row and state even if another
                // tap rewrites the shared fields before the reply arrives.
                final int requestPosition = position;
                final int requestState = followState;
                // 1025: follow, 1026: cancel follow
                int followUri = followState == 1 ? 1025 : 1026;
                RtHttp.getInstance()
                        .setObservable(ServiceApi.requestList(RequestParams.followParams(currentUid, converseUid), followUri))
                        .subscribe(new ErrorObserver<JSONObject>() {
                            @Override
                            public void onNext(JSONObject jsonObject) {
                                // A reply whose string form is empty is treated as a network
                                // failure, and the row is left unchanged.
                                if (jsonObject.toString().isEmpty()) {
                                    ToastUtils.showShortToastRes(R.string.imi_toast_common_net_error);
                                } else {
                                    selectedPosition = requestPosition;
                                    followState = requestState;
                                    updateFollowInfo();
                                }
                                selectedPosition = 0;
                                followState = 0;
                            }

                            // A reply that needs login takes the same path as a user who is not
                            // logged in.
                            @Override
                            public void onNeedLogin() {
                                ((BaseActivity) context).doLogin();
                            }
                        });
            }
        }
    }

    /**
     * Precondition: selectedPosition and followState must hold the row and its new state. With
     * their reset values of 0 it would mark row 0 as not followed. It shows the success toast that
     * matches the new state.
     */
    public final void updateFollowInfo() {
        FollowInfo followInfo = followList.get(selectedPosition);
        followInfo.setIsFollowed(followState);
        // 这个uid为对方的uid
        String uidStr = "" + followInfo.getUid();
        if (followState == 1) {
            ToastUtils.showShortToast(context.getString(R.string.imi_toast_attention_following_seccess));
        } else {
            ToastUtils.showShortToast(context.getString(R.string.imi_toast_attention_unfollowing_seccess));
        }
        // Only authenticated users are reported: true for followed, false for unfollowed.
        if (followInfo.getIsAuthentication() == 1) {
            FollowStatsReporter.updateUid(uidStr, followState == 1);
        }
        // Redraws the rows so getView shows the new isFollowed text and icons.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return followList.size();
    }

    /**
     * Rows are read straight from followList, so no item object or stable id is exposed.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position > followList.size()) {
            return null;
        }
        ViewHolder mHolder = null;
        // Inflates a row and caches its child views only when it is new; a recycled row reuses the
        // holder stored in the view's tag.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.ivp_common_follow_list_item, parent, false);
            mHolder.avatar = convertView.findViewById(R.id.iv_icon);
            mHolder.levelIcon = convertView.findViewById(R.id.iv_level);
            mHolder.vipIcon = convertView.findViewById(R.id.iv_vip);
            mHolder.nameView = convertView.findViewById(R.id.tv_focus_name);
            // The follow button and its group are found by tag string rather than by id.
            mHolder.followButton = convertView.findViewWithTag("tv_attention");
            mHolder.followGroup = convertView.findViewWithTag("attention_group");
            // Captures the button's drawables at inflation, in left, top, right, bottom order. An
            // unfollowed row can then restore them after a followed row has cleared them on the
            // same recycled view.
            mHolder.followIcons = mHolder.followButton.getCompoundDrawables();

            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        ImageLoader.loadImage(context, mHolder.avatar, followList.get(position).getImageUrl());
        int isAuth = followList.get(position).getIsAuthentication();
        // isAuth 0 picks a rich-level icon and 1 picks a level icon. Any other value leaves 0,
        // which clears the image.
        int levelImg = 0;
        if (isAuth == 0)
            levelImg = LevelIconResolver.getRichLevelIcon(followList.get(position).getRichLevel());
        else if (isAuth == 1)
            levelImg = LevelIconResolver.getLevelIcon(followList.get(position).getLevel());

        mHolder.levelIcon.setImageResource(levelImg);

        int vipLevel = followList.get(position).getVip();
        // The VIP icon shows only for a positive vip level; otherwise it is GONE and takes no
        // space.
        if (vipLevel > 0) {
            mHolder.vipIcon.setImageResource(LevelIconResolver.getVipIcon(vipLevel));
            mHolder.vipIcon.setVisibility(View.VISIBLE);
        } else {
            mHolder.vipIcon.setVisibility(View.GONE);
        }

        mHolder.nameView.setText(followList.get(position).getNickName());
        int id = followList.get(position).getUid();
        // Rows with uid 100 or 101 get no follow control.
        if (id != 101 && id != 100) {
            mHolder.followGroup.setVisibility(View.VISIBLE);
            int isFollowed = followList.get(position).getIsFollowed();
            // An isFollowed value other than 0 or 1 leaves the text and icons as the recycled view
            // last had them.
            if (isFollowed == 1) {
                mHolder.followButton.setText(R.string.imi_follow_cancel_attention);
                mHolder.followButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else if (isFollowed == 0) {
                mHolder.followButton.setText(R.string.imi_follow_do_attention);
                mHolder.followButton.setCompoundDrawablesWithIntrinsicBounds(mHolder.followIcons[0],
                        mHolder.followIcons[1], mHolder.followIcons[2], mHolder.followIcons[3]);
            }
            // The tag is rewritten on every bind, so a recycled group's click always toggles the
            // row it currently shows.
            mHolder.followGroup.setTag(position);
            mHolder.followGroup.setOnClickListener(v -> toggleFollow((Integer) v.getTag()));
        } else {
            mHolder.followGroup.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Caches one row's child views; followIcons keeps the button's compound drawables as first
     * inflated.
     */
    public static final class ViewHolder {
        public ImageView avatar;

        public ImageView levelIcon;

        public ImageView vipIcon;

        public TextView nameView;

        public TextView followButton;

        public RelativeLayout followGroup;

        public Drawable[] followIcons;
    }

}
