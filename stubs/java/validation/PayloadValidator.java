// Stand-in for the engagement SDK's payload check: a push of the SDK carries a campaign id.
package validation;

import android.os.Bundle;

public final class PayloadValidator {

    public static PayloadValidator instance;

    public PayloadValidator(Object defaultConstructorMarker) {
    }

    public boolean isValidPayload(Bundle payload) {
        String campaignId = payload.getString("gcm_campaign_id");
        return campaignId != null && !campaignId.trim().isEmpty();
    }
}
