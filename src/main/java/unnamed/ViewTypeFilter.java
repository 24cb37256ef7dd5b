package unnamed;

import android.view.View;

/**
 * Tells whether a view is of one of the wanted types.
 */
public interface ViewTypeFilter {
    boolean isViewOfTypes(View view);
}
