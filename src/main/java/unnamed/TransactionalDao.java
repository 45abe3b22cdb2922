/*
 * Implements the DaoTaged operations over one RoomDatabase. Each call builds a task and hands it,
 * with the caller's Continuation, to SuspendingQueries.perform. The record-level writes insert,
 * update and delete, plus pruneTagged, pass the flag pair false, true; every other method passes
 * true, false. Results come back from perform unchanged, except in pruneTagged, update and delete,
 * which turn a finished result into Unit.
 */
package unnamed;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import java.util.ArrayList;

import com.lorvanex.tag.DaoTaged;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

/**
 * Every method wraps a task object in SuspendingQueries.perform on the same database. The
 * byte given to each task selects its operation.
 */
public final class TransactionalDao implements DaoTaged {

   public final RoomDatabase        database;
   public final EntityInsertAdapter helper;

   public TransactionalDao(RoomDatabase roomDatabase) {
      this.database = roomDatabase;
      // Created once with mode 22 and reused by every insert call.
      this.helper = new EntityInsertAdapter((byte) 22);
   }

   @Override
   public final Object insert(Object taggedRecord, Continuation continuation) {
      TaggedRecord  entity             = (TaggedRecord) taggedRecord;
      // The lambda captures the already-cast entity, so a non-TaggedRecord argument fails at the
      // cast before perform runs. Whatever insertAndReturnId yields is returned unchanged.
      Function1<Object, Object> write = c -> helper.insertAndReturnId((TransactionStatementFactory) c, entity);
      return SuspendingQueries.perform(continuation, this.database, false, true, write);
   }

