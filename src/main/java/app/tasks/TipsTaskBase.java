package app.tasks;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the tips list, {"index": N, "tips": [...]}, from the content server in the background.
 * onTaskFinished gets the tips, a status that is "done" or the error's message, and the list
 * position of the first ad slot.
 */
public abstract class TipsTaskBase extends AsyncTask<String, Void, String> {

    public static final String SERVER = "https://www.content.example";

    public final String url;
    public final List<Object> list = new ArrayList<>();
    public int index;

    public TipsTaskBase(Context context, String url) {

        this.url = url;
    }

    public abstract void onTaskStarted();

    public abstract void onTaskFinished(String url, List<Object> list, String status, int index);

    // The system property content.server, when set, stands in for the content server.
    public static String read(String url) throws Exception {

        String server = System.getProperty("content.server");
        if (server != null && url.startsWith(SERVER)) {
            url = server + url.substring(SERVER.length());
        }
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    protected void parse(JSONObject json) throws JSONException {

        index = json.getInt("index");
        addAll(json.getJSONArray("tips"));
    }

    protected void addAll(JSONArray array) throws JSONException {

        for (int i = 0; i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
    }

    @Override
    protected void onPreExecute() {

        onTaskStarted();
    }

    @Override
    protected String doInBackground(String... params) {

        try {
            parse(new JSONObject(read(url)));
            return "done";
        } catch (Exception e) {
            return String.valueOf(e.getMessage());
        }
    }

    @Override
    protected void onPostExecute(String status) {

        onTaskFinished(url, list, status, index);
    }
}
