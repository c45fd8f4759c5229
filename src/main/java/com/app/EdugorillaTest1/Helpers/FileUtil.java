package com.app.EdugorillaTest1.Helpers;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import timber.log.Timber;

/**
 * Reads assets and writes and deletes the app's own files.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * The asset's whole text (UTF-8), or an empty string when it can't be read.
     */
    public static String readFileFromAsset(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            Timber.e(e, "Could not read asset %s", fileName);
            return "";
        }
    }

    /**
     * Writes data (UTF-8) to the app-private file fileName, replacing it; the file is then found
     * at context.getFileStreamPath(fileName).
     */
    public static void writeToFile(String data, Context context, String fileName) {
        try (OutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Timber.e(e, "Could not write %s", fileName);
        }
    }

    /**
     * Deletes the file at path, if there is one.
     */
    public static void deleteDownloadedFile(Context context, String path) {
        File file = new File(path);
        if (file.exists() && !file.delete()) {
            Timber.e("Could not delete %s", path);
        }
    }
}
