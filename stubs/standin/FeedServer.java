// Stands in for the weather feed web server (feeds, overlay, banner and beach images): plain HTTP on
// loopback serving the files of a folder, e.g. stubs/feeds. Alone: java standin.FeedServer <folder> <port>
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class FeedServer {
	private final HttpServer fServer;
	private final Path fFolder;

	public static void main(String[] args) throws Exception {
		FeedServer server = start(new File(args[0]), Integer.parseInt(args[1]));
		System.out.println("Feed stand-in at http://127.0.0.1:" + server.getPort() + " serving " + server.fFolder);
	}

	/**
	 * Port 0 takes any free port. A request for /a/b.json answers the folder's a/b.json.
	 */
	public static FeedServer start(File aFolder, int aPort) throws IOException {
		return new FeedServer(aFolder, aPort);
	}

	private FeedServer(File aFolder, int aPort) throws IOException {
		fFolder = aFolder.getCanonicalFile().toPath();
		fServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), aPort), 0);
		fServer.createContext("/", this::handle);
		fServer.start();
	}

	public int getPort() {
		return fServer.getAddress().getPort();
	}

	public void stop() {
		fServer.stop(0);
	}

	private void handle(HttpExchange anExchange) throws IOException {
		Path file = fFolder.resolve(anExchange.getRequestURI().getPath().substring(1)).normalize();
		if (!file.startsWith(fFolder) || !Files.isRegularFile(file)) {
			anExchange.sendResponseHeaders(404, -1);
			anExchange.close();
			return;
		}
		byte[] data = Files.readAllBytes(file);
		anExchange.getResponseHeaders().set("Content-Type", contentType(file.getFileName().toString()));
		anExchange.sendResponseHeaders(200, data.length);
		try (OutputStream out = anExchange.getResponseBody()) {
			out.write(data);
		}
	}

	private static String contentType(String aName) {
		String name = aName.toLowerCase();
		if (name.endsWith(".json")) {
			return "application/json";
		} else if (name.endsWith(".png")) {
			return "image/png";
		} else if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
			return "image/jpeg";
		}
		return "application/octet-stream";
	}
}
