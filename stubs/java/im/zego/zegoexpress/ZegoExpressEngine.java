// Stand-in for the Zego Express RTC SDK's engine (im.zego.zegoexpress.ZegoExpressEngine), which
// needs Zego's native library and servers. One engine at a time, created by createEngine. It logs
// into a room of ZegoRooms (the stand-in's RTC server), publishes and plays streams there, and
// reports to its event handler, on the main thread, its room state, its publishing and playing,
// and the other users and streams joining and leaving the room. Camera, microphone, video
// configuration and custom video processing are kept as state; a preview or a played stream
// shows a plain coloured placeholder in its canvas's view.
package im.zego.zegoexpress;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;

import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoPublisherUpdateCdnUrlCallback;
import im.zego.zegoexpress.constants.ZegoEngineState;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ZegoExpressEngine {

    private static ZegoExpressEngine engine;

    private final Handler main = new Handler(Looper.getMainLooper());
    private IZegoEventHandler handler;
    private String roomID;
    private String userID;
    private boolean userStatusNotify;
    private String publishing;
    // Streams asked to play, with the canvas each shows in (null: sound only).
    private final Map<String, ZegoCanvas> playing = new HashMap<>();
    private final Map<String, String> cdnUrls = new HashMap<>();
    private boolean cameraEnabled = true;
    private boolean microphoneMuted;
    private boolean frontCamera = true;
    private ZegoCanvas preview;
    private ZegoVideoConfig videoConfig;
    private IZegoCustomVideoProcessHandler processHandler;
    private boolean customProcessing;
    private int trafficControl = -1;

    private ZegoExpressEngine(IZegoEventHandler handler) {
        this.handler = handler;
    }

    /** The engine; an existing one is kept and reports to the new handler from now on. */
    public static ZegoExpressEngine createEngine(ZegoEngineProfile profile, IZegoEventHandler handler) {
        if (engine == null) {
            engine = new ZegoExpressEngine(handler);
        } else {
            engine.handler = handler;
        }
        engine.report(h -> h.onEngineStateUpdate(ZegoEngineState.START));
        return engine;
    }

    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        ZegoExpressEngine current = engine;
        engine = null;
        if (current != null) {
            current.leave();
            current.processHandler = null;
        }
        if (callback != null) {
            // The callback runs synchronously on the caller's thread before destroyEngine returns,
            // whereas the SDK calls it once its asynchronous teardown is done.
            callback.onDestroyCompletion();
        }
    }

    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    public void enableCamera(boolean enable) {
        // Only the flag changes: a placeholder already shown stays and publishing goes on as
        // before, whereas the SDK stops capturing, so its preview and published video go dark.
        cameraEnabled = enable;
    }

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public void useFrontCamera(boolean enable) {
        frontCamera = enable;
    }

    public void setVideoConfig(ZegoVideoConfig config) {
        videoConfig = config;
    }

    public void enableCustomVideoProcessing(boolean enable, ZegoCustomVideoProcessConfig config, ZegoPublishChannel channel) {
        // Only the on/off flag is kept, and config and channel are ignored; the process handler
        // never receives onCapturedUnprocessedTextureData, since no frames are captured here.
        customProcessing = enable;
    }

    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
        processHandler = handler;
    }

    /** A processed frame goes out as it is; there is no encoder here. */
    public void sendCustomVideoProcessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond) {
    }

    public void enableTrafficControl(boolean enable, int property) {
        // The mask is only stored and changes nothing here, unlike the SDK, which adapts the
        // published video to it.
        trafficControl = enable ? property : -1;
    }

    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        leave();
        this.roomID = roomID;
        this.userID = user.userID;
        this.userStatusNotify = config != null && config.isUserStatusNotify;
        report(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTING, 0, null));
        ZegoRooms.enter(roomID, user.userID, this);
    }

    public void logoutRoom(String roomID) {
        if (roomID == null || roomID.equals(this.roomID)) {
            leave();
        }
    }

    public void startPublishingStream(String streamID) {
        if (roomID == null) {
            report(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.NO_PUBLISH, 1000002, null));
            return;
        }
        publishing = streamID;
        report(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0, null));
        ZegoRooms.publish(roomID, userID, streamID);
        report(h -> h.onPublisherStateUpdate(streamID, ZegoPublisherState.PUBLISHING, 0, null));
        if (preview != null) {
            show(preview, Color.rgb(0x5C, 0x8D, 0xD6), "preview");
        }
    }

    public void stopPublishingStream() {
        if (publishing != null && roomID != null) {
            ZegoRooms.publish(roomID, userID, null);
        }
        String stopped = publishing;
        publishing = null;
        if (stopped != null) {
            report(h -> h.onPublisherStateUpdate(stopped, ZegoPublisherState.NO_PUBLISH, 0, null));
        }
    }

    public void addPublishCdnUrl(String streamID, String targetURL, IZegoPublisherUpdateCdnUrlCallback callback) {
        boolean published = streamID != null && streamID.equals(publishing);
        if (published) {
            cdnUrls.put(streamID, targetURL);
        }
        if (callback != null) {
            main.post(() -> callback.onPublisherUpdateCdnUrlResult(published ? 0 : 1000003));
        }
    }

    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        playing.put(String.valueOf(streamID), canvas);
        report(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, null));
        if (roomID != null && ZegoRooms.hasStream(roomID, streamID)) {
            played(streamID);
        }
    }

    public void stopPlayingStream(String streamID) {
        if (playing.remove(String.valueOf(streamID)) != null) {
            report(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.NO_PLAY, 0, null));
        }
    }

    public void startPreview(ZegoCanvas canvas) {
        boolean capturing = preview == null && canvas != null;
        preview = canvas;
        if (canvas != null && cameraEnabled) {
            show(canvas, Color.rgb(0x5C, 0x8D, 0xD6), "preview");
        }
        // The camera starts capturing: custom processing hears it before the first frame.
        IZegoCustomVideoProcessHandler handler = processHandler;
        // onStart comes only when a preview starts with none before it, and only if processing was
        // enabled and a handler set at that moment; starting to publish without a preview sends
        // none, and onStop never comes, whereas the SDK signals both as its capture starts and
        // stops.
        if (capturing && customProcessing && handler != null) {
            main.post(() -> handler.onStart(ZegoPublishChannel.MAIN));
        }
    }

    public void stopPreview() {
        // Only the canvas is forgotten: its view keeps the placeholder colour, unlike the SDK,
        // which stops rendering the preview there.
        preview = null;
    }

    // What tests and the stand-in's server read.

    public String roomID() {
        return roomID;
    }

    public String publishingStream() {
        return publishing;
    }

    public boolean isPlaying(String streamID) {
        return playing.containsKey(String.valueOf(streamID)) && roomID != null && ZegoRooms.hasStream(roomID, streamID);
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    public boolean isCameraEnabled() {
        return cameraEnabled;
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    // From ZegoRooms, on any thread.

    void entered(String roomID, Map<String, String> others) {
        report(h -> h.onRoomStateUpdate(roomID, ZegoRoomState.CONNECTED, 0, null));
        for (Map.Entry<String, String> other : others.entrySet()) {
            userJoined(roomID, other.getKey());
            if (other.getValue() != null) {
                streamChanged(roomID, other.getKey(), other.getValue(), ZegoUpdateType.ADD);
            }
        }
    }

    void userJoined(String roomID, String otherID) {
        if (userStatusNotify) {
            report(h -> h.onRoomUserUpdate(roomID, ZegoUpdateType.ADD, users(otherID)));
        }
    }

    void userLeft(String roomID, String otherID) {
        if (userStatusNotify) {
            report(h -> h.onRoomUserUpdate(roomID, ZegoUpdateType.DELETE, users(otherID)));
        }
    }

    void streamChanged(String roomID, String otherID, String streamID, ZegoUpdateType type) {
        ArrayList<ZegoStream> streams = new ArrayList<>();
        streams.add(new ZegoStream(new ZegoUser(otherID), streamID));
        report(h -> h.onRoomStreamUpdate(roomID, type, streams, null));
        if (type == ZegoUpdateType.ADD && playing.containsKey(streamID)) {
            played(streamID);
        } else if (type == ZegoUpdateType.DELETE && playing.containsKey(streamID)) {
            report(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAY_REQUESTING, 0, null));
        }
    }

    private void played(String streamID) {
        ZegoCanvas canvas = playing.get(String.valueOf(streamID));
        if (canvas != null) {
            show(canvas, Color.rgb(0xD6, 0x7A, 0x5C), "stream " + streamID);
        }
        report(h -> h.onPlayerStateUpdate(streamID, ZegoPlayerState.PLAYING, 0, null));
    }

    private void leave() {
        if (roomID == null) {
            return;
        }
        String left = roomID;
        ZegoRooms.leave(left, userID);
        roomID = null;
        publishing = null;
        playing.clear();
        report(h -> h.onRoomStateUpdate(left, ZegoRoomState.DISCONNECTED, 0, null));
    }

    private static ArrayList<ZegoUser> users(String userID) {
        ArrayList<ZegoUser> users = new ArrayList<>();
        users.add(new ZegoUser(userID));
        return users;
    }

    private interface Event {
        void deliver(IZegoEventHandler handler);
    }

    /** Events reach the handler of the moment on the main thread, never after the engine is destroyed. */
    private void report(Event event) {
        main.post(() -> {
            if (engine == this && handler != null) {
                event.deliver(handler);
            }
        });
    }

    /** The placeholder for video: the view filled with one colour and described by what it shows. */
    private void show(ZegoCanvas canvas, int color, String label) {
        Object target = canvas.view;
        main.post(() -> {
            if (target instanceof TextureView) {
                TextureView view = (TextureView) target;
                view.setContentDescription(label);
                if (view.isAvailable()) {
                    fill(view, color);
                } else {
                    view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                        @Override
                        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                            fill(view, color);
                        }

                        @Override
                        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                            fill(view, color);
                        }

                        @Override
                        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                            return true;
                        }

                        @Override
                        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                        }
                    });
                }
            } else if (target instanceof View) {
                ((View) target).setBackgroundColor(color);
                ((View) target).setContentDescription(label);
            }
        });
    }

    private static void fill(TextureView view, int color) {
        Canvas canvas = view.lockCanvas();
        if (canvas != null) {
            canvas.drawColor(color);
            view.unlockCanvasAndPost(canvas);
        }
    }
}
