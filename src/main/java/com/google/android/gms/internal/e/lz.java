/*
 * ly calls each value-returning method here from its worker thread through answer, so the caller
 * waits and the read comes after every earlier queued call. performAction may also be sent without
 * waiting, and its result is then dropped.
 */
package com.google.android.gms.internal.e;

import android.os.Bundle;

import com.google.android.gms.b.a;

import java.util.List;
import java.util.Map;

/**
 * The measurement service's contract: the calls that ly makes on r. A conditional user property
 * is a Bundle with at least "name" and "origin".
 */
public interface lz {

    void logEvent(String origin, String name, Bundle params, boolean z, boolean z2, long timestamp);

    void setUserProperty(String origin, String name, Object value);

    Map<String, Object> getUserProperties(String origin, String prefix, boolean includeInternal);

    void setConditionalUserProperty(Bundle property);

    List<Bundle> getConditionalUserProperties(String origin, String prefix);

    void clearConditionalUserProperty(String name, String eventName, Bundle params);

    int getMaxUserProperties(String origin);

    /**
     * Takes an a rather than an Activity; ly wraps the activity before making this call.
     */
    void setCurrentScreen(a activity, String name, String classOverride);

    String getCurrentScreenName();

    String getCurrentScreenClass();

    void beginAdUnitExposure(String adUnitId);

    void endAdUnitExposure(String adUnitId);

    String getAppInstanceId();

    String getGmpAppId();

    String getAppIdOrigin();

    long generateEventId();

    Bundle performAction(Bundle request);

    void onActivityCreated(a activity, Bundle savedInstanceState, long timestamp);

    void onActivityStarted(a activity, long timestamp);

    void onActivityResumed(a activity, long timestamp);

    void onActivityPaused(a activity, long timestamp);

    void onActivityStopped(a activity, long timestamp);

    void onActivityDestroyed(a activity, long timestamp);
}
