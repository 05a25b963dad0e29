// Stand-in for the legacy Play Core library (com.google.android.play:core; its monolith can't sit beside
// app-update and review): a failed asset pack request and its error code.
package com.google.android.play.core.assetpacks;

public class AssetPackException extends RuntimeException {
    private final int errorCode;

    public AssetPackException(int errorCode) {
        super("Asset Pack Download Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
