// Stand-in for Google Mobile Ads' loader step that runs the components' work on the ad executor.
package app.media2;

public final class tl1 {
    public final Object components;
    public final q90 executor;

    public tl1(Object components, q90 executor) {
        this.components = components;
        this.executor = executor;
    }
}
