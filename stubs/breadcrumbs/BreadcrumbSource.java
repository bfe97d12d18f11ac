/* Stand-in for the crash reporter's BreadcrumbSource under the name the app's code uses. */
package breadcrumbs;

import crashlytics.BreadcrumbHandler;

public interface BreadcrumbSource {
    void registerHandler(BreadcrumbHandler handler);
}
