package com.fenridor.a.e.a;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie store behind CookieStoreJar: loads the cookies for a url and saves those a response set.
 */
public interface a {

    /**
     * Returns the cookies to send with a request to this url.
     */
    List<Cookie> a(HttpUrl url);

    /**
     * Receives the cookies that a response from this url set.
     */
    void a(HttpUrl url, List<Cookie> cookies);
}
