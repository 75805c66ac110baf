/*
 * STAND-IN for the app's backend server (not part of the app; the real server is not available).
 *
 * Answers the form posts that network/ApiService.kt sends to a/api/request/ (told apart by TAG and
 * ACTION) on this machine's loopback. JDK only, one file, started with
 *
 *     java stubs/server/ApiStandIn.java [port]
 *
 * Settings are in stand-in.properties beside this file (default port 8765); texts in
 * texts.properties, the store catalogue in catalogue.txt, the help lists in help.txt.
 * State (issued ids, owned products) lives in memory only; every answer is computed from the
 * request. Status codes in the JSON body as the app reads them: 200 ok, 150 update required
 * (download_link), 110 unknown session, anything else an error with a message. The HTTP status
 * is 200 for every answer to a/api/request/ (the app reads only the JSON status).
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class ApiStandIn {
    static Properties conf = new Properties();
    static Properties texts = new Properties();
    static List<String[]> catalogue;
    static List<String[]> help;
    /** aid -> product codes it owns; an aid is known once it is a key here. */
    static final Map<String, Set<String>> owned = new ConcurrentHashMap<>();
    static final AtomicLong nextAid = new AtomicLong(1_000_000L + new Random().nextInt(8_000_000));
    static final String[] COMPASS = {"nn", "ss", "ne", "se", "nw", "sw", "ee", "ww"}; // numbers[1..8]
    static final DateTimeFormatter DATE =
            DateTimeFormatter.ofPattern("dd/MM/uuuu").withResolverStyle(ResolverStyle.STRICT);

    public static void main(String[] args) throws IOException {
        String source = System.getProperty("jdk.launcher.sourcefile");
        Path dir = source != null ? Path.of(source).toAbsolutePath().getParent() : Path.of("stubs", "server");
        try (Reader r = Files.newBufferedReader(dir.resolve("stand-in.properties"))) { conf.load(r); }
        try (Reader r = Files.newBufferedReader(dir.resolve("texts.properties"))) { texts.load(r); }
        for (String key : conf.stringPropertyNames()) conf.setProperty(key, System.getProperty(key, conf.getProperty(key)));
        catalogue = rows(dir.resolve("catalogue.txt"));
        help = rows(dir.resolve("help.txt"));
        int port = Integer.parseInt(args.length > 0 ? args[0] : conf.getProperty("port", "8765"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", ApiStandIn::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/a/api/request/");
    }

    /** Pipe-separated data rows; blank lines and lines starting with # are skipped. */
    static List<String[]> rows(Path file) throws IOException {
        List<String[]> list = new ArrayList<>();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8))
            if (!line.isBlank() && !line.startsWith("#")) list.add(line.split("\\|", -1));
        return list;
    }

    // ------------------------------------------------------------------ HTTP

    static void handle(HttpExchange ex) throws IOException {
        int http = 200;
        Map<String, Object> answer;
        try {
            if (!ex.getRequestURI().getPath().equals("/a/api/request/")) {
                http = 404;
                answer = error(404, "No such path: " + ex.getRequestURI().getPath());
            } else if (!ex.getRequestMethod().equals("POST")) {
                http = 405;
                answer = error(405, "Only POST is answered");
            } else {
                Map<String, String> form = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                answer = route(form);
                System.out.println(form.get("TAG") + "/" + form.get("ACTION") + " aid=" + form.get("aid")
                        + " -> " + answer.get("status"));
            }
        } catch (RuntimeException e) {
            answer = error(500, "Stand-in failure: " + e);
        }
        byte[] body = json(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(http, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    static Map<String, String> form(String body) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    // ------------------------------------------------------------------ routing

    static Map<String, Object> route(Map<String, String> f) {
        String lang = f.getOrDefault("LANG", "en").equals("in") ? "id" : f.getOrDefault("LANG", "en");
        long appCode;
        try { appCode = Long.parseLong(f.getOrDefault("APP_CODE", "")); }
        catch (NumberFormatException e) { return error(400, t(lang, "msg.bad_app_code")); }
        if (appCode < Long.parseLong(conf.getProperty("min_app_code", "1"))) {
            Map<String, Object> m = error(150, t(lang, "msg.update"));
            m.put("download_link", conf.getProperty("download_link", ""));
            return m;
        }
        String tag = f.getOrDefault("TAG", ""), action = f.getOrDefault("ACTION", "");
        if (tag.equals("app") && action.equals("start")) {
            String aid = Long.toString(nextAid.getAndAdd(1 + new Random().nextInt(97)));
            owned.put(aid, ConcurrentHashMap.newKeySet());
            Map<String, Object> m = ok();
            m.put("client", obj("aid", aid));
            return m;
        }
        Set<String> mine = owned.get(f.getOrDefault("aid", ""));
        if (mine == null) return error(110, t(lang, "msg.session"));
        switch (tag + "/" + action) {
            case "report/get": return report(f, lang, mine);
            case "report_section/get": return section(f, lang, mine);
            case "store/get": return products(lang, mine);
            case "store/purchase": return purchase(f, lang, mine);
            case "store/restore": return restore(f, lang, mine);
            case "help/faq": case "help/chart_disclaimer": case "help/no_info": return faq(action, lang);
            default: return error(404, t(lang, "msg.unknown_request", tag, action));
        }
    }

    static Map<String, Object> ok() { return obj("status", 200, "message", "", "download_link", ""); }

    static Map<String, Object> error(int status, String message) {
        return obj("status", status, "message", message, "download_link", "");
    }

    // ------------------------------------------------------------------ numbers

    /** The app's getSingleNumber (utils/DateTimeUtil.kt): digit sum until one digit; 0 or less -> 5. */
    static int single(int n) {
        if (n > 9) n = single(Integer.toString(n).chars().map(c -> c - '0').sum());
        return n <= 0 ? 5 : n;
    }

    /** dd/MM/yyyy -> [day, month, century, year in century] as splitDate gives them; null when empty. */
    static int[] parts(String date) {
        if (date == null || date.isEmpty()) return null;
        LocalDate.parse(date, DATE); // throws when not a date
        return new int[]{Integer.parseInt(date.substring(0, 2)), Integer.parseInt(date.substring(3, 5)),
                Integer.parseInt(date.substring(6, 8)), Integer.parseInt(date.substring(8, 10))};
    }

    /**
     * The 14 chart digits that ChartView draws. 0..3 are reduced per date part exactly as
     * getCharacter adds them, so digit 6 (reduced from 4 and 5) equals the stored character.
     */
    static int[] chart(int[] b, int[] fa, int[] mo) {
        int[] d = new int[14];
        for (int i = 0; i < 4; i++)
            d[i] = single(single(b[i]) + (fa == null ? 0 : single(fa[i])) + (mo == null ? 0 : single(mo[i])));
        d[4] = single(d[0] + d[1]);
        d[5] = single(d[2] + d[3]);
        d[6] = single(d[4] + d[5]);
        d[7] = single(d[4] + d[6]);
        d[8] = single(d[5] + d[6]);
        d[9] = single(d[7] + d[8]);
        d[11] = single(d[0] + d[4]);
        d[10] = single(d[1] + d[11]);
        d[12] = single(d[3] + d[5]);
        d[13] = single(d[2] + d[12]);
        return d;
    }

    /** Direction chart digits: centre (the root), then nn, ss, ne, se, nw, sw, ee, ww as DirectionView indexes them. */
    static int[] directionDigits(int[] d) {
        return new int[]{d[6], single(d[1] + d[2]), d[9], d[3], d[8], d[0], d[7], d[12], d[11]};
    }

    static String element(int root) {
        switch (root) {
            case 1: case 6: return "metal";
            case 2: case 7: return "water";
            case 3: case 8: return "fire";
            case 4: case 9: return "wood";
            default: return "earth";
        }
    }

    static String digits(int[] d, int... idx) {
        StringBuilder sb = new StringBuilder();
        for (int i : idx) sb.append(sb.length() > 0 ? " " : "").append(d[i]);
        return sb.toString();
    }

    // ------------------------------------------------------------------ report

    /** The parsed dates of a report request, or an error answer. */
    static Object dates(Map<String, String> f, String lang) {
        String[] keys = {"bd", "fbd", "mbd"};
        int[][] p = new int[3][];
        for (int i = 0; i < 3; i++) {
            String v = f.getOrDefault(keys[i], "").trim();
            try { p[i] = parts(v); } catch (RuntimeException e) { return error(400, t(lang, "msg.bad_date", v)); }
        }
        if (p[0] == null) return error(400, t(lang, "msg.bad_date", ""));
        return p;
    }

    static Map<String, Object> report(Map<String, String> f, String lang, Set<String> mine) {
        Object parsed = dates(f, lang);
        if (parsed instanceof Map) return cast(parsed);
        int[][] p = (int[][]) parsed;
        int[] d = chart(p[0], p[1], p[2]);
        int root = d[6];
        boolean noAds = mine.contains("remove_ads");
        StringBuilder numbers = new StringBuilder();
        for (int x : d) numbers.append(x);

        Map<String, Object> r = new LinkedHashMap<>();
        r.put("shape", p[1] == null && p[2] == null ? 1 : 2);
        r.put("dob", f.get("bd").trim());
        r.put("fdob", f.getOrDefault("fbd", "").trim());
        r.put("mdob", f.getOrDefault("mbd", "").trim());
        r.put("essence", t(lang, "d" + root + ".keyword"));
        r.put("numbers", numbers.toString());
        r.put("element", t(lang, "element." + element(root)));
        r.put("character", Integer.toString(root));
        r.put("pattern", List.of(digits(d, 0, 1, 2, 3), digits(d, 4, 5), digits(d, 6), digits(d, 7, 8), digits(d, 9)));
        r.put("chart_contents", chartCards(lang, d));
        r.put("quality_types", Arrays.asList(t(lang, "label.quality_types").split(",")));
        r.put("quality_contents", noAds ? quality(lang, d) : List.of(adCard(lang, "quality_ad")));
        r.put("second_quality_contents", traitCards(lang, "strength", "label.inner", d[6], d[4], d[5]));
        r.put("third_quality_contents", traitCards(lang, "weakness", "label.outer", d[6], d[7], d[8]));
        r.put("business", card("5", "business_desc", "", "", t(lang, "d" + root + ".business"), false));
        r.put("business_contents", fieldCards(lang, "business", d[6], noAds ? best(lang, "business", d[9]) : adCard(lang, "business_ad")));
        r.put("career", card("5", "career_desc", "", "", t(lang, "d" + root + ".career"), false));
        r.put("career_contents", fieldCards(lang, "career", d[6], noAds ? best(lang, "career", d[8]) : adCard(lang, "career_ad")));
        r.put("health_risk", card("1", "health_root", t(lang, "label.health_risk"), "", t(lang, "d" + root + ".health"), false));
        r.put("health_contents", noAds ? health(lang, d) : List.of(adCard(lang, "health_ad")));
        r.put("direction", direction(lang, d, noAds));
        r.put("direction_ad", adCard(lang, "direction_ad"));
        if (mine.contains("life_direction")) r.put("direction_contents", directionContents(lang, d));
        else r.put("direction_store", card("3", "life_direction", t(lang, "label.buy_direction_title"), "", t(lang, "label.buy_direction_content"), false));
        if (mine.contains("yearly_predictions")) r.put("yearly_contents", yearly(lang, p[0]));
        else r.put("yearly_store", card("3", "yearly_predictions", t(lang, "label.buy_yearly_title"), "", t(lang, "label.buy_yearly_content"), false));
        Map<String, Object> m = ok();
        m.put("report", r);
        return m;
    }

    static Map<String, Object> section(Map<String, String> f, String lang, Set<String> mine) {
        Object parsed = dates(f, lang);
        if (parsed instanceof Map) return cast(parsed);
        int[][] p = (int[][]) parsed;
        int[] d = chart(p[0], p[1], p[2]);
        String name = f.getOrDefault("section", "");
        Map<String, Object> m = ok();
        m.put("section", name);
        switch (name) {
            case "sectionQuality": m.put("quality", quality(lang, d)); break;
            case "sectionBusiness": m.put("best_business", best(lang, "business", d[9])); break;
            case "sectionCareer": m.put("best_career", best(lang, "career", d[8])); break;
            case "sectionHealth": m.put("health_risk", health(lang, d)); break;
            case "sectionDirection": m.put("direction_chart", direction(lang, d, true)); break;
            default: return error(400, t(lang, "msg.unknown_section", name));
        }
        return m;
    }

    static Map<String, Object> card(String type, String code, String title, String subtitle, String content, boolean expandable) {
        return obj("code", code, "content_type", type, "title", title, "subtitle", subtitle,
                "content", content, "clickable", false, "expandable", expandable);
    }

    static Map<String, Object> adCard(String lang, String name) {
        // The ad card's code is the ad unit the app loads; the list holds one ad card at most.
        return card("2", conf.getProperty("ad_unit", name), t(lang, "label.unlock_title"), "", t(lang, "label.unlock_content"), false);
    }

    static List<Object> chartCards(String lang, int[] d) {
        int root = d[6];
        int[] count = new int[10];
        for (int x : d) count[x]++;
        int top = 1;
        StringBuilder missing = new StringBuilder();
        for (int i = 1; i <= 9; i++) {
            if (count[i] > count[top]) top = i;
            if (count[i] == 0) missing.append(missing.length() > 0 ? "<br>" : "").append(i).append(" - ").append(t(lang, "d" + i + ".keyword"));
        }
        return List.of(
                card("4", "chart_header", t(lang, "label.chart_title", root, t(lang, "element." + element(root))), t(lang, "d" + root + ".keyword"), "", false),
                card("5", "chart_desc", "", "", t(lang, "d" + root + ".desc"), false),
                card("1", "chart_numbers", t(lang, "label.numbers_title"), "", t(lang, "label.numbers", digits(d, 0, 1, 2, 3),
                        digits(d, 4, 5), digits(d, 6), digits(d, 7, 8), digits(d, 9), digits(d, 10, 11, 12, 13)), true),
                card("1", "chart_dominant", t(lang, "label.dominant_title"), "",
                        t(lang, "label.dominant", top, count[top], t(lang, "d" + top + ".keyword")), true),
                card("1", "chart_missing", t(lang, "label.missing_title"), "",
                        missing.length() > 0 ? missing.toString() : t(lang, "label.missing_none"), true));
    }

    static List<Object> quality(String lang, int[] d) {
        String[] labels = {"label.root", "label.inner", "label.inner"};
        int[] which = {d[6], d[4], d[5]};
        List<Object> list = new ArrayList<>();
        list.add(card("4", "quality_header", t(lang, "label.quality_types").split(",")[0], t(lang, "d" + d[6] + ".keyword"), "", false));
        for (int i = 0; i < 3; i++)
            list.add(card("1", "quality_" + i, t(lang, labels[i], which[i], t(lang, "d" + which[i] + ".keyword")), "",
                    t(lang, "d" + which[i] + ".desc"), true));
        return list;
    }

    /** Root card, then two cards labelled with label for the other digits. */
    static List<Object> traitCards(String lang, String field, String label, int... which) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < which.length; i++)
            list.add(card("1", field + "_" + i, t(lang, i == 0 ? "label.root" : label, which[i], t(lang, "d" + which[i] + ".keyword")), "",
                    t(lang, "d" + which[i] + "." + field), true));
        return list;
    }

    /** Business/career list: header, description, then the best-field card or the ad card in its place. */
    static List<Object> fieldCards(String lang, String field, int root, Map<String, Object> last) {
        return List.of(card("4", field + "_header", t(lang, "label." + field), t(lang, "d" + root + ".keyword"), "", false),
                card("5", field + "_desc", "", "", t(lang, "d" + root + "." + field), false), last);
    }

    static Map<String, Object> best(String lang, String field, int digit) {
        return card("1", field + "_best", t(lang, "label." + field + "_best"), "", t(lang, "d" + digit + "." + field), true);
    }

    static List<Object> health(String lang, int[] d) {
        return List.of(card("4", "health_header", t(lang, "label.health"), t(lang, "d" + d[6] + ".keyword"), "", false),
                card("1", "health_root", t(lang, "label.root", d[6], t(lang, "d" + d[6] + ".keyword")), "", t(lang, "d" + d[6] + ".health"), true),
                card("1", "health_base", t(lang, "label.outer", d[9], t(lang, "d" + d[9] + ".keyword")), "", t(lang, "d" + d[9] + ".health"), true));
    }

    /** Direction chart: 9 digits (centre, then nn ss ne se nw sw ee ww) and the compass labels; locked = empty numbers. */
    static Map<String, Object> direction(String lang, int[] d, boolean unlocked) {
        StringBuilder numbers = new StringBuilder();
        for (int x : directionDigits(d)) numbers.append(x);
        Map<String, Object> m = obj("numbers", unlocked ? numbers.toString() : "");
        for (String c : COMPASS) m.put(c, t(lang, "compass." + c));
        return m;
    }

    static List<Object> directionContents(String lang, int[] d) {
        int[] n = directionDigits(d);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < COMPASS.length; i++) {
            int x = n[i + 1];
            list.add(obj("code", COMPASS[i], "number", Integer.toString(x),
                    "type", x == 6 || x == 7 || x == 9 ? t(lang, "label.special") : "",
                    "name", t(lang, "compass_name." + COMPASS[i]) + " - " + x + " " + t(lang, "d" + x + ".keyword"),
                    "action", t(lang, "d" + x + ".direction")));
        }
        return list;
    }

    /** Current and next year: personal year = day + month + year digits, reduced. */
    static List<Object> yearly(String lang, int[] b) {
        List<Object> list = new ArrayList<>();
        int now = LocalDate.now().getYear();
        for (int y = now; y <= now + 1; y++) {
            int py = single(single(b[0]) + single(b[1]) + single(y));
            list.add(obj("year", Integer.toString(y), "contents", List.of(
                    card("4", "year_header_" + y, t(lang, "label.year_title", y), t(lang, "label.personal_year", py, t(lang, "d" + py + ".keyword")), "", false),
                    card("1", "year_" + y, t(lang, "d" + py + ".keyword"), "", t(lang, "d" + py + ".year"), true))));
        }
        return list;
    }

    // ------------------------------------------------------------------ store

    static List<String[]> catalogue(String lang) {
        List<String[]> list = new ArrayList<>();
        for (String[] row : catalogue) if (row[0].equals(lang)) list.add(row);
        return list.isEmpty() && !lang.equals("en") ? catalogue("en") : list;
    }

    static String[] product(String code) {
        for (String[] row : catalogue("en")) if (row[1].equals("2") && row[2].equals(code)) return row;
        return null;
    }

    static Map<String, Object> products(String lang, Set<String> mine) {
        List<Object> list = new ArrayList<>();
        for (String[] row : catalogue(lang)) {
            List<String> deps = row[6].isEmpty() ? List.of() : Arrays.asList(row[6].split(","));
            list.add(obj("code", row[2], "content_type", row[1], "title", row[3], "description", row[4],
                    "additional_note", row[5], "price_dependencies", deps, "owned", mine.contains(row[2]) ? 1 : 0));
        }
        Map<String, Object> m = ok();
        m.put("products", list);
        return m;
    }

    /** Owns a known product (and a bundle's dependencies); returns an error message or null. */
    static String own(Set<String> mine, String lang, String code, String state) {
        String[] row = product(code);
        if (row == null) return t(lang, "msg.unknown_product", code);
        if (!state.equals("1")) return t(lang, "msg.not_purchased", code, state);
        mine.add(code);
        if (!row[6].isEmpty()) mine.addAll(Arrays.asList(row[6].split(",")));
        return null;
    }

    static Map<String, Object> purchase(Map<String, String> f, String lang, Set<String> mine) {
        String problem = own(mine, lang, f.getOrDefault("product_id", ""), f.getOrDefault("purchase_state", ""));
        return problem != null ? error(400, problem) : products(lang, mine);
    }

    static Map<String, Object> restore(Map<String, String> f, String lang, Set<String> mine) {
        Object list;
        try { list = ((Map<?, ?>) new JsonParser(f.getOrDefault("purchases", "")).parse()).get("purchases"); }
        catch (RuntimeException e) { return error(400, t(lang, "msg.bad_purchases")); }
        if (!(list instanceof List)) return error(400, t(lang, "msg.bad_purchases"));
        for (Object o : (List<?>) list) {
            if (!(o instanceof Map)) continue;
            Map<?, ?> p = (Map<?, ?>) o;
            Object state = p.get("purchaseState");
            // Numbers parse as Double: 1.0 -> "1"
            String s = state instanceof Double ? Long.toString(((Double) state).longValue()) : String.valueOf(state);
            own(mine, lang, String.valueOf(p.get("productId")), s); // unknown or unpurchased entries are skipped
        }
        return products(lang, mine);
    }

    // ------------------------------------------------------------------ help

    static Map<String, Object> faq(String action, String lang) {
        List<Object> list = new ArrayList<>();
        for (String use : lang.equals("en") ? List.of("en") : List.of(lang, "en")) {
            for (String[] row : help)
                if (row[0].equals(action) && row[1].equals(use))
                    list.add(obj("code", row[3], "content_type", row[2], "title", row[4], "content", row[5],
                            "expandable", Boolean.parseBoolean(row[6])));
            if (!list.isEmpty()) break;
        }
        Map<String, Object> m = ok();
        m.put("faqs", list);
        return m;
    }

    // ------------------------------------------------------------------ texts and JSON

    /** Text in lang, else English, with {1}, {2}... replaced by args. */
    static String t(String lang, String key, Object... args) {
        String s = texts.getProperty(lang + "." + key, texts.getProperty("en." + key, key));
        for (int i = 0; i < args.length; i++) s = s.replace("{" + (i + 1) + "}", String.valueOf(args[i]));
        return s;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) { return (Map<String, Object>) o; }

    static String json(Object o) {
        StringBuilder sb = new StringBuilder();
        write(sb, o);
        return sb.toString();
    }

    static void write(StringBuilder sb, Object o) {
        if (o == null) sb.append("null");
        else if (o instanceof Map) {
            sb.append('{');
            boolean first = true;
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                if (!first) sb.append(',');
                first = false;
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
            }
            sb.append('}');
        } else if (o instanceof List) {
            sb.append('[');
            boolean first = true;
            for (Object x : (List<?>) o) {
                if (!first) sb.append(',');
                first = false;
                write(sb, x);
            }
            sb.append(']');
        } else if (o instanceof Number || o instanceof Boolean) sb.append(o);
        else {
            sb.append('"');
            for (char c : o.toString().toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c == '\n') sb.append("\\n");
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }

    /** Minimal JSON reader for the restore payload: objects, arrays, strings, numbers (Double), true/false/null. */
    static final class JsonParser {
        final String s;
        int i;

        JsonParser(String s) { this.s = s; }

        Object parse() {
            Object v = value();
            skip();
            if (i != s.length()) throw new IllegalArgumentException("trailing data at " + i);
            return v;
        }

        void skip() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        char peek() {
            skip();
            if (i >= s.length()) throw new IllegalArgumentException("unexpected end");
            return s.charAt(i);
        }

        void expect(char c) { if (peek() != c) throw new IllegalArgumentException("expected " + c + " at " + i); i++; }

        Object value() {
            char c = peek();
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                if (peek() == '}') { i++; return m; }
                do { String k = string(); expect(':'); m.put(k, value()); } while (comma());
                expect('}');
                return m;
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                if (peek() == ']') { i++; return l; }
                do l.add(value()); while (comma());
                expect(']');
                return l;
            }
            if (c == '"') return string();
            for (String word : new String[]{"true", "false", "null"})
                if (s.startsWith(word, i)) { i += word.length(); return word.equals("null") ? null : Boolean.valueOf(word); }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            return Double.valueOf(s.substring(start, i)); // throws on anything else
        }

        boolean comma() { if (peek() == ',') { i++; return true; } return false; }

        String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return sb.toString();
                if (c != '\\') { sb.append(c); continue; }
                char e = s.charAt(i++);
                switch (e) {
                    case 'n': sb.append('\n'); break;
                    case 't': sb.append('\t'); break;
                    case 'r': sb.append('\r'); break;
                    case 'b': sb.append('\b'); break;
                    case 'f': sb.append('\f'); break;
                    case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                    default: sb.append(e);
                }
            }
        }
    }
}
