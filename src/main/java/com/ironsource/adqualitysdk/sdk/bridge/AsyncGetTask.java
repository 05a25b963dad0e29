/*
 * Looks up key in reporter on the thread that runs execute, then posts a GetResultTask so the
 * callback receives the value on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class AsyncGetTask extends BaseTask {
	public EventReporter reporter;
	public String key;
	public final EventReporter.StringCallback callback;

	@Override
	public final void execute() {
		String ret = reporter.getValue(key);
		Scheduler.runOnMainThread(new GetResultTask(this, ret));
	}

	public AsyncGetTask(EventReporter reporter, String key, EventReporter.StringCallback callback) {
		this.reporter = reporter;
		this.key = key;
		this.callback = callback;
	}
}
