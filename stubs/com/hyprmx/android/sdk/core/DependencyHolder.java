// Stand-in for the HyprMX SDK: the SDK's dependency container.
package com.hyprmx.android.sdk.core;

public class DependencyHolder {
}
