/*
 * Holds typed references to the views of the app update dialog layout. inflate builds the view
 * tree from that layout and passes its root to bind, which finds each required child by id and
 * builds the binding, or throws if a child is missing. The root must be an androidx
 * ConstraintLayout, while contentLayout is a separate ConstraintLayout type from the carbon widget
 * package.
 */
package ui.appupdate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.button.MaterialButton;
import com.welvidor.appupdate.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AppUpdateDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView close;

    @NonNull
    public final carbon.widget.ConstraintLayout contentLayout;

    /**
     * This is a constraint Group, so setting its visibility changes every view it references
     * together.
     */
    @NonNull
    public final Group downloadingGroup;

    @NonNull
    public final TextView downloadingHint;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final MaterialButton update;

    @NonNull
    public final TextView updateContent;

    @NonNull
    public final TextView updateTitle;

    @NonNull
    public final TextView updateVersion;

    /**
     * Only stores the given views; bind is the path that checks they exist.
     */
    public AppUpdateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
            @NonNull carbon.widget.ConstraintLayout contentLayout, @NonNull Group downloadingGroup,
            @NonNull TextView downloadingHint, @NonNull ProgressBar progressBar,
            @NonNull TextView progressText, @NonNull MaterialButton update,
            @NonNull TextView updateContent, @NonNull TextView updateTitle,
            @NonNull TextView updateVersion) {
        this.root = rootView;
        this.close = close;
        this.contentLayout = contentLayout;
        this.downloadingGroup = downloadingGroup;
        this.downloadingHint = downloadingHint;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.update = update;
        this.updateContent = updateContent;
        this.updateTitle = updateTitle;
        this.updateVersion = updateVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the root afterwards, so the parent
        // only supplies layout params here; when attachToParent is true the parent must be
        // non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppUpdateDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // id is declared outside the block and reassigned before every lookup, so after a break it
        // still holds the id that failed. Example: if progress_bar is absent, the first four
        // lookups succeed, id is R.id.progress_bar, and control jumps to the throw.
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content_layout;
            carbon.widget.ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.downloading_group;
            Group downloadingGroup = ViewBindings.findChildViewById(rootView, id);
            if (downloadingGroup == null) {
                break missingId;
            }

            id = R.id.downloading_hint;
            TextView downloadingHint = ViewBindings.findChildViewById(rootView, id);
            if (downloadingHint == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.update;
            MaterialButton update = ViewBindings.findChildViewById(rootView, id);
            if (update == null) {
                break missingId;
            }

            id = R.id.update_content;
            TextView updateContent = ViewBindings.findChildViewById(rootView, id);
            if (updateContent == null) {
                break missingId;
            }

            id = R.id.update_title;
            TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
            if (updateTitle == null) {
                break missingId;
            }

            id = R.id.update_version;
            TextView updateVersion = ViewBindings.findChildViewById(rootView, id);
            if (updateVersion == null) {
                break missingId;
            }

            // The cast assumes the root view is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new AppUpdateDialogBinding((ConstraintLayout) rootView, close, contentLayout,
                    downloadingGroup, downloadingHint, progressBar, progressText, update,
                    updateContent, updateTitle, updateVersion);
        }
        // getResourceName gives the full package:type/entry name, so the message names the missing
        // view rather than showing a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
