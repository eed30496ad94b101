// Stand-in for the weather, air-quality and IP-location web APIs the app calls (not to be had here): a local HTTP server that works out every answer from its city list (cities.csv), the position asked for and the time.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.zone.ZoneOffsetTransition;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One server for three services, all under one root, e.g. http://127.0.0.1:8080/:
 * <ul>
 * <li>the weather API of com.wm.weather.accuapi.AccuWeatherApi (locations/v1/..., currentconditions/v1/...,
 * forecasts/v1/..., alerts/v1/..., indices/v1/..., airquality/v1|v2/..., tropical/v1/...);</li>
 * <li>the air-quality feed of network/AqiApiClient (feed/geo:LAT;LON/);</li>
 * <li>the IP-location services (json, getip.aspx, geolocation/wifi).</li>
 * </ul>
 * Weather is a deterministic function of the place (latitude, longitude, elevation) and the time:
 * a climate (latitude, season, hour of day) plus smooth pseudo-random weather systems seeded by the
 * position, so two cities and two days differ and the same question gets the same answer.
 * Units follow the API's unit types: 17 C, 18 F, 6 km, 2 mi, 7 km/h, 9 mi/h, 14 mb, 12 inHg, 3 mm,
 * 4 cm, 1 in, 5 m, 0 ft.
 * <p>
 * Run: {@code java -cp stubs/server/src/main/resources stubs/server/src/main/java/stubserver/WeatherStubServer.java 8080}
 * (port 0 = a free port); it binds 127.0.0.1 only and serves until killed.
 */
