/*
 * Runs one of two SQL queries against the msg table when invoked with a
 * TransactionStatementFactory, picking the query by the mode byte fixed at construction. Mode 0
 * counts unread active messages, and any other mode loads every matching active message into
 * MessageRow objects. Both queries use the same filter: type_msg 1, a ver_type equal to the stored
 * one or 0, and sdk and version numbers inside each row's start/end range. The four constructor
 * values are final, so one instance can be invoked many times with the same filter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class MessageQuery implements ResultHandler, Function1<Object, Object> {

   public final int    sdkNumber;
   public final int    verNumber;
   public final byte   verType;
   public final byte   mode;

   /**
    * Parameter order differs from field order: verType comes first and is narrowed to a byte, so
    * values outside -128..127 wrap, e.g. 300 becomes 44.
    */
   public MessageQuery(int verType2, int sdkNumber2, int verNumber2, byte mode2) {
      this.mode = mode2;
      this.verType = (byte) verType2;
      this.sdkNumber = sdkNumber2;
      this.verNumber = verNumber2;
   }

   @Override
   public final Object invoke(Object obj) {
      try {
         byte mode2 = this.mode;
         int verNumber2 = this.verNumber;
         int sdkNumber2 = this.sdkNumber;
         byte verType2 = this.verType;
         switch (mode2) {
            case 0:
               TransactionStatementFactory database = (TransactionStatementFactory) obj;
               // The cast throws ClassCastException for any other argument type, and getClass()
               // throws NullPointerException on null before prepare is reached.
               database.getClass();
               SqlStatement prepare = database
                  .prepare(
                     "SELECT COUNT(id) FROM  msg WHERE is_read=0  AND (msg.type_msg=?) AND ((msg.ver_type=?)OR (msg.ver_type=0))  AND (msg.sdk_number_start<=?) AND (msg.sdk_number_End>=?)  AND (msg.ver_number_start<=?) AND (msg.ver_number_End>=?) AND (msg.isActMsg=1) "
                  );
               try {
                  // Position 1 binds type_msg to the constant 1. Positions 3 and 4 bind the same
                  // sdk value against start and end, so a row matches when start <= sdk <= end;
                  // e.g. sdk 30 fits a row spanning 21..33 but not one spanning 31..40. Positions
                  // 5 and 6 do the same for verNumber.
                  prepare.bindLong(1, 1L);
                  // The byte is sign-extended to long, so a verType of -1 binds -1; rows whose
                  // ver_type is 0 match every verType.
                  prepare.bindLong(2, verType2);
                  long sdkLong = sdkNumber2;
                  prepare.bindLong(3, sdkLong);
                  prepare.bindLong(4, sdkLong);
                  long verLong = verNumber2;
                  prepare.bindLong(5, verLong);
                  prepare.bindLong(6, verLong);
                  // COUNT yields one row, read from column 0 and narrowed to int; the 0 branch
                  // covers a step() that produces no row.
                  return prepare.step() ? (int) prepare.getLong(0) : 0;
               } finally {
                  // Closing in finally releases the statement even when binding or stepping
                  // throws.
                  prepare.close();
               }
            // Every mode other than 0, not just 1, lands here. Unlike the count, this query does
            // not filter on is_read, so read messages come back too. Rows are ordered by
            // priority_code descending, and ties go to the newer date_msg.
            default:
               TransactionStatementFactory database2 = (TransactionStatementFactory) obj;
               database2.getClass();
               SqlStatement prepare2 = database2
                  .prepare(
                     "SELECT * FROM msg WHERE (msg.type_msg=?) AND ((msg.ver_type=?)OR (msg.ver_type=0))  AND (msg.sdk_number_start<=?) AND (msg.sdk_number_End>=?)  AND (msg.ver_number_start<=?) AND (msg.ver_number_End>=?) AND (msg.isActMsg=1)  ORDER BY msg.priority_code DESC, msg.date_msg DESC;"
                  );
               try {
                  prepare2.bindLong(1, 1L);
                  prepare2.bindLong(2, verType2);
                  long sdkLong2 = sdkNumber2;
                  prepare2.bindLong(3, sdkLong2);
                  prepare2.bindLong(4, sdkLong2);
                  long verLong2 = verNumber2;
                  prepare2.bindLong(5, verLong2);
                  prepare2.bindLong(6, verLong2);
                  // Column positions are looked up by name once before the loop, because SELECT *
                  // fixes no order, and are then reused for each row.
                  int columnIndex = Coroutines.columnIndex(prepare2, "code");
                  int columnIndex2 = Coroutines.columnIndex(prepare2, "priority_code");
                  int columnIndex3 = Coroutines.columnIndex(prepare2, "date_msg");
                  int columnIndex4 = Coroutines.columnIndex(prepare2, "date_expire");
                  int columnIndex5 = Coroutines.columnIndex(prepare2, "msg");
                  int columnIndex6 = Coroutines.columnIndex(prepare2, "type_msg");
                  int columnIndex7 = Coroutines.columnIndex(prepare2, "title");
                  int columnIndex8 = Coroutines.columnIndex(prepare2, "ver_type");
                  int columnIndex9 = Coroutines.columnIndex(prepare2, "ver_number_start");
                  int columnIndex10 = Coroutines.columnIndex(prepare2, "ver_number_End");
                  int columnIndex11 = Coroutines.columnIndex(prepare2, "sdk_number_start");
                  int columnIndex12 = Coroutines.columnIndex(prepare2, "sdk_number_End");
                  int columnIndex13 = Coroutines.columnIndex(prepare2, "cmd_code");
                  int columnIndex14 = Coroutines.columnIndex(prepare2, "cmd_date");
                  int columnIndex15 = Coroutines.columnIndex(prepare2, "exData");
                  int columnIndex16 = Coroutines.columnIndex(prepare2, "is_read");
                  int columnIndex17 = Coroutines.columnIndex(prepare2, "is_done");
                  int columnIndex18 = Coroutines.columnIndex(prepare2, "haveEshterState");
                  int columnIndex19 = Coroutines.columnIndex(prepare2, "isActMsg");
                  int columnIndex20 = Coroutines.columnIndex(prepare2, "syncId");
                  int columnIndex21 = Coroutines.columnIndex(prepare2, "id");
                  ArrayList arrayList = new ArrayList();
                  while (prepare2.step()) {
                     // Integer columns are narrowed from long to int. is_read, is_done and
                     // isActMsg become true for any nonzero value, so 2 also reads as true.
                     MessageRow message = new MessageRow(
                        prepare2.getLong(columnIndex),
                        (int) prepare2.getLong(columnIndex2),
                        prepare2.getLong(columnIndex3),
                        prepare2.getLong(columnIndex4),
                        prepare2.getString(columnIndex5),
                        (int) prepare2.getLong(columnIndex6),
                        prepare2.getString(columnIndex7),
                        (int) prepare2.getLong(columnIndex8),
                        (int) prepare2.getLong(columnIndex9),
                        (int) prepare2.getLong(columnIndex10),
                        (int) prepare2.getLong(columnIndex11),
                        (int) prepare2.getLong(columnIndex12),
                        (int) prepare2.getLong(columnIndex13),
                        prepare2.getLong(columnIndex14),
                        prepare2.getString(columnIndex15),
                        ((int) prepare2.getLong(columnIndex16)) != 0,
                        ((int) prepare2.getLong(columnIndex17)) != 0,
                        (int) prepare2.getLong(columnIndex18),
                        ((int) prepare2.getLong(columnIndex19)) != 0,
                        prepare2.getLong(columnIndex20)
                     );
                     // id is checked for NULL before it is read, so a row without an id gets a
                     // null id instead of a number.
                     if (prepare2.isNull(columnIndex21)) {
                        message.id = null;
                     } else {
                        message.id = prepare2.getLong(columnIndex21);
                     }
                     arrayList.add(message);
                  }
                  // No matching rows gives an empty list, never null.
                  return arrayList;
               } finally {
                  prepare2.close();
               }
         }
      } catch (Throwable throwable) {
         // Any Throwable, checked ones included, leaves unchanged through rethrow; the throw
         // keyword only tells the compiler that this branch ends.
         throw rethrow(throwable);
      }
   }

   /**
    * The cast to T is erased at runtime, so the original Throwable is thrown as is, without
    * wrapping, and the method never returns normally.
    */
   private static final <T extends java.lang.Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
