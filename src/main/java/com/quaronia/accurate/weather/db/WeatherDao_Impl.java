/*
 * Caches weather data in SQLite through Room and reads it back as RxJava streams. The cache holds
 * saved locations, the city list, current conditions, and hourly and daily forecasts. Each write
 * method runs one adapter inside a transaction, and the adapter's bind flattens an object tree
 * into numbered columns, writing NULL for every column of an absent nested object. Each read
 * returns a Flowable that reruns its SELECT whenever a listed table changes. Reads rebuild a
 * nested object only when at least one of its columns is non-null, which mirrors how bind wrote
 * it, so write and read layouts must change together.
 */
package com.quaronia.accurate.weather.db;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.wm.weather.accuapi.DailyForecastJson;
import com.wm.weather.accuapi.DirectionBean;
import com.wm.weather.accuapi.SupplementalAreaJson;
import com.wm.weather.accuapi.UnitBeans;
import com.wm.weather.accuapi.UnitValueBean;
import com.wm.weather.accuapi.WindBean;
import com.wm.weather.accuapi.WindBean1;
import com.wm.weather.accuapi.current.CurrentConditionModel;
import com.wm.weather.accuapi.current.PressureTendency;
import com.wm.weather.accuapi.current.TemperatureSummaryBean;
import com.wm.weather.accuapi.forecast.DailyForecastBean;
import com.wm.weather.accuapi.forecast.DailyForecastModel;
import com.wm.weather.accuapi.forecast.HourlyForecastModel;
import com.wm.weather.accuapi.location.CityModel;
import com.wm.weather.accuapi.location.GeoPositionBean;
import com.wm.weather.accuapi.location.LocationModel;
import com.wm.weather.accuapi.location.SupplementalAdministrativeAreaBean;
import com.wm.weather.accuapi.location.TimeZoneBean;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete WeatherDao over one RoomDatabase. The seven adapters are built once in the constructor
 * and reused by every call. Several query methods override protected members, so by the language
 * rules only WeatherDao, its subclasses and its package can call them directly. Column names in
 * the SQL strings here must match the table schema exactly, because reads look columns up by name
 * and throw when one is missing.
 */
public final class WeatherDao_Impl extends WeatherDao {
  /**
   * Database handle shared by every adapter and query. It supplies the transactions that group
   * writes, and the invalidation tracking that makes each returned Flowable run its query again
   * after a write to a table it watches.
   */
  private final RoomDatabase __db;

  /**
   * Writes rows into the locations table with INSERT OR REPLACE. It is used only by
   * insertLocations, and it binds 52 columns per LocationModel.
   */
  private final EntityInsertionAdapter<LocationModel> __insertionAdapterOfLocationModel;
  /**
   * Writes rows into Citys with INSERT OR REPLACE. insertCity and insertCities both use it; one
   * takes varargs, the other a list.
   */
  private final EntityInsertionAdapter<CityModel> __insertionAdapterOfCityModel;
  /**
   * Writes CurrentConditionModel rows into CCTable, 134 columns each. Most of those columns come
   * from metric/imperial pairs of value, unit and unitType.
   */
  private final EntityInsertionAdapter<CurrentConditionModel> __insertionAdapterOfCurrentConditionModel;
  /**
   * Writes HourlyForecastModel rows into HourlyTable, 77 columns each, for insertHourlyForecasts.
   */
  private final EntityInsertionAdapter<HourlyForecastModel> __insertionAdapterOfHourlyForecastModel;
  /**
   * Writes DailyForecastModel rows into DailyTable. The per-day list goes in as one JSON text
   * column, and the headline is spread over seven columns.
   */
  private final EntityInsertionAdapter<DailyForecastModel> __insertionAdapterOfDailyForecastModel;
  /**
   * Deletes Citys rows by locationKey. deleteCities and deleteCity share it, so both delete paths
   * match rows the same way.
   */
  private final EntityDeletionOrUpdateAdapter<CityModel> __deletionAdapterOfCityModel;
  /**
   * Rewrites every column of the Citys row whose locationKey matches the given city. updateCity
   * and updateCities share it. A city with no matching row changes nothing, because the statement
   * is an UPDATE and inserts nothing.
   */
  private final EntityDeletionOrUpdateAdapter<CityModel> __updateAdapterOfCityModel;

