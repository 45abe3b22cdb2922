/*
 * Consumer that appends each accepted object to a caller-supplied list, after casting it to the
 * type chosen by kind: 0 to 4 pick specific record types, and any other value picks
 * WorkbookProvider. An object of the wrong type fails with ClassCastException before it is added,
 * while null passes through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.function.Consumer;

import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.ss.usermodel.WorkbookProvider;

public final class RecordCollector implements Consumer{
   
   public final ArrayList items;
   
   @Override
   public final void accept(Object p){
      switch (kind){
         case 0:items.add((CFRuleBase)p);
         break;case 1:items.add((ColumnInfoRecord) p);
         break;case 2:items.add((RecordEntry) p);
         break;case 3:items.add((DrawingGroupProperties) p);
         break;case 4:items.add((SubRecord) p);
         break;default:
          items.add((WorkbookProvider) p);}}
   
   public final byte kind;
   
   public RecordCollector(ArrayList items, byte kind){
   super();
   // The list is stored as given, so the caller sees every added item.
   this.items=items;
   this.kind=kind;}
   
}
