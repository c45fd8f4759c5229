package app.bundle;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.app.EdugorillaTest1.Views.ComponentProvider;

import ja.e1_2;
import ja.l1_2;
import ja.t1_2;
import ja.v0_2;
import ja.v1_2;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import us.zoom.proguard.dw0;
import us.zoom.proguard.gu0;

/**
 * Shared implementation of several callback interfaces; {@link #ordinal} selects the behaviour.
 */
public final class TypedBundleCreator implements a9.m_2.a_2,
        fa.k_2.b_2,
        ja.h_2.a_2,
        yb.f_2,
        oa.l_2,
        gu0 {
    public static final TypedBundleCreator FLAG_CALLBACK = new TypedBundleCreator(0);
    public static final TypedBundleCreator EXECUTOR_CALLBACK = new TypedBundleCreator(1);
    public static final TypedBundleCreator QUERY_FUNCTION = new TypedBundleCreator(3);
    public static final TypedBundleCreator CLIPPING_CREATOR = new TypedBundleCreator(4);
    public static final TypedBundleCreator RATING_CREATOR = new TypedBundleCreator(5);
    public static final TypedBundleCreator FLAGGED_EXTRACTORS_FACTORY = new TypedBundleCreator(7);
    public static final TypedBundleCreator DEFAULT_EXTRACTORS_FACTORY = new TypedBundleCreator(8);
    public static final TypedBundleCreator OVERRIDE_CREATOR = new TypedBundleCreator(10);
    public static final TypedBundleCreator INSTANCE_SUPPLIER = new TypedBundleCreator(11);
    public final int ordinal;

    public TypedBundleCreator(int ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    public ja.h_2 a(Bundle bundle) {
        // The ordinal picks the branch. Any ordinal other than 4, 5 or 9 falls to the default
        // track-selection override path.
        switch (ordinal) {
            case 4:
                ja.h_2.a_2<v0_2.e_2> clippingCreator = v0_2.d_2.w;
                v0_2.d_2.a_2 builder = new v0_2.d_2.a_2();
                // A missing start defaults to 0. Negative values fail the check below.
                long startPosition = bundle.getLong(v0_2.d_2.a(0), 0L);
                yb.a_2.a(startPosition >= 0L);
                builder.a = startPosition;
                // Long.MIN_VALUE marks an absent end, so only that sentinel or a non-negative
                // value is accepted.
                long endPosition = bundle.getLong(v0_2.d_2.a(1), Long.MIN_VALUE);
                yb.a_2.a(endPosition == Long.MIN_VALUE || endPosition >= 0L);
                builder.b = endPosition;
                builder.c = bundle.getBoolean(v0_2.d_2.a(2), false);
                builder.d = bundle.getBoolean(v0_2.d_2.a(3), false);
                builder.e = bundle.getBoolean(v0_2.d_2.a(4), false);
                return builder.a();
            case 5:
                ja.h_2.a_2<l1_2> ratingCreator = l1_2.r;
                // A missing type reads as -1. That reaches the final else and throws, so the type
                // key is effectively required.
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                ja.h_2 rating;
                if (ratingType == 0) {
                    rating = ((c9.RatingCreatorGroup) ja.r0_2.u).a(bundle);
                } else if (ratingType == 1) {
                    rating = ((ComponentProvider) e1_2.t).a(bundle);
                } else if (ratingType == 2) {
                    rating = ((n8.CreatorGroup) t1_2.u).a(bundle);
                } else if (ratingType == 3) {
                    rating = ((ComponentProvider) v1_2.u).a(bundle);
                } else {
                    throw new IllegalArgumentException(a0.f_2.d(31, "Unknown RatingType: ", ratingType));
                }
                // Whichever creator ran, the result is cast to l1_2. A creator returning another
                // type fails here with a ClassCastException.
                return (l1_2) rating;
            case 9:
                vb.f_2.d_2 defaultParameters = vb.f_2.d_2.g0;
                return new vb.f_2.e_2(bundle, null).e();
            default:
                Bundle groupBundle = bundle.getBundle(vb.m_2.a_2.a(0));
                // The track group bundle is mandatory. Without it this throws NullPointerException
                // before any parsing.
                Objects.requireNonNull(groupBundle);
                jb.m0_2 trackGroup = (jb.m0_2) ((GroupBundleCreator) jb.m0_2.v).a(groupBundle);
                int[] trackIndices = bundle.getIntArray(vb.m_2.a_2.a(1));
                // Absent indices and an empty array differ: null uses the one-argument
                // constructor, while a zero-length array becomes an explicit empty list.
                return trackIndices == null
                        ? new vb.m_2.a_2(trackGroup)
                        : new vb.m_2.a_2(
                        trackGroup,
                        trackIndices.length == 0 ? Collections.emptyList() : new of.a_2.a_3(trackIndices));
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (ordinal) {
            case 2:
                w9.b_2 timeoutEncoding = fa.k_2.v;
                // Ordinal 2 never returns. It wraps the incoming throwable as the cause of a
                // timeout exception.
                throw new ga.a_2("Timed out while trying to open db.", (Throwable) obj);
            default:
                w9.b_2 encoding = fa.k_2.v;
                Cursor cursor = (Cursor) obj;
                // Returns null when the cursor has no row, otherwise the first column of the next
                // row.
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
        }
    }

    @Override
    public oa.h_2[] b(Uri uri, Map map) {
        // The uri and headers are ignored. Both entry points return a fresh array on each call.
        return c();
    }

    public oa.h_2[] c() {
        // Only ordinal 7 yields ua.d_2. Every other ordinal yields xa.c_2.
        switch (ordinal) {
            case 7:
                return new oa.h_2[]{new ua.d_2(0)};
            default:
                return new oa.h_2[]{new xa.c_2()};
        }
    }

    @Override
    public void f(boolean enabled) {
        switch (ordinal) {
            case 0:
                z_2 sdk = z_2.a;
                // Only sets the flag when enabled. Passing false never clears it.
                if (enabled) {
                    z_2.m = true;
                }
                break;
            default:
                if (enabled) {
                    o8.b_2 instance = o8.b_2.r_2;
                    // When f9 reports the class, nothing is scheduled. Throwables escaping the
                    // inner block are handed to f9 for this class.
                    if (!f9.a_2.b(o8.b_2.class)) {
                        try {
                            try {
                                sdk = z_2.a;
                                z_2.e().execute(o8.a_2.s);
                            } catch (Exception e) {
                                // Failures to schedule the task are ignored.
                                z_2 sdkRef = z_2.a;
                                z_2 sdkRefAgain = z_2.a;
                            }
                        } catch (Throwable th) {
                            f9.a_2.a(th, o8.b_2.class);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public Object a() {
        return dw0.k();
    }

    @Override
    public void accept(Object obj) {
        ((na.h_2.a_2) obj).c();
    }

}
