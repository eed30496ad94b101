/*
 * Rx mapping function that wraps each CityModel in a CitySearchSuggestion, in order, and tags each
 * one with the query given to the constructor.
 */
package com.quaronia.accurate.weather.rx.search;

import com.quaronia.accurate.weather.model.CitySearchSuggestion;
import com.wm.weather.accuapi.location.CityModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class CitySuggestionMapper implements Function<List<CityModel>, List<CitySearchSuggestion>> {
    /**
     * Set once, so every suggestion from this instance carries the same query.
     */
    private String query;

    public CitySuggestionMapper(String query) {
        this.query = query;
    }

    @Override
    public List<CitySearchSuggestion> apply(List<CityModel> cityModels) throws Exception {
        // Null input yields an empty list instead of an error.
        if (cityModels == null) {
            return new ArrayList<>();
        }
        List<CitySearchSuggestion> items = new ArrayList<>();
        for (CityModel model : cityModels) {
            items.add(new CitySearchSuggestion(model, query));
        }
        return items;
    }
}
