package com.ironsource.adqualitysdk.sdk.bridge;

// post-increment of a named variable: yields the current value and stores value + 1
public final class CountingExpression extends Value {

	public NameExpr source;

	public CountingExpression(NameExpr source, Token op) {
		super(op);
		this.source = source;
	}

	@Override
	public final ValueHolder evaluate(BridgeFrame bridgeFrame, Arguments args) {
		ValueHolder result = source.resolve(bridgeFrame, args);

		Number currentLocalVariable = result.asNumber();

		// Stores value + 1 as an Integer, so a value of 5 yields 5 and stores 6. Long values are
		// truncated by intValue().
		bridgeFrame.put(source.getName(), Integer.valueOf(currentLocalVariable.intValue() + 1));

		return result;
	}
}
