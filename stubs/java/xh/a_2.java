/*
 * Stand-in for the engagement SDK's analytics helper (shrunk name xh.a_2): a = getInstance,
 * k = trackEvent, j = setUserAttribute, and the user fields d email, e first name, f full name,
 * g last name, h mobile, i unique id. It records what it is given for tests and sends nothing; an
 * attribute set with j is also kept in the default SDK instance's device cache.
 */
package xh;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.devicecache.AttributeManager;
import model.SdkInstance;
import records.AttributeRecord;
import sdk.SdkInstanceManager;
import sdk.SdkRegistry;
import yh.c_2;

public final class a_2 {

    private static final a_2 INSTANCE = new a_2();

    public final List<String> trackedEvents = new ArrayList<>();
    public final List<c_2> trackedProperties = new ArrayList<>();
    public final Map<String, Object> userAttributes = new LinkedHashMap<>();

    public AttributeManager attributeManager;

    private a_2() {
    }

    public static a_2 a(Context context) {
        SdkInstance sdkInstance = SdkInstanceManager.getDefaultInstance();
        INSTANCE.attributeManager = new AttributeManager(sdkInstance, SdkRegistry.getComponent(context, sdkInstance).cacheStore);
        return INSTANCE;
    }

    public void k(String event, c_2 properties) {
        trackedEvents.add(event);
        trackedProperties.add(properties);
    }

    public void j(String name, Object value) {
        userAttributes.put(name, value);
        attributeManager.addOrUpdateDeviceAttribute(new AttributeRecord(name, String.valueOf(value), System.currentTimeMillis()));
    }

    public void d(String email) {
        userAttributes.put("email", email);
    }

    public void e(String firstName) {
        userAttributes.put("first_name", firstName);
    }

    public void f(String fullName) {
        userAttributes.put("name", fullName);
    }

    public void g(String lastName) {
        userAttributes.put("last_name", lastName);
    }

    public void h(String mobile) {
        userAttributes.put("mobile", mobile);
    }

    public void i(String uniqueId) {
        userAttributes.put("unique_id", uniqueId);
    }
}
