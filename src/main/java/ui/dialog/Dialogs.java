/*
 * Groups two CommonDialog.Builder subclasses under one class that cannot be instantiated; callers
 * pick one and chain its setters.
 */
package ui.dialog;

import android.content.Context;
import android.content.DialogInterface;

/** The app's alert-dialog builders, both building a CommonDialog. */
public final class Dialogs {

    private Dialogs() {
    }

    /**
     * Each short-named method forwards to the inherited setter and returns this as
     * AlertDialogBuilder, so a chain can keep using the other short methods.
     */
    public static class AlertDialogBuilder extends CommonDialog.Builder {
        public AlertDialogBuilder(Context context) {
            super(context);
        }

        public AlertDialogBuilder message(CharSequence message) {
            setMessage(message);
            return this;
        }

        public AlertDialogBuilder positive(String text, DialogInterface.OnClickListener listener) {
            setPositiveButton(text, listener);
            return this;
        }

        public AlertDialogBuilder negative(String text, DialogInterface.OnClickListener listener) {
            setNegativeButton(text, listener);
            return this;
        }
    }

    /**
     * Adds only a constructor, so it offers just what CommonDialog.Builder offers.
     */
    public static class Builder extends CommonDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
