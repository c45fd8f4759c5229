/*
 * Gathers unrelated static helpers in one holder class. The largest path derives a key: scrypt
 * checks its parameters, expands the passphrase with pbkdf2, runs romix over each parallel lane
 * (romix drives blockMix, which drives xorInto), then feeds the mixed bytes back into pbkdf2 as
 * the salt, zeroing working buffers in finally blocks. Other groups cover argument checks,
 * byte/short array conversion and comparison, serializer and JSON-primitive factories, Compose and
 * coroutine glue, an RFC 3339 recency check, and colour blending in linear sRGB. No mutable state
 * is shared; the static instance only serves the few non-static methods.
 */
package app.util;

import app.util.h_2;
import app.util.m0_2;
import app.util.n0_2;

import androidx.compose.ui.platform.e1_2;
import androidx.compose.ui.platform.f1_2;
import androidx.lifecycle.h1_2;

import util.StringUtil;

import h0.e4_2;
import h0.i3_2;

import hd.la_2;

import java.io.Reader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import lo.k2_2;
import lo.o0_2;

import od.d1_2;

import zo.n1_2;
import zo.o1_2;

/**
 * Implements d1_2 to supply zza; apart from zza, only isRecentDate, allFieldsPresent and
 * sumLessThan need an instance, and none of them reads instance fields.
 */
public class AppUtils implements d1_2 {
    /**
     * One shared object is enough because the class keeps no instance fields.
     */
    public static final AppUtils instance = new AppUtils();

    public static byte[] scrypt(byte[] passphrase, byte[] salt, int cpuMemoryCost, int blockSize, int parallelizationParam, int derivedKeyLength) {
        if (passphrase == null) {
            throw new IllegalArgumentException("Passphrase P must be provided.");
        }
        if (salt == null) {
            throw new IllegalArgumentException("Salt S must be provided.");
        }
        // n & (n - 1) clears the lowest set bit, so it is zero only for powers of two: 1024 & 1023
        // = 0 passes, while 1000 & 999 = 992 is rejected.
        if (cpuMemoryCost <= 1 || (cpuMemoryCost & (cpuMemoryCost - 1)) != 0) {
            throw new IllegalArgumentException("Cost parameter N must be > 1 and a power of 2");
        }
        // With blockSize 1, N is capped below 65536, so 32768 is the largest accepted; larger
        // block sizes have no such cap here.
        if (blockSize == 1 && cpuMemoryCost >= 65536) {
            throw new IllegalArgumentException("Cost parameter N must be > 1 and < 65536.");
        }
        if (blockSize < 1) {
            throw new IllegalArgumentException("Block size r must be >= 1.");
        }
        // One mixing element is 128·r bytes; maxParallel keeps p·128·r·8 within int range, e.g. r
        // = 8 gives 1024 bytes and a limit of 2147483647 / 8192 = 262143.
        int MFLenBytes = blockSize * 128;
        int maxParallel = Integer.MAX_VALUE / (MFLenBytes * 8);
        if (parallelizationParam < 1 || parallelizationParam > maxParallel) {
            throw new IllegalArgumentException(StringUtil.concat("Parallelisation parameter p must be >= 1 and <= ", maxParallel, " (based on block size r of ", blockSize, ")"));
        }
        if (derivedKeyLength < 1) {
            throw new IllegalArgumentException("Generated key length dkLen must be >= 1.");
        }
        // The first pass asks for p·128·r bytes, one 128·r-byte element per parallel lane.
        byte[] b = pbkdf2(passphrase, salt, parallelizationParam * MFLenBytes);
        int[] B = null;
        try {
            // B holds b.length / 4 ints, each built from four consecutive bytes by ab.g_2.C2.
            B = new int[b.length >>> 2];
            int offset = 0;
            for (int i = 0; i < B.length; ++i) {
                B[i] = ab.g_2.C2(b, offset);
                offset += 4;
            }

            // Number of times the iteration count is halved while it exceeds 1024
            int iterations = cpuMemoryCost * blockSize;
            // maxParallel1 becomes romix's m, so romix splits its storage into 2^m arrays. The
            // loop also stops once N − m is no longer above 2. Example N = 16384, r = 8:
            // iterations starts at 131072 and halves seven times to 1024, giving m = 7.
            int maxParallel1 = 0;
            while (cpuMemoryCost - maxParallel1 > 2 && iterations > 1024) {
                maxParallel1++;
                iterations >>>= 1;
            }

            // B = MF(B, N)
            int mfLenWords = MFLenBytes >>> 2;
            // Each lane occupies 32·r ints and is mixed in place on its own, so lanes never read
            // each other's data.
            for (int BOff = 0; BOff < B.length; BOff += mfLenWords) {
                romix(B, BOff, cpuMemoryCost, maxParallel1, blockSize);
            }

            // ab.g_2.a2 writes the mixed ints back over b, which then serves as the salt of the
            // final pbkdf2 call.
            ab.g_2.a2(B, b, 0);

            return pbkdf2(passphrase, b, derivedKeyLength);
        } finally {
            if (b != null) {
                Arrays.fill(b, (byte) 0);
            }
            clearInts(B);
        }
    }

