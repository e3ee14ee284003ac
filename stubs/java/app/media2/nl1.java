// Stand-in for Google Mobile Ads' full app-open ad loader: its wrapper, step, components, settings and executor.
package app.media2;

public final class nl1 extends fm1 {
    public final wl1 wrapper;
    public final tl1 step;
    public final Object components;
    public final Object settings;
    public final q90 executor;

    public nl1(wl1 wrapper, tl1 step, Object components, Object settings, q90 executor) {
        this.wrapper = wrapper;
        this.step = step;
        this.components = components;
        this.settings = settings;
        this.executor = executor;
    }
}
