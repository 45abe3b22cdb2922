/*
 * Defers reading one value from a spreadsheet record, formula token or POI helper object until a
 * Supplier asks for it. The kind byte fixed at construction picks which getter or static accessor
 * get calls. instance is cast to the type that branch expects, so the pair must match: kind 8
 * needs a LeftMarginRecord, or get throws ClassCastException. Getters that return primitives come
 * back boxed, because get returns Object.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.eventusermodel.dummyrecord.MissingRowDummyRecord;
import org.apache.poi.hssf.record.GroupMarkerSubRecord;
import org.apache.poi.hssf.record.HCenterRecord;
import org.apache.poi.hssf.record.HeaderFooterBase;
import org.apache.poi.hssf.record.HeaderFooterRecord;
import org.apache.poi.hssf.record.HideObjRecord;
import org.apache.poi.hssf.record.InterfaceHdrRecord;
import org.apache.poi.hssf.record.LeftMarginRecord;
import org.apache.poi.hssf.record.NoteStructureSubRecord;
import org.apache.poi.hssf.record.ObjectProtectRecord;
import org.apache.poi.hssf.record.OldStringRecord;
import org.apache.poi.hssf.record.PaletteRecord;
import org.apache.poi.hssf.record.PasswordRecord;
import org.apache.poi.hssf.record.PasswordRev4Record;
import org.apache.poi.hssf.record.PrecisionRecord;
import org.apache.poi.hssf.record.PrintGridlinesRecord;
import org.apache.poi.hssf.record.PrintHeadersRecord;
import org.apache.poi.hssf.record.RefModeRecord;
import org.apache.poi.hssf.record.RightMarginRecord;
import org.apache.poi.hssf.record.chart.NumberFormatIndexRecord;
import org.apache.poi.hssf.record.pivottable.PageItemRecord;
import org.apache.poi.ss.formula.ptg.IntPtg;
import org.apache.poi.ss.formula.ptg.MemAreaPtg;
import org.apache.poi.ss.formula.ptg.MemErrPtg;
import org.apache.poi.ss.formula.ptg.MemFuncPtg;
import org.apache.poi.ss.formula.ptg.NamePtg;
import org.apache.poi.ss.formula.ptg.NumberPtg;
import org.apache.poi.ss.formula.ptg.RefErrorPtg;
import org.apache.poi.util.IntList;
import org.apache.poi.util.IntMapper;

public final class RecordValueSupplier implements Supplier {

  /**
   * Kinds 0 to 28 each map to one class. Any other value, including a negative one, falls through
   * to the IntMapper branch.
   */
  public final byte kind;
  /**
   * Held as Object so one supplier class serves every type. Nothing at construction checks that it
   * matches kind.
   */
  public final Object instance;

  public RecordValueSupplier(Object id, byte kind) {
    this.kind = kind;
    this.instance = id;
  }

  @Override
  public Object get() {
    final var instance = this.instance;
    // kind is final, so a given supplier returns the same accessor's result on every call.
    switch (kind) {
      case 0:
        return GroupMarkerSubRecord.a((GroupMarkerSubRecord) instance);
      case 1:
        return ((HCenterRecord) instance).getHCenter();
      case 2:
        return ((HeaderFooterBase) instance).getText();
      case 3:
        return HeaderFooterRecord.a((HeaderFooterRecord) instance);
      case 4:
        return ((HideObjRecord) instance).getHideObj();
      case 5:
        return ((IntList) instance).toArray();
      case 6:
        return ((IntPtg) instance).getValue();
      case 7:
        return InterfaceHdrRecord.a((InterfaceHdrRecord) instance);
      case 8:
        return ((LeftMarginRecord) instance).getMargin();
      case 9:
        return ((MemAreaPtg) instance).getLenRefSubexpression();
      case 10:
        return ((MemErrPtg) instance).getLenRefSubexpression();
      case 11:
        return ((MemFuncPtg) instance).getLenRefSubexpression();
      case 12:
        return ((MissingRowDummyRecord) instance).getRowNumber();
      case 13:
        return ((NamePtg) instance).getIndex();
      case 14:
        return NoteStructureSubRecord.a((NoteStructureSubRecord) instance);
      case 15:
        return ((NumberFormatIndexRecord) instance).getFormatIndex();
      case 16:
        return ((NumberPtg) instance).getValue();
      case 17:
        return ((ObjectProtectRecord) instance).getProtect();
      case 18:
        return ((OldStringRecord) instance).getString();
      case 19:
        return PageItemRecord.a((PageItemRecord) instance);
      case 20:
        return PaletteRecord.a((PaletteRecord) instance);
      case 21:
        return ((PasswordRecord) instance).getPassword();
      case 22:
        return PasswordRev4Record.a((PasswordRev4Record) instance);
      case 23:
        return ((PrecisionRecord) instance).getFullPrecision();
      case 24:
        return ((PrintGridlinesRecord) instance).getPrintGridlines();
      case 25:
        return ((PrintHeadersRecord) instance).getPrintHeaders();
      case 26:
        return RefErrorPtg.a((RefErrorPtg) instance);
      case 27:
        return ((RefModeRecord) instance).getMode();
      case 28:
        return ((RightMarginRecord) instance).getMargin();
      default:
        // This default is the only branch reached by more than one kind value. Every kind outside
        // 0..28 lands here and needs an IntMapper.
        return ((IntMapper) instance).getElements();
    }
  }

}
