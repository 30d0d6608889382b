/*
 * Stand-in for the Huawei Ads SDK (HMS Ads Kit), which this build cannot have: no ads are fetched.
 * Callbacks arrive on the main thread; an empty or missing slot id fails with code 1.
 */
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The media shows as a solid block.
     */
    public void setMediaContent(MediaContent mediaContent) {
        // Ignores the content; the SDK draws its image or video.
        setBackgroundColor(Color.rgb(3, 169, 244));
    }
}
