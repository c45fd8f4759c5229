package com.belrozo.annotate.popup.menubar;

import android.content.Context;

/** The menu bar over a selected line: its colour, dash style, thickness and line heads. */
public class ConnectorMenuBar extends ScribbleMenuBar {
    public int lineType;
    public int startPoint;
    public int endPoint;

    public ConnectorMenuBar(Context context) {
        super(context);
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public void setStartPoint(int startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndPoint(int endPoint) {
        this.endPoint = endPoint;
    }
}
