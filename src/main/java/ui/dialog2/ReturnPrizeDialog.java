/*
 * Shows a centered dialog with a description, a horizontal list of prize items from a ReturnEvent,
 * and a button that dismisses it. The event travels as a parcelable in the fragment arguments:
 * newInstance stores it, onAttach reads it back, and setupViews renders it. setupViews also clears
 * the session's return info, but only when an event is present.
 */
package ui.dialog2;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.session.UserSession;

import com.faceunity.nama.R;
import com.welvidor.natives.ivp.common.bean.event.ReturnEvent;

import java.util.ArrayList;

import app.base.ui.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

import app.databinding3.DialogReturnBinding;

import app.adapter.BaseRecyclerAdapter;

import prize.PrizeAdapter;

public class ReturnPrizeDialog extends BaseDialogFragment {
    public static final String ARG_RETURN_EVENT = "ARG_RETURN_EVENT";

    public DialogReturnBinding binding;
    public ReturnEvent returnEvent;

    /**
     * Storing the event in the arguments rather than in a field lets it be read again when the
     * framework recreates the fragment.
     */
    public static ReturnPrizeDialog newInstance(ReturnEvent returnBean) {
        ReturnPrizeDialog dialog = new ReturnPrizeDialog();
        Bundle args = new Bundle();
        args.putParcelable(ARG_RETURN_EVENT, returnBean);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void setupViews() {
        super.setupViews();

        // With no event, nothing is rendered and the session's return info is left as it is.
        if (returnEvent == null) {
            return;
        }

        UserSession.clearReturnInfo();
        binding.rlReturnPrize.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts empty and gets the prize list through setData after the description
        // is set.
        BaseRecyclerAdapter<ReturnEvent.ReturnPrizeBean> adapter = new PrizeAdapter(new ArrayList<>());
        binding.rlReturnPrize.setAdapter(adapter);

        binding.tvReturnLevelDetail.setText(returnEvent.getReturnDesc());
        adapter.setData(returnEvent.getReturnPrizeList());
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            returnEvent = arguments.getParcelable(ARG_RETURN_EVENT);
        }
    }

    @Override
    public int getDialogStyle() {
        return com.chuliao.chuliao.R.style.NoBackgroundDimDialog;
    }

    @Override
    public int getDialogGravity() {
        return Gravity.CENTER;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The title feature is requested before the layout is inflated; the window background is
        // replaced with a translucent color only when a window exists.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.imi_translucent)));
        }
        binding = DialogReturnBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not kept; the binding must not be
        // used after this point.
        binding = null;
    }

    @Override
    public void initEvent() {
        binding.btnReturn.setOnClickListener(v -> dismiss());
    }
}
