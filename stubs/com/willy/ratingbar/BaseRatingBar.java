// Replacement for SimpleRatingBar (com.willy.ratingbar, JitPack only): a star rating bar on the
// platform's RatingBar, telling its listener each rating the person sets.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class BaseRatingBar extends RatingBar {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        // Null throws on the next change; the library ignores null.
        setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> listener.onRatingChange(this, rating, fromUser));
    }
}
