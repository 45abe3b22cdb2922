package unnamed;

import com.lorvanex.personal.DaoPersonal;

/**
 * Every method hands a task to SuspendingQueries.perform. Reads and queries pass true/false, and
 * entity writes pass false/true. The byte codes only select which operation a shared task class
 * runs.
 */
public final class PersonalDaoImpl implements DaoPersonal {
    public final CoroutineDispatcherHolder db;
    public final EntityInsertAdapter insertAdapter;
    public final EntityChangeAdapter deleteAdapter;
    public final EntityChangeAdapter updateAdapter;

    public PersonalDaoImpl(CoroutineDispatcherHolder db) {
        this.db = db;
        this.insertAdapter = new EntityInsertAdapter((byte) 12);
        this.deleteAdapter = new EntityChangeAdapter((byte) 14);
        this.updateAdapter = new EntityChangeAdapter((byte) 15);
    }

    @Override
    public final Object updatePersonalAddress(String text, SuspendStateMachine stateMachine) {
        return SuspendingQueries.perform(stateMachine, this.db, true, false, new SqlQueryTask(text, (byte) 6));
    }

    @Override
    public final Object deletePersonal(long id, CoroutineFrame frame) {
        return SuspendingQueries.perform(frame, this.db, true, false, new FactorQueryTask((byte) 6, id));
    }

    @Override
    public final Object insertPersonal(String text, SortPersonalJob job) {
        return SuspendingQueries.perform(job, this.db, true, false, new SqlQueryTask(text, (byte) 8));
    }

    @Override
    public final Object clearPersonalInfo(SuspendLambdaBase completion) {
        return SuspendingQueries.perform(completion, this.db, true, false, new DbQueryHandler((byte) 18));
    }

    @Override
    public final Object savePersonal(CoroutineFrame frame, Object record) {
        // Unlike upsert and remove, the task's own result is returned unchanged.
        return SuspendingQueries.perform(frame, this.db, false, true, new PersonalWriteTask(this, (PersonalRecord) record, (byte) 0));
    }

    @Override
    public final Object upsertPersonal(CoroutineFrame frame, Object record) {
        Object e = SuspendingQueries.perform(frame, this.db, false, true, new PersonalWriteTask(this, (PersonalRecord) record, (byte) 1));
        // The suspension marker must be returned as it is. Otherwise, the write's result is
        // discarded for VoidResult.INSTANCE.
        return e == SuspendMarker.COROUTINE_SUSPENDED ? e : VoidResult.INSTANCE;
    }

    @Override
    public final Object findPersonalByName(String name, Continuation2 continuation) {
        return SuspendingQueries.perform(continuation, this.db, true, false, new SqlQueryTask(name, (byte) 7));
    }

    @Override
    public final Object removePersonal(CoroutineFrame frame, Object record) {
        Object e = SuspendingQueries.perform(frame, this.db, false, true, new PersonalWriteTask(this, (PersonalRecord) record, (byte) 2));
        return e == SuspendMarker.COROUTINE_SUSPENDED ? e : VoidResult.INSTANCE;
    }
}
