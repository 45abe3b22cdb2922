/*
 * Wraps a CountryRecord with a kind code so that get() reads one of its two country values on
 * demand: kind 0 returns the default country, and every other kind returns the current country.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CountryRecord;

public final class CountryRecordSupplier implements Supplier {
   public final byte kind;
   public final CountryRecord countryRecord;

   public CountryRecordSupplier(CountryRecord countryRecord, byte kind) {
      this.kind = kind;
      this.countryRecord = countryRecord;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      CountryRecord record = this.countryRecord;
      Object country;
      switch(kind) {
      case 0:
         country = record.getDefaultCountry();
         break;
      default:
         country = record.getCurrentCountry();
      }

      return country;
   }
}
