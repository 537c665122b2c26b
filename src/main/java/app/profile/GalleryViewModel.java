/*
 * Fetches a host's gallery from the mobile API, turns each returned item into a GalleryUiModel
 * with a display-ready duration, and publishes the list through LiveData. loadGallery starts the
 * request. Its callback runs convertGalleryItems, which calls formatDuration for each item, and
 * then sets mutableGallery, which observers read through the gallery field.
 */
package app.profile;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.http.call.ApiServiceProvider;
import app.rx.RxTransformer;

import com.welvidor.ivp.core.api.MobileApiService;
import com.welvidor.ivp.core.api.model.GalleryItem;
import com.welvidor.ivp.core.api.model.GalleryResponse;
import com.welvidor.natives.ivp.profile.GalleryUiModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import observer.ErrorObserver;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class GalleryViewModel extends ViewModel {
    public static final int STABILITY = 8;

    @NotNull
    public MutableLiveData<ArrayList<GalleryUiModel>> mutableGallery = new MutableLiveData<>();

    @NotNull
    public LiveData<ArrayList<GalleryUiModel>> gallery;

    public GalleryViewModel() {
        // gallery starts as the same object as mutableGallery, so values set on mutableGallery
        // reach observers of getGallery until setGallery replaces the exposed reference.
        this.gallery = this.mutableGallery;
    }

    public final String formatDuration(long duration) {
        String duStr = "";
        // A zero duration gives the empty string, which GalleryPagerAdapter treats as an image
        // rather than a video.
        if (duration == 0) {
            return duStr;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
        // The duration is formatted as a time of day, so it must not be shifted by the local offset
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        long j = 1000;
        // The duration is in seconds and is scaled to milliseconds before formatting; for example,
        // 75 becomes 75000 ms and prints as "01:15".
        String duStr2 = simpleDateFormat.format(Long.valueOf(duration * j));
        Intrinsics.checkNotNullExpressionValue(duStr2, "simpleDateFormat.format(duration * 1000)");
        return duStr2;
    }

    public final ArrayList<GalleryUiModel> convertGalleryItems(List<GalleryItem> list) {
        ArrayList<GalleryUiModel> items = new ArrayList<>();
        for (GalleryItem galleryItem : list) {
            // One model is added per item in the response order, so an empty response list yields
            // an empty ArrayList.
            items.add(new GalleryUiModel(galleryItem.getUrl(), formatDuration(galleryItem.getDuration()), galleryItem.getCover(), true, 0, 16, (DefaultConstructorMarker) null));
        }
        return items;
    }

    public final void loadGallery(int id) {
        HashMap<String, Object> map = new HashMap<>();
        // The request body carries the given id under the "emceeId" key. buildRequestBody turns
        // the map into the body that is sent together with the number 2436.
        map.put("emceeId", Integer.valueOf(id));
        ApiServiceProvider.Companion companion = ApiServiceProvider.Companion;
        MobileApiService mobileService = companion.getMobileService();
        mobileService.requestGallery(2436, companion.buildRequestBody(map)).compose(new RxTransformer<>()).subscribe(new ErrorObserver<GalleryResponse>() {
            @Override
            public void onNext(@NotNull GalleryResponse response) {
                Intrinsics.checkNotNullParameter(response, "response");
                // Only a result of 0 publishes a list, so any other result leaves the previous
                // LiveData value in place.
                if (response.getResult() == 0) {
                    ArrayList<GalleryUiModel> list = GalleryViewModel.this.convertGalleryItems(response.getList());
                    GalleryViewModel.this.mutableGallery.setValue(list);
                }
            }
        });
    }

    @NotNull
    public final LiveData<ArrayList<GalleryUiModel>> getGallery() {
        return this.gallery;
    }

    public final void setGallery(@NotNull LiveData<ArrayList<GalleryUiModel>> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<set-?>");
        this.gallery = liveData;
    }
}
