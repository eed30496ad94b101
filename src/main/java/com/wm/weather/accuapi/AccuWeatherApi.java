package com.wm.weather.accuapi;

import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.forecast.MinuteCastPrem;
import com.wm.weather.accuapi.indices.IndicesModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.tropical.BasicStormModel;
import com.wm.weather.accuapi.tropical.StormDetailModel;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The weather API, as Retrofit builds it against the base URL given in AppModule. Paths are
 * relative to that URL; the key is added to every request by ApiKeyInterceptor. "details" asks for
 * the full answer, "metric" for metric units, "language" for the texts' language (e.g. "en").
 */
public interface AccuWeatherApi {

    // Locations

    @GET("locations/v1/cities/autocomplete")
    Observable<List<CityModel>> autocompleteCities(@Query("q") String query, @Query("language") String language);

    @GET("locations/v1/search")
    Observable<List<LocationModel>> getLocationsByKey(@Query("q") String query, @Query("language") String language, @Query("details") boolean details);

    @GET("locations/v1/{key}")
    Observable<LocationModel> getLocationByKey(@Path("key") String key, @Query("language") String language, @Query("details") boolean details);

    /**
     * The position goes in q as "lat,lon"; the nearest known place answers.
     */
    @GET("locations/v1/cities/geoposition/search")
    Observable<LocationModel> getGeoPositionLocation(@Query("q") String latLon, @Query("language") String language, @Query("details") boolean details, @Query("toplevel") boolean topLevel);

    @GET("locations/v1/cities/ipaddress")
    Observable<LocationModel> getLocationByIpAddress(@Query("q") String ip, @Query("language") String language, @Query("details") boolean details);

    /**
     * The largest cities; group is how many (50, 100, 150).
     */
    @GET("locations/v1/topcities/{group}")
    Observable<List<LocationModel>> getTopCities(@Path("group") int group, @Query("language") String language, @Query("details") boolean details);

    // Conditions and forecasts

    /**
     * A list of one item.
     */
    @GET("currentconditions/v1/{key}")
    Observable<List<CurrentConditionModel>> getCurrentConditionsWithDetails(@Path("key") String key, @Query("language") String language, @Query("details") boolean details);

    @GET("forecasts/v1/hourly/{hours}hour/{key}")
    Observable<List<HourlyForecastModel>> getHourlyForecast(@Path("hours") int hours, @Path("key") String key, @Query("language") String language, @Query("details") boolean details, @Query("metric") boolean metric);

    @GET("forecasts/v1/daily/{days}day/{key}")
    Observable<DailyForecastModel> getDailyForecast(@Path("days") int days, @Path("key") String key, @Query("language") String language, @Query("details") boolean details, @Query("metric") boolean metric);

    /**
     * type is the interval, "1minute"; the position goes in q as "lat,lon".
     */
    @GET("forecasts/v1/minute/{type}")
    Observable<MinuteCastPrem> getMinuteCastPremium(@Path("type") String type, @Query("q") String latLon, @Query("language") String language, @Query("details") boolean details);

    @GET("forecasts/v1/minute/colors")
    Observable<List<MinuteCastPrem.MinuteColorLegend>> getMinuteColors();

    @GET("forecasts/v1/minute/colors/simple")
    Observable<List<MinuteCastPrem.MinuteColorSwatch>> getSimpleMinuteColors();

    @GET("alerts/v1/{key}")
    Observable<List<AlertModel>> getAlerts(@Path("key") String key, @Query("language") String language, @Query("details") boolean details);

    /**
     * period is "1day" (today) or "10day"; one item per day.
     */
    @GET("indices/v1/daily/{period}/{key}/{id}")
    Observable<List<IndicesModel>> getIndices(@Path("period") String period, @Path("key") String key, @Path("id") int indexId, @Query("language") String language, @Query("details") boolean details);

    @GET("indices/v1/daily/{period}/{key}/groups/{group}")
    Observable<List<IndicesModel>> getIndicesByGroup(@Path("period") String period, @Path("key") String key, @Path("group") int group, @Query("language") String language, @Query("details") boolean details);

    // Air quality

    @GET("airquality/v1/observations/{key}")
    Observable<AqiModel> getAqiObservations(@Path("key") String key, @Query("details") boolean details);

    @GET("airquality/v2/currentconditions/{key}")
    Observable<AqiV2Model> getAqiCurrent(@Path("key") String key, @Query("pollutants") boolean pollutants, @Query("language") String language);

    @GET("airquality/v2/forecasts/hourly/{hours}hour/{key}")
    Observable<ForecastAqiV2Model> getHourlyAqiForecast(@Path("hours") int hours, @Path("key") String key, @Query("pollutants") boolean pollutants, @Query("language") String language);

    // Tropical storms

    @GET("tropical/v1/storms/active")
    Observable<List<BasicStormModel>> getActiveStorms();

    /**
     * The storm's reported positions, oldest first.
     */
    @GET("tropical/v1/storms/{year}/{basinId}/{govId}/positions")
    Observable<List<StormDetailModel>> getStormDetails(@Path("year") String year, @Path("basinId") String basinId, @Path("govId") String govId, @Query("language") String language, @Query("details") boolean details, @Query("radiigeometry") boolean radiiGeometry);

    /**
     * The storm's forecast positions, nearest first.
     */
    @GET("tropical/v1/storms/{year}/{basinId}/{govId}/forecasts")
    Observable<List<StormDetailModel>> getSecondaryStormDetails(@Path("year") String year, @Path("basinId") String basinId, @Path("govId") String govId, @Query("language") String language, @Query("details") boolean details, @Query("radiigeometry") boolean radiiGeometry);
}
