package unnamed;

import kotlin.jvm.functions.Function1;

/** DbRecovery's column-list transform (kind 23): each column name quoted as an SQL identifier. */
public final class BoundLambda implements Function1<Object, CharSequence> {
    public final DbRecovery owner;
    public final byte kind;

    public BoundLambda(DbRecovery owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object element) {
        return DbRecovery.quoteIdentifier((String) element);
    }
}
