/*
 * Shared callback that discards its int argument and returns Unit. SocialBannerPreview passes it
 * as UserSocialBanner's onItemClick, so a banner click in that preview does nothing beyond the
 * call itself.
 */
package app.dating;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PreviewValueChangeNoOp extends Lambda implements Function1 {
    public static final PreviewValueChangeNoOp INSTANCE = new PreviewValueChangeNoOp();

    public final void onValueChange(int it) {
    }

    @Override
    public Object invoke(Object value) {
        onValueChange(((Number) value).intValue());
        return Unit.INSTANCE;
    }

    public PreviewValueChangeNoOp() {
        super(1);
    }
}
