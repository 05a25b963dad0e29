/*
 * Routes each accepted value into one shared list, using the fixed kind to choose between adding
 * all elements of a List, adding one ParseError, or passing an Exception to
 * VerificationParser.collectException.
 */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.core.util.fi.Consumer;

import java.util.List;

public final class ParseResultCollector implements Consumer {
	public final int kind;
	public final List items;

	public ParseResultCollector(List list, int i) {
		this.kind = i;
		this.items = list;
	}

	@Override
	public final void accept(Object obj) {
		// Kinds 1 and 3 expect a ParseError, kind 4 an Exception, and every other kind a List; an
		// object of another type fails the cast with ClassCastException.
		switch (this.kind) {
		case 0:
			this.items.addAll((List) obj);
			return;
		case 1:
			this.items.add((ParseError) obj);
			return;
		case 2:
			this.items.addAll((List) obj);
			return;
		case 3:
			this.items.add((ParseError) obj);
			return;
		case 4:
			VerificationParser.collectException(this.items, (Exception) obj);
			return;
		default:
			this.items.addAll((List) obj);
			return;
		}
	}
}
