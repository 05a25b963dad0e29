// Stand-in for the Smaato SDK: the client-side-mediation content view type.
package com.smaato.sdk.core.csm;

public class CsmAdContentView {
}
