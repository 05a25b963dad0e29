/*
 * Main-thread task that hands the integer its CodeNotifier read to that notifier's CodeCallback
 * through onCode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class CodeDelivery extends BaseTask {

    public CodeNotifier owner;
    public int code;

    public CodeDelivery(CodeNotifier notifier, int code) {
        this.owner = notifier;
        this.code = code;
    }

    @Override
    public final void execute() {
        owner.callback.onCode(code);
    }
}
