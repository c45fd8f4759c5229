/*
 * Holds one process-wide instance. Its savePageSnapShotsToAlbum copies each page image the
 * whiteboard engine exported into the shared Pictures collection through MediaStore, named after
 * the file and typed as PNG.
 */
package com.belrozo.annotate;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import com.belrozo.videobox.confapp.CloudWhiteboardEngine;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import us.zoom.core.helper.ZMLog;
import us.zoom.libtools.ZmBaseApplication;

/** What all annotation sessions share: the gallery the exported pages go to. */
public class ZmAnnotateGlobalInst {
    private static final String TAG = "ZmAnnotateGlobalInst";
    private static final ZmAnnotateGlobalInst instance = new ZmAnnotateGlobalInst();

    public static ZmAnnotateGlobalInst getInstance() {
        return instance;
    }

    /** Puts the page images the engine exported into the gallery (Pictures), then drops them. */
    public void savePageSnapShotsToAlbum() {
        ContentResolver resolver = ZmBaseApplication.getAppContext().getContentResolver();
        // takeExportedPages hands over the engine's list of exported files. Each file is deleted
        // only after its bytes were written without error, so a page that failed stays on disk.
        for (File page : CloudWhiteboardEngine.getInstance().takeExportedPages()) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, page.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // insert and openOutputStream may each return null; then nothing is written, no
            // exception is raised, and the source file is still deleted below.
            try (OutputStream out = uri == null ? null : resolver.openOutputStream(uri)) {
                if (out != null) {
                    out.write(Files.readAllBytes(page.toPath()));
                }
            } catch (IOException e) {
                // On a read or write error the half-made gallery entry is removed so no empty
                // image remains, and continue keeps the source file and moves on to the next page.
                ZMLog.e(TAG, e, "savePageSnapShotsToAlbum, %s", page.getName());
                if (uri != null) {
                    resolver.delete(uri, null, null);
                }
                continue;
            }
            page.delete();
        }
    }
}
