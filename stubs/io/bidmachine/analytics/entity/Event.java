// Stand-in for the BidMachine SDK: an analytics event.
package io.bidmachine.analytics.entity;

public class Event {
}
