/*
 * Packs many small conversions into one Function. The kind byte fixed at construction picks which
 * one apply runs. Most kinds cast the argument to one type and return a copy, one of its fields,
 * or a new object built from it. Kind 23 ignores the argument and returns a new WeakHashMap. If
 * the argument is the wrong type for the chosen kind, the cast throws ClassCastException.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;

import org.apache.poi.hssf.eventusermodel.HSSFRequest;
import org.apache.poi.hssf.record.CFRuleBase;
import org.apache.poi.hssf.record.ColumnInfoRecord;
import org.apache.poi.hssf.record.ExtSSTRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.SubRecord;
import org.apache.poi.hssf.record.cf.ColorGradientThreshold;
import org.apache.poi.hssf.record.cf.Threshold;
import org.apache.poi.hssf.record.common.ExtendedColor;
import org.apache.poi.hssf.record.common.PhRun;
import org.apache.poi.hssf.util.CellRangeAddress8Bit;
import org.apache.poi.poifs.filesystem.Entry;
import org.apache.poi.ss.format.CellFormat;
import org.apache.poi.ss.format.CellFormatPart;
import org.apache.poi.ss.formula.eval.NumberEval;
import org.apache.poi.ss.formula.eval.forked.ForkedEvaluator;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.util.LocaleID;

public final class ConvertingFunction implements Function
{
    public final byte kind;

    /**
     * Fixes kind 23, so every apply call returns a fresh, empty WeakHashMap.
     */
    public ConvertingFunction(WeakMapRegistry registry)
    {
        this.kind = 23;
    }

    public ConvertingFunction(byte kind)
    {
        this.kind = kind;
    }

    @Override
    public Object apply(final Object v)
    {
        // Each kind reads the argument as a different type, so callers must pair the kind with
        // matching input. The order of the cases carries no meaning.
        switch (kind)
        {
            case 1:
                return CellFormat.a((Locale)v);
            case 2:
                return CellFormatPart.a((Integer)v);
            case 3:
                return ((ColorGradientThreshold)v).copy();
            case 0:
                return ((CFRuleBase)v).copy();
            case 13:
                return ((CellRangeAddress)v).copy();
            case 25:
                return ((SubRecord)v).copy();
            case 26:
                return ((ConflictEntry)v).detail;
            case 27:
                return ((ConflictEntry)v).toString();
            case 4:
                return ((ExtendedColor)v).copy();
            case 20:
                return ((Threshold)v).copy();
            case 15:
                // Unboxing means a null Integer here throws NullPointerException.
                return new NumberEval(((Integer)v).intValue());
            case 5:
                return ((ColumnInfoRecord)v).copy();
            case 16:
                return ((Map.Entry)v).getValue();
            case 6:
                return ((Entry)v).getName();
            case 7:
                return ((RecordSource) v).toValue();
            case 8:
            {
                // Only the group id and the used shape-id count are carried over; the new object's
                // other fields keep what its constructor gives them.
                DrawingGroupProperties original = (DrawingGroupProperties)v;
                DrawingGroupProperties copy = new DrawingGroupProperties();
                copy.drawingGroupId = original.drawingGroupId;
                copy.numShapeIdUsed = original.numShapeIdUsed;
                return copy;
            }
            case 9:
                return ((RecordWrapper)v).wrapped;
            case 10:
                return ((RecordEntry)v).content;
            case 11:
                return new PhRun((PhRun)v);
            case 12:
                return new ExtSSTRecord.InfoSubRecord((ExtSSTRecord.InfoSubRecord)v);
            case 14:
                return ForkedEvaluator.a((ForkedEvaluator)v);
            case 17:
                // Behaves the same as kind 16: both return the map entry's value.
                return ((Map.Entry)v).getValue();
            case 18:
                return ((HSSFRecordTypes)v).getSid();
            case 19:
                return HSSFRequest.a((Short)v);
            case 21:
                return ((LocaleID)v).getLanguageTag();
            case 22:
                return ((LocaleID)v).getLcid();
            case 23:
                return new WeakHashMap<>();
            case 24:
                return new NamedEntry((String)v);
            // Any kind not listed above, such as 28 and beyond or a negative value, ends up here
            // and treats the argument as an 8-bit cell range.
            default:
                return ((CellRangeAddress8Bit)v).copy();
        }
    }
}
