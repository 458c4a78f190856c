// Stands in for the RPC SDK's HTTP(S) channel: POSTs the binary message with the Authorization
// header through HttpURLConnection and reads the answer, which error statuses carry too.
package com.mitanex.sdk;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;

public class HttpClientChannel extends ClientChannel {
	private final URI fUri;
	private String fAuthorization;

	public HttpClientChannel(URI anUri) {
		fUri = anUri;
	}

	public void setAuthorization(String value) {
		fAuthorization = value;
	}

	@Override
	protected void exchange(Message aMessage) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) fUri.toURL().openConnection();
		try {
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/octet-stream");
			if (fAuthorization != null) {
				connection.setRequestProperty("Authorization", fAuthorization);
			}
			try (OutputStream out = connection.getOutputStream()) {
				out.write(aMessage.toByteArray());
			}
			int status = connection.getResponseCode();
			InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
			if (in == null) {
				throw new IOException("HTTP " + status + " without an answer");
			}
			try (InputStream answer = in) {
				aMessage.load(answer.readAllBytes());
			}
		} finally {
			connection.disconnect();
		}
	}
}
