package com.beldelor.beldelor.Functions;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class JSONfunctions {

    /**
     * Fetches the URL and parses its body. The body is read as ISO-8859-1, one char per byte;
     * DownLoad_News_List turns the texts back into UTF-8. Any failure is thrown to the caller.
     */
    public static JSONObject getJSONfromURL(String url) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int read; (read = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, read);
            }
            return new JSONObject(body.toString("ISO-8859-1"));
        } finally {
            connection.disconnect();
        }
    }
}
