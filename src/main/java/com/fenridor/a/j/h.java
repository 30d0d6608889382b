package com.fenridor.a.j;

/**
 * Receives each progress step of a write.
 */
public interface h {

    /**
     * Takes one step; a is a running count, not that write alone.
     */
    void a(g progress);
}
