/*
 * Plays one video URL in a looping ExoPlayer inside a fragment, showing a spinner until the player
 * reaches the ready state. Companion.newInstance stores the URL and an index as arguments;
 * onAttach reads them and throws when the URL is missing. The player is created in onResume and
 * released in onPause, and releasePlayer saves the position, window and play-when-ready flag so
 * the next initializePlayer resumes from the same point. Tapping the video surface toggles
 * playback and the controller, and a player error of type 0 closes the host activity.
 */
package app.profile;

import app.base.ui.BaseFragment;
import app.databinding2.VideoPlayFragmentBinding;
import app.util.LoadingDrawableFactory;
import app.util.Logger2;
import app.util.ToastUtils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.welvidor.natives.ivp.common.bean.event.VideoPlayEvent;
import com.welvidor.natives.ivp.sdk.R;
import com.welvidor.natives.ivp.video.VideoPlayActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class VideoPlayFragment extends BaseFragment {
    public static final int stable = 8;

    /**
     * newInstance and onAttach write and read these keys as the equal string literals.
     */
    @NotNull
    public static final String ARG_VIDEO_URL = "video_url";

    @NotNull
    public static final String ARG_INDEX = "index";
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned in onCreateView and used by initializePlayer, so the view must exist before
     * onResume runs.
     */
    private PlayerView playerView;
    private VideoPlayFragmentBinding binding;
    private CircularProgressDrawable loadingDrawable;
    private String videoUrl;
    private int index;

    @Nullable
    private ExoPlayer player;
    /**
     * Starts true so the first start plays at once. After that it holds the value saved at the
     * last release.
     */
    private boolean playWhenReady = true;
    private int currentWindow;
    private long playbackPosition;
    /**
     * Added in initializePlayer and removed in releasePlayer, so each player instance has it
     * registered once.
     */
    private final Player.Listener playerListener = new Player.Listener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                String stateString = "UNKNOWN_STATE             -";
                switch (playbackState) {
                    case 1:
                        stateString = "ExoPlayer.STATE_IDLE      -";
                        break;
                    case 2:
                        stateString = "ExoPlayer.STATE_BUFFERING -";
                        break;
                    case 3:
                        stateString = "ExoPlayer.STATE_READY     -";
                        // State 3 is ready. Each time the player becomes ready the spinner is
                        // stopped; no other state stops it.
                        hideLoading();
                        break;
                    case 4:
                        stateString = "ExoPlayer.STATE_ENDED     -";
                        break;
                }
                Logger2.i("changed state to " + stateString + " playWhenReady " + playWhenReady);
            }

            @Override
            public void onPlayerError(@NotNull PlaybackException playbackError) {
                ExoPlaybackException error = (ExoPlaybackException) playbackError;
                Logger2.e("error: " + error.type);
                // Only errors of type 0 show a toast and finish the activity; any other type is
                // only logged.
                if (error.type == 0) {
                    ToastUtils.showShortToast("\u89c6\u9891\u51fa\u9519");
                    Activity vActivity = VideoPlayFragment.this.getActivity();
                    if (vActivity != null) {
                        vActivity.finish();
                    }
                }
            }
        };

    public static final class Companion {

        private Companion() {
        }

        @NotNull
        public final VideoPlayFragment newInstance(@NotNull String videoUrl, int index) {
            VideoPlayFragment fragment = new VideoPlayFragment();
            Bundle args = new Bundle();
            args.putString("video_url", videoUrl);
            args.putInt("index", index);
            fragment.setArguments(args);
            return fragment;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Bit 2 of the mask replaces the index with 0 before delegating to newInstance.
         */
        public static VideoPlayFragment newInstance$default(Companion companion, String str, int i, int i2, Object obj) {
            if ((i2 & 2) != 0) {
                i = 0;
            }
            return companion.newInstance(str, i);
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        // Missing arguments leave the URL null, which makes this method throw below; the index
        // defaults to 0.
        this.videoUrl = arguments != null ? arguments.getString("video_url") : null;
        Bundle arguments2 = getArguments();
        this.index = arguments2 != null ? arguments2.getInt("index") : 0;
        if (this.videoUrl != null) {
            Logger2.i("video url: " + this.videoUrl);
            // Posted on every attach, before the view exists.
            EventBus.getDefault().post(new VideoPlayEvent(true, 0L, 2, null));
            return;
        }
        throw new IllegalArgumentException("must parse video url as argument");
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewDataBinding inflated = DataBindingUtil.inflate(inflater,
                R.layout.fragment_video_play, container, false);
        this.binding = (VideoPlayFragmentBinding) inflated;
        PlayerView view = binding.player;
        this.playerView = view;
        VideoPlayActivity videoPlayActivity = null;
        FragmentActivity activity = getActivity();
        // The toolbar is made visible, with a back action that finishes the activity, only when
        // the host is a VideoPlayActivity.
        if (activity instanceof VideoPlayActivity) {
            videoPlayActivity = (VideoPlayActivity) activity;
        }
        if (videoPlayActivity != null) {
            Toolbar toolbar = binding.toolbar;
            toolbar.setVisibility(0);
            VideoPlayActivity navigationActivity = videoPlayActivity;
            toolbar.setNavigationOnClickListener(view2 -> {
                closeOnNavigation(navigationActivity, view2);
            });
        }
        // Starts the spinner as the view is created; the player listener stops it when playback
        // becomes ready.
        showLoading();
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Frees the player each time the fragment leaves the foreground; onResume builds a new
        // one.
        releasePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check makes sure a resume never creates a second player while one is alive.
        if (this.player == null) {
            initializePlayer();
        }
    }

    private final void initializePlayer() {
        if (this.player == null) {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(requireContext());
            trackSelector.setParameters(trackSelector.getParameters().buildUpon());
            this.player = new ExoPlayer.Builder(requireContext())
                    .setTrackSelector(trackSelector)
                    .build();
        }
        PlayerView playerView = this.playerView;
        playerView.setPlayer(this.player);
        playerView.hideController();
        playerView.setControllerAutoShow(false);
        // With no surface view there is nothing to tap, so playback cannot be toggled by touch.
        View surface = playerView.getVideoSurfaceView();
        if (surface != null) {
            surface.setOnClickListener(view -> {
                onVideoSurfaceClick(playerView, this, view);
            });
        }
        Uri uri = Uri.parse(this.videoUrl);
        MediaSource mediaSource = buildMediaSource(uri);
        ExoPlayer exoPlayer = this.player;
        exoPlayer.setPlayWhenReady(this.playWhenReady);
        // Restores the position saved by releasePlayer. On the first start both values are 0, so
        // playback begins at the start.
        exoPlayer.seekTo(this.currentWindow, this.playbackPosition);
        exoPlayer.addListener(this.playerListener);
        // Wrapping the source in LoopingMediaSource repeats the video with no end.
        exoPlayer.prepare(new LoopingMediaSource(mediaSource));
    }

    // Tapping the video toggles playback and the controller.
    private static final void onVideoSurfaceClick(PlayerView surfaceOwner, VideoPlayFragment fragment, View view) {
        // Logs the player and its playback state, or null when no player is attached.
        StringBuilder builder = new StringBuilder();
        StringBuilder append = builder.append("player: ").append(surfaceOwner.getPlayer()).append(", ready: ");
        Player player = surfaceOwner.getPlayer();
        Logger2.i(append.append(player != null ? Integer.valueOf(player.getPlaybackState()) : null).toString());
        Player player2 = surfaceOwner.getPlayer();
        if (player2 != null) {
            // Playing state pauses and shows the controller; paused state resumes and hides it.
            if (player2.getPlayWhenReady()) {
                player2.setPlayWhenReady(false);
                PlayerView playerView = fragment.playerView;
                playerView.showController();
                return;
            }
            player2.setPlayWhenReady(true);
            PlayerView playerView2 = fragment.playerView;
            playerView2.hideController();
        }
    }

    private final MediaSource buildMediaSource(Uri uri) {
        // Builds a progressive source with the user agent "exoplayer" for the parsed URL.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), "exoplayer");
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
    }

    private final void releasePlayer() {
        ExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            // Reads the position, window and play flag before release, because the player must not
            // be used after release.
            this.playbackPosition = exoPlayer.getCurrentPosition();
            this.currentWindow = exoPlayer.getCurrentWindowIndex();
            this.playWhenReady = exoPlayer.getPlayWhenReady();
            exoPlayer.removeListener(this.playerListener);
            exoPlayer.stop();
            exoPlayer.release();
            // Clearing the field lets onResume's null check build a new player.
            this.player = null;
        }
    }

    public void showLoading() {
        Context context = requireContext();
        CircularProgressDrawable drawable = LoadingDrawableFactory.createLoadingDrawable(context, -1);
        binding.loadingView.setImageDrawable(drawable);
        drawable.start();
        // Kept so hideLoading can stop this drawable later.
        this.loadingDrawable = drawable;
    }

    public void hideLoading() {
        // The field is null before showLoading has run, so the null check lets hideLoading be
        // called at any time.
        CircularProgressDrawable circularProgressDrawable = this.loadingDrawable;
        if (circularProgressDrawable != null) {
            circularProgressDrawable.stop();
        }
    }

    private static final void closeOnNavigation(VideoPlayActivity videoPlayActivity,
            View view) {
        videoPlayActivity.finish();
    }

}
