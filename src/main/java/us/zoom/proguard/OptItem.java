package us.zoom.proguard;

/**
 * An option of the compose box: a built-in one (its type, 1 to 12) or a chat app's (type 0, id
 * from 65536); shortcutId is the shortcut it stands for.
 */
public class OptItem {
    public final int optId;
    public final int groupId;
    public final int innerGroupId;
    public final String label;
    public final String name;
    public final String key;
    public String shortcutId;
    private final int type;

    public OptItem(int optId, int groupId, int innerGroupId, String label, String name, String key) {
        this(optId, groupId, innerGroupId, label, name, key, 0);
    }

    public OptItem(int optId, int groupId, int innerGroupId, String label, String name, String key, int type) {
        this.optId = optId;
        this.groupId = groupId;
        this.innerGroupId = innerGroupId;
        this.label = label;
        this.name = name;
        this.key = key;
        this.shortcutId = key;
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
