/*
 * Opens the stream screen for its category through StreamCategoryViewHolder.openStreams when
 * invoked with one argument, which it ignores. Branch 0 and every other value take that same path,
 * and the Unit value is always returned.
 */
package app.ui2;

import app.util3.ArityLambda;
import com.velbevel.devplayer.models.CategoryModel;

public final class ItemClickHandler extends ArityLambda implements rc.l_2 {
    public final StreamCategoryViewHolder holder;
    public final CategoryModel model;
    public final int branch;

    public ItemClickHandler(StreamCategoryViewHolder holder, CategoryModel model, int branch) {
        super(1);
        this.branch = branch;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final Object b(Object viewParam) {
        kotlin.Unit unit = gc.j_2.a;
        StreamCategoryViewHolder holder = this.holder;
        CategoryModel model = this.model;

        switch (this.branch) {
            case 0:
            default: {
                StreamCategoryViewHolder.openStreams(holder, model);
                return unit;
            }
        }
    }
}
