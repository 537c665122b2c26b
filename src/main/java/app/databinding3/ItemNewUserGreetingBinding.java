/*
 * Binds the item_new_user_greeting row: an avatar image, a check box, a nickname text and the
 * image under R.id.real, all children of a ConstraintLayout root. inflate produces the hierarchy
 * and passes it to bind. bind either returns a binding holding all four views or throws, naming
 * the first view it could not find.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chuliao.chuliao.R;

public final class ItemNewUserGreetingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final ImageView realImage;

    /**
     * The last parameter, real, is stored as realImage; bind passes in the view found under
     * R.id.real.
     */
    public ItemNewUserGreetingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
                                      @NonNull CheckBox checkBox, @NonNull TextView nickname, @NonNull ImageView real) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.checkBox = checkBox;
        this.nickname = nickname;
        this.realImage = real;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewUserGreetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewUserGreetingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with attach set to false keeps root equal to the row itself, and the parent
        // only contributes layout parameters. addView afterwards needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_new_user_greeting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewUserGreetingBinding bind(@NonNull View rootView) {
        // Lookups run in field order, starting with avatar, and each one sets id before searching.
        // The NullPointerException message therefore reports exactly the first missing view. A
        // root that is not a ConstraintLayout fails at the final cast with ClassCastException.
        int id;
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.real;
            ImageView realImage = ViewBindings.findChildViewById(rootView, id);
            if (realImage == null) {
                break missingId;
            }

            return new ItemNewUserGreetingBinding((ConstraintLayout) rootView, avatar, checkBox, nickname,
                    realImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
