package unnamed;

/**
 * Updates or deletes a DAO's entities by their id. The kind named the entity type and the
 * operation that the merged adapter served; EntityRows now finds the table from the entity.
 */
public final class EntityChangeAdapter {
    public EntityChangeAdapter(byte kind) {
    }

    public int update(TransactionStatementFactory connection, Object entity) {
        return EntityRows.INSTANCE.update(connection, entity);
    }

    public int delete(TransactionStatementFactory connection, Object entity) {
        return EntityRows.INSTANCE.delete(connection, entity);
    }
}
