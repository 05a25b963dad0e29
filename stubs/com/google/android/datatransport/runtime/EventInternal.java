// Stand-in for Google Data Transport: one event as the transport runtime holds it.
package com.google.android.datatransport.runtime;

public class EventInternal {
}
