package com.fentavel.muse.pad.bit.statistics.beans;

import java.io.Serializable;

/**
 * A news item of the music station feed: title, source, author, link, summary, picture, publish
 * time in milliseconds, and whether the user has seen it.
 */
public class NewsAdapterBeans implements Serializable {
    private String title;
    private String source;
    private String author;
    private String url;
    private String description;
    private String urlToImage;
    private long publishedAt;
    private boolean hasRead;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getAuthor() {
        return author;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getUrlToImage() {
        return urlToImage;
    }

    public long getPublishedAt() {
        return publishedAt;
    }

    public boolean isHasRead() {
        return hasRead;
    }

    public void setHasRead(boolean hasRead) {
        this.hasRead = hasRead;
    }
}
