/*
 * Defines the Room-backed SQLite database for weather data, with five tables: Citys, locations,
 * CCTable, HourlyTable and DailyTable. The class builds the open helper that creates the schema on
 * first use, checks an existing schema against the expected column layout, and runs any registered
 * callbacks on create and open. A single DAO instance is created lazily and shared by all callers
 * of this database object. clearAllTables empties every table in one transaction and then compacts
 * the file. The table list is repeated in clearAllTables, createInvalidationTracker,
 * createAllTables, dropAllTables and validateMigration, so adding or renaming a table means
 * editing all five in step.
 */
package com.quaronia.accurate.weather.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database built on WeatherDb. It inherits RoomDatabase behaviour such as mCallbacks,
 * mDatabase, transactions and the open helper. It supplies only the schema, the change tracking
 * table list and the DAO factory.
 */
public final class WeatherDb_Impl extends WeatherDb {
  /**
   * Cached DAO, null until the first getWeatherDao call. It is volatile so that a thread taking
   * the unlocked fast path sees a fully published WeatherDao_Impl written by another thread inside
   * the synchronized block.
   */
  private volatile WeatherDao _weatherDao;

  /**
   * Returns the one DAO for this database, creating it on first call with double-checked locking.
   * Repeated calls, including concurrent ones, get the same instance, so any state the DAO holds
   * is shared by all of its users.
   */
  @Override
  public WeatherDao getWeatherDao() {
    // The fast path reads the volatile field without locking. Once the DAO exists, every later
    // call returns here and never contends for the monitor on this database object.
    if (_weatherDao != null) {
      return _weatherDao;
    } else {
      // The lock is the database instance itself. Any other code that synchronizes on this object
      // will contend with the first DAO creation, but it will not contend with later calls.
      synchronized(this) {
        // A second null check is needed because two threads can both miss the fast path. The one
        // that enters the lock second must reuse the DAO the first one built instead of replacing
        // it.
        if(_weatherDao == null) {
          // The DAO receives this database, so its queries run through this object's open helper
          // and transactions. It only works after createOpenHelper has been called during database
          // initialisation.
          _weatherDao = new WeatherDao_Impl(this);
        }
        return _weatherDao;
      }
    }
  }

