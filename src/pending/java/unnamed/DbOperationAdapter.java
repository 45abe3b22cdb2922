/*
 * Wraps a repository read or write as an action on a database handle, chosen by a kind byte set at
 * construction.
 */
package unnamed;

import kotlin.Unit;

/**
 * Kind 0 runs the reader query and returns its result. Any other kind runs the writer and returns
 * Unit.INSTANCE.
 */
public final class DbOperationAdapter implements ActionHandler {
    public final byte kind;
    public final Repository repository;
    public final ProductGroupRecord parameters;

    public DbOperationAdapter(Repository repository, ProductGroupRecord parameters, byte kind) {
        this.kind = kind;
        this.repository = repository;
        this.parameters = parameters;
    }

    /**
     * db must be a TransactionStatementFactory: any other type fails the cast, and the getClass
     * call throws NullPointerException on null.
     */
    @Override
    public final Object apply(Object db) {
        return switch (kind) {
            case 0 -> {
                ((TransactionStatementFactory) db).getClass();
                yield repository.reader.query((TransactionStatementFactory) db, parameters);
            }
            // Every nonzero kind, including negative bytes, takes the writer path.
            default -> {
                ((TransactionStatementFactory) db).getClass();
                repository.writer.execute((TransactionStatementFactory) db, parameters);
                yield Unit.INSTANCE;
            }
        };
    }
}
