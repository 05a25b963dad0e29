// Stand-in for the Smaato SDK: the SDK's dependency registry.
package com.smaato.sdk.core.di;

public class DiRegistry {
}
