// Stand-in for the ironSource SDK (internal, obfuscated names): the web controller with its tag (OooO0oO) and hooks; the stand-in loads no controller page.
package com.ironsource.sdk.controller;

import com.ironsource.g7;
import com.ironsource.o7;
import com.ironsource.q5;

public class v {
    public interface Hook<T> {
        void a(T value);
    }

    public String OooO0oO = "ControllerManager";
    public Hook<v> OooOO0o = controller -> { };
    public Hook<m> OoooOOO = message -> { };
    public Hook<q5> Oooo0oO = request -> { };

    public void a(o7 controllerFile) {
    }

    public void a(o7 controllerFile, g7 error) {
    }

    public String r() {
        return "";
    }
}
