package com.fenridor.a.j;

/**
 * Upload progress: bytes written so far (a) of the total length (b).
 */
public final class g {

    public final long a;
    /**
     * Taken from the body's contentLength, which OkHttp gives as -1 when unknown.
     */
    public final long b;

    public g(long written, long total) {
        this.a = written;
        this.b = total;
    }
}
