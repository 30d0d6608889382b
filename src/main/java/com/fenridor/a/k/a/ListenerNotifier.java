package com.fenridor.a.k.a;

/**
 * Hands one progress to the body's listener; posted to the main thread by dispatch.
 */
final class ListenerNotifier implements Runnable {

    private final ProgressRequestBody<?> body;
    /**
     * Each runnable holds its own step, so a later write cannot change what this one reports.
     */
    private final com.fenridor.a.j.g progress;

    ListenerNotifier(ProgressRequestBody<?> body, com.fenridor.a.j.g progress) {
        this.body = body;
        this.progress = progress;
    }

    @Override
    public void run() {
        // Runs on whatever thread runs this runnable, which is the main thread when it is posted
        // there.
        body.listener.a(progress);
    }
}
