// Stand-in for the legacy Play Core library: the state of one asset pack.
package com.google.android.play.core.assetpacks;

public class AssetPackState {
    /** The status of a pack that the store doesn't offer. */
    public static final int NOT_AVAILABLE = 8;

    private final String name;
    private final int status;

    public AssetPackState(String name, int status) {
        this.name = name;
        this.status = status;
    }

    public String name() {
        return name;
    }

    public int status() {
        return status;
    }
}
