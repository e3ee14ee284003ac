/*
 * Runs as a Callable that, when enabled, builds a u_2 task from the controller and settings and
 * posts it, wrapped in k0_2 with a fresh j_2, onto the controller's executor l.
 */
package app.analytics2;

import a9.k0_2;
import a9.l0_2;
import a9.u_2;
import a9.w_2;

import c7.j_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class CrashReportTask
        implements Callable {
    public final h9.e_2 settingsProvider;
    public final boolean enabled;
    public final w_2 controller;

    @Override
    public final Object call() {
        if (this.enabled) {
            w_2 crashController = this.controller;
            h9.e_2 settings = this.settingsProvider;
            Executor executor = crashController.l;
            u_2 task = new u_2(crashController, settings);
            ExecutorService executorService = l0_2.a;
            j_2 completionSource = new j_2();
            executor.execute(new k0_2(task, completionSource));
        }
        return null;
    }

    public CrashReportTask(boolean enabled, w_2 controller, h9.e_2 settingsProvider) {
        this.enabled = enabled;
        this.controller = controller;
        this.settingsProvider = settingsProvider;
    }
}
