/*
 * Stateless one-argument Kotlin function mapping a StateLikeBean to its nickname. Its single
 * INSTANCE is the transform passed to joinToString when RalsaNiaViewHolder builds the line of
 * liker names.
 */
package ralsania.ui;

import com.welvidor.ivp.core.api.model.StateLikeBean;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateLikeNicknameSelector extends Lambda<CharSequence> implements Function1<StateLikeBean, CharSequence> {
    public static final StateLikeNicknameSelector INSTANCE = new StateLikeNicknameSelector();

    public StateLikeNicknameSelector() {
        super(1);
    }

    @Override
    @NotNull
    public final CharSequence invoke(@NotNull StateLikeBean it) {
        return it.getNickname();
    }
}
