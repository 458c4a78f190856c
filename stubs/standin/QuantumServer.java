// Stands in for the Quantum push/upload server: HTTPS on loopback, answering GooglePushProviderService
// RegisterDevice/UnregisterDevice and DeaddropService UploadFile in the SDK's binary message format.
// Run from the project folder: keystore stubs/quantum/server.p12, clients trust stubs/quantum/truststore.p12
// (-Djavax.net.ssl.trustStore=stubs/quantum/truststore.p12 -Djavax.net.ssl.trustStorePassword=quantum);
// both PKCS12 with password "quantum". Alone: java standin.QuantumServer <port> <apiKey> <uploadFolder>
package standin;

import com.mitanex.sdk.BinMessage;
import com.mitanex.sdk.Message;
import com.mitanex.sdk.ServerException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class QuantumServer {
	public static final String KEYSTORE = "stubs/quantum/server.p12";
	public static final String PASSWORD = "quantum";

	private final HttpsServer fServer;
	private final String fApiKey;
	private final File fUploadFolder;
	private final Map<String, String> fDevices = Collections.synchronizedMap(new LinkedHashMap<String, String>());

	public static void main(String[] args) throws Exception {
		QuantumServer server = start(Integer.parseInt(args[0]), args[1], new File(args[2]));
		System.out.println("Quantum stand-in at https://127.0.0.1:" + server.getPort() + "/");
	}

	/**
	 * Port 0 takes any free port.
	 */
	public static QuantumServer start(int aPort, String anApiKey, File anUploadFolder) throws Exception {
		return new QuantumServer(aPort, anApiKey, anUploadFolder);
	}

	private QuantumServer(int aPort, String anApiKey, File anUploadFolder) throws Exception {
		fApiKey = anApiKey;
		fUploadFolder = anUploadFolder;
		fUploadFolder.mkdirs();
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(KEYSTORE)) {
			keys.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(keys, PASSWORD.toCharArray());
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(keyManagers.getKeyManagers(), null, null);
		fServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), aPort), 0);
		fServer.setHttpsConfigurator(new HttpsConfigurator(ssl));
		fServer.createContext("/", this::handle);
		fServer.start();
	}

	public int getPort() {
		return fServer.getAddress().getPort();
	}

	public void stop() {
		fServer.stop(0);
	}

	/**
	 * The registered tokens, each with the additional info it was registered with.
	 */
	public Map<String, String> getRegisteredDevices() {
		synchronized (fDevices) {
			return new LinkedHashMap<String, String>(fDevices);
		}
	}

	private void handle(HttpExchange anExchange) throws IOException {
		Message message = new BinMessage();
		int status = 200;
		try {
			if (!("Bearer " + fApiKey).equals(anExchange.getRequestHeaders().getFirst("Authorization"))) {
				status = 401;
				throw new ServerException("Invalid API key", false);
			}
			message.load(anExchange.getRequestBody().readAllBytes());
			answer(message);
		} catch (Exception ex) {
			if (status == 200) {
				status = 500;
			}
			message.initializeAsExceptionMessage(ex);
		}
		byte[] data = message.toByteArray();
		anExchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
		anExchange.sendResponseHeaders(status, data.length);
		try (OutputStream out = anExchange.getResponseBody()) {
			out.write(data);
		}
	}

	/**
	 * Reads the request's fields in the order the proxies write them and turns the message into
	 * the answer.
	 */
	private void answer(Message aMessage) throws IOException {
		String call = aMessage.getInterfaceName() + "." + aMessage.getMessageName();
		if (call.equals("GooglePushProviderService.RegisterDevice")) {
			String token = aMessage.readUtf8String("aRegistrationID");
			fDevices.put(token, aMessage.readUtf8String("additionalInfo"));
		} else if (call.equals("GooglePushProviderService.UnregisterDevice")) {
			fDevices.remove(aMessage.readUtf8String("aRegistrationID"));
		} else if (call.equals("DeaddropService.UploadFile")) {
			aMessage.readUtf8String("aDeaddrop");
			// the name only, so the file stays inside the upload folder
			String name = new File(aMessage.readUtf8String("aFilename")).getName();
			Files.write(new File(fUploadFolder, name).toPath(), aMessage.readBinary("aData"));
		} else {
			throw new ServerException("Unknown method " + call, false);
		}
		aMessage.initializeAsResponseMessage();
	}
}
