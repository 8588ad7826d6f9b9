/*
 * Connects the content download task to ActivityContent. When the task starts it turns loading on;
 * when it finishes it either gives the parsed items to the screen and clears loading, or shows a
 * load error.
 */
package app.listeners;

import android.content.Context;

import java.util.List;

import app.tasks.ResultTaskBase;
import people.playground.humanragdoll.simulation.guide.Activities.ActivityContent;

/**
 * Callback for the content parse background task.
 */
public class ContentQueryCallback extends ResultTaskBase {

    public final ActivityContent content;

    public ContentQueryCallback(ActivityContent c, Context context, String url, String className) {

        super(context, url, className);
        this.content = c;
    }

    @Override
    public void onTaskFinished(String url, List<Object> list, String status) {

        // Any status other than "done", in any letter case, counts as a failure.
        if (status.equalsIgnoreCase("done")) {

            ActivityContent.setContentItems(content, list);
            ActivityContent.setLoading(content, false);
        } else {

            ActivityContent.showLoadError(content);
        }
    }

    @Override
    public void onTaskStarted() {

        ActivityContent.setLoading(content, true);
    }
}
