package greet;

import android.content.Context;
import android.content.Intent;

import com.welvidor.natives.ivp.customgreeting.CustomGreetingActivity;

import ui.dialog.Dialogs;

/**
 * Dialogs of the greeting flow.
 */
public final class GreetDialogUtils {

    private GreetDialogUtils() {
    }

    /**
     * Shown when the server refuses a greeting because none is set up yet; the positive button
     * opens the custom greeting page.
     */
    public static void showUploadGreetingDialog(Context context) {
        new Dialogs.AlertDialogBuilder(context)
                .setMessage("你还没有设置打招呼内容，设置后才能打招呼")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) -> {
                    context.startActivity(new Intent(context, CustomGreetingActivity.class));
                    dialog.dismiss();
                })
                .create()
                .show();
    }
}
