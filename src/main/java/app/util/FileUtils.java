/*
 * Groups separate file helpers: encoding a Bitmap into the cache directory as JPEG or PNG,
 * deleting or emptying directory trees, choosing external or internal cache storage, saving and
 * loading a List with Java serialization, and appending text to a file. Most methods catch errors,
 * print the stack trace and carry on, so callers see a failure only as a null result, a false, or
 * an incomplete file. readList and writeList both treat the key as a file name under the app's
 * private files directory, so a list written under a key is read back under the same key.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;

public class FileUtils {

    /**
     * Joins the two strings with no separator, so the first must already end with one. For
     * example, "/data/gifts/" and "a.png" check "/data/gifts/a.png".
     */
    public static boolean hasFile(String gift_tag, String thumbnailName) {
        return fileExists(gift_tag + thumbnailName);
    }


    public static File saveJpeg(Context context, String fileName, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), fileName);
        try {
            // createNewFile returns false when the file already exists, and the FileOutputStream
            // below truncates it anyway, so an existing cache file of that name is overwritten.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //convert bitmap to byte array
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 100 is the highest JPEG setting. The whole encoded image is held in memory
        // before it is written.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bitmapdata = bos.toByteArray();


//write the bytes in file
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The File is returned even when writing failed, so its presence and length are the only
        // sign of success.
        return file;
    }

    public static File savePng(Context context, String fileName, Bitmap bitmap) {
        File file = new File(context.getCacheDir(), fileName);
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //convert bitmap to byte array
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
        byte[] bitmapdata = bos.toByteArray();


//write the bytes in file
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(bitmapdata);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Deletes children depth-first before the directory itself, because File.delete fails on a
     * non-empty directory. The result reflects only the final delete of the given path, and a null
     * or missing path counts as success.
     */
    public static boolean deleteRecursively(File file) {
        if(file == null || !file.exists()){
            return true;
        }
        if(file.isFile()){
            return file.delete();
        }
        // listFiles returns null when the path cannot be listed; then only the directory's own
        // delete is tried.
        File[] files = file.listFiles();
        if(files != null){
            for(File child:files){
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /**
     * Unlike deleteRecursively, this keeps every directory, the root included, and deletes only
     * the files beneath it. For example, a/b/c.txt leaves a and a/b in place but empty.
     */
    public static void clearDirectory(String rootPath) {
        try {
            File dir = new File(rootPath);
            if (!dir.exists() || !dir.isDirectory())
                return;
            // If listFiles returns null, the loop throws and the outer catch ends the call after
            // printing the trace.
            for (File file : dir.listFiles()) {
                if (file.isDirectory())
                    clearDirectory(file.getAbsolutePath()); // 递归清空子目录
                else
                    file.delete(); // 删除所有文件
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前应用缓存空间
     */
    public static File getCacheDirectory(Context context) {
        // The external cache path is taken whenever StorageUtils reports the storage as mounted,
        // and it is returned as is even if Android gives null.
        if (StorageUtils.isExternalStorageMounted()) {
            return context.getApplicationContext().getExternalCacheDir();
        }
        return context.getApplicationContext().getCacheDir();

    }

    /**
     * 从文件中读取一个列表数据
     *
     * @param context 上下文对象
     * @param key     文件名称
     * @return 列表
     */
    public static List readList(Context context, String key) {
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        List data = null;
        try {
            // Checks the same directory that openFileInput reads from, so a missing file is logged
            // through DebugLog and returns null before any stream opens.
            File file = new File(context.getFilesDir().getAbsolutePath(), key);
            if (!file.exists()) {
                DebugLog.log("file " + file.getAbsolutePath() + " not exists");
                return null;
            }
            fis = context.openFileInput(key);
            ois = new ObjectInputStream(fis);
            // Any failure, such as a non-List object or a class that cannot be deserialized,
            // yields null, the same result as a missing file.
            data = (List) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            data = null;
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

    public static boolean fileExists(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * 将列表写入到指定文件
     *
     * @param context 上下文对象
     * @param key     文件名称
     * @param param   列表
     */
    public static void writeList(Context context, String key, List param) {
        FileOutputStream fos = null;
        ObjectOutputStream oos = null;
        try {
            // MODE_PRIVATE replaces an existing file under the same key, so only the latest list
            // is kept.
            fos = context.openFileOutput(key, Context.MODE_PRIVATE);
            oos = new ObjectOutputStream(fos);
            // The list and every element must be Serializable; otherwise the exception is printed
            // and the file can be left empty or partial.
            oos.writeObject(param);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void appendText(String address, String filePath) {
        FileOutputStream fos = null;
        OutputStreamWriter outWrite = null;
        BufferedWriter bufWrite = null;

        try {
            // Append mode adds to the end of the file instead of truncating it. The writer uses
            // the platform default charset and adds no newline, so text from successive calls runs
            // together.
            fos = new FileOutputStream(filePath, true);
            outWrite = new OutputStreamWriter(fos);
            bufWrite = new BufferedWriter(outWrite);
            bufWrite.write(address);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bufWrite != null) {
                try {
                    // Closing the BufferedWriter flushes buffered text and closes the streams it
                    // wraps.
                    bufWrite.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }
}