    /**
     * Builds mr.t_2 around hr.a0_2, initialises it with password, salt and 1, requests
     * outputLength * 8 and returns field r of the sr.x0_2 it yields; any other result type makes
     * the cast throw ClassCastException.
     */
    public static byte[] pbkdf2(byte[] password, byte[] salt, int outputLength) {
        mr.t_2 pbKDF = new mr.t_2(new hr.a0_2());
        pbKDF.init(password, salt, 1);
        return ((sr.x0_2) pbKDF.generateDerivedParameters(outputLength * 8)).r;
    }

    /**
     * Null is tolerated so callers can clear arrays that were never allocated, as scrypt does when
     * B is still null.
     */
    public static void clearInts(int[] array) {
        if (array != null) {
            Arrays.fill(array, 0);
        }
    }

    /**
     * Rows may be null, as romix's checkpoint rows are before allocation, but the outer array must
     * not be.
     */
    public static void clearMatrix(int[][] array) {
        for (int i = 0; i < array.length; i++) {
            clearInts(array[i]);
        }
    }

    /**
     * Stores the n successive blocks split across 2^m arrays of nStep = n >>> m blocks each; block
     * k sits in array k >>> (log2 n − m) at slot k & (nStep − 1). Example n = 1024, m = 2: four
     * arrays of 256 blocks, and block 700 sits in array 2, slot 188. The fill loop stores two
     * blocks per pass, so it relies on nStep being even.
     */
    public static void romix(int[] b, int bOffset, int n, int m, int r) {
        int ilog2NFactor = Integer.numberOfTrailingZeros(n);
        int nStep = n >>> m;
        int checkpoints = 1 << m;
        int checkpointPow2Mask = nStep - 1;
        int checkpointIdxFactor = ilog2NFactor - m;
        int mForElement = r * 32;
        int[] Bbuffer = new int[16];
        int[] Bbuffer2 = new int[16];
        int[] tmp = new int[mForElement];
        int[] tmp2 = new int[mForElement];

        int[][] checkpointStorage = new int[checkpoints][];
        try {
            // tmp2 starts as a copy of this lane; tmp and tmp2 then swap roles as input and output
            // of blockMix, so no copy is needed between steps.
            System.arraycopy(b, bOffset, tmp2, 0, mForElement);
            for (int x = 0; x < checkpoints; ++x) {
                checkpointStorage[x] = new int[nStep * mForElement];
                int idx = 0;
                for (int y = 0; y < nStep; y += 2) {
                    System.arraycopy(tmp2, 0, checkpointStorage[x], idx, mForElement);
                    idx += mForElement;
                    blockMix(tmp2, Bbuffer, Bbuffer2, tmp, r);
                    System.arraycopy(tmp, 0, checkpointStorage[x], idx, mForElement);
                    idx += mForElement;
                    blockMix(tmp, Bbuffer, Bbuffer2, tmp2, r);
                }
            }

            int mask = n - 1;
            for (int i = 0; i < n; ++i) {
                // j comes from the first int of the last 16-int chunk of the current block, masked
                // into 0..n−1, which works because n is a power of two.
                int j = tmp2[mForElement - 16] & mask;
                // Fetches stored block j into tmp, XORs it with the current block and mixes the
                // result back into tmp2, which after n rounds holds the lane's output.
                System.arraycopy(checkpointStorage[j >>> checkpointIdxFactor], (j & checkpointPow2Mask) * mForElement, tmp, 0, mForElement);
                xorInto(tmp, tmp2, 0, tmp);
                blockMix(tmp, Bbuffer, Bbuffer2, tmp2, r);
            }

            // Only the final block is copied back, overwriting the lane at bOffset in place.
            System.arraycopy(tmp2, 0, b, bOffset, mForElement);
        } finally {
            // Clear all buffers and internal structures
            clearMatrix(checkpointStorage);
            // The four scratch arrays are cleared too, even if an exception escapes.
            int[][] ref = new int[][]{tmp2, tmp, Bbuffer, Bbuffer2};
            clearMatrix(ref);
        }
    }

    /**
     * Splits B_1 into 2r chunks of 16 ints. X starts as the last chunk; each step XORs X with the
     * next chunk into tmp, passes tmp to kr.r0_2.f with 8 so the output lands in X, and copies X
     * into B_2. B_1 and B_2 must be distinct arrays of 32·r ints, and X and tmp hold 16.
     */
    public static void blockMix(int[] B_1, int[] X, int[] tmp, int[] B_2, int r) {
        System.arraycopy(B_1, B_1.length - 16, X, 0, 16);
        int halfLen = B_1.length >>> 1;
        int bOff = 0, yOff = 0;
        for (int i = 2 * r; i > 0; --i) {
            xorInto(X, B_1, bOff, tmp);
            kr.r0_2.f(8, tmp, X);
            System.arraycopy(X, 0, B_2, yOff, 16);
            // Alternates the output position so even chunks fill the first half and odd chunks the
            // second; for r = 2 (halfLen 32) the writes land at 0, 32, 16, 48.
            yOff = halfLen + bOff - yOff;
            bOff += 16;
        }
    }

