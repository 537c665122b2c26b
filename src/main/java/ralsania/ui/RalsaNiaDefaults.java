/*
 * Holds no members apart from a Compose stability marker of 0.
 */
package ralsania.ui;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class RalsaNiaDefaults {
    public static final int $stable = 0;
}
