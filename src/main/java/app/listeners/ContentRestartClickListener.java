/*
 * Restart button handler: it plays the click sound and redraws the current page, changing neither
 * currentPage nor the ad click counter.
 */
package app.listeners;

import android.view.View;

import people.playground.humanragdoll.simulation.guide.Activities.ActivityContent;

public class ContentRestartClickListener implements View.OnClickListener {
    public final ActivityContent content;

    public ContentRestartClickListener(ActivityContent c) {
        this.content = c;
    }

    @Override
    public void onClick(View v) {
        ActivityContent.playClickSound(content);
        content.showPage(content.currentPage);
    }

}
