/*
 * Room database at schema version 2 that holds five cached weather tables. It exposes the
 * WeatherDao and a migration from version 1.
 */
package com.quaronia.accurate.weather.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.LocationModel;

@Database(entities = {
        CityModel.class,
        LocationModel.class,
        CurrentConditionModel.class,
        HourlyForecastModel.class,
        DailyForecastModel.class},
        version = 2)
public abstract class WeatherDb extends RoomDatabase {
    public abstract WeatherDao getWeatherDao();

    // Upgrades a version 1 file in place by adding six columns to HourlyTable. The columns have no
    // NOT NULL or default, so existing hourly rows get NULL in each one. Room applies this only
    // when it is registered on the builder, and the new columns must match what
    // HourlyForecastModel expects, or schema validation fails on open.
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE HourlyTable ADD COLUMN wg1_spreedvalue TEXT");
            database.execSQL("ALTER TABLE HourlyTable ADD COLUMN wg1_spreedunit TEXT");
            database.execSQL("ALTER TABLE HourlyTable ADD COLUMN wg1_spreedunitType INTEGER");
            database.execSQL("ALTER TABLE HourlyTable ADD COLUMN wg1_dirdegrees INTEGER");
            database.execSQL("ALTER TABLE HourlyTable ADD COLUMN wg1_dirlocalized TEXT");
            database.execSQL("ALTER TABLE HourlyTable ADD COLUMN wg1_direnglish TEXT");
        }
    };

}