  /**
   * Deletes every row from all five tables as one transaction, then checkpoints the write-ahead
   * log and, if no transaction is still open, runs VACUUM to shrink the file. The schema and
   * room_master_table are left in place, so the database opens as before afterwards.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the database was built to allow main-thread
    // queries. Five deletes plus a VACUUM can take long enough to block the UI.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which can run createAllTables or
    // validateMigration first. Schema problems therefore surface here as well as in normal
    // queries.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through the RoomDatabase methods, not directly on _db. This keeps
      // Room's own transaction handling, including invalidation tracking, in step with the
      // deletes.
      super.beginTransaction();
      // No foreign keys are declared on any table, so the deletes can run in any order. Adding a
      // foreign key between tables would make this order matter, and a parent table would then
      // have to be cleared after its children.
      _db.execSQL("DELETE FROM `Citys`");
      _db.execSQL("DELETE FROM `locations`");
      _db.execSQL("DELETE FROM `CCTable`");
      _db.execSQL("DELETE FROM `HourlyTable`");
      _db.execSQL("DELETE FROM `DailyTable`");
      // Marks the transaction for commit. If any DELETE throws, this line is skipped, and
      // endTransaction in the finally block rolls back all five deletes together.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path, so a failed delete never leaves a transaction open on
      // this connection.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If clearAllTables was called inside an outer transaction, endTransaction only closed the
      // nested level and the outer one is still open. SQLite rejects VACUUM inside a transaction,
      // so it is skipped in that case and the deleted rows stay uncommitted until the caller's
      // transaction ends.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the database file without the freed pages, so the file shrinks after
        // clearing. It rewrites the whole file, which can be slow on a large database.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Tells the invalidation tracker which tables to watch for changes. Observers such as reactive
   * queries are notified only for the names listed here.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The names must match the CREATE TABLE names exactly, including case and the Citys spelling.
    // A table left out here would never notify observers when its rows change.
    return new InvalidationTracker(this, "Citys","locations","CCTable","HourlyTable","DailyTable");
  }

  /**
   * Builds the SupportSQLiteOpenHelper that owns the database file. Its RoomOpenHelper callback
   * carries the schema version, the create, drop and validate logic, and two schema hash strings.
   * The first hash must equal the value inserted into room_master_table in createAllTables.
   * Otherwise an existing database is treated as having a different schema when it is opened.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 2 is the schema version. Any change to the CREATE statements or to validateMigration needs a
    // higher version and a migration from the old one. Without them, an existing database keeps
    // its old tables and the hash check or validation fails on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs once, when the database file has no tables yet. Each statement uses IF NOT EXISTS, so
      // a partly created schema does not fail on a rerun. Column names, types, NOT NULL flags and
      // primary keys must match the TableInfo expected in validateMigration one for one.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Citys has a single-column primary key on locationKey. Inserting the same locationKey
        // twice collides with the earlier row, unlike locations, where the language is part of the
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Citys` (`version` INTEGER NOT NULL, `locationKey` TEXT NOT NULL, `type` TEXT, `rank` INTEGER NOT NULL, `localizedName` TEXT, `order_field` INTEGER NOT NULL, `country_id` TEXT, `country_localizedName` TEXT, `country_englishName` TEXT, `country_code` TEXT, `country_name` TEXT, `country_gmtOffset` REAL, `country_isDaylightSaving` INTEGER, `country_nextOffsetChange` TEXT, `country_latitude` REAL, `country_longitude` REAL, `admin_id` TEXT, `admin_localizedName` TEXT, `admin_englishName` TEXT, `admin_level` INTEGER, `admin_localizedType` TEXT, `admin_englishType` TEXT, `admin_countryID` TEXT, PRIMARY KEY(`locationKey`))");
        // locations is keyed by (locationKey, language), so one place can have a separate row per
        // language. For example, the same key stored with language values "en" and "de" gives two
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `locations` (`locationKey` TEXT NOT NULL, `language` TEXT NOT NULL, `type` TEXT, `rank` INTEGER NOT NULL, `localizedName` TEXT, `englishName` TEXT, `primaryPostalCode` TEXT, `supplementalAdministrativeAreas` TEXT, `isAlias` INTEGER NOT NULL, `region_id` TEXT, `region_localizedName` TEXT, `region_englishName` TEXT, `country_id` TEXT, `country_localizedName` TEXT, `country_englishName` TEXT, `country_code` TEXT, `country_name` TEXT, `country_gmtOffset` REAL, `country_isDaylightSaving` INTEGER, `country_nextOffsetChange` TEXT, `country_latitude` REAL, `country_longitude` REAL, `adminis_id` TEXT, `adminis_localizedName` TEXT, `adminis_englishName` TEXT, `adminis_level` INTEGER, `adminis_localizedType` TEXT, `adminis_englishType` TEXT, `adminis_countryID` TEXT, `timezone_code` TEXT, `timezone_name` TEXT, `timezone_gmtOffset` REAL, `timezone_isDaylightSaving` INTEGER, `timezone_nextOffsetChange` TEXT, `geo_latitude` REAL, `geo_longitude` REAL, `dtl_key` TEXT, `dtl_stationCode` TEXT, `dtl_stationGmtOffset` REAL, `dtl_bandMap` TEXT, `dtl_climo` TEXT, `dtl_localRadar` TEXT, `dtl_metar` TEXT, `dtl_nXMetro` TEXT, `dtl_nXState` TEXT, `dtl_population` INTEGER, `dtl_primaryWarningCountyCode` TEXT, `dtl_primaryWarningZoneCode` TEXT, `dtl_satellite` TEXT, `dtl_synoptic` TEXT, `dtl_marineStation` TEXT, `dtl_videoCode` TEXT, PRIMARY KEY(`locationKey`, `language`))");
        // CCTable is keyed by (locationKey, details, language). The same location and language can
        // therefore hold one row for each details value, which is an INTEGER and could be used as
        // 0 or 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CCTable` (`locationKey` TEXT NOT NULL, `details` INTEGER NOT NULL, `language` TEXT NOT NULL, `localObservationDataTime` TEXT, `epochTime` INTEGER NOT NULL, `weatherDesc` TEXT, `iconId` TEXT, `isDayTime` INTEGER NOT NULL, `relativeHumidity` INTEGER NOT NULL, `uvIndex` INTEGER NOT NULL, `uvIndexStr` TEXT, `cloudCover` INTEGER NOT NULL, `tempmetricvalue` TEXT, `tempmetricunit` TEXT, `tempmetricunitType` INTEGER, `tempimperialvalue` TEXT, `tempimperialunit` TEXT, `tempimperialunitType` INTEGER, `real_tempmetricvalue` TEXT, `real_tempmetricunit` TEXT, `real_tempmetricunitType` INTEGER, `real_tempimperialvalue` TEXT, `real_tempimperialunit` TEXT, `real_tempimperialunitType` INTEGER, `rts_metricvalue` TEXT, `rts_metricunit` TEXT, `rts_metricunitType` INTEGER, `rts_imperialvalue` TEXT, `rts_imperialunit` TEXT, `rts_imperialunitType` INTEGER, `dewpoint_metricvalue` TEXT, `dewpoint_metricunit` TEXT, `dewpoint_metricunitType` INTEGER, `dewpoint_imperialvalue` TEXT, `dewpoint_imperialunit` TEXT, `dewpoint_imperialunitType` INTEGER, `winddirdegrees` INTEGER, `winddirlocalized` TEXT, `winddirenglish` TEXT, `windspreedmetricvalue` TEXT, `windspreedmetricunit` TEXT, `windspreedmetricunitType` INTEGER, `windspreedimperialvalue` TEXT, `windspreedimperialunit` TEXT, `windspreedimperialunitType` INTEGER, `windgust_dirdegrees` INTEGER, `windgust_dirlocalized` TEXT, `windgust_direnglish` TEXT, `windgust_spreedmetricvalue` TEXT, `windgust_spreedmetricunit` TEXT, `windgust_spreedmetricunitType` INTEGER, `windgust_spreedimperialvalue` TEXT, `windgust_spreedimperialunit` TEXT, `windgust_spreedimperialunitType` INTEGER, `visibility_metricvalue` TEXT, `visibility_metricunit` TEXT, `visibility_metricunitType` INTEGER, `visibility_imperialvalue` TEXT, `visibility_imperialunit` TEXT, `visibility_imperialunitType` INTEGER, `ceil_metricvalue` TEXT, `ceil_metricunit` TEXT, `ceil_metricunitType` INTEGER, `ceil_imperialvalue` TEXT, `ceil_imperialunit` TEXT, `ceil_imperialunitType` INTEGER, `pressure_metricvalue` TEXT, `pressure_metricunit` TEXT, `pressure_metricunitType` INTEGER, `pressure_imperialvalue` TEXT, `pressure_imperialunit` TEXT, `pressure_imperialunitType` INTEGER, `pt_localizedText` TEXT, `pt_code` TEXT, `p24htd_metricvalue` TEXT, `p24htd_metricunit` TEXT, `p24htd_metricunitType` INTEGER, `p24htd_imperialvalue` TEXT, `p24htd_imperialunit` TEXT, `p24htd_imperialunitType` INTEGER, `pct_metricvalue` TEXT, `pct_metricunit` TEXT, `pct_metricunitType` INTEGER, `pct_imperialvalue` TEXT, `pct_imperialunit` TEXT, `pct_imperialunitType` INTEGER, `wbt_metricvalue` TEXT, `wbt_metricunit` TEXT, `wbt_metricunitType` INTEGER, `wbt_imperialvalue` TEXT, `wbt_imperialunit` TEXT, `wbt_imperialunitType` INTEGER, `precip1hr_metricvalue` TEXT, `precip1hr_metricunit` TEXT, `precip1hr_metricunitType` INTEGER, `precip1hr_imperialvalue` TEXT, `precip1hr_imperialunit` TEXT, `precip1hr_imperialunitType` INTEGER, `ts_p6rminmetricvalue` TEXT, `ts_p6rminmetricunit` TEXT, `ts_p6rminmetricunitType` INTEGER, `ts_p6rminimperialvalue` TEXT, `ts_p6rminimperialunit` TEXT, `ts_p6rminimperialunitType` INTEGER, `ts_p6rmaxmetricvalue` TEXT, `ts_p6rmaxmetricunit` TEXT, `ts_p6rmaxmetricunitType` INTEGER, `ts_p6rmaximperialvalue` TEXT, `ts_p6rmaximperialunit` TEXT, `ts_p6rmaximperialunitType` INTEGER, `ts_p12rminmetricvalue` TEXT, `ts_p12rminmetricunit` TEXT, `ts_p12rminmetricunitType` INTEGER, `ts_p12rminimperialvalue` TEXT, `ts_p12rminimperialunit` TEXT, `ts_p12rminimperialunitType` INTEGER, `ts_p12rmaxmetricvalue` TEXT, `ts_p12rmaxmetricunit` TEXT, `ts_p12rmaxmetricunitType` INTEGER, `ts_p12rmaximperialvalue` TEXT, `ts_p12rmaximperialunit` TEXT, `ts_p12rmaximperialunitType` INTEGER, `ts_p24rminmetricvalue` TEXT, `ts_p24rminmetricunit` TEXT, `ts_p24rminmetricunitType` INTEGER, `ts_p24rminimperialvalue` TEXT, `ts_p24rminimperialunit` TEXT, `ts_p24rminimperialunitType` INTEGER, `ts_p24rmaxmetricvalue` TEXT, `ts_p24rmaxmetricunit` TEXT, `ts_p24rmaxmetricunitType` INTEGER, `ts_p24rmaximperialvalue` TEXT, `ts_p24rmaximperialunit` TEXT, `ts_p24rmaximperialunitType` INTEGER, PRIMARY KEY(`locationKey`, `details`, `language`))");
        // The primary key order here is locationKey, language, position, groupNum. This is not the
        // column order of the table, and validateMigration records it through the primary key
        // positions 1 to 4 rather than through column order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HourlyTable` (`locationKey` TEXT NOT NULL, `position` INTEGER NOT NULL, `groupNum` INTEGER NOT NULL, `language` TEXT NOT NULL, `dateTime` TEXT, `epochDateTime` INTEGER NOT NULL, `weatherIcon` TEXT, `iconPhrase` TEXT, `isDaylight` INTEGER NOT NULL, `relativeHumidity` INTEGER NOT NULL, `uvIndex` INTEGER NOT NULL, `uvIndexText` TEXT, `precipitationProbability` INTEGER NOT NULL, `rainProbability` INTEGER NOT NULL, `snowProbability` INTEGER NOT NULL, `iceProbability` INTEGER NOT NULL, `cloudCover` INTEGER NOT NULL, `temp_value` TEXT, `temp_unit` TEXT, `temp_unitType` INTEGER, `rtemp_value` TEXT, `rtemp_unit` TEXT, `rtemp_unitType` INTEGER, `wbt_value` TEXT, `wbt_unit` TEXT, `wbt_unitType` INTEGER, `dp_value` TEXT, `dp_unit` TEXT, `dp_unitType` INTEGER, `wind_dirdegrees` INTEGER, `wind_dirlocalized` TEXT, `wind_direnglish` TEXT, `wind_spreedmetricvalue` TEXT, `wind_spreedmetricunit` TEXT, `wind_spreedmetricunitType` INTEGER, `wind_spreedimperialvalue` TEXT, `wind_spreedimperialunit` TEXT, `wind_spreedimperialunitType` INTEGER, `wind1_spreedvalue` TEXT, `wind1_spreedunit` TEXT, `wind1_spreedunitType` INTEGER, `wind1_dirdegrees` INTEGER, `wind1_dirlocalized` TEXT, `wind1_direnglish` TEXT, `wg_dirdegrees` INTEGER, `wg_dirlocalized` TEXT, `wg_direnglish` TEXT, `wg_spreedmetricvalue` TEXT, `wg_spreedmetricunit` TEXT, `wg_spreedmetricunitType` INTEGER, `wg_spreedimperialvalue` TEXT, `wg_spreedimperialunit` TEXT, `wg_spreedimperialunitType` INTEGER, `wg1_spreedvalue` TEXT, `wg1_spreedunit` TEXT, `wg1_spreedunitType` INTEGER, `wg1_dirdegrees` INTEGER, `wg1_dirlocalized` TEXT, `wg1_direnglish` TEXT, `visibility_value` TEXT, `visibility_unit` TEXT, `visibility_unitType` INTEGER, `ceiling_value` TEXT, `ceiling_unit` TEXT, `ceiling_unitType` INTEGER, `tl_value` TEXT, `tl_unit` TEXT, `tl_unitType` INTEGER, `rain_value` TEXT, `rain_unit` TEXT, `rain_unitType` INTEGER, `snow_value` TEXT, `snow_unit` TEXT, `snow_unitType` INTEGER, `ice_value` TEXT, `ice_unit` TEXT, `ice_unitType` INTEGER, PRIMARY KEY(`locationKey`, `language`, `position`, `groupNum`))");
        // DailyTable is keyed by (locationKey, details, num, language). The head_* columns are all
        // nullable, so a row can exist without any header data.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyTable` (`locationKey` TEXT NOT NULL, `details` INTEGER NOT NULL, `num` INTEGER NOT NULL, `language` TEXT NOT NULL, `dailyForecasts` TEXT, `head_effectiveDate` TEXT, `head_effectiveEpochDate` INTEGER, `head_severity` INTEGER, `head_text` TEXT, `head_category` TEXT, `head_endDate` TEXT, `head_endEpochDate` INTEGER, PRIMARY KEY(`locationKey`, `details`, `num`, `language`))");
        // room_master_table holds the schema identity hash that RoomOpenHelper reads when the
        // database is opened. It is not part of the five data tables, so clearAllTables and
        // dropAllTables leave it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Uses a fixed row id of 42 with INSERT OR REPLACE, so the table always holds at most one
        // row, and rerunning createAllTables overwrites the hash instead of adding a second row.
        // The string must match the first hash given to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"6484eab0c6edf98440f2482c6b2e9342\")");
      }

      // Drops all five data tables. Room calls this for a destructive reset, followed by
      // createAllTables. Because no data is moved across, every cached city, location and forecast
      // row is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Citys`");
        _db.execSQL("DROP TABLE IF EXISTS `locations`");
        _db.execSQL("DROP TABLE IF EXISTS `CCTable`");
        _db.execSQL("DROP TABLE IF EXISTS `HourlyTable`");
        _db.execSQL("DROP TABLE IF EXISTS `DailyTable`");
      }

      // Called after createAllTables on a brand new database. It forwards to each callback
      // registered on the database builder, in the order they were added, so seeding code in a
      // callback sees the empty tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no builder callbacks were added, so the loop is skipped
        // entirely.
        if (mCallbacks != null) {
          // The loop walks by index with the size read once at the start, so each callback
          // registered at that moment runs exactly once.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Called on every open, after any create or migration step. It publishes the connection and
      // prepares change tracking before the user callbacks run.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the connection in mDatabase lets the base class serve later operations from this
        // open database.
        mDatabase = _db;
        // Sets up the triggers and state the invalidation tracker needs on this connection. It
        // runs before the callbacks so that writes made inside a callback's onOpen are already
        // tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          // User onOpen callbacks run last, in registration order, once the schema has been
          // checked and tracking is ready.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Checks after a migration that each table's actual schema matches what this class expects.
      // For each table it builds a TableInfo from a column map, reads the live table with
      // TableInfo.read, and throws IllegalStateException on the first mismatch. The message prints
      // both the expected and the found layouts to help pinpoint the difference.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The map is sized to the 23 columns of Citys. Each TableInfo.Column takes the name, the
        // SQLite type affinity, the not-null flag and the 1-based position in the primary key,
        // where 0 means the column is not part of it.
        final HashMap<String, TableInfo.Column> _columnsCitys = new HashMap<String, TableInfo.Column>(23);
        // version is NOT NULL but not a key column, so its position is 0. A migration that adds it
        // as nullable would fail the equality check below.
        _columnsCitys.put("version", new TableInfo.Column("version", "INTEGER", true, 0));
        // locationKey is position 1 of a single-column key. This matches PRIMARY
        // KEY(`locationKey`) in createAllTables.
        _columnsCitys.put("locationKey", new TableInfo.Column("locationKey", "TEXT", true, 1));
        // Nullable TEXT, matching `type` TEXT with no NOT NULL. The not-null flag is compared as
        // well as the type, so both have to agree.
        _columnsCitys.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsCitys.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0));
        _columnsCitys.put("localizedName", new TableInfo.Column("localizedName", "TEXT", false, 0));
        _columnsCitys.put("order_field", new TableInfo.Column("order_field", "INTEGER", true, 0));
        _columnsCitys.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsCitys.put("country_localizedName", new TableInfo.Column("country_localizedName", "TEXT", false, 0));
        _columnsCitys.put("country_englishName", new TableInfo.Column("country_englishName", "TEXT", false, 0));
        _columnsCitys.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0));
        _columnsCitys.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        // Offsets and coordinates use REAL affinity. Declaring them INTEGER in a migration would
        // fail validation even if the stored values looked the same.
        _columnsCitys.put("country_gmtOffset", new TableInfo.Column("country_gmtOffset", "REAL", false, 0));
        _columnsCitys.put("country_isDaylightSaving", new TableInfo.Column("country_isDaylightSaving", "INTEGER", false, 0));
        _columnsCitys.put("country_nextOffsetChange", new TableInfo.Column("country_nextOffsetChange", "TEXT", false, 0));
        _columnsCitys.put("country_latitude", new TableInfo.Column("country_latitude", "REAL", false, 0));
        _columnsCitys.put("country_longitude", new TableInfo.Column("country_longitude", "REAL", false, 0));
        _columnsCitys.put("admin_id", new TableInfo.Column("admin_id", "TEXT", false, 0));
        _columnsCitys.put("admin_localizedName", new TableInfo.Column("admin_localizedName", "TEXT", false, 0));
        _columnsCitys.put("admin_englishName", new TableInfo.Column("admin_englishName", "TEXT", false, 0));
        _columnsCitys.put("admin_level", new TableInfo.Column("admin_level", "INTEGER", false, 0));
        _columnsCitys.put("admin_localizedType", new TableInfo.Column("admin_localizedType", "TEXT", false, 0));
        _columnsCitys.put("admin_englishType", new TableInfo.Column("admin_englishType", "TEXT", false, 0));
        _columnsCitys.put("admin_countryID", new TableInfo.Column("admin_countryID", "TEXT", false, 0));
        // Citys has no foreign keys, so the expected set is empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCitys = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected on Citys.
        final HashSet<TableInfo.Index> _indicesCitys = new HashSet<TableInfo.Index>(0);
        // This is the expected schema of Citys, which is compared with the table read from disk
        // below.
        final TableInfo _infoCitys = new TableInfo("Citys", _columnsCitys, _foreignKeysCitys, _indicesCitys);
        // Reads the live column, foreign key and index layout of Citys from the opened database.
        final TableInfo _existingCitys = TableInfo.read(_db, "Citys");
        // Any difference in column names, types, not-null flags or key positions makes the two
        // TableInfo objects unequal, and opening the database stops with the exception.
        if (! _infoCitys.equals(_existingCitys)) {
          throw new IllegalStateException("Migration didn't properly handle Citys(com.wm.weather.accuapi.location.CityModel).\n"
                  + " Expected:\n" + _infoCitys + "\n"
                  + " Found:\n" + _existingCitys);
        }
        // The map is sized to the 52 columns of locations.
        final HashMap<String, TableInfo.Column> _columnsLocations = new HashMap<String, TableInfo.Column>(52);
        // locationKey is key position 1 and language below is position 2. Swapping them would
        // describe PRIMARY KEY(language, locationKey), which does not match the live table and
        // would fail.
        _columnsLocations.put("locationKey", new TableInfo.Column("locationKey", "TEXT", true, 1));
        _columnsLocations.put("language", new TableInfo.Column("language", "TEXT", true, 2));
        _columnsLocations.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsLocations.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0));
        _columnsLocations.put("localizedName", new TableInfo.Column("localizedName", "TEXT", false, 0));
        _columnsLocations.put("englishName", new TableInfo.Column("englishName", "TEXT", false, 0));
        _columnsLocations.put("primaryPostalCode", new TableInfo.Column("primaryPostalCode", "TEXT", false, 0));
        _columnsLocations.put("supplementalAdministrativeAreas", new TableInfo.Column("supplementalAdministrativeAreas", "TEXT", false, 0));
        // isAlias is a NOT NULL INTEGER column. Any INSERT has to supply a value for it, unlike
        // the nullable region_* and country_* columns that follow.
        _columnsLocations.put("isAlias", new TableInfo.Column("isAlias", "INTEGER", true, 0));
        _columnsLocations.put("region_id", new TableInfo.Column("region_id", "TEXT", false, 0));
        _columnsLocations.put("region_localizedName", new TableInfo.Column("region_localizedName", "TEXT", false, 0));
        _columnsLocations.put("region_englishName", new TableInfo.Column("region_englishName", "TEXT", false, 0));
        _columnsLocations.put("country_id", new TableInfo.Column("country_id", "TEXT", false, 0));
        _columnsLocations.put("country_localizedName", new TableInfo.Column("country_localizedName", "TEXT", false, 0));
        _columnsLocations.put("country_englishName", new TableInfo.Column("country_englishName", "TEXT", false, 0));
        _columnsLocations.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0));
        _columnsLocations.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0));
        _columnsLocations.put("country_gmtOffset", new TableInfo.Column("country_gmtOffset", "REAL", false, 0));
        _columnsLocations.put("country_isDaylightSaving", new TableInfo.Column("country_isDaylightSaving", "INTEGER", false, 0));
        _columnsLocations.put("country_nextOffsetChange", new TableInfo.Column("country_nextOffsetChange", "TEXT", false, 0));
        _columnsLocations.put("country_latitude", new TableInfo.Column("country_latitude", "REAL", false, 0));
        _columnsLocations.put("country_longitude", new TableInfo.Column("country_longitude", "REAL", false, 0));
        _columnsLocations.put("adminis_id", new TableInfo.Column("adminis_id", "TEXT", false, 0));
        _columnsLocations.put("adminis_localizedName", new TableInfo.Column("adminis_localizedName", "TEXT", false, 0));
        _columnsLocations.put("adminis_englishName", new TableInfo.Column("adminis_englishName", "TEXT", false, 0));
        _columnsLocations.put("adminis_level", new TableInfo.Column("adminis_level", "INTEGER", false, 0));
        _columnsLocations.put("adminis_localizedType", new TableInfo.Column("adminis_localizedType", "TEXT", false, 0));
        _columnsLocations.put("adminis_englishType", new TableInfo.Column("adminis_englishType", "TEXT", false, 0));
        _columnsLocations.put("adminis_countryID", new TableInfo.Column("adminis_countryID", "TEXT", false, 0));
        _columnsLocations.put("timezone_code", new TableInfo.Column("timezone_code", "TEXT", false, 0));
        _columnsLocations.put("timezone_name", new TableInfo.Column("timezone_name", "TEXT", false, 0));
        _columnsLocations.put("timezone_gmtOffset", new TableInfo.Column("timezone_gmtOffset", "REAL", false, 0));
        _columnsLocations.put("timezone_isDaylightSaving", new TableInfo.Column("timezone_isDaylightSaving", "INTEGER", false, 0));
        _columnsLocations.put("timezone_nextOffsetChange", new TableInfo.Column("timezone_nextOffsetChange", "TEXT", false, 0));
        _columnsLocations.put("geo_latitude", new TableInfo.Column("geo_latitude", "REAL", false, 0));
        _columnsLocations.put("geo_longitude", new TableInfo.Column("geo_longitude", "REAL", false, 0));
        _columnsLocations.put("dtl_key", new TableInfo.Column("dtl_key", "TEXT", false, 0));
        _columnsLocations.put("dtl_stationCode", new TableInfo.Column("dtl_stationCode", "TEXT", false, 0));
        _columnsLocations.put("dtl_stationGmtOffset", new TableInfo.Column("dtl_stationGmtOffset", "REAL", false, 0));
        _columnsLocations.put("dtl_bandMap", new TableInfo.Column("dtl_bandMap", "TEXT", false, 0));
        _columnsLocations.put("dtl_climo", new TableInfo.Column("dtl_climo", "TEXT", false, 0));
        _columnsLocations.put("dtl_localRadar", new TableInfo.Column("dtl_localRadar", "TEXT", false, 0));
        _columnsLocations.put("dtl_metar", new TableInfo.Column("dtl_metar", "TEXT", false, 0));
        _columnsLocations.put("dtl_nXMetro", new TableInfo.Column("dtl_nXMetro", "TEXT", false, 0));
        _columnsLocations.put("dtl_nXState", new TableInfo.Column("dtl_nXState", "TEXT", false, 0));
        // dtl_population is a nullable INTEGER, unlike the NOT NULL rank column.
        _columnsLocations.put("dtl_population", new TableInfo.Column("dtl_population", "INTEGER", false, 0));
        _columnsLocations.put("dtl_primaryWarningCountyCode", new TableInfo.Column("dtl_primaryWarningCountyCode", "TEXT", false, 0));
        _columnsLocations.put("dtl_primaryWarningZoneCode", new TableInfo.Column("dtl_primaryWarningZoneCode", "TEXT", false, 0));
        _columnsLocations.put("dtl_satellite", new TableInfo.Column("dtl_satellite", "TEXT", false, 0));
        _columnsLocations.put("dtl_synoptic", new TableInfo.Column("dtl_synoptic", "TEXT", false, 0));
        _columnsLocations.put("dtl_marineStation", new TableInfo.Column("dtl_marineStation", "TEXT", false, 0));
        _columnsLocations.put("dtl_videoCode", new TableInfo.Column("dtl_videoCode", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocations = new HashSet<TableInfo.Index>(0);
        // This is the expected schema for locations, with empty foreign key and index sets.
        final TableInfo _infoLocations = new TableInfo("locations", _columnsLocations, _foreignKeysLocations, _indicesLocations);
        final TableInfo _existingLocations = TableInfo.read(_db, "locations");
        // A mismatch stops validation here, before CCTable and the later tables are checked, so
        // only the first bad table is reported.
        if (! _infoLocations.equals(_existingLocations)) {
          throw new IllegalStateException("Migration didn't properly handle locations(com.wm.weather.accuapi.location.LocationModel).\n"
                  + " Expected:\n" + _infoLocations + "\n"
                  + " Found:\n" + _existingLocations);
        }
        // The map is sized to the 134 columns of CCTable. Measured values are spread over groups
        // of six columns, each with a metric value, unit and unitType followed by the imperial
        // value, unit and unitType.
        final HashMap<String, TableInfo.Column> _columnsCCTable = new HashMap<String, TableInfo.Column>(134);
        // locationKey, details and language take key positions 1, 2 and 3, matching PRIMARY
        // KEY(`locationKey`, `details`, `language`).
        _columnsCCTable.put("locationKey", new TableInfo.Column("locationKey", "TEXT", true, 1));
        _columnsCCTable.put("details", new TableInfo.Column("details", "INTEGER", true, 2));
        _columnsCCTable.put("language", new TableInfo.Column("language", "TEXT", true, 3));
        _columnsCCTable.put("localObservationDataTime", new TableInfo.Column("localObservationDataTime", "TEXT", false, 0));
        // epochTime is NOT NULL, so a row cannot be stored without it, while
        // localObservationDataTime above may be null.
        _columnsCCTable.put("epochTime", new TableInfo.Column("epochTime", "INTEGER", true, 0));
        _columnsCCTable.put("weatherDesc", new TableInfo.Column("weatherDesc", "TEXT", false, 0));
        _columnsCCTable.put("iconId", new TableInfo.Column("iconId", "TEXT", false, 0));
        _columnsCCTable.put("isDayTime", new TableInfo.Column("isDayTime", "INTEGER", true, 0));
        _columnsCCTable.put("relativeHumidity", new TableInfo.Column("relativeHumidity", "INTEGER", true, 0));
        _columnsCCTable.put("uvIndex", new TableInfo.Column("uvIndex", "INTEGER", true, 0));
        _columnsCCTable.put("uvIndexStr", new TableInfo.Column("uvIndexStr", "TEXT", false, 0));
        _columnsCCTable.put("cloudCover", new TableInfo.Column("cloudCover", "INTEGER", true, 0));
        // Values are stored as TEXT while the unitType beside them is a nullable INTEGER. Reading
        // a numeric value therefore needs a conversion at the point of use.
        _columnsCCTable.put("tempmetricvalue", new TableInfo.Column("tempmetricvalue", "TEXT", false, 0));
        _columnsCCTable.put("tempmetricunit", new TableInfo.Column("tempmetricunit", "TEXT", false, 0));
        _columnsCCTable.put("tempmetricunitType", new TableInfo.Column("tempmetricunitType", "INTEGER", false, 0));
        _columnsCCTable.put("tempimperialvalue", new TableInfo.Column("tempimperialvalue", "TEXT", false, 0));
        _columnsCCTable.put("tempimperialunit", new TableInfo.Column("tempimperialunit", "TEXT", false, 0));
        _columnsCCTable.put("tempimperialunitType", new TableInfo.Column("tempimperialunitType", "INTEGER", false, 0));
        _columnsCCTable.put("real_tempmetricvalue", new TableInfo.Column("real_tempmetricvalue", "TEXT", false, 0));
        _columnsCCTable.put("real_tempmetricunit", new TableInfo.Column("real_tempmetricunit", "TEXT", false, 0));
        _columnsCCTable.put("real_tempmetricunitType", new TableInfo.Column("real_tempmetricunitType", "INTEGER", false, 0));
        _columnsCCTable.put("real_tempimperialvalue", new TableInfo.Column("real_tempimperialvalue", "TEXT", false, 0));
        _columnsCCTable.put("real_tempimperialunit", new TableInfo.Column("real_tempimperialunit", "TEXT", false, 0));
        _columnsCCTable.put("real_tempimperialunitType", new TableInfo.Column("real_tempimperialunitType", "INTEGER", false, 0));
        _columnsCCTable.put("rts_metricvalue", new TableInfo.Column("rts_metricvalue", "TEXT", false, 0));
        _columnsCCTable.put("rts_metricunit", new TableInfo.Column("rts_metricunit", "TEXT", false, 0));
        _columnsCCTable.put("rts_metricunitType", new TableInfo.Column("rts_metricunitType", "INTEGER", false, 0));
        _columnsCCTable.put("rts_imperialvalue", new TableInfo.Column("rts_imperialvalue", "TEXT", false, 0));
        _columnsCCTable.put("rts_imperialunit", new TableInfo.Column("rts_imperialunit", "TEXT", false, 0));
        _columnsCCTable.put("rts_imperialunitType", new TableInfo.Column("rts_imperialunitType", "INTEGER", false, 0));
        _columnsCCTable.put("dewpoint_metricvalue", new TableInfo.Column("dewpoint_metricvalue", "TEXT", false, 0));
        _columnsCCTable.put("dewpoint_metricunit", new TableInfo.Column("dewpoint_metricunit", "TEXT", false, 0));
        _columnsCCTable.put("dewpoint_metricunitType", new TableInfo.Column("dewpoint_metricunitType", "INTEGER", false, 0));
        _columnsCCTable.put("dewpoint_imperialvalue", new TableInfo.Column("dewpoint_imperialvalue", "TEXT", false, 0));
        _columnsCCTable.put("dewpoint_imperialunit", new TableInfo.Column("dewpoint_imperialunit", "TEXT", false, 0));
        _columnsCCTable.put("dewpoint_imperialunitType", new TableInfo.Column("dewpoint_imperialunitType", "INTEGER", false, 0));
        _columnsCCTable.put("winddirdegrees", new TableInfo.Column("winddirdegrees", "INTEGER", false, 0));
        _columnsCCTable.put("winddirlocalized", new TableInfo.Column("winddirlocalized", "TEXT", false, 0));
        _columnsCCTable.put("winddirenglish", new TableInfo.Column("winddirenglish", "TEXT", false, 0));
        _columnsCCTable.put("windspreedmetricvalue", new TableInfo.Column("windspreedmetricvalue", "TEXT", false, 0));
        _columnsCCTable.put("windspreedmetricunit", new TableInfo.Column("windspreedmetricunit", "TEXT", false, 0));
        _columnsCCTable.put("windspreedmetricunitType", new TableInfo.Column("windspreedmetricunitType", "INTEGER", false, 0));
        _columnsCCTable.put("windspreedimperialvalue", new TableInfo.Column("windspreedimperialvalue", "TEXT", false, 0));
        _columnsCCTable.put("windspreedimperialunit", new TableInfo.Column("windspreedimperialunit", "TEXT", false, 0));
        _columnsCCTable.put("windspreedimperialunitType", new TableInfo.Column("windspreedimperialunitType", "INTEGER", false, 0));
        _columnsCCTable.put("windgust_dirdegrees", new TableInfo.Column("windgust_dirdegrees", "INTEGER", false, 0));
        _columnsCCTable.put("windgust_dirlocalized", new TableInfo.Column("windgust_dirlocalized", "TEXT", false, 0));
        _columnsCCTable.put("windgust_direnglish", new TableInfo.Column("windgust_direnglish", "TEXT", false, 0));
        _columnsCCTable.put("windgust_spreedmetricvalue", new TableInfo.Column("windgust_spreedmetricvalue", "TEXT", false, 0));
        _columnsCCTable.put("windgust_spreedmetricunit", new TableInfo.Column("windgust_spreedmetricunit", "TEXT", false, 0));
        _columnsCCTable.put("windgust_spreedmetricunitType", new TableInfo.Column("windgust_spreedmetricunitType", "INTEGER", false, 0));
        _columnsCCTable.put("windgust_spreedimperialvalue", new TableInfo.Column("windgust_spreedimperialvalue", "TEXT", false, 0));
        _columnsCCTable.put("windgust_spreedimperialunit", new TableInfo.Column("windgust_spreedimperialunit", "TEXT", false, 0));
        _columnsCCTable.put("windgust_spreedimperialunitType", new TableInfo.Column("windgust_spreedimperialunitType", "INTEGER", false, 0));
        _columnsCCTable.put("visibility_metricvalue", new TableInfo.Column("visibility_metricvalue", "TEXT", false, 0));
        _columnsCCTable.put("visibility_metricunit", new TableInfo.Column("visibility_metricunit", "TEXT", false, 0));
        _columnsCCTable.put("visibility_metricunitType", new TableInfo.Column("visibility_metricunitType", "INTEGER", false, 0));
        _columnsCCTable.put("visibility_imperialvalue", new TableInfo.Column("visibility_imperialvalue", "TEXT", false, 0));
        _columnsCCTable.put("visibility_imperialunit", new TableInfo.Column("visibility_imperialunit", "TEXT", false, 0));
        _columnsCCTable.put("visibility_imperialunitType", new TableInfo.Column("visibility_imperialunitType", "INTEGER", false, 0));
        _columnsCCTable.put("ceil_metricvalue", new TableInfo.Column("ceil_metricvalue", "TEXT", false, 0));
        _columnsCCTable.put("ceil_metricunit", new TableInfo.Column("ceil_metricunit", "TEXT", false, 0));
        _columnsCCTable.put("ceil_metricunitType", new TableInfo.Column("ceil_metricunitType", "INTEGER", false, 0));
        _columnsCCTable.put("ceil_imperialvalue", new TableInfo.Column("ceil_imperialvalue", "TEXT", false, 0));
        _columnsCCTable.put("ceil_imperialunit", new TableInfo.Column("ceil_imperialunit", "TEXT", false, 0));
        _columnsCCTable.put("ceil_imperialunitType", new TableInfo.Column("ceil_imperialunitType", "INTEGER", false, 0));
        _columnsCCTable.put("pressure_metricvalue", new TableInfo.Column("pressure_metricvalue", "TEXT", false, 0));
        _columnsCCTable.put("pressure_metricunit", new TableInfo.Column("pressure_metricunit", "TEXT", false, 0));
        _columnsCCTable.put("pressure_metricunitType", new TableInfo.Column("pressure_metricunitType", "INTEGER", false, 0));
        _columnsCCTable.put("pressure_imperialvalue", new TableInfo.Column("pressure_imperialvalue", "TEXT", false, 0));
        _columnsCCTable.put("pressure_imperialunit", new TableInfo.Column("pressure_imperialunit", "TEXT", false, 0));
        _columnsCCTable.put("pressure_imperialunitType", new TableInfo.Column("pressure_imperialunitType", "INTEGER", false, 0));
        // This pair has only a localized text and a code, not the six-column metric and imperial
        // pattern used around it.
        _columnsCCTable.put("pt_localizedText", new TableInfo.Column("pt_localizedText", "TEXT", false, 0));
        _columnsCCTable.put("pt_code", new TableInfo.Column("pt_code", "TEXT", false, 0));
        _columnsCCTable.put("p24htd_metricvalue", new TableInfo.Column("p24htd_metricvalue", "TEXT", false, 0));
        _columnsCCTable.put("p24htd_metricunit", new TableInfo.Column("p24htd_metricunit", "TEXT", false, 0));
        _columnsCCTable.put("p24htd_metricunitType", new TableInfo.Column("p24htd_metricunitType", "INTEGER", false, 0));
        _columnsCCTable.put("p24htd_imperialvalue", new TableInfo.Column("p24htd_imperialvalue", "TEXT", false, 0));
        _columnsCCTable.put("p24htd_imperialunit", new TableInfo.Column("p24htd_imperialunit", "TEXT", false, 0));
        _columnsCCTable.put("p24htd_imperialunitType", new TableInfo.Column("p24htd_imperialunitType", "INTEGER", false, 0));
        _columnsCCTable.put("pct_metricvalue", new TableInfo.Column("pct_metricvalue", "TEXT", false, 0));
        _columnsCCTable.put("pct_metricunit", new TableInfo.Column("pct_metricunit", "TEXT", false, 0));
        _columnsCCTable.put("pct_metricunitType", new TableInfo.Column("pct_metricunitType", "INTEGER", false, 0));
        _columnsCCTable.put("pct_imperialvalue", new TableInfo.Column("pct_imperialvalue", "TEXT", false, 0));
        _columnsCCTable.put("pct_imperialunit", new TableInfo.Column("pct_imperialunit", "TEXT", false, 0));
        _columnsCCTable.put("pct_imperialunitType", new TableInfo.Column("pct_imperialunitType", "INTEGER", false, 0));
        _columnsCCTable.put("wbt_metricvalue", new TableInfo.Column("wbt_metricvalue", "TEXT", false, 0));
        _columnsCCTable.put("wbt_metricunit", new TableInfo.Column("wbt_metricunit", "TEXT", false, 0));
        _columnsCCTable.put("wbt_metricunitType", new TableInfo.Column("wbt_metricunitType", "INTEGER", false, 0));
        _columnsCCTable.put("wbt_imperialvalue", new TableInfo.Column("wbt_imperialvalue", "TEXT", false, 0));
        _columnsCCTable.put("wbt_imperialunit", new TableInfo.Column("wbt_imperialunit", "TEXT", false, 0));
        _columnsCCTable.put("wbt_imperialunitType", new TableInfo.Column("wbt_imperialunitType", "INTEGER", false, 0));
        _columnsCCTable.put("precip1hr_metricvalue", new TableInfo.Column("precip1hr_metricvalue", "TEXT", false, 0));
        _columnsCCTable.put("precip1hr_metricunit", new TableInfo.Column("precip1hr_metricunit", "TEXT", false, 0));
        _columnsCCTable.put("precip1hr_metricunitType", new TableInfo.Column("precip1hr_metricunitType", "INTEGER", false, 0));
        _columnsCCTable.put("precip1hr_imperialvalue", new TableInfo.Column("precip1hr_imperialvalue", "TEXT", false, 0));
        _columnsCCTable.put("precip1hr_imperialunit", new TableInfo.Column("precip1hr_imperialunit", "TEXT", false, 0));
        _columnsCCTable.put("precip1hr_imperialunitType", new TableInfo.Column("precip1hr_imperialunitType", "INTEGER", false, 0));
        // The ts_p6r, ts_p12r and ts_p24r groups each have min and max sets of six columns, giving
        // 36 columns in all. Each group must stay listed in full for the column count and the
        // equality check to hold.
        _columnsCCTable.put("ts_p6rminmetricvalue", new TableInfo.Column("ts_p6rminmetricvalue", "TEXT", false, 0));
        _columnsCCTable.put("ts_p6rminmetricunit", new TableInfo.Column("ts_p6rminmetricunit", "TEXT", false, 0));
        _columnsCCTable.put("ts_p6rminmetricunitType", new TableInfo.Column("ts_p6rminmetricunitType", "INTEGER", false, 0));
        _columnsCCTable.put("ts_p6rminimperialvalue", new TableInfo.Column("ts_p6rminimperialvalue", "TEXT", false, 0));
        _columnsCCTable.put("ts_p6rminimperialunit", new TableInfo.Column("ts_p6rminimperialunit", "TEXT", false, 0));
        _columnsCCTable.put("ts_p6rminimperialunitType", new TableInfo.Column("ts_p6rminimperialunitType", "INTEGER", false, 0));
        _columnsCCTable.put("ts_p6rmaxmetricvalue", new TableInfo.Column("ts_p6rmaxmetricvalue", "TEXT", false, 0));
        _columnsCCTable.put("ts_p6rmaxmetricunit", new TableInfo.Column("ts_p6rmaxmetricunit", "TEXT", false, 0));
        _columnsCCTable.put("ts_p6rmaxmetricunitType", new TableInfo.Column("ts_p6rmaxmetricunitType", "INTEGER", false, 0));
        _columnsCCTable.put("ts_p6rmaximperialvalue", new TableInfo.Column("ts_p6rmaximperialvalue", "TEXT", false, 0));
        _columnsCCTable.put("ts_p6rmaximperialunit", new TableInfo.Column("ts_p6rmaximperialunit", "TEXT", false, 0));
        _columnsCCTable.put("ts_p6rmaximperialunitType", new TableInfo.Column("ts_p6rmaximperialunitType", "INTEGER", false, 0));
        _columnsCCTable.put("ts_p12rminmetricvalue", new TableInfo.Column("ts_p12rminmetricvalue", "TEXT", false, 0));
        _columnsCCTable.put("ts_p12rminmetricunit", new TableInfo.Column("ts_p12rminmetricunit", "TEXT", false, 0));
        _columnsCCTable.put("ts_p12rminmetricunitType", new TableInfo.Column("ts_p12rminmetricunitType", "INTEGER", false, 0));
        _columnsCCTable.put("ts_p12rminimperialvalue", new TableInfo.Column("ts_p12rminimperialvalue", "TEXT", false, 0));
        _columnsCCTable.put("ts_p12rminimperialunit", new TableInfo.Column("ts_p12rminimperialunit", "TEXT", false, 0));
        _columnsCCTable.put("ts_p12rminimperialunitType", new TableInfo.Column("ts_p12rminimperialunitType", "INTEGER", false, 0));
        _columnsCCTable.put("ts_p12rmaxmetricvalue", new TableInfo.Column("ts_p12rmaxmetricvalue", "TEXT", false, 0));
        _columnsCCTable.put("ts_p12rmaxmetricunit", new TableInfo.Column("ts_p12rmaxmetricunit", "TEXT", false, 0));
        _columnsCCTable.put("ts_p12rmaxmetricunitType", new TableInfo.Column("ts_p12rmaxmetricunitType", "INTEGER", false, 0));
        _columnsCCTable.put("ts_p12rmaximperialvalue", new TableInfo.Column("ts_p12rmaximperialvalue", "TEXT", false, 0));
        _columnsCCTable.put("ts_p12rmaximperialunit", new TableInfo.Column("ts_p12rmaximperialunit", "TEXT", false, 0));
        _columnsCCTable.put("ts_p12rmaximperialunitType", new TableInfo.Column("ts_p12rmaximperialunitType", "INTEGER", false, 0));
        _columnsCCTable.put("ts_p24rminmetricvalue", new TableInfo.Column("ts_p24rminmetricvalue", "TEXT", false, 0));
        _columnsCCTable.put("ts_p24rminmetricunit", new TableInfo.Column("ts_p24rminmetricunit", "TEXT", false, 0));
        _columnsCCTable.put("ts_p24rminmetricunitType", new TableInfo.Column("ts_p24rminmetricunitType", "INTEGER", false, 0));
        _columnsCCTable.put("ts_p24rminimperialvalue", new TableInfo.Column("ts_p24rminimperialvalue", "TEXT", false, 0));
        _columnsCCTable.put("ts_p24rminimperialunit", new TableInfo.Column("ts_p24rminimperialunit", "TEXT", false, 0));
        _columnsCCTable.put("ts_p24rminimperialunitType", new TableInfo.Column("ts_p24rminimperialunitType", "INTEGER", false, 0));
        _columnsCCTable.put("ts_p24rmaxmetricvalue", new TableInfo.Column("ts_p24rmaxmetricvalue", "TEXT", false, 0));
        _columnsCCTable.put("ts_p24rmaxmetricunit", new TableInfo.Column("ts_p24rmaxmetricunit", "TEXT", false, 0));
        _columnsCCTable.put("ts_p24rmaxmetricunitType", new TableInfo.Column("ts_p24rmaxmetricunitType", "INTEGER", false, 0));
        _columnsCCTable.put("ts_p24rmaximperialvalue", new TableInfo.Column("ts_p24rmaximperialvalue", "TEXT", false, 0));
        _columnsCCTable.put("ts_p24rmaximperialunit", new TableInfo.Column("ts_p24rmaximperialunit", "TEXT", false, 0));
        _columnsCCTable.put("ts_p24rmaximperialunitType", new TableInfo.Column("ts_p24rmaximperialunitType", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCCTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCCTable = new HashSet<TableInfo.Index>(0);
        // This is the expected schema for CCTable, with no foreign keys or indices.
        final TableInfo _infoCCTable = new TableInfo("CCTable", _columnsCCTable, _foreignKeysCCTable, _indicesCCTable);
        final TableInfo _existingCCTable = TableInfo.read(_db, "CCTable");
        // A CCTable mismatch throws before HourlyTable and DailyTable are checked.
        if (! _infoCCTable.equals(_existingCCTable)) {
          throw new IllegalStateException("Migration didn't properly handle CCTable(com.wm.weather.accuapi.current.CurrentConditionModel).\n"
                  + " Expected:\n" + _infoCCTable + "\n"
                  + " Found:\n" + _existingCCTable);
        }
        // The map is sized to the 77 columns of HourlyTable.
        final HashMap<String, TableInfo.Column> _columnsHourlyTable = new HashMap<String, TableInfo.Column>(77);
        _columnsHourlyTable.put("locationKey", new TableInfo.Column("locationKey", "TEXT", true, 1));
        // position is key column 3 and groupNum is key column 4, although language is inserted
        // after them. Map insertion order is irrelevant, and only the position argument sets the
        // key order.
        _columnsHourlyTable.put("position", new TableInfo.Column("position", "INTEGER", true, 3));
        _columnsHourlyTable.put("groupNum", new TableInfo.Column("groupNum", "INTEGER", true, 4));
        // language is key position 2, matching its place as the second primary key column in the
        // CREATE statement.
        _columnsHourlyTable.put("language", new TableInfo.Column("language", "TEXT", true, 2));
        _columnsHourlyTable.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0));
        // epochDateTime is NOT NULL, like the probability and cloudCover integers below. dateTime
        // itself may be null.
        _columnsHourlyTable.put("epochDateTime", new TableInfo.Column("epochDateTime", "INTEGER", true, 0));
        _columnsHourlyTable.put("weatherIcon", new TableInfo.Column("weatherIcon", "TEXT", false, 0));
        _columnsHourlyTable.put("iconPhrase", new TableInfo.Column("iconPhrase", "TEXT", false, 0));
        _columnsHourlyTable.put("isDaylight", new TableInfo.Column("isDaylight", "INTEGER", true, 0));
        _columnsHourlyTable.put("relativeHumidity", new TableInfo.Column("relativeHumidity", "INTEGER", true, 0));
        _columnsHourlyTable.put("uvIndex", new TableInfo.Column("uvIndex", "INTEGER", true, 0));
        _columnsHourlyTable.put("uvIndexText", new TableInfo.Column("uvIndexText", "TEXT", false, 0));
        _columnsHourlyTable.put("precipitationProbability", new TableInfo.Column("precipitationProbability", "INTEGER", true, 0));
        _columnsHourlyTable.put("rainProbability", new TableInfo.Column("rainProbability", "INTEGER", true, 0));
        _columnsHourlyTable.put("snowProbability", new TableInfo.Column("snowProbability", "INTEGER", true, 0));
        _columnsHourlyTable.put("iceProbability", new TableInfo.Column("iceProbability", "INTEGER", true, 0));
        _columnsHourlyTable.put("cloudCover", new TableInfo.Column("cloudCover", "INTEGER", true, 0));
        _columnsHourlyTable.put("temp_value", new TableInfo.Column("temp_value", "TEXT", false, 0));
        _columnsHourlyTable.put("temp_unit", new TableInfo.Column("temp_unit", "TEXT", false, 0));
        _columnsHourlyTable.put("temp_unitType", new TableInfo.Column("temp_unitType", "INTEGER", false, 0));
        _columnsHourlyTable.put("rtemp_value", new TableInfo.Column("rtemp_value", "TEXT", false, 0));
        _columnsHourlyTable.put("rtemp_unit", new TableInfo.Column("rtemp_unit", "TEXT", false, 0));
        _columnsHourlyTable.put("rtemp_unitType", new TableInfo.Column("rtemp_unitType", "INTEGER", false, 0));
        _columnsHourlyTable.put("wbt_value", new TableInfo.Column("wbt_value", "TEXT", false, 0));
        _columnsHourlyTable.put("wbt_unit", new TableInfo.Column("wbt_unit", "TEXT", false, 0));
        _columnsHourlyTable.put("wbt_unitType", new TableInfo.Column("wbt_unitType", "INTEGER", false, 0));
        _columnsHourlyTable.put("dp_value", new TableInfo.Column("dp_value", "TEXT", false, 0));
        _columnsHourlyTable.put("dp_unit", new TableInfo.Column("dp_unit", "TEXT", false, 0));
        _columnsHourlyTable.put("dp_unitType", new TableInfo.Column("dp_unitType", "INTEGER", false, 0));
        _columnsHourlyTable.put("wind_dirdegrees", new TableInfo.Column("wind_dirdegrees", "INTEGER", false, 0));
        _columnsHourlyTable.put("wind_dirlocalized", new TableInfo.Column("wind_dirlocalized", "TEXT", false, 0));
        _columnsHourlyTable.put("wind_direnglish", new TableInfo.Column("wind_direnglish", "TEXT", false, 0));
        _columnsHourlyTable.put("wind_spreedmetricvalue", new TableInfo.Column("wind_spreedmetricvalue", "TEXT", false, 0));
        _columnsHourlyTable.put("wind_spreedmetricunit", new TableInfo.Column("wind_spreedmetricunit", "TEXT", false, 0));
        _columnsHourlyTable.put("wind_spreedmetricunitType", new TableInfo.Column("wind_spreedmetricunitType", "INTEGER", false, 0));
        _columnsHourlyTable.put("wind_spreedimperialvalue", new TableInfo.Column("wind_spreedimperialvalue", "TEXT", false, 0));
        _columnsHourlyTable.put("wind_spreedimperialunit", new TableInfo.Column("wind_spreedimperialunit", "TEXT", false, 0));
        _columnsHourlyTable.put("wind_spreedimperialunitType", new TableInfo.Column("wind_spreedimperialunitType", "INTEGER", false, 0));
        // The wind1 and wg1 groups use a single value, unit and unitType, plus direction columns.
        // They have no metric and imperial split like the wind and wg groups.
        _columnsHourlyTable.put("wind1_spreedvalue", new TableInfo.Column("wind1_spreedvalue", "TEXT", false, 0));
        _columnsHourlyTable.put("wind1_spreedunit", new TableInfo.Column("wind1_spreedunit", "TEXT", false, 0));
        _columnsHourlyTable.put("wind1_spreedunitType", new TableInfo.Column("wind1_spreedunitType", "INTEGER", false, 0));
        _columnsHourlyTable.put("wind1_dirdegrees", new TableInfo.Column("wind1_dirdegrees", "INTEGER", false, 0));
        _columnsHourlyTable.put("wind1_dirlocalized", new TableInfo.Column("wind1_dirlocalized", "TEXT", false, 0));
        _columnsHourlyTable.put("wind1_direnglish", new TableInfo.Column("wind1_direnglish", "TEXT", false, 0));
        _columnsHourlyTable.put("wg_dirdegrees", new TableInfo.Column("wg_dirdegrees", "INTEGER", false, 0));
        _columnsHourlyTable.put("wg_dirlocalized", new TableInfo.Column("wg_dirlocalized", "TEXT", false, 0));
        _columnsHourlyTable.put("wg_direnglish", new TableInfo.Column("wg_direnglish", "TEXT", false, 0));
        _columnsHourlyTable.put("wg_spreedmetricvalue", new TableInfo.Column("wg_spreedmetricvalue", "TEXT", false, 0));
        _columnsHourlyTable.put("wg_spreedmetricunit", new TableInfo.Column("wg_spreedmetricunit", "TEXT", false, 0));
        _columnsHourlyTable.put("wg_spreedmetricunitType", new TableInfo.Column("wg_spreedmetricunitType", "INTEGER", false, 0));
        _columnsHourlyTable.put("wg_spreedimperialvalue", new TableInfo.Column("wg_spreedimperialvalue", "TEXT", false, 0));
        _columnsHourlyTable.put("wg_spreedimperialunit", new TableInfo.Column("wg_spreedimperialunit", "TEXT", false, 0));
        _columnsHourlyTable.put("wg_spreedimperialunitType", new TableInfo.Column("wg_spreedimperialunitType", "INTEGER", false, 0));
        _columnsHourlyTable.put("wg1_spreedvalue", new TableInfo.Column("wg1_spreedvalue", "TEXT", false, 0));
        _columnsHourlyTable.put("wg1_spreedunit", new TableInfo.Column("wg1_spreedunit", "TEXT", false, 0));
        _columnsHourlyTable.put("wg1_spreedunitType", new TableInfo.Column("wg1_spreedunitType", "INTEGER", false, 0));
        _columnsHourlyTable.put("wg1_dirdegrees", new TableInfo.Column("wg1_dirdegrees", "INTEGER", false, 0));
        _columnsHourlyTable.put("wg1_dirlocalized", new TableInfo.Column("wg1_dirlocalized", "TEXT", false, 0));
        _columnsHourlyTable.put("wg1_direnglish", new TableInfo.Column("wg1_direnglish", "TEXT", false, 0));
        _columnsHourlyTable.put("visibility_value", new TableInfo.Column("visibility_value", "TEXT", false, 0));
        _columnsHourlyTable.put("visibility_unit", new TableInfo.Column("visibility_unit", "TEXT", false, 0));
        _columnsHourlyTable.put("visibility_unitType", new TableInfo.Column("visibility_unitType", "INTEGER", false, 0));
        _columnsHourlyTable.put("ceiling_value", new TableInfo.Column("ceiling_value", "TEXT", false, 0));
        _columnsHourlyTable.put("ceiling_unit", new TableInfo.Column("ceiling_unit", "TEXT", false, 0));
        _columnsHourlyTable.put("ceiling_unitType", new TableInfo.Column("ceiling_unitType", "INTEGER", false, 0));
        _columnsHourlyTable.put("tl_value", new TableInfo.Column("tl_value", "TEXT", false, 0));
        _columnsHourlyTable.put("tl_unit", new TableInfo.Column("tl_unit", "TEXT", false, 0));
        _columnsHourlyTable.put("tl_unitType", new TableInfo.Column("tl_unitType", "INTEGER", false, 0));
        _columnsHourlyTable.put("rain_value", new TableInfo.Column("rain_value", "TEXT", false, 0));
        _columnsHourlyTable.put("rain_unit", new TableInfo.Column("rain_unit", "TEXT", false, 0));
        _columnsHourlyTable.put("rain_unitType", new TableInfo.Column("rain_unitType", "INTEGER", false, 0));
        _columnsHourlyTable.put("snow_value", new TableInfo.Column("snow_value", "TEXT", false, 0));
        _columnsHourlyTable.put("snow_unit", new TableInfo.Column("snow_unit", "TEXT", false, 0));
        _columnsHourlyTable.put("snow_unitType", new TableInfo.Column("snow_unitType", "INTEGER", false, 0));
        _columnsHourlyTable.put("ice_value", new TableInfo.Column("ice_value", "TEXT", false, 0));
        _columnsHourlyTable.put("ice_unit", new TableInfo.Column("ice_unit", "TEXT", false, 0));
        _columnsHourlyTable.put("ice_unitType", new TableInfo.Column("ice_unitType", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHourlyTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHourlyTable = new HashSet<TableInfo.Index>(0);
        // This is the expected schema for HourlyTable, with no foreign keys or indices.
        final TableInfo _infoHourlyTable = new TableInfo("HourlyTable", _columnsHourlyTable, _foreignKeysHourlyTable, _indicesHourlyTable);
        final TableInfo _existingHourlyTable = TableInfo.read(_db, "HourlyTable");
        // A mismatch in HourlyTable throws here, and DailyTable is then never checked.
        if (! _infoHourlyTable.equals(_existingHourlyTable)) {
          throw new IllegalStateException("Migration didn't properly handle HourlyTable(com.wm.weather.accuapi.forecast.HourlyForecastModel).\n"
                  + " Expected:\n" + _infoHourlyTable + "\n"
                  + " Found:\n" + _existingHourlyTable);
        }
        // The map is sized to the 12 columns of DailyTable.
        final HashMap<String, TableInfo.Column> _columnsDailyTable = new HashMap<String, TableInfo.Column>(12);
        // The four key columns take positions 1 to 4 in the order locationKey, details, num and
        // language, matching PRIMARY KEY(`locationKey`, `details`, `num`, `language`).
        _columnsDailyTable.put("locationKey", new TableInfo.Column("locationKey", "TEXT", true, 1));
        _columnsDailyTable.put("details", new TableInfo.Column("details", "INTEGER", true, 2));
        _columnsDailyTable.put("num", new TableInfo.Column("num", "INTEGER", true, 3));
        _columnsDailyTable.put("language", new TableInfo.Column("language", "TEXT", true, 4));
        // dailyForecasts is a single nullable TEXT column. Validation only checks its name, type
        // and nullability, never the format of what is stored in it.
        _columnsDailyTable.put("dailyForecasts", new TableInfo.Column("dailyForecasts", "TEXT", false, 0));
        _columnsDailyTable.put("head_effectiveDate", new TableInfo.Column("head_effectiveDate", "TEXT", false, 0));
        // The epoch date columns of the header are nullable INTEGERs, unlike the NOT NULL epoch
        // columns in CCTable and HourlyTable.
        _columnsDailyTable.put("head_effectiveEpochDate", new TableInfo.Column("head_effectiveEpochDate", "INTEGER", false, 0));
        _columnsDailyTable.put("head_severity", new TableInfo.Column("head_severity", "INTEGER", false, 0));
        _columnsDailyTable.put("head_text", new TableInfo.Column("head_text", "TEXT", false, 0));
        _columnsDailyTable.put("head_category", new TableInfo.Column("head_category", "TEXT", false, 0));
        _columnsDailyTable.put("head_endDate", new TableInfo.Column("head_endDate", "TEXT", false, 0));
        _columnsDailyTable.put("head_endEpochDate", new TableInfo.Column("head_endEpochDate", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyTable = new HashSet<TableInfo.Index>(0);
        // This is the expected schema for DailyTable, the last table checked.
        final TableInfo _infoDailyTable = new TableInfo("DailyTable", _columnsDailyTable, _foreignKeysDailyTable, _indicesDailyTable);
        final TableInfo _existingDailyTable = TableInfo.read(_db, "DailyTable");
        // If DailyTable matches, validateMigration returns normally and the open continues with
        // onOpen.
        if (! _infoDailyTable.equals(_existingDailyTable)) {
          throw new IllegalStateException("Migration didn't properly handle DailyTable(com.wm.weather.accuapi.forecast.DailyForecastModel).\n"
                  + " Expected:\n" + _infoDailyTable + "\n"
                  + " Found:\n" + _existingDailyTable);
        }
      }
    }, "6484eab0c6edf98440f2482c6b2e9342", "3c13ba3c319f402ecf6e805a625416b0");
    // Builds the helper configuration from the Room configuration's context and database name. A
    // null name gives an in-memory database, which is lost when it is closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
      .name(configuration.name)
      .callback(_openCallback)
      .build();
    // The factory from the Room configuration creates the helper. The file is not opened here, so
    // the create, validate and open callbacks run on the first call to getWritableDatabase or
    // getReadableDatabase.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }
}
