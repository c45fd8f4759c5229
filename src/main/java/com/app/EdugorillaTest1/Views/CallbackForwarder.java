/*
 * Holds a target and an argument and hands both to static handlers, together with the callback's
 * own data. A JSON response goes to IntroActivity with a String argument, and a task success goes
 * to AllExamsPopularExamsForNewDesign with a df.b_2 argument.
 */
package com.app.EdugorillaTest1.Views;

import mf.b_2;

import org.json.JSONObject;

public final class CallbackForwarder implements m8.d0_2.d_2, b_2 {
   public final Object target;
   public final Object argument;

   public CallbackForwarder(Object target, Object argument) {
      this.target = target;
      this.argument = argument;
   }

   @Override
   public void a(JSONObject object, m8.i0 response) {
      IntroActivity.onJsonResponse((IntroActivity) this.target, (String)this.argument, object, response);
   }

   @Override
   public void onSuccess(Object result) {
      AllExamsPopularExamsForNewDesign.onTaskSuccess((AllExamsPopularExamsForNewDesign)this.target, (df.b_2)this.argument, (df.a_2)result);
   }
}
