/*
 * Wraps one activity and acts as both a language-list item listener and an OTP listener, with each
 * callback forwarding to a static handler.
 */
package com.app.EdugorillaTest1.Views;

import androidx.appcompat.app.AppCompatActivity;
import com.app.EdugorillaTest1.Adapter.LanguageAdapter;
import com.app.EdugorillaTest1.Helpers.Common;
import com.app.EdugorillaTest1.Modals.LanguageModal;

public final class ItemClickForwarder implements LanguageAdapter.OnItemClickListener, Common.OTPListener {
   public final Object target;

   /**
    * The activity is stored untyped. onItemClick needs a LanguageActivity and onOTPReceived a
    * PhoneVerificationActivity, so only the callback matching the wrapped activity runs without
    * ClassCastException.
    */
   public ItemClickForwarder(AppCompatActivity activity) {
      this.target = activity;
   }

   @Override
   public void onItemClick(LanguageModal modal) {
      LanguageActivity.onLanguageClicked((LanguageActivity)this.target, modal);
   }

   @Override
   public void onOTPReceived(String otp) {
      PhoneVerificationActivity.onOtpReceived((PhoneVerificationActivity)this.target, otp);
   }
}
