/*
 * Adapts two ApiRequestMapper static helpers to the Consumer interface, binding a HashMap as their
 * first argument and choosing the helper with a case number.
 */
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.HashMap;

public final class ApiMapConsumer implements Consumer {
    // Selects which action accept() performs.
    public final int caseId;
    /**
     * Every accept() call passes this same map, so repeated calls all act on one shared instance.
     */
    public final HashMap target;

    public ApiMapConsumer(HashMap hashMap, int i) {
        this.caseId = i;
        this.target = hashMap;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Case 0 expects an Integer argument and any other number expects a String; a mismatch
        // throws ClassCastException.
        switch (this.caseId) {
            case 0:
                ApiRequestMapper.OooOOO0(this.target, (Integer) obj);
                return;
            default:
                ApiRequestMapper.OooOoo(this.target, (String) obj);
                return;
        }
    }
}
