package com.fenridor.a.k.a;

final class ProgressForwarder implements com.fenridor.a.j.h {

    private f owner;

    ProgressForwarder(f owner) {
        this.owner = owner;
    }

    @Override
    public final void a(final com.fenridor.a.j.g progress) {
        // progress is only posted when no callback is set
        if (owner.a.callback != null) {
            return;
        }
        owner.a.dispatch(progress);
    }
}
