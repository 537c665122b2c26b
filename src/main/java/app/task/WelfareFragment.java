package app.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welvidor.natives.ivp.sdk.R;

/**
 * The welfare tab of the daily task dialog.
 */
public final class WelfareFragment extends Fragment {
    @NonNull
    public static final Companion companion = new Companion();

    public static final class Companion {
        @NonNull
        public WelfareFragment newInstance() {
            return new WelfareFragment();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_welfare, container, false);
    }
}
