package lib.shared.ad.event;

import androidx.core.util.ObjectsCompat;

/**
 * The native ad held for a unit changed: showType 1 = the cached ad is shown again, 2 = a new ad
 * loaded. Equal events are equal, so a view can skip repeats.
 */
public class AdChangeEvent {
    public final String placementKey;
    public final String unitCode;
    public final int showType;

    public AdChangeEvent(String placementKey, String unitCode, int showType) {
        this.placementKey = placementKey;
        this.unitCode = unitCode;
        this.showType = showType;
    }

    public static AdChangeEvent create(String placementKey, String unitCode, int showType) {
        return new AdChangeEvent(placementKey, unitCode, showType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdChangeEvent)) {
            return false;
        }
        AdChangeEvent that = (AdChangeEvent) o;
        return showType == that.showType && ObjectsCompat.equals(placementKey, that.placementKey)
                && ObjectsCompat.equals(unitCode, that.unitCode);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(placementKey, unitCode, showType);
    }
}
