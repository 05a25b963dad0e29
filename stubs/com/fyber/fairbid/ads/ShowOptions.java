// Stand-in for the Fyber (DT Exchange) SDK: show options.
package com.fyber.fairbid.ads;

public class ShowOptions {
}
