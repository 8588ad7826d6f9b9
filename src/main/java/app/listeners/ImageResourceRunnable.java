/*
 * Holds an ImageViews target and a drawable resource id, so that setting the image can be packaged
 * as a Runnable and run later. run makes the single setImageResource call.
 */
package app.listeners;

import people.playground.humanragdoll.simulation.guide.Activities.MainActivity;
import people.playground.humanragdoll.simulation.guide.UI.ImageViews;

/**
 * Runnable that sets an image resource on the given view.
 */
public class ImageResourceRunnable implements Runnable {

    public final MainActivity activity;
    public final ImageViews views;
    public final int resId;

    public ImageResourceRunnable(MainActivity c, ImageViews imageViews, int n) {

        this.activity = c;
        this.views = imageViews;
        this.resId = n;
    }

    @Override
    public void run() {

        views.setImageResource(resId);
    }
}
