/*
 * Lets OkHttp keep its cookies in the `a` instance given at construction. Each request's cookies
 * come from `a.a(url)`, and each response's cookies go to `a.a(url, cookies)`. Both calls are
 * synchronized on this jar.
 */
package com.fenridor.a.e;

import com.fenridor.a.e.a.a;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class CookieStoreJar implements CookieJar {

    private a cookieStore;

    public CookieStoreJar(a cookieStore) {
        // The store is required up front, so later calls never need a null check.
        if (cookieStore == null) throw new IllegalArgumentException("cookieStore can not be null!");
        this.cookieStore = cookieStore;
    }

    public a getCookieStore() {
        return cookieStore;
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        return cookieStore.a(url);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookieStore.a(url, cookies);
    }
}
