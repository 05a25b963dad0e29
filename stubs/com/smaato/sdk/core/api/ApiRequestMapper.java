// Stand-in for the Smaato SDK: puts request values into a parameter map.
package com.smaato.sdk.core.api;

import java.util.HashMap;

public final class ApiRequestMapper {
    private ApiRequestMapper() {
    }

    public static void OooOOO0(HashMap map, Integer value) {
    }

    public static void OooOoo(HashMap map, String value) {
    }
}
