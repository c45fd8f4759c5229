/*
 * Stand-in for the Facebook SDK's on-device model (shrunk name; the SDK is not used here): the
 * model's tensors by name. n maps a weight file's tensor names to the model's, and is empty here:
 * every tensor keeps its name. m is the companion, a model without tensors.
 */
package v8;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class b_2 {
    public static final Map<String, String> n = Collections.emptyMap();
    public static final b_2 m = new b_2(Collections.emptyMap(), null);

    public final Map<String, a_2> weights;

    public b_2(Map<String, a_2> weights, DefaultConstructorMarker marker) {
        this.weights = new HashMap<>(weights);
    }
}
