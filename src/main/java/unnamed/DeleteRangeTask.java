package unnamed;

import kotlin.jvm.functions.Function1;

/** Deletes the links of one tag to objects of one type that were added within a date range. */
public final class DeleteRangeTask implements Function1<Object, Object> {
    private final long id;
    private final int kind;
    private final long from;
    private final long to;

    public DeleteRangeTask(long id, int kind, long from, long to, byte mode) {
        this.id = id;
        this.kind = kind;
        this.from = from;
        this.to = to;
    }

    @Override
    public Object invoke(Object connection) {
        SqlStatement statement = ((TransactionStatementFactory) connection)
                .prepare("DELETE FROM taged WHERE id_tag = ? AND type_object = ? AND date_add BETWEEN ? AND ?");
        try {
            statement.bindLong(1, id);
            statement.bindLong(2, kind);
            statement.bindLong(3, from);
            statement.bindLong(4, to);
            statement.step();
            return kotlin.Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
