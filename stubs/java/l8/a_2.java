// Stand-in for a shrunk web-screen launcher: a is the server base url (no trailing slash), and
// a(...) opens the given web screen on a + path, with the user's data and token handed along.
package l8;

import android.content.Context;
import android.content.Intent;
import android.webkit.CookieManager;

public class a_2 {
    public static String a;

    public static void a(Context context, Class<?> screen, String userData, String path, String userToken) {
        String url = a + path;
        CookieManager.getInstance().setCookie(a, "user_token=" + userToken);
        Intent intent = new Intent(context, screen);
        intent.putExtra("url", url);
        intent.putExtra("user_data", userData);
        context.startActivity(intent);
    }
}
