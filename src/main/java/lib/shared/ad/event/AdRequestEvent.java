package lib.shared.ad.event;

/**
 * A native view bound a new ad of its slot; firstLoad is true for the view's first ad.
 */
public class AdRequestEvent {
    public final String slotId;
    public final String adKey;
    public final boolean firstLoad;

    public AdRequestEvent(String slotId, String adKey, boolean firstLoad) {
        this.slotId = slotId;
        this.adKey = adKey;
        this.firstLoad = firstLoad;
    }

    public static AdRequestEvent create(String slotId, String adKey, boolean firstLoad) {
        return new AdRequestEvent(slotId, adKey, firstLoad);
    }
}
