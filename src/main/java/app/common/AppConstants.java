/*
 * Shared millisecond timing values built from SECOND_MILLIS: a 20 s long timeout, a 10 s medium
 * timeout and a 15 s retry interval, plus fixed constants.
 */
package app.common;

public class AppConstants {
	public static final long SECOND_MILLIS = 1000;
	public static final long TIMEOUT_LONG_MILLIS = 20 * SECOND_MILLIS;
	public static final long TIMEOUT_MEDIUM_MILLIS = 10 * SECOND_MILLIS;
	public static final long RETRY_INTERVAL_MILLIS = 15 * SECOND_MILLIS;

	public static final int CODE_MAGIC = 0xB4FFFFFF;

	public static final String VERSION = "1.0.0";
}
