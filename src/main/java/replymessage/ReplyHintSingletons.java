package replymessage;

import org.jetbrains.annotations.NotNull;

import r00.p_2;

import vz.r1_2;

public final class ReplyHintSingletons {
    @NotNull
    public static final ReplyHintSingletons shared = new ReplyHintSingletons();

    /**
     * Created once and shared by every replyMessageHint call. Key 245336467 matches the one
     * HintTextLambda passes to r_2.w0.
     */
    @NotNull
    public static p_2<f1.p_2, Integer, r1_2> replyHintLambda = (p_2<f1.p_2, Integer, r1_2>) (p_2) p1.c_2.c(245336467, false, HintTextLambda.content);

    @NotNull
    public final p_2<f1.p_2, Integer, r1_2> getReplyHintLambda() {
        return replyHintLambda;
    }
}
