/*
 * Stand-in for firebase-components' registrar processor (shrunk name yf.f_2): it came with
 * firebase-components 17.1, and 17.0.0 is the version firebase-messaging 22 brings. It turns a
 * registrar into the components it registers.
 */
package yf;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface f_2 {
    List<Component<?>> c(ComponentRegistrar registrar);
}
