package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.chuliao.chuliao.R;
import com.google.android.material.tabs.TabLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for ralsa_nia_container, the moments tab: status bar spacer, tabs, pager, red-packet
 * banner container and publish button.
 */
public final class RalsaNiaContainerBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView publishButton;

    @NonNull
    public final FrameLayout redPacketBannerContainer;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public RalsaNiaContainerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView publishButton,
                                    @NonNull FrameLayout redPacketBannerContainer, @NonNull View statusBarView,
                                    @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.publishButton = publishButton;
        this.redPacketBannerContainer = redPacketBannerContainer;
        this.statusBarView = statusBarView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RalsaNiaContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RalsaNiaContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ralsa_nia_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RalsaNiaContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.publish_button;
            ImageView publishButton = ViewBindings.findChildViewById(rootView, id);
            if (publishButton == null) {
                break missingId;
            }

            id = R.id.red_packet_banner_container;
            FrameLayout redPacketBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (redPacketBannerContainer == null) {
                break missingId;
            }

            id = R.id.status_bar_view;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new RalsaNiaContainerBinding((RelativeLayout) rootView, publishButton,
                    redPacketBannerContainer, statusBarView, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