  /**
   * Only wires the adapters to the database. Room's shared statements compile their createQuery
   * SQL when first acquired, so no SQL runs until one of the DAO methods is called.
   */
  public WeatherDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Flattens a LocationModel into one locations row. Nested beans such as region, country, its
    // time zone and position, the administrative area, the location's own time zone and position,
    // and the details each take a fixed run of columns, prefixed region_, country_, adminis_,
    // timezone_, geo_ and dtl_.
    this.__insertionAdapterOfLocationModel = new EntityInsertionAdapter<LocationModel>(__db) {
      @Override
      public String createQuery() {
        // The placeholder positions are the indices bind uses. For example, placeholder 10 is
        // region_id and placeholder 30 is timezone_code. Adding, removing or reordering a column
        // here shifts every later index, so the stmt.bind calls below must be renumbered to match.
        return "INSERT OR REPLACE INTO `locations` (`locationKey`,`language`,`type`,`rank`,`localizedName`,`englishName`,`primaryPostalCode`,`supplementalAdministrativeAreas`,`isAlias`,`region_id`,`region_localizedName`,`region_englishName`,`country_id`,`country_localizedName`,`country_englishName`,`country_code`,`country_name`,`country_gmtOffset`,`country_isDaylightSaving`,`country_nextOffsetChange`,`country_latitude`,`country_longitude`,`adminis_id`,`adminis_localizedName`,`adminis_englishName`,`adminis_level`,`adminis_localizedType`,`adminis_englishType`,`adminis_countryID`,`timezone_code`,`timezone_name`,`timezone_gmtOffset`,`timezone_isDaylightSaving`,`timezone_nextOffsetChange`,`geo_latitude`,`geo_longitude`,`dtl_key`,`dtl_stationCode`,`dtl_stationGmtOffset`,`dtl_bandMap`,`dtl_climo`,`dtl_localRadar`,`dtl_metar`,`dtl_nXMetro`,`dtl_nXState`,`dtl_population`,`dtl_primaryWarningCountyCode`,`dtl_primaryWarningZoneCode`,`dtl_satellite`,`dtl_synoptic`,`dtl_marineStation`,`dtl_videoCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationModel value) {
        // Every nullable String goes through this pattern. A null value is bound with bindNull
        // rather than passed to bindString, which does not accept null. A null locationKey is
        // stored as NULL, and "locationKey = ?" lookups can never find such a row again.
        if (value.getLocationKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocationKey());
        }
        if (value.getLanguage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLanguage());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        // rank is a primitive, so it is bound as a number and this column is never NULL for a
        // written location.
        stmt.bindLong(4, value.getRank());
        if (value.getLocalizedName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalizedName());
        }
        if (value.getEnglishName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnglishName());
        }
        if (value.getPrimaryPostalCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrimaryPostalCode());
        }
        // The supplemental administrative areas list is stored as one text column holding the
        // result of SupplementalAreaJson.toJson. observeLocations and queryLocationByKey turn it
        // back into a list with SupplementalAreaJson.fromJson, so both converters must agree on
        // the format.
        final String _tmp;
        _tmp = SupplementalAreaJson.toJson(value.getSupplementalAdministrativeAreas());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // The alias flag is stored as an integer, 1 for true and 0 for false. Readers turn any
        // non-zero value back into true.
        final int _tmp_1;
        _tmp_1 = value.isAlias() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
        // Region fills columns 10 to 12. When the region is null, all three are set to NULL. Reads
        // recreate a region only when at least one of the three is non-null, so a region whose id
        // and both names are null comes back as null rather than as an empty bean.
        final LocationModel.RegionBean _tmpRegion = value.getRegion();
        if(_tmpRegion != null) {
          if (_tmpRegion.id == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpRegion.id);
          }
          if (_tmpRegion.localizedName == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpRegion.localizedName);
          }
          if (_tmpRegion.englishName == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpRegion.englishName);
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // The country fills columns 13 to 22. Its own id and names take 13 to 15, its nested time
        // zone 16 to 20 and its nested position 21 and 22. Each nested part can be absent
        // independently of the country itself.
        final LocationModel.CountryBean _tmpCountry = value.getCountry();
        if(_tmpCountry != null) {
          if (_tmpCountry.getId() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpCountry.getId());
          }
          if (_tmpCountry.getLocalizedName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpCountry.getLocalizedName());
          }
          if (_tmpCountry.getEnglishName() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpCountry.getEnglishName());
          }
          // The country's time zone is distinct from the location's own time zone at columns 30 to
          // 34. Both use TimeZoneBean but land under different column prefixes.
          final TimeZoneBean _tmpTimeZone = _tmpCountry.getTimeZone();
          if(_tmpTimeZone != null) {
            if (_tmpTimeZone.getCode() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpTimeZone.getCode());
            }
            if (_tmpTimeZone.getName() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpTimeZone.getName());
            }
            // The GMT offset is bound as a double. Readers take it back with getFloat, so a value
            // such as 5.5 round-trips exactly, while one with more precision than a float holds
            // comes back rounded.
            stmt.bindDouble(18, _tmpTimeZone.getGmtOffset());
            final int _tmp_2;
            _tmp_2 = _tmpTimeZone.isDaylightSaving() ? 1 : 0;
            // Daylight saving is stored as 1 or 0. With a time zone present this column is always
            // non-null, which guarantees the reader will rebuild the time zone.
            stmt.bindLong(19, _tmp_2);
            if (_tmpTimeZone.getNextOffsetChange() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpTimeZone.getNextOffsetChange());
            }
          } else {
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
          }
          // A position has two primitive doubles, so a present position always writes two numbers,
          // even 0.0 and 0.0. Only an absent position yields the pair of NULLs that makes readers
          // return null for it.
          final GeoPositionBean _tmpGeoPosition = _tmpCountry.getGeoPosition();
          if(_tmpGeoPosition != null) {
            stmt.bindDouble(21, _tmpGeoPosition.getLatitude());
            stmt.bindDouble(22, _tmpGeoPosition.getLongitude());
          } else {
            stmt.bindNull(21);
            stmt.bindNull(22);
          }
        } else {
          // With no country, all ten country columns, including the nested time zone and position,
          // are cleared. The nested parts never survive without their parent.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // The administrative area fills columns 23 to 29, under the adminis_ prefix. Its level is
        // a primitive bound at 26, so a stored area always has a non-null level and reads back as
        // an area.
        final LocationModel.AdministrativeAreaBean _tmpAdministrativeArea = value.getAdministrativeArea();
        if(_tmpAdministrativeArea != null) {
          if (_tmpAdministrativeArea.getId() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpAdministrativeArea.getId());
          }
          if (_tmpAdministrativeArea.getLocalizedName() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpAdministrativeArea.getLocalizedName());
          }
          if (_tmpAdministrativeArea.getEnglishName() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpAdministrativeArea.getEnglishName());
          }
          stmt.bindLong(26, _tmpAdministrativeArea.getLevel());
          if (_tmpAdministrativeArea.getLocalizedType() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpAdministrativeArea.getLocalizedType());
          }
          if (_tmpAdministrativeArea.getEnglishType() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpAdministrativeArea.getEnglishType());
          }
          if (_tmpAdministrativeArea.getCountryID() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindString(29, _tmpAdministrativeArea.getCountryID());
          }
        } else {
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // The location's own time zone fills columns 30 to 34 under the timezone_ prefix. It is
        // the same shape as the country's but a separate set of columns.
        final TimeZoneBean _tmpTimeZone_1 = value.getTimeZone();
        if(_tmpTimeZone_1 != null) {
          if (_tmpTimeZone_1.getCode() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpTimeZone_1.getCode());
          }
          if (_tmpTimeZone_1.getName() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpTimeZone_1.getName());
          }
          stmt.bindDouble(32, _tmpTimeZone_1.getGmtOffset());
          final int _tmp_3;
          _tmp_3 = _tmpTimeZone_1.isDaylightSaving() ? 1 : 0;
          stmt.bindLong(33, _tmp_3);
          if (_tmpTimeZone_1.getNextOffsetChange() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpTimeZone_1.getNextOffsetChange());
          }
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // The location's own position goes to geo_latitude and geo_longitude at 35 and 36, apart
        // from the country's position at 21 and 22.
        final GeoPositionBean _tmpGeoPosition_1 = value.getGeoPosition();
        if(_tmpGeoPosition_1 != null) {
          stmt.bindDouble(35, _tmpGeoPosition_1.getLatitude());
          stmt.bindDouble(36, _tmpGeoPosition_1.getLongitude());
        } else {
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        // Details fill the last sixteen columns, 37 to 52. stationGmtOffset at 39 and population
        // at 46 are primitives, so whenever details exist at least those two columns are non-null
        // and the reader restores the details object.
        final LocationModel.DetailsBean _tmpDetails = value.getDetails();
        if(_tmpDetails != null) {
          if (_tmpDetails.key == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpDetails.key);
          }
          if (_tmpDetails.stationCode == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpDetails.stationCode);
          }
          // The station offset is bound as a double and read back with getFloat, like the time
          // zone offsets.
          stmt.bindDouble(39, _tmpDetails.stationGmtOffset);
          if (_tmpDetails.bandMap == null) {
            stmt.bindNull(40);
          } else {
            stmt.bindString(40, _tmpDetails.bandMap);
          }
          if (_tmpDetails.climo == null) {
            stmt.bindNull(41);
          } else {
            stmt.bindString(41, _tmpDetails.climo);
          }
          if (_tmpDetails.localRadar == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpDetails.localRadar);
          }
          if (_tmpDetails.metar == null) {
            stmt.bindNull(43);
          } else {
            stmt.bindString(43, _tmpDetails.metar);
          }
          if (_tmpDetails.nXMetro == null) {
            stmt.bindNull(44);
          } else {
            stmt.bindString(44, _tmpDetails.nXMetro);
          }
          if (_tmpDetails.nXState == null) {
            stmt.bindNull(45);
          } else {
            stmt.bindString(45, _tmpDetails.nXState);
          }
          // Population is bound as a long and read back with getLong, so large counts keep their
          // full value.
          stmt.bindLong(46, _tmpDetails.population);
          if (_tmpDetails.primaryWarningCountyCode == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindString(47, _tmpDetails.primaryWarningCountyCode);
          }
          if (_tmpDetails.primaryWarningZoneCode == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindString(48, _tmpDetails.primaryWarningZoneCode);
          }
          if (_tmpDetails.satellite == null) {
            stmt.bindNull(49);
          } else {
            stmt.bindString(49, _tmpDetails.satellite);
          }
          if (_tmpDetails.synoptic == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmpDetails.synoptic);
          }
          if (_tmpDetails.marineStation == null) {
            stmt.bindNull(51);
          } else {
            stmt.bindString(51, _tmpDetails.marineStation);
          }
          if (_tmpDetails.videoCode == null) {
            stmt.bindNull(52);
          } else {
            stmt.bindString(52, _tmpDetails.videoCode);
          }
        } else {
          // With no details, all sixteen dtl_ columns become NULL, which is exactly the case the
          // reader maps back to null details.
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
      }
    };
    // Flattens a CityModel into one Citys row of 23 columns. The country takes the same ten-column
    // shape as in locations, here at 7 to 16, and the administrative area takes 17 to 23 under the
    // admin_ prefix.
    this.__insertionAdapterOfCityModel = new EntityInsertionAdapter<CityModel>(__db) {
      @Override
      public String createQuery() {
        // Column order sets the bind indices. version is 1, locationKey 2 and order_field 6.
        // order_field is the column observeCitiesByOrder sorts on.
        return "INSERT OR REPLACE INTO `Citys` (`version`,`locationKey`,`type`,`rank`,`localizedName`,`order_field`,`country_id`,`country_localizedName`,`country_englishName`,`country_code`,`country_name`,`country_gmtOffset`,`country_isDaylightSaving`,`country_nextOffsetChange`,`country_latitude`,`country_longitude`,`admin_id`,`admin_localizedName`,`admin_englishName`,`admin_level`,`admin_localizedType`,`admin_englishType`,`admin_countryID`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityModel value) {
        // version is a primitive int, so it is always written as a number.
        stmt.bindLong(1, value.getVersion());
        if (value.getLocationKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocationKey());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        stmt.bindLong(4, value.getRank());
        if (value.getLocalizedName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalizedName());
        }
        // getOrder is stored in order_field. observeCitiesByOrder returns cities by this value,
        // largest first.
        stmt.bindLong(6, value.getOrder());
        // The country block is the same as in the locations adapter but shifted to columns 7 to
        // 16. The readers for Citys use these positions by name through the country_ prefix.
        final LocationModel.CountryBean _tmpCountry = value.getCountry();
        if(_tmpCountry != null) {
          if (_tmpCountry.getId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpCountry.getId());
          }
          if (_tmpCountry.getLocalizedName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCountry.getLocalizedName());
          }
          if (_tmpCountry.getEnglishName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCountry.getEnglishName());
          }
          final TimeZoneBean _tmpTimeZone = _tmpCountry.getTimeZone();
          if(_tmpTimeZone != null) {
            if (_tmpTimeZone.getCode() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpTimeZone.getCode());
            }
            if (_tmpTimeZone.getName() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpTimeZone.getName());
            }
            // The offset is stored as a double and read back as a float, the same as in locations.
            stmt.bindDouble(12, _tmpTimeZone.getGmtOffset());
            final int _tmp;
            _tmp = _tmpTimeZone.isDaylightSaving() ? 1 : 0;
            stmt.bindLong(13, _tmp);
            if (_tmpTimeZone.getNextOffsetChange() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpTimeZone.getNextOffsetChange());
            }
          } else {
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
          }
          // A present position always writes two numbers, so readers recreate it. A null position
          // leaves 15 and 16 NULL.
          final GeoPositionBean _tmpGeoPosition = _tmpCountry.getGeoPosition();
          if(_tmpGeoPosition != null) {
            stmt.bindDouble(15, _tmpGeoPosition.getLatitude());
            stmt.bindDouble(16, _tmpGeoPosition.getLongitude());
          } else {
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The administrative area block is identical to the location one except for the column
        // prefix, admin_ here and adminis_ there. The two tables can't share column names between
        // readers.
        final LocationModel.AdministrativeAreaBean _tmpAdministrativeArea = value.getAdministrativeArea();
        if(_tmpAdministrativeArea != null) {
          if (_tmpAdministrativeArea.getId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpAdministrativeArea.getId());
          }
          if (_tmpAdministrativeArea.getLocalizedName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpAdministrativeArea.getLocalizedName());
          }
          if (_tmpAdministrativeArea.getEnglishName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpAdministrativeArea.getEnglishName());
          }
          stmt.bindLong(20, _tmpAdministrativeArea.getLevel());
          if (_tmpAdministrativeArea.getLocalizedType() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpAdministrativeArea.getLocalizedType());
          }
          if (_tmpAdministrativeArea.getEnglishType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpAdministrativeArea.getEnglishType());
          }
          if (_tmpAdministrativeArea.getCountryID() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpAdministrativeArea.getCountryID());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
      }
    };
    // Flattens a CurrentConditionModel into one CCTable row of 134 columns. Most measurements are
    // a UnitBeans holding a metric and an imperial UnitValueBean, each taking three columns for
    // value, unit and unitType, so one measurement spans six consecutive columns.
    this.__insertionAdapterOfCurrentConditionModel = new EntityInsertionAdapter<CurrentConditionModel>(__db) {
      @Override
      public String createQuery() {
        // Key columns come first: locationKey 1, details 2 and language 3. queryCurrentCondition
        // filters on these three. Prefixes such as rts_, pct_, wbt_ and ts_p6rmin name the
        // six-column groups bound below.
        return "INSERT OR REPLACE INTO `CCTable` (`locationKey`,`details`,`language`,`localObservationDataTime`,`epochTime`,`weatherDesc`,`iconId`,`isDayTime`,`relativeHumidity`,`uvIndex`,`uvIndexStr`,`cloudCover`,`tempmetricvalue`,`tempmetricunit`,`tempmetricunitType`,`tempimperialvalue`,`tempimperialunit`,`tempimperialunitType`,`real_tempmetricvalue`,`real_tempmetricunit`,`real_tempmetricunitType`,`real_tempimperialvalue`,`real_tempimperialunit`,`real_tempimperialunitType`,`rts_metricvalue`,`rts_metricunit`,`rts_metricunitType`,`rts_imperialvalue`,`rts_imperialunit`,`rts_imperialunitType`,`dewpoint_metricvalue`,`dewpoint_metricunit`,`dewpoint_metricunitType`,`dewpoint_imperialvalue`,`dewpoint_imperialunit`,`dewpoint_imperialunitType`,`winddirdegrees`,`winddirlocalized`,`winddirenglish`,`windspreedmetricvalue`,`windspreedmetricunit`,`windspreedmetricunitType`,`windspreedimperialvalue`,`windspreedimperialunit`,`windspreedimperialunitType`,`windgust_dirdegrees`,`windgust_dirlocalized`,`windgust_direnglish`,`windgust_spreedmetricvalue`,`windgust_spreedmetricunit`,`windgust_spreedmetricunitType`,`windgust_spreedimperialvalue`,`windgust_spreedimperialunit`,`windgust_spreedimperialunitType`,`visibility_metricvalue`,`visibility_metricunit`,`visibility_metricunitType`,`visibility_imperialvalue`,`visibility_imperialunit`,`visibility_imperialunitType`,`ceil_metricvalue`,`ceil_metricunit`,`ceil_metricunitType`,`ceil_imperialvalue`,`ceil_imperialunit`,`ceil_imperialunitType`,`pressure_metricvalue`,`pressure_metricunit`,`pressure_metricunitType`,`pressure_imperialvalue`,`pressure_imperialunit`,`pressure_imperialunitType`,`pt_localizedText`,`pt_code`,`p24htd_metricvalue`,`p24htd_metricunit`,`p24htd_metricunitType`,`p24htd_imperialvalue`,`p24htd_imperialunit`,`p24htd_imperialunitType`,`pct_metricvalue`,`pct_metricunit`,`pct_metricunitType`,`pct_imperialvalue`,`pct_imperialunit`,`pct_imperialunitType`,`wbt_metricvalue`,`wbt_metricunit`,`wbt_metricunitType`,`wbt_imperialvalue`,`wbt_imperialunit`,`wbt_imperialunitType`,`precip1hr_metricvalue`,`precip1hr_metricunit`,`precip1hr_metricunitType`,`precip1hr_imperialvalue`,`precip1hr_imperialunit`,`precip1hr_imperialunitType`,`ts_p6rminmetricvalue`,`ts_p6rminmetricunit`,`ts_p6rminmetricunitType`,`ts_p6rminimperialvalue`,`ts_p6rminimperialunit`,`ts_p6rminimperialunitType`,`ts_p6rmaxmetricvalue`,`ts_p6rmaxmetricunit`,`ts_p6rmaxmetricunitType`,`ts_p6rmaximperialvalue`,`ts_p6rmaximperialunit`,`ts_p6rmaximperialunitType`,`ts_p12rminmetricvalue`,`ts_p12rminmetricunit`,`ts_p12rminmetricunitType`,`ts_p12rminimperialvalue`,`ts_p12rminimperialunit`,`ts_p12rminimperialunitType`,`ts_p12rmaxmetricvalue`,`ts_p12rmaxmetricunit`,`ts_p12rmaxmetricunitType`,`ts_p12rmaximperialvalue`,`ts_p12rmaximperialunit`,`ts_p12rmaximperialunitType`,`ts_p24rminmetricvalue`,`ts_p24rminmetricunit`,`ts_p24rminmetricunitType`,`ts_p24rminimperialvalue`,`ts_p24rminimperialunit`,`ts_p24rminimperialunitType`,`ts_p24rmaxmetricvalue`,`ts_p24rmaxmetricunit`,`ts_p24rmaxmetricunitType`,`ts_p24rmaximperialvalue`,`ts_p24rmaximperialunit`,`ts_p24rmaximperialunitType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Indices are bound out of order, for example humidity at 9 after the temperature groups and
      // the key columns last. Each call names its index, so only the index, not the call order,
      // ties a value to its column.
      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentConditionModel value) {
        if (value.getLocalObservationDataTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocalObservationDataTime());
        }
        // The observation epoch time is a primitive long bound at 5. The reader takes it back with
        // getLong.
        stmt.bindLong(5, value.getEpochTime());
        if (value.getWeatherDesc() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWeatherDesc());
        }
        if (value.getIconId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIconId());
        }
        final int _tmp;
        // Daytime is stored as 1 or 0 at column 8.
        _tmp = value.isDayTime() ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // Temperature takes columns 13 to 18, metric at 13 to 15 and imperial at 16 to 18. A null
        // metric or imperial side clears only its own three columns, and a null temperature clears
        // all six.
        final UnitBeans _tmpTemperature = value.getTemperature();
        if(_tmpTemperature != null) {
          final UnitValueBean _tmpMetric = _tmpTemperature.getMetric();
          if(_tmpMetric != null) {
            if (_tmpMetric.getValue() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpMetric.getValue());
            }
            if (_tmpMetric.getUnit() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpMetric.getUnit());
            }
            // unitType is a primitive, so a present metric value always writes a non-null 15. The
            // reader uses this to rebuild the metric bean even when value and unit are null.
            stmt.bindLong(15, _tmpMetric.getUnitType());
          } else {
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
          }
          final UnitValueBean _tmpImperial = _tmpTemperature.getImperial();
          if(_tmpImperial != null) {
            if (_tmpImperial.getValue() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpImperial.getValue());
            }
            if (_tmpImperial.getUnit() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpImperial.getUnit());
            }
            stmt.bindLong(18, _tmpImperial.getUnitType());
          } else {
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // The RealFeel temperature takes columns 19 to 24, with the same metric-then-imperial
        // layout as temperature.
        final UnitBeans _tmpRealFeelTemperature = value.getRealFeelTemperature();
        if(_tmpRealFeelTemperature != null) {
          final UnitValueBean _tmpMetric_1 = _tmpRealFeelTemperature.getMetric();
          if(_tmpMetric_1 != null) {
            if (_tmpMetric_1.getValue() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpMetric_1.getValue());
            }
            if (_tmpMetric_1.getUnit() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpMetric_1.getUnit());
            }
            stmt.bindLong(21, _tmpMetric_1.getUnitType());
          } else {
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
          final UnitValueBean _tmpImperial_1 = _tmpRealFeelTemperature.getImperial();
          if(_tmpImperial_1 != null) {
            if (_tmpImperial_1.getValue() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpImperial_1.getValue());
            }
            if (_tmpImperial_1.getUnit() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpImperial_1.getUnit());
            }
            stmt.bindLong(24, _tmpImperial_1.getUnitType());
          } else {
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
        } else {
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // The RealFeel shade temperature goes to the rts_ columns 25 to 30.
        final UnitBeans _tmpRealFeelTemperatureShade = value.getRealFeelTemperatureShade();
        if(_tmpRealFeelTemperatureShade != null) {
          final UnitValueBean _tmpMetric_2 = _tmpRealFeelTemperatureShade.getMetric();
          if(_tmpMetric_2 != null) {
            if (_tmpMetric_2.getValue() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpMetric_2.getValue());
            }
            if (_tmpMetric_2.getUnit() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpMetric_2.getUnit());
            }
            stmt.bindLong(27, _tmpMetric_2.getUnitType());
          } else {
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
          }
          final UnitValueBean _tmpImperial_2 = _tmpRealFeelTemperatureShade.getImperial();
          if(_tmpImperial_2 != null) {
            if (_tmpImperial_2.getValue() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpImperial_2.getValue());
            }
            if (_tmpImperial_2.getUnit() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpImperial_2.getUnit());
            }
            stmt.bindLong(30, _tmpImperial_2.getUnitType());
          } else {
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
          }
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
        }
        // Relative humidity is a primitive bound at 9, so it is written as a number even when the
        // model holds its default.
        stmt.bindLong(9, value.getRelativeHumidity());
        // The dew point takes columns 31 to 36 under the dewpoint_ prefix.
        final UnitBeans _tmpDewPoint = value.getDewPoint();
        if(_tmpDewPoint != null) {
          final UnitValueBean _tmpMetric_3 = _tmpDewPoint.getMetric();
          if(_tmpMetric_3 != null) {
            if (_tmpMetric_3.getValue() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpMetric_3.getValue());
            }
            if (_tmpMetric_3.getUnit() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindString(32, _tmpMetric_3.getUnit());
            }
            stmt.bindLong(33, _tmpMetric_3.getUnitType());
          } else {
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
          }
          final UnitValueBean _tmpImperial_3 = _tmpDewPoint.getImperial();
          if(_tmpImperial_3 != null) {
            if (_tmpImperial_3.getValue() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindString(34, _tmpImperial_3.getValue());
            }
            if (_tmpImperial_3.getUnit() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindString(35, _tmpImperial_3.getUnit());
            }
            stmt.bindLong(36, _tmpImperial_3.getUnitType());
          } else {
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
          }
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
        }
        // Wind spans nine columns, 37 to 45. The direction takes 37 to 39 as degrees, localized
        // and English names, and the speed takes 40 to 45 as a metric and an imperial triple.
        // Direction and speed are cleared independently when either is null.
        final WindBean _tmpWind = value.getWind();
        if(_tmpWind != null) {
          final DirectionBean _tmpDirection = _tmpWind.getDirection();
          if(_tmpDirection != null) {
            // Direction degrees is a primitive, so any present direction writes a non-null 37 and
            // the reader restores it.
            stmt.bindLong(37, _tmpDirection.getDegrees());
            if (_tmpDirection.getLocalized() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindString(38, _tmpDirection.getLocalized());
            }
            if (_tmpDirection.getEnglish() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpDirection.getEnglish());
            }
          } else {
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
          }
          final UnitBeans _tmpSpeed = _tmpWind.getSpeed();
          if(_tmpSpeed != null) {
            final UnitValueBean _tmpMetric_4 = _tmpSpeed.getMetric();
            if(_tmpMetric_4 != null) {
              if (_tmpMetric_4.getValue() == null) {
                stmt.bindNull(40);
              } else {
                stmt.bindString(40, _tmpMetric_4.getValue());
              }
              if (_tmpMetric_4.getUnit() == null) {
                stmt.bindNull(41);
              } else {
                stmt.bindString(41, _tmpMetric_4.getUnit());
              }
              stmt.bindLong(42, _tmpMetric_4.getUnitType());
            } else {
              stmt.bindNull(40);
              stmt.bindNull(41);
              stmt.bindNull(42);
            }
            final UnitValueBean _tmpImperial_4 = _tmpSpeed.getImperial();
            if(_tmpImperial_4 != null) {
              if (_tmpImperial_4.getValue() == null) {
                stmt.bindNull(43);
              } else {
                stmt.bindString(43, _tmpImperial_4.getValue());
              }
              if (_tmpImperial_4.getUnit() == null) {
                stmt.bindNull(44);
              } else {
                stmt.bindString(44, _tmpImperial_4.getUnit());
              }
              stmt.bindLong(45, _tmpImperial_4.getUnitType());
            } else {
              stmt.bindNull(43);
              stmt.bindNull(44);
              stmt.bindNull(45);
            }
          } else {
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
          }
        } else {
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
        }
        // The wind gust has the same nine-column layout as wind, at 46 to 54 under windgust_
        // names.
        final WindBean _tmpWindGustBean = value.getWindGustBean();
        if(_tmpWindGustBean != null) {
          final DirectionBean _tmpDirection_1 = _tmpWindGustBean.getDirection();
          if(_tmpDirection_1 != null) {
            stmt.bindLong(46, _tmpDirection_1.getDegrees());
            if (_tmpDirection_1.getLocalized() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, _tmpDirection_1.getLocalized());
            }
            if (_tmpDirection_1.getEnglish() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindString(48, _tmpDirection_1.getEnglish());
            }
          } else {
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
          }
          final UnitBeans _tmpSpeed_1 = _tmpWindGustBean.getSpeed();
          if(_tmpSpeed_1 != null) {
            final UnitValueBean _tmpMetric_5 = _tmpSpeed_1.getMetric();
            if(_tmpMetric_5 != null) {
              if (_tmpMetric_5.getValue() == null) {
                stmt.bindNull(49);
              } else {
                stmt.bindString(49, _tmpMetric_5.getValue());
              }
              if (_tmpMetric_5.getUnit() == null) {
                stmt.bindNull(50);
              } else {
                stmt.bindString(50, _tmpMetric_5.getUnit());
              }
              stmt.bindLong(51, _tmpMetric_5.getUnitType());
            } else {
              stmt.bindNull(49);
              stmt.bindNull(50);
              stmt.bindNull(51);
            }
            final UnitValueBean _tmpImperial_5 = _tmpSpeed_1.getImperial();
            if(_tmpImperial_5 != null) {
              if (_tmpImperial_5.getValue() == null) {
                stmt.bindNull(52);
              } else {
                stmt.bindString(52, _tmpImperial_5.getValue());
              }
              if (_tmpImperial_5.getUnit() == null) {
                stmt.bindNull(53);
              } else {
                stmt.bindString(53, _tmpImperial_5.getUnit());
              }
              stmt.bindLong(54, _tmpImperial_5.getUnitType());
            } else {
              stmt.bindNull(52);
              stmt.bindNull(53);
              stmt.bindNull(54);
            }
          } else {
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
            stmt.bindNull(52);
            stmt.bindNull(53);
            stmt.bindNull(54);
          }
        } else {
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
        }
        // The UV index at 10 is a primitive, and its text at 11 is nullable. Both sit among the
        // low indices even though they are bound here.
        stmt.bindLong(10, value.getUvIndex());
        if (value.getUvIndexStr() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUvIndexStr());
        }
        // Visibility takes columns 55 to 60.
        final UnitBeans _tmpVisibility = value.getVisibility();
        if(_tmpVisibility != null) {
          final UnitValueBean _tmpMetric_6 = _tmpVisibility.getMetric();
          if(_tmpMetric_6 != null) {
            if (_tmpMetric_6.getValue() == null) {
              stmt.bindNull(55);
            } else {
              stmt.bindString(55, _tmpMetric_6.getValue());
            }
            if (_tmpMetric_6.getUnit() == null) {
              stmt.bindNull(56);
            } else {
              stmt.bindString(56, _tmpMetric_6.getUnit());
            }
            stmt.bindLong(57, _tmpMetric_6.getUnitType());
          } else {
            stmt.bindNull(55);
            stmt.bindNull(56);
            stmt.bindNull(57);
          }
          final UnitValueBean _tmpImperial_6 = _tmpVisibility.getImperial();
          if(_tmpImperial_6 != null) {
            if (_tmpImperial_6.getValue() == null) {
              stmt.bindNull(58);
            } else {
              stmt.bindString(58, _tmpImperial_6.getValue());
            }
            if (_tmpImperial_6.getUnit() == null) {
              stmt.bindNull(59);
            } else {
              stmt.bindString(59, _tmpImperial_6.getUnit());
            }
            stmt.bindLong(60, _tmpImperial_6.getUnitType());
          } else {
            stmt.bindNull(58);
            stmt.bindNull(59);
            stmt.bindNull(60);
          }
        } else {
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
        }
        // Cloud cover is a primitive bound at 12.
        stmt.bindLong(12, value.getCloudCover());
        // The ceiling takes columns 61 to 66 under the ceil_ prefix.
        final UnitBeans _tmpCeiling = value.getCeiling();
        if(_tmpCeiling != null) {
          final UnitValueBean _tmpMetric_7 = _tmpCeiling.getMetric();
          if(_tmpMetric_7 != null) {
            if (_tmpMetric_7.getValue() == null) {
              stmt.bindNull(61);
            } else {
              stmt.bindString(61, _tmpMetric_7.getValue());
            }
            if (_tmpMetric_7.getUnit() == null) {
              stmt.bindNull(62);
            } else {
              stmt.bindString(62, _tmpMetric_7.getUnit());
            }
            stmt.bindLong(63, _tmpMetric_7.getUnitType());
          } else {
            stmt.bindNull(61);
            stmt.bindNull(62);
            stmt.bindNull(63);
          }
          final UnitValueBean _tmpImperial_7 = _tmpCeiling.getImperial();
          if(_tmpImperial_7 != null) {
            if (_tmpImperial_7.getValue() == null) {
              stmt.bindNull(64);
            } else {
              stmt.bindString(64, _tmpImperial_7.getValue());
            }
            if (_tmpImperial_7.getUnit() == null) {
              stmt.bindNull(65);
            } else {
              stmt.bindString(65, _tmpImperial_7.getUnit());
            }
            stmt.bindLong(66, _tmpImperial_7.getUnitType());
          } else {
            stmt.bindNull(64);
            stmt.bindNull(65);
            stmt.bindNull(66);
          }
        } else {
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
        }
        // Pressure takes columns 67 to 72.
        final UnitBeans _tmpPressure = value.getPressure();
        if(_tmpPressure != null) {
          final UnitValueBean _tmpMetric_8 = _tmpPressure.getMetric();
          if(_tmpMetric_8 != null) {
            if (_tmpMetric_8.getValue() == null) {
              stmt.bindNull(67);
            } else {
              stmt.bindString(67, _tmpMetric_8.getValue());
            }
            if (_tmpMetric_8.getUnit() == null) {
              stmt.bindNull(68);
            } else {
              stmt.bindString(68, _tmpMetric_8.getUnit());
            }
            stmt.bindLong(69, _tmpMetric_8.getUnitType());
          } else {
            stmt.bindNull(67);
            stmt.bindNull(68);
            stmt.bindNull(69);
          }
          final UnitValueBean _tmpImperial_8 = _tmpPressure.getImperial();
          if(_tmpImperial_8 != null) {
            if (_tmpImperial_8.getValue() == null) {
              stmt.bindNull(70);
            } else {
              stmt.bindString(70, _tmpImperial_8.getValue());
            }
            if (_tmpImperial_8.getUnit() == null) {
              stmt.bindNull(71);
            } else {
              stmt.bindString(71, _tmpImperial_8.getUnit());
            }
            stmt.bindLong(72, _tmpImperial_8.getUnitType());
          } else {
            stmt.bindNull(70);
            stmt.bindNull(71);
            stmt.bindNull(72);
          }
        } else {
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
        }
        // The pressure tendency is two strings at 73 and 74. With no primitive inside, a tendency
        // whose text and code are both null reads back as null.
        final PressureTendency _tmpPressureTendency = value.getPressureTendency();
        if(_tmpPressureTendency != null) {
          if (_tmpPressureTendency.getLocalizedText() == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindString(73, _tmpPressureTendency.getLocalizedText());
          }
          if (_tmpPressureTendency.getCode() == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindString(74, _tmpPressureTendency.getCode());
          }
        } else {
          stmt.bindNull(73);
          stmt.bindNull(74);
        }
        // The past-24-hour temperature departure takes columns 75 to 80 under p24htd_.
        final UnitBeans _tmpPast24HourTemperatureDeparture = value.getPast24HourTemperatureDeparture();
        if(_tmpPast24HourTemperatureDeparture != null) {
          final UnitValueBean _tmpMetric_9 = _tmpPast24HourTemperatureDeparture.getMetric();
          if(_tmpMetric_9 != null) {
            if (_tmpMetric_9.getValue() == null) {
              stmt.bindNull(75);
            } else {
              stmt.bindString(75, _tmpMetric_9.getValue());
            }
            if (_tmpMetric_9.getUnit() == null) {
              stmt.bindNull(76);
            } else {
              stmt.bindString(76, _tmpMetric_9.getUnit());
            }
            stmt.bindLong(77, _tmpMetric_9.getUnitType());
          } else {
            stmt.bindNull(75);
            stmt.bindNull(76);
            stmt.bindNull(77);
          }
          final UnitValueBean _tmpImperial_9 = _tmpPast24HourTemperatureDeparture.getImperial();
          if(_tmpImperial_9 != null) {
            if (_tmpImperial_9.getValue() == null) {
              stmt.bindNull(78);
            } else {
              stmt.bindString(78, _tmpImperial_9.getValue());
            }
            if (_tmpImperial_9.getUnit() == null) {
              stmt.bindNull(79);
            } else {
              stmt.bindString(79, _tmpImperial_9.getUnit());
            }
            stmt.bindLong(80, _tmpImperial_9.getUnitType());
          } else {
            stmt.bindNull(78);
            stmt.bindNull(79);
            stmt.bindNull(80);
          }
        } else {
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
        }
        // The wind chill temperature takes the pct_ columns 81 to 86.
        final UnitBeans _tmpWindChillTemperature = value.getWindChillTemperature();
        if(_tmpWindChillTemperature != null) {
          final UnitValueBean _tmpMetric_10 = _tmpWindChillTemperature.getMetric();
          if(_tmpMetric_10 != null) {
            if (_tmpMetric_10.getValue() == null) {
              stmt.bindNull(81);
            } else {
              stmt.bindString(81, _tmpMetric_10.getValue());
            }
            if (_tmpMetric_10.getUnit() == null) {
              stmt.bindNull(82);
            } else {
              stmt.bindString(82, _tmpMetric_10.getUnit());
            }
            stmt.bindLong(83, _tmpMetric_10.getUnitType());
          } else {
            stmt.bindNull(81);
            stmt.bindNull(82);
            stmt.bindNull(83);
          }
          final UnitValueBean _tmpImperial_10 = _tmpWindChillTemperature.getImperial();
          if(_tmpImperial_10 != null) {
            if (_tmpImperial_10.getValue() == null) {
              stmt.bindNull(84);
            } else {
              stmt.bindString(84, _tmpImperial_10.getValue());
            }
            if (_tmpImperial_10.getUnit() == null) {
              stmt.bindNull(85);
            } else {
              stmt.bindString(85, _tmpImperial_10.getUnit());
            }
            stmt.bindLong(86, _tmpImperial_10.getUnitType());
          } else {
            stmt.bindNull(84);
            stmt.bindNull(85);
            stmt.bindNull(86);
          }
        } else {
          stmt.bindNull(81);
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
          stmt.bindNull(85);
          stmt.bindNull(86);
        }
        // The wet bulb temperature takes the wbt_ columns 87 to 92.
        final UnitBeans _tmpWetBulbTemperature = value.getWetBulbTemperature();
        if(_tmpWetBulbTemperature != null) {
          final UnitValueBean _tmpMetric_11 = _tmpWetBulbTemperature.getMetric();
          if(_tmpMetric_11 != null) {
            if (_tmpMetric_11.getValue() == null) {
              stmt.bindNull(87);
            } else {
              stmt.bindString(87, _tmpMetric_11.getValue());
            }
            if (_tmpMetric_11.getUnit() == null) {
              stmt.bindNull(88);
            } else {
              stmt.bindString(88, _tmpMetric_11.getUnit());
            }
            stmt.bindLong(89, _tmpMetric_11.getUnitType());
          } else {
            stmt.bindNull(87);
            stmt.bindNull(88);
            stmt.bindNull(89);
          }
          final UnitValueBean _tmpImperial_11 = _tmpWetBulbTemperature.getImperial();
          if(_tmpImperial_11 != null) {
            if (_tmpImperial_11.getValue() == null) {
              stmt.bindNull(90);
            } else {
              stmt.bindString(90, _tmpImperial_11.getValue());
            }
            if (_tmpImperial_11.getUnit() == null) {
              stmt.bindNull(91);
            } else {
              stmt.bindString(91, _tmpImperial_11.getUnit());
            }
            stmt.bindLong(92, _tmpImperial_11.getUnitType());
          } else {
            stmt.bindNull(90);
            stmt.bindNull(91);
            stmt.bindNull(92);
          }
        } else {
          stmt.bindNull(87);
          stmt.bindNull(88);
          stmt.bindNull(89);
          stmt.bindNull(90);
          stmt.bindNull(91);
          stmt.bindNull(92);
        }
        // Precipitation over the past hour takes columns 93 to 98.
        final UnitBeans _tmpPrecip1hr = value.getPrecip1hr();
        if(_tmpPrecip1hr != null) {
          final UnitValueBean _tmpMetric_12 = _tmpPrecip1hr.getMetric();
          if(_tmpMetric_12 != null) {
            if (_tmpMetric_12.getValue() == null) {
              stmt.bindNull(93);
            } else {
              stmt.bindString(93, _tmpMetric_12.getValue());
            }
            if (_tmpMetric_12.getUnit() == null) {
              stmt.bindNull(94);
            } else {
              stmt.bindString(94, _tmpMetric_12.getUnit());
            }
            stmt.bindLong(95, _tmpMetric_12.getUnitType());
          } else {
            stmt.bindNull(93);
            stmt.bindNull(94);
            stmt.bindNull(95);
          }
          final UnitValueBean _tmpImperial_12 = _tmpPrecip1hr.getImperial();
          if(_tmpImperial_12 != null) {
            if (_tmpImperial_12.getValue() == null) {
              stmt.bindNull(96);
            } else {
              stmt.bindString(96, _tmpImperial_12.getValue());
            }
            if (_tmpImperial_12.getUnit() == null) {
              stmt.bindNull(97);
            } else {
              stmt.bindString(97, _tmpImperial_12.getUnit());
            }
            stmt.bindLong(98, _tmpImperial_12.getUnitType());
          } else {
            stmt.bindNull(96);
            stmt.bindNull(97);
            stmt.bindNull(98);
          }
        } else {
          stmt.bindNull(93);
          stmt.bindNull(94);
          stmt.bindNull(95);
          stmt.bindNull(96);
          stmt.bindNull(97);
          stmt.bindNull(98);
        }
        // The temperature summary takes the last 36 columns, 99 to 134. There are three ranges, 6,
        // 12 and 24 hours, of 12 columns each, and each range is a min and a max measurement of 6
        // columns. A null at any level clears every column beneath it.
        final TemperatureSummaryBean _tmpTemperatureSummary = value.getTemperatureSummary();
        if(_tmpTemperatureSummary != null) {
          // The 6-hour range fills 99 to 110: min metric 99 to 101, min imperial 102 to 104, max
          // metric 105 to 107 and max imperial 108 to 110.
          final TemperatureSummaryBean.MinMaxBean _tmpPast6HourRange = _tmpTemperatureSummary.getPast6HourRange();
          if(_tmpPast6HourRange != null) {
            final UnitBeans _tmpMin = _tmpPast6HourRange.getMin();
            if(_tmpMin != null) {
              final UnitValueBean _tmpMetric_13 = _tmpMin.getMetric();
              if(_tmpMetric_13 != null) {
                if (_tmpMetric_13.getValue() == null) {
                  stmt.bindNull(99);
                } else {
                  stmt.bindString(99, _tmpMetric_13.getValue());
                }
                if (_tmpMetric_13.getUnit() == null) {
                  stmt.bindNull(100);
                } else {
                  stmt.bindString(100, _tmpMetric_13.getUnit());
                }
                stmt.bindLong(101, _tmpMetric_13.getUnitType());
              } else {
                stmt.bindNull(99);
                stmt.bindNull(100);
                stmt.bindNull(101);
              }
              final UnitValueBean _tmpImperial_13 = _tmpMin.getImperial();
              if(_tmpImperial_13 != null) {
                if (_tmpImperial_13.getValue() == null) {
                  stmt.bindNull(102);
                } else {
                  stmt.bindString(102, _tmpImperial_13.getValue());
                }
                if (_tmpImperial_13.getUnit() == null) {
                  stmt.bindNull(103);
                } else {
                  stmt.bindString(103, _tmpImperial_13.getUnit());
                }
                stmt.bindLong(104, _tmpImperial_13.getUnitType());
              } else {
                stmt.bindNull(102);
                stmt.bindNull(103);
                stmt.bindNull(104);
              }
            } else {
              stmt.bindNull(99);
              stmt.bindNull(100);
              stmt.bindNull(101);
              stmt.bindNull(102);
              stmt.bindNull(103);
              stmt.bindNull(104);
            }
            final UnitBeans _tmpMax = _tmpPast6HourRange.getMax();
            if(_tmpMax != null) {
              final UnitValueBean _tmpMetric_14 = _tmpMax.getMetric();
              if(_tmpMetric_14 != null) {
                if (_tmpMetric_14.getValue() == null) {
                  stmt.bindNull(105);
                } else {
                  stmt.bindString(105, _tmpMetric_14.getValue());
                }
                if (_tmpMetric_14.getUnit() == null) {
                  stmt.bindNull(106);
                } else {
                  stmt.bindString(106, _tmpMetric_14.getUnit());
                }
                stmt.bindLong(107, _tmpMetric_14.getUnitType());
              } else {
                stmt.bindNull(105);
                stmt.bindNull(106);
                stmt.bindNull(107);
              }
              final UnitValueBean _tmpImperial_14 = _tmpMax.getImperial();
              if(_tmpImperial_14 != null) {
                if (_tmpImperial_14.getValue() == null) {
                  stmt.bindNull(108);
                } else {
                  stmt.bindString(108, _tmpImperial_14.getValue());
                }
                if (_tmpImperial_14.getUnit() == null) {
                  stmt.bindNull(109);
                } else {
                  stmt.bindString(109, _tmpImperial_14.getUnit());
                }
                stmt.bindLong(110, _tmpImperial_14.getUnitType());
              } else {
                stmt.bindNull(108);
                stmt.bindNull(109);
                stmt.bindNull(110);
              }
            } else {
              stmt.bindNull(105);
              stmt.bindNull(106);
              stmt.bindNull(107);
              stmt.bindNull(108);
              stmt.bindNull(109);
              stmt.bindNull(110);
            }
          } else {
            stmt.bindNull(99);
            stmt.bindNull(100);
            stmt.bindNull(101);
            stmt.bindNull(102);
            stmt.bindNull(103);
            stmt.bindNull(104);
            stmt.bindNull(105);
            stmt.bindNull(106);
            stmt.bindNull(107);
            stmt.bindNull(108);
            stmt.bindNull(109);
            stmt.bindNull(110);
          }
          // The 12-hour range fills 111 to 122 in the same min/max, metric/imperial order.
          final TemperatureSummaryBean.MinMaxBean _tmpPast12HourRange = _tmpTemperatureSummary.getPast12HourRange();
          if(_tmpPast12HourRange != null) {
            final UnitBeans _tmpMin_1 = _tmpPast12HourRange.getMin();
            if(_tmpMin_1 != null) {
              final UnitValueBean _tmpMetric_15 = _tmpMin_1.getMetric();
              if(_tmpMetric_15 != null) {
                if (_tmpMetric_15.getValue() == null) {
                  stmt.bindNull(111);
                } else {
                  stmt.bindString(111, _tmpMetric_15.getValue());
                }
                if (_tmpMetric_15.getUnit() == null) {
                  stmt.bindNull(112);
                } else {
                  stmt.bindString(112, _tmpMetric_15.getUnit());
                }
                stmt.bindLong(113, _tmpMetric_15.getUnitType());
              } else {
                stmt.bindNull(111);
                stmt.bindNull(112);
                stmt.bindNull(113);
              }
              final UnitValueBean _tmpImperial_15 = _tmpMin_1.getImperial();
              if(_tmpImperial_15 != null) {
                if (_tmpImperial_15.getValue() == null) {
                  stmt.bindNull(114);
                } else {
                  stmt.bindString(114, _tmpImperial_15.getValue());
                }
                if (_tmpImperial_15.getUnit() == null) {
                  stmt.bindNull(115);
                } else {
                  stmt.bindString(115, _tmpImperial_15.getUnit());
                }
                stmt.bindLong(116, _tmpImperial_15.getUnitType());
              } else {
                stmt.bindNull(114);
                stmt.bindNull(115);
                stmt.bindNull(116);
              }
            } else {
              stmt.bindNull(111);
              stmt.bindNull(112);
              stmt.bindNull(113);
              stmt.bindNull(114);
              stmt.bindNull(115);
              stmt.bindNull(116);
            }
            final UnitBeans _tmpMax_1 = _tmpPast12HourRange.getMax();
            if(_tmpMax_1 != null) {
              final UnitValueBean _tmpMetric_16 = _tmpMax_1.getMetric();
              if(_tmpMetric_16 != null) {
                if (_tmpMetric_16.getValue() == null) {
                  stmt.bindNull(117);
                } else {
                  stmt.bindString(117, _tmpMetric_16.getValue());
                }
                if (_tmpMetric_16.getUnit() == null) {
                  stmt.bindNull(118);
                } else {
                  stmt.bindString(118, _tmpMetric_16.getUnit());
                }
                stmt.bindLong(119, _tmpMetric_16.getUnitType());
              } else {
                stmt.bindNull(117);
                stmt.bindNull(118);
                stmt.bindNull(119);
              }
              final UnitValueBean _tmpImperial_16 = _tmpMax_1.getImperial();
              if(_tmpImperial_16 != null) {
                if (_tmpImperial_16.getValue() == null) {
                  stmt.bindNull(120);
                } else {
                  stmt.bindString(120, _tmpImperial_16.getValue());
                }
                if (_tmpImperial_16.getUnit() == null) {
                  stmt.bindNull(121);
                } else {
                  stmt.bindString(121, _tmpImperial_16.getUnit());
                }
                stmt.bindLong(122, _tmpImperial_16.getUnitType());
              } else {
                stmt.bindNull(120);
                stmt.bindNull(121);
                stmt.bindNull(122);
              }
            } else {
              stmt.bindNull(117);
              stmt.bindNull(118);
              stmt.bindNull(119);
              stmt.bindNull(120);
              stmt.bindNull(121);
              stmt.bindNull(122);
            }
          } else {
            stmt.bindNull(111);
            stmt.bindNull(112);
            stmt.bindNull(113);
            stmt.bindNull(114);
            stmt.bindNull(115);
            stmt.bindNull(116);
            stmt.bindNull(117);
            stmt.bindNull(118);
            stmt.bindNull(119);
            stmt.bindNull(120);
            stmt.bindNull(121);
            stmt.bindNull(122);
          }
          // The 24-hour range fills 123 to 134, ending on the last placeholder of the INSERT.
          final TemperatureSummaryBean.MinMaxBean _tmpPast24HourRange = _tmpTemperatureSummary.getPast24HourRange();
          if(_tmpPast24HourRange != null) {
            final UnitBeans _tmpMin_2 = _tmpPast24HourRange.getMin();
            if(_tmpMin_2 != null) {
              final UnitValueBean _tmpMetric_17 = _tmpMin_2.getMetric();
              if(_tmpMetric_17 != null) {
                if (_tmpMetric_17.getValue() == null) {
                  stmt.bindNull(123);
                } else {
                  stmt.bindString(123, _tmpMetric_17.getValue());
                }
                if (_tmpMetric_17.getUnit() == null) {
                  stmt.bindNull(124);
                } else {
                  stmt.bindString(124, _tmpMetric_17.getUnit());
                }
                stmt.bindLong(125, _tmpMetric_17.getUnitType());
              } else {
                stmt.bindNull(123);
                stmt.bindNull(124);
                stmt.bindNull(125);
              }
              final UnitValueBean _tmpImperial_17 = _tmpMin_2.getImperial();
              if(_tmpImperial_17 != null) {
                if (_tmpImperial_17.getValue() == null) {
                  stmt.bindNull(126);
                } else {
                  stmt.bindString(126, _tmpImperial_17.getValue());
                }
                if (_tmpImperial_17.getUnit() == null) {
                  stmt.bindNull(127);
                } else {
                  stmt.bindString(127, _tmpImperial_17.getUnit());
                }
                stmt.bindLong(128, _tmpImperial_17.getUnitType());
              } else {
                stmt.bindNull(126);
                stmt.bindNull(127);
                stmt.bindNull(128);
              }
            } else {
              stmt.bindNull(123);
              stmt.bindNull(124);
              stmt.bindNull(125);
              stmt.bindNull(126);
              stmt.bindNull(127);
              stmt.bindNull(128);
            }
            final UnitBeans _tmpMax_2 = _tmpPast24HourRange.getMax();
            if(_tmpMax_2 != null) {
              final UnitValueBean _tmpMetric_18 = _tmpMax_2.getMetric();
              if(_tmpMetric_18 != null) {
                if (_tmpMetric_18.getValue() == null) {
                  stmt.bindNull(129);
                } else {
                  stmt.bindString(129, _tmpMetric_18.getValue());
                }
                if (_tmpMetric_18.getUnit() == null) {
                  stmt.bindNull(130);
                } else {
                  stmt.bindString(130, _tmpMetric_18.getUnit());
                }
                stmt.bindLong(131, _tmpMetric_18.getUnitType());
              } else {
                stmt.bindNull(129);
                stmt.bindNull(130);
                stmt.bindNull(131);
              }
              final UnitValueBean _tmpImperial_18 = _tmpMax_2.getImperial();
              if(_tmpImperial_18 != null) {
                if (_tmpImperial_18.getValue() == null) {
                  stmt.bindNull(132);
                } else {
                  stmt.bindString(132, _tmpImperial_18.getValue());
                }
                if (_tmpImperial_18.getUnit() == null) {
                  stmt.bindNull(133);
                } else {
                  stmt.bindString(133, _tmpImperial_18.getUnit());
                }
                stmt.bindLong(134, _tmpImperial_18.getUnitType());
              } else {
                stmt.bindNull(132);
                stmt.bindNull(133);
                stmt.bindNull(134);
              }
            } else {
              stmt.bindNull(129);
              stmt.bindNull(130);
              stmt.bindNull(131);
              stmt.bindNull(132);
              stmt.bindNull(133);
              stmt.bindNull(134);
            }
          } else {
            stmt.bindNull(123);
            stmt.bindNull(124);
            stmt.bindNull(125);
            stmt.bindNull(126);
            stmt.bindNull(127);
            stmt.bindNull(128);
            stmt.bindNull(129);
            stmt.bindNull(130);
            stmt.bindNull(131);
            stmt.bindNull(132);
            stmt.bindNull(133);
            stmt.bindNull(134);
          }
        } else {
          // With no summary at all, all 36 range columns are cleared. This is the case where the
          // reader's 36-column test returns a null summary.
          stmt.bindNull(99);
          stmt.bindNull(100);
          stmt.bindNull(101);
          stmt.bindNull(102);
          stmt.bindNull(103);
          stmt.bindNull(104);
          stmt.bindNull(105);
          stmt.bindNull(106);
          stmt.bindNull(107);
          stmt.bindNull(108);
          stmt.bindNull(109);
          stmt.bindNull(110);
          stmt.bindNull(111);
          stmt.bindNull(112);
          stmt.bindNull(113);
          stmt.bindNull(114);
          stmt.bindNull(115);
          stmt.bindNull(116);
          stmt.bindNull(117);
          stmt.bindNull(118);
          stmt.bindNull(119);
          stmt.bindNull(120);
          stmt.bindNull(121);
          stmt.bindNull(122);
          stmt.bindNull(123);
          stmt.bindNull(124);
          stmt.bindNull(125);
          stmt.bindNull(126);
          stmt.bindNull(127);
          stmt.bindNull(128);
          stmt.bindNull(129);
          stmt.bindNull(130);
          stmt.bindNull(131);
          stmt.bindNull(132);
          stmt.bindNull(133);
          stmt.bindNull(134);
        }
        // The location key is bound last but goes to index 1, the first column. Without it the row
        // would carry a NULL key and queryCurrentCondition could not find it.
        if (value.getLocationKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocationKey());
        }
        // Language goes to index 3. It is one of the three filters of queryCurrentCondition, so
        // rows for different languages coexist.
        if (value.getLanguage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLanguage());
        }
        // The details flag is stored as 1 or 0 at index 2. queryCurrentCondition matches it
        // against its boolean argument.
        final int _tmp_1;
        _tmp_1 = value.isDetails() ? 1 : 0;
        stmt.bindLong(2, _tmp_1);
      }
    };
    // Flattens a HourlyForecastModel into one HourlyTable row of 77 columns. Unlike current
    // conditions, most measurements here are a single UnitValueBean of three columns. Only wind
    // and wind gust keep a metric/imperial pair, and each also has a single-speed variant, wind1
    // and wg1.
    this.__insertionAdapterOfHourlyForecastModel = new EntityInsertionAdapter<HourlyForecastModel>(__db) {
      @Override
      public String createQuery() {
        // Key columns are locationKey 1, position 2, groupNum 3 and language 4.
        // queryHourlyForecasts filters on key, groupNum and language and sorts on position. Note
        // the tl_ columns at 66 to 68 come before rain_ at 69 to 71.
        return "INSERT OR REPLACE INTO `HourlyTable` (`locationKey`,`position`,`groupNum`,`language`,`dateTime`,`epochDateTime`,`weatherIcon`,`iconPhrase`,`isDaylight`,`relativeHumidity`,`uvIndex`,`uvIndexText`,`precipitationProbability`,`rainProbability`,`snowProbability`,`iceProbability`,`cloudCover`,`temp_value`,`temp_unit`,`temp_unitType`,`rtemp_value`,`rtemp_unit`,`rtemp_unitType`,`wbt_value`,`wbt_unit`,`wbt_unitType`,`dp_value`,`dp_unit`,`dp_unitType`,`wind_dirdegrees`,`wind_dirlocalized`,`wind_direnglish`,`wind_spreedmetricvalue`,`wind_spreedmetricunit`,`wind_spreedmetricunitType`,`wind_spreedimperialvalue`,`wind_spreedimperialunit`,`wind_spreedimperialunitType`,`wind1_spreedvalue`,`wind1_spreedunit`,`wind1_spreedunitType`,`wind1_dirdegrees`,`wind1_dirlocalized`,`wind1_direnglish`,`wg_dirdegrees`,`wg_dirlocalized`,`wg_direnglish`,`wg_spreedmetricvalue`,`wg_spreedmetricunit`,`wg_spreedmetricunitType`,`wg_spreedimperialvalue`,`wg_spreedimperialunit`,`wg_spreedimperialunitType`,`wg1_spreedvalue`,`wg1_spreedunit`,`wg1_spreedunitType`,`wg1_dirdegrees`,`wg1_dirlocalized`,`wg1_direnglish`,`visibility_value`,`visibility_unit`,`visibility_unitType`,`ceiling_value`,`ceiling_unit`,`ceiling_unitType`,`tl_value`,`tl_unit`,`tl_unitType`,`rain_value`,`rain_unit`,`rain_unitType`,`snow_value`,`snow_unit`,`snow_unitType`,`ice_value`,`ice_unit`,`ice_unitType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HourlyForecastModel value) {
        if (value.getLocationKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocationKey());
        }
        // getHourlyPosition is stored in the position column. It fixes the order in which
        // queryHourlyForecasts returns hours, for example positions 0, 1, 2 for the first three
        // hours of a group.
        stmt.bindLong(2, value.getHourlyPosition());
        // groupNum is what queryHourlyForecasts calls num. It separates one stored batch of hours
        // from another for the same location and language.
        stmt.bindLong(3, value.getGroupNum());
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDateTime());
        }
        // The epoch time of the hour is a primitive long at 6.
        stmt.bindLong(6, value.getEpochDateTime());
        if (value.getWeatherIcon() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getWeatherIcon());
        }
        if (value.getIconPhrase() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIconPhrase());
        }
        final int _tmp;
        _tmp = value.isDaylight() ? 1 : 0;
        // Daylight is stored as 1 or 0 at 9.
        stmt.bindLong(9, _tmp);
        stmt.bindLong(10, value.getRelativeHumidity());
        stmt.bindLong(11, value.getUvIndex());
        if (value.getUvIndexText() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUvIndexText());
        }
        // The four probabilities and cloud cover at 13 to 17 are primitives, so each is written as
        // a number even when not set.
        stmt.bindLong(13, value.getPrecipitationProbability());
        stmt.bindLong(14, value.getRainProbability());
        stmt.bindLong(15, value.getSnowProbability());
        stmt.bindLong(16, value.getIceProbability());
        stmt.bindLong(17, value.getCloudCover());
        // Temperature is one value/unit/unitType triple at 18 to 20. A null temperature clears the
        // three columns.
        final UnitValueBean _tmpTemperature = value.getTemperature();
        if(_tmpTemperature != null) {
          if (_tmpTemperature.getValue() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpTemperature.getValue());
          }
          if (_tmpTemperature.getUnit() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpTemperature.getUnit());
          }
          stmt.bindLong(20, _tmpTemperature.getUnitType());
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // The RealFeel temperature is a single triple at 21 to 23 under rtemp_.
        final UnitValueBean _tmpRealFeelTemperature = value.getRealFeelTemperature();
        if(_tmpRealFeelTemperature != null) {
          if (_tmpRealFeelTemperature.getValue() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpRealFeelTemperature.getValue());
          }
          if (_tmpRealFeelTemperature.getUnit() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpRealFeelTemperature.getUnit());
          }
          stmt.bindLong(23, _tmpRealFeelTemperature.getUnitType());
        } else {
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // The wet bulb temperature is a single triple at 24 to 26 under wbt_. This is the
        // HourlyTable column of that name, not the CCTable one.
        final UnitValueBean _tmpWetBulbTemperature = value.getWetBulbTemperature();
        if(_tmpWetBulbTemperature != null) {
          if (_tmpWetBulbTemperature.getValue() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpWetBulbTemperature.getValue());
          }
          if (_tmpWetBulbTemperature.getUnit() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpWetBulbTemperature.getUnit());
          }
          stmt.bindLong(26, _tmpWetBulbTemperature.getUnitType());
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
        // The dew point is a single triple at 27 to 29 under dp_.
        final UnitValueBean _tmpDewPoint = value.getDewPoint();
        if(_tmpDewPoint != null) {
          if (_tmpDewPoint.getValue() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpDewPoint.getValue());
          }
          if (_tmpDewPoint.getUnit() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpDewPoint.getUnit());
          }
          stmt.bindLong(29, _tmpDewPoint.getUnitType());
        } else {
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // Wind has the same nine-column shape as in current conditions, here at 30 to 38:
        // direction 30 to 32, metric speed 33 to 35 and imperial speed 36 to 38.
        final WindBean _tmpWind = value.getWind();
        if(_tmpWind != null) {
          final DirectionBean _tmpDirection = _tmpWind.getDirection();
          if(_tmpDirection != null) {
            stmt.bindLong(30, _tmpDirection.getDegrees());
            if (_tmpDirection.getLocalized() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpDirection.getLocalized());
            }
            if (_tmpDirection.getEnglish() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindString(32, _tmpDirection.getEnglish());
            }
          } else {
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
          }
          final UnitBeans _tmpSpeed = _tmpWind.getSpeed();
          if(_tmpSpeed != null) {
            final UnitValueBean _tmpMetric = _tmpSpeed.getMetric();
            if(_tmpMetric != null) {
              if (_tmpMetric.getValue() == null) {
                stmt.bindNull(33);
              } else {
                stmt.bindString(33, _tmpMetric.getValue());
              }
              if (_tmpMetric.getUnit() == null) {
                stmt.bindNull(34);
              } else {
                stmt.bindString(34, _tmpMetric.getUnit());
              }
              stmt.bindLong(35, _tmpMetric.getUnitType());
            } else {
              stmt.bindNull(33);
              stmt.bindNull(34);
              stmt.bindNull(35);
            }
            final UnitValueBean _tmpImperial = _tmpSpeed.getImperial();
            if(_tmpImperial != null) {
              if (_tmpImperial.getValue() == null) {
                stmt.bindNull(36);
              } else {
                stmt.bindString(36, _tmpImperial.getValue());
              }
              if (_tmpImperial.getUnit() == null) {
                stmt.bindNull(37);
              } else {
                stmt.bindString(37, _tmpImperial.getUnit());
              }
              stmt.bindLong(38, _tmpImperial.getUnitType());
            } else {
              stmt.bindNull(36);
              stmt.bindNull(37);
              stmt.bindNull(38);
            }
          } else {
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
          }
        } else {
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
        }
        // wind1 pairs a direction with a single speed triple. The direction binds to 42 to 44 and
        // the speed to 39 to 41, matching the column list, where wind1_spreedvalue precedes
        // wind1_dirdegrees.
        final WindBean1 _tmpWind1 = value.getWind1();
        if(_tmpWind1 != null) {
          final DirectionBean _tmpDirection_1 = _tmpWind1.getDirection();
          if(_tmpDirection_1 != null) {
            stmt.bindLong(42, _tmpDirection_1.getDegrees());
            if (_tmpDirection_1.getLocalized() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpDirection_1.getLocalized());
            }
            if (_tmpDirection_1.getEnglish() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindString(44, _tmpDirection_1.getEnglish());
            }
          } else {
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
          }
          final UnitValueBean _tmpSpeed_1 = _tmpWind1.getSpeed();
          if(_tmpSpeed_1 != null) {
            if (_tmpSpeed_1.getValue() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpSpeed_1.getValue());
            }
            if (_tmpSpeed_1.getUnit() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _tmpSpeed_1.getUnit());
            }
            stmt.bindLong(41, _tmpSpeed_1.getUnitType());
          } else {
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
          }
        } else {
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
        }
        // The wind gust uses WindBean's nine-column shape at 45 to 53 under wg_.
        final WindBean _tmpWindGust = value.getWindGust();
        if(_tmpWindGust != null) {
          final DirectionBean _tmpDirection_2 = _tmpWindGust.getDirection();
          if(_tmpDirection_2 != null) {
            stmt.bindLong(45, _tmpDirection_2.getDegrees());
            if (_tmpDirection_2.getLocalized() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindString(46, _tmpDirection_2.getLocalized());
            }
            if (_tmpDirection_2.getEnglish() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, _tmpDirection_2.getEnglish());
            }
          } else {
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
          }
          final UnitBeans _tmpSpeed_2 = _tmpWindGust.getSpeed();
          if(_tmpSpeed_2 != null) {
            final UnitValueBean _tmpMetric_1 = _tmpSpeed_2.getMetric();
            if(_tmpMetric_1 != null) {
              if (_tmpMetric_1.getValue() == null) {
                stmt.bindNull(48);
              } else {
                stmt.bindString(48, _tmpMetric_1.getValue());
              }
              if (_tmpMetric_1.getUnit() == null) {
                stmt.bindNull(49);
              } else {
                stmt.bindString(49, _tmpMetric_1.getUnit());
              }
              stmt.bindLong(50, _tmpMetric_1.getUnitType());
            } else {
              stmt.bindNull(48);
              stmt.bindNull(49);
              stmt.bindNull(50);
            }
            final UnitValueBean _tmpImperial_1 = _tmpSpeed_2.getImperial();
            if(_tmpImperial_1 != null) {
              if (_tmpImperial_1.getValue() == null) {
                stmt.bindNull(51);
              } else {
                stmt.bindString(51, _tmpImperial_1.getValue());
              }
              if (_tmpImperial_1.getUnit() == null) {
                stmt.bindNull(52);
              } else {
                stmt.bindString(52, _tmpImperial_1.getUnit());
              }
              stmt.bindLong(53, _tmpImperial_1.getUnitType());
            } else {
              stmt.bindNull(51);
              stmt.bindNull(52);
              stmt.bindNull(53);
            }
          } else {
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
            stmt.bindNull(52);
            stmt.bindNull(53);
          }
        } else {
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
        }
        // The wg1 gust variant mirrors wind1. The speed goes to 54 to 56 and the direction to 57
        // to 59.
        final WindBean1 _tmpWindGust1 = value.getWindGust1();
        if(_tmpWindGust1 != null) {
          final DirectionBean _tmpDirection_3 = _tmpWindGust1.getDirection();
          if(_tmpDirection_3 != null) {
            stmt.bindLong(57, _tmpDirection_3.getDegrees());
            if (_tmpDirection_3.getLocalized() == null) {
              stmt.bindNull(58);
            } else {
              stmt.bindString(58, _tmpDirection_3.getLocalized());
            }
            if (_tmpDirection_3.getEnglish() == null) {
              stmt.bindNull(59);
            } else {
              stmt.bindString(59, _tmpDirection_3.getEnglish());
            }
          } else {
            stmt.bindNull(57);
            stmt.bindNull(58);
            stmt.bindNull(59);
          }
          final UnitValueBean _tmpSpeed_3 = _tmpWindGust1.getSpeed();
          if(_tmpSpeed_3 != null) {
            if (_tmpSpeed_3.getValue() == null) {
              stmt.bindNull(54);
            } else {
              stmt.bindString(54, _tmpSpeed_3.getValue());
            }
            if (_tmpSpeed_3.getUnit() == null) {
              stmt.bindNull(55);
            } else {
              stmt.bindString(55, _tmpSpeed_3.getUnit());
            }
            stmt.bindLong(56, _tmpSpeed_3.getUnitType());
          } else {
            stmt.bindNull(54);
            stmt.bindNull(55);
            stmt.bindNull(56);
          }
        } else {
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
        }
        // Visibility is a single triple at 60 to 62.
        final UnitValueBean _tmpVisibility = value.getVisibility();
        if(_tmpVisibility != null) {
          if (_tmpVisibility.getValue() == null) {
            stmt.bindNull(60);
          } else {
            stmt.bindString(60, _tmpVisibility.getValue());
          }
          if (_tmpVisibility.getUnit() == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpVisibility.getUnit());
          }
          stmt.bindLong(62, _tmpVisibility.getUnitType());
        } else {
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
        }
        // The ceiling is a single triple at 63 to 65.
        final UnitValueBean _tmpCeiling = value.getCeiling();
        if(_tmpCeiling != null) {
          if (_tmpCeiling.getValue() == null) {
            stmt.bindNull(63);
          } else {
            stmt.bindString(63, _tmpCeiling.getValue());
          }
          if (_tmpCeiling.getUnit() == null) {
            stmt.bindNull(64);
          } else {
            stmt.bindString(64, _tmpCeiling.getUnit());
          }
          stmt.bindLong(65, _tmpCeiling.getUnitType());
        } else {
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
        }
        // Rain is written to 69 to 71 although it is bound before total liquid. The rain_ columns
        // come after tl_ in the column list.
        final UnitValueBean _tmpRain = value.getRain();
        if(_tmpRain != null) {
          if (_tmpRain.getValue() == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _tmpRain.getValue());
          }
          if (_tmpRain.getUnit() == null) {
            stmt.bindNull(70);
          } else {
            stmt.bindString(70, _tmpRain.getUnit());
          }
          stmt.bindLong(71, _tmpRain.getUnitType());
        } else {
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
        }
        // Total liquid goes to the tl_ columns 66 to 68. Its reader keeps this mapping, reading
        // tl_ into setTotalLiquid.
        final UnitValueBean _tmpTotalLiquid = value.getTotalLiquid();
        if(_tmpTotalLiquid != null) {
          if (_tmpTotalLiquid.getValue() == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindString(66, _tmpTotalLiquid.getValue());
          }
          if (_tmpTotalLiquid.getUnit() == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindString(67, _tmpTotalLiquid.getUnit());
          }
          stmt.bindLong(68, _tmpTotalLiquid.getUnitType());
        } else {
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
        }
        // Snow fills 72 to 74.
        final UnitValueBean _tmpSnow = value.getSnow();
        if(_tmpSnow != null) {
          if (_tmpSnow.getValue() == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindString(72, _tmpSnow.getValue());
          }
          if (_tmpSnow.getUnit() == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindString(73, _tmpSnow.getUnit());
          }
          stmt.bindLong(74, _tmpSnow.getUnitType());
        } else {
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
        }
        // Ice fills the last three placeholders, 75 to 77.
        final UnitValueBean _tmpIce = value.getIce();
        if(_tmpIce != null) {
          if (_tmpIce.getValue() == null) {
            stmt.bindNull(75);
          } else {
            stmt.bindString(75, _tmpIce.getValue());
          }
          if (_tmpIce.getUnit() == null) {
            stmt.bindNull(76);
          } else {
            stmt.bindString(76, _tmpIce.getUnit());
          }
          stmt.bindLong(77, _tmpIce.getUnitType());
        } else {
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
        }
      }
    };
    // Flattens a DailyForecastModel into a DailyTable row of 12 columns: key, details flag, num,
    // language, the day list as JSON, and a seven-column headline.
    this.__insertionAdapterOfDailyForecastModel = new EntityInsertionAdapter<DailyForecastModel>(__db) {
      @Override
      public String createQuery() {
        // Key columns are locationKey 1, details 2, num 3 and language 4. queryDailyForecast
        // filters on all four, so a row is found only when every one of them matches.
        return "INSERT OR REPLACE INTO `DailyTable` (`locationKey`,`details`,`num`,`language`,`dailyForecasts`,`head_effectiveDate`,`head_effectiveEpochDate`,`head_severity`,`head_text`,`head_category`,`head_endDate`,`head_endEpochDate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyForecastModel value) {
        if (value.getLocationKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocationKey());
        }
        final int _tmp;
        _tmp = value.isDetails() ? 1 : 0;
        // The details flag is stored as 1 or 0. The reader compares the column against 1 or 0 from
        // its own boolean argument.
        stmt.bindLong(2, _tmp);
        // num is a primitive stored at 3. It is one of the four filters of queryDailyForecast.
        stmt.bindLong(3, value.getNum());
        if (value.getLanguage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLanguage());
        }
        final String _tmp_1;
        // The whole day list is one text column produced by DailyForecastJson.toJson. The reader
        // parses it back with DailyForecastJson.fromJson, so both must use the same JSON form.
        _tmp_1 = DailyForecastJson.toJson(value.dailyForecasts);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // The headline fills 6 to 12. effectiveEpochDate at 7, severity at 8 and endEpochDate at
        // 12 are primitives, so a present headline always writes non-null numbers there and the
        // reader always rebuilds it.
        final DailyForecastModel.Headline _tmpHeadline = value.headline;
        if(_tmpHeadline != null) {
          if (_tmpHeadline.effectiveDate == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpHeadline.effectiveDate);
          }
          stmt.bindLong(7, _tmpHeadline.effectiveEpochDate);
          stmt.bindLong(8, _tmpHeadline.severity);
          if (_tmpHeadline.text == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpHeadline.text);
          }
          if (_tmpHeadline.category == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpHeadline.category);
          }
          if (_tmpHeadline.endDate == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpHeadline.endDate);
          }
          stmt.bindLong(12, _tmpHeadline.endEpochDate);
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    // Deletes by locationKey alone. Every other CityModel field is ignored, so passing a city with
    // only its key set is enough to remove the row.
    this.__deletionAdapterOfCityModel = new EntityDeletionOrUpdateAdapter<CityModel>(__db) {
      @Override
      public String createQuery() {
        // A city whose key is null binds NULL here, and "locationKey = NULL" is never true in SQL,
        // so such a city deletes nothing.
        return "DELETE FROM `Citys` WHERE `locationKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityModel value) {
        if (value.getLocationKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getLocationKey());
        }
      }
    };
    // Rewrites a city row in place. It binds the same 23 values as the insert adapter, plus the
    // key again for the WHERE clause.
    this.__updateAdapterOfCityModel = new EntityDeletionOrUpdateAdapter<CityModel>(__db) {
      @Override
      public String createQuery() {
        // locationKey is both set and matched. With the same value in both places the key stays
        // put while every other column is replaced. OR REPLACE resolves any uniqueness conflict
        // the new values cause by removing the conflicting row.
        return "UPDATE OR REPLACE `Citys` SET `version` = ?,`locationKey` = ?,`type` = ?,`rank` = ?,`localizedName` = ?,`order_field` = ?,`country_id` = ?,`country_localizedName` = ?,`country_englishName` = ?,`country_code` = ?,`country_name` = ?,`country_gmtOffset` = ?,`country_isDaylightSaving` = ?,`country_nextOffsetChange` = ?,`country_latitude` = ?,`country_longitude` = ?,`admin_id` = ?,`admin_localizedName` = ?,`admin_englishName` = ?,`admin_level` = ?,`admin_localizedType` = ?,`admin_englishType` = ?,`admin_countryID` = ? WHERE `locationKey` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CityModel value) {
        // Indices 1 to 23 follow the same layout as the city insert adapter, so the SET list and
        // the INSERT column list must stay in step.
        stmt.bindLong(1, value.getVersion());
        if (value.getLocationKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocationKey());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        stmt.bindLong(4, value.getRank());
        if (value.getLocalizedName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocalizedName());
        }
        stmt.bindLong(6, value.getOrder());
        final LocationModel.CountryBean _tmpCountry = value.getCountry();
        if(_tmpCountry != null) {
          if (_tmpCountry.getId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpCountry.getId());
          }
          if (_tmpCountry.getLocalizedName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpCountry.getLocalizedName());
          }
          if (_tmpCountry.getEnglishName() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpCountry.getEnglishName());
          }
          final TimeZoneBean _tmpTimeZone = _tmpCountry.getTimeZone();
          if(_tmpTimeZone != null) {
            if (_tmpTimeZone.getCode() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpTimeZone.getCode());
            }
            if (_tmpTimeZone.getName() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpTimeZone.getName());
            }
            stmt.bindDouble(12, _tmpTimeZone.getGmtOffset());
            final int _tmp;
            _tmp = _tmpTimeZone.isDaylightSaving() ? 1 : 0;
            stmt.bindLong(13, _tmp);
            if (_tmpTimeZone.getNextOffsetChange() == null) {
              stmt.bindNull(14);
            } else {
              stmt.bindString(14, _tmpTimeZone.getNextOffsetChange());
            }
          } else {
            stmt.bindNull(10);
            stmt.bindNull(11);
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
          }
          final GeoPositionBean _tmpGeoPosition = _tmpCountry.getGeoPosition();
          if(_tmpGeoPosition != null) {
            stmt.bindDouble(15, _tmpGeoPosition.getLatitude());
            stmt.bindDouble(16, _tmpGeoPosition.getLongitude());
          } else {
            stmt.bindNull(15);
            stmt.bindNull(16);
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        final LocationModel.AdministrativeAreaBean _tmpAdministrativeArea = value.getAdministrativeArea();
        if(_tmpAdministrativeArea != null) {
          if (_tmpAdministrativeArea.getId() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpAdministrativeArea.getId());
          }
          if (_tmpAdministrativeArea.getLocalizedName() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpAdministrativeArea.getLocalizedName());
          }
          if (_tmpAdministrativeArea.getEnglishName() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpAdministrativeArea.getEnglishName());
          }
          stmt.bindLong(20, _tmpAdministrativeArea.getLevel());
          if (_tmpAdministrativeArea.getLocalizedType() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpAdministrativeArea.getLocalizedType());
          }
          if (_tmpAdministrativeArea.getEnglishType() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpAdministrativeArea.getEnglishType());
          }
          if (_tmpAdministrativeArea.getCountryID() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpAdministrativeArea.getCountryID());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // The 24th placeholder is the WHERE key. It uses the city's current key, so a changed key
        // would target a row stored under that new key, not the old one.
        if (value.getLocationKey() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLocationKey());
        }
      }
    };
  }

  /**
   * Inserts or replaces any number of locations as one transaction. An empty call opens and
   * commits a transaction that writes nothing.
   */
  @Override
  public void insertLocations(final LocationModel... locationModels) {
    // Room refuses to run this blocking call inside a suspending transaction, where it could
    // deadlock with the coroutine's connection.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the INSERT once per location, in argument order. A later location with
      // the same key replaces an earlier one from the same call.
      __insertionAdapterOfLocationModel.insert(locationModels);
      // The transaction is marked successful only after every row is written. If insert throws,
      // this line is skipped and endTransaction rolls everything back, so a batch is all or
      // nothing.
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed even on failure. It commits
      // only if setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * Emits the full list of stored locations, then emits again after each write to the locations
   * table. Each emission is a freshly built list, not an update of the previous one.
   */
  @Override
  public Flowable<List<LocationModel>> observeLocations() {
    // There is no WHERE and no ORDER BY, so every location row is returned in whatever order
    // SQLite produces.
    final String _sql = "SELECT * FROM locations";
    // A pooled query object with no arguments. It is released back to Room's pool in finalize,
    // once the callable is no longer referenced.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom reruns the callable on subscription and after each invalidation of "locations".
    // Writes to other tables do not trigger it.
    return RxRoom.createFlowable(__db, new String[]{"locations"}, new Callable<List<LocationModel>>() {
      @Override
      public List<LocationModel> call() throws Exception {
        // Runs the query on the calling thread of the Flowable without copying the cursor and
        // without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before the loop. If the schema lacks any of
          // these names, getColumnIndexOrThrow throws and the Flowable errors.
          final int _cursorIndexOfLocationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "locationKey");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedName");
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
          final int _cursorIndexOfPrimaryPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPostalCode");
          final int _cursorIndexOfSupplementalAdministrativeAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "supplementalAdministrativeAreas");
          final int _cursorIndexOfIsAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlias");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
          final int _cursorIndexOfLocalizedName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "region_localizedName");
          final int _cursorIndexOfEnglishName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "region_englishName");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfLocalizedName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_localizedName");
          final int _cursorIndexOfEnglishName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_englishName");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfGmtOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "country_gmtOffset");
          final int _cursorIndexOfIsDaylightSaving = CursorUtil.getColumnIndexOrThrow(_cursor, "country_isDaylightSaving");
          final int _cursorIndexOfNextOffsetChange = CursorUtil.getColumnIndexOrThrow(_cursor, "country_nextOffsetChange");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "country_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "country_longitude");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "adminis_id");
          final int _cursorIndexOfLocalizedName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "adminis_localizedName");
          final int _cursorIndexOfEnglishName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "adminis_englishName");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "adminis_level");
          final int _cursorIndexOfLocalizedType = CursorUtil.getColumnIndexOrThrow(_cursor, "adminis_localizedType");
          final int _cursorIndexOfEnglishType = CursorUtil.getColumnIndexOrThrow(_cursor, "adminis_englishType");
          final int _cursorIndexOfCountryID = CursorUtil.getColumnIndexOrThrow(_cursor, "adminis_countryID");
          final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_code");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_name");
          final int _cursorIndexOfGmtOffset_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_gmtOffset");
          final int _cursorIndexOfIsDaylightSaving_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_isDaylightSaving");
          final int _cursorIndexOfNextOffsetChange_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_nextOffsetChange");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_latitude");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_longitude");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_key");
          final int _cursorIndexOfStationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_stationCode");
          final int _cursorIndexOfStationGmtOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_stationGmtOffset");
          final int _cursorIndexOfBandMap = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_bandMap");
          final int _cursorIndexOfClimo = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_climo");
          final int _cursorIndexOfLocalRadar = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_localRadar");
          final int _cursorIndexOfMetar = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_metar");
          final int _cursorIndexOfNXMetro = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_nXMetro");
          final int _cursorIndexOfNXState = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_nXState");
          final int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_population");
          final int _cursorIndexOfPrimaryWarningCountyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_primaryWarningCountyCode");
          final int _cursorIndexOfPrimaryWarningZoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_primaryWarningZoneCode");
          final int _cursorIndexOfSatellite = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_satellite");
          final int _cursorIndexOfSynoptic = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_synoptic");
          final int _cursorIndexOfMarineStation = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_marineStation");
          final int _cursorIndexOfVideoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_videoCode");
          // The list is sized to the row count up front. An empty table yields an empty list
          // rather than null.
          final List<LocationModel> _result = new ArrayList<LocationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationModel _item;
            final LocationModel.RegionBean _tmpRegion;
            // A region is rebuilt only when at least one of its three columns is non-null. Three
            // NULLs, whether written for a null region or for one whose fields were all null, give
            // a null region.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLocalizedName_1) && _cursor.isNull(_cursorIndexOfEnglishName_1))) {
              _tmpRegion = new LocationModel.RegionBean();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _tmpRegion.id = _tmpId;
              final String _tmpLocalizedName;
              _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName_1);
              _tmpRegion.localizedName = _tmpLocalizedName;
              final String _tmpEnglishName;
              _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName_1);
              _tmpRegion.englishName = _tmpEnglishName;
            } else {
              _tmpRegion = null;
            }
            final LocationModel.CountryBean _tmpCountry;
            // The country test covers all ten country columns, including its nested time zone and
            // position. A country with null id and names but a stored time zone still comes back
            // as a country.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLocalizedName_2) && _cursor.isNull(_cursorIndexOfEnglishName_2) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfIsDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final TimeZoneBean _tmpTimeZone;
              // The nested time zone is tested on its own five columns. Because daylight saving
              // and offset are always written for a present time zone, one that was stored always
              // passes this test.
              if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfIsDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange))) {
                _tmpTimeZone = new TimeZoneBean();
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _tmpTimeZone.setCode(_tmpCode);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpTimeZone.setName(_tmpName);
                final float _tmpGmtOffset;
                // The offset column was bound as a double and is narrowed to float here.
                _tmpGmtOffset = _cursor.getFloat(_cursorIndexOfGmtOffset);
                _tmpTimeZone.setGmtOffset(_tmpGmtOffset);
                final boolean _tmpIsDaylightSaving;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDaylightSaving);
                // Stored 1 gives true and 0 gives false. Any other non-zero value would also count
                // as true.
                _tmpIsDaylightSaving = _tmp != 0;
                _tmpTimeZone.setDaylightSaving(_tmpIsDaylightSaving);
                final String _tmpNextOffsetChange;
                _tmpNextOffsetChange = _cursor.getString(_cursorIndexOfNextOffsetChange);
                _tmpTimeZone.setNextOffsetChange(_tmpNextOffsetChange);
              } else {
                _tmpTimeZone = null;
              }
              final GeoPositionBean _tmpGeoPosition;
              // The position exists when either coordinate column is non-null. Since both are
              // written as numbers for any present position, a stored position always returns.
              if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                _tmpGeoPosition = new GeoPositionBean();
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _tmpGeoPosition.setLatitude(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpGeoPosition.setLongitude(_tmpLongitude);
              } else {
                _tmpGeoPosition = null;
              }
              // The country is assembled after its children so that the already decided time zone
              // and position, each possibly null, can be attached in one place.
              _tmpCountry = new LocationModel.CountryBean();
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              _tmpCountry.setId(_tmpId_1);
              final String _tmpLocalizedName_1;
              _tmpLocalizedName_1 = _cursor.getString(_cursorIndexOfLocalizedName_2);
              _tmpCountry.setLocalizedName(_tmpLocalizedName_1);
              final String _tmpEnglishName_1;
              _tmpEnglishName_1 = _cursor.getString(_cursorIndexOfEnglishName_2);
              _tmpCountry.setEnglishName(_tmpEnglishName_1);
              _tmpCountry.setTimeZone(_tmpTimeZone);
              _tmpCountry.setGeoPosition(_tmpGeoPosition);
            } else {
              _tmpCountry = null;
            }
            final LocationModel.AdministrativeAreaBean _tmpAdministrativeArea;
            // The administrative area test includes level. A stored area always wrote a level, so
            // it always reads back, while an absent one left all seven columns NULL.
            if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfLocalizedName_3) && _cursor.isNull(_cursorIndexOfEnglishName_3) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfLocalizedType) && _cursor.isNull(_cursorIndexOfEnglishType) && _cursor.isNull(_cursorIndexOfCountryID))) {
              _tmpAdministrativeArea = new LocationModel.AdministrativeAreaBean();
              final String _tmpId_2;
              _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
              _tmpAdministrativeArea.setId(_tmpId_2);
              final String _tmpLocalizedName_2;
              _tmpLocalizedName_2 = _cursor.getString(_cursorIndexOfLocalizedName_3);
              _tmpAdministrativeArea.setLocalizedName(_tmpLocalizedName_2);
              final String _tmpEnglishName_2;
              _tmpEnglishName_2 = _cursor.getString(_cursorIndexOfEnglishName_3);
              _tmpAdministrativeArea.setEnglishName(_tmpEnglishName_2);
              final int _tmpLevel;
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              _tmpAdministrativeArea.setLevel(_tmpLevel);
              final String _tmpLocalizedType;
              _tmpLocalizedType = _cursor.getString(_cursorIndexOfLocalizedType);
              _tmpAdministrativeArea.setLocalizedType(_tmpLocalizedType);
              final String _tmpEnglishType;
              _tmpEnglishType = _cursor.getString(_cursorIndexOfEnglishType);
              _tmpAdministrativeArea.setEnglishType(_tmpEnglishType);
              final String _tmpCountryID;
              _tmpCountryID = _cursor.getString(_cursorIndexOfCountryID);
              _tmpAdministrativeArea.setCountryID(_tmpCountryID);
            } else {
              _tmpAdministrativeArea = null;
            }
            final TimeZoneBean _tmpTimeZone_1;
            // This is the location's own time zone, from the timezone_ columns. It is distinct
            // from the country time zone built above from country_code and the columns after it.
            if (! (_cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfGmtOffset_1) && _cursor.isNull(_cursorIndexOfIsDaylightSaving_1) && _cursor.isNull(_cursorIndexOfNextOffsetChange_1))) {
              _tmpTimeZone_1 = new TimeZoneBean();
              final String _tmpCode_1;
              _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
              _tmpTimeZone_1.setCode(_tmpCode_1);
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              _tmpTimeZone_1.setName(_tmpName_1);
              final float _tmpGmtOffset_1;
              _tmpGmtOffset_1 = _cursor.getFloat(_cursorIndexOfGmtOffset_1);
              _tmpTimeZone_1.setGmtOffset(_tmpGmtOffset_1);
              final boolean _tmpIsDaylightSaving_1;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDaylightSaving_1);
              _tmpIsDaylightSaving_1 = _tmp_1 != 0;
              _tmpTimeZone_1.setDaylightSaving(_tmpIsDaylightSaving_1);
              final String _tmpNextOffsetChange_1;
              _tmpNextOffsetChange_1 = _cursor.getString(_cursorIndexOfNextOffsetChange_1);
              _tmpTimeZone_1.setNextOffsetChange(_tmpNextOffsetChange_1);
            } else {
              _tmpTimeZone_1 = null;
            }
            final GeoPositionBean _tmpGeoPosition_1;
            // The location's own position, from geo_latitude and geo_longitude.
            if (! (_cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1))) {
              _tmpGeoPosition_1 = new GeoPositionBean();
              final double _tmpLatitude_1;
              _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
              _tmpGeoPosition_1.setLatitude(_tmpLatitude_1);
              final double _tmpLongitude_1;
              _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
              _tmpGeoPosition_1.setLongitude(_tmpLongitude_1);
            } else {
              _tmpGeoPosition_1 = null;
            }
            final LocationModel.DetailsBean _tmpDetails;
            // The details test spans all sixteen dtl_ columns. Station offset and population are
            // written as numbers whenever details exist, so stored details always come back.
            if (! (_cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfStationCode) && _cursor.isNull(_cursorIndexOfStationGmtOffset) && _cursor.isNull(_cursorIndexOfBandMap) && _cursor.isNull(_cursorIndexOfClimo) && _cursor.isNull(_cursorIndexOfLocalRadar) && _cursor.isNull(_cursorIndexOfMetar) && _cursor.isNull(_cursorIndexOfNXMetro) && _cursor.isNull(_cursorIndexOfNXState) && _cursor.isNull(_cursorIndexOfPopulation) && _cursor.isNull(_cursorIndexOfPrimaryWarningCountyCode) && _cursor.isNull(_cursorIndexOfPrimaryWarningZoneCode) && _cursor.isNull(_cursorIndexOfSatellite) && _cursor.isNull(_cursorIndexOfSynoptic) && _cursor.isNull(_cursorIndexOfMarineStation) && _cursor.isNull(_cursorIndexOfVideoCode))) {
              _tmpDetails = new LocationModel.DetailsBean();
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
              _tmpDetails.key = _tmpKey;
              final String _tmpStationCode;
              _tmpStationCode = _cursor.getString(_cursorIndexOfStationCode);
              _tmpDetails.stationCode = _tmpStationCode;
              final float _tmpStationGmtOffset;
              _tmpStationGmtOffset = _cursor.getFloat(_cursorIndexOfStationGmtOffset);
              _tmpDetails.stationGmtOffset = _tmpStationGmtOffset;
              final String _tmpBandMap;
              _tmpBandMap = _cursor.getString(_cursorIndexOfBandMap);
              _tmpDetails.bandMap = _tmpBandMap;
              final String _tmpClimo;
              _tmpClimo = _cursor.getString(_cursorIndexOfClimo);
              _tmpDetails.climo = _tmpClimo;
              final String _tmpLocalRadar;
              _tmpLocalRadar = _cursor.getString(_cursorIndexOfLocalRadar);
              _tmpDetails.localRadar = _tmpLocalRadar;
              final String _tmpMetar;
              _tmpMetar = _cursor.getString(_cursorIndexOfMetar);
              _tmpDetails.metar = _tmpMetar;
              final String _tmpNXMetro;
              _tmpNXMetro = _cursor.getString(_cursorIndexOfNXMetro);
              _tmpDetails.nXMetro = _tmpNXMetro;
              final String _tmpNXState;
              _tmpNXState = _cursor.getString(_cursorIndexOfNXState);
              _tmpDetails.nXState = _tmpNXState;
              final long _tmpPopulation;
              // Population is read as a long, matching the bindLong that wrote it.
              _tmpPopulation = _cursor.getLong(_cursorIndexOfPopulation);
              _tmpDetails.population = _tmpPopulation;
              final String _tmpPrimaryWarningCountyCode;
              _tmpPrimaryWarningCountyCode = _cursor.getString(_cursorIndexOfPrimaryWarningCountyCode);
              _tmpDetails.primaryWarningCountyCode = _tmpPrimaryWarningCountyCode;
              final String _tmpPrimaryWarningZoneCode;
              _tmpPrimaryWarningZoneCode = _cursor.getString(_cursorIndexOfPrimaryWarningZoneCode);
              _tmpDetails.primaryWarningZoneCode = _tmpPrimaryWarningZoneCode;
              final String _tmpSatellite;
              _tmpSatellite = _cursor.getString(_cursorIndexOfSatellite);
              _tmpDetails.satellite = _tmpSatellite;
              final String _tmpSynoptic;
              _tmpSynoptic = _cursor.getString(_cursorIndexOfSynoptic);
              _tmpDetails.synoptic = _tmpSynoptic;
              final String _tmpMarineStation;
              _tmpMarineStation = _cursor.getString(_cursorIndexOfMarineStation);
              _tmpDetails.marineStation = _tmpMarineStation;
              final String _tmpVideoCode;
              _tmpVideoCode = _cursor.getString(_cursorIndexOfVideoCode);
              _tmpDetails.videoCode = _tmpVideoCode;
            } else {
              _tmpDetails = null;
            }
            // The top-level LocationModel is filled only after all its nested parts are decided.
            _item = new LocationModel();
            final String _tmpLocationKey;
            _tmpLocationKey = _cursor.getString(_cursorIndexOfLocationKey);
            _item.setLocationKey(_tmpLocationKey);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmpLocalizedName_3;
            _tmpLocalizedName_3 = _cursor.getString(_cursorIndexOfLocalizedName);
            _item.setLocalizedName(_tmpLocalizedName_3);
            final String _tmpEnglishName_3;
            _tmpEnglishName_3 = _cursor.getString(_cursorIndexOfEnglishName);
            _item.setEnglishName(_tmpEnglishName_3);
            final String _tmpPrimaryPostalCode;
            _tmpPrimaryPostalCode = _cursor.getString(_cursorIndexOfPrimaryPostalCode);
            _item.setPrimaryPostalCode(_tmpPrimaryPostalCode);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSupplementalAdministrativeAreas);
            final List<SupplementalAdministrativeAreaBean> _tmpSupplementalAdministrativeAreas;
            // The stored JSON text, or null for a NULL column, is handed to
            // SupplementalAreaJson.fromJson. What comes back for null is up to that converter.
            _tmpSupplementalAdministrativeAreas = SupplementalAreaJson.fromJson(_tmp_2);
            _item.setSupplementalAdministrativeAreas(_tmpSupplementalAdministrativeAreas);
            final boolean _tmpIsAlias;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAlias);
            // The integer flag is turned back into the alias boolean, with non-zero meaning true.
            _tmpIsAlias = _tmp_3 != 0;
            _item.setAlias(_tmpIsAlias);
            _item.setRegion(_tmpRegion);
            _item.setCountry(_tmpCountry);
            _item.setAdministrativeArea(_tmpAdministrativeArea);
            _item.setTimeZone(_tmpTimeZone_1);
            _item.setGeoPosition(_tmpGeoPosition_1);
            // Each nested part is attached even when null, so a null from the tests above replaces
            // whatever default LocationModel holds.
            _item.setDetails(_tmpDetails);
            _result.add(_item);
          }
          // The list is returned only after every row has been mapped. One bad row fails the whole
          // emission.
          return _result;
        } finally {
          // The cursor is closed in finally, so a throwing column lookup or JSON parse doesn't
          // leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to Room when the callable is collected. The query must stay
        // acquired as long as the Flowable can rerun it.
        _statement.release();
      }
    });
  }

  /**
   * Emits the locations stored under one key, and re-emits on any write to the locations table,
   * even writes for other keys. It returns a list, which may be empty.
   */
  @Override
  protected Flowable<List<LocationModel>> queryLocationByKey(final String key) {
    // Filters on locationKey only, so rows for any language under that key are all returned.
    final String _sql = "SELECT * FROM locations WHERE locationKey = ?";
    // Acquired with one argument slot for the key bound just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and "locationKey = NULL" is never true in SQL, so the Flowable then
    // emits empty lists.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Watches the whole locations table. Room cannot tell which key a write touched, so unrelated
    // inserts also cause a re-query.
    return RxRoom.createFlowable(__db, new String[]{"locations"}, new Callable<List<LocationModel>>() {
      @Override
      public List<LocationModel> call() throws Exception {
        // Each rerun executes the same statement with the key bound once above. The key can't
        // change over the Flowable's life.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "locationKey");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedName");
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "englishName");
          final int _cursorIndexOfPrimaryPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPostalCode");
          final int _cursorIndexOfSupplementalAdministrativeAreas = CursorUtil.getColumnIndexOrThrow(_cursor, "supplementalAdministrativeAreas");
          final int _cursorIndexOfIsAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlias");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "region_id");
          final int _cursorIndexOfLocalizedName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "region_localizedName");
          final int _cursorIndexOfEnglishName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "region_englishName");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfLocalizedName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_localizedName");
          final int _cursorIndexOfEnglishName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_englishName");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfGmtOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "country_gmtOffset");
          final int _cursorIndexOfIsDaylightSaving = CursorUtil.getColumnIndexOrThrow(_cursor, "country_isDaylightSaving");
          final int _cursorIndexOfNextOffsetChange = CursorUtil.getColumnIndexOrThrow(_cursor, "country_nextOffsetChange");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "country_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "country_longitude");
          final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "adminis_id");
          final int _cursorIndexOfLocalizedName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "adminis_localizedName");
          final int _cursorIndexOfEnglishName_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "adminis_englishName");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "adminis_level");
          final int _cursorIndexOfLocalizedType = CursorUtil.getColumnIndexOrThrow(_cursor, "adminis_localizedType");
          final int _cursorIndexOfEnglishType = CursorUtil.getColumnIndexOrThrow(_cursor, "adminis_englishType");
          final int _cursorIndexOfCountryID = CursorUtil.getColumnIndexOrThrow(_cursor, "adminis_countryID");
          final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_code");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_name");
          final int _cursorIndexOfGmtOffset_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_gmtOffset");
          final int _cursorIndexOfIsDaylightSaving_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_isDaylightSaving");
          final int _cursorIndexOfNextOffsetChange_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone_nextOffsetChange");
          final int _cursorIndexOfLatitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_latitude");
          final int _cursorIndexOfLongitude_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_longitude");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_key");
          final int _cursorIndexOfStationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_stationCode");
          final int _cursorIndexOfStationGmtOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_stationGmtOffset");
          final int _cursorIndexOfBandMap = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_bandMap");
          final int _cursorIndexOfClimo = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_climo");
          final int _cursorIndexOfLocalRadar = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_localRadar");
          final int _cursorIndexOfMetar = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_metar");
          final int _cursorIndexOfNXMetro = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_nXMetro");
          final int _cursorIndexOfNXState = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_nXState");
          final int _cursorIndexOfPopulation = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_population");
          final int _cursorIndexOfPrimaryWarningCountyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_primaryWarningCountyCode");
          final int _cursorIndexOfPrimaryWarningZoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_primaryWarningZoneCode");
          final int _cursorIndexOfSatellite = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_satellite");
          final int _cursorIndexOfSynoptic = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_synoptic");
          final int _cursorIndexOfMarineStation = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_marineStation");
          final int _cursorIndexOfVideoCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dtl_videoCode");
          // Capacity matches the rows that share the key. Nothing in this query limits the result
          // to one row.
          final List<LocationModel> _result = new ArrayList<LocationModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LocationModel _item;
            final LocationModel.RegionBean _tmpRegion;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLocalizedName_1) && _cursor.isNull(_cursorIndexOfEnglishName_1))) {
              _tmpRegion = new LocationModel.RegionBean();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _tmpRegion.id = _tmpId;
              final String _tmpLocalizedName;
              _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName_1);
              _tmpRegion.localizedName = _tmpLocalizedName;
              final String _tmpEnglishName;
              _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName_1);
              _tmpRegion.englishName = _tmpEnglishName;
            } else {
              _tmpRegion = null;
            }
            final LocationModel.CountryBean _tmpCountry;
            // The country detection is the same as in observeLocations: a country appears when any
            // of its ten columns, nested ones included, is non-null.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLocalizedName_2) && _cursor.isNull(_cursorIndexOfEnglishName_2) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfIsDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final TimeZoneBean _tmpTimeZone;
              if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfIsDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange))) {
                _tmpTimeZone = new TimeZoneBean();
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _tmpTimeZone.setCode(_tmpCode);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpTimeZone.setName(_tmpName);
                final float _tmpGmtOffset;
                _tmpGmtOffset = _cursor.getFloat(_cursorIndexOfGmtOffset);
                _tmpTimeZone.setGmtOffset(_tmpGmtOffset);
                final boolean _tmpIsDaylightSaving;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDaylightSaving);
                _tmpIsDaylightSaving = _tmp != 0;
                _tmpTimeZone.setDaylightSaving(_tmpIsDaylightSaving);
                final String _tmpNextOffsetChange;
                _tmpNextOffsetChange = _cursor.getString(_cursorIndexOfNextOffsetChange);
                _tmpTimeZone.setNextOffsetChange(_tmpNextOffsetChange);
              } else {
                _tmpTimeZone = null;
              }
              final GeoPositionBean _tmpGeoPosition;
              if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                _tmpGeoPosition = new GeoPositionBean();
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _tmpGeoPosition.setLatitude(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpGeoPosition.setLongitude(_tmpLongitude);
              } else {
                _tmpGeoPosition = null;
              }
              _tmpCountry = new LocationModel.CountryBean();
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              _tmpCountry.setId(_tmpId_1);
              final String _tmpLocalizedName_1;
              _tmpLocalizedName_1 = _cursor.getString(_cursorIndexOfLocalizedName_2);
              _tmpCountry.setLocalizedName(_tmpLocalizedName_1);
              final String _tmpEnglishName_1;
              _tmpEnglishName_1 = _cursor.getString(_cursorIndexOfEnglishName_2);
              _tmpCountry.setEnglishName(_tmpEnglishName_1);
              _tmpCountry.setTimeZone(_tmpTimeZone);
              _tmpCountry.setGeoPosition(_tmpGeoPosition);
            } else {
              _tmpCountry = null;
            }
            final LocationModel.AdministrativeAreaBean _tmpAdministrativeArea;
            // An administrative area is rebuilt when any adminis_ column is non-null. This is
            // always true for one that was stored, because level is written as a number.
            if (! (_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfLocalizedName_3) && _cursor.isNull(_cursorIndexOfEnglishName_3) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfLocalizedType) && _cursor.isNull(_cursorIndexOfEnglishType) && _cursor.isNull(_cursorIndexOfCountryID))) {
              _tmpAdministrativeArea = new LocationModel.AdministrativeAreaBean();
              final String _tmpId_2;
              _tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
              _tmpAdministrativeArea.setId(_tmpId_2);
              final String _tmpLocalizedName_2;
              _tmpLocalizedName_2 = _cursor.getString(_cursorIndexOfLocalizedName_3);
              _tmpAdministrativeArea.setLocalizedName(_tmpLocalizedName_2);
              final String _tmpEnglishName_2;
              _tmpEnglishName_2 = _cursor.getString(_cursorIndexOfEnglishName_3);
              _tmpAdministrativeArea.setEnglishName(_tmpEnglishName_2);
              final int _tmpLevel;
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              _tmpAdministrativeArea.setLevel(_tmpLevel);
              final String _tmpLocalizedType;
              _tmpLocalizedType = _cursor.getString(_cursorIndexOfLocalizedType);
              _tmpAdministrativeArea.setLocalizedType(_tmpLocalizedType);
              final String _tmpEnglishType;
              _tmpEnglishType = _cursor.getString(_cursorIndexOfEnglishType);
              _tmpAdministrativeArea.setEnglishType(_tmpEnglishType);
              final String _tmpCountryID;
              _tmpCountryID = _cursor.getString(_cursorIndexOfCountryID);
              _tmpAdministrativeArea.setCountryID(_tmpCountryID);
            } else {
              _tmpAdministrativeArea = null;
            }
            final TimeZoneBean _tmpTimeZone_1;
            if (! (_cursor.isNull(_cursorIndexOfCode_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfGmtOffset_1) && _cursor.isNull(_cursorIndexOfIsDaylightSaving_1) && _cursor.isNull(_cursorIndexOfNextOffsetChange_1))) {
              _tmpTimeZone_1 = new TimeZoneBean();
              final String _tmpCode_1;
              _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
              _tmpTimeZone_1.setCode(_tmpCode_1);
              final String _tmpName_1;
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
              _tmpTimeZone_1.setName(_tmpName_1);
              final float _tmpGmtOffset_1;
              _tmpGmtOffset_1 = _cursor.getFloat(_cursorIndexOfGmtOffset_1);
              _tmpTimeZone_1.setGmtOffset(_tmpGmtOffset_1);
              final boolean _tmpIsDaylightSaving_1;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsDaylightSaving_1);
              _tmpIsDaylightSaving_1 = _tmp_1 != 0;
              _tmpTimeZone_1.setDaylightSaving(_tmpIsDaylightSaving_1);
              final String _tmpNextOffsetChange_1;
              _tmpNextOffsetChange_1 = _cursor.getString(_cursorIndexOfNextOffsetChange_1);
              _tmpTimeZone_1.setNextOffsetChange(_tmpNextOffsetChange_1);
            } else {
              _tmpTimeZone_1 = null;
            }
            final GeoPositionBean _tmpGeoPosition_1;
            if (! (_cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1))) {
              _tmpGeoPosition_1 = new GeoPositionBean();
              final double _tmpLatitude_1;
              _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
              _tmpGeoPosition_1.setLatitude(_tmpLatitude_1);
              final double _tmpLongitude_1;
              _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
              _tmpGeoPosition_1.setLongitude(_tmpLongitude_1);
            } else {
              _tmpGeoPosition_1 = null;
            }
            final LocationModel.DetailsBean _tmpDetails;
            // Details are rebuilt under the same sixteen-column rule as in observeLocations.
            if (! (_cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfStationCode) && _cursor.isNull(_cursorIndexOfStationGmtOffset) && _cursor.isNull(_cursorIndexOfBandMap) && _cursor.isNull(_cursorIndexOfClimo) && _cursor.isNull(_cursorIndexOfLocalRadar) && _cursor.isNull(_cursorIndexOfMetar) && _cursor.isNull(_cursorIndexOfNXMetro) && _cursor.isNull(_cursorIndexOfNXState) && _cursor.isNull(_cursorIndexOfPopulation) && _cursor.isNull(_cursorIndexOfPrimaryWarningCountyCode) && _cursor.isNull(_cursorIndexOfPrimaryWarningZoneCode) && _cursor.isNull(_cursorIndexOfSatellite) && _cursor.isNull(_cursorIndexOfSynoptic) && _cursor.isNull(_cursorIndexOfMarineStation) && _cursor.isNull(_cursorIndexOfVideoCode))) {
              _tmpDetails = new LocationModel.DetailsBean();
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
              _tmpDetails.key = _tmpKey;
              final String _tmpStationCode;
              _tmpStationCode = _cursor.getString(_cursorIndexOfStationCode);
              _tmpDetails.stationCode = _tmpStationCode;
              final float _tmpStationGmtOffset;
              _tmpStationGmtOffset = _cursor.getFloat(_cursorIndexOfStationGmtOffset);
              _tmpDetails.stationGmtOffset = _tmpStationGmtOffset;
              final String _tmpBandMap;
              _tmpBandMap = _cursor.getString(_cursorIndexOfBandMap);
              _tmpDetails.bandMap = _tmpBandMap;
              final String _tmpClimo;
              _tmpClimo = _cursor.getString(_cursorIndexOfClimo);
              _tmpDetails.climo = _tmpClimo;
              final String _tmpLocalRadar;
              _tmpLocalRadar = _cursor.getString(_cursorIndexOfLocalRadar);
              _tmpDetails.localRadar = _tmpLocalRadar;
              final String _tmpMetar;
              _tmpMetar = _cursor.getString(_cursorIndexOfMetar);
              _tmpDetails.metar = _tmpMetar;
              final String _tmpNXMetro;
              _tmpNXMetro = _cursor.getString(_cursorIndexOfNXMetro);
              _tmpDetails.nXMetro = _tmpNXMetro;
              final String _tmpNXState;
              _tmpNXState = _cursor.getString(_cursorIndexOfNXState);
              _tmpDetails.nXState = _tmpNXState;
              final long _tmpPopulation;
              _tmpPopulation = _cursor.getLong(_cursorIndexOfPopulation);
              _tmpDetails.population = _tmpPopulation;
              final String _tmpPrimaryWarningCountyCode;
              _tmpPrimaryWarningCountyCode = _cursor.getString(_cursorIndexOfPrimaryWarningCountyCode);
              _tmpDetails.primaryWarningCountyCode = _tmpPrimaryWarningCountyCode;
              final String _tmpPrimaryWarningZoneCode;
              _tmpPrimaryWarningZoneCode = _cursor.getString(_cursorIndexOfPrimaryWarningZoneCode);
              _tmpDetails.primaryWarningZoneCode = _tmpPrimaryWarningZoneCode;
              final String _tmpSatellite;
              _tmpSatellite = _cursor.getString(_cursorIndexOfSatellite);
              _tmpDetails.satellite = _tmpSatellite;
              final String _tmpSynoptic;
              _tmpSynoptic = _cursor.getString(_cursorIndexOfSynoptic);
              _tmpDetails.synoptic = _tmpSynoptic;
              final String _tmpMarineStation;
              _tmpMarineStation = _cursor.getString(_cursorIndexOfMarineStation);
              _tmpDetails.marineStation = _tmpMarineStation;
              final String _tmpVideoCode;
              _tmpVideoCode = _cursor.getString(_cursorIndexOfVideoCode);
              _tmpDetails.videoCode = _tmpVideoCode;
            } else {
              _tmpDetails = null;
            }
            // The LocationModel is built and filled the same way as in observeLocations, so both
            // methods return identical objects for the same row.
            _item = new LocationModel();
            final String _tmpLocationKey;
            _tmpLocationKey = _cursor.getString(_cursorIndexOfLocationKey);
            _item.setLocationKey(_tmpLocationKey);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmpLocalizedName_3;
            _tmpLocalizedName_3 = _cursor.getString(_cursorIndexOfLocalizedName);
            _item.setLocalizedName(_tmpLocalizedName_3);
            final String _tmpEnglishName_3;
            _tmpEnglishName_3 = _cursor.getString(_cursorIndexOfEnglishName);
            _item.setEnglishName(_tmpEnglishName_3);
            final String _tmpPrimaryPostalCode;
            _tmpPrimaryPostalCode = _cursor.getString(_cursorIndexOfPrimaryPostalCode);
            _item.setPrimaryPostalCode(_tmpPrimaryPostalCode);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfSupplementalAdministrativeAreas);
            final List<SupplementalAdministrativeAreaBean> _tmpSupplementalAdministrativeAreas;
            // The supplemental area JSON is parsed per row. A malformed value would fail the whole
            // list, not just this location.
            _tmpSupplementalAdministrativeAreas = SupplementalAreaJson.fromJson(_tmp_2);
            _item.setSupplementalAdministrativeAreas(_tmpSupplementalAdministrativeAreas);
            final boolean _tmpIsAlias;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAlias);
            _tmpIsAlias = _tmp_3 != 0;
            _item.setAlias(_tmpIsAlias);
            _item.setRegion(_tmpRegion);
            _item.setCountry(_tmpCountry);
            _item.setAdministrativeArea(_tmpAdministrativeArea);
            _item.setTimeZone(_tmpTimeZone_1);
            _item.setGeoPosition(_tmpGeoPosition_1);
            _item.setDetails(_tmpDetails);
            _result.add(_item);
          }
          // Returns every matching row in table order, since the SQL has no ORDER BY.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement that carries the bound key goes back to the pool once the callable is
        // collected.
        _statement.release();
      }
    });
  }

  /**
   * Deletes each listed city by its locationKey in one transaction. Cities with no stored row are
   * skipped without error.
   */
  @Override
  public void deleteCities(final List<CityModel> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE once per city. handleMultiple returns the number of rows removed, which is
      // discarded here.
      __deletionAdapterOfCityModel.handleMultiple(list);
      // The commit happens only if every delete ran. A failure midway rolls back those already
      // done.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces the given cities in one transaction, in argument order.
   */
  @Override
  public void insertCity(final CityModel... city) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each city binds the 23 columns of the Citys insert adapter.
      __insertionAdapterOfCityModel.insert(city);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the Citys rows for one key and re-emits on every change to Citys.
   */
  @Override
  public Flowable<List<CityModel>> queryCityByKey(final String key) {
    // The trailing space in the SQL has no effect on the query.
    final String _sql = "SELECT * FROM Citys WHERE locationKey = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL and so matches no row, because SQL equality with NULL is never true.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Observes only Citys, so writes to locations or the forecast tables do not re-run this query.
    return RxRoom.createFlowable(__db, new String[]{"Citys"}, new Callable<List<CityModel>>() {
      @Override
      public List<CityModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // City readers look up columns under the admin_ prefix. Using the locations names
          // (adminis_) here would throw.
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLocationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "locationKey");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedName");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order_field");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfLocalizedName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_localizedName");
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_englishName");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfGmtOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "country_gmtOffset");
          final int _cursorIndexOfIsDaylightSaving = CursorUtil.getColumnIndexOrThrow(_cursor, "country_isDaylightSaving");
          final int _cursorIndexOfNextOffsetChange = CursorUtil.getColumnIndexOrThrow(_cursor, "country_nextOffsetChange");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "country_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "country_longitude");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_id");
          final int _cursorIndexOfLocalizedName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_localizedName");
          final int _cursorIndexOfEnglishName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_englishName");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_level");
          final int _cursorIndexOfLocalizedType = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_localizedType");
          final int _cursorIndexOfEnglishType = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_englishType");
          final int _cursorIndexOfCountryID = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_countryID");
          final List<CityModel> _result = new ArrayList<CityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CityModel _item;
            final LocationModel.CountryBean _tmpCountry;
            // A country appears when any of its ten columns is non-null. The nested time zone and
            // position are then decided separately below.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLocalizedName_1) && _cursor.isNull(_cursorIndexOfEnglishName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfIsDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final TimeZoneBean _tmpTimeZone;
              if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfIsDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange))) {
                _tmpTimeZone = new TimeZoneBean();
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _tmpTimeZone.setCode(_tmpCode);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpTimeZone.setName(_tmpName);
                final float _tmpGmtOffset;
                _tmpGmtOffset = _cursor.getFloat(_cursorIndexOfGmtOffset);
                _tmpTimeZone.setGmtOffset(_tmpGmtOffset);
                final boolean _tmpIsDaylightSaving;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDaylightSaving);
                _tmpIsDaylightSaving = _tmp != 0;
                _tmpTimeZone.setDaylightSaving(_tmpIsDaylightSaving);
                final String _tmpNextOffsetChange;
                _tmpNextOffsetChange = _cursor.getString(_cursorIndexOfNextOffsetChange);
                _tmpTimeZone.setNextOffsetChange(_tmpNextOffsetChange);
              } else {
                _tmpTimeZone = null;
              }
              final GeoPositionBean _tmpGeoPosition;
              if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                _tmpGeoPosition = new GeoPositionBean();
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _tmpGeoPosition.setLatitude(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpGeoPosition.setLongitude(_tmpLongitude);
              } else {
                _tmpGeoPosition = null;
              }
              _tmpCountry = new LocationModel.CountryBean();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _tmpCountry.setId(_tmpId);
              final String _tmpLocalizedName;
              _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName_1);
              _tmpCountry.setLocalizedName(_tmpLocalizedName);
              final String _tmpEnglishName;
              _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
              _tmpCountry.setEnglishName(_tmpEnglishName);
              _tmpCountry.setTimeZone(_tmpTimeZone);
              _tmpCountry.setGeoPosition(_tmpGeoPosition);
            } else {
              _tmpCountry = null;
            }
            final LocationModel.AdministrativeAreaBean _tmpAdministrativeArea;
            // The administrative area is restored from the admin_ columns. Its level was always
            // written as a number, so a stored area always reads back.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLocalizedName_2) && _cursor.isNull(_cursorIndexOfEnglishName_1) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfLocalizedType) && _cursor.isNull(_cursorIndexOfEnglishType) && _cursor.isNull(_cursorIndexOfCountryID))) {
              _tmpAdministrativeArea = new LocationModel.AdministrativeAreaBean();
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              _tmpAdministrativeArea.setId(_tmpId_1);
              final String _tmpLocalizedName_1;
              _tmpLocalizedName_1 = _cursor.getString(_cursorIndexOfLocalizedName_2);
              _tmpAdministrativeArea.setLocalizedName(_tmpLocalizedName_1);
              final String _tmpEnglishName_1;
              _tmpEnglishName_1 = _cursor.getString(_cursorIndexOfEnglishName_1);
              _tmpAdministrativeArea.setEnglishName(_tmpEnglishName_1);
              final int _tmpLevel;
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              _tmpAdministrativeArea.setLevel(_tmpLevel);
              final String _tmpLocalizedType;
              _tmpLocalizedType = _cursor.getString(_cursorIndexOfLocalizedType);
              _tmpAdministrativeArea.setLocalizedType(_tmpLocalizedType);
              final String _tmpEnglishType;
              _tmpEnglishType = _cursor.getString(_cursorIndexOfEnglishType);
              _tmpAdministrativeArea.setEnglishType(_tmpEnglishType);
              final String _tmpCountryID;
              _tmpCountryID = _cursor.getString(_cursorIndexOfCountryID);
              _tmpAdministrativeArea.setCountryID(_tmpCountryID);
            } else {
              _tmpAdministrativeArea = null;
            }
            // The city is filled after its nested beans.
            _item = new CityModel();
            final int _tmpVersion;
            // version and order are primitives read with getInt. They were written with bindLong,
            // so values beyond int range would not survive.
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final String _tmpLocationKey;
            _tmpLocationKey = _cursor.getString(_cursorIndexOfLocationKey);
            _item.setLocationKey(_tmpLocationKey);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmpLocalizedName_2;
            _tmpLocalizedName_2 = _cursor.getString(_cursorIndexOfLocalizedName);
            _item.setLocalizedName(_tmpLocalizedName_2);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            // The order value read here is what observeCitiesByOrder sorts on and what callers can
            // compare.
            _item.setOrder(_tmpOrder);
            _item.setCountry(_tmpCountry);
            _item.setAdministrativeArea(_tmpAdministrativeArea);
            _result.add(_item);
          }
          // Returns every matching city, in table order.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Updates each given city row in place in one transaction. Cities whose key has no row are
   * silently left out; this path never inserts.
   */
  @Override
  public void updateCity(final CityModel... cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per city. The count of rows changed is discarded.
      __updateAdapterOfCityModel.handleMultiple(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes cities given as varargs. It shares the adapter of deleteCities and behaves the same,
   * only taking its input differently.
   */
  @Override
  public void deleteCity(final CityModel... cityModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCityModel.handleMultiple(cityModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits all stored cities with no ordering. Use observeCitiesByOrder when the display order
   * matters.
   */
  @Override
  public Flowable<List<CityModel>> observeCities() {
    final String _sql = "SELECT * FROM Citys";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on each change to Citys, including inserts, updates and deletes made through this
    // DAO.
    return RxRoom.createFlowable(__db, new String[]{"Citys"}, new Callable<List<CityModel>>() {
      @Override
      public List<CityModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLocationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "locationKey");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedName");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order_field");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfLocalizedName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_localizedName");
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_englishName");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfGmtOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "country_gmtOffset");
          final int _cursorIndexOfIsDaylightSaving = CursorUtil.getColumnIndexOrThrow(_cursor, "country_isDaylightSaving");
          final int _cursorIndexOfNextOffsetChange = CursorUtil.getColumnIndexOrThrow(_cursor, "country_nextOffsetChange");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "country_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "country_longitude");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_id");
          final int _cursorIndexOfLocalizedName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_localizedName");
          final int _cursorIndexOfEnglishName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_englishName");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_level");
          final int _cursorIndexOfLocalizedType = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_localizedType");
          final int _cursorIndexOfEnglishType = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_englishType");
          final int _cursorIndexOfCountryID = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_countryID");
          // An empty Citys table yields an empty list.
          final List<CityModel> _result = new ArrayList<CityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CityModel _item;
            final LocationModel.CountryBean _tmpCountry;
            // The country rule is the same as in queryCityByKey. Any non-null country_ column
            // brings back a country.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLocalizedName_1) && _cursor.isNull(_cursorIndexOfEnglishName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfIsDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final TimeZoneBean _tmpTimeZone;
              if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfIsDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange))) {
                _tmpTimeZone = new TimeZoneBean();
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _tmpTimeZone.setCode(_tmpCode);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpTimeZone.setName(_tmpName);
                final float _tmpGmtOffset;
                _tmpGmtOffset = _cursor.getFloat(_cursorIndexOfGmtOffset);
                _tmpTimeZone.setGmtOffset(_tmpGmtOffset);
                final boolean _tmpIsDaylightSaving;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDaylightSaving);
                _tmpIsDaylightSaving = _tmp != 0;
                _tmpTimeZone.setDaylightSaving(_tmpIsDaylightSaving);
                final String _tmpNextOffsetChange;
                _tmpNextOffsetChange = _cursor.getString(_cursorIndexOfNextOffsetChange);
                _tmpTimeZone.setNextOffsetChange(_tmpNextOffsetChange);
              } else {
                _tmpTimeZone = null;
              }
              final GeoPositionBean _tmpGeoPosition;
              if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                _tmpGeoPosition = new GeoPositionBean();
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _tmpGeoPosition.setLatitude(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpGeoPosition.setLongitude(_tmpLongitude);
              } else {
                _tmpGeoPosition = null;
              }
              _tmpCountry = new LocationModel.CountryBean();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _tmpCountry.setId(_tmpId);
              final String _tmpLocalizedName;
              _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName_1);
              _tmpCountry.setLocalizedName(_tmpLocalizedName);
              final String _tmpEnglishName;
              _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
              _tmpCountry.setEnglishName(_tmpEnglishName);
              _tmpCountry.setTimeZone(_tmpTimeZone);
              _tmpCountry.setGeoPosition(_tmpGeoPosition);
            } else {
              _tmpCountry = null;
            }
            final LocationModel.AdministrativeAreaBean _tmpAdministrativeArea;
            // The administrative area is rebuilt under the same admin_ rule as in queryCityByKey.
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLocalizedName_2) && _cursor.isNull(_cursorIndexOfEnglishName_1) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfLocalizedType) && _cursor.isNull(_cursorIndexOfEnglishType) && _cursor.isNull(_cursorIndexOfCountryID))) {
              _tmpAdministrativeArea = new LocationModel.AdministrativeAreaBean();
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              _tmpAdministrativeArea.setId(_tmpId_1);
              final String _tmpLocalizedName_1;
              _tmpLocalizedName_1 = _cursor.getString(_cursorIndexOfLocalizedName_2);
              _tmpAdministrativeArea.setLocalizedName(_tmpLocalizedName_1);
              final String _tmpEnglishName_1;
              _tmpEnglishName_1 = _cursor.getString(_cursorIndexOfEnglishName_1);
              _tmpAdministrativeArea.setEnglishName(_tmpEnglishName_1);
              final int _tmpLevel;
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              _tmpAdministrativeArea.setLevel(_tmpLevel);
              final String _tmpLocalizedType;
              _tmpLocalizedType = _cursor.getString(_cursorIndexOfLocalizedType);
              _tmpAdministrativeArea.setLocalizedType(_tmpLocalizedType);
              final String _tmpEnglishType;
              _tmpEnglishType = _cursor.getString(_cursorIndexOfEnglishType);
              _tmpAdministrativeArea.setEnglishType(_tmpEnglishType);
              final String _tmpCountryID;
              _tmpCountryID = _cursor.getString(_cursorIndexOfCountryID);
              _tmpAdministrativeArea.setCountryID(_tmpCountryID);
            } else {
              _tmpAdministrativeArea = null;
            }
            // Each row becomes a new CityModel. No object is shared between emissions.
            _item = new CityModel();
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final String _tmpLocationKey;
            _tmpLocationKey = _cursor.getString(_cursorIndexOfLocationKey);
            _item.setLocationKey(_tmpLocationKey);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmpLocalizedName_2;
            _tmpLocalizedName_2 = _cursor.getString(_cursorIndexOfLocalizedName);
            _item.setLocalizedName(_tmpLocalizedName_2);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            _item.setCountry(_tmpCountry);
            _item.setAdministrativeArea(_tmpAdministrativeArea);
            _result.add(_item);
          }
          // Rows come back in SQLite's table order, which the shown SQL does not fix.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits cities sorted by their order value, largest first, and re-sorts on every change to
   * Citys.
   */
  @Override
  public Flowable<List<CityModel>> observeCitiesByOrder() {
    // DESC puts the highest order_field first. For example, cities stored with orders 3, 1 and 2
    // are emitted as 3, 2, 1. Rows with equal orders have no defined relative order.
    final String _sql = "SELECT * FROM Citys ORDER BY order_field DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The ORDER BY is applied on every re-query, so a change to one city's order moves it in the
    // next emission.
    return RxRoom.createFlowable(__db, new String[]{"Citys"}, new Callable<List<CityModel>>() {
      @Override
      public List<CityModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfLocationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "locationKey");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
          final int _cursorIndexOfLocalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedName");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order_field");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "country_id");
          final int _cursorIndexOfLocalizedName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "country_localizedName");
          final int _cursorIndexOfEnglishName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_englishName");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "country_code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
          final int _cursorIndexOfGmtOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "country_gmtOffset");
          final int _cursorIndexOfIsDaylightSaving = CursorUtil.getColumnIndexOrThrow(_cursor, "country_isDaylightSaving");
          final int _cursorIndexOfNextOffsetChange = CursorUtil.getColumnIndexOrThrow(_cursor, "country_nextOffsetChange");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "country_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "country_longitude");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_id");
          final int _cursorIndexOfLocalizedName_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_localizedName");
          final int _cursorIndexOfEnglishName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_englishName");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_level");
          final int _cursorIndexOfLocalizedType = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_localizedType");
          final int _cursorIndexOfEnglishType = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_englishType");
          final int _cursorIndexOfCountryID = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_countryID");
          // The list keeps the cursor's sorted order because rows are appended one by one as read.
          final List<CityModel> _result = new ArrayList<CityModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CityModel _item;
            final LocationModel.CountryBean _tmpCountry;
            // The country rebuild is identical to the other city readers.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfLocalizedName_1) && _cursor.isNull(_cursorIndexOfEnglishName) && _cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfIsDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
              final TimeZoneBean _tmpTimeZone;
              if (! (_cursor.isNull(_cursorIndexOfCode) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfGmtOffset) && _cursor.isNull(_cursorIndexOfIsDaylightSaving) && _cursor.isNull(_cursorIndexOfNextOffsetChange))) {
                _tmpTimeZone = new TimeZoneBean();
                final String _tmpCode;
                _tmpCode = _cursor.getString(_cursorIndexOfCode);
                _tmpTimeZone.setCode(_tmpCode);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpTimeZone.setName(_tmpName);
                final float _tmpGmtOffset;
                _tmpGmtOffset = _cursor.getFloat(_cursorIndexOfGmtOffset);
                _tmpTimeZone.setGmtOffset(_tmpGmtOffset);
                final boolean _tmpIsDaylightSaving;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsDaylightSaving);
                _tmpIsDaylightSaving = _tmp != 0;
                _tmpTimeZone.setDaylightSaving(_tmpIsDaylightSaving);
                final String _tmpNextOffsetChange;
                _tmpNextOffsetChange = _cursor.getString(_cursorIndexOfNextOffsetChange);
                _tmpTimeZone.setNextOffsetChange(_tmpNextOffsetChange);
              } else {
                _tmpTimeZone = null;
              }
              final GeoPositionBean _tmpGeoPosition;
              if (! (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude))) {
                _tmpGeoPosition = new GeoPositionBean();
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                _tmpGeoPosition.setLatitude(_tmpLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                _tmpGeoPosition.setLongitude(_tmpLongitude);
              } else {
                _tmpGeoPosition = null;
              }
              _tmpCountry = new LocationModel.CountryBean();
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _tmpCountry.setId(_tmpId);
              final String _tmpLocalizedName;
              _tmpLocalizedName = _cursor.getString(_cursorIndexOfLocalizedName_1);
              _tmpCountry.setLocalizedName(_tmpLocalizedName);
              final String _tmpEnglishName;
              _tmpEnglishName = _cursor.getString(_cursorIndexOfEnglishName);
              _tmpCountry.setEnglishName(_tmpEnglishName);
              _tmpCountry.setTimeZone(_tmpTimeZone);
              _tmpCountry.setGeoPosition(_tmpGeoPosition);
            } else {
              _tmpCountry = null;
            }
            final LocationModel.AdministrativeAreaBean _tmpAdministrativeArea;
            if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfLocalizedName_2) && _cursor.isNull(_cursorIndexOfEnglishName_1) && _cursor.isNull(_cursorIndexOfLevel) && _cursor.isNull(_cursorIndexOfLocalizedType) && _cursor.isNull(_cursorIndexOfEnglishType) && _cursor.isNull(_cursorIndexOfCountryID))) {
              _tmpAdministrativeArea = new LocationModel.AdministrativeAreaBean();
              final String _tmpId_1;
              _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
              _tmpAdministrativeArea.setId(_tmpId_1);
              final String _tmpLocalizedName_1;
              _tmpLocalizedName_1 = _cursor.getString(_cursorIndexOfLocalizedName_2);
              _tmpAdministrativeArea.setLocalizedName(_tmpLocalizedName_1);
              final String _tmpEnglishName_1;
              _tmpEnglishName_1 = _cursor.getString(_cursorIndexOfEnglishName_1);
              _tmpAdministrativeArea.setEnglishName(_tmpEnglishName_1);
              final int _tmpLevel;
              _tmpLevel = _cursor.getInt(_cursorIndexOfLevel);
              _tmpAdministrativeArea.setLevel(_tmpLevel);
              final String _tmpLocalizedType;
              _tmpLocalizedType = _cursor.getString(_cursorIndexOfLocalizedType);
              _tmpAdministrativeArea.setLocalizedType(_tmpLocalizedType);
              final String _tmpEnglishType;
              _tmpEnglishType = _cursor.getString(_cursorIndexOfEnglishType);
              _tmpAdministrativeArea.setEnglishType(_tmpEnglishType);
              final String _tmpCountryID;
              _tmpCountryID = _cursor.getString(_cursorIndexOfCountryID);
              _tmpAdministrativeArea.setCountryID(_tmpCountryID);
            } else {
              _tmpAdministrativeArea = null;
            }
            // Mapping matches observeCities. Only the row order differs between the two methods.
            _item = new CityModel();
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            _item.setVersion(_tmpVersion);
            final String _tmpLocationKey;
            _tmpLocationKey = _cursor.getString(_cursorIndexOfLocationKey);
            _item.setLocationKey(_tmpLocationKey);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpRank;
            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
            _item.setRank(_tmpRank);
            final String _tmpLocalizedName_2;
            _tmpLocalizedName_2 = _cursor.getString(_cursorIndexOfLocalizedName);
            _item.setLocalizedName(_tmpLocalizedName_2);
            final int _tmpOrder;
            // order_field is read into setOrder. This is the value the SQL sorted by.
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            _item.setOrder(_tmpOrder);
            _item.setCountry(_tmpCountry);
            _item.setAdministrativeArea(_tmpAdministrativeArea);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The list form of insertCity. It inserts or replaces every city in one transaction.
   */
  @Override
  public void insertCities(final List<CityModel> cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The Iterable overload of insert binds each city in list order.
      __insertionAdapterOfCityModel.insert(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list form of updateCity. Cities without a stored row are not added.
   */
  @Override
  public void updateCities(final List<CityModel> cities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one UPDATE per list entry inside the transaction.
      __updateAdapterOfCityModel.handleMultiple(cities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts or replaces current conditions in one transaction. Each model becomes one 134-column
   * CCTable row.
   */
  @Override
  public void insertCurrentConditions(final CurrentConditionModel... conditions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds each model through the CCTable adapter. Any exception rolls back the whole call.
      __insertionAdapterOfCurrentConditionModel.insert(conditions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the current-condition rows matching a key, detail flag and language, and re-emits on any
   * CCTable write. Note that the parameter order is key, lang, details, while the SQL order is
   * key, details, language.
   */
  @Override
  protected Flowable<List<CurrentConditionModel>> queryCurrentCondition(final String key, final String lang, final boolean details) {
    // All three filters must match. A row stored with details = 1 is not returned to a caller
    // asking with details = false.
    final String _sql = "SELECT * FROM CCTable WHERE locationKey = ? AND details = ? AND language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null key binds NULL, which never equals any stored key, so the result is empty.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = details ? 1 : 0;
    // The details argument fills the second placeholder as 1 or 0. It is placed by index, so the
    // swapped parameter order is not a problem.
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Language fills the third placeholder. A null language likewise makes every row fail the
      // filter.
      _statement.bindString(_argIndex, lang);
    }
    // Watches only CCTable, so forecast writes do not re-run this query.
    return RxRoom.createFlowable(__db, new String[]{"CCTable"}, new Callable<List<CurrentConditionModel>>() {
      @Override
      public List<CurrentConditionModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // CCTable columns are looked up by name. This reader covers all 134, and each must exist
          // in the schema.
          final int _cursorIndexOfLocalObservationDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "localObservationDataTime");
          final int _cursorIndexOfEpochTime = CursorUtil.getColumnIndexOrThrow(_cursor, "epochTime");
          final int _cursorIndexOfWeatherDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherDesc");
          final int _cursorIndexOfIconId = CursorUtil.getColumnIndexOrThrow(_cursor, "iconId");
          final int _cursorIndexOfIsDayTime = CursorUtil.getColumnIndexOrThrow(_cursor, "isDayTime");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "tempmetricvalue");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "tempmetricunit");
          final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "tempmetricunitType");
          final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tempimperialvalue");
          final int _cursorIndexOfUnit_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tempimperialunit");
          final int _cursorIndexOfUnitType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "tempimperialunitType");
          final int _cursorIndexOfValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "real_tempmetricvalue");
          final int _cursorIndexOfUnit_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "real_tempmetricunit");
          final int _cursorIndexOfUnitType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "real_tempmetricunitType");
          final int _cursorIndexOfValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "real_tempimperialvalue");
          final int _cursorIndexOfUnit_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "real_tempimperialunit");
          final int _cursorIndexOfUnitType_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "real_tempimperialunitType");
          final int _cursorIndexOfValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_metricvalue");
          final int _cursorIndexOfUnit_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_metricunit");
          final int _cursorIndexOfUnitType_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_metricunitType");
          final int _cursorIndexOfValue_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_imperialvalue");
          final int _cursorIndexOfUnit_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_imperialunit");
          final int _cursorIndexOfUnitType_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "rts_imperialunitType");
          // Humidity, UV and cloud cover are plain columns read straight into the model later.
          final int _cursorIndexOfRelativeHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeHumidity");
          final int _cursorIndexOfValue_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "dewpoint_metricvalue");
          final int _cursorIndexOfUnit_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "dewpoint_metricunit");
          final int _cursorIndexOfUnitType_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "dewpoint_metricunitType");
          final int _cursorIndexOfValue_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "dewpoint_imperialvalue");
          final int _cursorIndexOfUnit_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "dewpoint_imperialunit");
          final int _cursorIndexOfUnitType_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "dewpoint_imperialunitType");
          final int _cursorIndexOfDegrees = CursorUtil.getColumnIndexOrThrow(_cursor, "winddirdegrees");
          final int _cursorIndexOfLocalized = CursorUtil.getColumnIndexOrThrow(_cursor, "winddirlocalized");
          final int _cursorIndexOfEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "winddirenglish");
          final int _cursorIndexOfValue_8 = CursorUtil.getColumnIndexOrThrow(_cursor, "windspreedmetricvalue");
          final int _cursorIndexOfUnit_8 = CursorUtil.getColumnIndexOrThrow(_cursor, "windspreedmetricunit");
          final int _cursorIndexOfUnitType_8 = CursorUtil.getColumnIndexOrThrow(_cursor, "windspreedmetricunitType");
          final int _cursorIndexOfValue_9 = CursorUtil.getColumnIndexOrThrow(_cursor, "windspreedimperialvalue");
          final int _cursorIndexOfUnit_9 = CursorUtil.getColumnIndexOrThrow(_cursor, "windspreedimperialunit");
          final int _cursorIndexOfUnitType_9 = CursorUtil.getColumnIndexOrThrow(_cursor, "windspreedimperialunitType");
          final int _cursorIndexOfDegrees_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "windgust_dirdegrees");
          final int _cursorIndexOfLocalized_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "windgust_dirlocalized");
          final int _cursorIndexOfEnglish_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "windgust_direnglish");
          final int _cursorIndexOfValue_10 = CursorUtil.getColumnIndexOrThrow(_cursor, "windgust_spreedmetricvalue");
          final int _cursorIndexOfUnit_10 = CursorUtil.getColumnIndexOrThrow(_cursor, "windgust_spreedmetricunit");
          final int _cursorIndexOfUnitType_10 = CursorUtil.getColumnIndexOrThrow(_cursor, "windgust_spreedmetricunitType");
          final int _cursorIndexOfValue_11 = CursorUtil.getColumnIndexOrThrow(_cursor, "windgust_spreedimperialvalue");
          final int _cursorIndexOfUnit_11 = CursorUtil.getColumnIndexOrThrow(_cursor, "windgust_spreedimperialunit");
          final int _cursorIndexOfUnitType_11 = CursorUtil.getColumnIndexOrThrow(_cursor, "windgust_spreedimperialunitType");
          final int _cursorIndexOfUvIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "uvIndex");
          final int _cursorIndexOfUvIndexStr = CursorUtil.getColumnIndexOrThrow(_cursor, "uvIndexStr");
          final int _cursorIndexOfValue_12 = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility_metricvalue");
          final int _cursorIndexOfUnit_12 = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility_metricunit");
          final int _cursorIndexOfUnitType_12 = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility_metricunitType");
          final int _cursorIndexOfValue_13 = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility_imperialvalue");
          final int _cursorIndexOfUnit_13 = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility_imperialunit");
          final int _cursorIndexOfUnitType_13 = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility_imperialunitType");
          final int _cursorIndexOfCloudCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudCover");
          final int _cursorIndexOfValue_14 = CursorUtil.getColumnIndexOrThrow(_cursor, "ceil_metricvalue");
          final int _cursorIndexOfUnit_14 = CursorUtil.getColumnIndexOrThrow(_cursor, "ceil_metricunit");
          final int _cursorIndexOfUnitType_14 = CursorUtil.getColumnIndexOrThrow(_cursor, "ceil_metricunitType");
          final int _cursorIndexOfValue_15 = CursorUtil.getColumnIndexOrThrow(_cursor, "ceil_imperialvalue");
          final int _cursorIndexOfUnit_15 = CursorUtil.getColumnIndexOrThrow(_cursor, "ceil_imperialunit");
          final int _cursorIndexOfUnitType_15 = CursorUtil.getColumnIndexOrThrow(_cursor, "ceil_imperialunitType");
          final int _cursorIndexOfValue_16 = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_metricvalue");
          final int _cursorIndexOfUnit_16 = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_metricunit");
          final int _cursorIndexOfUnitType_16 = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_metricunitType");
          final int _cursorIndexOfValue_17 = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_imperialvalue");
          final int _cursorIndexOfUnit_17 = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_imperialunit");
          final int _cursorIndexOfUnitType_17 = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_imperialunitType");
          final int _cursorIndexOfLocalizedText = CursorUtil.getColumnIndexOrThrow(_cursor, "pt_localizedText");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pt_code");
          final int _cursorIndexOfValue_18 = CursorUtil.getColumnIndexOrThrow(_cursor, "p24htd_metricvalue");
          final int _cursorIndexOfUnit_18 = CursorUtil.getColumnIndexOrThrow(_cursor, "p24htd_metricunit");
          final int _cursorIndexOfUnitType_18 = CursorUtil.getColumnIndexOrThrow(_cursor, "p24htd_metricunitType");
          final int _cursorIndexOfValue_19 = CursorUtil.getColumnIndexOrThrow(_cursor, "p24htd_imperialvalue");
          final int _cursorIndexOfUnit_19 = CursorUtil.getColumnIndexOrThrow(_cursor, "p24htd_imperialunit");
          final int _cursorIndexOfUnitType_19 = CursorUtil.getColumnIndexOrThrow(_cursor, "p24htd_imperialunitType");
          final int _cursorIndexOfValue_20 = CursorUtil.getColumnIndexOrThrow(_cursor, "pct_metricvalue");
          final int _cursorIndexOfUnit_20 = CursorUtil.getColumnIndexOrThrow(_cursor, "pct_metricunit");
          final int _cursorIndexOfUnitType_20 = CursorUtil.getColumnIndexOrThrow(_cursor, "pct_metricunitType");
          final int _cursorIndexOfValue_21 = CursorUtil.getColumnIndexOrThrow(_cursor, "pct_imperialvalue");
          final int _cursorIndexOfUnit_21 = CursorUtil.getColumnIndexOrThrow(_cursor, "pct_imperialunit");
          final int _cursorIndexOfUnitType_21 = CursorUtil.getColumnIndexOrThrow(_cursor, "pct_imperialunitType");
          final int _cursorIndexOfValue_22 = CursorUtil.getColumnIndexOrThrow(_cursor, "wbt_metricvalue");
          final int _cursorIndexOfUnit_22 = CursorUtil.getColumnIndexOrThrow(_cursor, "wbt_metricunit");
          final int _cursorIndexOfUnitType_22 = CursorUtil.getColumnIndexOrThrow(_cursor, "wbt_metricunitType");
          final int _cursorIndexOfValue_23 = CursorUtil.getColumnIndexOrThrow(_cursor, "wbt_imperialvalue");
          final int _cursorIndexOfUnit_23 = CursorUtil.getColumnIndexOrThrow(_cursor, "wbt_imperialunit");
          final int _cursorIndexOfUnitType_23 = CursorUtil.getColumnIndexOrThrow(_cursor, "wbt_imperialunitType");
          final int _cursorIndexOfValue_24 = CursorUtil.getColumnIndexOrThrow(_cursor, "precip1hr_metricvalue");
          final int _cursorIndexOfUnit_24 = CursorUtil.getColumnIndexOrThrow(_cursor, "precip1hr_metricunit");
          final int _cursorIndexOfUnitType_24 = CursorUtil.getColumnIndexOrThrow(_cursor, "precip1hr_metricunitType");
          final int _cursorIndexOfValue_25 = CursorUtil.getColumnIndexOrThrow(_cursor, "precip1hr_imperialvalue");
          final int _cursorIndexOfUnit_25 = CursorUtil.getColumnIndexOrThrow(_cursor, "precip1hr_imperialunit");
          final int _cursorIndexOfUnitType_25 = CursorUtil.getColumnIndexOrThrow(_cursor, "precip1hr_imperialunitType");
          final int _cursorIndexOfValue_26 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p6rminmetricvalue");
          final int _cursorIndexOfUnit_26 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p6rminmetricunit");
          final int _cursorIndexOfUnitType_26 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p6rminmetricunitType");
          final int _cursorIndexOfValue_27 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p6rminimperialvalue");
          final int _cursorIndexOfUnit_27 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p6rminimperialunit");
          final int _cursorIndexOfUnitType_27 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p6rminimperialunitType");
          final int _cursorIndexOfValue_28 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p6rmaxmetricvalue");
          final int _cursorIndexOfUnit_28 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p6rmaxmetricunit");
          final int _cursorIndexOfUnitType_28 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p6rmaxmetricunitType");
          final int _cursorIndexOfValue_29 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p6rmaximperialvalue");
          final int _cursorIndexOfUnit_29 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p6rmaximperialunit");
          final int _cursorIndexOfUnitType_29 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p6rmaximperialunitType");
          final int _cursorIndexOfValue_30 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p12rminmetricvalue");
          final int _cursorIndexOfUnit_30 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p12rminmetricunit");
          final int _cursorIndexOfUnitType_30 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p12rminmetricunitType");
          final int _cursorIndexOfValue_31 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p12rminimperialvalue");
          final int _cursorIndexOfUnit_31 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p12rminimperialunit");
          final int _cursorIndexOfUnitType_31 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p12rminimperialunitType");
          final int _cursorIndexOfValue_32 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p12rmaxmetricvalue");
          final int _cursorIndexOfUnit_32 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p12rmaxmetricunit");
          final int _cursorIndexOfUnitType_32 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p12rmaxmetricunitType");
          final int _cursorIndexOfValue_33 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p12rmaximperialvalue");
          final int _cursorIndexOfUnit_33 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p12rmaximperialunit");
          final int _cursorIndexOfUnitType_33 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p12rmaximperialunitType");
          final int _cursorIndexOfValue_34 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p24rminmetricvalue");
          final int _cursorIndexOfUnit_34 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p24rminmetricunit");
          final int _cursorIndexOfUnitType_34 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p24rminmetricunitType");
          final int _cursorIndexOfValue_35 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p24rminimperialvalue");
          final int _cursorIndexOfUnit_35 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p24rminimperialunit");
          final int _cursorIndexOfUnitType_35 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p24rminimperialunitType");
          final int _cursorIndexOfValue_36 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p24rmaxmetricvalue");
          final int _cursorIndexOfUnit_36 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p24rmaxmetricunit");
          final int _cursorIndexOfUnitType_36 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p24rmaxmetricunitType");
          final int _cursorIndexOfValue_37 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p24rmaximperialvalue");
          final int _cursorIndexOfUnit_37 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p24rmaximperialunit");
          final int _cursorIndexOfUnitType_37 = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_p24rmaximperialunitType");
          // The key columns are looked up last here. The lookup order doesn't matter, since each
          // index is resolved by name.
          final int _cursorIndexOfLocationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "locationKey");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          // One model per matching row. Nothing here limits the result to a single row.
          final List<CurrentConditionModel> _result = new ArrayList<CurrentConditionModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CurrentConditionModel _item;
            final UnitBeans _tmpTemperature;
            // The temperature exists when any of its six columns is non-null. The metric and
            // imperial sides are then decided separately.
            if (! (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfUnitType) && _cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfUnit_1) && _cursor.isNull(_cursorIndexOfUnitType_1))) {
              final UnitValueBean _tmpMetric;
              // The metric side exists when any of its three columns is non-null. A stored metric
              // always wrote its unitType, so it is always rebuilt.
              if (! (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfUnitType))) {
                _tmpMetric = new UnitValueBean();
                final String _tmpValue;
                _tmpValue = _cursor.getString(_cursorIndexOfValue);
                _tmpMetric.setValue(_tmpValue);
                final String _tmpUnit;
                _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
                _tmpMetric.setUnit(_tmpUnit);
                final int _tmpUnitType;
                // unitType is read with getInt from a column written with bindLong.
                _tmpUnitType = _cursor.getInt(_cursorIndexOfUnitType);
                _tmpMetric.setUnitType(_tmpUnitType);
              } else {
                _tmpMetric = null;
              }
              final UnitValueBean _tmpImperial;
              if (! (_cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfUnit_1) && _cursor.isNull(_cursorIndexOfUnitType_1))) {
                _tmpImperial = new UnitValueBean();
                final String _tmpValue_1;
                _tmpValue_1 = _cursor.getString(_cursorIndexOfValue_1);
                _tmpImperial.setValue(_tmpValue_1);
                final String _tmpUnit_1;
                _tmpUnit_1 = _cursor.getString(_cursorIndexOfUnit_1);
                _tmpImperial.setUnit(_tmpUnit_1);
                final int _tmpUnitType_1;
                _tmpUnitType_1 = _cursor.getInt(_cursorIndexOfUnitType_1);
                _tmpImperial.setUnitType(_tmpUnitType_1);
              } else {
                _tmpImperial = null;
              }
              // The UnitBeans is created even when one side is null. For example, a stored metric
              // with no imperial gives a temperature whose imperial is null.
              _tmpTemperature = new UnitBeans();
              _tmpTemperature.setMetric(_tmpMetric);
              _tmpTemperature.setImperial(_tmpImperial);
            } else {
              _tmpTemperature = null;
            }
            final UnitBeans _tmpRealFeelTemperature;
            // The RealFeel temperature from the real_temp columns follows the same two-level rule
            // as temperature.
            if (! (_cursor.isNull(_cursorIndexOfValue_2) && _cursor.isNull(_cursorIndexOfUnit_2) && _cursor.isNull(_cursorIndexOfUnitType_2) && _cursor.isNull(_cursorIndexOfValue_3) && _cursor.isNull(_cursorIndexOfUnit_3) && _cursor.isNull(_cursorIndexOfUnitType_3))) {
              final UnitValueBean _tmpMetric_1;
              if (! (_cursor.isNull(_cursorIndexOfValue_2) && _cursor.isNull(_cursorIndexOfUnit_2) && _cursor.isNull(_cursorIndexOfUnitType_2))) {
                _tmpMetric_1 = new UnitValueBean();
                final String _tmpValue_2;
                _tmpValue_2 = _cursor.getString(_cursorIndexOfValue_2);
                _tmpMetric_1.setValue(_tmpValue_2);
                final String _tmpUnit_2;
                _tmpUnit_2 = _cursor.getString(_cursorIndexOfUnit_2);
                _tmpMetric_1.setUnit(_tmpUnit_2);
                final int _tmpUnitType_2;
                _tmpUnitType_2 = _cursor.getInt(_cursorIndexOfUnitType_2);
                _tmpMetric_1.setUnitType(_tmpUnitType_2);
              } else {
                _tmpMetric_1 = null;
              }
              final UnitValueBean _tmpImperial_1;
              if (! (_cursor.isNull(_cursorIndexOfValue_3) && _cursor.isNull(_cursorIndexOfUnit_3) && _cursor.isNull(_cursorIndexOfUnitType_3))) {
                _tmpImperial_1 = new UnitValueBean();
                final String _tmpValue_3;
                _tmpValue_3 = _cursor.getString(_cursorIndexOfValue_3);
                _tmpImperial_1.setValue(_tmpValue_3);
                final String _tmpUnit_3;
                _tmpUnit_3 = _cursor.getString(_cursorIndexOfUnit_3);
                _tmpImperial_1.setUnit(_tmpUnit_3);
                final int _tmpUnitType_3;
                _tmpUnitType_3 = _cursor.getInt(_cursorIndexOfUnitType_3);
                _tmpImperial_1.setUnitType(_tmpUnitType_3);
              } else {
                _tmpImperial_1 = null;
              }
              _tmpRealFeelTemperature = new UnitBeans();
              _tmpRealFeelTemperature.setMetric(_tmpMetric_1);
              _tmpRealFeelTemperature.setImperial(_tmpImperial_1);
            } else {
              _tmpRealFeelTemperature = null;
            }
            final UnitBeans _tmpRealFeelTemperatureShade;
            // The RealFeel shade temperature from the rts_ columns.
            if (! (_cursor.isNull(_cursorIndexOfValue_4) && _cursor.isNull(_cursorIndexOfUnit_4) && _cursor.isNull(_cursorIndexOfUnitType_4) && _cursor.isNull(_cursorIndexOfValue_5) && _cursor.isNull(_cursorIndexOfUnit_5) && _cursor.isNull(_cursorIndexOfUnitType_5))) {
              final UnitValueBean _tmpMetric_2;
              if (! (_cursor.isNull(_cursorIndexOfValue_4) && _cursor.isNull(_cursorIndexOfUnit_4) && _cursor.isNull(_cursorIndexOfUnitType_4))) {
                _tmpMetric_2 = new UnitValueBean();
                final String _tmpValue_4;
                _tmpValue_4 = _cursor.getString(_cursorIndexOfValue_4);
                _tmpMetric_2.setValue(_tmpValue_4);
                final String _tmpUnit_4;
                _tmpUnit_4 = _cursor.getString(_cursorIndexOfUnit_4);
                _tmpMetric_2.setUnit(_tmpUnit_4);
                final int _tmpUnitType_4;
                _tmpUnitType_4 = _cursor.getInt(_cursorIndexOfUnitType_4);
                _tmpMetric_2.setUnitType(_tmpUnitType_4);
              } else {
                _tmpMetric_2 = null;
              }
              final UnitValueBean _tmpImperial_2;
              if (! (_cursor.isNull(_cursorIndexOfValue_5) && _cursor.isNull(_cursorIndexOfUnit_5) && _cursor.isNull(_cursorIndexOfUnitType_5))) {
                _tmpImperial_2 = new UnitValueBean();
                final String _tmpValue_5;
                _tmpValue_5 = _cursor.getString(_cursorIndexOfValue_5);
                _tmpImperial_2.setValue(_tmpValue_5);
                final String _tmpUnit_5;
                _tmpUnit_5 = _cursor.getString(_cursorIndexOfUnit_5);
                _tmpImperial_2.setUnit(_tmpUnit_5);
                final int _tmpUnitType_5;
                _tmpUnitType_5 = _cursor.getInt(_cursorIndexOfUnitType_5);
                _tmpImperial_2.setUnitType(_tmpUnitType_5);
              } else {
                _tmpImperial_2 = null;
              }
              _tmpRealFeelTemperatureShade = new UnitBeans();
              _tmpRealFeelTemperatureShade.setMetric(_tmpMetric_2);
              _tmpRealFeelTemperatureShade.setImperial(_tmpImperial_2);
            } else {
              _tmpRealFeelTemperatureShade = null;
            }
            final UnitBeans _tmpDewPoint;
            // The dew point from the dewpoint_ columns.
            if (! (_cursor.isNull(_cursorIndexOfValue_6) && _cursor.isNull(_cursorIndexOfUnit_6) && _cursor.isNull(_cursorIndexOfUnitType_6) && _cursor.isNull(_cursorIndexOfValue_7) && _cursor.isNull(_cursorIndexOfUnit_7) && _cursor.isNull(_cursorIndexOfUnitType_7))) {
              final UnitValueBean _tmpMetric_3;
              if (! (_cursor.isNull(_cursorIndexOfValue_6) && _cursor.isNull(_cursorIndexOfUnit_6) && _cursor.isNull(_cursorIndexOfUnitType_6))) {
                _tmpMetric_3 = new UnitValueBean();
                final String _tmpValue_6;
                _tmpValue_6 = _cursor.getString(_cursorIndexOfValue_6);
                _tmpMetric_3.setValue(_tmpValue_6);
                final String _tmpUnit_6;
                _tmpUnit_6 = _cursor.getString(_cursorIndexOfUnit_6);
                _tmpMetric_3.setUnit(_tmpUnit_6);
                final int _tmpUnitType_6;
                _tmpUnitType_6 = _cursor.getInt(_cursorIndexOfUnitType_6);
                _tmpMetric_3.setUnitType(_tmpUnitType_6);
              } else {
                _tmpMetric_3 = null;
              }
              final UnitValueBean _tmpImperial_3;
              if (! (_cursor.isNull(_cursorIndexOfValue_7) && _cursor.isNull(_cursorIndexOfUnit_7) && _cursor.isNull(_cursorIndexOfUnitType_7))) {
                _tmpImperial_3 = new UnitValueBean();
                final String _tmpValue_7;
                _tmpValue_7 = _cursor.getString(_cursorIndexOfValue_7);
                _tmpImperial_3.setValue(_tmpValue_7);
                final String _tmpUnit_7;
                _tmpUnit_7 = _cursor.getString(_cursorIndexOfUnit_7);
                _tmpImperial_3.setUnit(_tmpUnit_7);
                final int _tmpUnitType_7;
                _tmpUnitType_7 = _cursor.getInt(_cursorIndexOfUnitType_7);
                _tmpImperial_3.setUnitType(_tmpUnitType_7);
              } else {
                _tmpImperial_3 = null;
              }
              _tmpDewPoint = new UnitBeans();
              _tmpDewPoint.setMetric(_tmpMetric_3);
              _tmpDewPoint.setImperial(_tmpImperial_3);
            } else {
              _tmpDewPoint = null;
            }
            final WindBean _tmpWind;
            // Wind exists when any of its nine columns is non-null. The direction and speed are
            // then each decided on their own subset.
            if (! (_cursor.isNull(_cursorIndexOfDegrees) && _cursor.isNull(_cursorIndexOfLocalized) && _cursor.isNull(_cursorIndexOfEnglish) && _cursor.isNull(_cursorIndexOfValue_8) && _cursor.isNull(_cursorIndexOfUnit_8) && _cursor.isNull(_cursorIndexOfUnitType_8) && _cursor.isNull(_cursorIndexOfValue_9) && _cursor.isNull(_cursorIndexOfUnit_9) && _cursor.isNull(_cursorIndexOfUnitType_9))) {
              final DirectionBean _tmpDirection;
              // The direction uses its degrees, localized and English columns. A stored direction
              // always wrote its degrees, so it always reads back.
              if (! (_cursor.isNull(_cursorIndexOfDegrees) && _cursor.isNull(_cursorIndexOfLocalized) && _cursor.isNull(_cursorIndexOfEnglish))) {
                _tmpDirection = new DirectionBean();
                final int _tmpDegrees;
                _tmpDegrees = _cursor.getInt(_cursorIndexOfDegrees);
                _tmpDirection.setDegrees(_tmpDegrees);
                final String _tmpLocalized;
                _tmpLocalized = _cursor.getString(_cursorIndexOfLocalized);
                _tmpDirection.setLocalized(_tmpLocalized);
                final String _tmpEnglish;
                _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
                _tmpDirection.setEnglish(_tmpEnglish);
              } else {
                _tmpDirection = null;
              }
              final UnitBeans _tmpSpeed;
              // The speed uses the six windspreed columns, split again into the metric and
              // imperial triples below.
              if (! (_cursor.isNull(_cursorIndexOfValue_8) && _cursor.isNull(_cursorIndexOfUnit_8) && _cursor.isNull(_cursorIndexOfUnitType_8) && _cursor.isNull(_cursorIndexOfValue_9) && _cursor.isNull(_cursorIndexOfUnit_9) && _cursor.isNull(_cursorIndexOfUnitType_9))) {
                final UnitValueBean _tmpMetric_4;
                if (! (_cursor.isNull(_cursorIndexOfValue_8) && _cursor.isNull(_cursorIndexOfUnit_8) && _cursor.isNull(_cursorIndexOfUnitType_8))) {
                  _tmpMetric_4 = new UnitValueBean();
                  final String _tmpValue_8;
                  _tmpValue_8 = _cursor.getString(_cursorIndexOfValue_8);
                  _tmpMetric_4.setValue(_tmpValue_8);
                  final String _tmpUnit_8;
                  _tmpUnit_8 = _cursor.getString(_cursorIndexOfUnit_8);
                  _tmpMetric_4.setUnit(_tmpUnit_8);
                  final int _tmpUnitType_8;
                  _tmpUnitType_8 = _cursor.getInt(_cursorIndexOfUnitType_8);
                  _tmpMetric_4.setUnitType(_tmpUnitType_8);
                } else {
                  _tmpMetric_4 = null;
                }
                final UnitValueBean _tmpImperial_4;
                if (! (_cursor.isNull(_cursorIndexOfValue_9) && _cursor.isNull(_cursorIndexOfUnit_9) && _cursor.isNull(_cursorIndexOfUnitType_9))) {
                  _tmpImperial_4 = new UnitValueBean();
                  final String _tmpValue_9;
                  _tmpValue_9 = _cursor.getString(_cursorIndexOfValue_9);
                  _tmpImperial_4.setValue(_tmpValue_9);
                  final String _tmpUnit_9;
                  _tmpUnit_9 = _cursor.getString(_cursorIndexOfUnit_9);
                  _tmpImperial_4.setUnit(_tmpUnit_9);
                  final int _tmpUnitType_9;
                  _tmpUnitType_9 = _cursor.getInt(_cursorIndexOfUnitType_9);
                  _tmpImperial_4.setUnitType(_tmpUnitType_9);
                } else {
                  _tmpImperial_4 = null;
                }
                _tmpSpeed = new UnitBeans();
                _tmpSpeed.setMetric(_tmpMetric_4);
                _tmpSpeed.setImperial(_tmpImperial_4);
              } else {
                _tmpSpeed = null;
              }
              // WindBean gets both parts even if one is null, for example a direction with no
              // speed.
              _tmpWind = new WindBean();
              _tmpWind.setDirection(_tmpDirection);
              _tmpWind.setSpeed(_tmpSpeed);
            } else {
              _tmpWind = null;
            }
            final WindBean _tmpWindGustBean;
            // The wind gust is rebuilt from the windgust_ columns under the same rule as wind.
            if (! (_cursor.isNull(_cursorIndexOfDegrees_1) && _cursor.isNull(_cursorIndexOfLocalized_1) && _cursor.isNull(_cursorIndexOfEnglish_1) && _cursor.isNull(_cursorIndexOfValue_10) && _cursor.isNull(_cursorIndexOfUnit_10) && _cursor.isNull(_cursorIndexOfUnitType_10) && _cursor.isNull(_cursorIndexOfValue_11) && _cursor.isNull(_cursorIndexOfUnit_11) && _cursor.isNull(_cursorIndexOfUnitType_11))) {
              final DirectionBean _tmpDirection_1;
              if (! (_cursor.isNull(_cursorIndexOfDegrees_1) && _cursor.isNull(_cursorIndexOfLocalized_1) && _cursor.isNull(_cursorIndexOfEnglish_1))) {
                _tmpDirection_1 = new DirectionBean();
                final int _tmpDegrees_1;
                _tmpDegrees_1 = _cursor.getInt(_cursorIndexOfDegrees_1);
                _tmpDirection_1.setDegrees(_tmpDegrees_1);
                final String _tmpLocalized_1;
                _tmpLocalized_1 = _cursor.getString(_cursorIndexOfLocalized_1);
                _tmpDirection_1.setLocalized(_tmpLocalized_1);
                final String _tmpEnglish_1;
                _tmpEnglish_1 = _cursor.getString(_cursorIndexOfEnglish_1);
                _tmpDirection_1.setEnglish(_tmpEnglish_1);
              } else {
                _tmpDirection_1 = null;
              }
              final UnitBeans _tmpSpeed_1;
              if (! (_cursor.isNull(_cursorIndexOfValue_10) && _cursor.isNull(_cursorIndexOfUnit_10) && _cursor.isNull(_cursorIndexOfUnitType_10) && _cursor.isNull(_cursorIndexOfValue_11) && _cursor.isNull(_cursorIndexOfUnit_11) && _cursor.isNull(_cursorIndexOfUnitType_11))) {
                final UnitValueBean _tmpMetric_5;
                if (! (_cursor.isNull(_cursorIndexOfValue_10) && _cursor.isNull(_cursorIndexOfUnit_10) && _cursor.isNull(_cursorIndexOfUnitType_10))) {
                  _tmpMetric_5 = new UnitValueBean();
                  final String _tmpValue_10;
                  _tmpValue_10 = _cursor.getString(_cursorIndexOfValue_10);
                  _tmpMetric_5.setValue(_tmpValue_10);
                  final String _tmpUnit_10;
                  _tmpUnit_10 = _cursor.getString(_cursorIndexOfUnit_10);
                  _tmpMetric_5.setUnit(_tmpUnit_10);
                  final int _tmpUnitType_10;
                  _tmpUnitType_10 = _cursor.getInt(_cursorIndexOfUnitType_10);
                  _tmpMetric_5.setUnitType(_tmpUnitType_10);
                } else {
                  _tmpMetric_5 = null;
                }
                final UnitValueBean _tmpImperial_5;
                if (! (_cursor.isNull(_cursorIndexOfValue_11) && _cursor.isNull(_cursorIndexOfUnit_11) && _cursor.isNull(_cursorIndexOfUnitType_11))) {
                  _tmpImperial_5 = new UnitValueBean();
                  final String _tmpValue_11;
                  _tmpValue_11 = _cursor.getString(_cursorIndexOfValue_11);
                  _tmpImperial_5.setValue(_tmpValue_11);
                  final String _tmpUnit_11;
                  _tmpUnit_11 = _cursor.getString(_cursorIndexOfUnit_11);
                  _tmpImperial_5.setUnit(_tmpUnit_11);
                  final int _tmpUnitType_11;
                  _tmpUnitType_11 = _cursor.getInt(_cursorIndexOfUnitType_11);
                  _tmpImperial_5.setUnitType(_tmpUnitType_11);
                } else {
                  _tmpImperial_5 = null;
                }
                _tmpSpeed_1 = new UnitBeans();
                _tmpSpeed_1.setMetric(_tmpMetric_5);
                _tmpSpeed_1.setImperial(_tmpImperial_5);
              } else {
                _tmpSpeed_1 = null;
              }
              _tmpWindGustBean = new WindBean();
              _tmpWindGustBean.setDirection(_tmpDirection_1);
              _tmpWindGustBean.setSpeed(_tmpSpeed_1);
            } else {
              _tmpWindGustBean = null;
            }
            final UnitBeans _tmpVisibility;
            // Visibility from the visibility_ columns.
            if (! (_cursor.isNull(_cursorIndexOfValue_12) && _cursor.isNull(_cursorIndexOfUnit_12) && _cursor.isNull(_cursorIndexOfUnitType_12) && _cursor.isNull(_cursorIndexOfValue_13) && _cursor.isNull(_cursorIndexOfUnit_13) && _cursor.isNull(_cursorIndexOfUnitType_13))) {
              final UnitValueBean _tmpMetric_6;
              if (! (_cursor.isNull(_cursorIndexOfValue_12) && _cursor.isNull(_cursorIndexOfUnit_12) && _cursor.isNull(_cursorIndexOfUnitType_12))) {
                _tmpMetric_6 = new UnitValueBean();
                final String _tmpValue_12;
                _tmpValue_12 = _cursor.getString(_cursorIndexOfValue_12);
                _tmpMetric_6.setValue(_tmpValue_12);
                final String _tmpUnit_12;
                _tmpUnit_12 = _cursor.getString(_cursorIndexOfUnit_12);
                _tmpMetric_6.setUnit(_tmpUnit_12);
                final int _tmpUnitType_12;
                _tmpUnitType_12 = _cursor.getInt(_cursorIndexOfUnitType_12);
                _tmpMetric_6.setUnitType(_tmpUnitType_12);
              } else {
                _tmpMetric_6 = null;
              }
              final UnitValueBean _tmpImperial_6;
              if (! (_cursor.isNull(_cursorIndexOfValue_13) && _cursor.isNull(_cursorIndexOfUnit_13) && _cursor.isNull(_cursorIndexOfUnitType_13))) {
                _tmpImperial_6 = new UnitValueBean();
                final String _tmpValue_13;
                _tmpValue_13 = _cursor.getString(_cursorIndexOfValue_13);
                _tmpImperial_6.setValue(_tmpValue_13);
                final String _tmpUnit_13;
                _tmpUnit_13 = _cursor.getString(_cursorIndexOfUnit_13);
                _tmpImperial_6.setUnit(_tmpUnit_13);
                final int _tmpUnitType_13;
                _tmpUnitType_13 = _cursor.getInt(_cursorIndexOfUnitType_13);
                _tmpImperial_6.setUnitType(_tmpUnitType_13);
              } else {
                _tmpImperial_6 = null;
              }
              _tmpVisibility = new UnitBeans();
              _tmpVisibility.setMetric(_tmpMetric_6);
              _tmpVisibility.setImperial(_tmpImperial_6);
            } else {
              _tmpVisibility = null;
            }
            final UnitBeans _tmpCeiling;
            // The ceiling from the ceil_ columns.
            if (! (_cursor.isNull(_cursorIndexOfValue_14) && _cursor.isNull(_cursorIndexOfUnit_14) && _cursor.isNull(_cursorIndexOfUnitType_14) && _cursor.isNull(_cursorIndexOfValue_15) && _cursor.isNull(_cursorIndexOfUnit_15) && _cursor.isNull(_cursorIndexOfUnitType_15))) {
              final UnitValueBean _tmpMetric_7;
              if (! (_cursor.isNull(_cursorIndexOfValue_14) && _cursor.isNull(_cursorIndexOfUnit_14) && _cursor.isNull(_cursorIndexOfUnitType_14))) {
                _tmpMetric_7 = new UnitValueBean();
                final String _tmpValue_14;
                _tmpValue_14 = _cursor.getString(_cursorIndexOfValue_14);
                _tmpMetric_7.setValue(_tmpValue_14);
                final String _tmpUnit_14;
                _tmpUnit_14 = _cursor.getString(_cursorIndexOfUnit_14);
                _tmpMetric_7.setUnit(_tmpUnit_14);
                final int _tmpUnitType_14;
                _tmpUnitType_14 = _cursor.getInt(_cursorIndexOfUnitType_14);
                _tmpMetric_7.setUnitType(_tmpUnitType_14);
              } else {
                _tmpMetric_7 = null;
              }
              final UnitValueBean _tmpImperial_7;
              if (! (_cursor.isNull(_cursorIndexOfValue_15) && _cursor.isNull(_cursorIndexOfUnit_15) && _cursor.isNull(_cursorIndexOfUnitType_15))) {
                _tmpImperial_7 = new UnitValueBean();
                final String _tmpValue_15;
                _tmpValue_15 = _cursor.getString(_cursorIndexOfValue_15);
                _tmpImperial_7.setValue(_tmpValue_15);
                final String _tmpUnit_15;
                _tmpUnit_15 = _cursor.getString(_cursorIndexOfUnit_15);
                _tmpImperial_7.setUnit(_tmpUnit_15);
                final int _tmpUnitType_15;
                _tmpUnitType_15 = _cursor.getInt(_cursorIndexOfUnitType_15);
                _tmpImperial_7.setUnitType(_tmpUnitType_15);
              } else {
                _tmpImperial_7 = null;
              }
              _tmpCeiling = new UnitBeans();
              _tmpCeiling.setMetric(_tmpMetric_7);
              _tmpCeiling.setImperial(_tmpImperial_7);
            } else {
              _tmpCeiling = null;
            }
            final UnitBeans _tmpPressure;
            // Pressure from the pressure_ columns.
            if (! (_cursor.isNull(_cursorIndexOfValue_16) && _cursor.isNull(_cursorIndexOfUnit_16) && _cursor.isNull(_cursorIndexOfUnitType_16) && _cursor.isNull(_cursorIndexOfValue_17) && _cursor.isNull(_cursorIndexOfUnit_17) && _cursor.isNull(_cursorIndexOfUnitType_17))) {
              final UnitValueBean _tmpMetric_8;
              if (! (_cursor.isNull(_cursorIndexOfValue_16) && _cursor.isNull(_cursorIndexOfUnit_16) && _cursor.isNull(_cursorIndexOfUnitType_16))) {
                _tmpMetric_8 = new UnitValueBean();
                final String _tmpValue_16;
                _tmpValue_16 = _cursor.getString(_cursorIndexOfValue_16);
                _tmpMetric_8.setValue(_tmpValue_16);
                final String _tmpUnit_16;
                _tmpUnit_16 = _cursor.getString(_cursorIndexOfUnit_16);
                _tmpMetric_8.setUnit(_tmpUnit_16);
                final int _tmpUnitType_16;
                _tmpUnitType_16 = _cursor.getInt(_cursorIndexOfUnitType_16);
                _tmpMetric_8.setUnitType(_tmpUnitType_16);
              } else {
                _tmpMetric_8 = null;
              }
              final UnitValueBean _tmpImperial_8;
              if (! (_cursor.isNull(_cursorIndexOfValue_17) && _cursor.isNull(_cursorIndexOfUnit_17) && _cursor.isNull(_cursorIndexOfUnitType_17))) {
                _tmpImperial_8 = new UnitValueBean();
                final String _tmpValue_17;
                _tmpValue_17 = _cursor.getString(_cursorIndexOfValue_17);
                _tmpImperial_8.setValue(_tmpValue_17);
                final String _tmpUnit_17;
                _tmpUnit_17 = _cursor.getString(_cursorIndexOfUnit_17);
                _tmpImperial_8.setUnit(_tmpUnit_17);
                final int _tmpUnitType_17;
                _tmpUnitType_17 = _cursor.getInt(_cursorIndexOfUnitType_17);
                _tmpImperial_8.setUnitType(_tmpUnitType_17);
              } else {
                _tmpImperial_8 = null;
              }
              _tmpPressure = new UnitBeans();
              _tmpPressure.setMetric(_tmpMetric_8);
              _tmpPressure.setImperial(_tmpImperial_8);
            } else {
              _tmpPressure = null;
            }
            final PressureTendency _tmpPressureTendency;
            // The pressure tendency exists if its text or code is non-null. With no primitive to
            // anchor it, a tendency written with both fields null reads back as null.
            if (! (_cursor.isNull(_cursorIndexOfLocalizedText) && _cursor.isNull(_cursorIndexOfCode))) {
              _tmpPressureTendency = new PressureTendency();
              final String _tmpLocalizedText;
              _tmpLocalizedText = _cursor.getString(_cursorIndexOfLocalizedText);
              _tmpPressureTendency.setLocalizedText(_tmpLocalizedText);
              final String _tmpCode;
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
              _tmpPressureTendency.setCode(_tmpCode);
            } else {
              _tmpPressureTendency = null;
            }
            final UnitBeans _tmpPast24HourTemperatureDeparture;
            // The 24-hour temperature departure from the p24htd_ columns.
            if (! (_cursor.isNull(_cursorIndexOfValue_18) && _cursor.isNull(_cursorIndexOfUnit_18) && _cursor.isNull(_cursorIndexOfUnitType_18) && _cursor.isNull(_cursorIndexOfValue_19) && _cursor.isNull(_cursorIndexOfUnit_19) && _cursor.isNull(_cursorIndexOfUnitType_19))) {
              final UnitValueBean _tmpMetric_9;
              if (! (_cursor.isNull(_cursorIndexOfValue_18) && _cursor.isNull(_cursorIndexOfUnit_18) && _cursor.isNull(_cursorIndexOfUnitType_18))) {
                _tmpMetric_9 = new UnitValueBean();
                final String _tmpValue_18;
                _tmpValue_18 = _cursor.getString(_cursorIndexOfValue_18);
                _tmpMetric_9.setValue(_tmpValue_18);
                final String _tmpUnit_18;
                _tmpUnit_18 = _cursor.getString(_cursorIndexOfUnit_18);
                _tmpMetric_9.setUnit(_tmpUnit_18);
                final int _tmpUnitType_18;
                _tmpUnitType_18 = _cursor.getInt(_cursorIndexOfUnitType_18);
                _tmpMetric_9.setUnitType(_tmpUnitType_18);
              } else {
                _tmpMetric_9 = null;
              }
              final UnitValueBean _tmpImperial_9;
              if (! (_cursor.isNull(_cursorIndexOfValue_19) && _cursor.isNull(_cursorIndexOfUnit_19) && _cursor.isNull(_cursorIndexOfUnitType_19))) {
                _tmpImperial_9 = new UnitValueBean();
                final String _tmpValue_19;
                _tmpValue_19 = _cursor.getString(_cursorIndexOfValue_19);
                _tmpImperial_9.setValue(_tmpValue_19);
                final String _tmpUnit_19;
                _tmpUnit_19 = _cursor.getString(_cursorIndexOfUnit_19);
                _tmpImperial_9.setUnit(_tmpUnit_19);
                final int _tmpUnitType_19;
                _tmpUnitType_19 = _cursor.getInt(_cursorIndexOfUnitType_19);
                _tmpImperial_9.setUnitType(_tmpUnitType_19);
              } else {
                _tmpImperial_9 = null;
              }
              _tmpPast24HourTemperatureDeparture = new UnitBeans();
              _tmpPast24HourTemperatureDeparture.setMetric(_tmpMetric_9);
              _tmpPast24HourTemperatureDeparture.setImperial(_tmpImperial_9);
            } else {
              _tmpPast24HourTemperatureDeparture = null;
            }
            final UnitBeans _tmpWindChillTemperature;
            // The wind chill temperature is read from the pct_ columns, the same ones the adapter
            // filled from getWindChillTemperature.
            if (! (_cursor.isNull(_cursorIndexOfValue_20) && _cursor.isNull(_cursorIndexOfUnit_20) && _cursor.isNull(_cursorIndexOfUnitType_20) && _cursor.isNull(_cursorIndexOfValue_21) && _cursor.isNull(_cursorIndexOfUnit_21) && _cursor.isNull(_cursorIndexOfUnitType_21))) {
              final UnitValueBean _tmpMetric_10;
              if (! (_cursor.isNull(_cursorIndexOfValue_20) && _cursor.isNull(_cursorIndexOfUnit_20) && _cursor.isNull(_cursorIndexOfUnitType_20))) {
                _tmpMetric_10 = new UnitValueBean();
                final String _tmpValue_20;
                _tmpValue_20 = _cursor.getString(_cursorIndexOfValue_20);
                _tmpMetric_10.setValue(_tmpValue_20);
                final String _tmpUnit_20;
                _tmpUnit_20 = _cursor.getString(_cursorIndexOfUnit_20);
                _tmpMetric_10.setUnit(_tmpUnit_20);
                final int _tmpUnitType_20;
                _tmpUnitType_20 = _cursor.getInt(_cursorIndexOfUnitType_20);
                _tmpMetric_10.setUnitType(_tmpUnitType_20);
              } else {
                _tmpMetric_10 = null;
              }
              final UnitValueBean _tmpImperial_10;
              if (! (_cursor.isNull(_cursorIndexOfValue_21) && _cursor.isNull(_cursorIndexOfUnit_21) && _cursor.isNull(_cursorIndexOfUnitType_21))) {
                _tmpImperial_10 = new UnitValueBean();
                final String _tmpValue_21;
                _tmpValue_21 = _cursor.getString(_cursorIndexOfValue_21);
                _tmpImperial_10.setValue(_tmpValue_21);
                final String _tmpUnit_21;
                _tmpUnit_21 = _cursor.getString(_cursorIndexOfUnit_21);
                _tmpImperial_10.setUnit(_tmpUnit_21);
                final int _tmpUnitType_21;
                _tmpUnitType_21 = _cursor.getInt(_cursorIndexOfUnitType_21);
                _tmpImperial_10.setUnitType(_tmpUnitType_21);
              } else {
                _tmpImperial_10 = null;
              }
              _tmpWindChillTemperature = new UnitBeans();
              _tmpWindChillTemperature.setMetric(_tmpMetric_10);
              _tmpWindChillTemperature.setImperial(_tmpImperial_10);
            } else {
              _tmpWindChillTemperature = null;
            }
            final UnitBeans _tmpWetBulbTemperature;
            // The wet bulb temperature from the CCTable wbt_ columns.
            if (! (_cursor.isNull(_cursorIndexOfValue_22) && _cursor.isNull(_cursorIndexOfUnit_22) && _cursor.isNull(_cursorIndexOfUnitType_22) && _cursor.isNull(_cursorIndexOfValue_23) && _cursor.isNull(_cursorIndexOfUnit_23) && _cursor.isNull(_cursorIndexOfUnitType_23))) {
              final UnitValueBean _tmpMetric_11;
              if (! (_cursor.isNull(_cursorIndexOfValue_22) && _cursor.isNull(_cursorIndexOfUnit_22) && _cursor.isNull(_cursorIndexOfUnitType_22))) {
                _tmpMetric_11 = new UnitValueBean();
                final String _tmpValue_22;
                _tmpValue_22 = _cursor.getString(_cursorIndexOfValue_22);
                _tmpMetric_11.setValue(_tmpValue_22);
                final String _tmpUnit_22;
                _tmpUnit_22 = _cursor.getString(_cursorIndexOfUnit_22);
                _tmpMetric_11.setUnit(_tmpUnit_22);
                final int _tmpUnitType_22;
                _tmpUnitType_22 = _cursor.getInt(_cursorIndexOfUnitType_22);
                _tmpMetric_11.setUnitType(_tmpUnitType_22);
              } else {
                _tmpMetric_11 = null;
              }
              final UnitValueBean _tmpImperial_11;
              if (! (_cursor.isNull(_cursorIndexOfValue_23) && _cursor.isNull(_cursorIndexOfUnit_23) && _cursor.isNull(_cursorIndexOfUnitType_23))) {
                _tmpImperial_11 = new UnitValueBean();
                final String _tmpValue_23;
                _tmpValue_23 = _cursor.getString(_cursorIndexOfValue_23);
                _tmpImperial_11.setValue(_tmpValue_23);
                final String _tmpUnit_23;
                _tmpUnit_23 = _cursor.getString(_cursorIndexOfUnit_23);
                _tmpImperial_11.setUnit(_tmpUnit_23);
                final int _tmpUnitType_23;
                _tmpUnitType_23 = _cursor.getInt(_cursorIndexOfUnitType_23);
                _tmpImperial_11.setUnitType(_tmpUnitType_23);
              } else {
                _tmpImperial_11 = null;
              }
              _tmpWetBulbTemperature = new UnitBeans();
              _tmpWetBulbTemperature.setMetric(_tmpMetric_11);
              _tmpWetBulbTemperature.setImperial(_tmpImperial_11);
            } else {
              _tmpWetBulbTemperature = null;
            }
            final UnitBeans _tmpPrecip1hr;
            // The past hour's precipitation from the precip1hr_ columns.
            if (! (_cursor.isNull(_cursorIndexOfValue_24) && _cursor.isNull(_cursorIndexOfUnit_24) && _cursor.isNull(_cursorIndexOfUnitType_24) && _cursor.isNull(_cursorIndexOfValue_25) && _cursor.isNull(_cursorIndexOfUnit_25) && _cursor.isNull(_cursorIndexOfUnitType_25))) {
              final UnitValueBean _tmpMetric_12;
              if (! (_cursor.isNull(_cursorIndexOfValue_24) && _cursor.isNull(_cursorIndexOfUnit_24) && _cursor.isNull(_cursorIndexOfUnitType_24))) {
                _tmpMetric_12 = new UnitValueBean();
                final String _tmpValue_24;
                _tmpValue_24 = _cursor.getString(_cursorIndexOfValue_24);
                _tmpMetric_12.setValue(_tmpValue_24);
                final String _tmpUnit_24;
                _tmpUnit_24 = _cursor.getString(_cursorIndexOfUnit_24);
                _tmpMetric_12.setUnit(_tmpUnit_24);
                final int _tmpUnitType_24;
                _tmpUnitType_24 = _cursor.getInt(_cursorIndexOfUnitType_24);
                _tmpMetric_12.setUnitType(_tmpUnitType_24);
              } else {
                _tmpMetric_12 = null;
              }
              final UnitValueBean _tmpImperial_12;
              if (! (_cursor.isNull(_cursorIndexOfValue_25) && _cursor.isNull(_cursorIndexOfUnit_25) && _cursor.isNull(_cursorIndexOfUnitType_25))) {
                _tmpImperial_12 = new UnitValueBean();
                final String _tmpValue_25;
                _tmpValue_25 = _cursor.getString(_cursorIndexOfValue_25);
                _tmpImperial_12.setValue(_tmpValue_25);
                final String _tmpUnit_25;
                _tmpUnit_25 = _cursor.getString(_cursorIndexOfUnit_25);
                _tmpImperial_12.setUnit(_tmpUnit_25);
                final int _tmpUnitType_25;
                _tmpUnitType_25 = _cursor.getInt(_cursorIndexOfUnitType_25);
                _tmpImperial_12.setUnitType(_tmpUnitType_25);
              } else {
                _tmpImperial_12 = null;
              }
              _tmpPrecip1hr = new UnitBeans();
              _tmpPrecip1hr.setMetric(_tmpMetric_12);
              _tmpPrecip1hr.setImperial(_tmpImperial_12);
            } else {
              _tmpPrecip1hr = null;
            }
            final TemperatureSummaryBean _tmpTemperatureSummary;
            // The summary test covers all 36 ts_ columns. Any stored unit triple inside any range
            // brings back a summary, whose other ranges may still be null.
            if (! (_cursor.isNull(_cursorIndexOfValue_26) && _cursor.isNull(_cursorIndexOfUnit_26) && _cursor.isNull(_cursorIndexOfUnitType_26) && _cursor.isNull(_cursorIndexOfValue_27) && _cursor.isNull(_cursorIndexOfUnit_27) && _cursor.isNull(_cursorIndexOfUnitType_27) && _cursor.isNull(_cursorIndexOfValue_28) && _cursor.isNull(_cursorIndexOfUnit_28) && _cursor.isNull(_cursorIndexOfUnitType_28) && _cursor.isNull(_cursorIndexOfValue_29) && _cursor.isNull(_cursorIndexOfUnit_29) && _cursor.isNull(_cursorIndexOfUnitType_29) && _cursor.isNull(_cursorIndexOfValue_30) && _cursor.isNull(_cursorIndexOfUnit_30) && _cursor.isNull(_cursorIndexOfUnitType_30) && _cursor.isNull(_cursorIndexOfValue_31) && _cursor.isNull(_cursorIndexOfUnit_31) && _cursor.isNull(_cursorIndexOfUnitType_31) && _cursor.isNull(_cursorIndexOfValue_32) && _cursor.isNull(_cursorIndexOfUnit_32) && _cursor.isNull(_cursorIndexOfUnitType_32) && _cursor.isNull(_cursorIndexOfValue_33) && _cursor.isNull(_cursorIndexOfUnit_33) && _cursor.isNull(_cursorIndexOfUnitType_33) && _cursor.isNull(_cursorIndexOfValue_34) && _cursor.isNull(_cursorIndexOfUnit_34) && _cursor.isNull(_cursorIndexOfUnitType_34) && _cursor.isNull(_cursorIndexOfValue_35) && _cursor.isNull(_cursorIndexOfUnit_35) && _cursor.isNull(_cursorIndexOfUnitType_35) && _cursor.isNull(_cursorIndexOfValue_36) && _cursor.isNull(_cursorIndexOfUnit_36) && _cursor.isNull(_cursorIndexOfUnitType_36) && _cursor.isNull(_cursorIndexOfValue_37) && _cursor.isNull(_cursorIndexOfUnit_37) && _cursor.isNull(_cursorIndexOfUnitType_37))) {
              final TemperatureSummaryBean.MinMaxBean _tmpPast6HourRange;
              // The 6-hour range uses its twelve columns, min then max.
              if (! (_cursor.isNull(_cursorIndexOfValue_26) && _cursor.isNull(_cursorIndexOfUnit_26) && _cursor.isNull(_cursorIndexOfUnitType_26) && _cursor.isNull(_cursorIndexOfValue_27) && _cursor.isNull(_cursorIndexOfUnit_27) && _cursor.isNull(_cursorIndexOfUnitType_27) && _cursor.isNull(_cursorIndexOfValue_28) && _cursor.isNull(_cursorIndexOfUnit_28) && _cursor.isNull(_cursorIndexOfUnitType_28) && _cursor.isNull(_cursorIndexOfValue_29) && _cursor.isNull(_cursorIndexOfUnit_29) && _cursor.isNull(_cursorIndexOfUnitType_29))) {
                final UnitBeans _tmpMin;
                // The 6-hour minimum uses its six columns. A minimum is present when either of its
                // triples is non-null.
                if (! (_cursor.isNull(_cursorIndexOfValue_26) && _cursor.isNull(_cursorIndexOfUnit_26) && _cursor.isNull(_cursorIndexOfUnitType_26) && _cursor.isNull(_cursorIndexOfValue_27) && _cursor.isNull(_cursorIndexOfUnit_27) && _cursor.isNull(_cursorIndexOfUnitType_27))) {
                  final UnitValueBean _tmpMetric_13;
                  if (! (_cursor.isNull(_cursorIndexOfValue_26) && _cursor.isNull(_cursorIndexOfUnit_26) && _cursor.isNull(_cursorIndexOfUnitType_26))) {
                    _tmpMetric_13 = new UnitValueBean();
                    final String _tmpValue_26;
                    _tmpValue_26 = _cursor.getString(_cursorIndexOfValue_26);
                    _tmpMetric_13.setValue(_tmpValue_26);
                    final String _tmpUnit_26;
                    _tmpUnit_26 = _cursor.getString(_cursorIndexOfUnit_26);
                    _tmpMetric_13.setUnit(_tmpUnit_26);
                    final int _tmpUnitType_26;
                    _tmpUnitType_26 = _cursor.getInt(_cursorIndexOfUnitType_26);
                    _tmpMetric_13.setUnitType(_tmpUnitType_26);
                  } else {
                    _tmpMetric_13 = null;
                  }
                  final UnitValueBean _tmpImperial_13;
                  if (! (_cursor.isNull(_cursorIndexOfValue_27) && _cursor.isNull(_cursorIndexOfUnit_27) && _cursor.isNull(_cursorIndexOfUnitType_27))) {
                    _tmpImperial_13 = new UnitValueBean();
                    final String _tmpValue_27;
                    _tmpValue_27 = _cursor.getString(_cursorIndexOfValue_27);
                    _tmpImperial_13.setValue(_tmpValue_27);
                    final String _tmpUnit_27;
                    _tmpUnit_27 = _cursor.getString(_cursorIndexOfUnit_27);
                    _tmpImperial_13.setUnit(_tmpUnit_27);
                    final int _tmpUnitType_27;
                    _tmpUnitType_27 = _cursor.getInt(_cursorIndexOfUnitType_27);
                    _tmpImperial_13.setUnitType(_tmpUnitType_27);
                  } else {
                    _tmpImperial_13 = null;
                  }
                  _tmpMin = new UnitBeans();
                  _tmpMin.setMetric(_tmpMetric_13);
                  _tmpMin.setImperial(_tmpImperial_13);
                } else {
                  _tmpMin = null;
                }
                final UnitBeans _tmpMax;
                // The 6-hour maximum uses the next six columns.
                if (! (_cursor.isNull(_cursorIndexOfValue_28) && _cursor.isNull(_cursorIndexOfUnit_28) && _cursor.isNull(_cursorIndexOfUnitType_28) && _cursor.isNull(_cursorIndexOfValue_29) && _cursor.isNull(_cursorIndexOfUnit_29) && _cursor.isNull(_cursorIndexOfUnitType_29))) {
                  final UnitValueBean _tmpMetric_14;
                  if (! (_cursor.isNull(_cursorIndexOfValue_28) && _cursor.isNull(_cursorIndexOfUnit_28) && _cursor.isNull(_cursorIndexOfUnitType_28))) {
                    _tmpMetric_14 = new UnitValueBean();
                    final String _tmpValue_28;
                    _tmpValue_28 = _cursor.getString(_cursorIndexOfValue_28);
                    _tmpMetric_14.setValue(_tmpValue_28);
                    final String _tmpUnit_28;
                    _tmpUnit_28 = _cursor.getString(_cursorIndexOfUnit_28);
                    _tmpMetric_14.setUnit(_tmpUnit_28);
                    final int _tmpUnitType_28;
                    _tmpUnitType_28 = _cursor.getInt(_cursorIndexOfUnitType_28);
                    _tmpMetric_14.setUnitType(_tmpUnitType_28);
                  } else {
                    _tmpMetric_14 = null;
                  }
                  final UnitValueBean _tmpImperial_14;
                  if (! (_cursor.isNull(_cursorIndexOfValue_29) && _cursor.isNull(_cursorIndexOfUnit_29) && _cursor.isNull(_cursorIndexOfUnitType_29))) {
                    _tmpImperial_14 = new UnitValueBean();
                    final String _tmpValue_29;
                    _tmpValue_29 = _cursor.getString(_cursorIndexOfValue_29);
                    _tmpImperial_14.setValue(_tmpValue_29);
                    final String _tmpUnit_29;
                    _tmpUnit_29 = _cursor.getString(_cursorIndexOfUnit_29);
                    _tmpImperial_14.setUnit(_tmpUnit_29);
                    final int _tmpUnitType_29;
                    _tmpUnitType_29 = _cursor.getInt(_cursorIndexOfUnitType_29);
                    _tmpImperial_14.setUnitType(_tmpUnitType_29);
                  } else {
                    _tmpImperial_14 = null;
                  }
                  _tmpMax = new UnitBeans();
                  _tmpMax.setMetric(_tmpMetric_14);
                  _tmpMax.setImperial(_tmpImperial_14);
                } else {
                  _tmpMax = null;
                }
                // A range is built with whichever of min and max survived, so it can hold a max
                // with a null min.
                _tmpPast6HourRange = new TemperatureSummaryBean.MinMaxBean();
                _tmpPast6HourRange.setMin(_tmpMin);
                _tmpPast6HourRange.setMax(_tmpMax);
              } else {
                _tmpPast6HourRange = null;
              }
              final TemperatureSummaryBean.MinMaxBean _tmpPast12HourRange;
              // The 12-hour range follows the same min/max nesting on its own twelve columns.
              if (! (_cursor.isNull(_cursorIndexOfValue_30) && _cursor.isNull(_cursorIndexOfUnit_30) && _cursor.isNull(_cursorIndexOfUnitType_30) && _cursor.isNull(_cursorIndexOfValue_31) && _cursor.isNull(_cursorIndexOfUnit_31) && _cursor.isNull(_cursorIndexOfUnitType_31) && _cursor.isNull(_cursorIndexOfValue_32) && _cursor.isNull(_cursorIndexOfUnit_32) && _cursor.isNull(_cursorIndexOfUnitType_32) && _cursor.isNull(_cursorIndexOfValue_33) && _cursor.isNull(_cursorIndexOfUnit_33) && _cursor.isNull(_cursorIndexOfUnitType_33))) {
                final UnitBeans _tmpMin_1;
                if (! (_cursor.isNull(_cursorIndexOfValue_30) && _cursor.isNull(_cursorIndexOfUnit_30) && _cursor.isNull(_cursorIndexOfUnitType_30) && _cursor.isNull(_cursorIndexOfValue_31) && _cursor.isNull(_cursorIndexOfUnit_31) && _cursor.isNull(_cursorIndexOfUnitType_31))) {
                  final UnitValueBean _tmpMetric_15;
                  if (! (_cursor.isNull(_cursorIndexOfValue_30) && _cursor.isNull(_cursorIndexOfUnit_30) && _cursor.isNull(_cursorIndexOfUnitType_30))) {
                    _tmpMetric_15 = new UnitValueBean();
                    final String _tmpValue_30;
                    _tmpValue_30 = _cursor.getString(_cursorIndexOfValue_30);
                    _tmpMetric_15.setValue(_tmpValue_30);
                    final String _tmpUnit_30;
                    _tmpUnit_30 = _cursor.getString(_cursorIndexOfUnit_30);
                    _tmpMetric_15.setUnit(_tmpUnit_30);
                    final int _tmpUnitType_30;
                    _tmpUnitType_30 = _cursor.getInt(_cursorIndexOfUnitType_30);
                    _tmpMetric_15.setUnitType(_tmpUnitType_30);
                  } else {
                    _tmpMetric_15 = null;
                  }
                  final UnitValueBean _tmpImperial_15;
                  if (! (_cursor.isNull(_cursorIndexOfValue_31) && _cursor.isNull(_cursorIndexOfUnit_31) && _cursor.isNull(_cursorIndexOfUnitType_31))) {
                    _tmpImperial_15 = new UnitValueBean();
                    final String _tmpValue_31;
                    _tmpValue_31 = _cursor.getString(_cursorIndexOfValue_31);
                    _tmpImperial_15.setValue(_tmpValue_31);
                    final String _tmpUnit_31;
                    _tmpUnit_31 = _cursor.getString(_cursorIndexOfUnit_31);
                    _tmpImperial_15.setUnit(_tmpUnit_31);
                    final int _tmpUnitType_31;
                    _tmpUnitType_31 = _cursor.getInt(_cursorIndexOfUnitType_31);
                    _tmpImperial_15.setUnitType(_tmpUnitType_31);
                  } else {
                    _tmpImperial_15 = null;
                  }
                  _tmpMin_1 = new UnitBeans();
                  _tmpMin_1.setMetric(_tmpMetric_15);
                  _tmpMin_1.setImperial(_tmpImperial_15);
                } else {
                  _tmpMin_1 = null;
                }
                final UnitBeans _tmpMax_1;
                if (! (_cursor.isNull(_cursorIndexOfValue_32) && _cursor.isNull(_cursorIndexOfUnit_32) && _cursor.isNull(_cursorIndexOfUnitType_32) && _cursor.isNull(_cursorIndexOfValue_33) && _cursor.isNull(_cursorIndexOfUnit_33) && _cursor.isNull(_cursorIndexOfUnitType_33))) {
                  final UnitValueBean _tmpMetric_16;
                  if (! (_cursor.isNull(_cursorIndexOfValue_32) && _cursor.isNull(_cursorIndexOfUnit_32) && _cursor.isNull(_cursorIndexOfUnitType_32))) {
                    _tmpMetric_16 = new UnitValueBean();
                    final String _tmpValue_32;
                    _tmpValue_32 = _cursor.getString(_cursorIndexOfValue_32);
                    _tmpMetric_16.setValue(_tmpValue_32);
                    final String _tmpUnit_32;
                    _tmpUnit_32 = _cursor.getString(_cursorIndexOfUnit_32);
                    _tmpMetric_16.setUnit(_tmpUnit_32);
                    final int _tmpUnitType_32;
                    _tmpUnitType_32 = _cursor.getInt(_cursorIndexOfUnitType_32);
                    _tmpMetric_16.setUnitType(_tmpUnitType_32);
                  } else {
                    _tmpMetric_16 = null;
                  }
                  final UnitValueBean _tmpImperial_16;
                  if (! (_cursor.isNull(_cursorIndexOfValue_33) && _cursor.isNull(_cursorIndexOfUnit_33) && _cursor.isNull(_cursorIndexOfUnitType_33))) {
                    _tmpImperial_16 = new UnitValueBean();
                    final String _tmpValue_33;
                    _tmpValue_33 = _cursor.getString(_cursorIndexOfValue_33);
                    _tmpImperial_16.setValue(_tmpValue_33);
                    final String _tmpUnit_33;
                    _tmpUnit_33 = _cursor.getString(_cursorIndexOfUnit_33);
                    _tmpImperial_16.setUnit(_tmpUnit_33);
                    final int _tmpUnitType_33;
                    _tmpUnitType_33 = _cursor.getInt(_cursorIndexOfUnitType_33);
                    _tmpImperial_16.setUnitType(_tmpUnitType_33);
                  } else {
                    _tmpImperial_16 = null;
                  }
                  _tmpMax_1 = new UnitBeans();
                  _tmpMax_1.setMetric(_tmpMetric_16);
                  _tmpMax_1.setImperial(_tmpImperial_16);
                } else {
                  _tmpMax_1 = null;
                }
                _tmpPast12HourRange = new TemperatureSummaryBean.MinMaxBean();
                _tmpPast12HourRange.setMin(_tmpMin_1);
                _tmpPast12HourRange.setMax(_tmpMax_1);
              } else {
                _tmpPast12HourRange = null;
              }
              final TemperatureSummaryBean.MinMaxBean _tmpPast24HourRange;
              // The 24-hour range, from the last twelve ts_ columns.
              if (! (_cursor.isNull(_cursorIndexOfValue_34) && _cursor.isNull(_cursorIndexOfUnit_34) && _cursor.isNull(_cursorIndexOfUnitType_34) && _cursor.isNull(_cursorIndexOfValue_35) && _cursor.isNull(_cursorIndexOfUnit_35) && _cursor.isNull(_cursorIndexOfUnitType_35) && _cursor.isNull(_cursorIndexOfValue_36) && _cursor.isNull(_cursorIndexOfUnit_36) && _cursor.isNull(_cursorIndexOfUnitType_36) && _cursor.isNull(_cursorIndexOfValue_37) && _cursor.isNull(_cursorIndexOfUnit_37) && _cursor.isNull(_cursorIndexOfUnitType_37))) {
                final UnitBeans _tmpMin_2;
                if (! (_cursor.isNull(_cursorIndexOfValue_34) && _cursor.isNull(_cursorIndexOfUnit_34) && _cursor.isNull(_cursorIndexOfUnitType_34) && _cursor.isNull(_cursorIndexOfValue_35) && _cursor.isNull(_cursorIndexOfUnit_35) && _cursor.isNull(_cursorIndexOfUnitType_35))) {
                  final UnitValueBean _tmpMetric_17;
                  if (! (_cursor.isNull(_cursorIndexOfValue_34) && _cursor.isNull(_cursorIndexOfUnit_34) && _cursor.isNull(_cursorIndexOfUnitType_34))) {
                    _tmpMetric_17 = new UnitValueBean();
                    final String _tmpValue_34;
                    _tmpValue_34 = _cursor.getString(_cursorIndexOfValue_34);
                    _tmpMetric_17.setValue(_tmpValue_34);
                    final String _tmpUnit_34;
                    _tmpUnit_34 = _cursor.getString(_cursorIndexOfUnit_34);
                    _tmpMetric_17.setUnit(_tmpUnit_34);
                    final int _tmpUnitType_34;
                    _tmpUnitType_34 = _cursor.getInt(_cursorIndexOfUnitType_34);
                    _tmpMetric_17.setUnitType(_tmpUnitType_34);
                  } else {
                    _tmpMetric_17 = null;
                  }
                  final UnitValueBean _tmpImperial_17;
                  if (! (_cursor.isNull(_cursorIndexOfValue_35) && _cursor.isNull(_cursorIndexOfUnit_35) && _cursor.isNull(_cursorIndexOfUnitType_35))) {
                    _tmpImperial_17 = new UnitValueBean();
                    final String _tmpValue_35;
                    _tmpValue_35 = _cursor.getString(_cursorIndexOfValue_35);
                    _tmpImperial_17.setValue(_tmpValue_35);
                    final String _tmpUnit_35;
                    _tmpUnit_35 = _cursor.getString(_cursorIndexOfUnit_35);
                    _tmpImperial_17.setUnit(_tmpUnit_35);
                    final int _tmpUnitType_35;
                    _tmpUnitType_35 = _cursor.getInt(_cursorIndexOfUnitType_35);
                    _tmpImperial_17.setUnitType(_tmpUnitType_35);
                  } else {
                    _tmpImperial_17 = null;
                  }
                  _tmpMin_2 = new UnitBeans();
                  _tmpMin_2.setMetric(_tmpMetric_17);
                  _tmpMin_2.setImperial(_tmpImperial_17);
                } else {
                  _tmpMin_2 = null;
                }
                final UnitBeans _tmpMax_2;
                if (! (_cursor.isNull(_cursorIndexOfValue_36) && _cursor.isNull(_cursorIndexOfUnit_36) && _cursor.isNull(_cursorIndexOfUnitType_36) && _cursor.isNull(_cursorIndexOfValue_37) && _cursor.isNull(_cursorIndexOfUnit_37) && _cursor.isNull(_cursorIndexOfUnitType_37))) {
                  final UnitValueBean _tmpMetric_18;
                  if (! (_cursor.isNull(_cursorIndexOfValue_36) && _cursor.isNull(_cursorIndexOfUnit_36) && _cursor.isNull(_cursorIndexOfUnitType_36))) {
                    _tmpMetric_18 = new UnitValueBean();
                    final String _tmpValue_36;
                    _tmpValue_36 = _cursor.getString(_cursorIndexOfValue_36);
                    _tmpMetric_18.setValue(_tmpValue_36);
                    final String _tmpUnit_36;
                    _tmpUnit_36 = _cursor.getString(_cursorIndexOfUnit_36);
                    _tmpMetric_18.setUnit(_tmpUnit_36);
                    final int _tmpUnitType_36;
                    _tmpUnitType_36 = _cursor.getInt(_cursorIndexOfUnitType_36);
                    _tmpMetric_18.setUnitType(_tmpUnitType_36);
                  } else {
                    _tmpMetric_18 = null;
                  }
                  final UnitValueBean _tmpImperial_18;
                  if (! (_cursor.isNull(_cursorIndexOfValue_37) && _cursor.isNull(_cursorIndexOfUnit_37) && _cursor.isNull(_cursorIndexOfUnitType_37))) {
                    _tmpImperial_18 = new UnitValueBean();
                    final String _tmpValue_37;
                    _tmpValue_37 = _cursor.getString(_cursorIndexOfValue_37);
                    _tmpImperial_18.setValue(_tmpValue_37);
                    final String _tmpUnit_37;
                    _tmpUnit_37 = _cursor.getString(_cursorIndexOfUnit_37);
                    _tmpImperial_18.setUnit(_tmpUnit_37);
                    final int _tmpUnitType_37;
                    _tmpUnitType_37 = _cursor.getInt(_cursorIndexOfUnitType_37);
                    _tmpImperial_18.setUnitType(_tmpUnitType_37);
                  } else {
                    _tmpImperial_18 = null;
                  }
                  _tmpMax_2 = new UnitBeans();
                  _tmpMax_2.setMetric(_tmpMetric_18);
                  _tmpMax_2.setImperial(_tmpImperial_18);
                } else {
                  _tmpMax_2 = null;
                }
                _tmpPast24HourRange = new TemperatureSummaryBean.MinMaxBean();
                _tmpPast24HourRange.setMin(_tmpMin_2);
                _tmpPast24HourRange.setMax(_tmpMax_2);
              } else {
                _tmpPast24HourRange = null;
              }
              // The summary holds all three ranges, any of which may be null.
              _tmpTemperatureSummary = new TemperatureSummaryBean();
              _tmpTemperatureSummary.setPast6HourRange(_tmpPast6HourRange);
              _tmpTemperatureSummary.setPast12HourRange(_tmpPast12HourRange);
              _tmpTemperatureSummary.setPast24HourRange(_tmpPast24HourRange);
            } else {
              _tmpTemperatureSummary = null;
            }
            // Scalar fields are set after the nested parts are decided, but each lands in its own
            // setter, so the order has no effect.
            _item = new CurrentConditionModel();
            final String _tmpLocalObservationDataTime;
            _tmpLocalObservationDataTime = _cursor.getString(_cursorIndexOfLocalObservationDataTime);
            _item.setLocalObservationDataTime(_tmpLocalObservationDataTime);
            final long _tmpEpochTime;
            // The epoch time is read as a long, matching how it was written.
            _tmpEpochTime = _cursor.getLong(_cursorIndexOfEpochTime);
            _item.setEpochTime(_tmpEpochTime);
            final String _tmpWeatherDesc;
            _tmpWeatherDesc = _cursor.getString(_cursorIndexOfWeatherDesc);
            _item.setWeatherDesc(_tmpWeatherDesc);
            final String _tmpIconId;
            _tmpIconId = _cursor.getString(_cursorIndexOfIconId);
            _item.setIconId(_tmpIconId);
            final boolean _tmpIsDayTime;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDayTime);
            // Non-zero means daytime.
            _tmpIsDayTime = _tmp_1 != 0;
            _item.setDayTime(_tmpIsDayTime);
            final int _tmpRelativeHumidity;
            _tmpRelativeHumidity = _cursor.getInt(_cursorIndexOfRelativeHumidity);
            _item.setRelativeHumidity(_tmpRelativeHumidity);
            final int _tmpUvIndex;
            _tmpUvIndex = _cursor.getInt(_cursorIndexOfUvIndex);
            _item.setUvIndex(_tmpUvIndex);
            final String _tmpUvIndexStr;
            _tmpUvIndexStr = _cursor.getString(_cursorIndexOfUvIndexStr);
            _item.setUvIndexStr(_tmpUvIndexStr);
            final int _tmpCloudCover;
            _tmpCloudCover = _cursor.getInt(_cursorIndexOfCloudCover);
            _item.setCloudCover(_tmpCloudCover);
            final String _tmpLocationKey;
            _tmpLocationKey = _cursor.getString(_cursorIndexOfLocationKey);
            _item.setLocationKey(_tmpLocationKey);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final boolean _tmpDetails;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfDetails);
            // The stored details flag is restored. Since the query filtered on it, it equals the
            // caller's argument for every returned row.
            _tmpDetails = _tmp_2 != 0;
            _item.setDetails(_tmpDetails);
            // Every nested measurement is attached, null ones included, so an absent group
            // overwrites any model default with null.
            _item.setTemperature(_tmpTemperature);
            _item.setRealFeelTemperature(_tmpRealFeelTemperature);
            _item.setRealFeelTemperatureShade(_tmpRealFeelTemperatureShade);
            _item.setDewPoint(_tmpDewPoint);
            _item.setWind(_tmpWind);
            _item.setWindGustBean(_tmpWindGustBean);
            _item.setVisibility(_tmpVisibility);
            _item.setCeiling(_tmpCeiling);
            _item.setPressure(_tmpPressure);
            _item.setPressureTendency(_tmpPressureTendency);
            _item.setPast24HourTemperatureDeparture(_tmpPast24HourTemperatureDeparture);
            _item.setWindChillTemperature(_tmpWindChillTemperature);
            _item.setWetBulbTemperature(_tmpWetBulbTemperature);
            _item.setPrecip1hr(_tmpPrecip1hr);
            _item.setTemperatureSummary(_tmpTemperatureSummary);
            _result.add(_item);
          }
          // Emits all matching rows. Callers that want one row must pick it from the list.
          return _result;
        } finally {
          // The cursor is closed even if building a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the three-argument query when the callable is collected.
        _statement.release();
      }
    });
  }

  /**
   * Inserts or replaces a list of hours in one transaction. Either all of them are written or, on
   * failure, none.
   */
  @Override
  public void insertHourlyForecasts(final List<HourlyForecastModel> hourlyForecasts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each hour binds the 77 HourlyTable columns.
      __insertionAdapterOfHourlyForecastModel.insert(hourlyForecasts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits one group of hours for a key and language, sorted by position, and re-emits on any
   * HourlyTable write.
   */
  @Override
  protected Flowable<List<HourlyForecastModel>> queryHourlyForecasts(final String key, final int num, final String lang) {
    // ORDER BY position returns hours in their stored sequence. For example, positions 2, 0, 1 in
    // the table come out as 0, 1, 2.
    final String _sql = "SELECT * FROM HourlyTable WHERE locationKey = ? AND groupNum = ? AND language = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    // num fills the groupNum placeholder. It is bound as a number and has no null case.
    _statement.bindLong(_argIndex, num);
    _argIndex = 3;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null language binds NULL and so matches nothing.
      _statement.bindString(_argIndex, lang);
    }
    // Watches only HourlyTable.
    return RxRoom.createFlowable(__db, new String[]{"HourlyTable"}, new Callable<List<HourlyForecastModel>>() {
      @Override
      public List<HourlyForecastModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "locationKey");
          // The position column maps to the model's hourly position. It is the field the SQL sorts
          // on.
          final int _cursorIndexOfHourlyPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfGroupNum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupNum");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
          final int _cursorIndexOfEpochDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "epochDateTime");
          final int _cursorIndexOfWeatherIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "weatherIcon");
          final int _cursorIndexOfIconPhrase = CursorUtil.getColumnIndexOrThrow(_cursor, "iconPhrase");
          final int _cursorIndexOfIsDaylight = CursorUtil.getColumnIndexOrThrow(_cursor, "isDaylight");
          final int _cursorIndexOfRelativeHumidity = CursorUtil.getColumnIndexOrThrow(_cursor, "relativeHumidity");
          final int _cursorIndexOfUvIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "uvIndex");
          final int _cursorIndexOfUvIndexText = CursorUtil.getColumnIndexOrThrow(_cursor, "uvIndexText");
          final int _cursorIndexOfPrecipitationProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "precipitationProbability");
          final int _cursorIndexOfRainProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "rainProbability");
          final int _cursorIndexOfSnowProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "snowProbability");
          final int _cursorIndexOfIceProbability = CursorUtil.getColumnIndexOrThrow(_cursor, "iceProbability");
          final int _cursorIndexOfCloudCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cloudCover");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_value");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_unit");
          final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "temp_unitType");
          final int _cursorIndexOfValue_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rtemp_value");
          final int _cursorIndexOfUnit_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rtemp_unit");
          final int _cursorIndexOfUnitType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "rtemp_unitType");
          final int _cursorIndexOfValue_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "wbt_value");
          final int _cursorIndexOfUnit_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "wbt_unit");
          final int _cursorIndexOfUnitType_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "wbt_unitType");
          final int _cursorIndexOfValue_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "dp_value");
          final int _cursorIndexOfUnit_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "dp_unit");
          final int _cursorIndexOfUnitType_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "dp_unitType");
          final int _cursorIndexOfDegrees = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_dirdegrees");
          final int _cursorIndexOfLocalized = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_dirlocalized");
          final int _cursorIndexOfEnglish = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_direnglish");
          final int _cursorIndexOfValue_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_spreedmetricvalue");
          final int _cursorIndexOfUnit_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_spreedmetricunit");
          final int _cursorIndexOfUnitType_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_spreedmetricunitType");
          final int _cursorIndexOfValue_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_spreedimperialvalue");
          final int _cursorIndexOfUnit_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_spreedimperialunit");
          final int _cursorIndexOfUnitType_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "wind_spreedimperialunitType");
          final int _cursorIndexOfDegrees_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "wind1_dirdegrees");
          final int _cursorIndexOfLocalized_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "wind1_dirlocalized");
          final int _cursorIndexOfEnglish_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "wind1_direnglish");
          final int _cursorIndexOfValue_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "wind1_spreedvalue");
          final int _cursorIndexOfUnit_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "wind1_spreedunit");
          final int _cursorIndexOfUnitType_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "wind1_spreedunitType");
          final int _cursorIndexOfDegrees_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_dirdegrees");
          final int _cursorIndexOfLocalized_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_dirlocalized");
          final int _cursorIndexOfEnglish_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_direnglish");
          final int _cursorIndexOfValue_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_spreedmetricvalue");
          final int _cursorIndexOfUnit_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_spreedmetricunit");
          final int _cursorIndexOfUnitType_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_spreedmetricunitType");
          final int _cursorIndexOfValue_8 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_spreedimperialvalue");
          final int _cursorIndexOfUnit_8 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_spreedimperialunit");
          final int _cursorIndexOfUnitType_8 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg_spreedimperialunitType");
          final int _cursorIndexOfDegrees_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg1_dirdegrees");
          final int _cursorIndexOfLocalized_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg1_dirlocalized");
          final int _cursorIndexOfEnglish_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg1_direnglish");
          final int _cursorIndexOfValue_9 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg1_spreedvalue");
          final int _cursorIndexOfUnit_9 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg1_spreedunit");
          final int _cursorIndexOfUnitType_9 = CursorUtil.getColumnIndexOrThrow(_cursor, "wg1_spreedunitType");
          final int _cursorIndexOfValue_10 = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility_value");
          final int _cursorIndexOfUnit_10 = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility_unit");
          final int _cursorIndexOfUnitType_10 = CursorUtil.getColumnIndexOrThrow(_cursor, "visibility_unitType");
          final int _cursorIndexOfValue_11 = CursorUtil.getColumnIndexOrThrow(_cursor, "ceiling_value");
          final int _cursorIndexOfUnit_11 = CursorUtil.getColumnIndexOrThrow(_cursor, "ceiling_unit");
          final int _cursorIndexOfUnitType_11 = CursorUtil.getColumnIndexOrThrow(_cursor, "ceiling_unitType");
          final int _cursorIndexOfValue_12 = CursorUtil.getColumnIndexOrThrow(_cursor, "rain_value");
          final int _cursorIndexOfUnit_12 = CursorUtil.getColumnIndexOrThrow(_cursor, "rain_unit");
          final int _cursorIndexOfUnitType_12 = CursorUtil.getColumnIndexOrThrow(_cursor, "rain_unitType");
          final int _cursorIndexOfValue_13 = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_value");
          final int _cursorIndexOfUnit_13 = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_unit");
          final int _cursorIndexOfUnitType_13 = CursorUtil.getColumnIndexOrThrow(_cursor, "tl_unitType");
          final int _cursorIndexOfValue_14 = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_value");
          final int _cursorIndexOfUnit_14 = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_unit");
          final int _cursorIndexOfUnitType_14 = CursorUtil.getColumnIndexOrThrow(_cursor, "snow_unitType");
          final int _cursorIndexOfValue_15 = CursorUtil.getColumnIndexOrThrow(_cursor, "ice_value");
          final int _cursorIndexOfUnit_15 = CursorUtil.getColumnIndexOrThrow(_cursor, "ice_unit");
          final int _cursorIndexOfUnitType_15 = CursorUtil.getColumnIndexOrThrow(_cursor, "ice_unitType");
          // The list follows the cursor's position order, since rows are appended as read.
          final List<HourlyForecastModel> _result = new ArrayList<HourlyForecastModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final HourlyForecastModel _item;
            final UnitValueBean _tmpTemperature;
            // The hourly temperature is a single triple. It exists when any of its three columns
            // is non-null, and a stored one always reads back because unitType was written as a
            // number.
            if (! (_cursor.isNull(_cursorIndexOfValue) && _cursor.isNull(_cursorIndexOfUnit) && _cursor.isNull(_cursorIndexOfUnitType))) {
              _tmpTemperature = new UnitValueBean();
              final String _tmpValue;
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
              _tmpTemperature.setValue(_tmpValue);
              final String _tmpUnit;
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
              _tmpTemperature.setUnit(_tmpUnit);
              final int _tmpUnitType;
              _tmpUnitType = _cursor.getInt(_cursorIndexOfUnitType);
              _tmpTemperature.setUnitType(_tmpUnitType);
            } else {
              _tmpTemperature = null;
            }
            final UnitValueBean _tmpRealFeelTemperature;
            if (! (_cursor.isNull(_cursorIndexOfValue_1) && _cursor.isNull(_cursorIndexOfUnit_1) && _cursor.isNull(_cursorIndexOfUnitType_1))) {
              _tmpRealFeelTemperature = new UnitValueBean();
              final String _tmpValue_1;
              _tmpValue_1 = _cursor.getString(_cursorIndexOfValue_1);
              _tmpRealFeelTemperature.setValue(_tmpValue_1);
              final String _tmpUnit_1;
              _tmpUnit_1 = _cursor.getString(_cursorIndexOfUnit_1);
              _tmpRealFeelTemperature.setUnit(_tmpUnit_1);
              final int _tmpUnitType_1;
              _tmpUnitType_1 = _cursor.getInt(_cursorIndexOfUnitType_1);
              _tmpRealFeelTemperature.setUnitType(_tmpUnitType_1);
            } else {
              _tmpRealFeelTemperature = null;
            }
            final UnitValueBean _tmpWetBulbTemperature;
            if (! (_cursor.isNull(_cursorIndexOfValue_2) && _cursor.isNull(_cursorIndexOfUnit_2) && _cursor.isNull(_cursorIndexOfUnitType_2))) {
              _tmpWetBulbTemperature = new UnitValueBean();
              final String _tmpValue_2;
              _tmpValue_2 = _cursor.getString(_cursorIndexOfValue_2);
              _tmpWetBulbTemperature.setValue(_tmpValue_2);
              final String _tmpUnit_2;
              _tmpUnit_2 = _cursor.getString(_cursorIndexOfUnit_2);
              _tmpWetBulbTemperature.setUnit(_tmpUnit_2);
              final int _tmpUnitType_2;
              _tmpUnitType_2 = _cursor.getInt(_cursorIndexOfUnitType_2);
              _tmpWetBulbTemperature.setUnitType(_tmpUnitType_2);
            } else {
              _tmpWetBulbTemperature = null;
            }
            final UnitValueBean _tmpDewPoint;
            if (! (_cursor.isNull(_cursorIndexOfValue_3) && _cursor.isNull(_cursorIndexOfUnit_3) && _cursor.isNull(_cursorIndexOfUnitType_3))) {
              _tmpDewPoint = new UnitValueBean();
              final String _tmpValue_3;
              _tmpValue_3 = _cursor.getString(_cursorIndexOfValue_3);
              _tmpDewPoint.setValue(_tmpValue_3);
              final String _tmpUnit_3;
              _tmpUnit_3 = _cursor.getString(_cursorIndexOfUnit_3);
              _tmpDewPoint.setUnit(_tmpUnit_3);
              final int _tmpUnitType_3;
              _tmpUnitType_3 = _cursor.getInt(_cursorIndexOfUnitType_3);
              _tmpDewPoint.setUnitType(_tmpUnitType_3);
            } else {
              _tmpDewPoint = null;
            }
            final WindBean _tmpWind;
            // The hourly wind keeps WindBean's nine-column shape: a direction plus a
            // metric/imperial speed.
            if (! (_cursor.isNull(_cursorIndexOfDegrees) && _cursor.isNull(_cursorIndexOfLocalized) && _cursor.isNull(_cursorIndexOfEnglish) && _cursor.isNull(_cursorIndexOfValue_4) && _cursor.isNull(_cursorIndexOfUnit_4) && _cursor.isNull(_cursorIndexOfUnitType_4) && _cursor.isNull(_cursorIndexOfValue_5) && _cursor.isNull(_cursorIndexOfUnit_5) && _cursor.isNull(_cursorIndexOfUnitType_5))) {
              final DirectionBean _tmpDirection;
              if (! (_cursor.isNull(_cursorIndexOfDegrees) && _cursor.isNull(_cursorIndexOfLocalized) && _cursor.isNull(_cursorIndexOfEnglish))) {
                _tmpDirection = new DirectionBean();
                final int _tmpDegrees;
                _tmpDegrees = _cursor.getInt(_cursorIndexOfDegrees);
                _tmpDirection.setDegrees(_tmpDegrees);
                final String _tmpLocalized;
                _tmpLocalized = _cursor.getString(_cursorIndexOfLocalized);
                _tmpDirection.setLocalized(_tmpLocalized);
                final String _tmpEnglish;
                _tmpEnglish = _cursor.getString(_cursorIndexOfEnglish);
                _tmpDirection.setEnglish(_tmpEnglish);
              } else {
                _tmpDirection = null;
              }
              final UnitBeans _tmpSpeed;
              if (! (_cursor.isNull(_cursorIndexOfValue_4) && _cursor.isNull(_cursorIndexOfUnit_4) && _cursor.isNull(_cursorIndexOfUnitType_4) && _cursor.isNull(_cursorIndexOfValue_5) && _cursor.isNull(_cursorIndexOfUnit_5) && _cursor.isNull(_cursorIndexOfUnitType_5))) {
                final UnitValueBean _tmpMetric;
                if (! (_cursor.isNull(_cursorIndexOfValue_4) && _cursor.isNull(_cursorIndexOfUnit_4) && _cursor.isNull(_cursorIndexOfUnitType_4))) {
                  _tmpMetric = new UnitValueBean();
                  final String _tmpValue_4;
                  _tmpValue_4 = _cursor.getString(_cursorIndexOfValue_4);
                  _tmpMetric.setValue(_tmpValue_4);
                  final String _tmpUnit_4;
                  _tmpUnit_4 = _cursor.getString(_cursorIndexOfUnit_4);
                  _tmpMetric.setUnit(_tmpUnit_4);
                  final int _tmpUnitType_4;
                  _tmpUnitType_4 = _cursor.getInt(_cursorIndexOfUnitType_4);
                  _tmpMetric.setUnitType(_tmpUnitType_4);
                } else {
                  _tmpMetric = null;
                }
                final UnitValueBean _tmpImperial;
                if (! (_cursor.isNull(_cursorIndexOfValue_5) && _cursor.isNull(_cursorIndexOfUnit_5) && _cursor.isNull(_cursorIndexOfUnitType_5))) {
                  _tmpImperial = new UnitValueBean();
                  final String _tmpValue_5;
                  _tmpValue_5 = _cursor.getString(_cursorIndexOfValue_5);
                  _tmpImperial.setValue(_tmpValue_5);
                  final String _tmpUnit_5;
                  _tmpUnit_5 = _cursor.getString(_cursorIndexOfUnit_5);
                  _tmpImperial.setUnit(_tmpUnit_5);
                  final int _tmpUnitType_5;
                  _tmpUnitType_5 = _cursor.getInt(_cursorIndexOfUnitType_5);
                  _tmpImperial.setUnitType(_tmpUnitType_5);
                } else {
                  _tmpImperial = null;
                }
                _tmpSpeed = new UnitBeans();
                _tmpSpeed.setMetric(_tmpMetric);
                _tmpSpeed.setImperial(_tmpImperial);
              } else {
                _tmpSpeed = null;
              }
              _tmpWind = new WindBean();
              _tmpWind.setDirection(_tmpDirection);
              _tmpWind.setSpeed(_tmpSpeed);
            } else {
              _tmpWind = null;
            }
            final WindBean1 _tmpWind1;
            // wind1 exists when any of its six columns is non-null. Its speed is one UnitValueBean
            // rather than a metric/imperial pair.
            if (! (_cursor.isNull(_cursorIndexOfDegrees_1) && _cursor.isNull(_cursorIndexOfLocalized_1) && _cursor.isNull(_cursorIndexOfEnglish_1) && _cursor.isNull(_cursorIndexOfValue_6) && _cursor.isNull(_cursorIndexOfUnit_6) && _cursor.isNull(_cursorIndexOfUnitType_6))) {
              final DirectionBean _tmpDirection_1;
              if (! (_cursor.isNull(_cursorIndexOfDegrees_1) && _cursor.isNull(_cursorIndexOfLocalized_1) && _cursor.isNull(_cursorIndexOfEnglish_1))) {
                _tmpDirection_1 = new DirectionBean();
                final int _tmpDegrees_1;
                _tmpDegrees_1 = _cursor.getInt(_cursorIndexOfDegrees_1);
                _tmpDirection_1.setDegrees(_tmpDegrees_1);
                final String _tmpLocalized_1;
                _tmpLocalized_1 = _cursor.getString(_cursorIndexOfLocalized_1);
                _tmpDirection_1.setLocalized(_tmpLocalized_1);
                final String _tmpEnglish_1;
                _tmpEnglish_1 = _cursor.getString(_cursorIndexOfEnglish_1);
                _tmpDirection_1.setEnglish(_tmpEnglish_1);
              } else {
                _tmpDirection_1 = null;
              }
              final UnitValueBean _tmpSpeed_1;
              // The wind1 speed is a single triple from the wind1_spreed columns.
              if (! (_cursor.isNull(_cursorIndexOfValue_6) && _cursor.isNull(_cursorIndexOfUnit_6) && _cursor.isNull(_cursorIndexOfUnitType_6))) {
                _tmpSpeed_1 = new UnitValueBean();
                final String _tmpValue_6;
                _tmpValue_6 = _cursor.getString(_cursorIndexOfValue_6);
                _tmpSpeed_1.setValue(_tmpValue_6);
                final String _tmpUnit_6;
                _tmpUnit_6 = _cursor.getString(_cursorIndexOfUnit_6);
                _tmpSpeed_1.setUnit(_tmpUnit_6);
                final int _tmpUnitType_6;
                _tmpUnitType_6 = _cursor.getInt(_cursorIndexOfUnitType_6);
                _tmpSpeed_1.setUnitType(_tmpUnitType_6);
              } else {
                _tmpSpeed_1 = null;
              }
              _tmpWind1 = new WindBean1();
              _tmpWind1.setDirection(_tmpDirection_1);
              _tmpWind1.setSpeed(_tmpSpeed_1);
            } else {
              _tmpWind1 = null;
            }
            final WindBean _tmpWindGust;
            // The wind gust is rebuilt from the wg_ columns under the same rule as wind.
            if (! (_cursor.isNull(_cursorIndexOfDegrees_2) && _cursor.isNull(_cursorIndexOfLocalized_2) && _cursor.isNull(_cursorIndexOfEnglish_2) && _cursor.isNull(_cursorIndexOfValue_7) && _cursor.isNull(_cursorIndexOfUnit_7) && _cursor.isNull(_cursorIndexOfUnitType_7) && _cursor.isNull(_cursorIndexOfValue_8) && _cursor.isNull(_cursorIndexOfUnit_8) && _cursor.isNull(_cursorIndexOfUnitType_8))) {
              final DirectionBean _tmpDirection_2;
              if (! (_cursor.isNull(_cursorIndexOfDegrees_2) && _cursor.isNull(_cursorIndexOfLocalized_2) && _cursor.isNull(_cursorIndexOfEnglish_2))) {
                _tmpDirection_2 = new DirectionBean();
                final int _tmpDegrees_2;
                _tmpDegrees_2 = _cursor.getInt(_cursorIndexOfDegrees_2);
                _tmpDirection_2.setDegrees(_tmpDegrees_2);
                final String _tmpLocalized_2;
                _tmpLocalized_2 = _cursor.getString(_cursorIndexOfLocalized_2);
                _tmpDirection_2.setLocalized(_tmpLocalized_2);
                final String _tmpEnglish_2;
                _tmpEnglish_2 = _cursor.getString(_cursorIndexOfEnglish_2);
                _tmpDirection_2.setEnglish(_tmpEnglish_2);
              } else {
                _tmpDirection_2 = null;
              }
              final UnitBeans _tmpSpeed_2;
              if (! (_cursor.isNull(_cursorIndexOfValue_7) && _cursor.isNull(_cursorIndexOfUnit_7) && _cursor.isNull(_cursorIndexOfUnitType_7) && _cursor.isNull(_cursorIndexOfValue_8) && _cursor.isNull(_cursorIndexOfUnit_8) && _cursor.isNull(_cursorIndexOfUnitType_8))) {
                final UnitValueBean _tmpMetric_1;
                if (! (_cursor.isNull(_cursorIndexOfValue_7) && _cursor.isNull(_cursorIndexOfUnit_7) && _cursor.isNull(_cursorIndexOfUnitType_7))) {
                  _tmpMetric_1 = new UnitValueBean();
                  final String _tmpValue_7;
                  _tmpValue_7 = _cursor.getString(_cursorIndexOfValue_7);
                  _tmpMetric_1.setValue(_tmpValue_7);
                  final String _tmpUnit_7;
                  _tmpUnit_7 = _cursor.getString(_cursorIndexOfUnit_7);
                  _tmpMetric_1.setUnit(_tmpUnit_7);
                  final int _tmpUnitType_7;
                  _tmpUnitType_7 = _cursor.getInt(_cursorIndexOfUnitType_7);
                  _tmpMetric_1.setUnitType(_tmpUnitType_7);
                } else {
                  _tmpMetric_1 = null;
                }
                final UnitValueBean _tmpImperial_1;
                if (! (_cursor.isNull(_cursorIndexOfValue_8) && _cursor.isNull(_cursorIndexOfUnit_8) && _cursor.isNull(_cursorIndexOfUnitType_8))) {
                  _tmpImperial_1 = new UnitValueBean();
                  final String _tmpValue_8;
                  _tmpValue_8 = _cursor.getString(_cursorIndexOfValue_8);
                  _tmpImperial_1.setValue(_tmpValue_8);
                  final String _tmpUnit_8;
                  _tmpUnit_8 = _cursor.getString(_cursorIndexOfUnit_8);
                  _tmpImperial_1.setUnit(_tmpUnit_8);
                  final int _tmpUnitType_8;
                  _tmpUnitType_8 = _cursor.getInt(_cursorIndexOfUnitType_8);
                  _tmpImperial_1.setUnitType(_tmpUnitType_8);
                } else {
                  _tmpImperial_1 = null;
                }
                _tmpSpeed_2 = new UnitBeans();
                _tmpSpeed_2.setMetric(_tmpMetric_1);
                _tmpSpeed_2.setImperial(_tmpImperial_1);
              } else {
                _tmpSpeed_2 = null;
              }
              _tmpWindGust = new WindBean();
              _tmpWindGust.setDirection(_tmpDirection_2);
              _tmpWindGust.setSpeed(_tmpSpeed_2);
            } else {
              _tmpWindGust = null;
            }
            final WindBean1 _tmpWindGust1;
            // The wg1 gust variant is rebuilt from its six columns, like wind1.
            if (! (_cursor.isNull(_cursorIndexOfDegrees_3) && _cursor.isNull(_cursorIndexOfLocalized_3) && _cursor.isNull(_cursorIndexOfEnglish_3) && _cursor.isNull(_cursorIndexOfValue_9) && _cursor.isNull(_cursorIndexOfUnit_9) && _cursor.isNull(_cursorIndexOfUnitType_9))) {
              final DirectionBean _tmpDirection_3;
              if (! (_cursor.isNull(_cursorIndexOfDegrees_3) && _cursor.isNull(_cursorIndexOfLocalized_3) && _cursor.isNull(_cursorIndexOfEnglish_3))) {
                _tmpDirection_3 = new DirectionBean();
                final int _tmpDegrees_3;
                _tmpDegrees_3 = _cursor.getInt(_cursorIndexOfDegrees_3);
                _tmpDirection_3.setDegrees(_tmpDegrees_3);
                final String _tmpLocalized_3;
                _tmpLocalized_3 = _cursor.getString(_cursorIndexOfLocalized_3);
                _tmpDirection_3.setLocalized(_tmpLocalized_3);
                final String _tmpEnglish_3;
                _tmpEnglish_3 = _cursor.getString(_cursorIndexOfEnglish_3);
                _tmpDirection_3.setEnglish(_tmpEnglish_3);
              } else {
                _tmpDirection_3 = null;
              }
              final UnitValueBean _tmpSpeed_3;
              if (! (_cursor.isNull(_cursorIndexOfValue_9) && _cursor.isNull(_cursorIndexOfUnit_9) && _cursor.isNull(_cursorIndexOfUnitType_9))) {
                _tmpSpeed_3 = new UnitValueBean();
                final String _tmpValue_9;
                _tmpValue_9 = _cursor.getString(_cursorIndexOfValue_9);
                _tmpSpeed_3.setValue(_tmpValue_9);
                final String _tmpUnit_9;
                _tmpUnit_9 = _cursor.getString(_cursorIndexOfUnit_9);
                _tmpSpeed_3.setUnit(_tmpUnit_9);
                final int _tmpUnitType_9;
                _tmpUnitType_9 = _cursor.getInt(_cursorIndexOfUnitType_9);
                _tmpSpeed_3.setUnitType(_tmpUnitType_9);
              } else {
                _tmpSpeed_3 = null;
              }
              _tmpWindGust1 = new WindBean1();
              _tmpWindGust1.setDirection(_tmpDirection_3);
              _tmpWindGust1.setSpeed(_tmpSpeed_3);
            } else {
              _tmpWindGust1 = null;
            }
            final UnitValueBean _tmpVisibility;
            // Visibility, ceiling, rain, total liquid, snow and ice are each a single triple,
            // present when any of its three columns is non-null.
            if (! (_cursor.isNull(_cursorIndexOfValue_10) && _cursor.isNull(_cursorIndexOfUnit_10) && _cursor.isNull(_cursorIndexOfUnitType_10))) {
              _tmpVisibility = new UnitValueBean();
              final String _tmpValue_10;
              _tmpValue_10 = _cursor.getString(_cursorIndexOfValue_10);
              _tmpVisibility.setValue(_tmpValue_10);
              final String _tmpUnit_10;
              _tmpUnit_10 = _cursor.getString(_cursorIndexOfUnit_10);
              _tmpVisibility.setUnit(_tmpUnit_10);
              final int _tmpUnitType_10;
              _tmpUnitType_10 = _cursor.getInt(_cursorIndexOfUnitType_10);
              _tmpVisibility.setUnitType(_tmpUnitType_10);
            } else {
              _tmpVisibility = null;
            }
            final UnitValueBean _tmpCeiling;
            if (! (_cursor.isNull(_cursorIndexOfValue_11) && _cursor.isNull(_cursorIndexOfUnit_11) && _cursor.isNull(_cursorIndexOfUnitType_11))) {
              _tmpCeiling = new UnitValueBean();
              final String _tmpValue_11;
              _tmpValue_11 = _cursor.getString(_cursorIndexOfValue_11);
              _tmpCeiling.setValue(_tmpValue_11);
              final String _tmpUnit_11;
              _tmpUnit_11 = _cursor.getString(_cursorIndexOfUnit_11);
              _tmpCeiling.setUnit(_tmpUnit_11);
              final int _tmpUnitType_11;
              _tmpUnitType_11 = _cursor.getInt(_cursorIndexOfUnitType_11);
              _tmpCeiling.setUnitType(_tmpUnitType_11);
            } else {
              _tmpCeiling = null;
            }
            final UnitValueBean _tmpRain;
            // Rain is read from the rain_ columns into setRain.
            if (! (_cursor.isNull(_cursorIndexOfValue_12) && _cursor.isNull(_cursorIndexOfUnit_12) && _cursor.isNull(_cursorIndexOfUnitType_12))) {
              _tmpRain = new UnitValueBean();
              final String _tmpValue_12;
              _tmpValue_12 = _cursor.getString(_cursorIndexOfValue_12);
              _tmpRain.setValue(_tmpValue_12);
              final String _tmpUnit_12;
              _tmpUnit_12 = _cursor.getString(_cursorIndexOfUnit_12);
              _tmpRain.setUnit(_tmpUnit_12);
              final int _tmpUnitType_12;
              _tmpUnitType_12 = _cursor.getInt(_cursorIndexOfUnitType_12);
              _tmpRain.setUnitType(_tmpUnitType_12);
            } else {
              _tmpRain = null;
            }
            final UnitValueBean _tmpTotalLiquid;
            // Total liquid is read from the tl_ columns into setTotalLiquid, matching where the
            // adapter wrote getTotalLiquid.
            if (! (_cursor.isNull(_cursorIndexOfValue_13) && _cursor.isNull(_cursorIndexOfUnit_13) && _cursor.isNull(_cursorIndexOfUnitType_13))) {
              _tmpTotalLiquid = new UnitValueBean();
              final String _tmpValue_13;
              _tmpValue_13 = _cursor.getString(_cursorIndexOfValue_13);
              _tmpTotalLiquid.setValue(_tmpValue_13);
              final String _tmpUnit_13;
              _tmpUnit_13 = _cursor.getString(_cursorIndexOfUnit_13);
              _tmpTotalLiquid.setUnit(_tmpUnit_13);
              final int _tmpUnitType_13;
              _tmpUnitType_13 = _cursor.getInt(_cursorIndexOfUnitType_13);
              _tmpTotalLiquid.setUnitType(_tmpUnitType_13);
            } else {
              _tmpTotalLiquid = null;
            }
            final UnitValueBean _tmpSnow;
            if (! (_cursor.isNull(_cursorIndexOfValue_14) && _cursor.isNull(_cursorIndexOfUnit_14) && _cursor.isNull(_cursorIndexOfUnitType_14))) {
              _tmpSnow = new UnitValueBean();
              final String _tmpValue_14;
              _tmpValue_14 = _cursor.getString(_cursorIndexOfValue_14);
              _tmpSnow.setValue(_tmpValue_14);
              final String _tmpUnit_14;
              _tmpUnit_14 = _cursor.getString(_cursorIndexOfUnit_14);
              _tmpSnow.setUnit(_tmpUnit_14);
              final int _tmpUnitType_14;
              _tmpUnitType_14 = _cursor.getInt(_cursorIndexOfUnitType_14);
              _tmpSnow.setUnitType(_tmpUnitType_14);
            } else {
              _tmpSnow = null;
            }
            final UnitValueBean _tmpIce;
            if (! (_cursor.isNull(_cursorIndexOfValue_15) && _cursor.isNull(_cursorIndexOfUnit_15) && _cursor.isNull(_cursorIndexOfUnitType_15))) {
              _tmpIce = new UnitValueBean();
              final String _tmpValue_15;
              _tmpValue_15 = _cursor.getString(_cursorIndexOfValue_15);
              _tmpIce.setValue(_tmpValue_15);
              final String _tmpUnit_15;
              _tmpUnit_15 = _cursor.getString(_cursorIndexOfUnit_15);
              _tmpIce.setUnit(_tmpUnit_15);
              final int _tmpUnitType_15;
              _tmpUnitType_15 = _cursor.getInt(_cursorIndexOfUnitType_15);
              _tmpIce.setUnitType(_tmpUnitType_15);
            } else {
              _tmpIce = null;
            }
            // The hourly model is filled field by field after the nested beans.
            _item = new HourlyForecastModel();
            final String _tmpLocationKey;
            _tmpLocationKey = _cursor.getString(_cursorIndexOfLocationKey);
            _item.setLocationKey(_tmpLocationKey);
            final int _tmpHourlyPosition;
            _tmpHourlyPosition = _cursor.getInt(_cursorIndexOfHourlyPosition);
            // Restores the position that the SQL sorted on.
            _item.setHourlyPosition(_tmpHourlyPosition);
            final int _tmpGroupNum;
            _tmpGroupNum = _cursor.getInt(_cursorIndexOfGroupNum);
            _item.setGroupNum(_tmpGroupNum);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final String _tmpDateTime;
            _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
            _item.setDateTime(_tmpDateTime);
            final long _tmpEpochDateTime;
            _tmpEpochDateTime = _cursor.getLong(_cursorIndexOfEpochDateTime);
            _item.setEpochDateTime(_tmpEpochDateTime);
            final String _tmpWeatherIcon;
            _tmpWeatherIcon = _cursor.getString(_cursorIndexOfWeatherIcon);
            _item.setWeatherIcon(_tmpWeatherIcon);
            final String _tmpIconPhrase;
            _tmpIconPhrase = _cursor.getString(_cursorIndexOfIconPhrase);
            _item.setIconPhrase(_tmpIconPhrase);
            final boolean _tmpIsDaylight;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDaylight);
            // Non-zero means the hour falls in daylight.
            _tmpIsDaylight = _tmp != 0;
            _item.setDaylight(_tmpIsDaylight);
            final int _tmpRelativeHumidity;
            _tmpRelativeHumidity = _cursor.getInt(_cursorIndexOfRelativeHumidity);
            _item.setRelativeHumidity(_tmpRelativeHumidity);
            final int _tmpUvIndex;
            _tmpUvIndex = _cursor.getInt(_cursorIndexOfUvIndex);
            _item.setUvIndex(_tmpUvIndex);
            final String _tmpUvIndexText;
            _tmpUvIndexText = _cursor.getString(_cursorIndexOfUvIndexText);
            _item.setUvIndexText(_tmpUvIndexText);
            final int _tmpPrecipitationProbability;
            _tmpPrecipitationProbability = _cursor.getInt(_cursorIndexOfPrecipitationProbability);
            // The probabilities were written as numbers and are read with getInt.
            _item.setPrecipitationProbability(_tmpPrecipitationProbability);
            final int _tmpRainProbability;
            _tmpRainProbability = _cursor.getInt(_cursorIndexOfRainProbability);
            _item.setRainProbability(_tmpRainProbability);
            final int _tmpSnowProbability;
            _tmpSnowProbability = _cursor.getInt(_cursorIndexOfSnowProbability);
            _item.setSnowProbability(_tmpSnowProbability);
            final int _tmpIceProbability;
            _tmpIceProbability = _cursor.getInt(_cursorIndexOfIceProbability);
            _item.setIceProbability(_tmpIceProbability);
            final int _tmpCloudCover;
            _tmpCloudCover = _cursor.getInt(_cursorIndexOfCloudCover);
            _item.setCloudCover(_tmpCloudCover);
            _item.setTemperature(_tmpTemperature);
            _item.setRealFeelTemperature(_tmpRealFeelTemperature);
            _item.setWetBulbTemperature(_tmpWetBulbTemperature);
            _item.setDewPoint(_tmpDewPoint);
            _item.setWind(_tmpWind);
            // wind1 and wg1 are attached alongside wind and wind gust. The model carries both
            // shapes.
            _item.setWind1(_tmpWind1);
            _item.setWindGust(_tmpWindGust);
            _item.setWindGust1(_tmpWindGust1);
            _item.setVisibility(_tmpVisibility);
            _item.setCeiling(_tmpCeiling);
            _item.setRain(_tmpRain);
            _item.setTotalLiquid(_tmpTotalLiquid);
            _item.setSnow(_tmpSnow);
            _item.setIce(_tmpIce);
            _result.add(_item);
          }
          // Returns the ordered group. An unknown key, group or language gives an empty list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Inserts or replaces daily forecast rows in one transaction.
   */
  @Override
  public void insertDailyForecasts(final DailyForecastModel... forecastModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each model binds 12 columns, the day list among them as JSON.
      __insertionAdapterOfDailyForecastModel.insert(forecastModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Emits the daily forecast rows matching a key, detail flag, num and language, and re-emits on
   * any DailyTable write.
   */
  @Override
  protected Flowable<List<DailyForecastModel>> queryDailyForecast(final String key, final boolean details, final int num, final String lang) {
    // All four filters must match, so a row saved with a different num or details flag stays
    // invisible to this call.
    final String _sql = "SELECT * FROM DailyTable WHERE locationKey = ? AND details = ? AND num = ? AND language = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    final int _tmp;
    _tmp = details ? 1 : 0;
    // The details boolean is bound as 1 or 0, the same encoding the adapter wrote.
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // num goes to the third placeholder, matching the num column.
    _statement.bindLong(_argIndex, num);
    _argIndex = 4;
    if (lang == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lang);
    }
    // Watches only DailyTable.
    return RxRoom.createFlowable(__db, new String[]{"DailyTable"}, new Callable<List<DailyForecastModel>>() {
      @Override
      public List<DailyForecastModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocationKey = CursorUtil.getColumnIndexOrThrow(_cursor, "locationKey");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          // The day list lives in one text column and is parsed per row below.
          final int _cursorIndexOfDailyForecasts = CursorUtil.getColumnIndexOrThrow(_cursor, "dailyForecasts");
          final int _cursorIndexOfEffectiveDate = CursorUtil.getColumnIndexOrThrow(_cursor, "head_effectiveDate");
          final int _cursorIndexOfEffectiveEpochDate = CursorUtil.getColumnIndexOrThrow(_cursor, "head_effectiveEpochDate");
          final int _cursorIndexOfSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "head_severity");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "head_text");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "head_category");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "head_endDate");
          final int _cursorIndexOfEndEpochDate = CursorUtil.getColumnIndexOrThrow(_cursor, "head_endEpochDate");
          final List<DailyForecastModel> _result = new ArrayList<DailyForecastModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DailyForecastModel _item;
            final DailyForecastModel.Headline _tmpHeadline;
            // The headline exists when any of its seven columns is non-null. A stored headline
            // always wrote its three numeric fields, so it always reads back.
            if (! (_cursor.isNull(_cursorIndexOfEffectiveDate) && _cursor.isNull(_cursorIndexOfEffectiveEpochDate) && _cursor.isNull(_cursorIndexOfSeverity) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfEndEpochDate))) {
              _tmpHeadline = new DailyForecastModel.Headline();
              final String _tmpEffectiveDate;
              _tmpEffectiveDate = _cursor.getString(_cursorIndexOfEffectiveDate);
              _tmpHeadline.effectiveDate = _tmpEffectiveDate;
              final long _tmpEffectiveEpochDate;
              // Epoch dates are read as longs, matching bindLong.
              _tmpEffectiveEpochDate = _cursor.getLong(_cursorIndexOfEffectiveEpochDate);
              _tmpHeadline.effectiveEpochDate = _tmpEffectiveEpochDate;
              final int _tmpSeverity;
              _tmpSeverity = _cursor.getInt(_cursorIndexOfSeverity);
              _tmpHeadline.severity = _tmpSeverity;
              final String _tmpText;
              _tmpText = _cursor.getString(_cursorIndexOfText);
              _tmpHeadline.text = _tmpText;
              final String _tmpCategory;
              _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
              _tmpHeadline.category = _tmpCategory;
              final String _tmpEndDate;
              _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
              _tmpHeadline.endDate = _tmpEndDate;
              final long _tmpEndEpochDate;
              _tmpEndEpochDate = _cursor.getLong(_cursorIndexOfEndEpochDate);
              _tmpHeadline.endEpochDate = _tmpEndEpochDate;
            } else {
              _tmpHeadline = null;
            }
            // The daily model gets its key fields through setters. Its day list and headline are
            // set as fields directly.
            _item = new DailyForecastModel();
            final String _tmpLocationKey;
            _tmpLocationKey = _cursor.getString(_cursorIndexOfLocationKey);
            _item.setLocationKey(_tmpLocationKey);
            final boolean _tmpDetails;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDetails);
            _tmpDetails = _tmp_1 != 0;
            _item.setDetails(_tmpDetails);
            final int _tmpNum;
            _tmpNum = _cursor.getInt(_cursorIndexOfNum);
            _item.setNum(_tmpNum);
            final String _tmpLanguage;
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            _item.setLanguage(_tmpLanguage);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfDailyForecasts);
            final List<DailyForecastBean> _tmpDailyForecasts;
            // The stored JSON text, or null for a NULL column, goes to DailyForecastJson.fromJson.
            // A parse failure fails the whole emission.
            _tmpDailyForecasts = DailyForecastJson.fromJson(_tmp_2);
            _item.dailyForecasts = _tmpDailyForecasts;
            // The headline is attached even when null.
            _item.headline = _tmpHeadline;
            _result.add(_item);
          }
          // Returns all matching rows. The filter is exact on every key column, so normally this
          // is the rows for one stored forecast.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the four-argument query once the callable is collected.
        _statement.release();
      }
    });
  }
}
