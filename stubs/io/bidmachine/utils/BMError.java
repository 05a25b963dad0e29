// Stand-in for the BidMachine SDK: an SDK error, optionally carrying a network's own code and message.
package io.bidmachine.utils;

public class BMError {
    public static final BMError InternalUnknownError = new BMError(null, 0, "Internal unknown error");

    private final BMError base;
    private final int code;
    private final String message;

    public BMError(BMError base, int code, String message) {
        this.base = base;
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
