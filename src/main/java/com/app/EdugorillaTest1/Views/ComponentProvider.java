/*
 * One stateless class serves as several library callbacks: an ExoPlayer bundle creator, a
 * FLAC-only extractors factory, an ID3 frame filter, a device form-factor reporter, a
 * cursor-to-TransportContext mapper, a registrar-to-components function and an int mapper. Only
 * fromBundle reads the instance state, so the methods can be called in any order and from any
 * instance.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import fa.k_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Shared implementation of several callbacks; the kind selects the behaviour where it differs.
public final class ComponentProvider implements LibraryVersionComponent.VersionExtractor, k_2.b_2, Bundleable.Creator, ExtractorsFactory,
        Id3Decoder.FramePredicate, qg.f_2.a_2, yf.f_2 {
    /**
     * Shared instances, one per kind used here; kind only changes the result of fromBundle(), the
     * other methods ignore it.
     */
    public static final ComponentProvider KIND_0 = new ComponentProvider(0);
    /**
     * No instance with kind 1 is declared here; KIND_2 is the only constant whose fromBundle
     * yields an ExoPlaybackException.
     */
    public static final ComponentProvider KIND_2 = new ComponentProvider(2);
    public static final ComponentProvider KIND_3 = new ComponentProvider(3);
    public static final ComponentProvider KIND_4 = new ComponentProvider(4);
    public static final ComponentProvider KIND_5 = new ComponentProvider(5);
    public static final ComponentProvider KIND_6 = new ComponentProvider(6);
    public static final ComponentProvider KIND_7 = new ComponentProvider(7);
    public static final ComponentProvider KIND_8 = new ComponentProvider(8);
    /**
     * Set once in the constructor and read only by fromBundle.
     */
    public final int kind;

    // Restores an instance from the bundle; the stored type field is checked first.
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 2 builds an ExoPlaybackException from the whole bundle, kind 3 a PercentageRating,
        // and every other kind a ThumbRating.
        int i = this.kind;
        // Example: KIND_0 and KIND_5 fail both checks and return a ThumbRating; only KIND_3 yields
        // a PercentageRating.
        if (i != 2) {
            if (i != 3) {
                return ThumbRating.CREATOR.fromBundle(bundle);
            }
            return PercentageRating.CREATOR.fromBundle(bundle);
        }
        return ExoPlaybackException.CREATOR.fromBundle(bundle);
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // The URI and response headers are ignored, so every source gets the same FLAC-only list.
        return createExtractors();
    }

    // Reports the device form factor from the system features.
    @Override
    public final String extract(Object obj) {
        Context context = (Context) obj;
        int i = Build.VERSION.SDK_INT;
        // The checks run in a fixed order and the first match wins: a device reporting both
        // television and watch features yields "tv". The embedded feature is only checked on API
        // 26 and above. Otherwise, or when nothing matches, the result is an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : (i < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) ? "" : "embedded";
    }

    public ComponentProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Extractor[] createExtractors() {
        // A new array and extractor are built on each call, so no extractor instance is shared
        // between callers.
        return new Extractor[]{new FlacExtractor(0)};
    }

    @Override
    public final List c(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public final boolean evaluate(int first, int second, int third, int fourth, int fifth) {
        Id3Decoder.FramePredicate defaultInstance = Id3Decoder.NO_FRAMES_PREDICATE;
        // Returning false for every frame, whatever its identifier bytes or version, tells the ID3
        // decoder to skip all frames.
        return false;
    }

    @Override
    public final Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Encoding defaultValue = k_2.v;
        ArrayList arrayList = new ArrayList();
        // Reads from the cursor's current position to its end, so an empty cursor yields an empty
        // list. The cursor is not closed here, and closing it stays with the caller.
        while (cursor.moveToNext()) {
            TransportContext.Builder builder = TransportContext.builder();
            builder.setBackendName(cursor.getString(1));
            // Column 1 holds the backend name, column 2 an integer priority mapped back to its
            // enum, and column 3 optional Base64 extras.
            builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
            String string = cursor.getString(3);
            // A null column leaves the extras null instead of decoding them; flag 0 is
            // Base64.DEFAULT.
            builder.setExtras(string == null ? null : Base64.decode(string, 0));
            arrayList.add(builder.build());
        }
        return arrayList;
    }

    public final int f(int i) {
        return MyProfile.mapValue(i);
    }
}
