package com.ym.privacy;

/**
 * Outcome of the privacy check: enter once the policy is agreed, close when it is declined.
 */
public interface IEnterCallback {

    /**
     * Called after the agreement is saved, or at once when it was saved before.
     */
    void enter();

    /**
     * Called on decline; nothing is saved, so the next check asks again.
     */
    void close();
}
