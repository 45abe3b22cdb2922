/*
 * Reads one field of a POI chart TextRecord, chosen by the index given at construction, and
 * returns it boxed through Supplier.get. Each call reads the record again, so later changes to the
 * record show up in the result.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.TextRecord;

public final class TextRecordSupplier implements Supplier {
	public final byte index;
	public final TextRecord record;
	@Override
	public Object get() {
		TextRecord textRecord=this.record;
		switch(this.index){
		case (byte)0:
			return textRecord.getHorizontalAlignment();
		case (byte)1:
			return textRecord.getWidth();
		case (byte)2:
			return textRecord.getHeight();
		case (byte)3:
			return textRecord.getOptions1();
		case (byte)4:
			return textRecord.getRotation();
		case (byte)5:
			return textRecord.getOptions2();
		case (byte)6:
			return textRecord.getDataLabelPlacement();
		case (byte)7:
			return textRecord.getIndexOfColorValue();
		case (byte)8:
			return textRecord.getTextRotation();
		case (byte)9:
			return textRecord.getVerticalAlignment();
		case (byte)10:
			return textRecord.getDisplayMode();
		case (byte)11:
			return textRecord.getRgbColor();
		case (byte)12:
			return textRecord.getX();
		default:
		}
		// Indexes 0 to 12 each return their own getter; 13 and every other value, including
		// negatives, fall through here, so an index of 13 or -1 returns the Y coordinate.
		return textRecord.getY();
	}

	public TextRecordSupplier(TextRecord r, byte i){
		this.index=i;
		this.record=r;

	}

}
