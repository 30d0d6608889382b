/*
 * Wraps another RequestBody so that progress can be reported while the body is written. Content
 * type and length are taken from the wrapped body. `writeTo` sends the wrapped body's bytes
 * through a CountingSink built with this object. Progress from that sink goes either to
 * `callback`, when `setCallback` has set one, or through `dispatch`, which posts a
 * ListenerNotifier carrying this body and the progress.
 */
package com.fenridor.a.k.a;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;

/**
 * @describe 作用描述: RequestBody代理, 数据写入, 可回调进度
 */
public final class ProgressRequestBody<T> extends RequestBody {

    private RequestBody body;
    h<T> listener;
    h callback;

    public ProgressRequestBody(RequestBody body, h<T> listener) {
        this.body = body;
        this.listener = listener;
    }

    /**
     * Progress is posted through com.fenridor.a.l.b instead of being delivered on the thread that is
     * writing.
     */
    void dispatch(final com.fenridor.a.j.g progress) {
        com.fenridor.a.l.b.a(new ListenerNotifier(this, progress));
    }

    public final void setCallback(h callback) {
        this.callback = callback;
    }

    @Override
    public final long contentLength() {
        try {
            return body.contentLength();
        } catch (IOException e) {
            // A length that cannot be read is logged and reported as -1, which OkHttp treats as
            // unknown length.
            com.fenridor.a.l.d.a(e);
        }
        return -1;
    }

    @Override
    public final MediaType contentType() {
        return body.contentType();
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(this, sink));
        body.writeTo(bufferedSink);
        // Without this flush, bytes still held in the Okio buffer would not reach the CountingSink
        // or the real sink.
        bufferedSink.flush();
    }
}
