// Stand-in for Crashlytics' DisabledBreadcrumbSource: the source in use while Analytics is missing; it sends nothing.
package z8;

public final class c_2 implements b_2 {
    @Override
    public void a(a_2 handler) {
    }
}
