/*
 * Supplies one BOFRecord field chosen by kind, read again on every get call.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.BOFRecord;

public final class BofRecordSupplier implements Supplier {

	public final byte kind;

	public final BOFRecord record;

	public BofRecordSupplier(BOFRecord record, byte kind) {
		this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
		return BofRecordSupplier.read(this.kind, record);
    }
	
	private static Object read(final byte kind, final BOFRecord record) {
		// Kinds 0 to 5 pick version, type, BOFRecord.a, build, build year and history bit mask;
		// any other kind falls through to the required version.
		switch (kind) {
			case 0:
				return record.getVersion();
			case 1:
				return record.getType();
			case 2:
				return BOFRecord.a(record);
			case 3:
				return record.getBuild();
			case 4:
				return record.getBuildYear();
			case 5:
				return record.getHistoryBitMask();
		}
		
		return record.getRequiredVersion();
	}
}
