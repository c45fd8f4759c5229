package com.app.EdugorillaTest1.Helpers;

/**
 * Holds the listener that the SMS retriever's screens implement (nothing else of it is used in
 * these files).
 */
public class Common {
    /** Receives the one-time code read from an SMS. */
    public interface OTPListener {
        void onOTPReceived(String otp);
    }
}
