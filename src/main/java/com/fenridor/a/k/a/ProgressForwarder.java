package com.fenridor.a.k.a;

final class ProgressForwarder implements com.fenridor.a.j.h {

    private CountingSink owner;

    ProgressForwarder(CountingSink owner) {
        this.owner = owner;
    }

    @Override
    public final void a(final com.fenridor.a.j.g progress) {
        // A set callback gets the progress on the writing thread; otherwise it is posted.
        if (owner.body.callback != null) {
            owner.body.callback.a(progress);
            return;
        }
        owner.body.dispatch(progress);
    }
}
