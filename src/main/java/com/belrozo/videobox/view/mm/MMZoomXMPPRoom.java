package com.belrozo.videobox.view.mm;

import java.io.Serializable;

/** A channel as a join dialog hands it back: its jid and name. */
public class MMZoomXMPPRoom implements Serializable {
    private final String jid;
    private final String name;

    public MMZoomXMPPRoom(String jid, String name) {
        this.jid = jid;
        this.name = name;
    }

    public String getJid() {
        return jid;
    }

    public String getName() {
        return name;
    }
}
