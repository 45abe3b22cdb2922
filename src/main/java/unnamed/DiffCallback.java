/*
 * Compares two snapshots of the product list for DiffUtil. When both items are ProductInfo,
 * identity comes from idProduct; contents always come from equals. Any other item types use equals
 * for both checks, so a changed item of that kind is seen as one removed and one inserted rather
 * than updated.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;
import java.util.Objects;

/** The product list's diff: the same product is the same idProduct; its row is unchanged when every shown field is equal. */
public final class DiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;

    public DiffCallback(List oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        Object a = oldList.get(oldPosition), b = newList.get(newPosition);
        // Objects.equals also matches two null ids.
        if (a instanceof ProductInfo && b instanceof ProductInfo) return Objects.equals(((ProductInfo) a).idProduct, ((ProductInfo) b).idProduct);
        return Objects.equals(a, b);
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return Objects.equals(oldList.get(oldPosition), newList.get(newPosition));
    }
}
