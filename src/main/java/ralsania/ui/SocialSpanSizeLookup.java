package ralsania.ui;

import androidx.recyclerview.widget.GridLayoutManager;

import com.welvidor.natives.ivp.ralsania.data.RalsaNia;

public final class SocialSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final RalsaNia state;

    public SocialSpanSizeLookup(RalsaNia state) {
        this.state = state;
    }

    // A single image spans two of the grid's three columns.
    @Override
    public int getSpanSize(int position) {
        // The span depends only on gallery size, so two or more images fill rows of three.
        return state.getGallery().size() == 1 ? 2 : 1;
    }
}
