package gameserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game server (the real one is not here). It reads the game SDK's search request
 * (JSON in Base64) and answers from stubs/gameserver/games.txt, one game name a line, its id the
 * line number: the games whose names hold the keyword, 15 a page; when page 1 has none, up to 5
 * games whose names share a character with it. Start: GameServer [port], 8686 by default.
 */
public class GameServer {
    static final int PAGE_SIZE = 15;

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8686);
    }

    public static HttpServer start(int port) throws IOException {
        List<String> games = Files.readAllLines(Paths.get("stubs/gameserver/games.txt"), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject request = new Gson().fromJson(new String(Base64.getDecoder().decode(body.trim()), StandardCharsets.UTF_8), JsonObject.class);
            byte[] answer = new Gson().toJson(search(games, request.get("keyword").getAsString(), request.get("page").getAsInt())).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.out.println("game server on http://localhost:" + server.getAddress().getPort() + "/");
        return server;
    }

    static Map<String, Object> search(List<String> games, String keyword, int page) {
        List<Map<String, Object>> matches = new ArrayList<>();
        List<Map<String, Object>> suggestions = new ArrayList<>();
        String lower = keyword.toLowerCase();
        for (int i = 0; i < games.size(); i++) {
            String name = games.get(i);
            if (name.toLowerCase().contains(lower)) {
                matches.add(game(i + 1, name));
            } else if (suggestions.size() < 5 && sharesCharacter(name.toLowerCase(), lower)) {
                suggestions.add(game(i + 1, name));
            }
        }
        int from = Math.min((page - 1) * PAGE_SIZE, matches.size());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("gameList", matches.subList(from, Math.min(from + PAGE_SIZE, matches.size())));
        data.put("suggestList", page == 1 && matches.isEmpty() ? suggestions : new ArrayList<>());
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 200);
        answer.put("data", data);
        return answer;
    }

    private static boolean sharesCharacter(String name, String keyword) {
        for (char c : keyword.toCharArray()) {
            if (!Character.isWhitespace(c) && name.indexOf(c) >= 0) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> game(int id, String name) {
        Map<String, Object> game = new LinkedHashMap<>();
        game.put("id", id);
        game.put("name", name);
        return game;
    }
}
