/*
 * Stand-in for the Facebook SDK's on-device model tensor (shrunk name; the SDK is not used here):
 * the float data (c) of a tensor of the given shape.
 */
package v8;

public final class a_2 {
    public final int[] shape;
    public final float[] c;

    public a_2(int[] shape) {
        this.shape = shape;
        int size = 1;
        for (int dimension : shape) {
            size *= dimension;
        }
        this.c = new float[size];
    }
}
