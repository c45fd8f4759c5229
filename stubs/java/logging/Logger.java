// Stand-in for the engagement SDK's logger: writes each message, built only when logged, to the
// device log under the SDK instance's tag. Levels: 1 error, 2 warning, 3 info, 4 debug, 5 verbose.
package logging;

import android.util.Log;

import kotlin.jvm.functions.Function0;

public final class Logger {

    private static final int[] PRIORITIES = {Log.ERROR, Log.ERROR, Log.WARN, Log.INFO, Log.DEBUG, Log.VERBOSE};

    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(int level, Throwable error, Function0<?> message) {
        String text = String.valueOf(message.invoke());
        Log.println(PRIORITIES[Math.max(0, Math.min(level, 5))], tag,
                error == null ? text : text + "\n" + Log.getStackTraceString(error));
    }

    /** The Kotlin default-argument bridge: bit 1 of defaults takes the info level, bit 2 no error. */
    public static void log$default(Logger logger, int level, Throwable error, Function0<?> message, int defaults) {
        logger.log((defaults & 1) != 0 ? 3 : level, (defaults & 2) != 0 ? null : error, message);
    }
}
