// Stands in for the runtime library's HTTP client (MitaNex.Elements.RTL.Http): each request runs on
// its own thread through HttpURLConnection (http and https), then the block gets the outcome there.
package MitaNex.Elements.RTL;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.String;
import java.net.HttpURLConnection;
import java.net.URL;

public final class Http {

	private Http() {
	}

	/** Content is the parsed body; a non-2xx status or a body that is not JSON fails. */
	public static void ExecuteRequestAsJson(HttpRequest request, HttpContentResponseBlock<JsonNode> block) {
		execute(request, null, block);
	}

	/** Saves the body to fileName; content is that file name. A failed request writes nothing. */
	public static void ExecuteRequestAndSaveAsFile(HttpRequest request, String fileName, HttpContentResponseBlock<String> block) {
		execute(request, fileName, block);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void execute(HttpRequest request, String fileName, HttpContentResponseBlock block) {
		Thread.Async(() -> {
			Object content = null;
			Exception error = null;
			try {
				byte[] body = download(request.url);
				if (fileName == null) {
					content = JsonNode.parse(new String(body, "UTF-8"));
				} else {
					try (OutputStream out = new FileOutputStream(fileName)) {
						out.write(body);
					}
					content = fileName;
				}
			} catch (Exception e) {
				error = e;
			}
			block.Invoke(new HttpResponseContent(content, error));
		});
	}

	private static byte[] download(Url url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url.ToAbsoluteString()).openConnection();
		try {
			int status = connection.getResponseCode();
			if (status < 200 || status > 299)
				throw new IOException("HTTP " + status + " " + connection.getResponseMessage() + " for " + url);
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream in = connection.getInputStream()) {
				in.transferTo(body);
			}
			return body.toByteArray();
		} finally {
			connection.disconnect();
		}
	}
}
