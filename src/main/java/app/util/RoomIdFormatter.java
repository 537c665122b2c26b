/*
 * Shortens a room id for display to the part before its first hyphen, with one leading asterisk
 * removed; empty input returns "".
 */
package app.util;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class RoomIdFormatter
{
    public static final int STABILITY_FLAG = 0;
    @NotNull
    public static final RoomIdFormatter INSTANCE;
    
    static {
        INSTANCE = new RoomIdFormatter();
    }
    
    @NotNull
    public final String maskRoomId(@NotNull final String s) {
        Intrinsics.checkNotNullParameter(s, "roomId");
        if (s.length() == 0) {
            return "";
        }
        // Example: "*4821-ab-c" splits to "*4821" first, giving "4821". Without a hyphen the whole
        // string is kept, and only one leading "*" is stripped.
        return StringsKt.removePrefix((String)StringsKt.split(s, new String[] { "-" }, false, 0).get(0), "*");
    }
}
