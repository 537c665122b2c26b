/*
 * Records microphone audio into a per-name file in the app's cache directory and exposes the
 * result. startRecording builds and starts a fresh MediaRecorder; stopRecording stops it, releases
 * it and stores the elapsed time; getFileBytes, getDurationSeconds and deleteFile then work on the
 * finished file. When no cache directory is available filePath stays null, and the recording and
 * file methods do nothing or return null.
 */
package app.util;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class VoiceRecorder
{
    /**
     * In milliseconds (6 s).
     */
    public static final int MAX_DURATION = 6000;
    public static final String TAG = "RecorderUtil";
    public long duration;
    public String filePath;
    public boolean recording;
    public MediaRecorder recorder;
    public long startTime;
    
    public VoiceRecorder(final Context context, final String s) {
        this.recorder = null;
        final File cacheDirectory = FileUtils.getCacheDirectory(context);
        if (cacheDirectory != null) {
            // Example: name "msg1" gives "<cache>/msg1.mp3".
            this.filePath = cacheDirectory.getAbsolutePath() + File.separator + s + ".mp3";
        }
        AppLog.i(this.filePath);
    }
    
    public static byte[] readFileBytes(final File file) throws IOException {
        final RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        try {
            final long length = randomAccessFile.length();
            final int n = (int)length;
            // Casting a length that doesn't fit in an int changes its value, so the mismatch
            // catches files too large for one byte array.
            if (n != length) {
                throw new IOException("File size >= 2 GB");
            }
            final byte[] array = new byte[n];
            randomAccessFile.readFully(array);
            return array;
        }
        finally {
            // The finally block closes the file on both success and failure.
            randomAccessFile.close();
        }
    }
    
    public byte[] getFileBytes() {
        if (this.filePath == null) {
            return null;
        }
        try {
            return readFileBytes(new File(this.filePath));
        }
        catch (IOException ex) {
            Log.e("RecorderUtil", "read file error" + ex);
            return null;
        }
    }
    
    public String getFilePath() {
        return this.filePath;
    }
    
    public MediaRecorder getRecorder() {
        return this.recorder;
    }
    
    public int getMaxAmplitude() {
        if (this.recorder == null) {
            return 0;
        }
        // MediaRecorder gives the highest amplitude since the previous call; 0 is returned when no
        // recorder exists.
        return this.recorder.getMaxAmplitude();
    }
    
    public long getDurationSeconds() {
        // Rounded up: 2300 ms gives 3, and 0 before any stopRecording.
        return (long)Math.ceil(this.duration / 1000.0);
    }
    
    public void deleteFile() {
        if (this.filePath != null) {
            // Logs whether the delete succeeded; a missing file logs false.
            AppLog.i("delete cache voice: " + new File(this.filePath).delete());
        }
    }
    
    public void startRecording() {
        if (this.filePath == null) {
            return;
        }
        if (this.recording) {
            // A recorder from an earlier start is released before a new one replaces it.
            this.recorder.release();
            this.recorder = null;
        }
        (this.recorder = new MediaRecorder()).setAudioSource(1);
        // Source 1 is MediaRecorder.AudioSource.MIC, format 2 is MPEG_4 and encoder 3 is AAC;
        // MediaRecorder needs source and format set before the output file and encoder, or it
        // throws IllegalStateException.
        this.recorder.setOutputFormat(2);
        this.recorder.setOutputFile(this.filePath);
        this.recorder.setAudioEncoder(3);
        // The clock starts before prepare, so the measured duration includes preparation time.
        this.startTime = System.currentTimeMillis();
        try {
            this.recorder.prepare();
            this.recorder.start();
            this.recording = true;
        }
        catch (Exception ex) {
            Log.e("RecorderUtil", "prepare() failed");
            this.recorder.release();
            this.recorder = null;
        }
    }
    
    public void stopRecording() {
        if (this.filePath == null) {
            return;
        }
        if (this.recorder == null) {
            return;
        }
        // Wall time since startRecording: started at 1000 and stopped at 4500 gives 3500 ms.
        this.duration = System.currentTimeMillis() - this.startTime;
        try {
            // Stopped before release so that the output file is finalized.
            this.recorder.stop();
        }
        catch (Exception ex) {
            Log.e("RecorderUtil", "stop() failed");
        }
        try {
            // Runs even when stop failed, so the native recorder is freed either way.
            this.recorder.release();
            this.recorder = null;
            this.recording = false;
        }
        catch (Exception ex) {
            Log.e("RecorderUtil", "release() failed");
        }
    }
}
