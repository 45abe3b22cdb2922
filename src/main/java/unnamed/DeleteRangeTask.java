package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Reads the links of one tag to objects of one type added within a date range, with the tag's
 * name: the range form of QueryTask's tag list. The range's end comes before its start.
 */
public final class DeleteRangeTask implements Function1<Object, Object> {
    private final long id;
    private final int kind;
    private final long end;
    private final long start;

    public DeleteRangeTask(long id, int kind, long end, long start, byte mode) {
        this.id = id;
        this.kind = kind;
        this.end = end;
        this.start = start;
    }

    @Override
    public Object invoke(Object connection) {
        SqlStatement statement = ((TransactionStatementFactory) connection).prepare("SELECT taged.id_user, taged.id_tag, taged.id_obj,"
                + " taged.type_object, taged.date_add, tag.str_tag FROM taged LEFT JOIN tag ON taged.id_tag = tag.id"
                + " WHERE taged.id_tag = ? AND taged.type_object = ? AND taged.date_add <= ? AND taged.date_add >= ?");
        try {
            statement.bindLong(1, id);
            statement.bindLong(2, kind);
            statement.bindLong(3, end);
            statement.bindLong(4, start);
            ArrayList<FactorRef> list = new ArrayList<>();
            while (statement.step()) {
                FactorRef ref = new FactorRef(statement.isNull(0) ? null : statement.getLong(0), statement.isNull(1) ? null : statement.getLong(1),
                        statement.isNull(2) ? null : statement.getLong(2), statement.isNull(3) ? null : (int) statement.getLong(3), statement.getLong(4));
                ref.tagName = statement.isNull(5) ? null : statement.getText(5);
                list.add(ref);
            }
            return list;
        } finally {
            statement.close();
        }
    }
}
