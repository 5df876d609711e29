// Stand-in for the studio's booking API, a remote server that can't be had here: a small HTTP server on
// 127.0.0.1 that serves the contract the app's core.ApiClient calls (account, settings, home location,
// account deletion, tenant config, regions, locations, filter options, classes, reservations) over the
// data in stubs/booking-api.json (path overridable by the system property stubs.data). Dates are today's
// date plus each class's day_offset, worked out per request; writes change only the in-memory copy.
// Run from the repo root: java -cp <classes>:<android-all jar> stubs.BookingApiServer [port, default 8765]
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.time.format.*;
import java.util.*;
import java.util.regex.*;
import org.json.*;

public final class BookingApiServer {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Pattern FILTER_OPTIONS = Pattern.compile("/regions/([^/]+)/filter-options");
    private static final String YEAR_IN_REVIEW =
            "<html><body><h1>Your year in review</h1><p>Thanks for riding with us this year.</p></body></html>";

    private final HttpServer server;
    private final JSONObject data;
    private boolean deleted;

    private BookingApiServer(HttpServer server, JSONObject data) {
        this.server = server;
        this.data = data;
    }

    /** Starts the server on 127.0.0.1:[port] (0 picks a free port) over a fresh copy of the data file. */
    public static BookingApiServer start(int port) throws IOException {
        String path = System.getProperty("stubs.data", "stubs/booking-api.json");
        JSONObject data;
        try {
            data = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException("Bad data file " + path, e);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BookingApiServer api = new BookingApiServer(http, data);
        http.createContext("/", api::handle);
        http.setExecutor(null);
        http.start();
        return api;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BookingApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Booking API stub on http://127.0.0.1:" + api.port());
    }

    /** An error answer: its HTTP status and JSON body. */
    private static final class ApiError extends RuntimeException {
        final int status;
        final JSONObject body;

        ApiError(int status, Map<String, ?> body) {
            this.status = status;
            this.body = new JSONObject(body);
        }
    }

    private static ApiError fieldError(String field, String message) {
        return new ApiError(400, Map.of(field, List.of(message)));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        try {
            body = route(ex);
            if (body == null) status = 204;
        } catch (ApiError e) {
            status = e.status;
            body = e.body;
        } catch (Exception e) {
            status = 500;
            body = new JSONObject(Map.of("detail", String.valueOf(e)));
        }
        byte[] bytes = body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (body instanceof String ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes == null ? -1 : bytes.length);
        if (bytes != null) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
        ex.close();
    }

    private Object route(HttpExchange ex) throws IOException, JSONException {
        // HttpURLConnection can't send PATCH, so the app posts it with X-HTTP-Method-Override.
        String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
        String method = override != null ? override : ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        if (deleted && (path.startsWith("/account") || path.equals("/reservations"))) {
            throw new ApiError(401, Map.of("detail", "Authentication credentials were not provided."));
        }
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        switch (method + " " + path) {
            case "GET /account": return account();
            case "PATCH /account/settings": return updateSetting(body(ex));
            case "PUT /account/home-location": return setHomeLocation(body(ex));
            case "POST /account/delete": deleteAccount(body(ex)); return null;
            case "GET /tenant-config": return data.getJSONObject("tenant_config");
            case "GET /regions": return data.getJSONArray("regions");
            case "GET /locations": return data.getJSONArray("locations");
            case "GET /classes": return classes(query);
            case "GET /reservations": return reservations("true".equals(query.get("past")));
            case "GET /year-in-review": return YEAR_IN_REVIEW;
            default:
        }
        Matcher m = FILTER_OPTIONS.matcher(path);
        if (method.equals("GET") && m.matches()) return filterOptions(m.group(1));
        throw new ApiError(404, Map.of("detail", "Not found."));
    }

    private JSONObject account() throws JSONException {
        JSONObject stored = data.getJSONObject("account"), account = new JSONObject(stored.toString());
        account.remove("password");
        account.remove("home_location_id");
        JSONObject home = stored.isNull("home_location_id") ? null : byId("locations", stored.getString("home_location_id"));
        account.put("home_location", home == null ? JSONObject.NULL : home);
        account.put("brand_name", data.getJSONObject("tenant_config").get("brand_name"));
        return account;
    }

    private JSONObject updateSetting(JSONObject body) throws JSONException {
        String name = text(body, "name");
        if (!name.equals("is_marketing_allowed") && !name.equals("is_opted_in_to_sms")) {
            throw fieldError("non_field_errors", "Unknown setting: " + name);
        }
        if (!(body.opt("value") instanceof Boolean)) throw fieldError("value", "Must be true or false.");
        data.getJSONObject("account").put(name, body.getBoolean("value"));
        return account();
    }

    private JSONObject setHomeLocation(JSONObject body) throws JSONException {
        String id = text(body, "location_id");
        if (byId("locations", id) == null) throw new ApiError(404, Map.of("detail", "Location not found: " + id));
        data.getJSONObject("account").put("home_location_id", id);
        return account();
    }

    private void deleteAccount(JSONObject body) throws JSONException {
        String password = text(body, "current_password");
        if (password.isBlank()) throw fieldError("current_password", "This field is required.");
        if (!password.equals(data.getJSONObject("account").getString("password"))) {
            throw new ApiError(400, Map.of("current_password", List.of("The password is incorrect."),
                    "non_field_errors", List.of("Your account could not be deleted.")));
        }
        deleted = true;
    }

    private JSONObject classes(Map<String, String> query) throws JSONException {
        String date = query.getOrDefault("date", "");
        if (date.isEmpty()) throw fieldError("date", "This field is required.");
        LocalDate day;
        int page, pageSize;
        try {
            day = LocalDate.parse(date);
            page = Integer.parseInt(query.getOrDefault("page", "0"));
            pageSize = Integer.parseInt(query.getOrDefault("page_size", "20"));
        } catch (DateTimeParseException | NumberFormatException e) {
            throw fieldError("non_field_errors", "Invalid parameter: " + e.getMessage());
        }
        if (page < 0 || pageSize < 1) throw fieldError("non_field_errors", "page must be >= 0 and page_size >= 1.");
        Set<String> locations = list(query.get("locations"));
        String region = query.getOrDefault("region", "");
        if (locations.isEmpty() && !region.isEmpty()) locations = regionLocations(region);
        else if (locations.isEmpty()) locations = null; // neither: every location
        Set<String> instructors = list(query.get("instructors")), types = list(query.get("class_types")),
                rooms = list(query.get("rooms"));
        List<JSONObject> matching = new ArrayList<>();
        for (JSONObject c : all("classes")) {
            if (!start(c).toLocalDate().equals(day)) continue;
            if (locations != null && !locations.contains(c.getString("location_id"))) continue;
            if (!instructors.isEmpty() && Collections.disjoint(instructors, strings(c.getJSONArray("instructor_ids")))) continue;
            if (!types.isEmpty() && !types.contains(c.getString("class_type_id"))) continue;
            if (!rooms.isEmpty() && (c.isNull("room_id") || !rooms.contains(c.getString("room_id")))) continue;
            matching.add(classJson(c));
        }
        matching.sort(Comparator.comparing(c -> c.optString("start_date_time")));
        int from = (int) Math.min((long) page * pageSize, matching.size()), to = (int) Math.min((long) from + pageSize, matching.size());
        return new JSONObject().put("classes", new JSONArray(matching.subList(from, to)))
                .put("page", page).put("has_next_page", to < matching.size());
    }

    private JSONArray reservations(boolean past) throws JSONException {
        LocalDateTime now = LocalDateTime.now();
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject stored : all("reservations")) {
            JSONObject c = byId("classes", stored.getString("class_id"));
            boolean upcoming = start(c).isAfter(now);
            if (upcoming == past) continue;
            JSONObject r = new JSONObject(stored.toString());
            r.remove("class_id");
            found.add(r.put("is_upcoming", upcoming).put("scheduled_class", classJson(c)));
        }
        Comparator<JSONObject> byStart = Comparator.comparing(r -> r.optJSONObject("scheduled_class").optString("start_date_time"));
        found.sort(past ? byStart.reversed() : byStart);
        return new JSONArray(found);
    }

