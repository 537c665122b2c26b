package app.common;

import android.app.Activity;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unused")
@StabilityInferred(parameters = 0)
public final class KeyboardHeightObserver {
    public static final int $stable = 8;

	/**
	 * Minimum change of the visible height, in pixels, counted as the keyboard showing or hiding
	 */
	public static final int KEYBOARD_THRESHOLD_PX = 150;

	@NotNull
	public static final Companion Companion = new Companion();

	/**
	 * Keyboard state change listener
	 */
	public interface OnKeyboardListener {
		void onKeyboardShown(int height);
		void onKeyboardHidden();
	}

	@NotNull
    private final Activity activity;

	/**
	 * Start observing keyboard height changes
	 * @param listener Optional callback for keyboard state changes
	 * @param persistHeight If true, saves the height under "sp.key.keyboard.height"
	 */
	@JvmOverloads
	public final void observeKeyboard(
			@Nullable OnKeyboardListener listener,
			boolean persistHeight
	) {
		View decorView = activity.getWindow().getDecorView();
		decorView.getViewTreeObserver().addOnGlobalLayoutListener(
				new KeyboardLayoutListener(decorView, persistHeight, listener)
		);
	}

	// Convenience overloads for Java friendliness
	@JvmOverloads
	public final void observeKeyboard() {
		observeKeyboard(null, false);
	}

	@JvmOverloads
	public final void observeKeyboard(@Nullable OnKeyboardListener listener) {
		observeKeyboard(listener, false);
	}

	public KeyboardHeightObserver(@NotNull Activity activity) {
		this.activity = activity;
	}

	public static final class Companion {
		public Companion() {
		}
	}
}
