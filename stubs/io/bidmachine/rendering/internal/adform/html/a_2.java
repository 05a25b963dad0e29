// Stand-in for the BidMachine SDK: an HTML ad form; its internal callback has nothing to do.
package io.bidmachine.rendering.internal.adform.html;

public class a_2 {
    public static void OooO0O0(a_2 form, String value) {
    }
}
