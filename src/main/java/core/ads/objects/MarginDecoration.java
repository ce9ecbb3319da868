/*
 * A RecyclerView decoration whose offset is worked out once, in pixels, and used for every item.
 */
package core.ads.objects;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Keeps an 8 dp margin around each item of a list. */
public class MarginDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public MarginDecoration(Context context) {
        // This converts 8 dp to pixels: at a density of 2.75 that is 22 px after rounding.
        margin = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Adjacent items each add their own margin, so the gap between two items is twice the edge
        // gap, 44 px in that example.
        outRect.set(margin, margin, margin, margin);
    }
}
