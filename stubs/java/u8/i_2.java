/*
 * Stand-in for the Facebook SDK's file download task (shrunk name; the SDK is not used here):
 * fetches the address into the file in the background, then hands the file to the callback.
 */
package u8;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class i_2 extends AsyncTask<String, Void, Boolean> {
    public interface a_2 {
        void b(File file);
    }

    private final String uri;
    private final File destination;
    private final a_2 onSuccess;

    public i_2(String uri, File destination, a_2 onSuccess) {
        this.uri = uri;
        this.destination = destination;
        this.onSuccess = onSuccess;
    }

    @Override
    protected Boolean doInBackground(String... args) {
        try (InputStream in = new URL(uri).openStream(); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean downloaded) {
        if (downloaded) {
            onSuccess.b(destination);
        }
    }
}
