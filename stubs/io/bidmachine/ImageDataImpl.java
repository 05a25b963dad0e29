// Stand-in for the BidMachine SDK: an image asset given by its URL.
package io.bidmachine;

public class ImageDataImpl {
    private final String url;

    public ImageDataImpl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
