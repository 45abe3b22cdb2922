/*
 * Creates a list operator over the base class's items, picking its class and variant from kind;
 * the base itself is always built with variant 2.
 */
package unnamed;

import java.util.List;

public final class ModelWrapper extends ListOperatorBase {
    public final byte kind;

    public ModelWrapper(List list, byte kind) {
        super(list, ((byte)2));
        this.kind = kind;
    }

    @Override  // unnamed.ListOperatorBase
    public final Operator createOperator() {
        // Kinds 0 and 2 give ListOperation variants 0 and 1; kinds 1, 3 and 4 give ListTransform
        // variants 0, 1 and 2; kind 5 gives ListProjection; every other value, negatives included,
        // gives ListOperation variant 2.
        switch(this.kind) {
            case 0: {
                return new ListOperation(((List)super.items), ((byte)0));
            }
            case 1: {
                return new ListTransform(((List)super.items), ((byte)0));
            }
            case 2: {
                return new ListOperation(((List)super.items), ((byte)1));
            }
            case 3: {
                return new ListTransform(((List)super.items), ((byte)1));
            }
            case 4: {
                return new ListTransform(((List)super.items), ((byte)2));
            }
            case 5: {
                return new ListProjection(((List)super.items));
            }
            default: {
                return new ListOperation(((List)super.items), ((byte)2));
            }
        }
    }
}
