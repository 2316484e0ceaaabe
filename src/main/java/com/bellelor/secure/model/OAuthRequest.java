package com.bellelor.secure.model;

import com.bellelor.secure.exceptions.OAuthException;
import com.bellelor.secure.utils.OAuthEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP request to the OAuth server; its parameters travel in the URL's query string or in a
 * form body.
 */
public class OAuthRequest {
    private final Verb verb;
    private final StringBuilder url;
    private final StringBuilder bodyParameters = new StringBuilder();

    public OAuthRequest(Verb verb, String url) {
        this.verb = verb;
        this.url = new StringBuilder(url);
    }

    /**
     * Appends key=value, both encoded, after "&" when the URL already has a query and "?"
     * otherwise.
     */
    public void addQuerystringParameter(String key, String value) {
        url.append(url.indexOf("?") >= 0 ? '&' : '?')
           .append(OAuthEncoder.encode(key)).append('=').append(OAuthEncoder.encode(value));
    }

    /**
     * Appends key=value, both encoded, to the form body that send() writes.
     */
    public void addBodyParameter(String key, String value) {
        // A null key or value is refused by OAuthEncoder with IllegalArgumentException.
        bodyParameters.append(bodyParameters.length() > 0 ? "&" : "")
           .append(OAuthEncoder.encode(key)).append('=').append(OAuthEncoder.encode(value));
    }

    /**
     * Sends the request and returns the body the server answered, also on an error status.
     */
    public Response send() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
            connection.setRequestMethod(verb.name());
            // Only a request with body parameters opens the output stream and sets the form
            // content type; otherwise no body is written.
            if (bodyParameters.length() > 0) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bodyParameters.toString().getBytes("UTF-8"));
                }
            }
            // From status 400 on, getInputStream throws, so the error body is read from
            // getErrorStream, which may be null.
            InputStream in = connection.getResponseCode() >= 400
                    ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1;) {
                    body.write(buffer, 0, n);
                }
                in.close();
            }
            // An absent error stream leaves the body as "".
            return new Response(body.toString("UTF-8"));
        } catch (IOException e) {
            throw new OAuthException("Problems while sending the request to " + url, e);
        }
    }
}
