// Stand-in for the engagement SDK's Firebase messaging service: each message that Firebase Cloud
// Messaging delivers goes to the push listener with its data.
package com.moengage.pushbase.push;

import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import handler.PushModule;

import java.util.Map;

public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Bundle payload = new Bundle();
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            payload.putString(entry.getKey(), entry.getValue());
        }
        PushModule.getListener().onMessageReceived(getApplicationContext(), payload);
    }
}
