/*
 * Wraps one ly client in a thin public class. Each instance method forwards to the held client and
 * returns that result unchanged, so all of the behavior lives in ly. Instances come either from
 * the constructor or from the static factories, which get a client from ly.a and return whatever
 * wrapper that client's a() supplies.
 */
package com.google.android.gms.measurement.a;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.e.ly;

import java.util.List;
import java.util.Map;

public class a {
    private final ly a;

    public a(ly client) {
        this.a = client;
    }

    /**
     * Both factories return the wrapper produced by the client's a(); they never call this class's
     * constructor themselves.
     */
    public static a a(Context context) {
        return ly.a(context).a();
    }

    public static a a(Context context, String str, String str2, String str3, Bundle bundle) {
        return ly.a(context, str, str2, str3, bundle).a();
    }

    /**
     * The no-argument getters do not match the client's method names: a() calls e(), b() calls
     * f(), d() calls b() and f() calls g(). Only c() calls the method of the same name.
     */
    public String a() {
        return this.a.e();
    }

    public List<Bundle> a(String str, String str2) {
        return this.a.a(str, str2);
    }

    public Map<String, Object> a(String str, String str2, boolean z) {
        return this.a.a(str, str2, z);
    }

    public void a(Activity activity, String str, String str2) {
        this.a.a(activity, str, str2);
    }

    public void a(Bundle bundle) {
        this.a.a(bundle);
    }

    public void a(String str) {
        this.a.a(str);
    }

    public void a(String str, String str2, Bundle bundle) {
        this.a.a(str, str2, bundle);
    }

    public void a(String str, String str2, Object obj) {
        this.a.a(str, str2, obj);
    }

    /**
     * b(Bundle) and c(Bundle) both reach ly.a(Bundle, boolean) and differ only in the flag and the
     * return value. b passes true and returns the result, while c passes false and drops it.
     */
    public Bundle b(Bundle bundle) {
        return this.a.a(bundle, true);
    }

    public String b() {
        return this.a.f();
    }

    public void b(String str) {
        this.a.b(str);
    }

    public void b(String str, String str2, Bundle bundle) {
        this.a.b(str, str2, bundle);
    }

    public int c(String str) {
        return this.a.c(str);
    }

    public String c() {
        return this.a.c();
    }

    public void c(Bundle bundle) {
        this.a.a(bundle, false);
    }

    public String d() {
        return this.a.b();
    }

    public long e() {
        return this.a.d();
    }

    public String f() {
        return this.a.g();
    }
}
