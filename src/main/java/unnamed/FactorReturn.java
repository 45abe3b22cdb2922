/*
 * Holds one record of ids, codes, long-valued date fields, amounts, percentages, text and flags,
 * and gives it value semantics. The 26 constructor parameters land in 26 final fields. equals,
 * hashCode and toString each walk those same fields in the same order, so a change to the field
 * set has to be made in all four places. pendingId is the one mutable field; it starts null and
 * takes part in none of these methods, so setting it never changes equality or the hash.
 */
package unnamed;

public final class FactorReturn {
   public final double amountRizFactor;
   public final double amountTakhfif;
   public final double darsadSayer;
   public final double darsadTakhfif;
   public final long dateFactor;
   public final long dateSabt;
   public final long idCodeArz;
   public final long idFactorReference;
   public final long idPersonal;
   public final long idTopic;
   public final long idVisitor;
   public final boolean isDarsadSayer;
   public final boolean isDarsadTakhfif;
   public final boolean isTaxBeforeSayer;
   public final boolean isTaxBeforeTakhfif;
   public final double sayerAmount;
   public final String sayerOnvan;
   public final long serialNum;
   public final int statusFact;
   public final String strDes;
   public final double taxAmount;
   public final double taxDarsad;
   public final double total;
   public final int typeFactCode1;
   public final long userId;
   public final String rndLog;
   /**
    * Not set by the constructor and left out of equals, hashCode and toString, so two records that
    * differ only here are equal and hash alike.
    */
   public Long pendingId;

