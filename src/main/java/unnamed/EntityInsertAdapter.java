package unnamed;

/**
 * Inserts a DAO's entities. The kind named the entity type that the merged adapter served;
 * EntityRows now finds the table from the entity itself.
 */
public final class EntityInsertAdapter {
    public EntityInsertAdapter(byte kind) {
    }

    public long insertAndReturnId(TransactionStatementFactory connection, Object entity) {
        return EntityRows.INSTANCE.insert(connection, entity);
    }
}
