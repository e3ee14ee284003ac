// Stand-in for Crashlytics' background initialisation task (settings fetch, report sending), which has nothing to
// fetch or send here.
package a9;

import java.util.concurrent.Callable;

public final class u_2 implements Callable<Void> {
    public final w_2 controller;
    public final h9.e_2 settings;

    public u_2(w_2 controller, h9.e_2 settings) {
        this.controller = controller;
        this.settings = settings;
    }

    @Override
    public Void call() {
        return null;
    }
}
