package app.tasks;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Reads one tip's pages, the JSON array named className, from the content server in the background.
 * A name that is not there is an error.
 */
public abstract class ResultTaskBase extends TipsTaskBase {

    public final String className;

    public ResultTaskBase(Context context, String url, String className) {

        super(context, url);
        this.className = className;
    }

    public abstract void onTaskFinished(String url, List<Object> list, String status);

    @Override
    protected void parse(JSONObject json) throws JSONException {

        addAll(json.getJSONArray(className));
    }

    @Override
    public final void onTaskFinished(String url, List<Object> list, String status, int index) {

        onTaskFinished(url, list, status);
    }
}
