package unnamed;

import kotlin.Unit;

import com.lorvanex.tag.DaoTaged;

/**
 * Every method wraps a task object in CollectionsHelper.runInTransaction on the same database. The
 * byte given to each task selects its operation.
 */
public final class TransactionalDao implements DaoTaged {

   public final AppDatabase       database;
   public final TransactionHelper helper;

   public TransactionalDao(AppDatabase roomDatabase) {
      this.database = roomDatabase;
      this.helper = new TransactionHelper((byte) 22);
   }

   @Override
   public final Object writeTagged(Continuation continuation, Object taggedRecord) {
      TaggedRecord  entity             = (TaggedRecord) taggedRecord;
      TaggedWrite write = new TaggedWrite(this, entity, (byte) 7);
      // Both writes pass flags (false, true). The delete-range and every read pass (true, false),
      // so keep the flags paired with the task kind.
      return CollectionsHelper.runInTransaction(continuation, this.database, false, true, write);
   }

   @Override
   public final Object writeTaggedBlock(int kind, long id, Continuation continuation) {
      // The method receives kind before id, but TaggedBlock takes id first.
      TaggedBlock block = new TaggedBlock(id, kind, (byte) 0);
      Object runInTransaction = CollectionsHelper.runInTransaction(continuation, this.database, false, true, block);
      // A suspension marker goes back to the caller for later resumption. Otherwise the
      // transaction result is dropped and Unit is returned.
      if (runInTransaction == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return runInTransaction;
      }
      return Unit.INSTANCE;
   }

   @Override
   public final Object runDeleteRangeTask(long id, int kind, long from, long to, SuspendLambda continuation) {
      DeleteRangeTask task = new DeleteRangeTask(id, kind, from, to, (byte) 3);
      return CollectionsHelper.runInTransaction(continuation, this.database, true, false, task);
   }

   @Override
   public final Object readTaggedBlock2(long id, int kind, ProductSummaryCollector productSummaryCollector) {
      // Each readTaggedBlockN passes N as the TaggedBlock mode. For example, readTaggedBlock2
      // passes 2.
      TaggedBlock block = new TaggedBlock(id, kind, (byte) 2);
      return CollectionsHelper.runInTransaction(productSummaryCollector, this.database, true, false, block);
   }

   @Override
   public final Object readTaggedBlock5(long id, int kind, ProductSummaryCollector productSummaryCollector) {
      TaggedBlock block = new TaggedBlock(id, kind, (byte) 5);
      return CollectionsHelper.runInTransaction(productSummaryCollector, this.database, true, false, block);
   }

   @Override
   public final Object readTaggedBlock7(long id, int kind, ProductSummaryCollector productSummaryCollector) {
      TaggedBlock block = new TaggedBlock(id, kind, (byte) 7);
      return CollectionsHelper.runInTransaction(productSummaryCollector, this.database, true, false, block);
   }

   @Override
   public final Object readTaggedBlock1(long id, int kind, ProductSummaryCollector productSummaryCollector) {
      TaggedBlock block = new TaggedBlock(id, kind, (byte) 1);
      return CollectionsHelper.runInTransaction(productSummaryCollector, this.database, true, false, block);
   }

   @Override
   public final Object readTaggedBlock4(long id, int kind, ProductSummaryCollector productSummaryCollector) {
      TaggedBlock block = new TaggedBlock(id, kind, (byte) 4);
      return CollectionsHelper.runInTransaction(productSummaryCollector, this.database, true, false, block);
   }

   @Override
   public final Object readQueryTask2(long id, int kind, SuspendLambda continuation) {
      QueryTask task = new QueryTask(id, kind, (byte) 2);
      return CollectionsHelper.runInTransaction(continuation, this.database, true, false, task);
   }

   @Override
   public final Object readTaggedBlock6(long id, int kind, ProductSummaryCollector productSummaryCollector) {
      TaggedBlock block = new TaggedBlock(id, kind, (byte) 6);
      return CollectionsHelper.runInTransaction(productSummaryCollector, this.database, true, false, block);
   }

   @Override
   public final Object readReport(long from, long to, TagListLoader tagListLoader) {
      // from and to are passed to ReportQuery in that order after mode 14.
      ReportQuery query = new ReportQuery((byte) 14, from, to);
      return CollectionsHelper.runInTransaction(tagListLoader, this.database, true, false, query);
   }

   @Override
   public final Object readDefault(TagListLoader continuation) {
      DbQueryHandler handler = new DbQueryHandler((byte) 24);
      return CollectionsHelper.runInTransaction(continuation, this.database, true, false, handler);
   }

   @Override
   public final Object readTaggedBlock3(long id, int kind, ProductSummaryCollector productSummaryCollector) {
      TaggedBlock block = new TaggedBlock(id, kind, (byte) 3);
      return CollectionsHelper.runInTransaction(productSummaryCollector, this.database, true, false, block);
   }

   @Override
   public final Object readQueryTask3(int kind, long id, Continuation2 continuation) {
      // This overload takes kind before id, unlike readQueryTask2, yet QueryTask still receives id
      // then kind.
      QueryTask task = new QueryTask(id, kind, (byte) 3);
      return CollectionsHelper.runInTransaction(continuation, this.database, true, false, task);
   }
}
