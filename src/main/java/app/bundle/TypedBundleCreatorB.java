/*
 * Dispatches several callback interfaces on an ordinal fixed at construction: a(Bundle) rebuilds
 * one of four bundle-backed types, apply reads a long from a cursor, b and c supply a single
 * extractor, f turns flags on, invoke reports a player error to a listener, a() supplies an
 * instance, and d filters four-character ids by major version. Only f and a(Bundle) look at the
 * ordinal; the other methods act the same for every instance.
 */
package app.bundle;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.app.EdugorillaTest1.Views.TaggedMediaCallbackDispatcher;

import ja.i1_2;
import ja.v0_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import us.zoom.proguard.dw0;
import us.zoom.proguard.gu0;

/**
 * Shared implementation of several callback interfaces; {@link #ordinal} selects the behaviour.
 */
public final class TypedBundleCreatorB implements a9.m_2.a_2, fa.k_2.b_2, yb.o_2.a_2, ja.h_2.a_2, fb.g_2.a_2, oa.l_2,
        gu0 {
    public static final TypedBundleCreatorB FLAG_CALLBACK = new TypedBundleCreatorB(0);
    public static final TypedBundleCreatorB ENABLE_CALLBACK = new TypedBundleCreatorB(1);
    public static final TypedBundleCreatorB COUNT_QUERY_FUNCTION = new TypedBundleCreatorB(3);
    public static final TypedBundleCreatorB EXTRACTORS_FACTORY = new TypedBundleCreatorB(4);
    public static final TypedBundleCreatorB CONFIGURATION_CREATOR = new TypedBundleCreatorB(5);
    public static final TypedBundleCreatorB ERROR_EVENT = new TypedBundleCreatorB(6);
    public static final TypedBundleCreatorB INSTANCE_SUPPLIER = new TypedBundleCreatorB(7);
    public static final TypedBundleCreatorB GROUPED_STATE_CREATOR = new TypedBundleCreatorB(8);
    public static final TypedBundleCreatorB SELECTION_OVERRIDE_CREATOR = new TypedBundleCreatorB(9);
    public static final TypedBundleCreatorB PARAMETERS_CREATOR = new TypedBundleCreatorB(11);
    public final int ordinal;

    public TypedBundleCreatorB(int i) {
        this.ordinal = i;
    }

    @Override
    public ja.h_2 a(Bundle bundle) {
        switch (ordinal) {
            case 5:
                // Each of the five values has a fallback for a missing key: -9223372036854775807L,
                // one above Long.MIN_VALUE, for the three longs and -Float.MAX_VALUE for the two
                // floats.
                return new v0_2.g_2(
                        bundle.getLong(v0_2.g_2.b(0), -9223372036854775807L),
                        bundle.getLong(v0_2.g_2.b(1), -9223372036854775807L),
                        bundle.getLong(v0_2.g_2.b(2), -9223372036854775807L),
                        bundle.getFloat(v0_2.g_2.b(3), -3.4028235E38f),
                        bundle.getFloat(v0_2.g_2.b(4), -3.4028235E38f));
            case 8:
                // A missing list gives zero groups; otherwise each element is cast to Bundle and
                // parsed through kb.a_2.a_3.y, whose cast to TaggedMediaCallbackDispatcher throws
                // ClassCastException if that creator is of another class.
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(kb.a_2.b(1));
                kb.a_2.a_3[] groups;
                if (parcelableArrayList == null) {
                    groups = new kb.a_2.a_3[0];
                } else {
                    groups = new kb.a_2.a_3[parcelableArrayList.size()];
                    for (int i = 0; i < parcelableArrayList.size(); i++) {
                        ja.h_2.a_2<kb.a_2.a_3> groupCreator = kb.a_2.a_3.y;
                        Bundle groupBundle = (Bundle) parcelableArrayList.get(i);
                        groups[i] = (kb.a_2.a_3) ((TaggedMediaCallbackDispatcher) groupCreator).a(groupBundle);
                    }
                }
                // Key 2 defaults to 0, key 3 to -9223372036854775807L, and key 4 to 0, the getInt
                // default.
                return new kb.a_2(
                        null,
                        groups,
                        bundle.getLong(kb.a_2.b(2), 0L),
                        bundle.getLong(kb.a_2.b(3), -9223372036854775807L),
                        bundle.getInt(kb.a_2.b(4)));
            case 9:
                // A missing group index or type stays at -1, which makes the condition passed to
                // yb.a_2.a false; a missing int array throws NullPointerException at
                // requireNonNull.
                int groupIndex = bundle.getInt(vb.f_2.f_3.a(0), -1);
                int[] intArray = bundle.getIntArray(vb.f_2.f_3.a(1));
                int type = bundle.getInt(vb.f_2.f_3.a(2), -1);
                yb.a_2.a(groupIndex >= 0 && type >= 0);
                Objects.requireNonNull(intArray);
                return new vb.f_2.f_3(groupIndex, intArray, type);
            default:
                vb.n_2 defaults = vb.n_2.Q;
                // Any other ordinal builds vb.n_2 from a vb.n_2.a_2 that reads the bundle itself.
                return new vb.n_2(new vb.n_2.a_2(bundle));
        }
    }

    @Override
    public Object apply(Object obj) {
        w9.b_2 encoding = fa.k_2.v;
        Cursor cursor = (Cursor) obj;
        // Gives the first column of the next row; unlike the sibling class, which returns null, a
        // cursor with no further row yields 0.
        return Long.valueOf(cursor.moveToNext() ? cursor.getLong(0) : 0L);
    }

    @Override
    public oa.h_2[] b(Uri uri, Map map) {
        // The uri and map are ignored, so the result matches c().
        return c();
    }

    public oa.h_2[] c() {
        // Each call returns a new one-element array holding a fresh xa.e_2 built with 0.
        return new oa.h_2[]{new xa.e_2(0)};
    }

    @Override
    public void f(boolean enabled) {
        switch (ordinal) {
            case 0:
                z_2 sdk = z_2.a;
                // Only true changes state, by setting z_2.n; false leaves it as it was.
                if (enabled) {
                    z_2.n = true;
                }
                break;
            default:
                if (enabled) {
                    x8.a_2 instance = x8.a_2.a;
                    // When f9.a_2.b reports false for the class, x8.a_2.b is set before
                    // instance.b() runs, and any Throwable from that call goes to f9.a_2.a.
                    if (!f9.a_2.b(x8.a_2.class)) {
                        try {
                            x8.a_2.b = true;
                            instance.b();
                        } catch (Throwable th) {
                            f9.a_2.a(th, x8.a_2.class);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void invoke(Object obj) {
        i1_2.d_2 listener = (i1_2.d_2) obj;
        int stateValue = ja.i0.n0;
        // The listener must be an i1_2.d_2; it always gets onPlayerError with an error made by
        // ja.o_2.c from a new ja.p0_2(1) and code 1003.
        listener.onPlayerError(ja.o_2.c(new ja.p0_2(1), 1003));
    }

    @Override
    public Object a() {
        // The same for every ordinal: the value comes straight from dw0.i().
        return dw0.i();
    }

    // Accepts the ids COMM and MLLT; with major version 2 only the first three letters are compared.
    @Override
    public boolean d(int majorVersion, int id0, int id1, int id2, int id3) {
        fb.g_2.a_2 predicate = ua.d_2.u;
        // With majorVersion 3 all four values must match, so (3, 67, 79, 77, 77) is true and (3,
        // 67, 79, 77, 0) is false, while (2, 67, 79, 77, 0) is true because id3 is not checked.
        return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2));
    }
}
