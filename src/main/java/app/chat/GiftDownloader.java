/*
 * Downloads files over HTTP on background threads, either one at a time or as a tracked batch.
 * startDownload fetches a single file when it is missing. downloadAll walks downloadList, marks
 * files already on disk as done and starts a DownloadTask for each missing one. Batch tasks raise
 * the shared completedCount while holding the downloader's lock. When the count reaches the list
 * size, a Handler message calls the listener's onComplete. Each task writes to a "_temp" file and
 * renames it onto the target only after the copy finishes.
 */
package app.chat;

import app.util.DebugLog;
import app.util.Logger2;

import android.os.Handler;
import android.os.Message;

import com.welvidor.natives.ivp.common.bean.FileDownloadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import app.common.DownloadListener;

public class GiftDownloader {
    public static final String TAG = "DownloadGift";

    public DownloadListener listener;

    public ArrayList<FileDownloadInfo> downloadList;
    public Handler handler;
    /**
     * Counts batch entries that have finished, whether found on disk or ended by a task,
     * successful or not. Access is guarded by synchronizing on this downloader, and nothing in
     * this class resets it.
     */
    public Integer completedCount = 0;

    public GiftDownloader(DownloadListener downloadListener) {
        this.downloadList = new ArrayList<FileDownloadInfo>();
        this.listener = downloadListener;
        // A Handler built with no Looper argument binds to the constructing thread's looper, so
        // this constructor must run on a thread that has one, and onComplete runs there.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    listener.onComplete();
                }
            }
        };
    }

    /**
     * Without a listener the handler stays null, so batch completion is never signalled.
     */
    public GiftDownloader() {
        this.downloadList = new ArrayList<FileDownloadInfo>();
    }

    /**
     * Paths are joined by plain concatenation, so both folders need their trailing separator. The
     * download starts only if the destination is absent, and this mode has no completion callback.
     */
    public void startDownload(String dstFolder, String srcFolder, String srcFileName) {
        String dstFileName = dstFolder+srcFileName;
        String srcFileUrl = srcFolder+srcFileName;

        DebugLog.debug(TAG, "giftFullName>>"+dstFileName);
        DebugLog.debug(TAG, "giftFullUrl>>"+srcFileUrl);
        if (!dstFileName.equals("") && !srcFileUrl.equals("")) {
            if (!fileExists(dstFileName)) {
                DownloadTask task = new DownloadTask(dstFileName, srcFileUrl);
                new Thread(task).start();
            }
        }
    }

    public final boolean fileExists(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Synchronized so the counting here cannot interleave with the task threads' updates in their
     * finally blocks. If every file already exists, this method sends the completion message.
     * Example: with 3 entries and 1 on disk, the count is 1 here, and the second of the two tasks
     * to finish raises it to 3 and signals. An empty list matches 0 == 0 and fires at once.
     */
    public synchronized void downloadAll() {
        for (int i = 0; i < downloadList.size(); i++) {
            if (fileExists(downloadList.get(i).getPath())) {
                downloadList.get(i).setState(1);
                completedCount = completedCount + 1;
            } else {
                DownloadTask task = new DownloadTask(downloadList.get(i));
                new Thread(task).start();
            }
        }
        if (completedCount == downloadList.size()) {
            Message message = new Message();
            message.what = 1;
            if (handler != null)
                handler.sendMessage(message);
        }
    }

    /**
     * Mode 0, built from a path and URL, is a standalone download. Mode 1, built from a
     * FileDownloadInfo, updates the info's state and joins the batch count.
     */
    public class DownloadTask implements Runnable {
        public FileDownloadInfo info;
        public final String filePath, url;
        public final int mode;

        public DownloadTask(String path, String url) {
            this.filePath = path;
            this.url = url;
            this.mode = 0;
        }

        public DownloadTask(FileDownloadInfo info) {
            this.info = info;
            this.filePath = info.getPath();
            this.url = info.getUrl();
            this.mode = 1;
        }

        @Override
        public void run() {
            try {
                Logger2.i(url);
                HttpURLConnection httpConnection = (HttpURLConnection) new URL(url).openConnection();
                httpConnection.setRequestProperty("User-Agent", System.getProperty("http.agent"));
                httpConnection.setDoInput(true);
                httpConnection.connect();

                InputStream is = httpConnection.getInputStream();
                // Any leftover temp file and any existing target are deleted before writing
                // starts.
                File file = new File(filePath + "_temp");
                File file2 = new File(filePath);
                if (file.exists())
                    file.delete();
                if (file2.exists())
                    file2.delete();
                file.createNewFile();
                FileOutputStream os = new FileOutputStream(file);
                byte[] read = new byte[1024];
                int byteNum = 0;
                while ((byteNum = is.read(read)) != -1) {
                    os.write(read, 0, byteNum);
                    os.flush();
                }
                os.close();
                // The rename happens only after the whole stream has been copied and closed.
                file.renameTo(file2);

                if (mode == 1) {
                    info.setState(1);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Runs on failure as well as success, so a failed download still counts.
                // onComplete therefore means every task has ended, not that every file arrived.
                if (mode == 1) {
                    synchronized (GiftDownloader.this) {
                        completedCount = completedCount + 1;
                        if (completedCount == downloadList.size()) {
                            Message message = new Message();
                            message.what = 1;
                            if (handler != null)
                                handler.sendMessage(message);
                        }
                    }
                }

            }
        }
    }
}
