package com.belrozo.videobox.model;

import java.io.Serializable;

/**
 * A folder of a chat's files: its id and name; the root is the chat's own files (in third-party
 * storage, its root folder's id; else an empty id).
 */
public class ZmFolder implements Serializable {
    private final String id;
    private final String name;
    private final boolean root;

    public ZmFolder(String id) {
        this(id, null, true);
    }

    public ZmFolder(String id, String name) {
        this(id, name, false);
    }

    public ZmFolder(String id, String name, boolean root) {
        this.id = id;
        this.name = name;
        this.root = root;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isRoot() {
        return root;
    }
}
