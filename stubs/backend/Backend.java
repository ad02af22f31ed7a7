package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's backend (launch config, cloud function, news, sign-in and feedback),
 * which cannot be had here. JDK only; start it with
 *   java stubs/backend/Backend.java [port, 8360] [data folder, stubs/backend/data]
 * Every call is a form POST with a "function" parameter, answered {"success": ..., "data": ...}:
 * "login" accepts any non-empty user name and password, "feedback" is appended to feedback.log in
 * the data folder, and any other function answers the data file FUNCTION.json (or
 * FUNCTION_CHANNELID.json for a channelId). Without that file the answer is 404.
 */
public class Backend {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8360;
        File dir = new File(args.length > 1 ? args[1] : "stubs/backend/data");
        start(port, dir);
        System.out.println("backend: http://127.0.0.1:" + port + "/ answering from " + dir);
    }

    public static HttpServer start(int port, File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> params = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] parts = pair.split("=", 2);
                params.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
            String answer = answer(dir, params);
            System.out.println("backend: " + params + " -> " + (answer == null ? "404" : answer));
            byte[] body = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static String answer(File dir, Map<String, String> params) throws IOException {
        String function = params.get("function");
        if ("login".equals(function)) {
            String name = params.getOrDefault("username", "");
            if (name.isEmpty() || params.getOrDefault("password", "").isEmpty()) {
                return "{\"success\":false}";
            }
            return "{\"success\":true,\"data\":{\"name\":\"" + name.replace("\\", "\\\\").replace("\"", "\\\"")
                    + "\",\"token\":\"" + UUID.randomUUID() + "\",\"id\":\"" + (name.hashCode() & 0x7fffffff) + "\"}}";
        }
        if ("feedback".equals(function)) {
            Files.writeString(new File(dir, "feedback.log").toPath(), params.get("type") + "\t" + params.get("content") + "\n",
                    StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            return "{\"success\":true}";
        }
        String name = params.containsKey("channelId") ? function + "_" + params.get("channelId") : function;
        File file = new File(dir, name + ".json");
        return file.isFile() ? "{\"success\":true,\"data\":" + Files.readString(file.toPath()) + "}" : null;
    }
}
