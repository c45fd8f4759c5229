/*
 * Turns the Builder's dp spacings into pixels once. RecyclerView then calls getItemOffsets for
 * each item to leave gaps by its column and row, and onDraw to paint a band of the colour above
 * each visible child.
 */
package us.zoom.proguard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between a grid's items (in dp, across and down), painted in a colour; with includeEdge
 * the outer edges get a gap too.
 */
public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;
    private final boolean includeEdge;
    private final Paint paint = new Paint();

    private ItemSpacingDecoration(Builder builder) {
        horizontal = DensityUtils.dip2px(builder.context, builder.horizontalSpacing);
        vertical = DensityUtils.dip2px(builder.context, builder.verticalSpacing);
        includeEdge = builder.includeEdge;
        paint.setColor(ContextCompat.getColor(builder.context, builder.colorRes));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Any other layout manager counts as one column, so every item is column 0.
        int spans = parent.getLayoutManager() instanceof GridLayoutManager ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // The column is the position's place in its row, which holds while each item takes one
        // span.
        int column = position % spans;
        if (includeEdge) {
            // Splits the gaps so every column gets the same width: with 3 spans and 30 px, columns
            // 0, 1 and 2 get left/right 30/10, 20/20 and 10/30, so each inner gap is 10+20=30.
            outRect.left = horizontal - column * horizontal / spans;
            outRect.right = (column + 1) * horizontal / spans;
            // Only the first row gets a top gap and every item a bottom one, so rows are one
            // vertical gap apart and the grid's top and bottom edges get one too.
            outRect.top = position < spans ? vertical : 0;
            outRect.bottom = vertical;
        } else {
            // Without edges the outer sides get 0: with 3 spans and 30 px, columns 0, 1 and 2 get
            // left/right 0/20, 10/10 and 20/0, so each inner gap is 20+10=30.
            outRect.left = column * horizontal / spans;
            outRect.right = horizontal - (column + 1) * horizontal / spans;
            // Rows after the first get the gap above them, and no bottom gap is set.
            outRect.top = position >= spans ? vertical : 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The band fills the vertical gap above the child, widened by half the horizontal gap
            // on each side; onDraw paints before the children, so it lies under them.
            canvas.drawRect(child.getLeft() - horizontal / 2f, child.getTop() - vertical, child.getRight() + horizontal / 2f, child.getTop(), paint);
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * Transparent by default, so the gaps show what is behind them unless setColor is called.
         */
        private int colorRes = android.R.color.transparent;
        private float horizontalSpacing;
        private float verticalSpacing;
        private boolean includeEdge;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setColor(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public Builder setHorizontalSpacing(float dp) {
            this.horizontalSpacing = dp;
            return this;
        }

        public Builder setVerticalSpacing(float dp) {
            this.verticalSpacing = dp;
            return this;
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public ItemSpacingDecoration build() {
            return new ItemSpacingDecoration(this);
        }
    }
}
