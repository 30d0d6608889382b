package com.fenridor.a.k.a;

/**
 * Progress listener of a ProgressRequestBody.
 */
public interface h<T> {

    /**
     * Called on the main thread, and only while no callback is set on the body.
     */
    void a(com.fenridor.a.j.g progress);
}
