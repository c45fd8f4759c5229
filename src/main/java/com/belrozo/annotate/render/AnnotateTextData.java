package com.belrozo.annotate.render;

/** A text note's content as edited. */
public class AnnotateTextData {
    private final String text;

    public AnnotateTextData(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
