// Stand-in for LiveMatch's web service, which can't be had here: a small HTTP server on this
// machine that answers every path the app asks, computed from the data file beside it
// (livematch.tsv). From the project's folder: java stubs/LiveMatchServer.java [port] [data file]
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class LiveMatchServer {

    public static final int DEFAULT_PORT = 8765;
    /** The feeds' paths and the detail paths' prefixes, for the days -1, 0 and 1. */
    private static final String[] FEEDS = {"previousmatcheseuropeplan", "todaymatcheseuropeplan", "nextmatcheseuropeplan"};
    private static final String[] POSITIONS = {"previous_", "today_", "next_"};
    private static final String[] SIDES = {"localteam", "visitorteam"};

    private final List<String[]> records = new ArrayList<>();

    private LiveMatchServer(Path data) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#")) {
                records.add(line.split("\t"));
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        HttpServer server = start(port, Paths.get(args.length > 1 ? args[1] : "stubs/livematch.tsv"));
        System.out.println("LiveMatch stand-in on http://localhost:" + server.getAddress().getPort() + "/");
    }

    /** Serves the data file on localhost; port 0 takes a free port. */
    public static HttpServer start(int port, Path data) throws IOException {
        LiveMatchServer service = new LiveMatchServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", service::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring(1).split("/", 2);
        String key = path.length > 1 ? path[1] : "";
        String host = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        Object answer = null;
        for (int day = -1; day <= 1; day++) {
            if (path[0].equals(FEEDS[day + 1])) {
                answer = feed(day, host);
            }
        }
        switch (path[0]) {
            case "livematchversion":
                answer = map("codeVersion", Integer.valueOf(select("version", null).get(0)[1]));
                break;
            case "matchevent":
                answer = events(match(key));
                break;
            case "matchlineup":
                answer = lineUp(match(key));
                break;
            case "matchsubstitutions":
                answer = substitutions(match(key));
                break;
            case "matchstats":
                answer = stats(match(key));
                break;
            case "standing":
                answer = map("standingsList", standings(key, host));
                break;
            case "logo":
                reply(exchange, "image/png", logo(Integer.parseInt(key.replace(".png", ""))));
                return;
        }
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        reply(exchange, "application/json; charset=utf-8", json(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The records of a type whose first value is key, or all of them when key is null. */
    private List<String[]> select(String type, String key) {
        List<String[]> selected = new ArrayList<>();
        for (String[] record : records) {
            if (record[0].equals(type) && (key == null || record[1].equals(key))) {
                selected.add(record);
            }
        }
        return selected;
    }

    /** The match that "<position><matchId>" names, or null when no match of that id is on that day. */
    private String[] match(String key) {
        for (int day = -1; day <= 1; day++) {
            if (key.startsWith(POSITIONS[day + 1])) {
                for (String[] match : select("match", key.substring(POSITIONS[day + 1].length()))) {
                    if (Integer.parseInt(match[3]) == day) {
                        return match;
                    }
                }
            }
        }
        return null;
    }

    /** The day's matches, ordered by competition, then kick-off. */
    private List<Object> feed(int day, String host) {
        List<String[]> matches = new ArrayList<>();
        for (String[] match : select("match", null)) {
            if (Integer.parseInt(match[3]) == day) {
                matches.add(match);
            }
        }
        matches.sort(Comparator.comparing((String[] match) -> Integer.valueOf(match[2])).thenComparing(match -> match[4]));
        LocalDate date = LocalDate.now(ZoneOffset.UTC).plusDays(day);
        List<Object> feed = new ArrayList<>();
        for (String[] m : matches) {
            feed.add(map("matchId", Integer.valueOf(m[1]), "matchCompId", Integer.valueOf(m[2]),
                    "matchDate", date.toString(), "matchFormattedDate", date.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")),
                    "matchTime", m[4], "matchTimer", m[5].matches("\\d+") ? m[5] : "", "matchStatus", m[5],
                    "matchLocalteamId", Integer.valueOf(m[6]), "matchLocalteamName", m[7],
                    "localTeamLogoUrl", host + "logo/" + m[6] + ".png", "matchLocalteamScore", m[8],
                    "matchVisitorteamId", Integer.valueOf(m[9]), "matchVisitorteamName", m[10],
                    "visitorTeamLogoUrl", host + "logo/" + m[9] + ".png", "matchVisitorteamScore", m[11],
                    "matchCommentaryAvailable", "", "matchHtScore", "",
                    "matchFtScore", m[5].equals("FT") ? m[8] + "-" + m[11] : "", "matchEtScore", ""));
        }
        return feed;
    }

    /** An entry of a match's detail: its values, then the match's status and goals. */
    private static Map<String, Object> entry(String[] match, Map<String, Object> entry) {
        entry.putAll(map("matchStatus", match[5], "matchFirstTeamGoals", match[8], "matchSecondTeamGoals", match[11]));
        return entry;
    }

    /** The match's stadium and referee (null when unknown) and its events with the score after each. */
    private Map<String, Object> events(String[] match) {
        List<Object> events = new ArrayList<>();
        if (match == null) {
            return map("matchInfoBean", map(), "matchTodayEventBeanList", events);
        }
        List<String[]> infos = select("info", match[1]);
        String[] info = infos.isEmpty() ? new String[5] : infos.get(0);
        int[] goals = new int[2];
        for (String[] event : select("event", match[1])) {
            if (event[5].equals("goal")) {
                goals[event[3].equals(SIDES[0]) ? 0 : 1]++;
            }
            events.add(entry(match, map("eventId", Integer.parseInt(match[1]) * 100 + events.size() + 1,
                    "eventMatchId", Integer.valueOf(match[1]), "eventMinute", event[2], "eventTeam", event[3],
                    "eventPlayer", event[4], "eventPlayerId", event[4].hashCode() & 0xffff, "eventType", event[5],
                    "eventResult", goals[0] + " - " + goals[1])));
        }
        return map("matchInfoBean", map("matchId", Integer.valueOf(match[1]), "attendance", info[4],
                "stadiumName", info[2], "referee", info[3], "time", match[4]), "matchTodayEventBeanList", events);
    }

    /** Both line-ups, the local side first, under the key names the app reads for either side. */
    private List<Object> lineUp(String[] match) {
        List<Object> players = new ArrayList<>();
        for (String side : SIDES) {
            for (String[] player : match == null ? new ArrayList<String[]>() : select("lineup", match[1])) {
                if (player[2].equals(side)) {
                    players.add(entry(match, map("localTeamPlayerId1", Integer.parseInt(match[1]) * 100 + players.size() + 1,
                            "localTeamPlayerNumber1", player[3], "localTeamPlayerName1", player[4],
                            "localTeamPlayerPosition1", player[5])));
                }
            }
        }
        return players;
    }

    private List<Object> substitutions(String[] match) {
        List<String[]> subs = match == null ? new ArrayList<>() : select("sub", match[1]);
        subs.sort(Comparator.comparing((String[] sub) -> Integer.valueOf(sub[2])));
        List<Object> substitutions = new ArrayList<>();
        for (String[] sub : subs) {
            substitutions.add(entry(match, map("minute", sub[2], "team", sub[3], "playerNameSubOff", sub[4], "playerNameSubOn", sub[5])));
        }
        return substitutions;
    }

    /** Both sides' figures, with the cards counted from the events (a second yellow is a red card). */
    private List<Object> stats(String[] match) {
        List<Object> stats = new ArrayList<>();
        List<String[]> sides = match == null ? new ArrayList<>() : select("stats", match[1]);
        if (sides.size() < 2) {
            return stats;
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        for (String[] side : sides) {
            int yellow = 0;
            int red = 0;
            for (String[] event : select("event", match[1])) {
                if (event[3].equals(side[2])) {
                    yellow += event[5].equals("yellowcard") ? 1 : 0;
                    red += event[5].equals("yellowred") || event[5].equals("redcard") ? 1 : 0;
                }
            }
            String prefix = side[2].equals(SIDES[0]) ? "localTeam" : "visitorTeam";
            entry.putAll(map(prefix + "ShotsTotal", side[3], prefix + "ShotsOngoal", side[4], prefix + "Fouls", side[5],
                    prefix + "Corners", side[6], prefix + "Offsides", side[7], prefix + "Possestiontime", side[8],
                    prefix + "YellowCards", String.valueOf(yellow), prefix + "RedCards", String.valueOf(red),
                    prefix + "Saves", side[9]));
        }
        stats.add(entry(match, entry));
        return stats;
    }

    /** The competition's table from each team's home and away results, ordered by points, goal difference, goals. */
    private List<Object> standings(String compId, String host) {
        List<int[]> totals = new ArrayList<>();
        List<String[]> teams = select("stand", compId);
        int round = 0;
        for (int t = 0; t < teams.size(); t++) {
            int[] total = new int[6];
            for (int i = 0; i < 5; i++) {
                total[i] = Integer.parseInt(teams.get(t)[4 + i]) + Integer.parseInt(teams.get(t)[9 + i]);
            }
            total[5] = t;
            totals.add(total);
            round = Math.max(round, total[0] + total[1] + total[2]);
        }
        totals.sort(Comparator.comparing((int[] total) -> -(3 * total[0] + total[1]))
                .thenComparing(total -> total[4] - total[3]).thenComparing(total -> -total[3]));
        List<Object> table = new ArrayList<>();
        int year = LocalDate.now(ZoneOffset.UTC).minusMonths(6).getYear();
        for (int[] total : totals) {
            String[] team = teams.get(total[5]);
            Map<String, Object> row = map("standId", Integer.parseInt(compId) * 100 + table.size() + 1,
                    "standRecentFrom", "", "standPosition", table.size() + 1,
                    "standOverallGP", String.valueOf(total[0] + total[1] + total[2]), "standOverallW", String.valueOf(total[0]),
                    "standOverallD", String.valueOf(total[1]), "standOverallL", String.valueOf(total[2]),
                    "standOverallGS", total[3], "standOverallGA", total[4]);
            for (int side = 0; side < 2; side++) {
                String prefix = side == 0 ? "standHome" : "standAway";
                int[] r = new int[5];
                for (int i = 0; i < 5; i++) {
                    r[i] = Integer.parseInt(team[4 + 5 * side + i]);
                }
                row.putAll(map(prefix + "GP", String.valueOf(r[0] + r[1] + r[2]), prefix + "W", String.valueOf(r[0]),
                        prefix + "D", String.valueOf(r[1]), prefix + "L", String.valueOf(r[2]), prefix + "GS", r[3], prefix + "GA", r[4]));
            }
            row.putAll(map("standGD", String.valueOf(total[3] - total[4]), "standPoints", String.valueOf(3 * total[0] + total[1]),
                    "standDesc", team[14].equals("-") ? "" : team[14], "standRound", String.valueOf(round),
                    "standCompetitionId", compId, "standSeason", year + "/" + (year + 1), "standStageId", Integer.valueOf(compId),
                    "standGroup", "", "standCountry", "", "standTeamId", Integer.valueOf(team[2]), "standTeamName", team[3],
                    "standStatus", "same", "teamLogoUrl", host + "logo/" + team[2] + ".png"));
            table.add(row);
        }
        return table;
    }

    /** A plain round badge in a colour of the team's own. */
    private static byte[] logo(int teamId) throws IOException {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(Color.HSBtoRGB(teamId * 0.618f % 1f, 0.7f, 0.85f)));
        graphics.fillOval(0, 0, 32, 32);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static String json(Object value) {
        StringBuilder text = new StringBuilder();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                text.append(text.length() == 0 ? "" : ",").append(json(entry.getKey())).append(':').append(json(entry.getValue()));
            }
            return "{" + text + "}";
        }
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                text.append(text.length() == 0 ? "" : ",").append(json(item));
            }
            return "[" + text + "]";
        }
        if (value == null || value instanceof Number) {
            return String.valueOf(value);
        }
        for (char c : value.toString().toCharArray()) {
            text.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return "\"" + text + "\"";
    }
}
