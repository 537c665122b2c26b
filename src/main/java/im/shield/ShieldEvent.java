/*
 * Event carrying the new blocked state after a successful block toggle. Equality and hash depend
 * only on the shield flag, so any two events with the same flag are equal.
 */
package im.shield;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class ShieldEvent {
    public static final int $stable = 8;
    public boolean shield;

    public ShieldEvent(boolean shield) {
        this.shield = shield;
    }

    public static ShieldEvent copy$default(ShieldEvent shieldEvent, boolean shield, int mask, Object marker) {
        if ((mask & 1) != 0) {
            // Mask bit 1 means shield was omitted, so the current value is copied; marker is
            // ignored.
            shield = shieldEvent.shield;
        }
        return shieldEvent.copy(shield);
    }

    public final boolean component1() {
        return this.shield;
    }

    @NotNull
    public final ShieldEvent copy(boolean shield) {
        return new ShieldEvent(shield);
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShieldEvent)) {
            return false;
        }
        return this.shield == ((ShieldEvent) obj).shield;
    }

    public final boolean getShield() {
        return this.shield;
    }

    public int hashCode() {
        // Yields 1 for true and 0 for false, which keeps it consistent with equals.
        int hash = this.shield ? 1 : 0;
        return hash != 0 ? 1 : hash;
    }

    public final void setShield(boolean shield) {
        this.shield = shield;
    }

    @NotNull
    public String toString() {
        return "IMShieldEvent(shield=" + this.shield + ')';
    }
}
