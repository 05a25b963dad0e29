// Stand-in for the Appodeal (Explorestack) SDK's protobuf copy: an AdCOM ad message with its bundles, display and video parts.
package com.explorestack.protobuf.adcom;

import java.util.ArrayList;
import java.util.List;

public class Ad {
    private String id;
    private final List<String> bundles = new ArrayList<>();
    private Display display;

    public String getId() {
        return id;
    }

    public String getBundle(int index) {
        return bundles.get(index);
    }

    public Display getDisplay() {
        return display;
    }

    /** The display part of an ad. */
    public static class Display {

        public Object getBanner() {
            return null;
        }

        public static Ad.Video getVideo() {
            return null;
        }
    }

    /** The video part of an ad. */
    public static class Video {
        private String adm;

        public String getAdm() {
            return adm;
        }
    }

    public String getAdomain(int arg0) {
        return null;
    }
}
