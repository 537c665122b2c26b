/*
 * Gathers view helpers, reached through the INSTANCE singleton, that write profile details and
 * online state into views. bindLocation chooses between location text, a summary built by
 * formatProfileInfo, a privacy placeholder or blank text. The status methods map ConnectStatus
 * values to colors and labels. maskText hides part of a string, and the count setters format
 * numbers through string resources.
 */
package app.profile;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;

import com.welvidor.natives.ivp.sdk.R;

import common.AccountKeyGenerator;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.im.ConnectStatus;

@StabilityInferred(parameters = 0)
public final class ProfileViews {
    @NotNull
    public static final ProfileViews INSTANCE = new ProfileViews();

    public static final int $stable = 0;

    /**
     * Joins only the parts that are present (positive age, positive height, non-empty occupation),
     * with a spaced bar between parts. For example, age 25, height 0 and occupation "x" give "25岁
     * |  x", and all three absent give an empty string.
     */
    public final String formatProfileInfo(final int age, final int height, final String occupation) {
        final StringBuilder builder = new StringBuilder();
        if (age > 0) {
            builder.append(age + "岁");
        }
        if (height > 0) {
            if (builder.length() > 0) {
                builder.append("  |  ");
            }
            builder.append(height + "cm");
        }
        if ((occupation.length() > 0) != false) {
            if (builder.length() > 0) {
                builder.append("  |  ");
            }
            builder.append(occupation);
        }
        String stringBuilder = builder.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder, "builder.toString()");
        return stringBuilder;
    }

    public final void bindLocation(@NotNull TextView textView, final boolean privacy, @NotNull String location, final int age, final int height, @NotNull String occupation) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(occupation, "occupation");
        // Checks run in priority order: the location unless privacy is set, then the summary, then
        // the privacy placeholder, else blank. For example, privacy true with age 20 shows the
        // summary, not the placeholder, because the summary is checked first.
        final boolean isShowLocation = !privacy && (location.length() > 0);
        final boolean isHasInfo = age > 0 || height > 0 || (occupation.length() > 0);
        if (isShowLocation) {
            textView.setText(location);
            textView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.social_location_icon,
                    0, 0, 0
            );
        } else if (isHasInfo) {
            String format = this.formatProfileInfo(
                    age,
                    height,
                    occupation
            );
            textView.setText(format);
            // Clears any location icon left from an earlier bind.
            textView.setCompoundDrawables(null, null, null, null);
        } else if (privacy) {
            textView.setText("保密");
            textView.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.social_location_icon,
                    0, 0, 0
            );
        } else {
            textView.setText("");
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    public final void maskText(@NotNull TextView textView, @NotNull String clearText) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(clearText, "clearText");
        // Only text that AccountKeyGenerator.generateKey accepts is masked. Otherwise the view's text is
        // left unchanged rather than set to clearText.
        if (AccountKeyGenerator.generateKey(clearText)) {
            StringBuilder sb2 = new StringBuilder(clearText);
            // Replaces the characters at indexes 3 to 6 with four x's, so "12345678901" becomes
            // "123xxxx8901". StringBuilder.replace clamps the end to the length, so a 5-character
            // string keeps its first three characters followed by xxxx. A string shorter than 3
            // would throw.
            sb2.replace(3, 7, "xxxx");
            textView.setText(sb2);
        }
    }

    public final void setStatusBackground(@NotNull ImageView statusView, final int userStatus) {
        Intrinsics.checkNotNullParameter(statusView, "statusView");
        final Context ctx = statusView.getContext();
        final int offline = ConnectStatus.OFFLINE.getValue();
        final int online = ConnectStatus.ONLINE.getValue();
        // Holds a resolved color, not a resource id. Offline, online and busy map to their colors,
        // and any other status gives 0, which setBackgroundColor draws as transparent.
        final int backgroundResId = userStatus == offline ?
                ContextCompat.getColor(ctx, R.color.im_connect_offline) :
                userStatus == online ?
                        ContextCompat.getColor(ctx, R.color.im_connect_online) :
                        userStatus == ConnectStatus.BUSY.getValue() ? ContextCompat.getColor(ctx, R.color.im_connect_busy) : 0;
        statusView.setBackgroundColor(backgroundResId);
    }

    public final void setStatusText(@NotNull TextView statusView, final int userStatus) {
        Intrinsics.checkNotNullParameter(statusView, "statusView");
        final Context ctx = statusView.getContext();
        // Only the online status writes text; other statuses leave whatever text the view already
        // had.
        if (userStatus == ConnectStatus.ONLINE.getValue()) {
            statusView.setText(ctx.getString(R.string.im_connect_online));
        }
    }

    public final void setStatusLabel(@NotNull TextView textView, final boolean isLatest, final int userStatus) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        // Shown up front so each of the three labelled branches leaves it visible; only the last
        // branch hides it.
        textView.setVisibility(0);
        final int online = ConnectStatus.ONLINE.getValue();
        final CharSequence text = "在线";
        // Precedence is online, then isLatest, then busy, otherwise the view is hidden. A busy
        // user with isLatest true shows the active label, not the busy one.
        if (userStatus == online) {
            textView.setText(text);
            textView.setTextColor(Color.parseColor("#44D7B6"));
        } else if (isLatest) {
            textView.setText("活跃");
            textView.setTextColor(Color.parseColor("#FA6400"));
        } else if (userStatus == ConnectStatus.BUSY.getValue()) {
            textView.setText("忙碌");
            textView.setTextColor(Color.parseColor("#6D7278"));
        } else {
            textView.setText("");
            textView.setVisibility(8);
        }

    }

    /**
     * Same precedence and labels as setStatusLabel; only the online text color differs.
     */
    public final void setStatusLabelAlt(@NotNull TextView textView, final boolean isLatest, final int userStatus) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        textView.setVisibility(0);
        final int online = ConnectStatus.ONLINE.getValue();
        final CharSequence text = "在线";
        if (userStatus == online) {
            textView.setText(text);
            textView.setTextColor(Color.parseColor("#6DD400"));
        } else if (isLatest) {
            textView.setText("活跃");
            textView.setTextColor(Color.parseColor("#FA6400"));
        } else if (userStatus == ConnectStatus.BUSY.getValue()) {
            textView.setText("忙碌");
            textView.setTextColor(Color.parseColor("#6D7278"));
        } else {
            textView.setText("");
            textView.setVisibility(8);
        }

    }

    /**
     * The count is passed as the format argument of the fans string resource.
     */
    public final void setFansCount(@NotNull TextView fansView, final int fansCount) {
        Intrinsics.checkNotNullParameter(fansView, "fansView");
        final Context ctx = fansView.getContext();
        fansView.setText(
                ctx.getString(
                        R.string.imi_profile_fans,
                        fansCount
                )
        );
    }

    public final void setFollowCount(@NotNull TextView focusView, final int followCount) {
        Intrinsics.checkNotNullParameter(focusView, "focusView");
        final Context ctx = focusView.getContext();
        focusView.setText(
                ctx.getString(
                        R.string.imi_profile_follow,
                        followCount
                )
        );
    }
}
