// Stand-in for the Verizon Media ads SDK: what went wrong with a request.
package com.verizon.ads;

public class ErrorInfo {
    private final String description;

    public ErrorInfo(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
