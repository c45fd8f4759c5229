package com.app.EdugorillaTest1.Views;

import a9.m_2;
import a9.q_2;

import android.net.Uri;
import android.os.Bundle;

import com.google.common.collect.e0_2;
import com.google.common.collect.u1_2;
import com.google.common.collect.v1_2;

import ja.h_2;
import ja.v0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import n8.p_2;

import oa.l_2;

import yb.b_2;
import yb.o_2;

import zb.r;

// Shared callback object; the type picks which behaviour each instance has.
public final class BundleableCreator implements com.google.android.gms.tasks.OnSuccessListener, m_2.a_2, o_2.a_2, h_2.a_2, l_2 {
   /**
    * Each constant is one fixed behaviour. The type passed here picks the branch taken in
    * a(Bundle) and f(boolean).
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
   public final int type;

   public BundleableCreator(int type) {
      this.type = type;
   }

   @Override
   public h_2 a(Bundle bundle) {
      int type = this.type;
      int index = 0;
      switch(type) {
      case 4: {
         // The "" default gives an empty id, not null, when the key is absent.
         String id = bundle.getString(v0_2.c(0), "");
         Objects.requireNonNull(id);
         // All three nested parts are optional. An absent bundle uses that part's static default
         // instance instead of being parsed.
         Bundle firstBundle = bundle.getBundle(v0_2.c(1));
         v0_2.g_2 firstPart = firstBundle == null ? v0_2.g_2.w : (v0_2.g_2) ((m8.v_2) v0_2.g_2.x).a(firstBundle);
         Bundle secondBundle = bundle.getBundle(v0_2.c(2));
         ja.w0_2 secondPart = secondBundle == null ? ja.w0_2.Y : (ja.w0_2) ((BundleCreatorDispatcher) ja.w0_2.Z).a(secondBundle);
         Bundle thirdBundle = bundle.getBundle(v0_2.c(3));
         v0_2.e_2 thirdPart = thirdBundle == null ? v0_2.e_2.x : (v0_2.e_2) ((m8.u_2) v0_2.d_2.w).a(thirdBundle);
         return new v0_2(id, thirdPart, null, firstPart, secondPart);
      }
      case 5: {
         int firstIndex = bundle.getInt(ja.i1_2.e_2.a(0), -1);
         v0_2 item = b_2.c(v0_2.x, bundle.getBundle(ja.i1_2.e_2.a(1)));
         int secondIndex = bundle.getInt(ja.i1_2.e_2.a(2), -1);
         // The default -9223372036854775807L is Long.MIN_VALUE + 1. It is returned for either
         // position when its key is missing, just as -1 is for the indexes.
         long firstPosition = bundle.getLong(ja.i1_2.e_2.a(3), -9223372036854775807L);
         long secondPosition = bundle.getLong(ja.i1_2.e_2.a(4), -9223372036854775807L);
         int thirdIndex = bundle.getInt(ja.i1_2.e_2.a(5), -1);
         int fourthIndex = bundle.getInt(ja.i1_2.e_2.a(6), -1);
         return new ja.i1_2.e_2(null, firstIndex, item, null, secondIndex, firstPosition, secondPosition, thirdIndex, fourthIndex);
      }
      case 6: {
         h_2.a_2<ja.x1_2.a_2> creator = ja.x1_2.a_2.v;
         jb.m0_2 group = b_2.c(jb.m0_2.v, bundle.getBundle(ja.x1_2.a_2.a(0)));
         // A group is required. Both default arrays below take their length from it.
         Objects.requireNonNull(group);
         int[] intArray = bundle.getIntArray(ja.x1_2.a_2.a(1));
         // When no array is stored, the defaults are sized to group.r, so they are all zeros and
         // all false and always match the group's length.
         int[] defaultInts = new int[group.r];
         int[] ints = intArray == null ? defaultInts : intArray;
         int flag = bundle.getInt(ja.x1_2.a_2.a(2), -1);
         boolean[] booleanArray = bundle.getBooleanArray(ja.x1_2.a_2.a(3));
         boolean[] defaultBooleans = new boolean[group.r];
         boolean[] booleans = booleanArray == null ? defaultBooleans : booleanArray;
         return new ja.x1_2.a_2(group, ints, flag, booleans);
      }
      case 8: {
         jb.n0_2 empty = jb.n0_2.u;
         h_2.a_2 groupCreator = jb.m0_2.v;
         // Integer.toString(0, 36) is "0", the same list key used by case 9.
         ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
         com.google.common.collect.a_2 emptyList = com.google.common.collect.h0_2.s;
         List list = b_2.b(groupCreator, parcelableArrayList, u1_2.v);
         return new jb.n0_2((jb.m0_2[]) list.toArray(new jb.m0_2[0]));
      }
      case 9: {
         vb.m_2 empty = vb.m_2.s;
         h_2.a_2 entryCreator = vb.m_2.a_2.t;
         ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
         com.google.common.collect.a_2 emptyList = com.google.common.collect.h0_2.s;
         List list = b_2.b(entryCreator, parcelableArrayList, u1_2.v);
         // Keys and values are stored alternately in one array.
         Object[] entries = new Object[8];
         int size = 0;
         while (index < list.size()) {
            vb.m_2.a_2 entry = (vb.m_2.a_2) list.get(index);
            jb.m0_2 key = entry.r;
            int nextSize = size + 1;
            int required = nextSize * 2;
            if (required > entries.length) {
               entries = Arrays.copyOf(entries, e0_2.b_2.a(entries.length, required));
            }
            a0.h_2.k(key, entry);
            int offset = size * 2;
            entries[offset] = key;
            entries[offset + 1] = entry;
            index++;
            size = nextSize;
         }
         // Only the first size pairs are read. Unused slots at the end of the array are ignored.
         return new vb.m_2(v1_2.l(size, entries));
      }
      default: {
         int first = bundle.getInt(r.a(0), 0);
         int second = bundle.getInt(r.a(1), 0);
         int third = bundle.getInt(r.a(2), 0);
         // The ratio defaults to 1.0 and the three ints default to 0 when absent.
         float ratio = bundle.getFloat(r.a(3), 1.0F);
         return new r(first, second, third, ratio);
      }
      }
   }

   @Override
   public oa.h_2[] b(Uri uri, Map map) {
      // The uri and map are ignored. Every call gets a new one-element array with a new extractor.
      return this.createExtractors();
   }

   public oa.h_2[] createExtractors() {
      return new oa.h_2[]{new xa.a_2()};
   }

   @Override
   public void f(boolean enabled) {
      switch(this.type) {
      case 1: {
         m8.z_2 sdk = m8.z_2.a;
         if (enabled && !f9.a_2.b(p_2.class)) {
            try {
               q_2 manager = q_2.a;
               n8.o_2 listener = new n8.o_2();
               // The listener is added before q_2.c() runs.
               q_2.e.add(listener);
               q_2.c();
            } catch (Throwable e) {
               f9.a_2.a(e, p_2.class);
            }
         }
         return;
      }
      default: {
         u8.e_2 feature = u8.e_2.a;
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

   @Override
   public void invoke(Object listener) {
      ((ja.i1_2.d_2)listener).onSeekProcessed();
   }

   @Override
   public void onSuccess(Object result) {
      // The result is cast to Void, so it can only be null.
      Splash.onTopicSubscribed((Void)result);
   }
}
