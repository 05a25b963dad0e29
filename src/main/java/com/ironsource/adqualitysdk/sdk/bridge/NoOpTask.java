/*
 * A BaseTask whose execute does nothing when it is scheduled.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class NoOpTask extends BaseTask {
	@Override
	public final void execute() {
	}
}
