/*
 * A plain ImageView subclass with the (Context, AttributeSet) constructor that layout inflation
 * calls, so it can be declared in XML.
 */
package people.playground.humanragdoll.simulation.guide.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ImageViews extends ImageView {

    public ImageViews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
