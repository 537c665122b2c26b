package app.util;

import android.media.AudioRecord;

public class MicrophoneChecker
{
    public static AudioRecord audioRecord;
    public static int audioSource;
    public static int channelConfig;
    public static int audioFormat;
    public static int bufferSize;
    public static int sampleRate;
    
    static {
        bufferSize = 0;
        MicrophoneChecker.audioSource = 1;
        MicrophoneChecker.sampleRate = 44100;
        // Source 1 is MIC, channel config 12 is CHANNEL_IN_STEREO, and format 2 is
        // ENCODING_PCM_16BIT.
        MicrophoneChecker.channelConfig = 12;
        MicrophoneChecker.audioFormat = 2;
    }
    
    // Tries to start a recording; the microphone counts as available if recording actually starts
    public static boolean isMicrophoneAvailable() {
        MicrophoneChecker.bufferSize = 0;
        MicrophoneChecker.bufferSize = AudioRecord.getMinBufferSize(MicrophoneChecker.sampleRate, MicrophoneChecker.channelConfig, MicrophoneChecker.audioFormat);
        if (MicrophoneChecker.audioRecord == null) {
            MicrophoneChecker.audioRecord = new AudioRecord(MicrophoneChecker.audioSource, MicrophoneChecker.sampleRate, MicrophoneChecker.channelConfig, MicrophoneChecker.audioFormat, MicrophoneChecker.bufferSize);
        }
        try {
            MicrophoneChecker.audioRecord.startRecording();
        }
        catch (IllegalStateException ex) {
            ex.printStackTrace();
        }
        // 3 is RECORDSTATE_RECORDING. On failure the AudioRecord is released and cleared as well,
        // so the next check builds a fresh one.
        if (MicrophoneChecker.audioRecord.getRecordingState() != 3) {
            MicrophoneChecker.audioRecord.release();
            MicrophoneChecker.audioRecord = null;
            return false;
        }
        // Released and cleared after success too, so the next check builds a fresh AudioRecord.
        MicrophoneChecker.audioRecord.stop();
        MicrophoneChecker.audioRecord.release();
        MicrophoneChecker.audioRecord = null;
        return true;
    }
}
