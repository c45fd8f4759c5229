/*
 * Zero-argument function that builds a log prefix by joining the attribute manager's tag with a
 * fixed add-or-update label. The text is built only when invoke runs.
 */
package app.devicecache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddAttributeLogger extends Lambda implements Function0 {
    public final AttributeManager cache;

    public AddAttributeLogger(AttributeManager cache) {
        super(0);
        this.cache = cache;
    }

    @Override
    public Object invoke() {
        return Intrinsics.stringPlus(cache.tag, " addOrUpdateDeviceAttribute() : ");
    }
}
