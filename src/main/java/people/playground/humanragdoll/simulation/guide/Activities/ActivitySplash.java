/*
 * Shows the splash layout and starts a SplashThread that receives this activity. The progress
 * count, delay and handler are public so that thread can reach them. The handler is bound to the
 * main looper, so anything posted to it runs on the UI thread, where views may be changed.
 */
package people.playground.humanragdoll.simulation.guide.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.listeners.SplashThread;
import people.playground.humanragdoll.simulation.guide.R;

public class ActivitySplash extends Activity {

    public int progress = 0;
    public int delay = 30;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ProgressBar progressBar;
    public TextView progressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progress_bar);
        progressText = findViewById(R.id.progress_text);
        new SplashThread(this).start();
    }
}
