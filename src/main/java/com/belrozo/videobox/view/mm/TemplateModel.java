package com.belrozo.videobox.view.mm;

/** A bot message's template: its fields and the items of its select menus. */
public class TemplateModel {

    public static class Field {
        public String key;
        public String value;
    }

    public static class SelectItem {
        public String text;
        public String value;
    }
}
