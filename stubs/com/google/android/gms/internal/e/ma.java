/*
 * Keeps every measurement call in memory instead of sending it anywhere: logged events, ad unit
 * exposures, performed actions and activity lifecycle callbacks are appended in order to calls,
 * while user properties and conditional user properties are held in maps keyed by name, where a
 * later put with the same name replaces the earlier value. The current screen, event ids and the
 * app instance id are answered from fields of this object.
 */
package com.google.android.gms.internal.e;

import android.os.Bundle;

import com.google.android.gms.b.a;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the measurement service that Google Play services hands the client: it answers
 * from what it was told. calls records events, activity callbacks, ad unit exposures and actions.
 */
public class ma implements lz {
    public final List<Object[]> calls = new ArrayList<>();
    private final Map<String, Object> userProperties = new LinkedHashMap<>();
    private final Map<String, Bundle> conditionalUserProperties = new LinkedHashMap<>();
    private final String appInstanceId = UUID.randomUUID().toString();
    private final String gmpAppId;
    private final String appIdOrigin;
    private String screenName;
    private String screenClass;
    private long lastEventId;

    ma(String gmpAppId, String appIdOrigin) {
        this.gmpAppId = gmpAppId;
        this.appIdOrigin = appIdOrigin;
    }

    private void record(Object... call) {
        calls.add(call);
    }

    @Override
    public void logEvent(String origin, String name, Bundle params, boolean z, boolean z2, long timestamp) {
        record("logEvent", origin, name, params, z, z2, timestamp);
    }

    @Override
    public void setUserProperty(String origin, String name, Object value) {
        userProperties.put(name, value);
    }

    /** Names starting with "_" are internal. */
    @Override
    public Map<String, Object> getUserProperties(String origin, String prefix, boolean includeInternal) {
        Map<String, Object> found = new LinkedHashMap<>();
        for (Map.Entry<String, Object> property : userProperties.entrySet()) {
            String name = property.getKey();
            if ((prefix == null || name.startsWith(prefix)) && (includeInternal || !name.startsWith("_"))) {
                found.put(name, property.getValue());
            }
        }
        return found;
    }

    @Override
    public void setConditionalUserProperty(Bundle property) {
        conditionalUserProperties.put(property.getString("name"), property);
    }

    @Override
    public List<Bundle> getConditionalUserProperties(String origin, String prefix) {
        List<Bundle> found = new ArrayList<>();
        for (Bundle property : conditionalUserProperties.values()) {
            if ((origin == null || origin.equals(property.getString("origin")))
                    && (prefix == null || property.getString("name").startsWith(prefix))) {
                found.add(property);
            }
        }
        return found;
    }

    @Override
    public void clearConditionalUserProperty(String name, String eventName, Bundle params) {
        conditionalUserProperties.remove(name);
    }

    @Override
    public int getMaxUserProperties(String origin) {
        return 25;
    }

    /** Without a class override the screen's class is the activity's. */
    @Override
    public void setCurrentScreen(a activity, String name, String classOverride) {
        screenName = name;
        screenClass = classOverride != null ? classOverride : activity.object.getClass().getName();
    }

    @Override
    public String getCurrentScreenName() {
        return screenName;
    }

    @Override
    public String getCurrentScreenClass() {
        return screenClass;
    }

    @Override
    public void beginAdUnitExposure(String adUnitId) {
        record("beginAdUnitExposure", adUnitId);
    }

    @Override
    public void endAdUnitExposure(String adUnitId) {
        record("endAdUnitExposure", adUnitId);
    }

    @Override
    public String getAppInstanceId() {
        return appInstanceId;
    }

    @Override
    public String getGmpAppId() {
        return gmpAppId;
    }

    @Override
    public String getAppIdOrigin() {
        return appIdOrigin;
    }

    @Override
    public long generateEventId() {
        return ++lastEventId;
    }

    /** The response is the request's contents. */
    @Override
    public Bundle performAction(Bundle request) {
        record("performAction", request);
        return new Bundle(request);
    }

    @Override
    public void onActivityCreated(a activity, Bundle savedInstanceState, long timestamp) {
        record("onActivityCreated", activity.object, savedInstanceState, timestamp);
    }

    @Override
    public void onActivityStarted(a activity, long timestamp) {
        record("onActivityStarted", activity.object, timestamp);
    }

    @Override
    public void onActivityResumed(a activity, long timestamp) {
        record("onActivityResumed", activity.object, timestamp);
    }

    @Override
    public void onActivityPaused(a activity, long timestamp) {
        record("onActivityPaused", activity.object, timestamp);
    }

    @Override
    public void onActivityStopped(a activity, long timestamp) {
        record("onActivityStopped", activity.object, timestamp);
    }

    @Override
    public void onActivityDestroyed(a activity, long timestamp) {
        record("onActivityDestroyed", activity.object, timestamp);
    }
}
