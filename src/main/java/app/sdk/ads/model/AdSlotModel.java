package app.sdk.ads.model;

/**
 * One ad slot of the remote ad config: its key, the native unit it loads, the network ids of its
 * views and which parts of a native ad are clickable.
 */
public class AdSlotModel {
    public String key;
    public AdUnit unit;
    public AdUnits adUnits;
    public ClickConfig clickConfig;

    public static class AdUnit {
        public String adUnitId;
        public String extraKey;
    }

    public static class AdUnits {
        public String admobId;
        public String facebookId;
    }

    /**
     * Each part is clickable unless the config turns it off.
     */
    public static class ClickConfig {
        public boolean showIcon = true;
        public boolean showMedia = true;
        public boolean showCallAction = true;
        public boolean showTitle = true;
        public boolean showBody = true;
    }
}
