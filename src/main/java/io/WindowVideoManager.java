/*
 * Runs the small floating video window shown while a video call continues outside the call screen.
 * windowVideoParams is shared static state holding the call info and the stream to play.
 * showWindowVideo reads it to play the remote stream, and the window's dismiss callback clears it.
 * The close button hangs up on the server and then tears down fully: it stops publishing and
 * playing, leaves the room, destroys the engine, resets the call id, releases the beauty renderer
 * and dismisses the window. Tapping the video only dismisses the window and reopens the call
 * screen, leaving the engine running.
 */
package io;

import app.util.AccountManager;
import app.util.DensityUtils;
import app.util.DisplayUtils;
import app.util.Logger2;
import app.util.ViewClickKt;

import android.app.Application;
import android.content.Context;
import android.view.TextureView;
import android.widget.ImageView;

import com.chuliao.chuliao.R;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.welvidor.ivp.core.api.model.AudioHangUpResponse;
import com.welvidor.ivp.core.data.AudioCallInfo;
import com.welvidor.natives.ivp.common.bean.ResponseInfo;

import app.call.CallNavigator;

import observer.ErrorObserver;

import es.CallEntryPoint;

import im.zego.zegoexpress.ZegoExpressEngine;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoViewMode;
import im.zego.zegoexpress.entity.ZegoCanvas;

import java.util.HashMap;

import furender.BeautyRenderer;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.http.call.ApiServiceProvider;

public final class WindowVideoManager {
   @NotNull
   public static final String WINDOW_VIDEO_KEY = "window_video";
   @Nullable
   public static WindowVideoParams windowVideoParams;

   @Nullable
   public static final WindowVideoParams getWindowVideoParams() {
      return windowVideoParams;
   }

   public static final void setWindowVideoParams(@Nullable WindowVideoParams value) {
      windowVideoParams = value;
   }

   public static final void showWindowVideo(@NotNull Context context) {
      // Place the floating window at the bottom right corner, 100dp above the bottom edge.
      int x = DisplayUtils.getScreenWidth(context) - context.getResources().getDimensionPixelSize(R.dimen.window_video_width);
      int y = DisplayUtils.getScreenHeight(context) - context.getResources().getDimensionPixelSize(R.dimen.window_video_height)
            - DensityUtils.dp2px(100);
      // The window shows only while the app is in the foreground. After a drag, it settles against
      // a horizontal screen edge.
      EasyFloat.Companion.with(context)
            .setShowPattern(ShowPattern.FOREGROUND)
            .setSidePattern(SidePattern.RESULT_HORIZONTAL)
            .setLocation(x, y)
            .setLayout(R.layout.window_video_call, view -> {
               // The process handler is installed each time the layout is created, so locally
               // captured frames pass through the beauty renderer while the window is up.
               setupVideoProcessHandler();
               ((ImageView) view.findViewById(R.id.close)).setOnClickListener(closeView -> {
                  // Hang-up is sent first, while windowVideoParams still holds the invite id.
                  // Closing dismisses the window, and the dismiss callback then clears the params.
                  hangUpCall();
                  closeWindowVideo();
               });
               TextureView textureView = (TextureView) view.findViewById(R.id.window_video);
               ZegoCanvas canvas = new ZegoCanvas(textureView);
               canvas.viewMode = ZegoViewMode.ASPECT_FILL;
               ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
               // If no engine exists, the window still appears but plays nothing.
               if (engine != null) {
                  WindowVideoParams params = windowVideoParams;
                  engine.startPlayingStream(params != null ? params.getPlayUrl() : null, canvas);
               }
               // Tapping the video closes the window and returns to the call screen.
               textureView.setOnClickListener(clickedView -> ViewClickKt.noFastClick(clickedView, () -> {
                  WindowVideoParams params = getWindowVideoParams();
                  if (params != null) {
                     // This path only dismisses the window. The engine, call id and renderer stay
                     // untouched, unlike the close button path.
                     markWindowVideoDismissed();
                     CallNavigator.INSTANCE.navigateToVideoCall(params.getCallInfo());
                  }
                  return Unit.INSTANCE;
               }));
            })
            .setDragEnable(true)
            .setTag("window_video")
            .registerCallback(callbacks -> {
               callbacks.dismiss(() -> {
                  // Every dismissal, whether from the close button or a tap on the video, ends
                  // here and clears the shared params.
                  setWindowVideoParams(null);
                  return Unit.INSTANCE;
               });
               return Unit.INSTANCE;
            })
            .show();
   }

