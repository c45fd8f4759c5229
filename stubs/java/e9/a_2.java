/*
 * Stand-in for the Facebook SDK's crash handler (shrunk name e9.a_2; the SDK is not used here): it
 * writes an uncaught exception as an instrument report (c9.f_2) and hands it on to the handler it
 * replaced. d is the one installed, b the lock for installing it and c its log tag; b.a() sends the
 * stored reports, which goes nowhere here.
 */
package e9;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 implements Thread.UncaughtExceptionHandler {
    public static final a_3 b = new a_3();
    public static final String c = "CrashHandler";
    public static a_2 d;

    private final Thread.UncaughtExceptionHandler previous;

    public a_2(Thread.UncaughtExceptionHandler previous, Object unused) {
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        long time = System.currentTimeMillis() / 1000;
        try {
            JSONObject report = new JSONObject();
            report.put("file_name", "crash_log_" + time + ".json");
            report.put("reason", String.valueOf(error));
            report.put("callstack", android.util.Log.getStackTraceString(error));
            report.put("timestamp", time);
            c9.f_2.q(report.getString("file_name"), report.toString());
        } catch (JSONException e) {
            // The report is lost; the exception still goes on.
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }

    public static final class a_3 {
        private a_3() {
        }

        public void a() {
        }
    }
}
