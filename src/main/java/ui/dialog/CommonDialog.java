/*
 * Builds a dialog from the live_alert_dialog layout through the nested Builder. Callers chain
 * setters for texts, listeners, theme, gravity and cancelability, then call create(), which
 * inflates the layout, wires up the buttons and returns a dialog ready to show. Button clicks go
 * through private handlers that invoke the stored listener and, for positive and negative, then
 * dismiss. The dialog's own setMessage looks the message view up in the current content, so it
 * relies on create() having set that content first.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.StyleRes;

import com.welvidor.natives.ivp.sdk.R;

public class CommonDialog extends Dialog {

    public CommonDialog(Context context, int theme) {
        super(context, theme);
    }

    public CommonDialog(Context context) {
        super(context);
    }

    /**
     * Looks up tv_message on every call rather than keeping a reference, so it only works on a
     * dialog whose content came from Builder.create().
     */
    public void setMessage(CharSequence message) {
        TextView tvMessage = findViewById(R.id.tv_message);
        tvMessage.setText(message);
    }

    public static class Builder {
        public final Context context;
        public String title;
        public CharSequence message;
        public String positiveText;
        public String negativeText;
        public View customView;
        public boolean cancelable = true;
        /**
         * -1 means keep the layout's own gravity on the message; any other value is applied to
         * tv_message in create().
         */
        public int gravity = -1;
        public boolean noBackground;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;
        /**
         * 0, the default, makes create() use the imi_dialog style instead.
         */
        public int theme;
        public Button neutralButton;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The listener, if any, runs while the dialog is still showing; dismiss follows whether or
         * not a listener was set.
         */
        private void onPositiveClick(CommonDialog dialog, View v) {
            if (positiveListener != null) {
                positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
            dialog.dismiss();
        }

        private void onNegativeClick(CommonDialog dialog, View v) {
            if (negativeListener != null) {
                negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
            dialog.dismiss();
        }

        /**
         * Unlike the other two handlers this does not dismiss, and it reports BUTTON_POSITIVE
         * through the same listener field the positive button uses.
         */
        private void onNeutralClick(CommonDialog dialog, View v) {
            if (positiveListener != null) {
                positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        }

        public CommonDialog create() {
            CommonDialog dialog;
            if (theme != 0) {
                dialog = new CommonDialog(context, theme);
            } else {
                dialog = new CommonDialog(context, R.style.imi_dialog);
            }
            // Inflated without a parent, so the layout params are given by addContentView below.
            View view = LayoutInflater.from(context).inflate(R.layout.live_alert_dialog, null);
            dialog.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT));

            // A null text hides the button entirely; an empty string still shows it, with no
            // label.
            if (positiveText != null) {
                Button btnPositiveButton = view.findViewById(R.id.btn_positiveButton);
                btnPositiveButton.setText(positiveText);
                view.findViewById(R.id.btn_positiveButton).setOnClickListener((v) -> onPositiveClick(dialog, v));
            } else {
                view.findViewById(R.id.btn_positiveButton).setVisibility(View.GONE);
            }

            if (negativeText != null) {
                Button btnNegativeButton = view.findViewById(R.id.btn_negativeButton);
                btnNegativeButton.setText(negativeText);
                view.findViewById(R.id.btn_negativeButton).setOnClickListener((v) -> onNegativeClick(dialog, v));
            } else {
                view.findViewById(R.id.btn_negativeButton).setVisibility(View.GONE);
            }

            // The divider sits between the two buttons, so it is kept only when both are shown.
            // For example, positive text "OK" with no negative text hides the negative button and
            // this line.
            if (positiveText == null || negativeText == null) {
                view.findViewById(R.id.line_live_dialog_buttons).setVisibility(View.GONE);
            }

            // The neutral button is a view the caller owns, outside the inflated layout; only its
            // click listener is set here, and placing it is up to the caller.
            if (this.neutralButton != null) {
                this.neutralButton.setOnClickListener(
                        (v) -> onNeutralClick(dialog, v)
                );
            }

            TextView tvMessage = view.findViewById(R.id.tv_message);

            // With the default of -1 this is skipped and the layout's gravity stays.
            if (this.gravity != -1) {
                tvMessage.setGravity(this.gravity);
            }

            // A null message keeps whatever text the layout gives tv_message.
            if (this.message != null) tvMessage.setText(this.message);
            dialog.setContentView(view);
            // One flag drives both back-key cancel and outside-touch cancel.
            dialog.setCancelable(this.cancelable);
            dialog.setCanceledOnTouchOutside(this.cancelable);
            return dialog;
        }

        public Builder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeText = (String) context.getText(negativeButtonText);
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeText = negativeButtonText;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveText = (String) context.getText(positiveButtonText);
            this.positiveListener = listener;
            return this;
        }

        /**
         * Writes positiveListener, the same field setPositiveButton writes, so whichever of the
         * two is called last supplies the listener for both buttons.
         */
        public Builder setNeutralButton(Button neutralButton, DialogInterface.OnClickListener listener) {
            this.neutralButton = neutralButton;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveText = positiveButtonText;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNoBackground(boolean nobackground) {
            this.noBackground = nobackground;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCustomView(View view) {
            this.customView = view;
            return this;
        }

        /**
         * The resource is resolved at call time with the builder's context, not when create()
         * runs.
         */
        public Builder setMessage(int message) {
            this.message = (String) context.getText(message);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setTheme(@StyleRes int theme) {
            this.theme = theme;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
