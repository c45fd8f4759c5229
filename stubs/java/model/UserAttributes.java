// Stand-in for the engagement SDK's user attributes as sent: name to value.
package model;

import org.json.JSONObject;

public final class UserAttributes {

    public final JSONObject attributes;

    public UserAttributes(JSONObject attributes) {
        this.attributes = attributes;
    }
}
