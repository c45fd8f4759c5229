package com.app.EdugorillaTest1.Views;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Pair;

import ci.s_2;
import ci.x_2;

import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.mm.ZoomBuddy;
import com.belrozo.videobox.view.mm.MMPersonalNoteAlertView;

import java.util.ArrayList;
import java.util.Objects;

import jb.b0_2;
import jb.c0_2;

import kb.b_2;

import qi.h_2;
import qi.i_2;
import qi.k_2;

import ui.o_2;

import us.zoom.proguard.w42;

import w6.m_2;

import yb.e0_2;

import zb.q_2;

// Shared Runnable; the index picks which task runs.
public final class ActionRunnable implements Runnable {
   public final int index;
   public final Object receiver;
   public final Object payload;

   /**
    * The receiver and payload types must match what the chosen index casts them to in run().
    */
   public ActionRunnable(Object receiver, Object payload, int index) {
      this.index = index;
      this.receiver = receiver;
      this.payload = payload;
   }

   /**
    * This always runs case 2. The key goes into payload and the value into receiver, the reverse
    * of the parameter order, and case 2 reads them back the same way.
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
         m_2.h(callbacks, "$callbacks");
         m_2.h(requests, "$requests");
         // Every per-request callback gets its own response before any batch callback sees the
         // whole batch.
         for (Pair pair : (ArrayList<Pair>)callbacks) {
            m8.d0_2.b_2 callback = (m8.d0_2.b_2)pair.first;
            Object second = pair.second;
            m_2.f(second, "pair.second");
            callback.a((m8.i0)second);
         }
         for (m8.h0_2.a_2 batchCallback : requests.u) {
            batchCallback.a(requests);
         }
         return;
      }
      case 2: {
         String key = (String)this.payload;
         String value = (String)this.receiver;
         n8.w_2 store = n8.w_2.a;
         if (!f9.a_2.b(n8.w_2.class)) {
            try {
               m_2.h(key, "$key");
               m_2.h(value, "$value");
               // When n8.w_2.c is false, b() runs first, before the preferences are read.
               if (!n8.w_2.c.get()) {
                  n8.w_2.a.b();
               }
               SharedPreferences sharedPreferences = n8.w_2.b;
               // If the preferences are still null, nothing is written. The thrown exception ends
               // in the catch below.
               if (sharedPreferences == null) {
                  m_2.q("sharedPreferences");
                  throw null;
               }
               // apply() commits the write in the background, so the value may not be on disk yet
               // when run() returns.
               sharedPreferences.edit().putString(key, value).apply();
            } catch (Throwable e) {
               f9.a_2.a(e, n8.w_2.class);
            }
         }
         return;
      }
      case 3: {
         b0_2 period = (b0_2)this.receiver;
         oa.u_2 map = (oa.u_2)this.payload;
         // The map is kept only when period.I is null. Otherwise it is replaced by one built from
         // (Long.MIN_VALUE + 1, 0).
         period.P = period.I == null ? map : new oa.u_2.b_2(-9223372036854775807L, 0L);
         period.Q = map.i();
         // The unset state needs both W == -1 and a map value of Long.MIN_VALUE + 1. In that case
         // S becomes 7; otherwise S becomes 1.
         if (period.W == -1L && map.i() == -9223372036854775807L) {
            unset = true;
         }
         period.R = unset;
         period.S = unset ? 7 : defaultState;
         b0_2.b_2 listener = period.x;
         long duration = period.Q;
         boolean seekable = map.d();
         boolean flag = period.R;
         ((c0_2)listener).v(duration, seekable, flag);
         // x() runs only while M is false.
         if (!period.M) {
            period.x();
         }
         return;
      }
      case 4: {
         Objects.requireNonNull((b_2.a_2)this.receiver);
         throw null;
      }
      case 5: {
         q_2.a_2 callback = (q_2.a_2)this.receiver;
         Exception exception = (Exception)this.payload;
         q_2 task = callback.b;
         int staticValue = e0_2.a;
         task.o(exception);
         return;
      }
      case 6: {
         ci.g_2 sdk = (ci.g_2)this.receiver;
         Context context = (Context)this.payload;
         m_2.h(sdk, "this$0");
         m_2.h(context, "$context");
         qi.e_2 handler = sdk.h;
         Objects.requireNonNull(handler);
         try {
            ti.f_2.b(handler.a.d, 0, null, new h_2(handler), 3);
            handler.d(context);
            ti.f_2 logger;
            zn.a_2<String> message;
            // When this check fails, only the i_2 message is logged and nothing below runs.
            if (!qj.b_2.h(context, handler.a)) {
               logger = handler.a.d;
               message = new i_2(handler);
            } else {
               s_2 manager = s_2.a;
               s_2.d(handler.a).d(context);
               o_2 instance = handler.a;
               // The start event, the repository steps and the flag reset run only when c.a is
               // set. Otherwise the qi.j_2 message is logged.
               if (instance.c.a) {
                  yh.c_2 properties = new yh.c_2();
                  String appId = handler.a.a.a;
                  m_2.h(appId, "appId");
                  x_2 registry = x_2.a_5;
                  o_2 registeredInstance = x_2.b(appId);
                  // With no instance registered for the app id, the event is skipped but the steps
                  // after it still run.
                  if (registeredInstance != null) {
                     s_2.d(registeredInstance).e(context, "EVENT_ACTION_ACTIVITY_START", properties);
                  }
                  handler.a(context);
                  gj.b_2 repository = s_2.f(context, handler.a);
                  repository.b.B();
                  handler.c(context);
                  if (repository.c0()) {
                     handler.a.b.e = new ai.h_2(5, true);
                  }
                  gj.b_2 latestRepository = s_2.f(context, handler.a);
                  // Reset the flag once more than an hour has passed.
                  if (latestRepository.v() + a0.h_2.X(60 * 60L) < System.currentTimeMillis()) {
                     latestRepository.b.g(false);
                  }
                  return;
               }
               logger = instance.d;
               message = new qi.j_2(handler);
            }
            ti.f_2.b(logger, 0, null, message, 3);
         } catch (Exception e) {
            handler.a.d.a(1, e, new k_2(handler));
         }
         return;
      }
      case 7:
         MMPersonalNoteAlertView.a((MMPersonalNoteAlertView)this.receiver, (ZoomBuddy)this.payload);
         return;
      default:
         w42.a((w42)this.receiver, (IMProtos.ReminderInfo)this.payload);
         return;
      }
   }
}
