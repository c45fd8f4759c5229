// Stand-in for the Play in-app update library's AppUpdateManagerFactory (shrunk name; the library is not served here).
package vc;

import android.content.Context;

import df.b_2;

public class a_2 {

    public static b_2 p(Context context) {
        return new b_2();
    }
}
