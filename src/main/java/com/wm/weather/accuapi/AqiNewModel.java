/*
 * Maps an air-quality answer with Gson into a status and a data object that holds the index, the
 * dominant pollutant and a block of per-pollutant readings. Callers go through getData and then
 * the pollutant getters on DataBean, which hide the iaqi block and its null cases.
 */
package com.wm.weather.accuapi;

import com.google.gson.annotations.SerializedName;

/**
 * The air-quality feed for a position (network/AqiApiClient): the overall AQI and one index per
 * pollutant.
 */
public class AqiNewModel {

    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private DataBean data;

    /**
     * Null when the answer has no data key, so check it before calling any DataBean getter.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("aqi")
        private float aqi;

        @SerializedName("dominentpol")
        private String dominantPollutant;

        @SerializedName("iaqi")
        private IAQIBean iaqi;

        /**
         * 0 when the aqi key is absent, since Gson leaves a missing primitive at its default.
         */
        public float getAqi() {
            return aqi;
        }

        // Each pollutant is null when the feed has no reading for it.
        public IAQIBean.PollutantSimpleBean getPm25() {
            // A missing iaqi block gives null for every pollutant, the same as a missing single
            // reading, so one null check covers both cases.
            return iaqi != null ? iaqi.pm25 : null;
        }

        public IAQIBean.PollutantSimpleBean getPm10() {
            return iaqi != null ? iaqi.pm10 : null;
        }

        public IAQIBean.PollutantSimpleBean getCo() {
            return iaqi != null ? iaqi.co : null;
        }

        public IAQIBean.PollutantSimpleBean getNo2() {
            return iaqi != null ? iaqi.no2 : null;
        }

        public IAQIBean.PollutantSimpleBean getSo2() {
            return iaqi != null ? iaqi.so2 : null;
        }

        public IAQIBean.PollutantSimpleBean getO3() {
            return iaqi != null ? iaqi.o3 : null;
        }

        /**
         * The individual index of each pollutant.
         */
        public static class IAQIBean {
            @SerializedName("pm25")
            private PollutantSimpleBean pm25;
            @SerializedName("pm10")
            private PollutantSimpleBean pm10;
            @SerializedName("co")
            private PollutantSimpleBean co;
            @SerializedName("no2")
            private PollutantSimpleBean no2;
            @SerializedName("so2")
            private PollutantSimpleBean so2;
            @SerializedName("o3")
            private PollutantSimpleBean o3;

            public static class PollutantSimpleBean {
                @SerializedName("v")
                private float val;

                /**
                 * The reading from the v key; 0 when v is absent.
                 */
                public float getVal() {
                    return val;
                }
            }
        }
    }
}
