/*
 * Supplies PropertyBase with a PropertyOperator built over its target cast to List.
 */
package unnamed;

import java.util.List;

public final class PropertyList extends PropertyBase {
    @Override
    public final PropertyOperator createOperator() {
        return new PropertyOperator((List) this.target);
    }

    public PropertyList(Object o, byte b) {
        super(o, b);
    }
}
