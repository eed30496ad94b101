package com.wm.weather.accuapi.tropical;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the active storms and the storm details fetched in this process. Details are keyed by
 * year + basin id + government id, with no separator.
 */
public class TropicalCache {

    private static final TropicalCache INSTANCE = new TropicalCache();

    public final Map<String, HurricaneInfoBean> stormInfoCache = new HashMap<>();
    public final Map<String, HurricaneInfoBean> secondaryStormInfoCache = new HashMap<>();
    public volatile List<BasicStormModel> stormList;
    public volatile boolean loading;

    public static TropicalCache getInstance() {
        return INSTANCE;
    }

    /**
     * True once a storm list has been fetched; an empty list is a valid answer too.
     */
    public boolean hasValidStorms() {
        return stormList != null;
    }

    public HurricaneInfoBean getStormInfo(String year, String basinId, String govId) {
        return stormInfoCache.get(year + basinId + govId);
    }

    public HurricaneInfoBean getSecondaryStormInfo(String year, String basinId, String govId) {
        return secondaryStormInfoCache.get(year + basinId + govId);
    }
}
