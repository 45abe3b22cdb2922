/*
 * Abstract base that hands its list to ListBase's constructor and adds no members of its own.
 */
package unnamed;

import java.util.List;

public abstract class AbstractListHolder extends ListBase {

    public AbstractListHolder(List list) {
        super(list);
    }

}
