/*
 * Wraps the sink that an upload body writes to and keeps a running byte count. After each write
 * reaches the delegate, it reports the written-of-total progress through its ProgressForwarder.
 */
package com.fenridor.a.k.a;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 * Sink that counts the bytes written through it and hands each progress to a ProgressForwarder.
 */
final class CountingSink extends ForwardingSink {

    final ProgressRequestBody body;
    private final ProgressForwarder forwarder = new ProgressForwarder(this);
    private long written;
    private final long total;

    CountingSink(ProgressRequestBody body, Sink delegate) {
        super(delegate);
        this.body = body;
        // The total is read once, at construction, so every progress report uses the same total.
        this.total = body.contentLength();
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        super.write(source, byteCount);
        // The count only grows after super.write returns, so a write that throws reports no
        // progress.
        written += byteCount;
        forwarder.a(new com.fenridor.a.j.g(written, total));
    }
}
