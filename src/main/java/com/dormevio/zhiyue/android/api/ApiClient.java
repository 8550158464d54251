package com.dormevio.zhiyue.android.api;

import android.content.Context;

import com.dormevio.zhiyue.android.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The app's HTTP client: posts form parameters to a path under the api_base_url setting and maps
 * the JSON answer onto a model with Gson. Calls block, so they run off the main thread.
 */
public class ApiClient {
    private static final Gson GSON = new Gson();
    private final String baseUrl;

    public ApiClient(Context context) {
        baseUrl = context.getString(R.string.api_base_url);
    }

    /** Posts name, value pairs to the path; a status other than 200 throws. */
    public <T> T post(String path, Type type, String... params) throws IOException {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i + 1 < params.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(params[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != 200) {
                throw new IOException(path + ": HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), type);
            }
        } finally {
            connection.disconnect();
        }
    }

    /** The bytes at a URL, or at a path under the base address when it is not absolute. */
    public byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url.contains("://") ? url : baseUrl + url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        } finally {
            connection.disconnect();
        }
    }
}
