package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The element transforms of DbRecovery's joins: kind 4 gives a column's name, kind 5 a "?"
 * placeholder for each column.
 */
public final class UpdateOperation implements Function1<Object, CharSequence> {
    public final byte kind;

    public UpdateOperation(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object element) {
        if (kind == 4) {
            return ((ColumnInfo) element).name;
        }
        return "?";
    }
}
