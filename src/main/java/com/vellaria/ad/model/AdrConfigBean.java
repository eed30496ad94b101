package com.vellaria.ad.model;

/**
 * One revenue level of the remote "my_adr_threshold_config": the event sent once the summed ad
 * revenue reaches valueThreshold (USD), whether it is a single event, and its time window in
 * hours since install.
 */
public class AdrConfigBean {
    private String eventName;
    private double valueThreshold;
    private boolean singleEvent;
    private int timeLimit;

    public String getEventName() {
        return eventName;
    }

    public double getValueThreshold() {
        return valueThreshold;
    }

    public boolean isSingleEvent() {
        return singleEvent;
    }

    public int getTimeLimit() {
        return timeLimit;
    }
}
