// Stand-in for the BidMachine SDK's media3 player copy: a condition variable.
package io.bidmachine.media3.common.util;

public class ConditionVariable {
}
