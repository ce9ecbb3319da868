// Replacement for SimpleRatingBar (com.willy.ratingbar, JitPack only): the rating bar the rate dialog uses.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
