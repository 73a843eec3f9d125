package com.caltetor.data.local.computed;

/** A photo in a gallery: a file on the device (LOCAL) or a path under the viewer endpoint (REMOTE). */
public class PhotoItem {
    public enum Type {
        LOCAL, REMOTE
    }

    private final long id;
    private final String url;
    private final Type type;

    public PhotoItem(long id, String url, Type type) {
        this.id = id;
        this.url = url;
        this.type = type;
    }

    public long getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public Type getType() {
        return type;
    }
}