   /**
    * Parameter order matches the order equals, hashCode and toString use, not the alphabetical
    * order of the field declarations.
    */
   public FactorReturn(long userId, long idFactorReference, long idCodeArz, long dateFactor, long dateSabt, int typeFactCode1, int statusFact, long idVisitor, long idPersonal, long idTopic, String strDes, double amountRizFactor, double total, double sayerAmount, String sayerOnvan, boolean isDarsadSayer, double darsadSayer, long serialNum, double taxAmount, double taxDarsad, boolean isTaxBeforeSayer, boolean isTaxBeforeTakhfif, boolean isDarsadTakhfif, double darsadTakhfif, double amountTakhfif, String rndLog) {
      this.userId = userId;
      this.idFactorReference = idFactorReference;
      this.idCodeArz = idCodeArz;
      this.dateFactor = dateFactor;
      this.dateSabt = dateSabt;
      this.typeFactCode1 = typeFactCode1;
      this.statusFact = statusFact;
      this.idVisitor = idVisitor;
      this.idPersonal = idPersonal;
      this.idTopic = idTopic;
      this.strDes = strDes;
      this.amountRizFactor = amountRizFactor;
      this.total = total;
      this.sayerAmount = sayerAmount;
      this.sayerOnvan = sayerOnvan;
      this.isDarsadSayer = isDarsadSayer;
      this.darsadSayer = darsadSayer;
      this.serialNum = serialNum;
      this.taxAmount = taxAmount;
      this.taxDarsad = taxDarsad;
      this.isTaxBeforeSayer = isTaxBeforeSayer;
      this.isTaxBeforeTakhfif = isTaxBeforeTakhfif;
      this.isDarsadTakhfif = isDarsadTakhfif;
      this.darsadTakhfif = darsadTakhfif;
      this.amountTakhfif = amountTakhfif;
      this.rndLog = rndLog;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FactorReturn)) {
         return false;
      } else {
         FactorReturn that = (FactorReturn)other;
         // Integral and boolean fields are compared with !=, strings through Equality.areEqual,
         // and doubles through Double.compare; the first mismatch returns false.
         if (this.userId != that.userId) {
            return false;
         } else if (this.idFactorReference != that.idFactorReference) {
            return false;
         } else if (this.idCodeArz != that.idCodeArz) {
            return false;
         } else if (this.dateFactor != that.dateFactor) {
            return false;
         } else if (this.dateSabt != that.dateSabt) {
            return false;
         } else if (this.typeFactCode1 != that.typeFactCode1) {
            return false;
         } else if (this.statusFact != that.statusFact) {
            return false;
         } else if (this.idVisitor != that.idVisitor) {
            return false;
         } else if (this.idPersonal != that.idPersonal) {
            return false;
         } else if (this.idTopic != that.idTopic) {
            return false;
         } else if (!Equality.areEqual(this.strDes, that.strDes)) {
            return false;
         } else if (Double.compare(this.amountRizFactor, that.amountRizFactor) != 0) {
            return false;
         } else if (Double.compare(this.total, that.total) != 0) {
            return false;
         } else if (Double.compare(this.sayerAmount, that.sayerAmount) != 0) {
            return false;
         } else if (!Equality.areEqual(this.sayerOnvan, that.sayerOnvan)) {
            return false;
         } else if (this.isDarsadSayer != that.isDarsadSayer) {
            return false;
         } else if (Double.compare(this.darsadSayer, that.darsadSayer) != 0) {
            return false;
         } else if (this.serialNum != that.serialNum) {
            return false;
         } else if (Double.compare(this.taxAmount, that.taxAmount) != 0) {
            return false;
         } else if (Double.compare(this.taxDarsad, that.taxDarsad) != 0) {
            return false;
         } else if (this.isTaxBeforeSayer != that.isTaxBeforeSayer) {
            return false;
         } else if (this.isTaxBeforeTakhfif != that.isTaxBeforeTakhfif) {
            return false;
         } else if (this.isDarsadTakhfif != that.isDarsadTakhfif) {
            return false;
         } else if (Double.compare(this.darsadTakhfif, that.darsadTakhfif) != 0) {
            return false;
         } else if (Double.compare(this.amountTakhfif, that.amountTakhfif) != 0) {
            return false;
         } else if (!Equality.areEqual(this.rndLog, that.rndLog)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Seeds the hash with userId's hash times 31. Each later step hands the running hash, the
      // multiplier 31 and the next field to a helper, in the same order equals compares the
      // fields.
      int hash = Long.hashCode(this.userId) * 31;
      hash = LongHasher.mix(this.idFactorReference, hash, 31);
      hash = LongHasher.mix(this.idCodeArz, hash, 31);
      hash = LongHasher.mix(this.dateFactor, hash, 31);
      hash = LongHasher.mix(this.dateSabt, hash, 31);
      hash = HashCombiner.mixInt(this.typeFactCode1, hash, 31);
      hash = HashCombiner.mixInt(this.statusFact, hash, 31);
      hash = LongHasher.mix(this.idVisitor, hash, 31);
      hash = LongHasher.mix(this.idPersonal, hash, 31);
      hash = LongHasher.mix(this.idTopic, hash, 31);
      int strDesHash;
      // A null strDes contributes 0; the sum is then multiplied by 31 before the next field is
      // mixed in.
      if (this.strDes == null) {
         strDesHash = 0;
      } else {
         strDesHash = this.strDes.hashCode();
      }

      hash = (hash + strDesHash) * 31;
      hash = DoubleHasher.mix(this.amountRizFactor, hash, 31);
      hash = DoubleHasher.mix(this.total, hash, 31);
      // The nested calls mix sayerAmount first, then sayerOnvan, then isDarsadSayer, which keeps
      // the equals order.
      hash = HashCombiner.mixBoolean(HashCombiner.mixString(DoubleHasher.mix(this.sayerAmount, hash, 31), 31, this.sayerOnvan), 31, this.isDarsadSayer);
      hash = DoubleHasher.mix(this.darsadSayer, hash, 31);
      hash = LongHasher.mix(this.serialNum, hash, 31);
      hash = DoubleHasher.mix(this.taxAmount, hash, 31);
      // The innermost call mixes taxDarsad, then the three boolean flags are applied outward in
      // the order isTaxBeforeSayer, isTaxBeforeTakhfif, isDarsadTakhfif.
      hash = HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(DoubleHasher.mix(this.taxDarsad, hash, 31), 31, this.isTaxBeforeSayer), 31, this.isTaxBeforeTakhfif), 31, this.isDarsadTakhfif);
      hash = DoubleHasher.mix(this.darsadTakhfif, hash, 31);
      hash = DoubleHasher.mix(this.amountTakhfif, hash, 31);
      // rndLog's hash, or 0 when it is null, is added last with no trailing multiply.
      return (this.rndLog == null ? 0 : this.rndLog.hashCode()) + hash;
   }

   @Override
   public final String toString() {
      // Prints every field that equals uses as name=value inside FactorReturn(...).
      // StringBuilder.append writes null strings as "null", and pendingId is not printed.
      StringBuilder builder = new StringBuilder("FactorReturn(userId=");
      builder.append(this.userId);
      builder.append(", idFactorReference=");
      builder.append(this.idFactorReference);
      builder.append(", idCodeArz=");
      builder.append(this.idCodeArz);
      builder.append(", dateFactor=");
      builder.append(this.dateFactor);
      builder.append(", dateSabt=");
      builder.append(this.dateSabt);
      builder.append(", typeFactCode1=");
      builder.append(this.typeFactCode1);
      builder.append(", statusFact=");
      builder.append(this.statusFact);
      builder.append(", idVisitor=");
      builder.append(this.idVisitor);
      builder.append(", idPersonal=");
      builder.append(this.idPersonal);
      builder.append(", idTopic=");
      builder.append(this.idTopic);
      builder.append(", strDes=");
      builder.append(this.strDes);
      builder.append(", amountRizFactor=");
      builder.append(this.amountRizFactor);
      builder.append(", total=");
      builder.append(this.total);
      builder.append(", sayerAmount=");
      builder.append(this.sayerAmount);
      builder.append(", sayerOnvan=");
      builder.append(this.sayerOnvan);
      builder.append(", isDarsadSayer=");
      builder.append(this.isDarsadSayer);
      builder.append(", darsadSayer=");
      builder.append(this.darsadSayer);
      builder.append(", serialNum=");
      builder.append(this.serialNum);
      builder.append(", taxAmount=");
      builder.append(this.taxAmount);
      builder.append(", taxDarsad=");
      builder.append(this.taxDarsad);
      builder.append(", isTaxBeforeSayer=");
      builder.append(this.isTaxBeforeSayer);
      builder.append(", isTaxBeforeTakhfif=");
      builder.append(this.isTaxBeforeTakhfif);
      builder.append(", isDarsadTakhfif=");
      builder.append(this.isDarsadTakhfif);
      builder.append(", darsadTakhfif=");
      builder.append(this.darsadTakhfif);
      builder.append(", amountTakhfif=");
      builder.append(this.amountTakhfif);
      builder.append(", rndLog=");
      builder.append(this.rndLog);
      builder.append(')');
      return builder.toString();
   }
}
