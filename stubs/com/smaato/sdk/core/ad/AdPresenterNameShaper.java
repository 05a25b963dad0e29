// Stand-in for the Smaato SDK: names presenters in the registry.
package com.smaato.sdk.core.ad;

public class AdPresenterNameShaper {
}
