/*
 * Holds mutable search filters, and toBundle copies them into a new Android Bundle under fixed
 * string keys. Each nullable field is written only when set, so a missing key means that filter is
 * unused. textInCode and typeObjectCode are primitives with defaults of -1 and 0 and are always
 * written.
 */
package unnamed;

import android.os.Bundle;

public final class SearchCriteria {
   public Double amountFrom;
   public Double amountTo;
   public Long dateEnd;
   public Long dateStart;
   public Long personalId;
   public String textSearch;
   public Long tagId;
   public String topicName;
   /**
    * Defaults to -1 and, unlike the nullable filters, is written to the bundle even when never
    * assigned.
    */
   public int textInCode = -1;
   public int typeObjectCode = 0;
   public Integer tagTypeCode;
   public Integer periodCode;

   public final Bundle toBundle() {
      Bundle bundle = new Bundle();
      Long date = this.dateStart;
      if (date != null) {
         bundle.putLong("date_start", date);
      }

      date = this.dateEnd;
      if (date != null) {
         bundle.putLong("date_end", date);
      }

      Double amount = this.amountFrom;
      if (amount != null) {
         bundle.putDouble("amount_from", amount);
      }

      amount = this.amountTo;
      if (amount != null) {
         bundle.putDouble("amount_to", amount);
      }

      Integer code = this.periodCode;
      if (code != null) {
         // periodCode is stored under "period_code_ghest", a key that differs from the field name;
         // a reader has to use this key.
         bundle.putInt("period_code_ghest", code);
      }

      String text = this.textSearch;
      if (text != null) {
         bundle.putString("text_search", text);
      }

      // These two keys are written unconditionally, so a reader always finds them, carrying their
      // defaults when the fields were never changed.
      bundle.putInt("text_in_code", this.textInCode);
      bundle.putInt("type_object_code", this.typeObjectCode);
      text = this.topicName;
      if (text != null) {
         bundle.putString("name_topic", text);
      }

      Long id = this.personalId;
      if (id != null) {
         bundle.putLong("personal_id", id);
      }

      code = this.tagTypeCode;
      if (code != null) {
         bundle.putInt("type_tag_code", code);
      }

      id = this.tagId;
      if (id != null) {
         bundle.putLong("id_tag_code", id);
      }

      return bundle;
   }
}
