// Stand-in for the legacy Play Core library: the bound asset module service.
package com.google.android.play.core.internal;

public interface t {
}