   @Override
   public final Object pruneTagged(int kind, long id, Continuation continuation) {
      // Mode 0 is the one TaggedBlock mode that goes through perform with the write-style flags.
      // The interface passes kind before id, while the constructor takes id first.
      TaggedBlock block = new TaggedBlock(id, kind, (byte) 0);
      Object runInTransaction = SuspendingQueries.perform(continuation, this.database, false, true, block);
      // When perform suspends, it returns the COROUTINE_SUSPENDED marker, which must be passed up
      // unchanged so the caller can resume later; any finished result is replaced by Unit.
      if (runInTransaction == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return runInTransaction;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object deleteTaggedRange(long id, int kind, long from, long to, Continuation continuation) {
      // This is mode 3 of DeleteRangeTask, which is separate from TaggedBlock mode 3; the from and
      // to bounds reach the task in the order received.
      DeleteRangeTask task = new DeleteRangeTask(id, kind, from, to, (byte) 3);
      return SuspendingQueries.perform(continuation, this.database, true, false, task);
   }

   @Override
   public final Object deleteTagged(long id, int kind, Continuation productSummaryCollector) {
      // Each tagged-block read passes its own TaggedBlock mode: countTagged 1, deleteTagged 2, and
      // insertTagged to markTagged 3 to 7.
      TaggedBlock block = new TaggedBlock(id, kind, (byte) 2);
      return SuspendingQueries.perform(productSummaryCollector, this.database, true, false, block);
   }

   @Override
   public final Object hideTagged(long id, int kind, Continuation productSummaryCollector) {
      TaggedBlock block = new TaggedBlock(id, kind, (byte) 5);
      return SuspendingQueries.perform(productSummaryCollector, this.database, true, false, block);
   }

   @Override
   public final Object markTagged(long id, int kind, Continuation productSummaryCollector) {
      TaggedBlock block = new TaggedBlock(id, kind, (byte) 7);
      return SuspendingQueries.perform(productSummaryCollector, this.database, true, false, block);
   }

   @Override
   public final Object countTagged(long id, int kind, Continuation productSummaryCollector) {
      TaggedBlock block = new TaggedBlock(id, kind, (byte) 1);
      return SuspendingQueries.perform(productSummaryCollector, this.database, true, false, block);
   }

   @Override
   public final Object updateTagged(long id, int kind, Continuation productSummaryCollector) {
      TaggedBlock block = new TaggedBlock(id, kind, (byte) 4);
      return SuspendingQueries.perform(productSummaryCollector, this.database, true, false, block);
   }

   @Override
   public final Object listTaggedPage(long id, int kind, Continuation continuation) {
      // QueryTask is used with mode 2 here and mode 3 in getTaggedByTag.
      QueryTask task = new QueryTask(id, kind, (byte) 2);
      return SuspendingQueries.perform(continuation, this.database, true, false, task);
   }

   @Override
   public final Object restoreTagged(long id, int kind, Continuation productSummaryCollector) {
      TaggedBlock block = new TaggedBlock(id, kind, (byte) 6);
      return SuspendingQueries.perform(productSummaryCollector, this.database, true, false, block);
   }

   @Override
   public final Object moveTagged(long from, long to, Continuation tagListLoader) {
      // ReportQuery mode 14 receives the two ids in the order they arrive.
      ReportQuery query = new ReportQuery((byte) 14, from, to);
      return SuspendingQueries.perform(tagListLoader, this.database, true, false, query);
   }

   /**
    * The amount comes from the tagged record's own table by its type code (invoices and returns
    * their total, cash and cheques and vouchers their amount, instalment plans their total); persons
    * and products have none.
    */
   @Override
   public final Object listTaggedAmounts(long tagId, int type, Continuation continuation) {
      return SuspendingQueries.perform(continuation, this.database, true, false, c -> {
         // The CASE has no ELSE, so a type_object outside the listed pairs yields NULL, and so
         // does a missing target row. WHERE also filters on type_object, so every row of one call
         // takes the same branch; e.g. type 30 reads factor_return.total for each tagged row.
         SqlStatement statement = ((TransactionStatementFactory) c).prepare("SELECT taged.date_add, CASE"
               + " WHEN taged.type_object IN (10, 20) THEN (SELECT factor.total FROM factor WHERE factor.id = taged.id_obj)"
               + " WHEN taged.type_object IN (30, 40) THEN (SELECT factor_return.total FROM factor_return WHERE factor_return.id = taged.id_obj)"
               + " WHEN taged.type_object IN (50, 60) THEN (SELECT naghd.amount FROM naghd WHERE naghd.id = taged.id_obj)"
               + " WHEN taged.type_object IN (70, 80) THEN (SELECT chek.amount FROM chek WHERE chek.id = taged.id_obj)"
               + " WHEN taged.type_object IN (90, 100) THEN (SELECT ghest.total FROM ghest WHERE ghest.id = taged.id_obj)"
               + " WHEN taged.type_object IN (110, 120) THEN (SELECT sanad_mali.amount FROM sanad_mali WHERE sanad_mali.id = taged.id_obj)"
               + " END FROM taged WHERE taged.id_tag = ? AND taged.type_object = ?");
         // The statement is bound, stepped and closed inside the task, so all of it runs within
         // perform, and finally closes it even when stepping throws.
         try {
            statement.bindLong(1, tagId);
            statement.bindLong(2, type);
            ArrayList<TaggedAmount> list = new ArrayList<>();
            while (statement.step()) {
               // Column 0 is date_add. isNull is checked first so that a NULL amount stays null in
               // TaggedAmount and is not read as a number.
               list.add(new TaggedAmount(statement.getLong(0), statement.isNull(1) ? null : statement.getDouble(1)));
            }
            return list;
         } finally {
            statement.close();
         }
      });
   }

   @Override
   public final Object getTagged(Continuation continuation) {
      DbQueryHandler handler = new DbQueryHandler((byte) 24);
      return SuspendingQueries.perform(continuation, this.database, true, false, handler);
   }

   @Override
   public final Object insertTagged(long id, int kind, Continuation productSummaryCollector) {
      TaggedBlock block = new TaggedBlock(id, kind, (byte) 3);
      return SuspendingQueries.perform(productSummaryCollector, this.database, true, false, block);
   }

   @Override
   public final Object getTaggedByTag(int kind, long id, Continuation continuation) {
      // Parameters arrive kind first, but the task takes id first, as in the other tag methods.
      QueryTask task = new QueryTask(id, kind, (byte) 3);
      return SuspendingQueries.perform(continuation, this.database, true, false, task);
   }

   @Override
   public final Object update(Object taggedRecord, Continuation continuation) {
      Object result = SuspendingQueries.perform(continuation, this.database, false, true, c -> EntityRows.INSTANCE.update((TransactionStatementFactory) c, taggedRecord));
      // Same suspension rule as pruneTagged: the marker passes through, and a finished update
      // returns Unit instead of the result from EntityRows.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Override
   public final Object delete(Object taggedRecord, Continuation continuation) {
      Object result = SuspendingQueries.perform(continuation, this.database, false, true, c -> EntityRows.INSTANCE.delete((TransactionStatementFactory) c, taggedRecord));
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
