/*
 * Keeps one client per process, built by the first call to the synchronized factory. Its
 * constructor creates the service r from the app ID and origin, and registers b for activity
 * lifecycle events. Methods without a result pass their work to queue, which runs it on the
 * executor k and logs any RemoteException. Methods with a result go through answer, which blocks
 * the caller until k has run the call. Because k has one thread, a read through answer runs after
 * every call queued before it, so it sees their effects.
 */
package com.google.android.gms.internal.e;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The measurement client. Calls on the service r run in order on one background thread; a getter
 * waits for its answer.
 */
public class ly {

    /**
     * Set only by the synchronized factory; MeasurementTest sets it back to null so that its next
     * factory call builds a new client.
     */
    static ly j;

    /**
     * A single worker thread runs tasks one at a time in submission order; both queue and answer
     * submit here.
     */
    private final ExecutorService k = Executors.newSingleThreadExecutor();
    private final com.google.android.gms.measurement.a.a l = new com.google.android.gms.measurement.a.a(this);

    /** The service, handed in by Google Play services; here the stand-in in stubs/. */
    final lz r;

    /**
     * The cast needs the application context to be an Application, or it throws
     * ClassCastException.
     */
    private ly(Context context, String gmpAppId, String appIdOrigin) {
        r = new ma(gmpAppId, appIdOrigin);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new b(this));
    }

    public static ly a(Context context) {
        return a(context, null, null, null, null);
    }

    /** The shared instance, made by the first call. */
    public static synchronized ly a(Context context, String gmpAppId, String appIdOrigin, String str3, Bundle bundle) {
        // Arguments of later calls are ignored: a second call with gmpAppId "other" still returns
        // the client built with the first ID.
        if (j == null) {
            j = new ly(context, gmpAppId, appIdOrigin);
        }
        return j;
    }

    public com.google.android.gms.measurement.a.a a() {
        return l;
    }

    public void a(String origin, String name, Bundle params) {
        queue(new s(this, null, origin, name, params, true, true));
    }

    public void a(String origin, String name, Object value) {
        queue(() -> r.setUserProperty(origin, name, value));
    }

    public Map<String, Object> a(String origin, String prefix, boolean includeInternal) {
        return answer(() -> r.getUserProperties(origin, prefix, includeInternal));
    }

    public void a(Bundle property) {
        queue(() -> r.setConditionalUserProperty(property));
    }

    public List<Bundle> a(String origin, String prefix) {
        return answer(() -> r.getConditionalUserProperties(origin, prefix));
    }

    public void b(String name, String eventName, Bundle params) {
        queue(() -> r.clearConditionalUserProperty(name, eventName, params));
    }

    public int c(String origin) {
        return answer(() -> r.getMaxUserProperties(origin));
    }

    public void a(Activity activity, String name, String classOverride) {
        // The activity is wrapped inside the lambda, so on the worker thread rather than at the
        // call.
        queue(() -> r.setCurrentScreen(com.google.android.gms.b.b.a(activity), name, classOverride));
    }

    public String b() {
        return answer(r::getCurrentScreenName);
    }

    public String c() {
        return answer(r::getCurrentScreenClass);
    }

    public void a(String adUnitId) {
        queue(() -> r.beginAdUnitExposure(adUnitId));
    }

    public void b(String adUnitId) {
        queue(() -> r.endAdUnitExposure(adUnitId));
    }

    public String e() {
        return answer(r::getAppInstanceId);
    }

    public String f() {
        return answer(r::getGmpAppId);
    }

    public String g() {
        return answer(r::getAppIdOrigin);
    }

    public long d() {
        return answer(r::generateEventId);
    }

    /** With z, waits for the service's response; without, sends and gives null. */
    public Bundle a(Bundle request, boolean z) {
        if (z) {
            return answer(() -> r.performAction(request));
        }
        // The same call on the same thread as the waiting form; only the response is dropped.
        queue(() -> r.performAction(request));
        return null;
    }

    private void queue(a unit) {
        // The method reference runs the unit's a; the unit's timestamps were fixed when it was
        // constructed, so they mark the call, not the moment it runs.
        queue(unit::a);
    }

    private void queue(c call) {
        // execute, not submit: a RuntimeException from the call is not caught here and goes to the
        // worker's uncaught-exception handler, while a RemoteException is logged and dropped.
        k.execute(() -> {
            try {
                call.a();
            } catch (RemoteException e) {
                Log.w("ly", e);
            }
        });
    }

    private <T> T answer(Callable<T> call) {
        try {
            // get() waits until this task, and so everything queued ahead of it, has run; a call
            // from inside a queued task would wait on the one thread forever.
            return k.submit(call).get();
        } catch (InterruptedException | ExecutionException e) {
            // Interruption and any exception thrown by the call, RemoteException included, surface
            // as an unchecked IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Like Runnable, but allowed to throw RemoteException, which queue catches.
     */
    private interface c {
        void a() throws RemoteException;
    }

    /** A unit of work, with the wall-clock and elapsed time of its making. */
    abstract class a {
        /**
         * Initialisers run on the caller's thread when the unit is made, before it waits in the
         * queue.
         */
        final long timestamp = System.currentTimeMillis();
        final long elapsedRealtime = SystemClock.elapsedRealtime();

        abstract void a() throws RemoteException;
    }

    /** Hands the application's activity callbacks to the service through u to z. */
    static final class b implements Application.ActivityLifecycleCallbacks {
        final ly client;

        b(ly client) {
            this.client = client;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            client.queue(new u(this, activity, savedInstanceState));
        }

        @Override
        public void onActivityStarted(Activity activity) {
            client.queue(new w(this, activity));
        }

        @Override
        public void onActivityResumed(Activity activity) {
            client.queue(new v(this, activity));
        }

        @Override
        public void onActivityPaused(Activity activity) {
            client.queue(new y(this, activity));
        }

        @Override
        public void onActivityStopped(Activity activity) {
            client.queue(new x(this, activity));
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            client.queue(new z(this, activity));
        }
    }
}
