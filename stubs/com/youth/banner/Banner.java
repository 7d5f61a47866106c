// Stand-in for Banner 1.4 (com.youth.banner), which no registry here serves: the splash banner
// container; nothing in this app feeds it images, so it only stops.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void stopAutoPlay() {
    }
}
