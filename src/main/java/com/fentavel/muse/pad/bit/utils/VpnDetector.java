/*
 * Reports whether a VPN seems active by scanning the device's network interfaces and returning
 * true at the first one that is up, has at least one address and is named exactly tun0 or ppp0.
 * Any Throwable during the scan gives false.
 */
package com.fentavel.muse.pad.bit.utils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Enumeration;

public final class VpnDetector {

    // An active tun0 or ppp0 interface with addresses is taken as a running VPN
    public static boolean isVpnActive() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            // getNetworkInterfaces returns null when no interfaces are found, which falls through
            // to false.
            if (interfaces != null) {
                for (NetworkInterface intf : Collections.list(interfaces)) {
                    if (intf.isUp() &&
                            intf.getInterfaceAddresses().size() != 0 &&
                            ("tun0".equals(intf.getName()) || "ppp0".equals(intf.getName()))) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }
}