public final class WeatherStubServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /**
     * Starts the server on 127.0.0.1:port (0 = a free port) and returns it running; stop it with
     * stop(0). The handler threads are daemons, so an in-process server does not keep a JVM alive.
     */
    public static HttpServer start(int port) throws IOException {
        WeatherStubServer stub = new WeatherStubServer(loadCities());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", stub::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "weather-stub");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server;
    }

    // ---------------------------------------------------------------- cities

    static final class City {
        String key, name, countryCode, country, admin, region, zoneName;
        double lat, lon, elevation;
        long population;
        ZoneId zone;
    }

    private final List<City> cities;
    private final Map<String, City> byKey = new HashMap<>();

    private WeatherStubServer(List<City> cities) {
        this.cities = cities;
        for (City city : cities) {
            byKey.put(city.key, city);
        }
    }

    private static List<City> loadCities() throws IOException {
        InputStream in = WeatherStubServer.class.getResourceAsStream("/stubserver/cities.csv");
        if (in == null) {
            throw new IOException("stubserver/cities.csv is not on the class path");
        }
        List<City> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isBlank() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.split(",");
                City c = new City();
                c.key = f[0];
                c.name = f[1];
                c.countryCode = f[2];
                c.country = f[3];
                c.admin = f[4];
                c.region = f[5];
                c.lat = Double.parseDouble(f[6]);
                c.lon = Double.parseDouble(f[7]);
                c.zoneName = f[8];
                c.zone = ZoneId.of(f[8]);
                c.elevation = Double.parseDouble(f[9]);
                c.population = Long.parseLong(f[10]);
                list.add(c);
            }
        }
        return list;
    }

    private City city(String key) {
        City c = byKey.get(key);
        if (c == null) {
            throw new HttpError(404, "no location with key " + key);
        }
        return c;
    }

    private City nearest(double lat, double lon) {
        return cities.stream().min(Comparator.comparingDouble(c -> distanceKm(lat, lon, c.lat, c.lon))).orElseThrow();
    }

    /**
     * The city an address (IP, BSSID) stands for: the same address always gives the same city.
     */
    private City cityOfAddress(String address) {
        return cities.get(Math.floorMod(address.hashCode(), cities.size()));
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 2 * 6371 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    private static double[] latLon(String q) {
        try {
            String[] parts = q.split(",");
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            throw new HttpError(400, "q must be \"latitude,longitude\"");
        }
    }

    // ---------------------------------------------------------------- HTTP

    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final Pattern AUTOCOMPLETE = Pattern.compile("/locations/v1/cities/autocomplete");
    private static final Pattern SEARCH = Pattern.compile("/locations/v1/search");
    private static final Pattern GEOPOSITION = Pattern.compile("/locations/v1/cities/geoposition/search");
    private static final Pattern IP_ADDRESS = Pattern.compile("/locations/v1/cities/ipaddress");
    private static final Pattern TOP_CITIES = Pattern.compile("/locations/v1/topcities/(\\d+)");
    private static final Pattern LOCATION = Pattern.compile("/locations/v1/([^/]+)");
    private static final Pattern CURRENT = Pattern.compile("/currentconditions/v1/([^/]+)");
    private static final Pattern HOURLY = Pattern.compile("/forecasts/v1/hourly/(\\d+)hour/([^/]+)");
    private static final Pattern DAILY = Pattern.compile("/forecasts/v1/daily/(\\d+)day/([^/]+)");
    private static final Pattern MINUTE_COLORS = Pattern.compile("/forecasts/v1/minute/colors(/simple)?");
    private static final Pattern MINUTE = Pattern.compile("/forecasts/v1/minute/([^/]+)");
    private static final Pattern ALERTS = Pattern.compile("/alerts/v1/([^/]+)");
    private static final Pattern INDEX_GROUP = Pattern.compile("/indices/v1/daily/(1day|5day|10day|15day)/([^/]+)/groups/(-?\\d+)");
    private static final Pattern INDEX = Pattern.compile("/indices/v1/daily/(1day|5day|10day|15day)/([^/]+)/(-?\\d+)");
    private static final Pattern AQI_OBSERVATION = Pattern.compile("/airquality/v1/observations/([^/]+)");
    private static final Pattern AQI_CURRENT = Pattern.compile("/airquality/v2/currentconditions/([^/]+)");
    private static final Pattern AQI_HOURLY = Pattern.compile("/airquality/v2/forecasts/hourly/(\\d+)hour/([^/]+)");
    private static final Pattern STORMS_ACTIVE = Pattern.compile("/tropical/v1/storms/active");
    private static final Pattern STORM = Pattern.compile("/tropical/v1/storms/(\\d{4})/([A-Za-z]+)/(\\d+)/(positions|forecasts)");
    private static final Pattern AQI_FEED = Pattern.compile("/feed/geo:(-?[0-9.]+);(-?[0-9.]+)/?");
    private static final Pattern IP_JSON = Pattern.compile("/json/?");
    private static final Pattern IP_PAGE = Pattern.compile("/getip\\.aspx");
    private static final Pattern WIFI = Pattern.compile("/geolocation/wifi");

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        String body;
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                throw new HttpError(405, "only GET is served");
            }
            // No apikey or token parameter is read, so this stub answers every request. The real
            // weather API and air-quality feed reject requests without a valid key.
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String client = exchange.getRemoteAddress().getAddress().getHostAddress();
            Object answer = route(exchange.getRequestURI().getPath(), query, client, Instant.now().getEpochSecond());
            if (answer instanceof String) {
                type = "text/html; charset=utf-8";
                body = (String) answer;
            } else {
                body = toJson(answer);
            }
        } catch (HttpError e) {
            status = e.status;
            body = toJson(obj("Code", status == 404 ? "ResourceNotFound" : "BadRequest", "Message", e.getMessage()));
        } catch (RuntimeException e) {
            status = 500;
            body = toJson(obj("Code", "ServiceError", "Message", String.valueOf(e)));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static String required(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null || value.isBlank()) {
            throw new HttpError(400, "parameter " + name + " is missing");
        }
        return value;
    }

    /**
     * The answer to one request: a JSON value (Map, List, String in a Map ...) or, for the IP page, a
     * String of HTML. "now" is the time the answer is worked out for, in epoch seconds.
     */
    Object route(String path, Map<String, String> q, String client, long now) {
        Matcher m;
        // The language parameter is never read, so every name and phrase comes back in English in
        // this stub. The real API localizes its Localized fields to the language asked for.
        boolean metric = !"false".equals(q.get("metric"));
        boolean details = "true".equals(q.get("details"));
        if (AUTOCOMPLETE.matcher(path).matches()) {
            return autocomplete(required(q, "q"));
        } else if (SEARCH.matcher(path).matches()) {
            return search(required(q, "q"), details, now);
        } else if (GEOPOSITION.matcher(path).matches()) {
            double[] p = latLon(required(q, "q"));
            return location(nearest(p[0], p[1]), details, now);
        } else if (IP_ADDRESS.matcher(path).matches()) {
            // The city comes from a hash of the address string in this stub, not from a lookup of
            // where the address is, as the real IP search does; any well-formed or malformed
            // address yields some city.
            return location(cityOfAddress(required(q, "q")), details, now);
        } else if ((m = TOP_CITIES.matcher(path)).matches()) {
            return topCities(Integer.parseInt(m.group(1)), details, now);
        } else if ((m = LOCATION.matcher(path)).matches()) {
            return location(city(m.group(1)), details, now);
        } else if ((m = CURRENT.matcher(path)).matches()) {
            return List.of(currentConditions(city(m.group(1)), now));
        } else if ((m = HOURLY.matcher(path)).matches()) {
            return hourly(city(m.group(2)), Integer.parseInt(m.group(1)), metric, now);
        } else if ((m = DAILY.matcher(path)).matches()) {
            return daily(city(m.group(2)), Integer.parseInt(m.group(1)), metric, now);
        } else if ((m = MINUTE_COLORS.matcher(path)).matches()) {
            return minuteColors(m.group(1) != null);
        } else if ((m = MINUTE.matcher(path)).matches()) {
            double[] p = latLon(required(q, "q"));
            return minuteCast(p[0], p[1], now);
        } else if ((m = ALERTS.matcher(path)).matches()) {
            return alerts(city(m.group(1)), now);
        } else if ((m = INDEX_GROUP.matcher(path)).matches()) {
            return indexGroup(city(m.group(2)), days(m.group(1)), Integer.parseInt(m.group(3)), now);
        } else if ((m = INDEX.matcher(path)).matches()) {
            return index(city(m.group(2)), days(m.group(1)), Integer.parseInt(m.group(3)), now);
        } else if ((m = AQI_OBSERVATION.matcher(path)).matches()) {
            return aqiObservation(city(m.group(1)), now);
        } else if ((m = AQI_CURRENT.matcher(path)).matches()) {
            City c = city(m.group(1));
            return obj("success", true, "status", "OK", "version", 2, "data", aqiV2(c, nextLocalHour(c, now) - 3600));
        } else if ((m = AQI_HOURLY.matcher(path)).matches()) {
            return aqiV2Hourly(city(m.group(2)), Integer.parseInt(m.group(1)), now);
        } else if (STORMS_ACTIVE.matcher(path).matches()) {
            return activeStorms(now);
        } else if ((m = STORM.matcher(path)).matches()) {
            return stormTrack(Integer.parseInt(m.group(1)), m.group(2), Integer.parseInt(m.group(3)), m.group(4).equals("forecasts"), now);
        } else if ((m = AQI_FEED.matcher(path)).matches()) {
            return aqiFeed(nearest(Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))), now);
        } else if (IP_JSON.matcher(path).matches()) {
            // Like the IP page and the wifi lookup below, this picks a city by hashing the
            // client's address rather than locating it, unlike a real IP-location service. Since
            // the server listens only on loopback, the address is a loopback one, so these answers
            // do not depend on where the device is.
            return ipJson(client);
        } else if (IP_PAGE.matcher(path).matches()) {
            City c = cityOfAddress(client);
            return "<html><body><script>var returnCitySN = ({ip:'" + client + "',address:'" + c.name + " " + c.country + "'});</script></body></html>";
        } else if (WIFI.matcher(path).matches()) {
            return wifi(q.get("bssid"));
        }
        throw new HttpError(404, "no such endpoint: " + path);
    }

    private static int days(String period) {
        return Integer.parseInt(period.substring(0, period.indexOf("day")));
    }

    // ---------------------------------------------------------------- locations

    private List<Object> autocomplete(String text) {
        String needle = fold(text);
        List<Object> list = new ArrayList<>();
        cities.stream()
                .filter(c -> fold(c.name).startsWith(needle))
                .sorted(Comparator.comparingLong((City c) -> -c.population))
                .limit(10)
                .forEach(c -> list.add(obj("Version", 1, "Key", c.key, "Type", "City", "Rank", rank(c),
                        "LocalizedName", c.name,
                        "Country", obj("ID", c.countryCode, "LocalizedName", c.country),
                        "AdministrativeArea", obj("ID", adminId(c), "LocalizedName", c.admin))));
        return list;
    }

    /**
     * Cities whose name, area or country contains the text.
     */
    private List<Object> search(String text, boolean details, long now) {
        String needle = fold(text);
        List<Object> list = new ArrayList<>();
        for (City c : cities) {
            if (fold(c.name).contains(needle) || fold(c.admin).contains(needle) || fold(c.country).contains(needle)) {
                list.add(location(c, details, now));
            }
        }
        return list;
    }

    private List<Object> topCities(int count, boolean details, long now) {
        List<Object> list = new ArrayList<>();
        cities.stream().sorted(Comparator.comparingLong((City c) -> -c.population)).limit(count)
                .forEach(c -> list.add(location(c, details, now)));
        return list;
    }

    private static String fold(String s) {
        return java.text.Normalizer.normalize(s, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }

    private static int rank(City c) {
        return c.population > 10_000_000 ? 10 : c.population > 5_000_000 ? 15 : c.population > 1_000_000 ? 20 : c.population > 500_000 ? 25 : 30;
    }

    private static String adminId(City c) {
        String letters = fold(c.admin).replaceAll("[^a-z]", "").toUpperCase(Locale.ROOT);
        return letters.substring(0, Math.min(3, letters.length()));
    }

    private static final Map<String, String> REGIONS = Map.of("EUR", "Europe", "AFR", "Africa", "MEA", "Middle East",
            "ASI", "Asia", "OCN", "Oceania", "NAM", "North America", "CAC", "Central America", "SAM", "South America");

    private Map<String, Object> location(City c, boolean details, long now) {
        ZonedDateTime local = Instant.ofEpochSecond(now).atZone(c.zone);
        ZoneOffsetTransition next = c.zone.getRules().nextTransition(Instant.ofEpochSecond(now));
        Map<String, Object> location = obj("Version", 1, "Key", c.key, "Type", "City", "Rank", rank(c),
                "LocalizedName", c.name, "EnglishName", c.name, "PrimaryPostalCode", "",
                "Region", obj("ID", c.region, "LocalizedName", REGIONS.get(c.region), "EnglishName", REGIONS.get(c.region)),
                "Country", obj("ID", c.countryCode, "LocalizedName", c.country, "EnglishName", c.country),
                "AdministrativeArea", obj("ID", adminId(c), "LocalizedName", c.admin, "EnglishName", c.admin, "Level", 1,
                        "LocalizedType", "Region", "EnglishType", "Region", "CountryID", c.countryCode),
                "TimeZone", obj("Code", local.format(DateTimeFormatter.ofPattern("zzz", Locale.ENGLISH)), "Name", c.zoneName,
                        "GmtOffset", local.getOffset().getTotalSeconds() / 3600.0,
                        "IsDaylightSaving", c.zone.getRules().isDaylightSavings(local.toInstant()),
                        "NextOffsetChange", next == null ? null : DateTimeFormatter.ISO_INSTANT.format(next.getInstant())),
                "GeoPosition", obj("Latitude", c.lat, "Longitude", c.lon,
                        "Elevation", pair(c.elevation, "m", 5, c.elevation * 3.28084, "ft", 0)),
                "IsAlias", false,
                "SupplementalAdministrativeAreas", List.of());
        if (details) {
            location.put("Details", obj("Key", c.key, "StationCode", "S" + c.key, "StationGmtOffset", local.getOffset().getTotalSeconds() / 3600.0,
                    "Population", c.population));
        }
        return location;
    }

    private Map<String, Object> ipJson(String ip) {
        City c = cityOfAddress(ip);
        return obj("status", "success", "country", c.country, "countryCode", c.countryCode, "regionName", c.admin,
                "city", c.name, "lat", c.lat, "lon", c.lon, "timezone", c.zoneName, "query", ip);
    }

    private Map<String, Object> wifi(String bssid) {
        if (bssid == null || bssid.length() < 10) {
            return obj("result", 404, "data", obj("desc", "Object was not found"));
        }
        City c = cityOfAddress(bssid.toLowerCase(Locale.ROOT));
        // An access point lies somewhere in its city, a few hundred metres from the centre.
        double dLat = (hash(bssid.hashCode(), 1) - 0.5) * 0.02, dLon = (hash(bssid.hashCode(), 2) - 0.5) * 0.02;
        return obj("result", 200, "data", obj("lat", round(c.lat + dLat, 5), "lon", round(c.lon + dLon, 5), "range", 150));
    }

    // ---------------------------------------------------------------- the weather model

    /**
     * The weather at one place and instant.
     */
    static final class Sky {
        double tempC, feelC, dewC, wetBulbC, humidity, cloud, rateMm, windKmh, gustKmh, windDeg, pressureMb, visibilityKm, uv, wetness;
        boolean day, thunder;
        String precipType; // null, "Rain", "Snow", "Mix"
        int icon;
        String phrase;
    }

    private static double hash(long seed, long i) {
        long h = seed * 0x9E3779B97F4A7C15L + i * 0xC2B2AE3D27D4EB4FL;
        h ^= h >>> 33;
        h *= 0xff51afd7ed558ccdL;
        h ^= h >>> 33;
        h *= 0xc4ceb9fe1a85ec53L;
        h ^= h >>> 33;
        return (h >>> 11) * 0x1.0p-53;
    }

    /**
     * Smooth value noise in [0,1): one random value per whole x, eased in between.
     */
    private static double noise(long seed, double x) {
        long i = (long) Math.floor(x);
        double f = x - i, u = f * f * (3 - 2 * f);
        return hash(seed, i) * (1 - u) + hash(seed, i + 1) * u;
    }

    private static long seed(double lat, double lon, int channel) {
        return Math.round(lat * 100) * 1_000_003L + Math.round(lon * 100) * 7919L + channel;
    }

    private static double clamp(double v, double lo, double hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    /**
     * Elevation of the sun in degrees (approximate: no equation of time).
     */
    private static double sunElevation(double lat, double lon, long t) {
        double dayOfYear = (t / 86400.0) % 365.25;
        double declination = Math.toRadians(23.44 * Math.sin(2 * Math.PI * (dayOfYear - 80) / 365.25));
        double solarHours = ((t % 86400) / 3600.0 + lon / 15 + 48) % 24;
        double hourAngle = Math.toRadians(15 * (solarHours - 12));
        double phi = Math.toRadians(lat);
        return Math.toDegrees(Math.asin(Math.sin(phi) * Math.sin(declination) + Math.cos(phi) * Math.cos(declination) * Math.cos(hourAngle)));
    }

    Sky sky(double lat, double lon, double elevation, ZoneId zone, long t) {
        Sky s = new Sky();
        double hours = t / 3600.0;
        ZonedDateTime local = Instant.ofEpochSecond(t).atZone(zone);
        double localHour = local.getHour() + local.getMinute() / 60.0;
        // Wetness: slow weather systems plus faster showers; the subtropics are drier.
        double dryness = 0.15 * Math.exp(-Math.pow((Math.abs(lat) - 25) / 8, 2));
        s.wetness = 0.65 * noise(seed(lat, lon, 1), hours / 30) + 0.35 * noise(seed(lat, lon, 2), hours / 7) - dryness;
        s.cloud = clamp(135 * s.wetness - 20, 0, 100);
        s.rateMm = s.wetness > 0.6 ? (s.wetness - 0.6) * 15 * (0.4 + noise(seed(lat, lon, 3), hours / 1.5)) : 0;
        // Temperature: mean of the latitude and height, season (opposite in the south), hour of day,
        // a slow drift of some days, and cooling by rain.
        double absLat = Math.abs(lat);
        double mean = 28 - 0.42 * Math.max(0, absLat - 12) - 0.004 * elevation;
        double season = Math.cos(2 * Math.PI * (local.getDayOfYear() + localHour / 24 - 200) / 365.25) * (lat >= 0 ? 1 : -1);
        double diurnal = (4.5 - 2.5 * s.cloud / 100) * Math.cos(2 * Math.PI * (localHour - 15) / 24);
        double drift = 8 * (noise(seed(lat, lon, 4), hours / 60) - 0.5);
        s.tempC = mean + 0.22 * absLat * season + diurnal + drift - 0.3 * Math.min(s.rateMm, 5);
        s.humidity = clamp(Math.round(38 + 52 * s.wetness - 8 * Math.cos(2 * Math.PI * (localHour - 15) / 24)), 8, 100);
        double gamma = Math.log(s.humidity / 100) + 17.62 * s.tempC / (243.12 + s.tempC);
        s.dewC = 243.12 * gamma / (17.62 - gamma);
        double rh = s.humidity;
        s.wetBulbC = s.tempC * Math.atan(0.151977 * Math.sqrt(rh + 8.313659)) + Math.atan(s.tempC + rh) - Math.atan(rh - 1.676331)
                + 0.00391838 * Math.pow(rh, 1.5) * Math.atan(0.023101 * rh) - 4.686035;
        s.windKmh = 5 + 30 * Math.pow(noise(seed(lat, lon, 5), hours / 10), 2) + 25 * Math.max(0, s.wetness - 0.6);
        s.gustKmh = s.windKmh * 1.45 + 4;
        s.windDeg = Math.floorMod(Math.round(720 * noise(seed(lat, lon, 6), hours / 40)), 360);
        s.pressureMb = 1017 - 22 * (s.wetness - 0.4);
        if (s.tempC < 10 && s.windKmh > 4.8) {
            double v = Math.pow(s.windKmh, 0.16);
            s.feelC = 13.12 + 0.6215 * s.tempC - 11.37 * v + 0.3965 * s.tempC * v;
        } else if (s.tempC > 26) {
            s.feelC = s.tempC + 0.1 * (rh - 40) * (s.tempC - 26) / 4;
        } else {
            s.feelC = s.tempC;
        }
        double sun = sunElevation(lat, lon, t);
        s.day = sun > -0.833;
        s.uv = Math.max(0, Math.round(12.5 * Math.sin(Math.toRadians(Math.max(0, sun))) * (1 - 0.6 * s.cloud / 100)));
        if (s.rateMm > 0) {
            s.precipType = s.tempC <= -0.5 ? "Snow" : s.tempC <= 1.5 ? "Mix" : "Rain";
            s.thunder = s.rateMm > 3 && s.tempC > 16;
            s.visibilityKm = Math.max(1, 16 / (1 + s.rateMm));
        } else {
            s.visibilityKm = rh >= 97 && s.windKmh < 10 ? 0.8 : 16 - 4 * s.wetness;
        }
        setIcon(s, s.day);
        return s;
    }

    Sky sky(City c, long t) {
        return sky(c.lat, c.lon, c.elevation, c.zone, t);
    }

    private static final String[][] CLOUD_ICONS = {
            {"1", "Sunny", "33", "Clear"}, {"2", "Mostly sunny", "34", "Mostly clear"}, {"3", "Partly sunny", "35", "Partly cloudy"},
            {"4", "Intermittent clouds", "36", "Intermittent clouds"}, {"6", "Mostly cloudy", "38", "Mostly cloudy"}, {"7", "Cloudy", "7", "Cloudy"}};

    /**
     * Icon code and phrase of a sky, for day or night.
     */
    private static void setIcon(Sky s, boolean day) {
        if (s.rateMm > 0) {
            if (s.thunder) {
                s.icon = day ? 15 : 41;
                s.phrase = "Thunderstorms";
            } else if ("Snow".equals(s.precipType)) {
                s.icon = s.rateMm < 1 ? 19 : 22;
                s.phrase = s.rateMm < 1 ? "Flurries" : "Snow";
            } else if ("Mix".equals(s.precipType)) {
                s.icon = 29;
                s.phrase = "Rain and snow";
            } else if (s.rateMm < 2.5) {
                s.icon = day ? 12 : 39;
                s.phrase = "Showers";
            } else {
                s.icon = 18;
                s.phrase = "Rain";
            }
        } else if (s.visibilityKm < 1) {
            s.icon = 11;
            s.phrase = "Fog";
        } else {
            double[] limits = {10, 30, 55, 70, 85, 101};
            int i = 0;
            while (s.cloud >= limits[i]) {
                i++;
            }
            s.icon = Integer.parseInt(CLOUD_ICONS[i][day ? 0 : 2]);
            s.phrase = CLOUD_ICONS[i][day ? 1 : 3];
        }
    }

    private static int precipitationProbability(Sky s) {
        return (int) clamp(Math.round((s.wetness - 0.45) * 280), 0, 100);
    }

    // ---------------------------------------------------------------- units

    private static double round(double v, int decimals) {
        return BigDecimal.valueOf(v).setScale(decimals, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    private static Map<String, Object> unit(double value, String unit, int unitType) {
        return obj("Value", round(value, unitType == 12 ? 2 : 1), "Unit", unit, "UnitType", unitType);
    }

    private static Map<String, Object> pair(double metric, String metricUnit, int metricType, double imperial, String imperialUnit, int imperialType) {
        return obj("Metric", unit(metric, metricUnit, metricType), "Imperial", unit(imperial, imperialUnit, imperialType));
    }

    private static double toF(double c) {
        return c * 1.8 + 32;
    }

    private static Map<String, Object> tempPair(double c) {
        return pair(c, "C", 17, toF(c), "F", 18);
    }

    private static Map<String, Object> temp(double c, boolean metric) {
        return metric ? unit(c, "C", 17) : unit(toF(c), "F", 18);
    }

    private static Map<String, Object> speed(double kmh, boolean metric) {
        return metric ? unit(kmh, "km/h", 7) : unit(kmh / 1.609344, "mi/h", 9);
    }

    private static Map<String, Object> distance(double km, boolean metric) {
        return metric ? unit(km, "km", 6) : unit(km / 1.609344, "mi", 2);
    }

    private static Map<String, Object> precip(double mm, boolean metric) {
        return metric ? obj("Value", round(mm, 1), "Unit", "mm", "UnitType", 3) : obj("Value", round(mm / 25.4, 2), "Unit", "in", "UnitType", 1);
    }

    private static Map<String, Object> precipPair(double mm) {
        return obj("Metric", precip(mm, true), "Imperial", precip(mm, false));
    }

    private static final String[] COMPASS = {"N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW"};

    private static Map<String, Object> direction(double degrees) {
        String name = COMPASS[(int) Math.round(degrees / 22.5) % 16];
        return obj("Degrees", (int) degrees, "Localized", name, "English", name);
    }

    private static String uvText(double uv) {
        return uv <= 2 ? "Low" : uv <= 5 ? "Moderate" : uv <= 7 ? "High" : uv <= 10 ? "Very High" : "Extreme";
    }

    private static String iso(long t, ZoneId zone) {
        return Instant.ofEpochSecond(t).atZone(zone).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx"));
    }

    // ---------------------------------------------------------------- conditions and forecasts

    private Map<String, Object> currentConditions(City c, long now) {
        Sky s = sky(c, now);
        Sky before = sky(c, now - 3 * 3600);
        Sky yesterday = sky(c, now - 24 * 3600);
        Map<String, Object> summary = new LinkedHashMap<>();
        summary.put("Precipitation", precipPair(s.rateMm));
        int[] past = {1, 3, 6, 9, 12, 18, 24};
        String[] names = {"PastHour", "Past3Hours", "Past6Hours", "Past9Hours", "Past12Hours", "Past18Hours", "Past24Hours"};
        for (int i = 0; i < past.length; i++) {
            double sum = 0;
            for (long t = now - past[i] * 3600L; t < now; t += 600) {
                sum += sky(c, t).rateMm / 6;
            }
            summary.put(names[i], precipPair(sum));
        }
        Map<String, Object> ranges = new LinkedHashMap<>();
        for (int hours : new int[]{6, 12, 24}) {
            double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
            for (long t = now - hours * 3600L; t <= now; t += 3600) {
                double temp = sky(c, t).tempC;
                min = Math.min(min, temp);
                max = Math.max(max, temp);
            }
            ranges.put("Past" + hours + "HourRange", obj("min", tempPair(min), "max", tempPair(max)));
        }
        double pressureChange = s.pressureMb - before.pressureMb;
        double departure = s.tempC - yesterday.tempC;
        return obj("LocalObservationDateTime", iso(now, c.zone), "EpochTime", now,
                "WeatherText", s.phrase, "WeatherIcon", s.icon, "IsDayTime", s.day,
                "Temperature", tempPair(s.tempC), "RealFeelTemperature", tempPair(s.feelC),
                "RealFeelTemperatureShade", tempPair(s.feelC - 0.4 * s.uv),
                "RelativeHumidity", (int) s.humidity, "DewPoint", tempPair(s.dewC),
                "Wind", obj("Direction", direction(s.windDeg), "Speed", pair(s.windKmh, "km/h", 7, s.windKmh / 1.609344, "mi/h", 9)),
                "WindGust", obj("Direction", direction(s.windDeg), "Speed", pair(s.gustKmh, "km/h", 7, s.gustKmh / 1.609344, "mi/h", 9)),
                "UVIndex", (int) s.uv, "UVIndexText", uvText(s.uv),
                "Visibility", pair(s.visibilityKm, "km", 6, s.visibilityKm / 1.609344, "mi", 2),
                "CloudCover", (int) s.cloud,
                "Ceiling", pair(s.cloud < 20 ? 12000 : 3500 - 25 * s.cloud, "m", 5, (s.cloud < 20 ? 12000 : 3500 - 25 * s.cloud) * 3.28084, "ft", 0),
                "Pressure", pair(s.pressureMb, "mb", 14, s.pressureMb * 0.02953, "inHg", 12),
                "PressureTendency", pressureChange > 0.5 ? obj("LocalizedText", "Rising", "Code", "R")
                        : pressureChange < -0.5 ? obj("LocalizedText", "Falling", "Code", "F") : obj("LocalizedText", "Steady", "Code", "S"),
                "Past24HourTemperatureDeparture", pair(departure, "C", 17, departure * 1.8, "F", 18),
                "WindChillTemperature", tempPair(Math.min(s.feelC, s.tempC)),
                "WetBulbTemperature", tempPair(s.wetBulbC),
                "Precip1hr", summary.get("PastHour"),
                "PrecipitationSummary", summary,
                "TemperatureSummary", ranges);
    }

    private Map<String, Object> hour(City c, long t, boolean metric) {
        Sky s = sky(c, t);
        int probability = precipitationProbability(s);
        boolean snow = "Snow".equals(s.precipType), mix = "Mix".equals(s.precipType);
        return obj("DateTime", iso(t, c.zone), "EpochDateTime", t, "WeatherIcon", s.icon, "IconPhrase", s.phrase,
                "HasPrecipitation", s.rateMm > 0, "IsDaylight", s.day,
                "Temperature", temp(s.tempC, metric), "RealFeelTemperature", temp(s.feelC, metric),
                "WetBulbTemperature", temp(s.wetBulbC, metric), "DewPoint", temp(s.dewC, metric),
                "Wind", obj("Speed", speed(s.windKmh, metric), "Direction", direction(s.windDeg)),
                "WindGust", obj("Speed", speed(s.gustKmh, metric), "Direction", direction(s.windDeg)),
                "RelativeHumidity", (int) s.humidity,
                "Visibility", distance(s.visibilityKm, metric),
                "Ceiling", metric ? unit(s.cloud < 20 ? 12000 : 3500 - 25 * s.cloud, "m", 5) : unit((s.cloud < 20 ? 12000 : 3500 - 25 * s.cloud) * 3.28084, "ft", 0),
                "UVIndex", (int) s.uv, "UVIndexText", uvText(s.uv),
                "PrecipitationProbability", probability,
                "RainProbability", snow ? 0 : probability, "SnowProbability", snow || mix ? probability : 0, "IceProbability", mix ? probability / 3 : 0,
                "TotalLiquid", precip(s.rateMm, metric),
                "Rain", precip(snow ? 0 : s.rateMm, metric),
                // Snow depth is about ten times its water: 1 mm of water gives 1 cm of snow.
                "Snow", metric ? unit(snow ? s.rateMm : 0, "cm", 4) : obj("Value", round(snow ? s.rateMm / 2.54 : 0, 2), "Unit", "in", "UnitType", 1),
                "Ice", precip(0, metric),
                "CloudCover", (int) s.cloud);
    }

    /**
     * The start of the local hour after t (zones with half-hour offsets included).
     */
    private static long nextLocalHour(City c, long t) {
        return Instant.ofEpochSecond(t).atZone(c.zone).truncatedTo(java.time.temporal.ChronoUnit.HOURS).plusHours(1).toEpochSecond();
    }

    private List<Object> hourly(City c, int hours, boolean metric, long now) {
        long first = nextLocalHour(c, now);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < hours; i++) {
            list.add(hour(c, first + i * 3600L, metric));
        }
        return list;
    }

    /**
     * One day or night of a daily forecast, made from its twelve hours.
     */
    static final class Part {
        double minC = Double.MAX_VALUE, maxC = -Double.MAX_VALUE, minFeel = Double.MAX_VALUE, maxFeel = -Double.MAX_VALUE;
        double rainMm, snowCm, cloudSum, maxUv, maxWetness;
        int maxProbability;
        boolean thunder;
        Sky peak, windiest;
        int hours;
    }

    private Part part(City c, long start, boolean day) {
        Part p = new Part();
        for (long t = start; t < start + 12 * 3600; t += 3600) {
            Sky s = sky(c, t);
            p.minC = Math.min(p.minC, s.tempC);
            p.maxC = Math.max(p.maxC, s.tempC);
            p.minFeel = Math.min(p.minFeel, s.feelC);
            p.maxFeel = Math.max(p.maxFeel, s.feelC);
            if ("Snow".equals(s.precipType)) {
                p.snowCm += s.rateMm;
            } else {
                p.rainMm += s.rateMm;
            }
            p.cloudSum += s.cloud;
            p.maxUv = Math.max(p.maxUv, s.uv);
            p.maxWetness = Math.max(p.maxWetness, s.wetness);
            p.maxProbability = Math.max(p.maxProbability, precipitationProbability(s));
            p.thunder |= s.thunder;
            if (p.peak == null || s.rateMm > p.peak.rateMm || (p.peak.rateMm == 0 && Math.abs(t - start - 6 * 3600) < 1800)) {
                p.peak = s;
            }
            if (p.windiest == null || s.gustKmh > p.windiest.gustKmh) {
                p.windiest = s;
            }
            p.hours++;
        }
        // The part's icon is that of its wettest hour (or its middle hour when dry), drawn for day
        // or night, with the part's mean cloud cover.
        p.peak.cloud = p.cloudSum / p.hours;
        setIcon(p.peak, day);
        return p;
    }

    private static Map<String, Object> partJson(Part p, boolean day, boolean metric) {
        String unit = metric ? "C" : "F";
        double extreme = day ? p.maxC : p.minC;
        return obj("Icon", p.peak.icon, "IconPhrase", p.peak.phrase, "HasPrecipitation", p.rainMm + p.snowCm > 0,
                "ShortPhrase", p.peak.phrase,
                "LongPhrase", p.peak.phrase + (day ? "; high " : "; low ") + Math.round(metric ? extreme : toF(extreme)) + "°" + unit,
                "PrecipitationProbability", p.maxProbability,
                "ThunderstormProbability", p.thunder ? p.maxProbability : 0,
                "RainProbability", p.rainMm > 0 || p.snowCm == 0 ? p.maxProbability : 0,
                "SnowProbability", p.snowCm > 0 ? p.maxProbability : 0,
                "Wind", obj("Speed", speed(p.windiest.windKmh, metric), "Direction", direction(p.windiest.windDeg)),
                "WindGust", obj("Speed", speed(p.windiest.gustKmh, metric), "Direction", direction(p.windiest.windDeg)),
                "TotalLiquid", precip(p.rainMm + p.snowCm, metric),
                "Rain", precip(p.rainMm, metric),
                "Snow", metric ? unit(p.snowCm, "cm", 4) : obj("Value", round(p.snowCm / 2.54, 2), "Unit", "in", "UnitType", 1),
                "CloudCover", (int) Math.round(p.cloudSum / p.hours));
    }

    private static final long SYNODIC_SECONDS = Math.round(29.530588 * 86400);
    private static final long NEW_MOON = 947182440L; // 2000-01-06 18:14 UTC
    private static final String[] MOON_PHASES = {"New", "WaxingCrescent", "First", "WaxingGibbous", "Full", "WaningGibbous", "Last", "WaningCrescent"};

    /**
     * Sunrise and sunset of a local date, in epoch seconds; 0 when the sun does not rise or set.
     */
    private static long[] sunTimes(City c, LocalDate date) {
        double dayOfYear = date.getDayOfYear();
        double declination = Math.toRadians(23.44 * Math.sin(2 * Math.PI * (dayOfYear - 80) / 365.25));
        double phi = Math.toRadians(c.lat);
        double cosH = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * Math.sin(declination)) / (Math.cos(phi) * Math.cos(declination));
        long noonUtc = date.atStartOfDay(ZoneId.of("UTC")).toEpochSecond() + Math.round((12 - c.lon / 15) * 3600);
        // The solar noon of the local date: move by a day when the longitude pushes it off the date.
        while (Instant.ofEpochSecond(noonUtc).atZone(c.zone).toLocalDate().isBefore(date)) {
            noonUtc += 86400;
        }
        while (Instant.ofEpochSecond(noonUtc).atZone(c.zone).toLocalDate().isAfter(date)) {
            noonUtc -= 86400;
        }
        if (Math.abs(cosH) > 1) {
            return new long[]{0, 0};
        }
        long half = Math.round(Math.toDegrees(Math.acos(cosH)) / 15 * 3600);
        return new long[]{noonUtc - half, noonUtc + half};
    }

    private List<Object> dailyList(City c, int days, boolean metric, long now) {
        LocalDate today = Instant.ofEpochSecond(now).atZone(c.zone).toLocalDate();
        List<Object> list = new ArrayList<>();
        for (int d = 0; d < days; d++) {
            LocalDate date = today.plusDays(d);
            long start = date.atTime(7, 0).atZone(c.zone).toEpochSecond();
            Part day = part(c, start, true), night = part(c, start + 12 * 3600, false);
            long[] sun = sunTimes(c, date);
            long age = Math.floorMod(start - NEW_MOON, SYNODIC_SECONDS);
            int phase = (int) Math.floorMod(Math.round(age * 8.0 / SYNODIC_SECONDS), 8);
            // The moon rises about 50 minutes later each day of its age and stays up ~12.4 hours.
            long moonRise = sun[0] == 0 ? date.atTime(6, 0).atZone(c.zone).toEpochSecond() + age * 24 * 3600 / SYNODIC_SECONDS
                    : sun[0] + age * 24 * 3600 / SYNODIC_SECONDS;
            long moonSet = moonRise + Math.round(12.4 * 3600);
            double minC = Math.min(day.minC, night.minC), maxC = Math.max(day.maxC, night.maxC);
            double maxUv = day.maxUv;
            double aqi = aqiOf(pollution(c, start + 5 * 3600));
            list.add(obj("Date", iso(start, c.zone), "EpochDate", start,
                    "Sun", obj("Rise", sun[0] == 0 ? null : iso(sun[0], c.zone), "EpochRise", sun[0], "Set", sun[1] == 0 ? null : iso(sun[1], c.zone), "EpochSet", sun[1]),
                    "Moon", obj("Rise", iso(moonRise, c.zone), "EpochRise", moonRise, "Set", iso(moonSet, c.zone), "EpochSet", moonSet,
                            "Phase", MOON_PHASES[phase], "Age", (int) (age / 86400)),
                    "Temperature", obj("Minimum", temp(minC, metric), "Maximum", temp(maxC, metric)),
                    "RealFeelTemperature", obj("Minimum", temp(Math.min(day.minFeel, night.minFeel), metric), "Maximum", temp(Math.max(day.maxFeel, night.maxFeel), metric)),
                    "HoursOfSun", round(Math.max(0, (sun[1] - sun[0]) / 3600.0) * (1 - day.cloudSum / day.hours / 100), 1),
                    "AirAndPollen", airAndPollen(c, date, day, aqi, maxUv),
                    "Day", partJson(day, true, metric),
                    "Night", partJson(night, false, metric)));
        }
        return list;
    }

    private Map<String, Object> daily(City c, int days, boolean metric, long now) {
        List<Object> list = dailyList(c, days, metric, now);
        // The headline points at the first wet day, or else at the largest change of the high.
        String text = null, category = null;
        long effective = 0;
        int severity = 7;
        for (Object o : list) {
            Map<?, ?> day = (Map<?, ?>) o;
            Map<?, ?> dayPart = (Map<?, ?>) day.get("Day");
            if ((Integer) dayPart.get("PrecipitationProbability") >= 60) {
                long epoch = (Long) day.get("EpochDate");
                text = dayPart.get("IconPhrase") + " " + dayName(epoch, c.zone);
                category = String.valueOf(dayPart.get("IconPhrase")).toLowerCase(Locale.ROOT);
                effective = epoch;
                severity = (Integer) dayPart.get("PrecipitationProbability") >= 85 ? 3 : 5;
                break;
            }
        }
        if (text == null && list.size() > 1) {
            double first = maximum(list.get(0)), best = 0;
            for (Object o : list) {
                double change = maximum(o) - first;
                if (Math.abs(change) > Math.abs(best)) {
                    best = change;
                    effective = (Long) ((Map<?, ?>) o).get("EpochDate");
                }
            }
            category = best >= 0 ? "warmer" : "cooler";
            text = (best >= 0 ? "Warmer " : "Cooler ") + dayName(effective, c.zone);
        }
        if (text == null) {
            effective = ((Long) ((Map<?, ?>) list.get(0)).get("EpochDate"));
            text = "No notable change expected";
            category = "";
        }
        Map<String, Object> headline = obj("EffectiveDate", iso(effective, c.zone), "EffectiveEpochDate", effective, "Severity", severity,
                "Text", text, "Category", category, "EndDate", iso(effective + 86400, c.zone), "EndEpochDate", effective + 86400);
        return obj("Headline", headline, "DailyForecasts", list);
    }

    private static double maximum(Object day) {
        return ((Number) ((Map<?, ?>) ((Map<?, ?>) ((Map<?, ?>) day).get("Temperature")).get("Maximum")).get("Value")).doubleValue();
    }

    private static String dayName(long epoch, ZoneId zone) {
        DayOfWeek dow = Instant.ofEpochSecond(epoch).atZone(zone).getDayOfWeek();
        return dow.getDisplayName(TextStyle.FULL, Locale.ENGLISH);
    }

    // ---------------------------------------------------------------- pollen, indices

    private static final String[] RISK = {"Low", "Moderate", "High", "Very High", "Extreme"};
    private static final String[] COMFORT = {"Poor", "Fair", "Good", "Very Good", "Excellent"};

    /**
     * How strongly a plant season runs on a date (0..1): a bump around a day of the northern year,
     * moved half a year in the south.
     */
    private static double seasonBump(City c, LocalDate date, int peakDay, int width) {
        int day = date.getDayOfYear() + (c.lat < 0 ? 182 : 0);
        double distance = Math.abs(Math.floorMod(day - peakDay + 182, 365) - 182);
        return Math.exp(-Math.pow(distance / width, 2));
    }

    /**
     * A 0..1 level of pollen, mold, dust, ... for a day; kind is the index id.
     */
    private double level(City c, LocalDate date, Part day, double aqi, int kind) {
        double mean = (day.minC + day.maxC) / 2;
        double warm = clamp((mean - 3) / 15, 0, 1);
        double washed = day.rainMm > 2 ? 0.4 : 1;
        switch (kind) {
            case -14: // tree pollen
                return seasonBump(c, date, 105, 35) * warm * washed;
            case -11: // grass pollen
                return seasonBump(c, date, 160, 35) * warm * washed;
            case -13: // ragweed
                return seasonBump(c, date, 240, 25) * warm * washed;
            case -12: // mold
                return clamp((mean - 2) / 20, 0, 1) * clamp(day.maxWetness + 0.2, 0, 1);
            case 18: // dust and dander
                return clamp(0.2 + 0.5 * (1 - day.maxWetness) + day.windiest.windKmh / 80, 0, 1);
            case -3: // flu
                return clamp((18 - mean) / 25, 0, 1) * 0.8 + 0.2 * (1 - day.maxWetness);
            case 25: // asthma
                return clamp(aqi / 200 + 0.3 * seasonBump(c, date, 130, 50) + 0.2 * clamp((5 - mean) / 15, 0, 1), 0, 1);
            case 40: // mosquito activity
                return clamp((mean - 10) / 18, 0, 1) * clamp(day.maxWetness + 0.3, 0, 1);
            default: // outdoor activity: comfort (higher is better)
                double comfort = 1 - Math.abs(mean - 17) / 20 - day.rainMm / 20 - Math.max(0, day.windiest.windKmh - 25) / 60;
                return clamp(comfort, 0, 1);
        }
    }

    private static final Map<Integer, String> INDEX_NAMES = new LinkedHashMap<>();
    private static final Map<Integer, int[]> INDEX_GROUPS = new LinkedHashMap<>();

    static {
        INDEX_NAMES.put(1, "Running");
        INDEX_NAMES.put(29, "Hiking");
        INDEX_NAMES.put(-3, "Flu");
        INDEX_NAMES.put(25, "Asthma");
        INDEX_NAMES.put(-14, "Tree Pollen");
        INDEX_NAMES.put(-13, "Ragweed Pollen");
        INDEX_NAMES.put(-12, "Mold");
        INDEX_NAMES.put(-11, "Grass Pollen");
        INDEX_NAMES.put(18, "Dust & Dander");
        INDEX_NAMES.put(40, "Mosquito Activity");
        INDEX_GROUPS.put(1, new int[]{1, 29});
        INDEX_GROUPS.put(2, new int[]{-3, 25});
        INDEX_GROUPS.put(3, new int[]{-14, -13, -12, -11, 18});
        INDEX_GROUPS.put(4, new int[]{40});
    }

    private static boolean isComfortIndex(int id) {
        return id == 1 || id == 29 || !INDEX_NAMES.containsKey(id);
    }

    private List<Object> index(City c, int days, int id, long now) {
        LocalDate today = Instant.ofEpochSecond(now).atZone(c.zone).toLocalDate();
        String name = INDEX_NAMES.getOrDefault(id, "Outdoor Activity");
        boolean comfort = isComfortIndex(id);
        List<Object> list = new ArrayList<>();
        for (int d = 0; d < days; d++) {
            LocalDate date = today.plusDays(d);
            long start = date.atTime(7, 0).atZone(c.zone).toEpochSecond();
            Part day = part(c, start, true);
            double level = level(c, date, day, aqiOf(pollution(c, start + 5 * 3600)), id);
            int category = (int) Math.min(4, Math.floor(level * 5));
            String categoryText = comfort ? COMFORT[category] : RISK[category];
            list.add(obj("Name", name, "ID", id, "Ascending", !comfort, "LocalDateTime", iso(start, c.zone), "EpochDateTime", start,
                    "Value", round(level * 10, 1), "Category", categoryText, "CategoryValue", category + 1,
                    "Text", comfort ? categoryText + " conditions for " + name.toLowerCase(Locale.ROOT) + "."
                            : "The risk from " + name.toLowerCase(Locale.ROOT) + " is " + categoryText.toLowerCase(Locale.ROOT) + "."));
        }
        return list;
    }

    private List<Object> indexGroup(City c, int days, int group, long now) {
        List<Object> list = new ArrayList<>();
        for (int id : INDEX_GROUPS.getOrDefault(group, new int[0])) {
            list.addAll(index(c, days, id, now));
        }
        return list;
    }

    private List<Object> airAndPollen(City c, LocalDate date, Part day, double aqi, double maxUv) {
        List<Object> list = new ArrayList<>();
        int aqiCategory = aqiCategory(aqi);
        list.add(obj("Name", "AirQuality", "Value", (int) Math.round(aqi), "Category", AQI_CATEGORIES[aqiCategory], "CategoryValue", aqiCategory + 1, "Type", "Ozone"));
        String[] names = {"Grass", "Mold", "Ragweed", "Tree"};
        int[] kinds = {-11, -12, -13, -14};
        for (int i = 0; i < names.length; i++) {
            double level = level(c, date, day, aqi, kinds[i]);
            int category = (int) Math.min(4, Math.floor(level * 5));
            list.add(obj("Name", names[i], "Value", (int) Math.round(level * 100), "Category", RISK[category], "CategoryValue", category + 1));
        }
        int uvCategory = maxUv <= 2 ? 0 : maxUv <= 5 ? 1 : maxUv <= 7 ? 2 : maxUv <= 10 ? 3 : 4;
        list.add(obj("Name", "UVIndex", "Value", (int) maxUv, "Category", RISK[uvCategory], "CategoryValue", uvCategory + 1));
        return list;
    }

    // ---------------------------------------------------------------- alerts

    private List<Object> alerts(City c, long now) {
        LocalDate today = Instant.ofEpochSecond(now).atZone(c.zone).toLocalDate();
        List<Object> list = new ArrayList<>();
        for (int d = 0; d < 2; d++) {
            LocalDate date = today.plusDays(d);
            long start = date.atTime(7, 0).atZone(c.zone).toEpochSecond();
            Part day = part(c, start, true), night = part(c, start + 12 * 3600, false);
            double gust = Math.max(day.windiest.gustKmh, night.windiest.gustKmh);
            double rain = day.rainMm + night.rainMm, snow = day.snowCm + night.snowCm;
            if (Math.max(day.maxC, night.maxC) >= 35) {
                list.add(alert(c, start, "Excessive Heat Warning", "Red", "Highs near " + Math.round(day.maxC) + "°C are expected."));
            }
            if (Math.min(day.minC, night.minC) <= -18) {
                list.add(alert(c, start, "Extreme Cold Warning", "Red", "Lows near " + Math.round(night.minC) + "°C are expected."));
            }
            if (day.thunder || night.thunder) {
                list.add(alert(c, start, "Severe Thunderstorm Watch", "Orange", "Thunderstorms with heavy rain are possible."));
            }
            if (rain >= 25) {
                list.add(alert(c, start, "Flood Watch", "Orange", "Rain of about " + Math.round(rain) + " mm may cause flooding."));
            }
            if (snow >= 10) {
                list.add(alert(c, start, "Winter Storm Warning", "Orange", "About " + Math.round(snow) + " cm of snow are expected."));
            }
            if (gust >= 65) {
                list.add(alert(c, start, "Wind Advisory", gust >= 90 ? "Orange" : "Yellow",
                        "Gusts up to " + Math.round(gust) + " km/h are expected."));
            }
        }
        return list;
    }

    /** Alert types in the order of their Priority (1 first): each type has its own. */
    private static final List<String> ALERT_TYPES = List.of("Excessive Heat Warning", "Extreme Cold Warning",
            "Severe Thunderstorm Watch", "Flood Watch", "Winter Storm Warning", "Wind Advisory");

    private Map<String, Object> alert(City c, long start, String title, String color, String text) {
        long end = start + 24 * 3600;
        String summary = title + " in effect from " + iso(start, c.zone).substring(0, 16).replace('T', ' ')
                + " until " + iso(end, c.zone).substring(0, 16).replace('T', ' ') + ".";
        return obj("CountryCode", c.countryCode, "AlertID", Math.floorMod((c.key + start + title).hashCode(), 1_000_000),
                "Description", obj("Localized", title, "English", title),
                "Category", title.split(" ")[0].toUpperCase(Locale.ROOT), "Priority", ALERT_TYPES.indexOf(title) + 1, "Type", title, "Level", color,
                "Color", obj("Name", color, "Hex", color.equals("Red") ? "#FF0000" : color.equals("Orange") ? "#FF8C00" : "#FFD700"),
                "Source", "Weather stand-in", "Area", List.of(obj("Name", c.name, "StartTime", iso(start, c.zone), "EpochStartTime", start,
                        "EndTime", iso(end, c.zone), "EpochEndTime", end, "Summary", summary, "Text", summary + " " + text)));
    }

    // ---------------------------------------------------------------- MinuteCast

    private static double dbz(double rateMm, String type) {
        if (rateMm <= 0) {
            return 0;
        }
        double z = "Snow".equals(type) ? 2000 * Math.pow(rateMm, 2) : 200 * Math.pow(rateMm, 1.6);
        return Math.max(0, 10 * Math.log10(z));
    }

    private static String intensity(double rateMm) {
        return rateMm < 0.5 ? "Light" : rateMm < 4 ? "Moderate" : "Heavy";
    }

    private Map<String, Object> minuteCast(double lat, double lon, long now) {
        City near = nearest(lat, lon);
        long first = now - Math.floorMod(now, 60);
        List<Object> intervals = new ArrayList<>();
        List<Object> summaries = new ArrayList<>();
        String runKey = null;
        int runStart = 0;
        Sky current = null;
        int firstWet = -1, firstDry = -1;
        for (int i = 0; i <= 120; i++) {
            String key = null;
            if (i < 120) {
                Sky s = sky(lat, lon, near.elevation, near.zone, first + i * 60L);
                if (i == 0) {
                    current = s;
                }
                String type = s.precipType == null ? null : s.precipType.toUpperCase(Locale.ROOT);
                String shortPhrase = type == null ? "No precipitation" : intensity(s.rateMm) + " " + s.precipType.toLowerCase(Locale.ROOT);
                intervals.add(obj("StartDateTime", iso(first + i * 60L, near.zone), "StartEpochDateTime", first + i * 60L, "Minute", i,
                        "Dbz", round(dbz(s.rateMm, s.precipType), 1), "ShortPhrase", shortPhrase, "PrecipitationType", type, "IconCode", s.icon,
                        "CloudCover", (int) s.cloud));
                key = shortPhrase;
                if (type != null && firstWet < 0) {
                    firstWet = i;
                }
                if (type == null && firstDry < 0) {
                    firstDry = i;
                }
            }
            if (runKey != null && !runKey.equals(key)) {
                summaries.add(obj("StartMinute", runStart, "EndMinute", i - 1, "CountMinute", i - runStart,
                        "MinuteText", runKey + " for " + (i - runStart) + " min"));
                runStart = i;
            }
            runKey = key;
        }
        String phrase;
        if (firstWet < 0) {
            phrase = "No precipitation for at least 120 min";
        } else if (firstWet == 0) {
            phrase = current.precipType + (firstDry < 0 ? " for at least 120 min" : " ending in " + firstDry + " min");
        } else {
            Map<?, ?> wet = (Map<?, ?>) intervals.get(firstWet);
            phrase = wet.get("ShortPhrase") + " starting in " + firstWet + " min";
        }
        return obj("Summary", obj("Phrase", phrase, "ShortPhrase", phrase.replace(" for at least 120 min", ""), "LongPhrase",
                        phrase + " at " + near.name + "; " + Math.round(current.tempC) + "°C, " + current.phrase.toLowerCase(Locale.ROOT) + " now",
                        "IconCode", current.icon),
                "Summaries", summaries, "Intervals", intervals);
    }

    /**
     * The colour scale of the minute chart: for each precipitation type, one band per dBZ step,
     * from pale to deep. The simple scale has fewer, wider bands.
     */
    private List<Object> minuteColors(boolean simple) {
        String[] types = {"Rain", "Snow", "Ice", "Mix"};
        int[][] pale = {{140, 230, 140}, {190, 220, 255}, {255, 200, 230}, {220, 190, 255}};
        int[][] deep = {{200, 0, 0}, {0, 40, 160}, {160, 0, 90}, {90, 0, 160}};
        int step = simple ? 20 : 5;
        List<Object> list = new ArrayList<>();
        for (int t = 0; t < types.length; t++) {
            for (int threshold = 10; threshold <= 70; threshold += step) {
                double f = (threshold - 10) / 60.0;
                int r = (int) Math.round(pale[t][0] + (deep[t][0] - pale[t][0]) * f);
                int g = (int) Math.round(pale[t][1] + (deep[t][1] - pale[t][1]) * f);
                int b = (int) Math.round(pale[t][2] + (deep[t][2] - pale[t][2]) * f);
                list.add(obj("Type", types[t], "Threshold", threshold, "R", r, "G", g, "B", b,
                        "Hex", String.format("#%02X%02X%02X", r, g, b)));
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- air quality

    /**
     * Concentrations at a place and time: pm25, pm10 (µg/m³), o3, no2, so2 (ppb), co (ppm). Larger
     * cities are dirtier; traffic hours, calm air and dry weather raise the levels, rain washes out.
     */
    private double[] pollution(City c, long t) {
        Sky s = sky(c, t);
        ZonedDateTime local = Instant.ofEpochSecond(t).atZone(c.zone);
        double size = Math.log10(c.population / 100_000.0 + 1);
        double traffic = 1 + 0.35 * Math.cos(2 * Math.PI * (local.getHour() - 8) / 24)
                - (local.getDayOfWeek().getValue() >= 6 ? 0.15 : 0);
        double dilution = 1 / (1 + s.windKmh / 15) / (1 + s.rateMm);
        double variation = 0.6 + 0.8 * noise(seed(c.lat, c.lon, 9), t / 3600.0 / 20);
        double pm25 = (4 + 14 * size) * traffic * dilution * variation * 1.6;
        double no2 = (4 + 12 * size) * traffic * dilution * variation * 1.5;
        double o3 = 18 + 1.3 * Math.max(0, s.tempC - 8) + 2.5 * s.uv;
        double so2 = (1 + 2 * size) * dilution * variation;
        double co = (0.2 + 0.25 * size) * traffic * dilution;
        return new double[]{pm25, pm25 * 1.7, o3, no2, so2, co};
    }

    private static final String[] POLLUTANTS = {"PM2_5", "PM10", "O3", "NO2", "SO2", "CO"};
    private static final String[] POLLUTANT_NAMES = {"Fine particulate matter", "Particulate matter", "Ozone", "Nitrogen dioxide", "Sulfur dioxide", "Carbon monoxide"};
    private static final String[] POLLUTANT_UNITS = {"µg/m³", "µg/m³", "ppb", "ppb", "ppb", "ppm"};
    private static final double[][] BREAKPOINTS = {
            {0, 12, 35.4, 55.4, 150.4, 250.4, 500.4},
            {0, 54, 154, 254, 354, 424, 604},
            {0, 54, 70, 85, 105, 200, 400},
            {0, 53, 100, 360, 649, 1249, 2049},
            {0, 35, 75, 185, 304, 604, 1004},
            {0, 4.4, 9.4, 12.4, 15.4, 30.4, 50.4}};
    private static final double[] AQI_STEPS = {0, 50, 100, 150, 200, 300, 500};
    private static final String[] AQI_CATEGORIES = {"Good", "Moderate", "Unhealthy for Sensitive Groups", "Unhealthy", "Very Unhealthy", "Hazardous"};
    private static final String[] AQI_COLORS = {"#00E400", "#FFFF00", "#FF7E00", "#FF0000", "#8F3F97", "#7E0023"};

    /**
     * The US AQI sub-index of one pollutant: piecewise linear between the breakpoints.
     */
    private static double subIndex(int pollutant, double concentration) {
        double[] bp = BREAKPOINTS[pollutant];
        for (int i = 1; i < bp.length; i++) {
            if (concentration <= bp[i]) {
                return AQI_STEPS[i - 1] + (AQI_STEPS[i] - AQI_STEPS[i - 1]) * (concentration - bp[i - 1]) / (bp[i] - bp[i - 1]);
            }
        }
        return 500;
    }

    private static double aqiOf(double[] concentrations) {
        double max = 0;
        for (int i = 0; i < concentrations.length; i++) {
            max = Math.max(max, subIndex(i, concentrations[i]));
        }
        return max;
    }

    private static int aqiCategory(double aqi) {
        int i = 0;
        while (i < 5 && aqi > AQI_STEPS[i + 1]) {
            i++;
        }
        return i;
    }

    private Map<String, Object> aqiObservation(City c, long now) {
        double aqi = aqiOf(pollution(c, now));
        int category = aqiCategory(aqi);
        return obj("Date", iso(now, c.zone), "EpochDate", now, "Index", round(aqi, 1), "Category", AQI_CATEGORIES[category],
                "CategoryColor", AQI_COLORS[category]);
    }

    private Map<String, Object> aqiV2(City c, long t) {
        double[] conc = pollution(c, t);
        List<Object> pollutants = new ArrayList<>();
        int dominant = 0;
        for (int i = 0; i < conc.length; i++) {
            double index = subIndex(i, conc[i]);
            if (index > subIndex(dominant, conc[dominant])) {
                dominant = i;
            }
            pollutants.add(obj("type", POLLUTANTS[i], "name", POLLUTANT_NAMES[i], "index", round(index, 1), "plumeLabsIndex", round(index / 5, 1),
                    "concentration", obj("value", round(conc[i], 2), "unit", POLLUTANT_UNITS[i], "unitType", i < 2 ? 33 : i < 5 ? 34 : 35),
                    "source", "Weather stand-in"));
        }
        double aqi = aqiOf(conc);
        int category = aqiCategory(aqi);
        return obj("date", iso(t, c.zone), "epochDate", t, "overallIndex", round(aqi, 1), "overallPlumeLabsIndex", round(aqi / 5, 1),
                "dominantPollutant", POLLUTANTS[dominant], "category", AQI_CATEGORIES[category], "categoryColor", AQI_COLORS[category],
                "hazardStatement", category == 0 ? "Air quality is satisfactory." : "Sensitive people should limit long outdoor exertion.",
                "pollutants", pollutants);
    }

    private Map<String, Object> aqiV2Hourly(City c, int hours, long now) {
        long first = nextLocalHour(c, now);
        List<Object> data = new ArrayList<>();
        for (int i = 0; i < hours; i++) {
            data.add(aqiV2(c, first + i * 3600L));
        }
        return obj("success", true, "status", "OK", "version", 2, "data", data);
    }

    /**
     * The feed of network/AqiApiClient for the city nearest the position: overall AQI and one US
     * AQI sub-index per pollutant.
     */
    private Map<String, Object> aqiFeed(City c, long now) {
        double[] conc = pollution(c, now);
        Sky s = sky(c, now);
        String[] keys = {"pm25", "pm10", "o3", "no2", "so2", "co"};
        Map<String, Object> iaqi = new LinkedHashMap<>();
        int dominant = 0;
        for (int i = 0; i < keys.length; i++) {
            iaqi.put(keys[i], obj("v", round(subIndex(i, conc[i]), 1)));
            if (subIndex(i, conc[i]) > subIndex(dominant, conc[dominant])) {
                dominant = i;
            }
        }
        iaqi.put("t", obj("v", round(s.tempC, 1)));
        iaqi.put("h", obj("v", s.humidity));
        iaqi.put("p", obj("v", round(s.pressureMb, 1)));
        iaqi.put("w", obj("v", round(s.windKmh / 3.6, 1)));
        ZonedDateTime local = Instant.ofEpochSecond(now).atZone(c.zone);
        return obj("status", "ok", "data", obj("aqi", (int) Math.round(aqiOf(conc)), "idx", Integer.parseInt(c.key),
                "dominentpol", keys[dominant], "iaqi", iaqi,
                "city", obj("name", c.name + ", " + c.country, "geo", List.of(c.lat, c.lon)),
                "time", obj("s", local.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")), "tz", local.format(DateTimeFormatter.ofPattern("xxx")), "v", now)));
    }

    // ---------------------------------------------------------------- tropical storms

    /**
     * Basins: id, first and last day of season (day of year), genesis latitude and longitude, and
     * the storm word for its strongest stage.
     */
    private static final Object[][] BASINS = {
            {"AL", 152, 334, 12.0, -40.0, "Hurricane"},
            {"EP", 135, 334, 12.5, -98.0, "Hurricane"},
            {"NP", 121, 350, 13.0, 145.0, "Typhoon"}};
    private static final String[] STORM_NAMES = {"Alma", "Bruno", "Celia", "Darius", "Elena", "Felix", "Greta", "Hugo", "Iris", "Jonas",
            "Kira", "Leon", "Mara", "Nico", "Olga", "Pavel", "Rita", "Sven", "Tara", "Viktor", "Wanda"};
    private static final int STORM_CYCLE_DAYS = 9, STORM_LIFE_DAYS = 7;

    private static Object[] basin(String id) {
        for (Object[] b : BASINS) {
            if (b[0].equals(id.toUpperCase(Locale.ROOT))) {
                return b;
            }
        }
        throw new HttpError(404, "no basin " + id);
    }

    /**
     * Epoch seconds at which storm number govId of a basin's season starts: in season, a storm forms
     * every nine days and lives seven.
     */
    private static long stormStart(Object[] basin, int year, int govId) {
        return LocalDate.ofYearDay(year, (Integer) basin[1]).atStartOfDay(ZoneId.of("UTC")).toEpochSecond()
                + (govId - 1) * STORM_CYCLE_DAYS * 86400L;
    }

    private List<Object> activeStorms(long now) {
        LocalDate today = Instant.ofEpochSecond(now).atZone(ZoneId.of("UTC")).toLocalDate();
        List<Object> list = new ArrayList<>();
        for (Object[] b : BASINS) {
            int dayOfYear = today.getDayOfYear();
            if (dayOfYear < (Integer) b[1] || dayOfYear > (Integer) b[2]) {
                continue;
            }
            int govId = (dayOfYear - (Integer) b[1]) / STORM_CYCLE_DAYS + 1;
            if (now - stormStart(b, today.getYear(), govId) < STORM_LIFE_DAYS * 86400L) {
                list.add(obj("Year", today.getYear(), "BasinId", b[0], "Name", STORM_NAMES[(govId - 1) % STORM_NAMES.length],
                        "GovId", govId, "IsActive", true, "IsSubtropical", false));
            }
        }
        return list;
    }

    /**
     * The storm's position every six hours: west-north-west for four days, then curving north-east
     * (east-north-east in the north-west Pacific too, as storms there recurve alike).
     */
    private static double[] stormPosition(Object[] basin, double hoursSinceStart) {
        double lat = (Double) basin[3], lon = (Double) basin[4];
        double westHours = Math.min(hoursSinceStart, 96);
        lat += westHours * 0.06;
        lon -= westHours * 0.22;
        double later = Math.max(0, hoursSinceStart - 96);
        lat += later * 0.18;
        lon += later * 0.12;
        return new double[]{lat, lon};
    }

    private List<Object> stormTrack(int year, String basinId, int govId, boolean forecast, long now) {
        Object[] b = basin(basinId);
        long start = stormStart(b, year, govId);
        long end = start + STORM_LIFE_DAYS * 86400L;
        if (govId < 1 || start > now) {
            throw new HttpError(404, "no such storm");
        }
        List<Object> list = new ArrayList<>();
        long last = Math.min(now, end);
        long from = forecast ? last - Math.floorMod(last - start, 6 * 3600) + 12 * 3600 : start;
        long to = forecast ? Math.min(end, last + 5 * 86400L) : last;
        for (long t = from; t <= to; t += forecast ? 12 * 3600 : 6 * 3600) {
            double hours = (t - start) / 3600.0;
            double[] p = stormPosition(b, hours), before = stormPosition(b, Math.max(0, hours - 6));
            double bearing = Math.floorMod(Math.round(Math.toDegrees(Math.atan2(p[1] - before[1], p[0] - before[0]))), 360);
            double moving = distanceKm(before[0], before[1], p[0], p[1]) / Math.max(1, Math.min(6, hours));
            double wind = hours < 24 ? 55 : hours < 48 ? 95 : hours < 120 ? 150 + 20 * Math.sin(hours / 20) : 90;
            String status = wind < 63 ? "Tropical Depression" : wind < 119 ? "Tropical Storm" : (String) b[5];
            list.add(obj("DateTime", DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochSecond(t)), "EpochDateTime", t,
                    "Position", obj("Latitude", round(p[0], 2), "Longitude", round(p[1], 2)),
                    "MaxWindGust", pair(wind * 1.25, "km/h", 7, wind * 1.25 / 1.609344, "mi/h", 9),
                    "SustainedWind", pair(wind, "km/h", 7, wind / 1.609344, "mi/h", 9),
                    "MinimumPressure", pair(1010 - wind * 0.4, "mb", 14, (1010 - wind * 0.4) * 0.02953, "inHg", 12),
                    "Movement", obj("Direction", direction(bearing), "Speed", pair(moving, "km/h", 7, moving / 1.609344, "mi/h", 9)),
                    "Status", status, "LocalizedStatus", status));
        }
        return list;
    }

    // ---------------------------------------------------------------- JSON

    private static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static String toJson(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, value);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object v) {
        if (v == null) {
            sb.append("null");
        } else if (v instanceof String) {
            sb.append('"');
            for (char ch : ((String) v).toCharArray()) {
                switch (ch) {
                    case '"': sb.append("\\\""); break;
                    case '\\': sb.append("\\\\"); break;
                    case '\n': sb.append("\\n"); break;
                    case '\r': sb.append("\\r"); break;
                    case '\t': sb.append("\\t"); break;
                    default:
                        if (ch < 0x20) {
                            sb.append(String.format("\\u%04x", (int) ch));
                        } else {
                            sb.append(ch);
                        }
                }
            }
            sb.append('"');
        } else if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            sb.append(Double.isFinite(d) ? BigDecimal.valueOf(d).stripTrailingZeros().toPlainString() : "null");
        } else if (v instanceof Number || v instanceof Boolean) {
            sb.append(v);
        } else if (v instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (v instanceof List) {
            sb.append('[');
            boolean first = true;
            for (Object o : (List<?>) v) {
                if (!first) {
                    sb.append(',');
                }
                first = false;
                write(sb, o);
            }
            sb.append(']');
        } else {
            write(sb, String.valueOf(v));
        }
    }
}
