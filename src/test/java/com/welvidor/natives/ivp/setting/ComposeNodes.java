/*
 * Reads and drives a Compose page in a Robolectric test through its semantics tree. root searches
 * the window's views depth-first for the first ViewRootForTest and takes its unmerged root node,
 * so each node is seen on its own. texts and type share one pre-order walk, collect, which gathers
 * text values and nodes that offer SetText together. tap uses find, which stops at the first node
 * whose text matches exactly. Every call reads the tree afresh, so texts and field indices reflect
 * the page at that moment.
 */
package com.welvidor.natives.ivp.setting;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** What a user sees and does on a Compose page: its texts, a tap on a text, typing into a field. */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static SemanticsNode root(Activity activity) {
        View compose = composeView(activity.getWindow().getDecorView());
        // Fails with this message when no view in the window is a Compose root.
        assertNotNull("no Compose view", compose);
        return ((ViewRootForTest) compose).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** Every text shown on the page, in order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(root(activity), texts, new ArrayList<>());
        return texts;
    }

    /** Taps the node showing the text, or the nearest node around it that takes taps. */
    public static void tap(Activity activity, String text) {
        SemanticsNode node = find(root(activity), text);
        assertNotNull("no text " + text, node);
        // Climbs parents from the matched text until a node carries OnClick, so a text inside a
        // clickable row taps the row.
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        assertNotNull("nothing takes a tap at " + text, node);
        AccessibilityAction<Function0<Boolean>> click = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
        // Invokes the click action directly; its Boolean result is ignored.
        click.getAction().invoke();
    }

    /** Types into the page's index-th text field. */
    public static void type(Activity activity, int index, String value) {
        List<SemanticsNode> fields = new ArrayList<>();
        collect(root(activity), new ArrayList<>(), fields);
        // index counts SetText nodes in pre-order, so an index past the last field throws
        // IndexOutOfBoundsException.
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText = fields.get(index).getConfig().get(SemanticsActions.INSTANCE.getSetText());
        // The AnnotatedString is built with empty span-style and paragraph-style lists.
        setText.getAction().invoke(new AnnotatedString(value, new ArrayList<>(), new ArrayList<>()));
    }

    /**
     * Adds a node's own texts before its children's, so texts come out in pre-order. One node can
     * land in both lists.
     */
    private static void collect(SemanticsNode node, List<String> texts, List<SemanticsNode> fields) {
        // getOrElseNullable gives null when the node has no Text property, and such nodes add
        // nothing.
        List<AnnotatedString> own = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (own != null) {
            for (AnnotatedString text : own) {
                texts.add(text.getText());
            }
        }
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            fields.add(node);
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, texts, fields);
        }
    }

    /**
     * Returns the first exact whole-string match in pre-order, or null when nothing matches.
     */
    private static SemanticsNode find(SemanticsNode node, String text) {
        List<AnnotatedString> own = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (own != null) {
            for (AnnotatedString shown : own) {
                if (shown.getText().equals(text)) {
                    return node;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Searches child views depth-first and returns the first ViewRootForTest, or null.
     */
    private static View composeView(View view) {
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
