package app.util;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TestConfig {
    public static final boolean ENABLED = true;
    public static final int VERSION = 0;
    @NotNull
    public static final TestConfig instance = new TestConfig();

    /**
     * Reads isTest from the share_data file with a default of true; nothing is stored.
     */
    public final boolean markTestRun() {
        // The stored flag is read, but the result is always false.
        PrefsManager.getInstance("share_data").getBoolean("isTest", true);
        return false;
    }
}
