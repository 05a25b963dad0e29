/*
 * Hands a value fetched by AsyncGetTask to that task's callback, on the main thread where
 * AsyncGetTask schedules it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class GetResultTask extends BaseTask {
	public AsyncGetTask owner;
	public String value;

	public GetResultTask(AsyncGetTask owner, String value) {
		this.owner = owner;
		this.value = value;
	}

	@Override
	public final void execute() {
		owner.callback.onResult(value);
	}
}
