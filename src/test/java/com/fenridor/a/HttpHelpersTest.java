/*
 * Robolectric tests of the OkHttp helpers against a MockWebServer. They cover a cookie jar that
 * delegates to a store interface, and a progress-reporting request body whose progress goes either
 * to its listener on the main looper or to a callback when one is set.
 */
package com.fenridor.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenridor.a.e.CookieStoreJar;
import com.fenridor.a.j.g;
import com.fenridor.a.k.a.ProgressRequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class HttpHelpersTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void cookieStoreJarSavesAndLoadsThroughItsStore() throws Exception {
        List<Cookie> store = new ArrayList<>();
        // This store ignores the url and returns every saved cookie, so whatever the first
        // response set is sent with the second request.
        OkHttpClient client = new OkHttpClient.Builder().cookieJar(new CookieStoreJar(new com.fenridor.a.e.a.a() {
            @Override
            public List<Cookie> a(HttpUrl url) {
                return store;
            }

            @Override
            public void a(HttpUrl url, List<Cookie> cookies) {
                store.addAll(cookies);
            }
        })).build();
        // The /login response sets session=abc, and the later call to /next must carry it back.
        server.enqueue(new MockResponse().addHeader("Set-Cookie", "session=abc; Path=/"));
        server.enqueue(new MockResponse());
        client.newCall(new Request.Builder().url(server.url("/login")).build()).execute().close();
        client.newCall(new Request.Builder().url(server.url("/next")).build()).execute().close();

        assertEquals("abc", store.get(0).value());
        // This takes the /login request, which had no cookie yet, so the next take is the /next
        // request.
        server.takeRequest();
        assertEquals("session=abc", server.takeRequest().getHeader("Cookie"));
        // A jar without a store is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new CookieStoreJar(null));
    }

    /**
     * Posts the body once and checks that the server got its whole text. "hello upload" is 12
     * bytes, the final progress the tests expect.
     */
    private void post(ProgressRequestBody<String> body) throws Exception {
        server.enqueue(new MockResponse());
        new OkHttpClient().newCall(new Request.Builder().url(server.url("/upload")).post(body).build()).execute().close();
        assertEquals("hello upload", server.takeRequest().getBody().readUtf8());
    }

    /** Progress reaches the listener on the main thread, or the callback when one is set. */
    @Test
    public void progressGoesToListenerOnMainThreadOrToCallback() throws Exception {
        List<g> heard = new ArrayList<>();
        List<Looper> loopers = new ArrayList<>();
        ProgressRequestBody<String> body = new ProgressRequestBody<>(
                RequestBody.create("hello upload", MediaType.get("text/plain")), progress -> {
                    heard.add(progress);
                    loopers.add(Looper.myLooper());
                });
        post(body);
        // The progress reports were posted to the main looper and wait in its queue until it is
        // idled, so nothing has arrived yet.
        assertTrue(heard.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The last report reads 12 written of 12 total, matching the body length.
        assertEquals(12, heard.get(heard.size() - 1).a);
        assertEquals(12, heard.get(heard.size() - 1).b);
        assertEquals(Looper.getMainLooper(), loopers.get(0));

        heard.clear();
        List<g> called = new ArrayList<>();
        // With a callback set, progress reaches it during the post without idling, and the
        // listener gets nothing even after the looper runs.
        body.setCallback(called::add);
        post(body);
        assertEquals(12, called.get(called.size() - 1).a);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(heard.isEmpty());
    }
}
