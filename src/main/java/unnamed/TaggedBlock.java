package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One statement on the tags of an object, told by its id and type code. Mode 0 removes them,
 * 2 also remove them and 1 counts them; the other modes have no query
 * in this database.
 */
public final class TaggedBlock implements Function1<Object, Object> {
    private final long id;
    private final int kind;
    private final byte mode;

    public TaggedBlock(long id, int kind, byte mode) {
        this.id = id;
        this.kind = kind;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object connection) {
        String sql;
        switch (mode) {
            case 0: case 2: sql = "DELETE FROM taged WHERE id_obj = ? AND type_object = ?"; break;
            case 1: sql = "SELECT COUNT(*) FROM taged WHERE id_obj = ? AND type_object = ?"; break;
            default: throw new UnsupportedOperationException("tagged block " + mode + " has no query in this database");
        }
        SqlStatement statement = ((TransactionStatementFactory) connection).prepare(sql);
        try {
            statement.bindLong(1, id);
            statement.bindLong(2, kind);
            return statement.step() ? (Object) statement.getLong(0) : kotlin.Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
