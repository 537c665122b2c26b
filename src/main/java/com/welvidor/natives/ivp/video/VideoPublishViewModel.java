/*
 * Loads the current user's videos from a config request, lets the user upload a new video or
 * delete one, and reports each result through LiveData. The constructor maps the raw video
 * LiveData into adapter items and maps those items into a visibility value, then calls loadConfig.
 * The config response sets the count and size limits, the credential and the raw list, and that
 * list then flows through both mappings. uploadVideo and deleteVideo send signed requests and set
 * flags that stay true until the matching reset method sets them back to false. isFileSizeAllowed
 * and meetsTopNum check against the last loaded limits, which default to 12 MB and 9 until a
 * response arrives.
 */
package com.welvidor.natives.ivp.video;

import android.media.MediaMetadataRetriever;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.http.call.ApiServiceProvider;
import app.request.RequestParams;
import app.review.ReviewStatus;
import app.rx.ResponseHandler;
import app.rx.RxTransformer;
import app.session.UserSession;
import app.util.AppLog;
import app.util.ToastUtils;
import app.util.VideoUtils;

import com.welvidor.ivp.core.api.model.Credential;
import com.welvidor.natives.ivp.common.bean.mainpage.VideoConfigRaw;
import com.welvidor.natives.ivp.common.bean.mainpage.VideoRaw;

import java.io.File;
import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.functions.Function1;

import observer.ErrorObserver;

import ralsania.ui.LoadState;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import retrofit2.HttpException;

@StabilityInferred(parameters = 0)
public final class VideoPublishViewModel extends ViewModel {
    public static final int STABILITY_PARAMS = 8;

    /**
     * Read once when the ViewModel is created, and every request built here sends this same value.
     */
    public final int userId = UserSession.getUid2();

    /**
     * One retriever is shared by every uploadVideo call to read durations, and onCleared releases
     * it.
     */
    @NotNull
    public final MediaMetadataRetriever retriever = new MediaMetadataRetriever();

    @NotNull
    public final MutableLiveData<LoadState> mutableLoadState = new MutableLiveData<>();

    @NotNull
    public final LiveData<LoadState> loadState = mutableLoadState;

    @NotNull
    public final MutableLiveData<Credential> mutableCredential = new MutableLiveData<>();

    @NotNull
    public final LiveData<Credential> credential = mutableCredential;

    @NotNull
    public final MutableLiveData<Boolean> mutableSizeExceeded = new MutableLiveData<>();

    @NotNull
    public final LiveData<Boolean> sizeExceeded = mutableSizeExceeded;

    @NotNull
    public final MutableLiveData<Boolean> mutableReviewed = new MutableLiveData<>();

    @NotNull
    public final LiveData<Boolean> reviewed = mutableReviewed;

    @NotNull
    public final MutableLiveData<Boolean> mutableUploadFinished = new MutableLiveData<>();

    @NotNull
    public final LiveData<Boolean> uploadFinished = mutableUploadFinished;

    @NotNull
    public final MutableLiveData<Boolean> mutableDeleteSuccess = new MutableLiveData<>();

    @NotNull
    public final LiveData<Boolean> deleteSuccess = mutableDeleteSuccess;

    @NotNull
    public final MutableLiveData<String> mutableMessage = new MutableLiveData<>();

    @NotNull
    public final LiveData<String> message = mutableMessage;

    @NotNull
    public final MutableLiveData<List<VideoRaw>> mutableRawVideos = new MutableLiveData<>();

    /**
     * Derived from mutableRawVideos in the constructor; setVideos can replace it, and observers
     * already attached to the old LiveData stay on it.
     */
    @NotNull
    public LiveData<List<VideoAdapter.VideoItem>> videos;

    @NotNull
    public LiveData<Integer> emptyVisibility;

    @NotNull
    public MutableLiveData<Boolean> mutableProgressVisible;

    @NotNull
    public LiveData<Boolean> progressVisible;

    /**
     * Default limit used by meetsTopNum until loadConfig overwrites it from the config response.
     */
    public int topNum;
    /**
     * Size limit in whole megabytes used by isFileSizeAllowed; the default of 12 holds until a
     * config response overwrites it.
     */
    public int maxSizeMb;

    public VideoPublishViewModel() {
        // Each new raw list is rebuilt into adapter items, so the videos LiveData always reflects
        // the latest config list.
        videos = Transformations.map(mutableRawVideos, new Function1<List<VideoRaw>, List<VideoAdapter.VideoItem>>() {
            @Override
            @NotNull
            public final List<VideoAdapter.VideoItem> invoke(List<VideoRaw> rawVideos) {
                VideoPublishViewModel viewModel = VideoPublishViewModel.this;
                return viewModel.toVideoItems(rawVideos);
            }
        });
        // Must come after videos is assigned, because this mapping uses videos as its source.
        emptyVisibility = Transformations.map(videos, EmptyVisibilityMapper.INSTANCE);
        mutableProgressVisible = new MutableLiveData<>();
        progressVisible = mutableProgressVisible;
        topNum = 9;
        maxSizeMb = 12;
        // Called last so that the default limits assigned above can never overwrite limits taken
        // from the config response.
        loadConfig();
    }

