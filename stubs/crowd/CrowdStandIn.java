// Stand-in for a Crowd server, which can't be had here: the four calls of its REST user management
// API that CrowdSsoService makes, with users and sessions in memory, on the JDK's HTTP server.
// Start it with: java stubs/crowd/CrowdStandIn.java [port]
package crowd;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CrowdStandIn {

	static final Map<String, String> users = new HashMap<>(), sessions = new HashMap<>();

	public static void main(String[] args) throws IOException {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8095);
	}

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/crowd/rest/usermanagement/latest", CrowdStandIn::handle);
		server.start();
		return server;
	}

	static String field(String json, String name) {
		Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
		return m.find() ? m.group(1) : null;
	}

	/**
	 * Every request is served without looking at the Authorization header, unlike Crowd, which
	 * answers 401 when the application credentials are missing or wrong.
	 */
	static void handle(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8"), answer = "";
		String call = exchange.getRequestMethod() + " "
				+ exchange.getRequestURI().getPath().substring(exchange.getHttpContext().getPath().length());
		int status = 404;
		if (call.equals("POST /user")) {
			status = users.putIfAbsent(field(body, "name"), field(body, "value")) == null ? 201 : 400;
		} else if (call.equals("POST /session")) {
			String name = field(body, "username"), password = users.get(name), token = UUID.randomUUID().toString();
			status = 400;
			if (password != null && password.equals(field(body, "password"))) {
				sessions.put(token, name);
				status = 201;
				answer = "{\"token\":\"" + token + "\"}";
			}
		} else if (call.startsWith("POST /session/")) {
			status = sessions.containsKey(call.substring(14)) ? 200 : 404;
		} else if (call.startsWith("DELETE /session/")) {
			sessions.remove(call.substring(16));
			status = 204;
		}
		byte[] bytes = answer.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, bytes.length > 0 ? bytes.length : -1);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

}
