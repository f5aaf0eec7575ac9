/*
 * Gives grid cells offsets so that each gap between columns is hSpacing, with no outer side
 * margins, and each row after the first starts vSpacing lower.
 */
package talritix.ijayu.gmoc.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Even gaps between the columns and rows of a grid. */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int hSpacing;
    private final int vSpacing;

    public GridSpacingItemDecoration(int spanCount, int hSpacing, int vSpacing) {
        this.spanCount = spanCount;
        this.hSpacing = hSpacing;
        this.vSpacing = vSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each cell loses the same total width. With 3 columns and 30 px, the left/right offsets
        // are 0/20, 10/10 and 20/0, so each gap is 20 + 10 = 30.
        outRect.left = column * hSpacing / spanCount;
        outRect.right = hSpacing - (column + 1) * hSpacing / spanCount;
        if (position >= spanCount) {
            outRect.top = vSpacing;
        }
    }
}
