/*
 * Data-binding adapters for call and history rows. They load avatars, set up call and tag widgets,
 * format times and show or hide views, and they turn clicks into EventBus events. Most adapters do
 * nothing when their bound value is null or out of range, so a recycled view keeps what it last
 * showed for that attribute. Anonymous history entries are masked only when UserSession's user has
 * isAuthenticated equal to 1. Click handlers capture the bound object at bind time and post it;
 * the greeting click logs an analytics event first.
 */
package audio.binding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util.JsonUtils;
import app.util.UrlUtilsKt;

import app.session.UserSession;

import chatmedia.BindingListAdapter;

import event.GreetClickEvent;

import com.chuliao.chuliao.R;
import com.google.gson.reflect.TypeToken;
import com.welvidor.ivp.core.api.model.History;
import com.welvidor.ivp.core.data.AudioCallInfo;
import com.welvidor.ivp.core.data.IMUser;
import com.umeng.analytics.MobclickAgent;

import tag.TagListAdapter;

import java.util.List;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;

import app.common.TimeFormatter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.image.ImageLoader;

@StabilityInferred(parameters = 0)
public final class CallBindingAdapters {
    public static final int $stable = 0;

    @NotNull
    public static final CallBindingAdapters INSTANCE = new CallBindingAdapters();

    @BindingAdapter({"avatar"})
    @JvmStatic
    public static final void bindAvatar(@NotNull ImageView view, @Nullable String str) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (str != null) {
            ImageLoader.load(view.getContext(), view, UrlUtilsKt.normalizeUrl(str));
        }
    }

    @BindingAdapter({"onMatchCall"})
    @JvmStatic
    public static final void bindMatchCall(@NotNull TextView view, @Nullable final AudioCallInfo audioCallInfo) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (audioCallInfo != null) {
            // A false flag resets the text and re-enables the view, so a recycled row that last
            // showed a called item can be called again. The click listener is set either way.
            if (audioCallInfo.getMatchCalled()) {
                view.setText("已呼叫");
                view.setEnabled(false);
            } else {
                view.setText("呼叫");
                view.setEnabled(true);
            }
            // The lambda captures this bind's info, so a click reports the item last bound to the
            // view.
            view.setOnClickListener(clicked -> onMatchCallClick(audioCallInfo, clicked));
        }
    }

    @BindingAdapter({"tagList"})
    @JvmStatic
    public static final void bindTagList(@NotNull RecyclerView view, @Nullable String str) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Only a non-empty string replaces the adapter. A fresh TagListAdapter is created on every
        // such bind and filled from the string read as a JSON array of strings; for example,
        // ["a","b"] yields two tags.
        if (!(str == null || str.length() == 0)) {
            ListAdapter<String, BindingListAdapter.BindingViewHolder<String>> tagListAdapter = new TagListAdapter(null, 1, null);
            view.setAdapter(tagListAdapter);
            tagListAdapter.submitList(JsonUtils.parseJsonList(str, new TypeToken<List<? extends String>>() {
            }.getType()));
        }
    }

    /**
     * Posts the captured info on the default EventBus; the clicked view is not read.
     */
    public static final void onMatchCallClick(AudioCallInfo callInfo, View clicked) {
        Intrinsics.checkNotNullParameter(callInfo, "$callInfo");
        org.greenrobot.eventbus.EventBus.getDefault().post(new AudioMatchCallEvent(callInfo));
    }

    @BindingAdapter({"historyTime"})
    @JvmStatic
    public static final void bindHistoryTime(@NotNull TextView view, long time) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (time > 0) {
            Resources resources = view.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
            view.setText(TimeFormatter.formatRelativeTime(resources, time));
        }
    }

    @BindingAdapter({"historyNickname"})
    @JvmStatic
    public static final void setHistoryNickname(@NotNull TextView view, @Nullable History history) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (history != null) {
            // Both flags must equal 1, and UserSession.getUser() must be non-null here. An
            // anonymous entry seen by a user whose flag is not 1 shows the real nickname.
            if (history.getAnonymous() == 1 && UserSession.getUser().getIsAuthenticated() == 1) {
                String string = view.getContext().getString(R.string.audio_anonymous_nickname);
                view.setText(string);
            } else {
                view.setText(history.getNickname());
            }
        }
    }

    @BindingAdapter({"historyAvatar"})
    @JvmStatic
    public static final void setHistoryAvatar(@NotNull ImageView view, @Nullable History history) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (history != null) {
            // Same rule as the nickname: the placeholder drawable replaces the real avatar only
            // when both flags are 1.
            if (history.getAnonymous() == 1 && UserSession.getUser().getIsAuthenticated() == 1) {
                view.setImageResource(R.drawable.audio_ananymous_avatar);
            } else {
                ImageLoader.load(view.getContext(), view, history.getAvatar());
            }
        }
    }

    @BindingAdapter({"intVisibility"})
    @JvmStatic
    public static final void bindIntVisibility(@NotNull View view, int value) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setVisibility((value != 1 ? (char) 0 : (char) 1) != 0 ? 0 : 8);
    }

    @BindingAdapter({"greeting"})
    @JvmStatic
    public static final void bindGreeting(@NotNull final TextView view, @Nullable final IMUser iMUser) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null user leaves any earlier listener in place.
        if (iMUser != null) {
            view.setOnClickListener(clicked -> onGreetClick(view, iMUser, clicked));
        }
    }

    public static final void onGreetClick(TextView textView, IMUser user, View clicked) {
        Intrinsics.checkNotNullParameter(textView, "$view");
        Intrinsics.checkNotNullParameter(user, "$user");
        // The analytics event is logged with the view's context before the GreetClickEvent is
        // posted.
        MobclickAgent.onEvent(textView.getContext(), "voice_greet_one_clicked");
        org.greenrobot.eventbus.EventBus.getDefault().post(new GreetClickEvent(user));
    }
}
