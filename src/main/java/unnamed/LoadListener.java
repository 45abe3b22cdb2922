package unnamed;

import java.util.List;

/** Given the list a screen shows once it is loaded or changed (a product's units). */
public interface LoadListener {
    void setItemList(List list);

    void setItemList2(List list);
}
