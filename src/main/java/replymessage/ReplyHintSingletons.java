/*
 * Holds the reply button label as a static Function2 built once at class load by passing
 * HintTextLambda.content to p1.c_2.c, with the same key HintTextLambda's render passes to r_2.w0;
 * replyMessageHint reads it through getReplyHintLambda.
 */
package replymessage;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ReplyHintSingletons {
    @NotNull
    public static final ReplyHintSingletons shared = new ReplyHintSingletons();

    @NotNull
    public static Function2<f1.p_2, Integer, Unit> replyHintLambda = (Function2<f1.p_2, Integer, Unit>) (Function2) p1.c_2.c(245336467, false, HintTextLambda.content);

    @NotNull
    public final Function2<f1.p_2, Integer, Unit> getReplyHintLambda() {
        return replyHintLambda;
    }
}
