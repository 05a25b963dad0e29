// Stand-in for the Smaato SDK: the rich media module; its internal callback has nothing to do.
package com.smaato.sdk.richmedia.framework;

import com.smaato.sdk.core.di.DiRegistry;

public class RichMediaModuleInterface {
    public static void OooOOo0(RichMediaModuleInterface module, DiRegistry diRegistry) {
    }
}