    /** The instructors, class types and rooms that the classes at the region's locations use, in the data's order. */
    private JSONObject filterOptions(String regionId) throws JSONException {
        if (byId("regions", regionId) == null) throw new ApiError(404, Map.of("detail", "Region not found: " + regionId));
        Set<String> locations = regionLocations(regionId), instructors = new HashSet<>(), types = new HashSet<>(),
                rooms = new HashSet<>();
        for (JSONObject c : all("classes")) {
            if (!locations.contains(c.getString("location_id"))) continue;
            instructors.addAll(strings(c.getJSONArray("instructor_ids")));
            types.add(c.getString("class_type_id"));
            if (!c.isNull("room_id")) rooms.add(c.getString("room_id"));
        }
        return new JSONObject().put("instructors", pick("instructors", instructors))
                .put("class_types", pick("class_types", types)).put("class_rooms", pick("rooms", rooms));
    }

    private JSONObject classJson(JSONObject c) throws JSONException {
        LocalDateTime start = start(c), now = LocalDateTime.now();
        JSONObject type = byId("class_types", c.getString("class_type_id"));
        JSONArray instructors = new JSONArray();
        for (String id : strings(c.getJSONArray("instructor_ids"))) instructors.put(byId("instructors", id));
        JSONObject room = c.isNull("room_id") ? null : byId("rooms", c.getString("room_id"));
        // A live-stream class can be joined from 15 minutes before its start until 45 minutes after.
        boolean inWindow = type.getBoolean("is_live_stream") && now.isAfter(start.minusMinutes(15)) && now.isBefore(start.plusMinutes(45));
        return new JSONObject().put("id", c.getString("id")).put("start_date_time", DATE_TIME.format(start))
                .put("location_id", c.getString("location_id")).put("class_type", type).put("instructors", instructors)
                .put("room", room == null ? JSONObject.NULL : room).put("is_in_live_stream_window", inWindow);
    }

