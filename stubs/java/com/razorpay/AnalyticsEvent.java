// Stand-in for the checkout SDK's analytics event names (com.razorpay, not served here): the one
// event its SMS retriever receiver tracks.
package com.razorpay;

public enum AnalyticsEvent {
    AUTO_READ_OTP_SMS_RETRIEVER_API_TIMEOUT
}
