/*
 * Lets the user edit a short profile signature and sends it to the server. A caller launches it
 * for a result through Companion.start, passing the current text under EXTRA_SIGN. onCreate
 * attaches a 20-character limit watcher to the editor and then fills the editor from that extra.
 * The submit menu item runs saveSignature, which trims the text. If nothing changed it finishes at
 * once; otherwise it posts the text through the profile update call, and SignatureSubscriber
 * returns the new value under the key "signature" and closes the screen.
 */
package com.welvidor.natives.ivp.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.http.call.ApiServiceProvider;
import app.base.ui.BaseRechargeActivity;
import app.databinding2.ActivityEditSignatureBinding;
import app.keyboard.KeyboardUtils;
import app.profile.MaxLengthTextWatcher;
import app.http.mapper.ResponseMapper;

import com.welvidor.natives.ivp.sdk.R;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class EditSignatureActivity extends BaseRechargeActivity {
    public static final int $stable = 8;
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Key for the incoming signature only; the result carries the saved text under "signature"
     * instead.
     */
    @NotNull
    public static final String EXTRA_SIGN = "sign";
    /**
     * Assigned in setContentViewByDataBinding; every reader checks it and throws an
     * uninitialized-property exception if it is still null.
     */
    public ActivityEditSignatureBinding binding;
    /**
     * Original text from the launching intent, kept so saveSignature can skip the request when
     * nothing changed; null when the extra is absent.
     */
    @Nullable
    public String signature;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Uses startActivityForResult, so the saved value arrives in the given activity's
         * onActivityResult under requestCode; a null sign leaves the editor empty.
         */
        public final void start(@NotNull Activity activity, int requestCode, @Nullable String sign) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            Intent intent = new Intent(activity, EditSignatureActivity.class);
            intent.putExtra(EditSignatureActivity.EXTRA_SIGN, sign);
            activity.startActivityForResult(intent, requestCode);
        }

        // Uses a null signature when bit 4 of mask is set.
        public static void start$default(Companion companion, Activity activity, int requestCode, String sign, int mask, Object marker) {
            companion.start(activity, requestCode, (mask & 4) != 0 ? null : sign);
        }
    }

    @Override
    public void setContentViewByDataBinding() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_edit_signature);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l\u2026.activity_edit_signature)");
        this.binding = (ActivityEditSignatureBinding) contentView;
    }

    /**
     * Caps the editor at 20 characters and keeps the signatureLength counter view in step with the
     * text.
     */
    public final void initView() {
        ActivityEditSignatureBinding activityEditSignatureBinding = this.binding;
        ActivityEditSignatureBinding contentView = null;
        if (activityEditSignatureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityEditSignatureBinding = null;
        }
        EditText editText = activityEditSignatureBinding.signatureEditor;
        MaxLengthTextWatcher maxLengthTextWatcher = new MaxLengthTextWatcher(editText, null);
        maxLengthTextWatcher.setLengthLimit(20);
        ActivityEditSignatureBinding activityEditSignatureBinding2 = this.binding;
        if (activityEditSignatureBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            contentView = activityEditSignatureBinding2;
        }
        maxLengthTextWatcher.setCounterView(contentView.signatureLength);
        editText.addTextChangedListener(maxLengthTextWatcher);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first so the watcher is already attached when initIntent writes the
        // prefilled text, and the counter reflects it.
        initView();
        initIntent();
    }

    public final void initIntent() {
        Intent intent = getIntent();
        // A missing intent or extra leaves signature null; an empty string is stored but not
        // shown.
        this.signature = intent != null ? intent.getStringExtra(EXTRA_SIGN) : null;
        String signature2 = this.signature;
        if (signature2 != null && (signature2.length() > 0)) {
            ActivityEditSignatureBinding activityEditSignatureBinding = this.binding;
            if (activityEditSignatureBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityEditSignatureBinding = null;
            }
            EditText editText = activityEditSignatureBinding.signatureEditor;
            editText.setText(signature2);
            // Selects the whole prefilled text, so the first keystroke replaces it rather than
            // appending to it.
            editText.setSelection(0, signature2.length());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(@NotNull Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater menuInflater = getMenuInflater();
        Intrinsics.checkNotNullExpressionValue(menuInflater, "menuInflater");
        menuInflater.inflate(R.menu.profile_detail_submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() != R.id.submit) {
            return super.onOptionsItemSelected(item);
        }
        saveSignature();
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(@NotNull KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Key code 66 is the Enter key; returning true without calling super consumes both its
        // down and up events, so the editor never gets a newline and the keyboard is hidden
        // instead.
        if (event.getKeyCode() != 66) {
            return super.dispatchKeyEvent(event);
        }
        hideKeyboard();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        hideKeyboard();
    }

    public final void hideKeyboard() {
        ActivityEditSignatureBinding activityEditSignatureBinding = this.binding;
        if (activityEditSignatureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityEditSignatureBinding = null;
        }
        KeyboardUtils.hideKeyboard(activityEditSignatureBinding.signatureEditor);
    }

    public final void saveSignature() {
        ActivityEditSignatureBinding activityEditSignatureBinding = this.binding;
        if (activityEditSignatureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            activityEditSignatureBinding = null;
        }
        Editable text = activityEditSignatureBinding.signatureEditor.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.signatureEditor.text");
        // Leading and trailing whitespace is dropped before both the comparison and the request,
        // so "  hi " is saved as "hi".
        CharSequence trimmed = StringsKt.trim(text);
        // Unchanged text closes the screen with no request and no result. A null original never
        // equals the trimmed string, so with no incoming signature even empty text is sent.
        if (Intrinsics.areEqual((Object) this.signature, (Object) trimmed.toString())) {
            finish();
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("signature", trimmed.toString());
        ApiServiceProvider.Companion companion = ApiServiceProvider.Companion;
        // The trimmed value becomes a one-entry request body under "signature"; the subscriber
        // gets the same value so it can hand it back once a response is emitted, and only that
        // emission closes the screen.
        companion.getAudioService().updateProfile(companion.buildRequestBody(hashMap)).compose(new ResponseMapper<>()).subscribe(new SignatureSubscriber(trimmed.toString(), this));
    }
}