    public final ArrayList<VideoAdapter.VideoItem> toVideoItems(List<VideoRaw> rawVideos) {
        ArrayList<VideoAdapter.VideoItem> videos = new ArrayList<>();

        for (VideoRaw video : rawVideos) {
            ReviewStatus status;

            // An audit status of 0 means reviewing, and any other value, including unknown ones,
            // counts as reviewed.
            if (video.getAuditStatus() == 0) {
                status = ReviewStatus.REVIEWING;
            } else {
                status = ReviewStatus.REVIEWED;
            }

            Locale locale = Locale.getDefault();
            // The duration is formatted as a point in time, so the offset of the device time zone must not apply
            SimpleDateFormat formatter = new SimpleDateFormat("mm:ss", locale);
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The duration is stored in seconds and SimpleDateFormat takes milliseconds; for
            // example, 75 s becomes 75000 ms and prints as 01:15.
            String duration = formatter.format(video.getVideoTime() * 1000);

            videos.add(new VideoAdapter.VideoItem(
                    video.getId(),
                    null,
                    video.getVideoUrl(),
                    video.getFaceUrl() != null ? video.getFaceUrl() : "",
                    status,
                    0,
                    video.getRecomNum(),
                    duration,
                    34,
                    null
            ));
        }

        return videos;
    }

