/*
 * Handles the content screen's previous button, mirroring the next handler. It moves currentPage
 * back and shares the same every-third-click interstitial counter.
 */
package app.listeners;

import android.view.View;

import people.playground.humanragdoll.simulation.guide.Activities.ActivityContent;

public class ContentPrevClickListener implements View.OnClickListener {
    public final ActivityContent content;

    public ContentPrevClickListener(ActivityContent c) {
        this.content = c;
    }

    @Override
    public void onClick(View v) {
        if (content.clickCount < 2) {
            content.clickCount++;
        } else {
            content.clickCount = 0;
            content.showInterstitialAd();
        }
        --content.currentPage;
        // Pages are numbered from 1. Reaching page 1 shows it and disables prev; dropping to 0
        // shows nothing and only disables prev.
        if (content.currentPage > 0) {
            ActivityContent.setButtonState(content, content.nextButton, true);
            content.showPage(content.currentPage);

            if (content.currentPage == 1) {
                ActivityContent.setButtonState(content, content.prevButton, false);
                ActivityContent.setButtonState(content, content.nextButton, true);
            }
        } else {
            ActivityContent.setButtonState(content, content.prevButton, false);
        }
    }
}
