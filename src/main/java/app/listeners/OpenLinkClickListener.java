/*
 * Opens a content item's link after playing the click sound, but only when its linkEnabled text is
 * exactly "true". A web-style target opens through a VIEW intent if some activity can handle it.
 * Any other target is treated as an app package name and, when installed, is opened with the store
 * details URI. If the package is missing or no handler exists, an interstitial ad is shown with a
 * short toast.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.models.GameLinkInfo;
import people.playground.humanragdoll.simulation.guide.Activities.ActivityContent;

public class OpenLinkClickListener implements View.OnClickListener {
    public final ActivityContent content;
    public final GameLinkInfo link;

    public OpenLinkClickListener(ActivityContent c, GameLinkInfo l) {
        this.content = c;
        this.link = l;
    }

    @Override
    public void onClick(View v) {
        ActivityContent.playClickSound(content);
        // equals is case-sensitive, so "True" or "TRUE" leaves the click with only the sound.
        if (link.linkEnabled.equals("true")) {
            String target = link.link;
            // anything that is not a web address is treated as a package name
            if (!target.startsWith("http") && !target.startsWith("www")) {
                PackageManager packageManager = content.getPackageManager();
                boolean installed = true;
                try {
                    // This is used only to check that the package is installed.
                    packageManager.getPackageInfo(target, PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                if (installed) {
                    Intent launchIntent = content.getPackageManager().getLaunchIntentForPackage(target);
                    // If there is no launch intent, a plain VIEW intent is built instead. Either
                    // way the data becomes the market details URI for the package, and
                    // FLAG_ACTIVITY_CLEAR_TASK is added.
                    if (launchIntent == null) launchIntent = new Intent("android.intent.action.VIEW");
                    launchIntent.setData(Uri.parse("market://details?id=" + target));
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    try {
                        content.startActivity(launchIntent);
                    } catch (ActivityNotFoundException e) {
                        // If nothing handles the market URI, the same package's web store page is
                        // opened instead.
                        content.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://play.google.com/store/apps/details?id=" + target)));
                    }
                } else {
                    content.showInterstitialAd();
                    Toast.makeText(content.getApplicationContext(), "The Game not installed", Toast.LENGTH_SHORT).show();
                }
            } else {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(target));
                // The link opens only when at least one activity can handle it.
                if (content.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                    content.startActivity(intent);
                } else {
                    content.showInterstitialAd();
                    Toast.makeText(content.getApplicationContext(), "Failed to open the link", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
