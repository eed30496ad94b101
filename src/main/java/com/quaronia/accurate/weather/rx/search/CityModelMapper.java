/*
 * Rx mapping function that turns a list of CityModel results into LocationItem objects, one per
 * model, in the same order.
 */
package com.quaronia.accurate.weather.rx.search;

import com.quaronia.accurate.weather.model.LocationItem;
import com.wm.weather.accuapi.location.CityModel;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class CityModelMapper implements Function<List<CityModel>, List<LocationItem>> {
    @Override
    public List<LocationItem> apply(List<CityModel> cityModels) throws Exception {
        // A null list yields an empty list instead of an error, so the stream keeps going.
        if (cityModels == null) {
            return new ArrayList<>();
        }
        List<LocationItem> items = new ArrayList<>();
        for (CityModel model : cityModels) {
            items.add(new LocationItem(model));
        }
        return items;
    }
}