    public final void uploadVideo(
            @Nullable final String videoUrl,
            @NotNull final String coverUrl,
            @NotNull final String srcPath
    ) {
        // With no uploaded URL the method returns at once, with no toast and no flag set.
        if (videoUrl == null) {
            return;
        }

        int duration = VideoUtils.instance.getVideoDurationSeconds(srcPath, retriever);

        // A zero duration from VideoUtils stops the upload with a toast before any request is
        // sent.
        if (duration == 0) {
            ToastUtils.showShortToast("无效视频");
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("time", duration);
        map.put("url", videoUrl);
        map.put("face_url", coverUrl);

        RequestBody requestBody = ApiServiceProvider.Companion.buildSignedRequestBody(map);

        ApiServiceProvider.Companion.getMobileService().fetchExtra(2434, requestBody)
                .compose(new RxTransformer<>())
                .map(new ResponseHandler())
                .subscribe(new ErrorObserver<JSONObject>() {
                    @Override
                    public void onError(@NotNull Throwable e) {
                        super.onError(e);

                        // Set on error as well as on success, so an observer waiting to end the
                        // upload state is always released.
                        mutableUploadFinished.setValue(Boolean.TRUE);
                        // Only network-type failures get the retry message; other errors rely on
                        // ErrorObserver's own handling.
                        if (e instanceof HttpException || e instanceof SocketTimeoutException) {
                            mutableMessage.setValue("请重新在稳定网络环境下尝试");
                        }
                    }

                    @Override
                    public void onNext(@NotNull JSONObject response) {
                        mutableUploadFinished.setValue(Boolean.TRUE);

                        String message = response.optString("message");
                        // optInt returns 0 when the key is missing, so a response without a result
                        // field is treated as success.
                        int result = response.optInt("result");

                        // The message is published only for a failed result with non-empty text,
                        // but the toast below is shown in every case, even when the text is empty.
                        if (result != 0) {
                            if (message.length() > 0) {
                                mutableMessage.setValue(message);
                            }
                        }

                        ToastUtils.showShortToast(message);
                    }
                });
    }

    public final void loadConfig() {
        // The load state moves from LOADING to either FINISHED or ERROR, depending on which
        // callback runs.
        mutableLoadState.setValue(LoadState.LOADING);

        HashMap<String, Object> map = RequestParams.userParams(userId);
        ApiServiceProvider.Companion.getMobileService().fetchVideoConfig(2433, ApiServiceProvider.Companion.buildSignedRequestBody(map))
                .compose(new RxTransformer<>())
                .subscribe(new ErrorObserver<VideoConfigRaw>() {
                    @Override
                    public void onNext(@NotNull VideoConfigRaw config) {
                        mutableLoadState.setValue(LoadState.FINISHED);
                        // The limits are stored before the list is published, so observers
                        // reacting to the new list already see the new limits.
                        topNum = config.getTopNum();
                        maxSizeMb = config.getSize();
                        mutableCredential.setValue(config.getCredential());
                        mutableRawVideos.setValue(config.getList());
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        super.onError(e);
                        mutableLoadState.setValue(LoadState.ERROR);
                    }
                });
    }

    public final void notifyIfReviewed(@Nullable VideoAdapter.VideoItem item) {
        // A null item or one still under review leaves the flag unchanged.
        if (item != null && item.getStatus() == ReviewStatus.REVIEWED) {
            mutableReviewed.setValue(Boolean.TRUE);
        }
    }

    public final boolean meetsTopNum(int size) {
        // The limit counts as met at equality; with topNum 9, a size of 9 returns true.
        return size >= topNum;
    }

    public final void deleteVideo(@Nullable final Integer videoId) {
        if (videoId == null) {
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("id", videoId);
        RequestBody requestBody = ApiServiceProvider.Companion.buildSignedRequestBody(map);
        ApiServiceProvider.Companion.getMobileService().fetchData(2435, requestBody)
                .compose(new RxTransformer<>())
                .map(new ResponseHandler())
                .subscribe(new ErrorObserver<JSONObject>() {
                    @Override
                    public void onNext(@NotNull JSONObject response) {
                        int result = response.optInt("result");

                        // Only a result of 0 sets the success flag, but the server message is
                        // shown as a toast either way.
                        if (result == 0) {
                            mutableDeleteSuccess.setValue(Boolean.TRUE);
                        }

                        ToastUtils.showShortToast(response.optString("message"));
                    }
                });
    }

    public final boolean isFileSizeAllowed(@Nullable String srcPath) {
        // A null path is rejected, yet a path to a file that does not exist passes as allowed.
        if (srcPath == null) {
            return false;
        }

        File file = new File(srcPath);
        if (file.exists()) {
            AppLog.i("length: " + file.length());
            long length = file.length();
            long unit = 1024;
            // Integer division drops the fraction: with a 12 MB limit, 13,526,630 bytes gives 12
            // and passes, while 13 MB gives 13 and is rejected.
            if (length / unit / unit > maxSizeMb) {
                mutableSizeExceeded.setValue(Boolean.TRUE);
                return false;
            }
        }

        return true;
    }

    public final void showProgress() {
        mutableProgressVisible.setValue(Boolean.TRUE);
    }

    public final void hideProgress() {
        mutableProgressVisible.setValue(Boolean.FALSE);
    }

    /**
     * LiveData hands its last value to each new observer, so these reset methods stop an already
     * handled true from firing again.
     */
    public final void resetDeleteSuccess() {
        mutableDeleteSuccess.setValue(Boolean.FALSE);
    }

    public final void resetUploadFinished() {
        mutableUploadFinished.setValue(Boolean.FALSE);
    }

    public final void resetReviewed() {
        mutableReviewed.setValue(Boolean.FALSE);
    }

    public final void resetSizeExceeded() {
        mutableSizeExceeded.setValue(Boolean.FALSE);
    }

    /**
     * Replaces the field only; observers already attached to the previous LiveData stay on it.
     */
    public final void setEmptyVisibility(@NotNull LiveData<Integer> emptyVisibility) {
        this.emptyVisibility = emptyVisibility;
    }

    public final void setProgressVisible(@NotNull LiveData<Boolean> progressVisible) {
        this.progressVisible = progressVisible;
    }

    public final void setVideos(@NotNull LiveData<List<VideoAdapter.VideoItem>> videos) {
        this.videos = videos;
    }

    @NotNull
    public final LiveData<Credential> getCredential() {
        return credential;
    }

    @NotNull
    public final LiveData<Boolean> getDeleteSuccess() {
        return deleteSuccess;
    }

    @NotNull
    public final LiveData<Integer> getEmptyVisibility() {
        return emptyVisibility;
    }

    @NotNull
    public final LiveData<LoadState> getLoadState() {
        return loadState;
    }

    @NotNull
    public final LiveData<Boolean> getUploadFinished() {
        return uploadFinished;
    }

    @NotNull
    public final LiveData<Boolean> getProgressVisible() {
        return progressVisible;
    }

    @NotNull
    public final LiveData<Boolean> getReviewed() {
        return reviewed;
    }

    @NotNull
    public final LiveData<String> getMessage() {
        return message;
    }

    @NotNull
    public final LiveData<List<VideoAdapter.VideoItem>> getVideos() {
        return videos;
    }

    public final int getMaxSizeMb() {
        return maxSizeMb;
    }

    @NotNull
    public final LiveData<Boolean> getSizeExceeded() {
        return sizeExceeded;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        try {
            // Any exception from release is caught and logged, so clearing the ViewModel still
            // completes.
            retriever.release();
        } catch (Exception e) {
            AppLog.i("retriever release failed: " + e);
        }
    }

    /**
     * Shows the list only when it has items.
     */
    public static final class EmptyVisibilityMapper implements Function1<List<VideoAdapter.VideoItem>, Integer> {

        public static final EmptyVisibilityMapper INSTANCE = new EmptyVisibilityMapper();

        @NotNull
        @Override
        public final Integer invoke(@NotNull List<VideoAdapter.VideoItem> it) {
            // An empty list gives GONE and a list with items gives VISIBLE.
            return !it.isEmpty() ? View.VISIBLE : View.GONE;
        }
    }
}
