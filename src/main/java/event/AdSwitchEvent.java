package event;

/**
 * Asks the native ad manager to switch a slot to another mode (0 = low); adViewAttached tells
 * whether an ad view was on screen at the time.
 */
public class AdSwitchEvent {
    public final String slot;
    public final String adId;
    public final int mode;
    public final boolean adViewAttached;

    public AdSwitchEvent(String slot, String adId, int mode, boolean adViewAttached) {
        this.slot = slot;
        this.adId = adId;
        this.mode = mode;
        this.adViewAttached = adViewAttached;
    }

    public static AdSwitchEvent create(String slot, String adId, int mode, boolean adViewAttached) {
        return new AdSwitchEvent(slot, adId, mode, adViewAttached);
    }
}
