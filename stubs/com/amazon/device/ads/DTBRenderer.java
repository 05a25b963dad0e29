// Stand-in for the Amazon APS SDK: the renderer type.
package com.amazon.device.ads;

public class DTBRenderer {
}
