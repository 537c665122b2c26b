/*
 * Sets a relationship tag on a TextView. The friend text and its color take priority over the
 * couple text and its color. When neither flag is set, the view keeps whatever text and background
 * it already had.
 */
package app.call;

import android.graphics.Color;
import android.widget.TextView;

import com.welvidor.rongim.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class RelationshipLabelKt {
    public static final void bindRelationshipLabel(@NotNull TextView view, boolean isFriend, boolean isCp) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (isFriend) {
            view.setText(view.getResources().getString(R.string.relationship_friend));
            view.setBackgroundColor(Color.parseColor("#6DD400"));
        } else if (isCp) {
            view.setText(view.getResources().getString(R.string.couple_intimate));
            view.setBackgroundColor(Color.parseColor("#FC5471"));
        }
    }
}
