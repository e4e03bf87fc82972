/*
 * Stand-in for the app's web service (earnmoney/webservice), which can't be had here. It answers the
 * app's three form posts from data.json beside it and serves the images it names from images/, on
 * 127.0.0.1: start(port) from a test, or java webservice.WebServiceStub PORT from the project's root.
 */
package webservice;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class WebServiceStub {

    private static final Path DIR = Paths.get("stubs", "webservice");

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    public static HttpServer start(int port) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(DIR.resolve("data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/earnmoney/webservice/", exchange -> {
            Map<String, String> form = form(exchange);
            JsonElement category = data.getAsJsonObject("subjects").get(form.getOrDefault("main_category", ""));
            JsonArray subjects = category == null ? new JsonArray() : category.getAsJsonArray();
            JsonArray found = new JsonArray();
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "1");
            switch (exchange.getRequestURI().getPath().replace("/earnmoney/webservice/", "")) {
                case "about.php":
                    answer.add("data", data.get("about"));
                    break;
                case "subject_list.php":
                    for (JsonElement subject : subjects) {
                        JsonObject entry = new JsonObject();
                        entry.add("subject_name", subject.getAsJsonObject().get("subject_name"));
                        entry.add("image", subject.getAsJsonObject().get("image"));
                        found.add(entry);
                    }
                    answer.add("subjectlist", found);
                    break;
                case "data.php":
                    for (JsonElement subject : subjects) {
                        if (subject.getAsJsonObject().get("subject_name").getAsString().equals(form.get("subject_name"))) {
                            found.add(subject);
                        }
                    }
                    answer.add("data", found);
                    break;
                default:
                    send(exchange, 404, "text/plain", new byte[0]);
                    return;
            }
            send(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/earnmoney/images/", exchange -> {
            Path image = DIR.resolve(exchange.getRequestURI().getPath().replace("/earnmoney/", ""));
            if (Files.isRegularFile(image)) {
                send(exchange, 200, "image/png", Files.readAllBytes(image));
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        });
        server.start();
        return server;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2) {
                form.put(URLDecoder.decode(field[0], "UTF-8"), URLDecoder.decode(field[1], "UTF-8"));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
