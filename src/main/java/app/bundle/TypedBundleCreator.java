/*
 * Each callback interface method here switches on the ordinal fixed at construction, so one
 * instance per ordinal can serve as a bundle creator, a cursor or error mapping function, an
 * extractor factory, an enable-flag callback, a supplier and a consumer. The static constants are
 * the preset ordinals, and any ordinal a method has no case for takes that method's default
 * branch. fromBundle rebuilds clipping settings, ratings, track-selector parameters or a
 * track-group override from keys made by Util.intToStringMaxRadix. The final ordinal is the only
 * state an instance carries between calls.
 */
package app.bundle;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.Util;
import com.google.common.primitives.Ints;

import ja.v0_2;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import m8.z_2;

import us.zoom.proguard.dw0;
import us.zoom.proguard.gu0;

import util.StringUtil;

/**
 * Shared implementation of several callback interfaces; {@link #ordinal} selects the behaviour.
 */
public final class TypedBundleCreator implements a9.m_2.a_2,
        fa.k_2.b_2,
        Bundleable.Creator,
        Consumer,
        ExtractorsFactory,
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
    /**
     * Set once in the constructor; every interface method reads it, so the same instance answers
     * all interfaces with one consistent choice of branch.
     */
    public final int ordinal;

    public TypedBundleCreator(int ordinal) {
        this.ordinal = ordinal;
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        switch (ordinal) {
            case 4:
                Bundleable.Creator<MediaItem.ClippingProperties> clippingCreator = MediaItem.ClippingConfiguration.CREATOR;
                v0_2.d_2.a_2 builder = new v0_2.d_2.a_2();
                // The start position defaults to 0 when absent and must be non-negative, otherwise
                // checkArgument throws IllegalArgumentException.
                long startPosition = bundle.getLong(Util.intToStringMaxRadix(0), 0L);
                Assertions.checkArgument(startPosition >= 0L);
                builder.a = startPosition;
                // Long.MIN_VALUE is both the default for a missing key and the only negative end
                // value the check accepts, so -1 fails while an absent key passes.
                long endPosition = bundle.getLong(Util.intToStringMaxRadix(1), Long.MIN_VALUE);
                Assertions.checkArgument(endPosition == Long.MIN_VALUE || endPosition >= 0L);
                builder.b = endPosition;
                // The three boolean options sit under keys 2, 3 and 4 and each is false when
                // missing.
                builder.c = bundle.getBoolean(Util.intToStringMaxRadix(2), false);
                builder.d = bundle.getBoolean(Util.intToStringMaxRadix(3), false);
                builder.e = bundle.getBoolean(Util.intToStringMaxRadix(4), false);
                return builder.a();
            case 5:
                Bundleable.Creator<Rating> ratingCreator = Rating.CREATOR;
                // Integer.toString(0, 36) gives the same key as Util.intToStringMaxRadix(0); the
                // type read there picks which concrete creator parses the whole bundle, and a
                // missing key yields -1, which reaches the exception below.
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                Bundleable rating;
                if (ratingType == 0) {
                    rating = HeartRating.CREATOR.fromBundle(bundle);
                } else if (ratingType == 1) {
                    rating = PercentageRating.CREATOR.fromBundle(bundle);
                } else if (ratingType == 2) {
                    rating = StarRating.CREATOR.fromBundle(bundle);
                } else if (ratingType == 3) {
                    rating = ThumbRating.CREATOR.fromBundle(bundle);
                } else {
                    throw new IllegalArgumentException(StringUtil.concat("Unknown RatingType: ", ratingType));
                }
                // Whichever creator ran, the result is cast to Rating. A creator returning another
                // type fails here with a ClassCastException.
                return (Rating) rating;
            case 9:
                DefaultTrackSelector.Parameters defaultParameters = DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT;
                // The whole bundle goes to vb.f_2.e_2 with a null second argument, and the value
                // of its e() is the result.
                return new vb.f_2.e_2(bundle, null).e();
            default:
                // The track group under key 0 is required; a missing one makes requireNonNull
                // throw NullPointerException before any parsing.
                Bundle groupBundle = bundle.getBundle(Util.intToStringMaxRadix(0));
                Objects.requireNonNull(groupBundle);
                TrackGroup trackGroup = TrackGroup.CREATOR.fromBundle(groupBundle);
                // Without an index array the one-argument constructor is used; an empty array
                // becomes Collections.emptyList(), and otherwise Ints.asList gives a fixed-size
                // list backed by the array.
                int[] trackIndices = bundle.getIntArray(Util.intToStringMaxRadix(1));
                return trackIndices == null
                        ? new vb.m_2.a_2(trackGroup)
                        : new vb.m_2.a_2(
                        trackGroup,
                        trackIndices.length == 0 ? Collections.emptyList() : Ints.asList(trackIndices));
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (ordinal) {
            // The argument must be a Throwable; it becomes the cause of the thrown
            // SynchronizationException, so this branch never returns.
            case 2:
                Encoding timeoutEncoding = fa.k_2.v;
                throw new SynchronizationException("Timed out while trying to open db.", (Throwable) obj);
            default:
                Encoding encoding = fa.k_2.v;
                Cursor cursor = (Cursor) obj;
                // Reads the first column of the next row as a Long, or returns null when the
                // cursor has no further row.
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
        }
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The uri and response headers are ignored, so every call yields the same kind of
        // extractor as the no-argument form.
        return createExtractors();
    }

    @Override
    public Extractor[] createExtractors() {
        // Only ordinal 7 yields Mp3Extractor. Every other ordinal yields Ac4Extractor.
        switch (ordinal) {
            case 7:
                // A new extractor is built on each call, with flags set to 0.
                return new Extractor[]{new Mp3Extractor(0)};
            default:
                return new Extractor[]{new Ac4Extractor()};
        }
    }

    @Override
    public void f(boolean enabled) {
        switch (ordinal) {
            case 0:
                z_2 sdk = z_2.a;
                // Only true changes anything: it sets z_2.m, and false never clears it.
                if (enabled) {
                    z_2.m = true;
                }
                break;
            default:
                if (enabled) {
                    o8.b_2 instance = o8.b_2.r_2;
                    // When f9.a_2.b reports false for the class, the task o8.a_2.s is handed to
                    // the executor from z_2.e(); Exceptions are caught by the inner block, so the
                    // outer catch only receives other Throwables, such as Errors, and passes them
                    // to f9.a_2.a.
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
        // The same for every ordinal: the value comes straight from dw0.k().
        return dw0.k();
    }

    /**
     * The argument must be an na.h_2.a_2, otherwise the cast throws ClassCastException before c()
     * runs.
     */
    @Override
    public void accept(Object obj) {
        ((na.h_2.a_2) obj).c();
    }

}
