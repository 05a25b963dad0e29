// Stand-in for the Fyber (DT Exchange) SDK: the SDK's event stream type.
package com.fyber.fairbid.common.lifecycle;

public class EventStream {
}
