// Stand-in for the app's overtime backend.
// Run: java stubs/server/OvertimeServer.java PORT RECORDS
// RECORDS holds one JSON record a line, each with "date":"yyyy-MM-dd HH:mm:ss".
// GET /overtime/list?userId=&startTime=&endTime= answers the JSON array of the records whose date lies in [startTime, endTime] (ms).
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OvertimeServer {
    private static final Pattern DATE = Pattern.compile("\"date\"\\s*:\\s*\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        List<String> records = Files.readAllLines(Paths.get(args[1]), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/overtime/list", exchange -> {
            Map<String, String> query = new HashMap<>();
            for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
            StringJoiner body = new StringJoiner(",", "[", "]");
            try {
                long start = Long.parseLong(query.get("startTime")), end = Long.parseLong(query.get("endTime"));
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                for (String record : records) {
                    Matcher date = DATE.matcher(record);
                    if (date.find()) {
                        long time = format.parse(date.group(1)).getTime();
                        if (time >= start && time <= end) body.add(record);
                    }
                }
            } catch (Exception e) {
                exchange.sendResponseHeaders(400, -1);
                exchange.close();
                return;
            }
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.out.println("OvertimeServer listening on port " + args[0]);
    }
}