    /**
     * The length comes from result, so block must hold that many ints from blockOffset; result may
     * alias tmp because each index is read before it is written.
     */
    public static void xorInto(int[] tmp, int[] block, int blockOffset, int[] result) {
        int len = result.length;
        while (--len >= 0) {
            int block_el = block[blockOffset + len];
            result[len] = tmp[len] ^ block_el;
        }
    }

    /**
     * The message is rendered with String.valueOf, so a null message becomes "null".
     */
    public static void requireOrThrow(boolean condition, Object errorMessage) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void requireMessage(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Returns the argument unchanged so the check can be used inline; zero passes.
     */
    public static int requireNonNegative(int size) {
        if (size < 0) {
            throw new IllegalArgumentException();
        }
        return size;
    }

    public static int requireNonNegativeWithMessage(int size, String message) {
        if (size < 0) {
            throw new IllegalArgumentException(message);
        }
        return size;
    }

    /**
     * Throws NullPointerException rather than IllegalArgumentException, with the message rendered
     * by String.valueOf.
     */
    public static Object requireNonNull(Object obj, Object message) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return obj;
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Returns a separate array of the same length; null input throws NullPointerException.
     */
    public static int[] copyIntArray(int[] array) {
        int[] result = new int[array.length];
        System.arraycopy(array, 0, result, 0, array.length);
        return result;
    }

    /**
     * Keeps only the low eight bits of each value, e.g. 300 becomes 44 and 255 becomes −1.
     */
    public static byte[] toByteArray(short[] array) {
        byte[] result = new byte[array.length];
        for (int i = 0; i < array.length; i++) {
            result[i] = (byte) array[i];
        }
        return result;
    }

    /**
     * Reverses toByteArray for the 0–255 range by masking off sign extension, so −1 becomes 255.
     */
    public static short[] toUnsignedShorts(byte[] array) {
        short[] result = new short[array.length];
        for (int i = 0; i < array.length; i++) {
            int b = array[i] & 0xFF;
            result[i] = (short) b;
        }
        return result;
    }

    /**
     * Every row is sized from row 0, so input must be rectangular and non-empty: an empty outer
     * array or a shorter later row throws, and extra elements of a longer row are dropped.
     */
    public static byte[][] toByteMatrix(short[][] array) {
        int rows = array.length;
        int cols = array[0].length;
        byte[][] result = new byte[rows][cols];
        for (int i = 0; i < array.length; i++) {
            for (int j = 0; j < array[0].length; j++) {
                result[i][j] = (byte) array[i][j];
            }
        }
        return result;
    }

    /**
     * Same rectangular rule; each byte is widened unsigned, so −128 becomes 128.
     */
    public static short[][] toUnsignedShortMatrix(byte[][] array) {
        int rows = array.length;
        int cols = array[0].length;
        short[][] result = new short[rows][cols];
        for (int i = 0; i < array.length; i++) {
            for (int j = 0; j < array[0].length; j++) {
                result[i][j] = (short) (array[i][j] & 0xFF);
            }
        }
        return result;
    }

    /**
     * Dimensions come from array[0] and array[0][0], so all rows and columns must match those
     * lengths.
     */
    public static byte[][][] toByteCube(short[][][] array) {
        int rows = array.length;
        int cols = array[0].length;
        int b = array[0][0].length;

        byte[][][] result = new byte[rows][cols][b];
        for (int i = 0; i < array.length; i++) {
            for (int j = 0; j < array[0].length; j++) {
                for (int k = 0; k < array[0][0].length; k++) {
                    result[i][j][k] = (byte) array[i][j][k];
                }
            }
        }
        return result;
    }

    public static short[][][] toUnsignedShortCube(byte[][][] array) {
        int rows = array.length;
        int cols = array[0].length;
        int b = array[0][0].length;

        short[][][] result = new short[rows][cols][b];
        for (int i = 0; i < array.length; i++) {
            for (int j = 0; j < array[0].length; j++) {
                for (int k = 0; k < array[0][0].length; k++) {
                    result[i][j][k] = (short) (array[i][j][k] & 0xFF);
                }
            }
        }
        return result;
    }

    /**
     * A length mismatch returns false at once; otherwise every element is compared with no early
     * exit. Null arrays throw NullPointerException.
     */
    public static boolean intArraysEqual(int[] array1, int[] array2) {
        if (array1.length != array2.length) return false;
        boolean equals = true;
        for (int i = array1.length - 1; i >= 0; --i) {
            equals &= array1[i] == array2[i];
        }
        return equals;
    }

    public static boolean shortArraysEqual(short[] array1, short[] array2) {
        if (array1.length != array2.length) return false;
        boolean equals = true;
        for (int i = array1.length - 1; i >= 0; --i) {
            equals &= array1[i] == array2[i];
        }
        return equals;
    }


    /**
     * Rows of different lengths make the result false through shortArraysEqual, yet every row is
     * still compared.
     */
    public static boolean shortMatricesEqual(short[][] matrix1, short[][] matrix2) {
        if (matrix1.length != matrix2.length) return false;
        boolean equals = true;
        for (int i = matrix1.length - 1; i >= 0; --i) {
            equals &= shortArraysEqual(matrix1[i], matrix2[i]);
        }
        return equals;
    }

    public static boolean shortCubesEqual(short[][][] cube1, short[][][] cube2) {
        if (cube1.length != cube2.length) return false;
        boolean equals = true;
        for (int i = cube1.length - 1; i >= 0; --i) {
            equals &= shortMatricesEqual(cube1[i], cube2[i]);
        }
        return equals;
    }

    public static Map pairToMap(pn.j_2 pair) {
        // Collections.singletonMap gives an immutable one-entry map from pair.r to pair.s.
        Map map = Collections.singletonMap(pair.r, pair.s);
        w6.m_2.f(map, "singletonMap(pair.first, pair.second)");
        return map;
    }

    public static Map firstEntryMap(Map map) {
        // An empty map throws NoSuchElementException; with several entries, only the one the map's
        // iterator yields first is kept.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map map1 = Collections.singletonMap(entry.getKey(), entry.getValue());
        w6.m_2.f(map1, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return map1;
    }

    public static final x0.h_2 layout(x0.h_2 modifier, zn.q_2 measure) {
        w6.m_2.h(modifier, "<this>");
        w6.m_2.h(measure, "measure");
        zn.l_2<f1_2, pn.u_2> inspectorInfo = e1_2.a_5;
        // Appends a q1.r element built from measure and the e1_2.a_5 inspector info to modifier
        // through u.
        return modifier.u(new q1.r(measure, inspectorInfo));
    }

    /**
     * defaults is a bitmask of arguments to replace: bit 1 modifier, 2 brush, 4 thickness, 8
     * color, 16 shape (null), 32 alpha (1). The body sits between composer.E and composer.P, which
     * must stay paired.
     */
    public static void divider(x0.h_2 modifier, c1.i0 brush, long thickness, long color, w.o_2 shape, float alpha, zn.p_2 lineHeight, l0.g_2 composer, int changed, int defaults) {
        x0.h_2 actualModifier;
        c1.i0 actualBrush;
        long actualColor;
        w.o_2 actualShape;
        float actualAlpha;
        composer.E(1956755640);
        if ((defaults & 1) != 0) {
            actualModifier = x0.h_2.a_2.r;
        } else actualModifier = modifier;
        if ((defaults & 2) != 0) {
            actualBrush = composer.L(i3_2.a_5).b;
        } else actualBrush = brush;
        if ((defaults & 4) != 0) {
            thickness = composer.L(h0.r.a_5).m();
        }
        // Resolved after thickness because the default colour is computed from the possibly
        // defaulted thickness.
        if ((defaults & 8) != 0) {
            actualColor = h0.r.b(thickness, composer);
        } else actualColor = color;
        if ((defaults & 16) != 0) {
            actualShape = null;
        } else actualShape = shape;
        if ((defaults & 32) != 0) {
            actualAlpha = 1;
        } else actualAlpha = alpha;
        // Each mask term covers three bits, from 14 up to 3670016, so bits 1 through 21 of changed
        // pass and bit 0 and everything above bit 21 are dropped.
        e4_2.a(actualModifier, actualBrush, thickness, actualColor, actualShape, actualAlpha, lineHeight, composer, changed & 14 | changed & 112 | changed & 896 | changed & 7168 | changed & 57344 | changed & 458752 | changed & 3670016, 0);
        composer.P();
    }

    public static int randomIntInRange(eo.c_2 random, go.i_2 range) {
        int result = 0;
        // The range runs inclusively from r to s; an empty range throws.
        if (!range.isEmpty()) {
            int last = range.s;
            int from = range.r;
            // The upper bound given to d is last + 1, which would overflow at Integer.MAX_VALUE;
            // the second branch shifts both bounds down by one instead, e.g. 5..MAX_VALUE draws
            // d(4, MAX_VALUE) and adds 1. Only the full int range reaches b().
            if (last < Integer.MAX_VALUE) {
                result = last;
                result = random.d(from, result + 1);
            } else if (from > Integer.MIN_VALUE) {
                result = random.d(from - 1, last) + 1;
            } else {
                result = random.b();
            }
            return result;
        }
        throw new IllegalArgumentException("Cannot get random in empty range: " + range);
    }

    public static m0_2 rememberState(int defaultRating, int defaultReviewCount, l0.g_2 composer, int defaults) {
        m0_2 it;
        composer.E(1470655220);
        // Bits 1 and 2 of defaults reset rating and review count to 0 before they seed n0_2, which
        // goes with an empty key array and m0_2.u to wm.a_2.m between composer.E and composer.P.
        if ((defaults & 1) != 0) {
            defaultRating = 0;
        }
        if ((defaults & 2) != 0) {
            defaultReviewCount = 0;
        }
        int initialRating = defaultRating;
        int initialReviewCount = defaultReviewCount;
        m0_2 saver = m0_2.t;
        n0_2 onReady = new n0_2(initialRating, initialReviewCount);
        it = (m0_2) wm.a_2.m(new Object[0], m0_2.u, null, onReady, composer, 4);
        composer.P();
        return it;
    }

    @Override
    public Object zza() {
        od.e1_2 flag = od.f1_2.c;
        // The value from la_2.s.zza().B() passes through an int cast and is returned boxed as
        // Integer.
        return (int) la_2.s.zza().B();
    }

    /**
     * Never returns normally; the Void return type lets callers place a throw after the call. The
     * message names the element's class through ao.b0_2.a.
     */
    public static Void throwTypeMismatch(ap.i_2 element, String name) {
        IllegalArgumentException exception = new IllegalArgumentException("Element " + ao.b0_2.a(element.getClass()) + " is not a " + name);
        throw exception;
    }

    public static wo.b_2 nullableSerializer(wo.b_2 serializer) {
        w6.m_2.h(serializer, "<this>");
        // When the descriptor's b() is true the serializer is returned as it is; otherwise it is
        // wrapped in zo.y0_2.
        return serializer.getDescriptor().b() ? serializer : new zo.y0_2<>(serializer);
    }

    public static wo.b_2 wrapSerializer(wo.b_2 elementSerializer) {
        return new zo.e_2<>(elementSerializer);
    }

    /**
     * The companion arguments of these factory methods are ignored; each returns a shared field
     * such as zo.k_2.a.
     */
    public static wo.b_2 boolSerializer(ao.c_2 companion) {
        return zo.k_2.a;
    }

    public static wo.b_2 pairSerializer(wo.b_2 firstSerializer, wo.b_2 secondSerializer) {
        return new zo.n0_2<>(firstSerializer, secondSerializer);
    }

    public static wo.b_2 nullSerializer(ao.m_2 companion) {
        return zo.k0_2.a;
    }

    public static g4.a_2 creationExtrasOf(h1_2 owner) {
        g4.a_2 extras;
        // Owners implementing androidx.lifecycle.q_2 supply their own default extras; any other
        // owner gets g4.a_2.a_3.b.
        if (owner instanceof androidx.lifecycle.q_2) {
            extras = ((androidx.lifecycle.q_2) owner).getDefaultViewModelCreationExtras();
            w6.m_2.f(extras, "{\n        owner.defaultV\u2026ModelCreationExtras\n    }");
            return extras;
        }
        extras = g4.a_2.a_3.b;
        return extras;
    }

    public static ap.a0_2 toJsonPrimitive(ap.i_2 element) {
        ap.a0_2 primitive;
        if (element instanceof ap.a0_2) {
            primitive = (ap.a0_2) element;
        } else {
            primitive = null;
        }
        if (primitive != null) return primitive;
        // throwTypeMismatch always throws, so throw null only gives the compiler a terminating
        // path and is never reached.
        throwTypeMismatch(element, "JsonPrimitive");
        throw null;
    }

    public static wo.b_2 charSerializer(ao.d0_2 companion) {
        return o1_2.a;
    }

    public static ap.a0_2 numberToJsonPrimitive(Number number) {
        // Null maps to the shared ap.w_2.a_5 value; non-null numbers are wrapped with flag false,
        // while stringToJsonPrimitive wraps strings with flag true.
        if (number == null) {
            return ap.w_2.a_5;
        }
        return new ap.t_2(number, false);
    }

    public static ap.a0_2 stringToJsonPrimitive(String string) {
        if (string == null) {
            return ap.w_2.a_5;
        }
        return new ap.t_2(string, true);
    }

    public static wo.b_2 longSerializer(o8.c_2 companion) {
        return zo.t0_2.a;
    }

    public static Boolean toBooleanOrNull(ap.a0_2 primitive) {
        String value = primitive.b();
        String[] table = bp.c0_2.a;
        w6.m_2.h(value, "<this>");
        Object result = null;
        // value must be non-null; "true" and "false" are matched through jo.m_2.X with flag true,
        // and anything else, such as "yes", yields null rather than false.
        if (jo.m_2.X(value, "true", true)) {
            result = true;
            return (Boolean) result;
        }
        return jo.m_2.X(value, "false", true) ? false : null;
    }

    public static int parseIntPrimitive(ap.a0_2 primitive) {
        // Non-numeric or out-of-range content throws NumberFormatException, e.g. "1.5" or
        // "3000000000".
        return Integer.parseInt(primitive.b());
    }

    public static wo.b_2 floatSerializer(x2.d_2 companion) {
        return n1_2.a;
    }

    public static boolean methodAllowsBody(String method) {
        // Comparisons are exact and case-sensitive, so "post" gives false; a null method throws
        // NullPointerException.
        return method.equals("POST") || method.equals("PATCH") || method.equals("PUT") || method.equals("DELETE") || method.equals("MOVE");
    }

    public static boolean requiresRequestBody(String method) {
        // Unlike methodAllowsBody, any method other than GET and HEAD counts, so "OPTIONS" gives
        // true here but false there.
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public static final Object[] bufferWith(Object first) {
        // The other 31 slots stay null.
        Object[] buffer = new Object[32];
        buffer[0] = first;
        return buffer;
    }

    public static final void resume(o0_2 task, sn.d_2 delegate, boolean undispatched) {
        Object state = task.f();
        Throwable exception = task.c(state);
        Object result;
        // Either the exception, wrapped by h_2.r, or the value from d(state) becomes the result;
        // both paths end in a single resumeWith call.
        if (exception != null) {
            result = h_2.r(exception);
        } else {
            result = task.d(state);
        }
        if (undispatched) {
            // The undispatched path requires delegate to be a qo.d_2, otherwise the cast throws
            // ClassCastException; it resumes the wrapped continuation v directly.
            qo.d_2 continuation = (qo.d_2) delegate;
            sn.d_2 inner = continuation.v;
            Object countOrElement = continuation.x;
            sn.f_2 context = inner.getContext();
            // The value from qo.s_2.c is handed back to qo.s_2.a in the finally block, so the
            // restore runs even if resumeWith throws; when the value is the qo.s_2.a_5 marker no
            // completion is looked up and the restore always runs.
            Object oldValue = qo.s_2.c(context, countOrElement);
            k2_2 completion;
            if (oldValue != qo.s_2.a_5) {
                completion = lo.a0_2.d(inner, context, oldValue);
            } else {
                completion = null;
            }
            try {
                continuation.v.resumeWith(result);
            } finally {
                if (completion == null || completion.B0()) {
                    qo.s_2.a(context, oldValue);
                }
            }
        } else {
            delegate.resumeWith(result);
        }
    }

    // Parses the RFC 3339 timestamp and checks that it is at most three seconds older than the given time
    public boolean isRecentDate(vi.b_2 databaseAdapter, long timestamp2) {
        // Returns false when the adapter is null or any field of its c is non-empty, since
        // allFieldsPresent is true only for a null c or all-empty fields; parsing starts only
        // after this check.
        if (databaseAdapter == null || !this.allFieldsPresent(databaseAdapter.c)) {
            return false;
        }
        String date = databaseAdapter.b;
        TimeZone utc = qj.e_2.a;
        Date time;
        try {
            // The year is the first four characters; month and day take two each, with '-'
            // separators optional, so YYYY-MM-DD and YYYYMMDD parse alike.
            int year = qj.e_2.d(date, 0, 4);
            int offset = 4;
            if (qj.e_2.a(date, 4, '-')) {
                offset = 5;
            }
            int monthEnd = offset + 2;
            int month = qj.e_2.d(date, offset, monthEnd);
            if (qj.e_2.a(date, monthEnd, '-')) {
                monthEnd++;
            }
            int dayEnd = monthEnd + 2;
            int day = qj.e_2.d(date, monthEnd, dayEnd);
            boolean hasTime = qj.e_2.a(date, dayEnd, 'T');
            // A bare date with nothing after the day is built in the default time zone, with month
            // − 1 because Calendar months start at 0.
            if (!hasTime && date.length() <= dayEnd) {
                time = new GregorianCalendar(year, month - 1, day).getTime();
            } else {
                int hour = 0;
                int minute = 0;
                int second = 0;
                int millis = 0;
                int pos = dayEnd;
                if (hasTime) {
                    pos++;
                    int hourEnd = pos + 2;
                    hour = qj.e_2.d(date, pos, hourEnd);
                    if (qj.e_2.a(date, hourEnd, ':')) {
                        hourEnd++;
                    }
                    pos = hourEnd + 2;
                    minute = qj.e_2.d(date, hourEnd, pos);
                    if (qj.e_2.a(date, pos, ':')) {
                        pos++;
                    }
                    // Seconds are read only when the character after the minutes is not a zone
                    // indicator; for a time ending "T10:15Z" seconds and millis stay 0.
                    if (date.length() > pos) {
                        char next = date.charAt(pos);
                        if (next != 'Z' && next != '+' && next != '-') {
                            int secondStart = pos;
                            pos += 2;
                            second = qj.e_2.d(date, secondStart, pos);
                            // leap seconds are clamped
                            if (second > 59 && second < 63) {
                                second = 59;
                            }
                            if (qj.e_2.a(date, pos, '.')) {
                                pos++;
                                int fractionEnd = pos + 1;
                                while (true) {
                                    if (fractionEnd >= date.length()) {
                                        fractionEnd = date.length();
                                        break;
                                    }
                                    char digit = date.charAt(fractionEnd);
                                    if (digit < '0' || digit > '9') {
                                        break;
                                    }
                                    fractionEnd++;
                                }
                                // only the first three fraction digits are used as milliseconds
                                int parseEnd = Math.min(fractionEnd, pos + 3);
                                int fraction = qj.e_2.d(date, pos, parseEnd);
                                // Scales by the digits read: ".5" gives 10^(3−1) × 5 = 500, ".12"
                                // gives 120, ".123456" gives 123; pos then skips all fraction
                                // digits.
                                millis = (int) (Math.pow(10.0, 3 - (parseEnd - pos)) * fraction);
                                pos = fractionEnd;
                            }
                        }
                    }
                }
                // A zone indicator is required whenever a time part or other text follows the
                // date.
                if (date.length() <= pos) {
                    throw new IllegalArgumentException("No time zone indicator");
                }
                char indicator = date.charAt(pos);
                TimeZone timeZone;
                if (indicator == 'Z') {
                    timeZone = utc;
                } else if (indicator == '+' || indicator == '-') {
                    String suffix = date.substring(pos);
                    if ("+0000".equals(suffix) || "+00:00".equals(suffix)) {
                        timeZone = utc;
                    } else {
                        // Other offsets resolve as "GMT" + suffix; TimeZone.getTimeZone falls back
                        // to plain GMT for IDs it cannot parse, so the ID check rejects them,
                        // while "+0530" passes because the resolved ID matches once colons are
                        // removed.
                        String zoneId = "GMT" + suffix;
                        timeZone = TimeZone.getTimeZone(zoneId);
                        String id = timeZone.getID();
                        if (!id.equals(zoneId) && !id.replace(":", "").equals(zoneId)) {
                            throw new IndexOutOfBoundsException("Mismatching time zone indicator: " + zoneId
                                    + " given, resolves to " + timeZone.getID());
                        }
                    }
                } else {
                    throw new IndexOutOfBoundsException("Invalid time zone indicator '" + indicator + "'");
                }
                Calendar calendar = new GregorianCalendar(timeZone);
                // Non-lenient, so out-of-range fields such as month 13 or second 63 make getTime
                // throw IllegalArgumentException, which the catch below wraps.
                calendar.setLenient(false);
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, second);
                calendar.set(Calendar.MILLISECOND, millis);
                time = calendar.getTime();
            }
        } catch (IndexOutOfBoundsException | IllegalArgumentException e) {
            // Bounds errors from charAt or substring and argument errors from parsing or the
            // calendar both become a RuntimeException carrying the text and the cause.
            throw new RuntimeException(androidx.fragment.app.a_2.b("Not an RFC 3339 date: ", date), e);
        }
        // timestamp2 is compared in epoch milliseconds; integer division truncates, so a 3999 ms
        // difference gives 3 and passes while 4000 ms fails, and a parsed time later than
        // timestamp2 gives a negative value and passes too.
        return (timestamp2 - time.getTime()) / 1000 <= 3L;
    }

    public boolean allFieldsPresent(vi.a_2 fields) {
        // True for a null argument, or when strings a, b, c, d, f and g are all null or empty and
        // h is empty; h is reached only when those strings are empty and must then be non-null.
        return fields == null ||
               ((fields.a == null || fields.a.length() == 0) &&
               (fields.b == null || fields.b.length() == 0) &&
               (fields.c == null || fields.c.length() == 0) &&
               (fields.d == null || fields.d.length() == 0) &&
               (fields.f == null || fields.f.length() == 0) &&
               (fields.g == null || fields.g.length() == 0) &&
               fields.h.isEmpty());
    }

    public boolean sumLessThan(long time, long timeSpan, long test) {
        // Large inputs wrap on overflow, which can flip the result.
        return time + timeSpan < test;
    }

    /**
     * Reads 8192-char chunks until read returns −1 and leaves the reader open for the caller to
     * close; checked exceptions such as IOException leave unwrapped through sneakyThrow.
     */
    public static final String readText(Reader reader) {
        try {
            StringWriter buffer = new StringWriter();
            char[] bytes = new char[0x2000];
            for(;;) {
                int size = reader.read(bytes);
                if(size < 0) {
                    break;
                }
                buffer.write(bytes, 0, size);
            }
            String s = buffer.toString();
            w6.m_2.f(s, "buffer.toString()");
            return s;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int hashMapCapacity(int expectedSize) {
        // Negative sizes pass through unchanged and sizes 0–2 get one extra slot; otherwise size /
        // 0.75 + 1, e.g. 12 gives 17; from 2^30 up the result is Integer.MAX_VALUE.
        if (expectedSize < 0) return expectedSize;
        if (expectedSize < 3) return expectedSize + 1;
        if (expectedSize < 1 << 30) {
            // expected size divided by a 0.75 load factor
            return (int) ((float) expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    public static final boolean hasLowInt(long bits) {
        // True when the low 32 bits of the packed long are non-zero.
        return (int) (bits & 4294967295L) != 0;
    }

    public static float highBitsToFloat(long bits) {
        // The upper 32 bits are reinterpreted as float bits.
        return Float.intBitsToFloat((int) (bits >> 32));
    }

    public static int compareFloatBits(long bits, long other) {
        // Values with non-zero low halves order before those with zero low halves; within a group
        // the high-half floats decide, and a NaN difference gives signum NaN, which casts to 0.
        if (hasLowInt(bits) != hasLowInt(other)) {
            return hasLowInt(bits) ? -1 : 1;
        }
        return (int) Math.signum(highBitsToFloat(bits) - highBitsToFloat(other));
    }

    public static float srgbToLinear(float v) {
        // sRGB decoding: a linear segment up to 0.04045, a power curve with exponent 2.4 above it.
        return v <= 0.04045f
            ? v / 12.92f
            : (float) Math.pow(((v + 0.055f) / 1.055f), 2.4f);
    }

    public static final int lerpColor(float fraction, int left, int right) {
        // Equal colours return early, skipping the rounding of a decode and encode round trip;
        // inputs are packed ARGB with 8 bits per channel.
        if (left == right) {
            return left;
        }
        // convert to linear sRGB
        float a = ((left >> 24) & 0xFF) / 255f;
        float r = srgbToLinear(((left >> 16) & 0xFF) / 255f);
        float g = srgbToLinear(((left >> 8) & 0xFF) / 255f);
        float b = srgbToLinear((left & 0xFF) / 255f);
        float a2 = ((right >> 24) & 0xFF) / 255f;
        float r2 = srgbToLinear(((right >> 16) & 0xFF) / 255f);
        float g2 = srgbToLinear(((right >> 8) & 0xFF) / 255f);
        float b2 = srgbToLinear((right & 0xFF) / 255f);
        // interpolate in linear space
        a = androidx.activity.i_2.c(a2, a, fraction, a);
        r = androidx.activity.i_2.c(r2, r, fraction, r);
        g = androidx.activity.i_2.c(g2, g, fraction, g);
        b = androidx.activity.i_2.c(b2, b, fraction, b);
        // go back to sRGB
        r = linearToSrgb(r) * 255;
        g = linearToSrgb(g) * 255;
        b = linearToSrgb(b) * 255;
        // Channels are rounded and shifted back into ARGB; alpha fills the top byte, so an alpha
        // above 127 yields a negative int.
        return Math.round(a * 255) << 24
                | Math.round(r) << 16
                | Math.round(g) << 8
                | Math.round(b);
    }

    public static float linearToSrgb(float v) {
        // Inverse of srgbToLinear: linear up to 0.0031308, otherwise 1.055·v^(1/2.4) − 0.055.
        return v <= 0.0031308f
            ? v * 12.92f
            : (float) (Math.pow(v, (1 / 2.4f)) * 1.055f - 0.055f);
    }

    public static final String randomRangeError(Object from, Object until) {
        w6.m_2.h(from, "from");
        w6.m_2.h(until, "until");
        // Renders a half-open interval, e.g. from 5 and until 5 gives "Random range is empty: [5,
        // 5)."
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    public static final float negateFloat(int value) {
        // The int becomes a float first, so magnitudes beyond 2^24 can lose low digits, e.g.
        // 16777217 gives −16777216.0.
        return value * -1f;
    }

    /**
     * Adds element hash codes with null counted as 0, so the result is independent of iteration
     * order and matches the Set.hashCode contract; the sum wraps on overflow.
     */
    public static final int setHashCode(Set set) {
        Iterator iterator = set.iterator();
        int sum = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            sum += element != null ? element.hashCode() : 0;
        }
        return sum;
    }

    public static final int log2Floor(int x) {
        // 8 and 9 both give 3; 0 gives −1, and any negative value gives 31 because the sign bit is
        // the highest set bit.
        return 31 - Integer.numberOfLeadingZeros(x);
    }

    public static final v.p_2 complexSqrt(double x) {
        // Negative input yields 0 first and the root of its magnitude second, e.g. −4 gives (0,
        // 2); non-negative input gives (√x, 0).
        return x < 0.0 ? new v.p_2(0.0, Math.sqrt(Math.abs(x))) : new v.p_2(Math.sqrt(x), 0.0);
    }

    public static boolean isOneOrTwo(int value) {
        return value == 1 || value == 2;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked or not, is rethrown as is;
        // the method never returns, and its RuntimeException return type lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
