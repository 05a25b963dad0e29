// Stand-in for the BidMachine SDK: a rich media ad request.
package io.bidmachine.richmedia;

public class RichMediaRequest {
}
