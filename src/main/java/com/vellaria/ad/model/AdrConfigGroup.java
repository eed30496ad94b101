package com.vellaria.ad.model;

import java.util.ArrayList;

/**
 * The remote "my_adr_threshold_config" JSON: the 30-day ROI levels and the 24 h and 48 h revenue
 * levels.
 */
public class AdrConfigGroup {
    private ArrayList<AdrConfigBean> ac30_AdrConfigs;
    private ArrayList<AdrConfigBean> ac25_24hAdrConfigs;
    private ArrayList<AdrConfigBean> ac25_48hAdrConfigs;

    public ArrayList<AdrConfigBean> getAc30_AdrConfigs() {
        return ac30_AdrConfigs;
    }

    public ArrayList<AdrConfigBean> getAc25_24hAdrConfigs() {
        return ac25_24hAdrConfigs;
    }

    public ArrayList<AdrConfigBean> getAc25_48hAdrConfigs() {
        return ac25_48hAdrConfigs;
    }
}
