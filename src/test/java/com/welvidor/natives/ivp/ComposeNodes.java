package com.welvidor.natives.ivp;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Finds and works Compose content under a view through its semantics tree, as an accessibility
 * service would (no Compose test library is served here): text nodes, text fields, clicks.
 */
public final class ComposeNodes {

    private ComposeNodes() {
    }

    /** The first node, depth first, whose text is text (any text for null), of a text field when editable; or null. */
    public static SemanticsNode node(View root, String text, boolean editable) {
        ViewRootForTest compose = composeRoot(root);
        return compose == null ? null : find(compose.getSemanticsOwner().getUnmergedRootSemanticsNode(), text, editable);
    }

    /** Clicks the node, or the nearest parent that takes clicks, and lets the main looper run. */
    @SuppressWarnings("unchecked")
    public static void click(SemanticsNode node) throws InterruptedException {
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        ((Function0<Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        AppRun.waitFor(() -> true);
    }

    /** Types text into a text field's node. */
    public static void setText(SemanticsNode node, String text) throws InterruptedException {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText = node.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        setText.getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
        AppRun.waitFor(() -> true);
    }

    private static SemanticsNode find(SemanticsNode node, String text, boolean editable) {
        boolean isEditable = node.getConfig().contains(SemanticsActions.INSTANCE.getSetText());
        List<AnnotatedString> texts = editable
                ? (isEditable ? List.of(node.getConfig().get(SemanticsProperties.INSTANCE.getEditableText())) : null)
                : node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null && (text == null || texts.stream().anyMatch(t -> t.getText().equals(text)))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text, editable);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
