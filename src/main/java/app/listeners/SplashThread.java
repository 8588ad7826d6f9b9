/*
 * Background thread that raises the splash progress from its current value to 100, one step per
 * delay, then opens MainActivity and finishes the splash. Each step posts the progress bar and
 * text update through splash.handler, so the views are changed on the handler's thread and not on
 * this one.
 */
package app.listeners;

import android.content.Intent;

import people.playground.humanragdoll.simulation.guide.Activities.ActivitySplash;
import people.playground.humanragdoll.simulation.guide.Activities.MainActivity;
import people.playground.humanragdoll.simulation.guide.R;

/*
 * Thread for the SplashActivity
 * It's use to display the updated loading status with 100% progression
 * It's after will use for changing the Activity
 */
public class SplashThread extends Thread {

    public final ActivitySplash splash;

    public SplashThread(ActivitySplash c) {

        this.splash = c;
    }

    @Override
    public void run() {

        try {

            while (splash.progress < 100) {

                splash.progress++;
                // The posted Runnable reads splash.progress when it runs, not when it is posted.
                splash.handler.post(new Runnable() {

                    @Override
                    public void run() {

                        splash.progressBar.setProgress(splash.progress);
                        splash.progressText.setText(splash.getString(R.string.splash_loading) + "  " + splash.progress);
                    }
                });

                Thread.sleep(splash.delay);
            }
        } catch (InterruptedException e) {

            e.toString();
        } finally {

            // This is in finally, so MainActivity is started even when the sleep is interrupted.
            Intent main = new Intent(splash.getApplicationContext(), MainActivity.class);
            splash.startActivity(main);
            splash.finish();
        }

    }
}
