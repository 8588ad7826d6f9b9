/*
 * Handles the content screen's next button. It advances the shared ActivityContent.currentPage,
 * shows an interstitial on every third click, and updates the prev and next button states around
 * the last page.
 */
package app.listeners;

import android.view.View;

import people.playground.humanragdoll.simulation.guide.Activities.ActivityContent;

public class ContentNextClickListener implements View.OnClickListener {
    public final ActivityContent content;

    public ContentNextClickListener(ActivityContent c) {
        this.content = c;
    }

    @Override
    public void onClick(View v) {
        // clickCount cycles through 0, 1 and 2. At 0 or 1 a click just increments it; at 2 the
        // click resets it and shows the ad, giving one ad per three clicks.
        if (content.clickCount < 2) {
            content.clickCount++;
        } else {
            content.clickCount = 0;
            content.showInterstitialAd();
        }
        ++content.currentPage;
        // Past the end (for example pageCount 5 with the page now 6), only the next button is
        // disabled. currentPage stays at 6 and no page is shown.
        if (content.pageCount < content.currentPage) {
            ActivityContent.setButtonState(content, content.nextButton, false);
        } else {
            ActivityContent.setButtonState(content, content.prevButton, true);

            if (content.currentPage == content.pageCount) {
                ActivityContent.setButtonState(content, content.prevButton, true);
                ActivityContent.setButtonState(content, content.nextButton, false);
            }
            content.showPage(content.currentPage);
        }
    }
}
