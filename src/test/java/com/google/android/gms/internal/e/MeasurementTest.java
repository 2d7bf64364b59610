/*
 * Each test nulls the shared client and builds a new one with a fixed app ID and origin. It keeps
 * that client's service, whose calls list the assertions read as Object arrays: the method name
 * first, then the arguments. Fire-and-forget calls are asserted right after they are made, with no
 * sleeping, because recorded first makes a read that runs behind them on the client's single
 * thread.
 */
package com.google.android.gms.internal.e;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.measurement.a.a;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.*;

/** The measurement client's jobs, through the wrapper a caller gets from a Context. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {
    private a measurement;
    private ma service;

    @Before
    public void start() {
        // Without this, the factory would return the previous test's client, along with its
        // recorded calls.
        ly.j = null; // a new process for each test
        measurement = a.a(RuntimeEnvironment.getApplication(), "1:42:android:app", "manifest", null, null);
        // The ID and origin passed above are the values idsComeFromTheServiceAndEachEventIdIsNew
        // expects back.
        service = (ma) ly.j.r;
    }

    /** The call recorded that many from the end, once every queued call has run. */
    private Object[] recorded(int fromEnd) {
        measurement.e();
        // fromEnd 1 is the last call and 2 the one before it; a value past the list's size throws
        // IndexOutOfBoundsException.
        return service.calls.get(service.calls.size() - fromEnd);
    }

    private static Bundle bundle(String key, String value, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        bundle.putString(key2, value2);
        return bundle;
    }

    @Test
    public void bothFactoriesGiveTheOneSharedWrapper() {
        assertSame(measurement, a.a(RuntimeEnvironment.getApplication()));
        // A different app ID on a later call still yields the first instance.
        assertSame(measurement, a.a(RuntimeEnvironment.getApplication(), "other", null, null, null));
    }

    @Test
    public void logEventReachesTheServiceStampedWithTheTimeOfTheCall() {
        Bundle params = new Bundle();
        long time = System.currentTimeMillis();
        measurement.a("app", "purchase", params);
        Object[] call = recorded(1);
        // Only the first six elements are compared; the seventh, the timestamp, must lie within
        // 1000 ms of the time read before the call.
        assertArrayEquals(new Object[] {"logEvent", "app", "purchase", params, true, true}, Arrays.copyOf(call, 6));
        assertEquals(time, (long) call[6], 1000);
    }

    @Test
    public void userPropertiesAreReadBackByPrefixAndInternalOnesOnlyWhenAsked() {
        measurement.a("app", "fav_colour", "red");
        measurement.a("app", "level", 3);
        measurement.a("app", "_internal", 1);
        // A null prefix matches all names; the underscore-named property is expected only in the
        // read with the third argument true, which gives a size of 3.
        assertEquals(Map.of("fav_colour", "red"), measurement.a(null, "fav", false));
        assertEquals(Map.of("fav_colour", "red", "level", 3), measurement.a(null, null, false));
        assertEquals(3, measurement.a(null, null, true).size());
    }

    @Test
    public void conditionalUserPropertiesAreReadByOriginAndPrefixAndCleared() {
        measurement.a(bundle("name", "vip", "origin", "app"));
        measurement.a(bundle("name", "vip_plus", "origin", "other"));
        measurement.a(bundle("name", "beta", "origin", "app"));
        // Of the three properties, only vip has both origin app and prefix vip; vip_plus has the
        // prefix but origin other.
        assertEquals("vip", measurement.a("app", "vip").get(0).getString("name"));
        assertEquals(1, measurement.a("app", "vip").size());
        // Once vip is cleared, the unfiltered read is expected to begin with vip_plus.
        measurement.b("vip", null, null);
        assertEquals("vip_plus", measurement.a(null, null).get(0).getString("name"));
        assertEquals(25, measurement.c("app"));
    }

    @Test
    public void currentScreenIsReadBackWithTheActivityClassUnlessOverridden() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        measurement.a(activity, "Home", null);
        // With a null class override, the expected class is the activity's own class name; the
        // later non-null override replaces it.
        assertEquals("Home", measurement.d());
        assertEquals(Activity.class.getName(), measurement.c());
        measurement.a(activity, "Cart", "CartScreen");
        assertEquals("CartScreen", measurement.c());
    }

    @Test
    public void adUnitExposureBeginsAndEnds() {
        measurement.a("unit-1");
        measurement.b("unit-1");
        // The two calls come out in the order they were made, with end last.
        assertArrayEquals(new Object[] {"endAdUnitExposure", "unit-1"}, recorded(1));
        assertArrayEquals(new Object[] {"beginAdUnitExposure", "unit-1"}, recorded(2));
    }

    @Test
    public void idsComeFromTheServiceAndEachEventIdIsNew() {
        assertEquals(36, measurement.a().length());
        assertEquals("1:42:android:app", measurement.b());
        assertEquals("manifest", measurement.f());
        // Two reads in a row must differ, so each event ID must be freshly generated.
        assertNotEquals(measurement.e(), measurement.e());
    }

    @Test
    public void actionsAnswerWithTheServiceResponseOrAreSentWithoutWaiting() {
        Bundle request = bundle("action", "flush", "to", "server");
        // The waiting form returns a response that is expected to carry the request's "to" value;
        // the form that does not wait is checked only through its recorded call.
        assertEquals("server", measurement.b(request).getString("to"));
        measurement.c(request);
        assertArrayEquals(new Object[] {"performAction", request}, recorded(1));
    }

    @Test
    public void activityCallbacksReachTheServiceWithTheWrappedActivity() {
        // setup() runs create, start and resume, and the chain then pauses, stops and destroys,
        // which gives all six forwarded callbacks.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().pause().stop().destroy().get();
        measurement.e();
        List<Object> names = new ArrayList<>();
        for (Object[] call : service.calls) {
            // An identity match on element 1 keeps only this activity's calls.
            if (call[1] == activity) {
                names.add(call[0]);
            }
        }
        assertEquals(Arrays.asList("onActivityCreated", "onActivityStarted", "onActivityResumed",
                "onActivityPaused", "onActivityStopped", "onActivityDestroyed"), names);
    }
}
