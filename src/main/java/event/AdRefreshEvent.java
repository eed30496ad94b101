package event;

/**
 * The native ad of this unit was opened and is being replaced by a new one.
 */
public class AdRefreshEvent {
    public final String adId;

    public AdRefreshEvent(String adId) {
        this.adId = adId;
    }

    public static AdRefreshEvent create(String adId) {
        return new AdRefreshEvent(adId);
    }
}
