/*
 * Pages through a list of gallery models full screen, starting at a given index. Companion.start
 * puts a title, a page index and the list into the intent. beforeOnCreate sets up the status bar;
 * onCreate reads the three extras back, builds a GalleryPagerAdapter over the list and jumps to
 * the requested page. The list extra is required: without it onCreate throws before the toolbar
 * and pager are wired.
 */
package com.welvidor.natives.ivp.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import app.base.ui.BaseRechargeActivity;
import app.databinding2.ActivityGalleryPagerBinding;
import app.profile.GalleryPagerAdapter;
import app.statusbar.StatusBarHelper;

import com.welvidor.natives.ivp.sdk.R;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class GalleryPagerActivity extends BaseRechargeActivity {

    public static final int $stable = 8;
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    @NotNull
    public static final String GALLERY_LIST_KEY = "gallery_list";
    @NotNull
    public static final String PAGE_INDEX_KEY = "page_index";
    @NotNull
    public static final String TITLE_KEY = "title";
    /**
     * Set in setContentViewByDataBinding; the reads in onCreate throw if it is still null.
     */
    public ActivityGalleryPagerBinding binding;
    @Nullable
    public ArrayList<GalleryUiModel> galleryList;
    /**
     * Page shown first; 0 when the extra is absent.
     */
    public int pageIndex;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(@NotNull Context context, @NotNull String title, int pageIndex, @NotNull ArrayList<GalleryUiModel> list) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(list, "list");
            Intent intent = new Intent(context, GalleryPagerActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("page_index", pageIndex);
            // Each model is written with GalleryUiModel.writeToParcel and rebuilt by
            // GalleryUiModel.CREATOR on the receiving side.
            intent.putParcelableArrayListExtra(GalleryPagerActivity.GALLERY_LIST_KEY, list);
            context.startActivity(intent);
        }

        // Uses page index 0 when bit 4 of mask is set.
        public static void start$default(Companion companion, Context context, String title, int pageIndex, ArrayList list, int mask, Object marker) {
            companion.start(context, title, (mask & 4) != 0 ? 0 : pageIndex, list);
        }
    }

    @Override
    public void setContentViewByDataBinding() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_gallery_pager);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l\u2026t.activity_gallery_pager)");
        this.binding = (ActivityGalleryPagerBinding) contentView;
    }

    @Override
    public void beforeOnCreate() {
        super.beforeOnCreate();
        unLightStatusBar();
        StatusBarHelper.setStatusBarColor(this, ViewCompat.MEASURED_STATE_MASK);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing title extra passes null to setTitle.
        setTitle(intent != null ? intent.getStringExtra("title") : null);
        Intent intent2 = getIntent();
        this.pageIndex = intent2 != null ? intent2.getIntExtra("page_index", 0) : 0;
        Intent intent3 = getIntent();
        // These keys are literals matching TITLE_KEY, PAGE_INDEX_KEY and GALLERY_LIST_KEY, so
        // renaming a constant needs the same change here.
        this.galleryList = intent3 != null ? intent3.getParcelableArrayListExtra("gallery_list") : null;
        ArrayList<GalleryUiModel> arrayList = this.galleryList;
        if (arrayList != null) {
            ActivityGalleryPagerBinding activityGalleryPagerBinding = this.binding;
            if (activityGalleryPagerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityGalleryPagerBinding = null;
            }
            activityGalleryPagerBinding.galleryPagerToolbar.setNavigationOnClickListener(view -> onNavigationClick(this, view));
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            ActivityGalleryPagerBinding activityGalleryPagerBinding2 = this.binding;
            if (activityGalleryPagerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityGalleryPagerBinding2 = null;
            }
            activityGalleryPagerBinding2.galleryPager.setAdapter(new GalleryPagerAdapter(supportFragmentManager, (ArrayList<GalleryUiModel>) arrayList));
            ActivityGalleryPagerBinding activityGalleryPagerBinding3 = this.binding;
            if (activityGalleryPagerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                activityGalleryPagerBinding3 = null;
            }
            // false jumps straight to pageIndex without a scroll animation.
            activityGalleryPagerBinding3.galleryPager.setCurrentItem(this.pageIndex, false);
            return;
        }
        // Reached when the list extra is missing, after the title is already set.
        throw new IllegalArgumentException("must parse galleryList as argument");
    }

    public static final void onNavigationClick(GalleryPagerActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
