/*
 * Plays a frame animation on an ImageView. A runnable posted to a Handler decodes each frame's
 * drawable resource on an AsyncTask and reposts itself after that frame's duration. Frames sit in
 * a list with a shared index that nextFrame advances, and one mutable bitmap is reused as the
 * decode target for every frame. start and stop toggle the running flag that the runnable checks
 * on every pass. setImageViewRef must be called before start, because the runnable dereferences
 * imageViewRef without a null check.
 */
package app.common;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.ImageView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;

public class FrameAnimator {
    public Handler handler;
    public boolean running;
    /**
     * True while a FrameRunnable chain is pending or running. start reads it to avoid posting a
     * second chain.
     */
    public boolean scheduled;
    public ArrayList<Frame> frames;
    /**
     * Index of the frame last handed out. It is -1 before the first frame, so the first nextFrame
     * call yields frame 0.
     */
    public int index;
    public SoftReference<ImageView> imageViewRef;
    /**
     * Bitmap from the last decode, passed back as inBitmap so each frame decodes into the same
     * memory. Every DecodeTask shares it.
     */
    public Bitmap reusableBitmap;
    public OnFrameListener frameListener;
    public OnFinishListener finishListener;

    /**
     * 帧动画
     *
     * @param frameResIds 资源文件id列表
     * @param duration       每帧时延 （毫秒）
     */
    public FrameAnimator(int[] frameResIds, int duration) {
        // Must run first so that frames exists before addFrame is called.
        initialize();

        for (int frameResId : frameResIds) {
            addFrame(frameResId, duration);
        }

        reusableBitmap = null;
    }

    public final Frame nextFrame() {

        // The index only moves forward here and is reset only by initialize. With 3 frames, calls
        // return frames 0, 1 and 2, then null with onFinished. A later start again hits null at
        // once and fires onFinished again.
        index++;

        if (index >= frames.size()) {
            // reach end of frames
            if (finishListener != null) {
                finishListener.onFinished();
            }
            scheduled = false;
            return null;
        }
        return frames.get(index);
    }

    public final void initialize() {
        frames = new ArrayList<>();
        // The no-argument Handler binds to the calling thread's Looper, so the animator must be
        // created on a thread that has one.
        handler = new Handler();

        if (scheduled)
            stop();

        running = false;
        scheduled = false;
        index = -1;
    }

    synchronized public void start() {
        running = true;

        // If a chain is already active, setting running is enough. Posting again would run two
        // chains and double the frame rate.
        if (scheduled)
            return;

        handler.post(new FrameRunnable());
    }

    synchronized public void stop() {
        running = false;
        // Removes every pending callback on this handler, including the next FrameRunnable. A
        // DecodeTask already started still completes and sets its drawable.
        handler.removeCallbacksAndMessages(null);
        scheduled = false;
    }

    /**
     * append a frame to the end of frames
     */
    public void addFrame(int resId, int duration) {
        frames.add(new Frame(resId, duration));
    }

    public void insertFrame(int pos, int resId, int duration) {
        frames.add(pos, new Frame(resId, duration));
    }

    public boolean isScheduled() {
        return scheduled;
    }

    public void clearFrames() {
        frames.clear();
    }

    public void removeFrame(int index) {
        frames.remove(index);
    }

    public void setFrame(int index, int resId, int duration) {
        frames.set(index, new Frame(resId, duration));
    }

    public void setImageViewRef(final ImageView imageView) {
        imageViewRef = new SoftReference<>(imageView);
    }

    public void setFrameListener(OnFrameListener listener) {
        frameListener = listener;
    }

    public void setFinishListener(OnFinishListener listener) {
        finishListener = listener;
    }

    public class FrameRunnable implements Runnable {

        @Override
        public void run() {
            ImageView imageView = imageViewRef.get();
            // Ends the chain and reports finish when the animator was stopped or the
            // soft-referenced view has been cleared.
            if (!running || imageView == null) {
                scheduled = false;
                if (finishListener != null) {
                    finishListener.onFinished();
                }
                return;
            }

            scheduled = true;
            // A hidden view returns without reposting and clears scheduled so start can resume.
            if (!imageView.isShown()) {
                scheduled = false;
                return;
            }
            Frame frame = nextFrame();
            if (frame != null) {
                DecodeTask task = new DecodeTask(imageView);
                // Decoding runs off the main thread, and the next frame is posted immediately
                // without waiting for the decode to finish.
                task.execute(frame.getResourceId());

                // schedule next frame
                handler.postDelayed(this, frame.getDuration());
            }
        }
    }

    public class Frame {
        final private int duration;
        final private int resourceId;

        public Frame(int res, int time) {
            resourceId = res;
            duration = time;
        }

        public int getDuration() {
            return duration;
        }

        public int getResourceId() {
            return resourceId;
        }
    }

    /**
     * Decodes one resource into the shared reusable bitmap in the background, then sets the result
     * on the view in onPostExecute on the main thread.
     */
    public class DecodeTask extends AsyncTask<Integer, Void, Drawable> {

        private final ImageView imageView;

        public DecodeTask(ImageView view) {
            imageView = view;
        }

        @SuppressLint("NewApi")
        @Override
        public Drawable doInBackground(Integer... params) {
            BitmapFactory.Options opts = new BitmapFactory.Options();

            // The decoded bitmap must be mutable to serve as inBitmap for the next decode.
            opts.inMutable = true;

            if (reusableBitmap != null) {
                opts.inBitmap = reusableBitmap;
            }

            reusableBitmap = BitmapFactory.decodeResource(
                    imageView.getContext().getResources(), params[0].intValue(), opts);
            return new BitmapDrawable(imageView.getContext().getResources(),
                    reusableBitmap);
        }

        @Override
        public void onPostExecute(Drawable drawable) {
            super.onPostExecute(drawable);
            if (drawable != null) {
                imageView.setImageDrawable(drawable);
            }
            if (frameListener != null) {
                // Passes the shared index as it stands when the decode finishes, not the index
                // captured when the task was created.
                frameListener.onFrame(index);
            }
        }
    }

    public interface OnFrameListener {
        void onFrame(int index);
    }

    public interface OnFinishListener {
        void onFinished();
    }
}
