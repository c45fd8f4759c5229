/*
 * Copies text to the system clipboard and checks whether an installed app can view a file. The
 * check finds the MIME type from the file name's extension, then asks the package manager for a
 * handler.
 */
package us.zoom.libtools.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

public final class ZmMimeTypeUtils {

    private ZmMimeTypeUtils() {
    }

    /** Puts the text on the clipboard. */
    public static void copyText(Context context, CharSequence text) {
        // A null context or text leaves the clipboard unchanged.
        if (context == null || text == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /** An installed app can show the file's type. */
    public static boolean isOpenableFile(Context context, File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Only the text after the last dot counts. For example, "Report.PDF" gives "pdf" and
        // "a.tar.gz" gives "gz". A name with no dot gives an empty extension. Locale.ROOT keeps
        // the lowercasing the same on every device locale.
        String extension = dot >= 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        // An extension with no known MIME type returns false before the package manager is asked.
        if (type == null) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), type);
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
