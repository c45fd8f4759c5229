package us.zoom.proguard;

/** A button of a bot's message template: its label and the link it opens. */
public class TemplateAction {
    public final String label;
    public final String url;

    public TemplateAction(String label, String url) {
        this.label = label;
        this.url = url;
    }
}
