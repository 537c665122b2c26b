/*
 * Taps a banner tile by its title. tap first finds the Compose host inside the shown
 * SocialNearbyFragment by walking the view hierarchy. It then searches that host's unmerged
 * semantics tree for the node whose child carries the title, retrying through waitFor until the
 * tile appears. Finally it runs that node's click action directly instead of sending a touch.
 */
package app.dating;

import static com.welvidor.natives.ivp.AppRun.waitFor;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.FragmentActivity;

import com.welvidor.natives.ivp.AppRun;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Taps a tile of the social tab's banner row (a Compose row) by its title, as a user would. */
public final class BannerTiles {
    /**
     * Holds static helpers only and is never instantiated.
     */
    private BannerTiles() {
    }

    public static void tap(FragmentActivity main, String title) throws InterruptedException {
        SocialNearbyFragment social = AppRun.shown(main, SocialNearbyFragment.class);
        // The unmerged tree keeps the text child as a separate node under its clickable parent;
        // the lookup is retried because the row may not be composed yet.
        SemanticsNode tile = waitFor(() -> tile(((ViewRootForTest) composeView(social.requireView()))
                .getSemanticsOwner().getUnmergedRootSemanticsNode(), title));
        assertNotNull("no tile " + title, tile);
        // Runs the OnClick action's lambda without coordinates or layout; a node without that
        // action makes get throw.
        AccessibilityAction<Function0<Boolean>> click = tile.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
    }

    /** The clickable node whose child shows the title. */
    private static SemanticsNode tile(SemanticsNode node, String title) {
        // Searches depth first in child order and returns the parent of the first matching child,
        // so the clickable node must sit directly above the text.
        for (SemanticsNode child : node.getChildren()) {
            List<?> texts = child.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            // The Text property is a list, so a single title prints as "[" + title + "]"; a node
            // holding several texts never matches.
            if (texts != null && texts.toString().equals("[" + title + "]")) {
                return node;
            }
            SemanticsNode found = tile(child, title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View composeView(View view) {
        // Returns the first ViewRootForTest in depth-first order, or null when the hierarchy holds
        // none.
        if (view instanceof ViewRootForTest) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = composeView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
