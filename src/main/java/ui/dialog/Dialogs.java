package ui.dialog;

import android.content.Context;

/** The app's alert-dialog builders, both building a CommonDialog. */
public final class Dialogs {

    private Dialogs() {
    }

    public static class AlertDialogBuilder extends CommonDialog.Builder {
        public AlertDialogBuilder(Context context) {
            super(context);
        }
    }

    public static class Builder extends CommonDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
