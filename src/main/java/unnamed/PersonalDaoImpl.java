/*
 * Implements the personal data-access interface on a Room database by passing each call to
 * SuspendingQueries.perform with a small task object. Single-query operations pass a SqlQueryTask,
 * FactorQueryTask or DbQueryHandler chosen by a byte code. Insert, update and delete run the
 * entity adapters built in the constructor. Several interface methods only forward to another
 * method, so they behave exactly like the method they call.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.lorvanex.personal.DaoPersonal;

import kotlin.coroutines.Continuation;

public final class PersonalDaoImpl implements DaoPersonal {
    public final RoomDatabase db;
    public final EntityInsertAdapter insertAdapter;
    public final EntityChangeAdapter deleteAdapter;
    public final EntityChangeAdapter updateAdapter;

    public PersonalDaoImpl(RoomDatabase db) {
        this.db = db;
        // The byte codes select behaviour inside EntityInsertAdapter and EntityChangeAdapter; the
        // three adapters are built once and reused for every call.
        this.insertAdapter = new EntityInsertAdapter((byte) 12);
        this.deleteAdapter = new EntityChangeAdapter((byte) 14);
        this.updateAdapter = new EntityChangeAdapter((byte) 15);
    }

    /**
     * The two boolean flags differ by group: query tasks pass true, false, while entity-adapter
     * calls pass false, true.
     */
    @Override
    public final Object updatePersonalAddress(String text, Continuation stateMachine) {
        return SuspendingQueries.perform(stateMachine, this.db, true, false, new SqlQueryTask(text, (byte) 6));
    }

    @Override
    public final Object deletePersonal(long id, Continuation frame) {
        return SuspendingQueries.perform(frame, this.db, true, false, new FactorQueryTask((byte) 6, id));
    }

    @Override
    public final Object insertPersonal(String text, Continuation job) {
        return SuspendingQueries.perform(job, this.db, true, false, new SqlQueryTask(text, (byte) 8));
    }

    @Override
    public final Object clearPersonalInfo(Continuation completion) {
        return SuspendingQueries.perform(completion, this.db, true, false, new DbQueryHandler((byte) 18));
    }

    @Override
    public final Object insert(Object record, Continuation frame) {
        return SuspendingQueries.perform(frame, this.db, false, true, c -> insertAdapter.insertAndReturnId((TransactionStatementFactory) c, record));
    }

    @Override
    public final Object update(Object record, Continuation frame) {
        Object e = SuspendingQueries.perform(frame, this.db, false, true, c -> updateAdapter.update((TransactionStatementFactory) c, record));
        // If the call suspends, the coroutine marker is returned unchanged so the caller can
        // resume later; otherwise the adapter's result is discarded and VoidResult.INSTANCE is
        // returned.
        return e == SuspendMarker.COROUTINE_SUSPENDED ? e : VoidResult.INSTANCE;
    }

    @Override
    public final Object findPersonalByName(String name, Continuation continuation) {
        return SuspendingQueries.perform(continuation, this.db, true, false, new SqlQueryTask(name, (byte) 7));
    }

    @Override
    public final Object delete(Object record, Continuation frame) {
        Object e = SuspendingQueries.perform(frame, this.db, false, true, c -> deleteAdapter.delete((TransactionStatementFactory) c, record));
        return e == SuspendMarker.COROUTINE_SUSPENDED ? e : VoidResult.INSTANCE;
    }

    /**
     * getPersonalById, getById and getPerson all run the same FactorQueryTask as deletePersonal
     * with the given id.
     */
    @Override
    public final Object getPersonalById(long id, Continuation continuation) {
        return deletePersonal(id, continuation);
    }

    @Override
    public final Object getById(long id, Continuation continuation) {
        return deletePersonal(id, continuation);
    }

    @Override
    public final Object getPerson(long id, Continuation continuation) {
        return deletePersonal(id, continuation);
    }

    /**
     * This PersonalRecord overload goes through the insert adapter, unlike the String overload,
     * which runs a SqlQueryTask.
     */
    @Override
    public final Object insertPersonal(PersonalRecord person, Continuation continuation) {
        return insert(person, continuation);
    }

    @Override
    public final Object updatePersonal(PersonalRecord person, Continuation continuation) {
        return update(person, continuation);
    }
}