   public static final void setupVideoProcessHandler() {
      ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
      if (engine != null) {
         engine.setCustomVideoProcessHandler(new IZegoCustomVideoProcessHandler() {
            @Override
            public void onStart(@Nullable ZegoPublishChannel channel) {
               super.onStart(channel);
               Logger2.info("video process onStart, " + Thread.currentThread().getName());
            }

            @Override
            public void onCapturedUnprocessedTextureData(int textureID, int width, int height, long referenceTimeMillisecond, @Nullable ZegoPublishChannel channel) {
               // Each captured texture is rendered by the beauty renderer. The resulting texture
               // id goes back to the engine with the original size and timestamp, replacing the
               // raw frame in the published stream.
               int processedTextureID = BeautyRenderer.getInstance().renderTexture(null, textureID, width, height);
               ZegoExpressEngine.getEngine().sendCustomVideoProcessedTextureData(processedTextureID, width, height, referenceTimeMillisecond);
            }

            @Override
            public void onStop(@Nullable ZegoPublishChannel channel) {
               super.onStop(channel);
               Logger2.info("video process onStop");
            }
         });
      }

   }

   public static final void stopEngine() {
      ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
      if (engine != null) {
         // Publishing and playing are stopped before logging out of the room named by the invite
         // id. With no params, both the stream and the room id are passed as null.
         engine.stopPublishingStream();
         WindowVideoParams params = windowVideoParams;
         engine.stopPlayingStream(params != null ? params.getPlayUrl() : null);
         WindowVideoParams currentParams = windowVideoParams;
         AudioCallInfo callInfo;
         String inviteId;
         if (currentParams != null && (callInfo = currentParams.getCallInfo()) != null) {
            inviteId = callInfo.getInviteId();
         } else {
            inviteId = null;
         }

         engine.logoutRoom(inviteId);
      }

      // This runs outside the null check, so destroying the engine is attempted even when
      // getEngine returned null.
      ZegoExpressEngine.destroyEngine(null);
   }

   public static final void resetCallState() {
      Application application = AccountManager.getApp();
      // The call state manager is fetched through a Hilt entry point on the application, because
      // this static helper has no injected fields.
      dagger.hilt.EntryPoints.get(application, CallEntryPoint.class)
    	 .callStateManager()
    	 .setCallId("");
   }

   public static final void hangUpCall() {
      // Without params there is no invite id to send, so no request is made.
      if (windowVideoParams == null) {
         return;
      }
      HashMap<String, Object> params = new HashMap<>();
      WindowVideoParams current = windowVideoParams;
      params.put("inviteId", current.getCallInfo().getInviteId());
      params.put("type", 1);
      ApiServiceProvider.getAudioService()
    	 .hangUpInvite(ApiServiceProvider.buildRequestBody(params))
    	 .subscribe(new ErrorObserver<ResponseInfo<AudioHangUpResponse>>() {
            @Override
            public void onNext(@NotNull ResponseInfo<AudioHangUpResponse> response) {
            }
         });
   }

   public static final void dismissWindowVideo() {
      closeWindowVideo();
   }

   public static final void closeWindowVideo() {
      // Teardown runs only while the window is showing, so a second call after dismissal does
      // nothing.
      if (EasyFloat.Companion.isShow("window_video")) {
         stopEngine();
         resetCallState();
         BeautyRenderer.getInstance().release();
         markWindowVideoDismissed();
      }

   }

   public static final void markWindowVideoDismissed() {
      Logger2.info("dismissWindowVideo");
      EasyFloat.Companion.dismiss("window_video", true);
   }

}
