package event;

/**
 * The native ad of this unit was closed.
 */
public class AdClosedEvent {
    public final String adId;

    public AdClosedEvent(String adId) {
        this.adId = adId;
    }

    public static AdClosedEvent create(String adId) {
        return new AdClosedEvent(adId);
    }
}
