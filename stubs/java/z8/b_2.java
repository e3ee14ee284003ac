// Stand-in for Crashlytics' BreadcrumbSource: a = registerBreadcrumbHandler.
package z8;

public interface b_2 {
    void a(a_2 handler);
}
