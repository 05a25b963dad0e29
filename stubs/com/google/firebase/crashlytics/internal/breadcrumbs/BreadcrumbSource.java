// Stand-in for Firebase Crashlytics (the served version lacks the members the code calls): a source of breadcrumbs.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
