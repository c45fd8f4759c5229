/*
 * Runs one of nine deferred actions chosen by an index that is fixed at construction, together
 * with a receiver and a payload that each branch casts to the types it needs. Indices 0 and 7
 * forward to static handlers. Index 1 delivers responses to callbacks, 2 writes a string to shared
 * preferences, 3 applies a SeekMap to a b0_2 instance, 5 reports a codec error and 6 runs an
 * activity-start routine. Any index outside 0 to 7 reaches w42.a.
 */
package com.app.EdugorillaTest1.Views;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.mm.ZoomBuddy;
import com.belrozo.videobox.view.mm.MMPersonalNoteAlertView;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import jb.b0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import model.SdkInstance;

import qi.h_2;
import qi.i_2;
import qi.k_2;

import sdk.SdkInstanceManager;
import sdk.SdkRegistry;

import us.zoom.proguard.w42;

// Shared Runnable; the index picks which task runs.
public final class ActionRunnable implements Runnable {
   /**
    * Never changes after construction. Each value from 0 to 7 has its own case in run(), and any
    * other value, negative ones included, falls to the default branch.
    */
   public final int index;
   /**
    * Both objects are cast in run() to whatever the selected case expects, so an index paired with
    * the wrong object types fails with ClassCastException only when the runnable executes.
    */
   public final Object receiver;
   public final Object payload;

   public ActionRunnable(Object receiver, Object payload, int index) {
      this.index = index;
      this.receiver = receiver;
      this.payload = payload;
   }

   /**
    * Fixes the index at 2 and stores the key in payload and the value in receiver, the reverse of
    * the argument order, which is how case 2 reads them back.
    */
   public ActionRunnable(String key, String value) {
      this.index = 2;
      this.payload = key;
      this.receiver = value;
   }

