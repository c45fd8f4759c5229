/*
 * Implements several unrelated callback and factory interfaces in one class, and a type value
 * fixed per instance chooses the behaviour wherever a method has more than one. fromBundle
 * rebuilds ExoPlayer objects from a Bundle, and createExtractors always returns a single new
 * Ac3Extractor. f either registers an n8.o_2 listener or writes p8.c_2.f, invoke reports a
 * processed seek to a listener, and onSuccess forwards a result to Splash. Only fromBundle and f
 * read the type.
 */
package com.app.EdugorillaTest1.Views;

import a9.m_2;
import a9.q_2;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import n8.p_2;

import yb.o_2;

// Shared callback object; the type picks which behaviour each instance has.
public final class BundleableCreator implements com.google.android.gms.tasks.OnSuccessListener, m_2.a_2, o_2.a_2, Bundleable.Creator, ExtractorsFactory {
   /**
    * Each constant is one fixed behaviour. The type passed here picks the branch taken in
    * fromBundle(Bundle) and f(boolean).
    */
   public static final BundleableCreator CREATOR_0 = new BundleableCreator(0);
   public static final BundleableCreator CREATOR_1 = new BundleableCreator(1);
   public static final BundleableCreator CREATOR_2 = new BundleableCreator(2);
   public static final BundleableCreator CREATOR_3 = new BundleableCreator(3);
   public static final BundleableCreator CREATOR_4 = new BundleableCreator(4);
   public static final BundleableCreator CREATOR_5 = new BundleableCreator(5);
   public static final BundleableCreator CREATOR_6 = new BundleableCreator(6);
   public static final BundleableCreator CREATOR_7 = new BundleableCreator(7);
   public static final BundleableCreator CREATOR_8 = new BundleableCreator(8);
   public static final BundleableCreator CREATOR_9 = new BundleableCreator(9);
   /**
    * Read only by fromBundle and f. Every other method behaves the same for every type.
    */
   public final int type;

   public BundleableCreator(int type) {
      this.type = type;
   }

   @Override
   public Bundleable fromBundle(Bundle bundle) {
      int type = this.type;
      int index = 0;
      // Types 4, 5, 6, 8 and 9 each have their own creator. Every other type, including 0 to 3 and
      // 7, rebuilds a VideoSize.
      switch(type) {
      case 4:
         return MediaItem.CREATOR.fromBundle(bundle);
      case 5:
         return Player.PositionInfo.CREATOR.fromBundle(bundle);
      case 6:
         return Tracks.Group.CREATOR.fromBundle(bundle);
      case 8:
         return TrackGroupArray.CREATOR.fromBundle(bundle);
      case 9: {
         vb.m_2 empty = vb.m_2.s;
         Bundleable.Creator<TrackSelectionOverride> entryCreator = TrackSelectionOverride.CREATOR;
         // The list is stored under the key "0", because Integer.toString(0, 36) is "0". A missing
         // entry gives an empty list and therefore an empty map.
         ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
         List<TrackSelectionOverride> list = parcelableArrayList == null ? ImmutableList.of() : BundleableUtil.fromBundleList(entryCreator, parcelableArrayList);
         // Each override is stored under its track group; a group given twice fails the build.
         ImmutableMap.Builder<TrackGroup, TrackSelectionOverride> entries = ImmutableMap.builder();
         while (index < list.size()) {
            TrackSelectionOverride entry = list.get(index);
            TrackGroup key = entry.mediaTrackGroup;
            entries.put(key, entry);
            index++;
         }
         // ImmutableMap keeps insertion order, so the entries follow the order of the bundled
         // list.
         return new vb.m_2(entries.build());
      }
      default:
         return VideoSize.CREATOR.fromBundle(bundle);
      }
   }

   @Override
   public Extractor[] createExtractors(Uri uri, Map map) {
      return this.createExtractors();
   }

   @Override
   public Extractor[] createExtractors() {
      // A new Ac3Extractor is created on each call, so no two callers share extractor state.
      return new Extractor[]{new Ac3Extractor()};
   }

   @Override
   public void f(boolean enabled) {
      // Type 1 takes the first branch. Every other type, 0 included, takes the default branch.
      switch(this.type) {
      case 1: {
         m8.z_2 sdk = m8.z_2.a;
         // For type 1, disabling does nothing. Enabling adds a new n8.o_2 to q_2.e and then calls
         // q_2.c(), unless f9.a_2.b reports p_2 as blocked.
         if (enabled && !f9.a_2.b(p_2.class)) {
            try {
               q_2 manager = q_2.a;
               n8.o_2 listener = new n8.o_2();
               q_2.e.add(listener);
               q_2.c();
            } catch (Throwable e) {
               // Failures go to f9.a_2.a under p_2 and are not thrown.
               f9.a_2.a(e, p_2.class);
            }
         }
         return;
      }
      default: {
         u8.e_2 feature = u8.e_2.a;
         // The default branch copies the enabled value, true or false, straight into p8.c_2.f, and
         // skips the write when p8.c_2 is blocked.
         if (enabled) {
            p8.c_2 tracker = p8.c_2.a;
            if (!f9.a_2.b(p8.c_2.class)) {
               try {
                  p8.c_2.f.set(true);
               } catch (Throwable e) {
                  f9.a_2.a(e, p8.c_2.class);
               }
            }
         } else {
            p8.c_2 tracker = p8.c_2.a;
            if (!f9.a_2.b(p8.c_2.class)) {
               try {
                  p8.c_2.f.set(false);
               } catch (Throwable e) {
                  f9.a_2.a(e, p8.c_2.class);
               }
            }
         }
         return;
      }
      }
   }

   /**
    * Every instance, whatever its type, calls onSeekProcessed on the given listener, which must be
    * a ja.i1_2.d_2.
    */
   @Override
   public void invoke(Object listener) {
      ((ja.i1_2.d_2)listener).onSeekProcessed();
   }

   /**
    * For any type, the Void result is passed on to Splash.onTopicSubscribed.
    */
   @Override
   public void onSuccess(Object result) {
      Splash.onTopicSubscribed((Void)result);
   }
}
