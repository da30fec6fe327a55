/*
 * Forwards a bound category to the owning adapter's callback when invoked with one argument, which
 * it ignores; the branch fixed at construction picks the call, and the Unit value is returned
 * either way.
 */
package app.ui2;

import app.util3.ArityLambda;
import com.velbevel.devplayer.models.CategoryModel;

public final class CategoryActionHandler extends ArityLambda implements rc.l_2 {
    public final CategoryModel model;
    public final CategoryAdapter4 holder;
    public final int branch;

    public CategoryActionHandler(CategoryAdapter4 holder, CategoryModel model, int branch) {
        super(1);
        this.branch = branch;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final Object b(Object viewParam) {
        kotlin.Unit unit = gc.j_2.a;
        CategoryAdapter4 holder = this.holder;
        CategoryModel model = this.model;

        // Branch 0 reports a click; 1 and any unlisted value fall through to the long-click
        // report.
        switch (this.branch) {
            case 0: {
                holder.callback.onCategoryClick(model);
                return unit;
            }
            case 1:
            default: {
                holder.callback.onCategoryLongClick(model);
                return unit;
            }
        }
    }
}
