// Stand-in for the BidMachine SDK: the ad kinds, each with its name.
package io.bidmachine;

public enum AdsType {
    RichMedia("rich_media");

    private final String name;

    AdsType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
