/*
 * Checks the view binding for the update dialog layout. Inflating it under the app theme attaches
 * its root to the given parent, the update button shows its string, the downloading group starts
 * gone and the content layout is a ConstraintLayout. Binding an empty FrameLayout, which lacks the
 * layout's views, must throw NullPointerException.
 */
package ui.appupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import com.chuliao.chuliao.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateDialogBindingTest {

    @Test
    public void inflatesTheUpdateDialogLayoutThroughGeneratedR() {
        // Wraps the application in AppTheme, so theme attributes referenced by the layout resolve
        // during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        FrameLayout parent = new FrameLayout(context);
        // attachToParent is true, so the root must become the parent's first child, as asserted
        // next.
        AppUpdateDialogBinding binding = AppUpdateDialogBinding.inflate(LayoutInflater.from(context), parent, true);
        assertEquals(binding.getRoot(), parent.getChildAt(0));
        assertEquals(context.getString(R.string.update_now), binding.update.getText().toString());
        assertEquals(View.GONE, binding.downloadingGroup.getVisibility());
        assertTrue(binding.contentLayout instanceof androidx.constraintlayout.widget.ConstraintLayout);
    }

    @Test(expected = NullPointerException.class)
    public void bindReportsAMissingView() {
        AppUpdateDialogBinding.bind(new FrameLayout(RuntimeEnvironment.getApplication()));
    }
}
