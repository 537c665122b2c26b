/*
 * Shows a host's media gallery as a list and opens a full-screen pager when an item is tapped.
 * Companion.start passes the host id and nickname as extras. onCreate puts the nickname in the
 * title, observes the view model's gallery data and then asks the view model to load that host's
 * items. Each published list goes through GalleryListFunction and showGallery into bindGallery,
 * which builds a new adapter for it. A tap runs openPager, which finds the tapped model's position
 * and hands the whole list to GalleryPagerActivity.
 */
package com.welvidor.natives.ivp.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.ui.BaseRechargeActivity;
import app.databinding3.GalleryActivityBinding;
import app.profile.GalleryAdapter;
import app.profile.GalleryViewModel;

import com.welvidor.natives.ivp.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class GalleryActivity extends BaseRechargeActivity {

    public static final int $stable = 8;
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Set in setContentViewByDataBinding; the reads below throw if it is still null.
     */
    public GalleryActivityBinding binding;
    /**
     * Obtained from ViewModelProvider in onCreate, so it is scoped to this activity and kept
     * across configuration changes.
     */
    public GalleryViewModel viewModel;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(@NotNull Context context, int hostId, @NotNull String nickName) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(nickName, "nickname");
            Intent intent = new Intent(context, GalleryActivity.class);
            intent.putExtra("hostId", hostId);
            intent.putExtra("nickname", nickName);
            context.startActivity(intent);
        }
    }

    @Override
    public void setContentViewByDataBinding() {
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_gallery);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.layout.activity_gallery)");
        this.binding = (GalleryActivityBinding) contentView;
    }

    /**
     * Replaces whatever adapter the list had, so each emission rebuilds the list from scratch; the
     * click listener captures this exact list and adapter for openPager.
     */
    public final void bindGallery(ArrayList<GalleryUiModel> list) {
        GalleryAdapter adapter = new GalleryAdapter(null, 1, null);
        GalleryActivityBinding galleryActivityBinding = this.binding;
        if (galleryActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            galleryActivityBinding = null;
        }
        galleryActivityBinding.galleryList.setAdapter(adapter);
        adapter.setData(list);
        adapter.setOnItemClickListener((view, position) -> openPager(list, this, adapter, view, position));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String nickName = getIntent().getStringExtra("nickname");
        // A missing hostId falls back to 0 and is still passed to loadGallery; a missing nickname
        // is formatted into the title as null.
        int hostId = getIntent().getIntExtra("hostId", 0);
        this.viewModel = (GalleryViewModel) (new ViewModelProvider(this)).get(GalleryViewModel.class);
        GalleryActivityBinding galleryActivityBinding = this.binding;
        GalleryViewModel galleryViewModel = null;
        if (galleryActivityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            galleryActivityBinding = null;
        }
        galleryActivityBinding.galleryBack.setOnClickListener(view -> onCloseClick(this, view));
        GalleryActivityBinding galleryActivityBinding2 = this.binding;
        if (galleryActivityBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            galleryActivityBinding2 = null;
        }
        galleryActivityBinding2.galleryTitle.setText((CharSequence) getString(R.string.gallery_title, new Object[]{nickName}));
        GalleryViewModel galleryViewModel2 = this.viewModel;
        if (galleryViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        } else {
            galleryViewModel = galleryViewModel2;
        }

        // Binds each loaded gallery list to the adapter.
        final class GalleryListFunction extends Lambda implements Function1 {
            GalleryListFunction() {
                super(1);
            }

            public final void onGalleryLoaded(ArrayList<GalleryUiModel> list) {
                GalleryActivity activity = GalleryActivity.this;
                Intrinsics.checkNotNullExpressionValue(list, "it");
                GalleryActivity.showGallery(activity, list);
            }

            @Override
            public Object invoke(Object obj) {
                onGalleryLoaded((ArrayList<GalleryUiModel>) obj);
                return Unit.INSTANCE;
            }
        }

        // Registered with this activity as lifecycle owner, so lists reach bindGallery only while
        // the activity is started; it is registered before loadGallery so no published list is
        // missed.
        galleryViewModel.getGallery().observe(this, new FunctionObserver(new GalleryListFunction()));
        galleryViewModel.loadGallery(hostId);
    }

    public static final void showGallery(GalleryActivity activity, ArrayList list) {
        activity.bindGallery(list);
    }

    public static final void onCloseClick(GalleryActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    // Opens the pager at the index of the last list entry equal to the clicked item.
    public static final void openPager(ArrayList list, GalleryActivity activity, GalleryAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        // Stays 0 when no entry matches, so the pager then opens at the first page.
        int index = 0;
        int index2 = 0;
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int index3 = index2 + 1;
            // Guards the running index against wrapping negative past Integer.MAX_VALUE.
            if (index2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Uses GalleryUiModel.equals, so entries with identical fields are indistinguishable:
            // in [A, B, A] a tap on either A yields index 2.
            if (Intrinsics.areEqual((Object) (GalleryUiModel) next, (Object) adapter.getData().get(position))) {
                index = index2;
            }
            index2 = index3;
        }
        GalleryPagerActivity.Companion companion = GalleryPagerActivity.Companion;
        // The pager gets an empty title and the full list, not only the tapped item.
        companion.start(activity.getContext(), "", index, list);
    }
}