   @Override
   public final void run() {
      int index = this.index;
      boolean unset = false;
      int defaultState = 1;
      switch(index) {
      case 0:
         DownLoadVideoViewer.handleResult((DownLoadVideoViewer)this.receiver, (String)this.payload);
         return;
      case 1: {
         ArrayList callbacks = (ArrayList)this.receiver;
         m8.h0_2 requests = (m8.h0_2)this.payload;
         Intrinsics.checkNotNullParameter(callbacks, "$callbacks");
         Intrinsics.checkNotNullParameter(requests, "$requests");
         // Each pair's first element receives its own second element. A null second stops the loop
         // with an exception, so later pairs and the request callbacks below are skipped.
         for (Pair pair : (ArrayList<Pair>)callbacks) {
            m8.d0_2.b_2 callback = (m8.d0_2.b_2)pair.first;
            Object second = pair.second;
            Intrinsics.checkNotNullExpressionValue(second, "pair.second");
            callback.a((m8.i0)second);
         }
         // Request-level callbacks run only after every per-pair callback has finished, and each
         // one receives the whole requests object.
         for (m8.h0_2.a_2 batchCallback : requests.u) {
            batchCallback.a(requests);
         }
         return;
      }
      case 2: {
         String key = (String)this.payload;
         String value = (String)this.receiver;
         n8.w_2 store = n8.w_2.a;
         // When f9.a_2.b reports n8.w_2 as blocked, the write is skipped entirely. Any Throwable
         // from the write goes to f9.a_2.a instead of propagating.
         if (!f9.a_2.b(n8.w_2.class)) {
            try {
               Intrinsics.checkNotNullParameter(key, "$key");
               Intrinsics.checkNotNullParameter(value, "$value");
               // b() runs first while the c flag is false. If b is still null afterwards, the
               // uninitialized-property exception is raised and then caught below.
               if (!n8.w_2.c.get()) {
                  n8.w_2.a.b();
               }
               SharedPreferences sharedPreferences = n8.w_2.b;
               if (sharedPreferences == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                  throw null;
               }
               // apply() queues the write asynchronously instead of blocking the way commit()
               // would.
               sharedPreferences.edit().putString(key, value).apply();
            } catch (Throwable e) {
               f9.a_2.a(e, n8.w_2.class);
            }
         }
         return;
      }
      case 3: {
         b0_2 period = (b0_2)this.receiver;
         SeekMap map = (SeekMap)this.payload;
         // When period.I is set, the given map is replaced by an unseekable one with the
         // TIME_UNSET duration, but Q below still takes the given map's duration.
         period.P = period.I == null ? map : new SeekMap.Unseekable(-9223372036854775807L, 0L);
         period.Q = map.getDurationUs();
         // R is true only when W is -1 and the duration is unset. In that case S becomes 7, and
         // for any other combination S is 1.
         if (period.W == -1L && map.getDurationUs() == -9223372036854775807L) {
            unset = true;
         }
         period.R = unset;
         period.S = unset ? 7 : defaultState;
         ProgressiveMediaSource listener = period.x;
         long duration = period.Q;
         boolean seekable = map.isSeekable();
         boolean flag = period.R;
         // Listeners receive the duration, the given map's seekability and the R flag before x()
         // may run.
         listener.onSourceInfoRefreshed(duration, seekable, flag);
         if (!period.M) {
            period.x();
         }
         return;
      }
      case 4: {
         Objects.requireNonNull((AdsLoader.EventListener)this.receiver);
         throw null;
      }
      case 5: {
         VideoRendererEventListener.EventDispatcher callback = (VideoRendererEventListener.EventDispatcher)this.receiver;
         Exception exception = (Exception)this.payload;
         int staticValue = Util.SDK_INT;
         callback.videoCodecError(exception);
         return;
      }
      case 6: {
         ci.g_2 sdk = (ci.g_2)this.receiver;
         Context context = (Context)this.payload;
         Intrinsics.checkNotNullParameter(sdk, "this$0");
         Intrinsics.checkNotNullParameter(context, "$context");
         qi.e_2 handler = sdk.h;
         Objects.requireNonNull(handler);
         // Any Exception thrown in this routine is logged at level 1 with the k_2 message and does
         // not reach the caller of run().
         try {
            Logger.log$default(handler.a.logger, 0, null, new h_2(handler), 3);
            handler.d(context);
            Logger logger;
            Function0<String> message;
            // When qj.b_2.h returns false for the context and instance, only the i_2 message is
            // logged and nothing else runs.
            if (!qj.b_2.h(context, handler.a)) {
               logger = handler.a.logger;
               message = new i_2(handler);
            } else {
               SdkRegistry manager = SdkRegistry.INSTANCE;
               SdkRegistry.getController(handler.a).d(context);
               SdkInstance instance = handler.a;
               // The start event, the repository steps and the flag reset run only when the
               // account is enabled. Otherwise the qi.j_2 message is logged.
               if (instance.remoteConfig.appEnabled) {
                  yh.c_2 properties = new yh.c_2();
                  String appId = handler.a.instanceMeta.instanceId;
                  Intrinsics.checkNotNullParameter(appId, "appId");
                  SdkInstanceManager registry = SdkInstanceManager.INSTANCE;
                  // The start event goes to the controller of the instance registered under this
                  // instanceId and is skipped when none is registered. The steps after it run
                  // either way.
                  SdkInstance registeredInstance = SdkInstanceManager.instances.get(appId);
                  if (registeredInstance != null) {
                     SdkRegistry.getController(registeredInstance).e(context, "EVENT_ACTION_ACTIVITY_START", properties);
                  }
                  handler.a(context);
                  gj.b_2 repository = SdkRegistry.getRepository(context, handler.a);
                  repository.b.B();
                  handler.c(context);
                  // logConfig is replaced with ai.h_2(5, true) only when c0() returns true.
                  if (repository.c0()) {
                     handler.a.logConfig = new ai.h_2(5, true);
                  }
                  gj.b_2 latestRepository = SdkRegistry.getRepository(context, handler.a);
                  // Reset the flag once more than an hour has passed.
                  if (latestRepository.v() + TimeUnit.SECONDS.toMillis(60 * 60L) < System.currentTimeMillis()) {
                     latestRepository.b.g(false);
                  }
                  // Returning here skips the log call after the if/else, which only the two paths
                  // that do not run the full routine reach.
                  return;
               }
               logger = instance.logger;
               message = new qi.j_2(handler);
            }
            Logger.log$default(logger, 0, null, message, 3);
         } catch (Exception e) {
            handler.a.logger.log(1, e, new k_2(handler));
         }
         return;
      }
      case 7:
         MMPersonalNoteAlertView.a((MMPersonalNoteAlertView)this.receiver, (ZoomBuddy)this.payload);
         return;
      default:
         // Reached for every index other than 0 through 7.
         w42.a((w42)this.receiver, (IMProtos.ReminderInfo)this.payload);
         return;
      }
   }
}
