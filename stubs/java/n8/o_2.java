/*
 * Stand-in for the Facebook SDK's app-events settings callback (shrunk name n8.o_2; the SDK is not
 * used here): told once the app settings are in, it would turn on the app-events features they
 * name; the stand-in's settings name none.
 */
package n8;

public final class o_2 implements a9.q_2.a_2 {
    @Override
    public void a() {
    }
}
