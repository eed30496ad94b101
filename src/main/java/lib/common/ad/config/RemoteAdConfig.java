package lib.common.ad.config;

import java.util.List;

import app.sdk.ads.model.AdSlotModel;

/**
 * The remote ad config handed to AdManager: the native slots and the interstitial ids.
 */
public class RemoteAdConfig {
    public List<AdSlotModel> slots;
    public AppIdConfig idConfig;
}
