/*
 * Exposes one shared, empty and unmodifiable ParentNodeList, created when the class loads.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.KotlinNothingValueException;

public final class EmptyNodeHolder {

    public static final ParentNodeList EMPTY;

    static {

        List emptyList = Collections.EMPTY_LIST;
        // The list is empty, so the size check of at most 32 always passes.
        if (emptyList.size() <= 32) {
            EMPTY = new ParentNodeList(Collections.unmodifiableList(emptyList));
        } else {
            ErrorLog.fail("Invalid size");
            throw new KotlinNothingValueException();
        }
    }

    public EmptyNodeHolder(ParentNodeList parentNodeList) {
        ParamChecks.checkNotNull("parent", parentNodeList);
    }

}
