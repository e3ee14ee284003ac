// Stand-in for Crashlytics' BreadcrumbHandler: a = handleBreadcrumb.
package z8;

public interface a_2 {
    void a(String breadcrumb);
}
