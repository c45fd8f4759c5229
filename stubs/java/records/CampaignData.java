// Stand-in for the engagement SDK's record of a push campaign shown.
package records;

public final class CampaignData {

    public final String campaignId;
    public final long shownTime;

    public CampaignData(String campaignId, long shownTime) {
        this.campaignId = campaignId;
        this.shownTime = shownTime;
    }
}
