package lib.shared.ad.event;

/**
 * The native ad of this unit was opened, so views holding it may take a new one.
 */
public class AdShowEvent {
    public final String adKey;

    public AdShowEvent(String adKey) {
        this.adKey = adKey;
    }

    public static AdShowEvent create(String adKey) {
        return new AdShowEvent(adKey);
    }
}
