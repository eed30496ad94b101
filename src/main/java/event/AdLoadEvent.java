package event;

/**
 * A native ad result for a slot: flag 1 = a cached ad is shown again, 2 = a new ad loaded,
 * 4 = the load failed.
 */
public class AdLoadEvent {
    public final String slot;
    public final String adId;
    public final int flag;

    public AdLoadEvent(String slot, String adId, int flag) {
        this.slot = slot;
        this.adId = adId;
        this.flag = flag;
    }

    public static AdLoadEvent create(String slot, String adId, int flag) {
        return new AdLoadEvent(slot, adId, flag);
    }
}
