package com.wm.weather.accuapi.tropical;

import java.util.List;

/**
 * A storm with its reported positions, put together by the repository from two answers.
 */
public class HurricaneInfoBean {

    private BasicStormModel basicStormModel;
    private String basinId;
    private String govId;
    private List<StormDetailModel> stormDetailModels;

    public BasicStormModel getBasicStormModel() {
        return basicStormModel;
    }

    public void setBasicStormModel(BasicStormModel basicStormModel) {
        this.basicStormModel = basicStormModel;
    }

    public void setBasinId(String basinId) {
        this.basinId = basinId;
    }

    public void setGovId(String govId) {
        this.govId = govId;
    }

    public void setStormDetailModels(List<StormDetailModel> stormDetailModels) {
        this.stormDetailModels = stormDetailModels;
    }

    /**
     * The last reported position (the answer lists them oldest first), or null when there is none.
     */
    public StormDetailModel getLatestStormDetail() {
        if (stormDetailModels == null || stormDetailModels.isEmpty()) {
            return null;
        }
        return stormDetailModels.get(stormDetailModels.size() - 1);
    }
}