    private static LocalDateTime start(JSONObject c) throws JSONException {
        return LocalDate.now().plusDays(c.getInt("day_offset")).atTime(LocalTime.parse(c.getString("time")));
    }

    private Set<String> regionLocations(String regionId) throws JSONException {
        Set<String> ids = new HashSet<>();
        for (JSONObject l : all("locations")) if (regionId.equals(l.optString("region_id"))) ids.add(l.getString("id"));
        return ids;
    }

    private JSONObject byId(String collection, String id) throws JSONException {
        for (JSONObject o : all(collection)) if (o.getString("id").equals(id)) return o;
        return null;
    }

    private JSONArray pick(String collection, Set<String> ids) throws JSONException {
        JSONArray picked = new JSONArray();
        for (JSONObject o : all(collection)) if (ids.contains(o.getString("id"))) picked.put(o);
        return picked;
    }

    private List<JSONObject> all(String collection) throws JSONException {
        JSONArray array = data.getJSONArray(collection);
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) out.add(array.getJSONObject(i));
        return out;
    }

    private static List<String> strings(JSONArray array) throws JSONException {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) out.add(array.getString(i));
        return out;
    }

    private static Set<String> list(String csv) {
        Set<String> ids = new HashSet<>();
        if (csv != null) for (String id : csv.split(",")) if (!id.isBlank()) ids.add(id.trim());
        return ids;
    }

    /** The string at [key], or "" when it is missing or null. */
    private static String text(JSONObject body, String key) {
        return body.isNull(key) ? "" : body.optString(key);
    }

    private static JSONObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            return text.isBlank() ? new JSONObject() : new JSONObject(text);
        } catch (JSONException e) {
            throw fieldError("non_field_errors", "Invalid JSON: " + e.getMessage());
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }
}
