/*
 * Holds the suspended state of SeriesSumService.sumSeries: the spilled fields keep its locals
 * across suspension points, and label records where it resumes.
 */
package unnamed;

import java.util.List;

public final class ContinuationState2 extends Continuation2 {

   public int spilledInt0;
   public int spilledInt1;
   public int spilledInt2;
   public int spilledInt3;
   public List spilledList;
   public SeriesState spilledState;
   public long spilledLong;
   public Object result;
   public int label;

   public final  SeriesSumService    service;

   public ContinuationState2(SeriesSumService seriesSumService, Continuation2 continuation) {
      super(continuation);
      this.service = seriesSumService;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      // Setting the sign bit marks this call as a resumption; sumSeries is re-entered with zero
      // int arguments and this object as its continuation.
      this.label |= Integer.MIN_VALUE;
      return this.service.sumSeries(0, 0, this);
   }
}
