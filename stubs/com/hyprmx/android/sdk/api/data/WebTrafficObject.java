// Stand-in for the HyprMX SDK: a web traffic record.
package com.hyprmx.android.sdk.api.data;

public class WebTrafficObject {
}
