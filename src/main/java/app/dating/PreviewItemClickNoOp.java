/*
 * Shared click callback that discards the index it receives and returns Unit.
 * SocialBannerItemPreview passes it to SocialBannerItem, so a click in that preview has no effect.
 */
package app.dating;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PreviewItemClickNoOp extends Lambda implements Function1 {
    public static final PreviewItemClickNoOp INSTANCE = new PreviewItemClickNoOp();

    public final void onItemClick(int it) {
    }

    @Override
    public Object invoke(Object value) {
        onItemClick(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    public PreviewItemClickNoOp() {
        super(1);
    }
}
