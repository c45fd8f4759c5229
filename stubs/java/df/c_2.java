// Stand-in for the Play in-app update library's AppUpdateOptions (shrunk name; the library is not served here).
package df;

public class c_2 {

    public static c_2 c(int appUpdateType) {
        return new c_2();
    }
}
