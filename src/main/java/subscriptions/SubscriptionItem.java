package subscriptions;

/**
 * One subscription plan from the server: its product id and four feature texts.
 */
public class SubscriptionItem {
    public final String productId;
    public final String featureOne;
    public final String featureTwo;
    public final String featureThree;
    public final String featureFour;

    /**
     * The fields are final and kept exactly as given. The feature texts are stored in the order of
     * the parameters, one to four.
     */
    public SubscriptionItem(String productId, String featureOne, String featureTwo, String featureThree,
                            String featureFour) {
        this.productId = productId;
        this.featureOne = featureOne;
        this.featureTwo = featureTwo;
        this.featureThree = featureThree;
        this.featureFour = featureFour;
    }
}
