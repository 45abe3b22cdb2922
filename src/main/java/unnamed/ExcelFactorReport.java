/*
 * Builds a styled .xls report with Apache POI and writes it to a file path, run as a two-argument
 * function whose invoke creates a fresh instance and then calls invokeSuspend. invokeSuspend
 * checks the inputs and works out which columns are visible. It then builds the sheet top to
 * bottom: the header section from writeHeaderSection, the column header row, striped detail rows,
 * factor total rows, notes, and finally the freeze and print settings. Every row-writing helper
 * shares one RowCursor whose index is the next free row, so the order of calls fixes the layout.
 * Any failure other than cancellation is logged, and the method returns false instead of true.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFPrintSetup;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.PageMargin;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.RegionUtil;
import org.apache.poi.ss.util.WorkbookUtil;

/**
 * Exports the factor report to an Excel (.xls / Apache POI HSSF) file:
 * header section, column headers, detail rows, factor totals and notes,
 * with a frozen header row and landscape print setup.
 */
public final class ExcelFactorReport extends SuspendLambdaBase implements kotlin.jvm.functions.Function2 {

   /**
    * Nine column titles indexed by column number 0..8; the size is required to be exactly 9.
    */
   public final ArrayList headers;
   /**
    * Each element is a list of cell values indexed by column number 0..8, read through the
    * visible-column mapping.
    */
   public final ArrayList detailRows;
   /**
    * Free-text lines written after the factor totals; blank entries are skipped.
    */
   public final ArrayList notes;
   /**
    * When false, columns 5 and 6 are left out of the sheet.
    */
   public final boolean includeExtra;
   /**
    * Used as the sheet tab name after sanitising, and as the fallback title.
    */
   public final String sheetName;
   /**
    * Pairs of a label and a Number, written one row each below the detail rows; the last pair is
    * highlighted.
    */
   public final List factors;
   public final String outputPath;
   /**
    * Header lines: index 0 is the title, index 1 the subtitle, and index 3 onward are extra lines.
    */
   public final List header;
   /**
    * Pairs of a section title and a list of text lines, written in the header section.
    */
   public final List sections;

   public ExcelFactorReport(
      ArrayList headers, ArrayList detailRows, ArrayList notes, boolean includeExtra, String sheetName, List factors, String outputPath, List header, List sections,
      Continuation continuation
   ) {
      super(2, continuation);
      this.headers = headers;
      this.detailRows = detailRows;
      this.notes = notes;
      this.includeExtra = includeExtra;
      this.sheetName = sheetName;
      this.factors = factors;
      this.outputPath = outputPath;
      this.header = header;
      this.sections = sections;
   }

   /**
    * Merges columns firstColumn..lastColumn on the cursor's row and reuses the row if it already
    * exists, so two calls can fill different spans of one row. It does not advance the cursor.
    * Callers need firstColumn <= lastColumn, because the text goes into the cell created at
    * firstColumn.
    */
   public static final void writeMergedCells(HSSFSheet sheet, RowCursor cursor, String text, int firstColumn, int lastColumn, HSSFCellStyle style) {
      HSSFRow row = sheet.getRow(cursor.index);
      if (row == null) {
         row = sheet.createRow(cursor.index);
      }

      if (firstColumn <= lastColumn) {
         int i = firstColumn;

         while (true) {
            row.createCell(i).setCellStyle(style);
            if (i == lastColumn) {
               break;
            }

            ++i;
         }
      }

      row.getCell(firstColumn).setCellValue(text);
      int rowIndex = cursor.index;
      sheet.addMergedRegion(
         new CellRangeAddress(rowIndex, rowIndex, firstColumn, lastColumn)
      );
   }

   /**
    * Each call creates a new style and font in the workbook. Numeric styles are right-aligned with
    * a number format, and text styles are centred; all of them wrap text and use a solid fill.
    */
   public static final HSSFCellStyle createCellStyle(HSSFWorkbook workbook, short fillColor, boolean bold, boolean whiteText, short fontSize, boolean numeric) {
      HSSFCellStyle style = workbook.createCellStyle();
      style.setFillForegroundColor(fillColor);
      style.setFillPattern(FillPatternType.SOLID_FOREGROUND);
      style.setAlignment(numeric ? HorizontalAlignment.RIGHT : HorizontalAlignment.CENTER);
      style.setVerticalAlignment(VerticalAlignment.CENTER);
      style.setReadingOrder((short)2);
      style.setWrapText(true);
      if (numeric) {
         DataFormat format = workbook.createDataFormat();
         // Positive values get thousands grouping and up to eight decimals, negatives show in red
         // parentheses, and zero shows as 0.
         style.setDataFormat(format.getFormat("#,##0.########;[Red](#,##0.########);0"));
      }

      HSSFFont font = workbook.createFont();
      font.setFontName("Tahoma");
      font.setFontHeightInPoints(fontSize);
      font.setBold(bold);
      short fontColor;
      if (whiteText) {
         fontColor = IndexedColors.WHITE.getIndex();
      } else {
         // Index 40 is a custom palette slot that invokeSuspend redefines before any style is
         // used.
         fontColor = (short)40;
      }

      font.setColor(fontColor);
      style.setFont(font);
      return style;
   }

   // Flag bits 8/16/32/64 switch off bold, white text, the given font size and numeric format respectively.
   public static HSSFCellStyle createDefaultStyle(HSSFWorkbook workbook, short fillColor, short fontSize, int flags) {
      // For example, flags 120 (8+16+32+64) give plain, dark, 12-point text; flags 64 give bold
      // white text at the given size; flags 56 give a plain dark numeric style.
      boolean bold;
      if ((flags & 8) == 0) {
         bold = true;
      } else {
         bold = false;
      }

      boolean whiteText;
      if ((flags & 16) == 0) {
         whiteText = true;
      } else {
         whiteText = false;
      }

      short size;
      if ((flags & 32) != 0) {
         size = (short)12;
      } else {
         size = fontSize;
      }

      boolean numeric;
      if ((flags & 64) == 0) {
         numeric = true;
      } else {
         numeric = false;
      }

      return createCellStyle(workbook, fillColor, bold, whiteText, size, numeric);
   }

   /**
    * Unlike writeMergedCells, this creates a fresh row at the cursor, styles columns
    * 0..lastColumn, merges them into one cell holding the text, and then advances the cursor by
    * one.
    */
   public static final void writeFullRow(HSSFSheet sheet, RowCursor cursor, int lastColumn, String text, HSSFCellStyle style, float height) {
      HSSFRow row = sheet.createRow(cursor.index);
      row.setHeightInPoints(height);
      if (lastColumn >= 0) {
         int i = 0;

         while (true) {
            row.createCell(i).setCellStyle(style);
            if (i == lastColumn) {
               break;
            }

            ++i;
         }
      }

      row.getCell(0).setCellValue(text);
      int rowIndex = cursor.index;
      sheet.addMergedRegion(
         new CellRangeAddress(rowIndex, rowIndex, 0, lastColumn)
      );
      ++cursor.index;
   }

   /**
    * Writes the top block: a combined title row, a spacer, the subtitle, each section with its
    * title and bordered lines, the non-blank extra header lines and a final spacer. The cursor
    * ends on the first free row after it.
    */
   public static final void writeHeaderSection(
      List headerLines,
      String sheetName,
      int lastColumn,
      HSSFCellStyle titleStyle,
      HSSFCellStyle rowStyle,
      HSSFSheet sheet,
      RowCursor cursor,
      HSSFCellStyle mutedStyle,
      List sections,
      HSSFWorkbook workbook
   ) {
      // The title is the first header line unless it is missing or blank.
      String title = (String) ListExtensions.getOrNull(headerLines, 0);
      // A blank title counts as missing, so both cases fall back to the sheet name.
      if (title != null) {
         if (TextChecks.isBlank(title)) {
            title = null;
         }

         if (title == null) {
            title = sheetName;
         }
      } else {
         title = sheetName;
      }

      // Title and sheet name share one row: the title spans columns 3..lastColumn and the sheet
      // name spans 0..2.
      writeMergedCells(sheet, cursor, title, 3, lastColumn, titleStyle);
      writeMergedCells(sheet, cursor, sheetName, 0, 2, rowStyle);
      // The cursor is advanced here because writeMergedCells leaves it on the row it filled.
      sheet.getRow(cursor.index++).setHeightInPoints(54.0F);
      sheet.createRow(cursor.index++).setHeightInPoints(8.0F);
      // A missing subtitle still produces an empty full-width row, so the layout keeps the same
      // shape.
      String subtitle = (String) ListExtensions.getOrNull(headerLines, 1);
      if (subtitle == null) {
         subtitle = "";
      }

      writeFullRow(sheet, cursor, lastColumn, subtitle, mutedStyle, 32.0F);
      // Flags 120 give plain dark 12-point text; it is then right-aligned, with a thin bottom
      // border in palette colour 42.
      HSSFCellStyle lineStyle = createDefaultStyle(workbook, IndexedColors.WHITE.getIndex(), (short)0, 120);
      lineStyle.setAlignment(HorizontalAlignment.RIGHT);
      lineStyle.setBorderBottom(BorderStyle.THIN);
      lineStyle.setBottomBorderColor((short)42);
      Iterator sectionIterator = sections.iterator();

      while (sectionIterator.hasNext()) {
         ValuePair section = (ValuePair) sectionIterator.next();
         String sectionTitle = (String) section.first;
         List lines = (List) section.second;
         // Each section is preceded by an 8-point spacer row.
         sheet.createRow(cursor.index++).setHeightInPoints(8.0F);
         writeFullRow(sheet, cursor, lastColumn, sectionTitle, rowStyle, 30.0F);
         Iterator lineIterator = lines.iterator();

         while (lineIterator.hasNext()) {
            String line = (String) lineIterator.next();
            int rowIndex = cursor.index;
            // About 75 characters per displayed line at 22 points each; a 160-character line gives
            // 160/75+1 = 3 lines, or 66 points, and a 40-character line gives 22, which is raised
            // to 32.
            float height = (line.length() / 75 + 1) * 22.0F;
            if (height < 32.0F) {
               height = 32.0F;
            }

            writeFullRow(sheet, cursor, lastColumn, line, lineStyle, height);
            BorderStyle border = BorderStyle.THIN;
            // The side borders are set on the merged region, because the style alone gives only a
            // bottom border.
            RegionUtil.setBorderLeft(border, new CellRangeAddress(rowIndex, rowIndex, 0, lastColumn), sheet);
            RegionUtil.setBorderRight(border, new CellRangeAddress(rowIndex, rowIndex, 0, lastColumn), sheet);
         }
      }

      // Lines from index 3 onward are filtered for blanks before writing, at about 100 characters
      // per 22-point line with a 30-point minimum.
      Iterable extraLines = ListExtensions.drop(headerLines, 3);
      ArrayList nonBlankLines = new ArrayList();
      Iterator extraIterator = extraLines.iterator();

      while (extraIterator.hasNext()) {
         Object element = extraIterator.next();
         if (!TextChecks.isBlank((String) element)) {
            nonBlankLines.add(element);
         }
      }

      Iterator nonBlankIterator = nonBlankLines.iterator();

      while (nonBlankIterator.hasNext()) {
         String line = (String) nonBlankIterator.next();
         float height = (line.length() / 100 + 1) * 22.0F;
         writeFullRow(sheet, cursor, lastColumn, line, mutedStyle, height < 30.0F ? 30.0F : height);
      }

      // A 12-point spacer separates the header block from the column header row that follows.
      sheet.createRow(cursor.index++).setHeightInPoints(12.0F);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScopeRef scope = (CoroutineScopeRef) p1;
      // The scope argument is not kept; a new instance bound to the continuation p2 does the work.
      return ((ExcelFactorReport) this.create((Continuation) p2, scope)).invokeSuspend(UnitValue.INSTANCE);
   }

   /**
    * Copies every captured field into a new instance so each run starts from its own state.
    */
   public final Continuation create(Continuation continuation, Object value) {
      return new ExcelFactorReport(this.headers, this.detailRows, this.notes, this.includeExtra, this.sheetName, this.factors, this.outputPath, this.header, this.sections, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ArrayList notes = this.notes;
      ArrayList detailRows = this.detailRows;
      ArrayList headers = this.headers;
      // Rethrows if the resumed result carries a failure, before any work starts.
      ResultChecks.throwOnFailure(result);
      boolean success;

      try {
         // Enforces exactly nine headers, and keeps detail plus note rows under 65000, below the
         // .xls limit of 65,536 rows per sheet. The exception is caught below, so a bad input only
         // returns false.
         if (headers.size() != 9 || detailRows.size() + notes.size() >= 65000) {
            throw new IllegalArgumentException("Failed requirement.");
         }

         // Sheet columns take data columns in this order, so sheet column 0 shows data column 8.
         // Data column 2 never appears. That leaves eight columns with the extras, or six
         // (8,7,4,3,1,0) without them.
         Iterable headerOrder = CollectionBuilders.listOf(new Integer[]{new Integer(8), new Integer(7), new Integer(6), new Integer(5), new Integer(4), new Integer(3), new Integer(1), new Integer(0)});
         boolean includeExtra = this.includeExtra;
         ArrayList visibleCols = new ArrayList();
         Iterator orderIterator = headerOrder.iterator();

         while (orderIterator.hasNext()) {
            Object element = orderIterator.next();
            int col = ((Number) element).intValue();

            // Columns 5 and 6 are only shown when the extra columns are requested.
            if (!includeExtra && (col == 6 || col == 5)) {
               continue;
            }

            visibleCols.add(element);
         }

         // Either 7 or 5; every full-width row and the print area span columns 0..lastColumn.
         final int lastColumn = visibleCols.size() - 1;
         final HSSFWorkbook workbook = new HSSFWorkbook();
         final String sheetName = this.sheetName;
         final List factors = this.factors;
         final String outputPath = this.outputPath;
         final List header = this.header;
         final List management = this.sections;

         try {
            // Defines custom palette slots 40, 41 and 42, which the fill colours and the default
            // font colour refer to; this has to happen before the styles are used.
            workbook.getCustomPalette().setColorAtIndex((short)40, (byte)24, (byte)43, (byte)65);
            workbook.getCustomPalette().setColorAtIndex((short)41, (byte)15, (byte)112, (byte)119);
            workbook.getCustomPalette().setColorAtIndex((short)42, (byte)-17, (byte)-11, (byte)-8);
            // Title and row styles are bold white text on dark fills; the rest use flags 120, 56
            // or 112 for plain or numeric dark text on white or light fills.
            final HSSFCellStyle titleStyle = createDefaultStyle(workbook, (short)40, (short)24, 64);
            final HSSFCellStyle rowStyle = createDefaultStyle(workbook, (short)41, (short)13, 64);
            final HSSFCellStyle sectionStyle = createDefaultStyle(workbook, IndexedColors.WHITE.getIndex(), (short)0, 120);
            final HSSFCellStyle mutedStyle = createDefaultStyle(workbook, (short)42, (short)0, 120);
            final HSSFCellStyle evenNumStyle = createDefaultStyle(workbook, IndexedColors.WHITE.getIndex(), (short)0, 56);
            final HSSFCellStyle oddNumStyle = createDefaultStyle(workbook, (short)42, (short)0, 56);
            // The highlighted factor value keeps to one line and shrinks to fit instead of
            // wrapping.
            final HSSFCellStyle factorNameStyle = createCellStyle(workbook, (short)41, true, true, (short)13, true);
            factorNameStyle.setWrapText(false);
            factorNameStyle.setShrinkToFit(true);
            final HSSFCellStyle factorValueStyle = createDefaultStyle(workbook, (short)42, (short)0, 120);
            factorValueStyle.setAlignment(HorizontalAlignment.RIGHT);
            final HSSFCellStyle totalMutedStyle = createDefaultStyle(workbook, (short)42, (short)0, 112);
            totalMutedStyle.setAlignment(HorizontalAlignment.RIGHT);
            final HSSFCellStyle nameStyle = createDefaultStyle(workbook, (short)42, (short)0, 56);
            nameStyle.setWrapText(false);
            nameStyle.setShrinkToFit(true);
            // Sheet names are sanitised for characters and length that Excel rejects; the
            // unsanitised name is still used for the title text.
            final String safeName = WorkbookUtil.createSafeSheetName(sheetName);
            final HSSFSheet sheet = workbook.createSheet(safeName);
            sheet.setRightToLeft(false);
            sheet.setDisplayGridlines(false);
            sheet.setPrintGridlines(false);
            sheet.setZoom(85);

            // Widths come from a fixed table indexed by data column; for example data column 8 is
            // 24 characters wide and data column 0 is 7.
            ArrayList widths = new ArrayList(IterableSizes.sizeOrDefault(visibleCols));
            Iterator colIterator = visibleCols.iterator();

            while (colIterator.hasNext()) {
               int col = ((Number) colIterator.next()).intValue();
               int width = ((Number) CollectionBuilders.listOf(new Integer[]{new Integer(7), new Integer(38), new Integer(14), new Integer(12), new Integer(12), new Integer(19), new Integer(22), new Integer(18), new Integer(24)}).get(col)).intValue();
               widths.add(new Integer(width));
            }

            Iterator widthIterator = widths.iterator();
            int i = 0;

            while (widthIterator.hasNext()) {
               Object width = widthIterator.next();
               int next = i + 1;
               if (i < 0) {
                  CollectionBuilders.throwIndexOverflow();
               }

               // POI widths are in 1/256 of a character, so shifting left by 8 multiplies by 256.
               sheet.setColumnWidth(i, ((Number) width).intValue() << 8);
               i = next;
            }

            // The cursor starts at row 0 and is the only record of the next free row for
            // everything below.
            RowCursor cursor = new RowCursor();
            // factorValueStyle is passed in as the muted style, so the subtitle and extra lines
            // are right-aligned on the light fill.
            writeHeaderSection(header, sheetName, lastColumn, titleStyle, rowStyle, sheet, cursor, factorValueStyle, management, workbook);
            int headerRowIndex = cursor.index;
            // The column header row takes the current row, and data starts on the next one;
            // firstDataRow is kept for the freeze pane.
            int firstDataRow = cursor.index = headerRowIndex + 1;
            HSSFRow row = sheet.createRow(headerRowIndex);
            row.setHeightInPoints(38.0F);

            ArrayList headersOut = new ArrayList(IterableSizes.sizeOrDefault(visibleCols));
            Iterator headerColIterator = visibleCols.iterator();

            while (headerColIterator.hasNext()) {
               // Headers are picked through the same mapping as the data, so titles line up with
               // their columns.
               headersOut.add((String) headers.get(((Number) headerColIterator.next()).intValue()));
            }

            Iterator headerIterator = headersOut.iterator();
            int headerIndex = 0;

            while (headerIterator.hasNext()) {
               Object headerObj = headerIterator.next();
               int next = headerIndex + 1;
               if (headerIndex < 0) {
                  CollectionBuilders.throwIndexOverflow();
               }

               String text = (String) headerObj;
               HSSFCell cell = row.createCell(headerIndex);
               cell.setCellValue(text);
               cell.setCellStyle(rowStyle);
               headerIndex = next;
            }

            // stripeCounter counts detail rows from 0 and picks the white or the light fill for
            // alternate rows.
            Iterator detailRow = detailRows.iterator();
            int stripeCounter = 0;

            while (detailRow.hasNext()) {
               Object vals = detailRow.next();
               int nextStripe = stripeCounter + 1;
               if (stripeCounter < 0) {
                  CollectionBuilders.throwIndexOverflow();
               }

               List values = (List) vals;
               HSSFRow dataRow = sheet.createRow(cursor.index++);
               Iterator valueIterator = values.iterator();

               // Row height follows the longest value, about 30 characters per line.
               Integer maxLines;
               // Null values count as length 0, and a row with no values counts as one line.
               if (!valueIterator.hasNext()) {
                  maxLines = null;
               } else {
                  Object first = valueIterator.next();
                  String firstText;
                  int length;
                  if (first != null && (firstText = first.toString()) != null) {
                     length = firstText.length();
                  } else {
                     length = 0;
                  }

                  maxLines = new Integer(length / 30 + 1);

                  while (valueIterator.hasNext()) {
                     Object value = valueIterator.next();
                     String valueText;
                     int valueLength;
                     if (value != null && (valueText = value.toString()) != null) {
                        valueLength = valueText.length();
                     } else {
                        valueLength = 0;
                     }

                     Integer lines = new Integer(valueLength / 30 + 1);
                     if (maxLines.compareTo(lines) < 0) {
                        maxLines = lines;
                     }
                  }
               }

               // At 21 points per estimated line, clamped to 38..180; for example a 70-character
               // value gives 70/30+1 = 3 lines, or 63 points, and a 300-character value gives 231,
               // capped at 180.
               float estLines = (maxLines != null ? maxLines.intValue() : 1) * 21.0F;
               if (estLines < 38.0F) {
                  estLines = 38.0F;
               } else if (estLines > 180.0F) {
                  estLines = 180.0F;
               }

               dataRow.setHeightInPoints(estLines);
               ArrayList cellValues = new ArrayList(IterableSizes.sizeOrDefault(visibleCols));
               Iterator visibleIterator = visibleCols.iterator();

               while (visibleIterator.hasNext()) {
                  Number col = (Number) visibleIterator.next();
                  // Each row needs an element at every visible data column index; index 8 is read,
                  // so each row needs nine entries.
                  cellValues.add(values.get(col.intValue()));
               }

               Iterator ci = cellValues.iterator();
               int cellIndex = 0;

               while (ci.hasNext()) {
                  Object value = ci.next();
                  int nextCell = cellIndex + 1;
                  if (cellIndex < 0) {
                     CollectionBuilders.throwIndexOverflow();
                  }

                  HSSFCell cell = dataRow.createCell(cellIndex);
                  HSSFCellStyle cellStyle;
                  // Numbers are stored as numeric cells with the numeric striped style; anything
                  // else is written as text, with null becoming an empty string.
                  if (value instanceof Number) {
                     if (stripeCounter % 2 == 0) {
                        cellStyle = evenNumStyle;
                     } else {
                        cellStyle = oddNumStyle;
                     }
                  } else if (stripeCounter % 2 == 0) {
                     cellStyle = sectionStyle;
                  } else {
                     cellStyle = mutedStyle;
                  }

                  cell.setCellStyle(cellStyle);
                  if (value instanceof Number) {
                     cell.setCellValue(((Number) value).doubleValue());
                  } else {
                     String s;
                     if (value != null) {
                        s = value.toString();
                     } else {
                        s = null;
                     }

                     if (s == null) {
                        s = "";
                     }

                     cell.setCellValue(s);
                  }

                  cellIndex = nextCell;
               }

               stripeCounter = nextStripe;
            }

            // Leaves one blank row between the detail rows and the factor rows.
            ++cursor.index;
            Iterator factorIterator = factors.iterator();
            int factorIndex = 0;

            while (factorIterator.hasNext()) {
               Object factorObj = factorIterator.next();
               int index = factorIndex++;
               if (index < 0) {
                  CollectionBuilders.throwIndexOverflow();
               }

               ValuePair pair = (ValuePair) factorObj;
               String factorName = (String) pair.first;
               double factorValue = ((Number) pair.second).doubleValue();
               HSSFRow factorRow = sheet.createRow(cursor.index);
               // Only the final factor, such as a grand total, gets the taller row and the dark
               // highlighted styles.
               boolean isLast = (index == factors.size() - 1);
               factorRow.setHeightInPoints(isLast ? 40.0F : 32.0F);

               // Label cells span columns 1 and 2
               for (int col = 1; col < 3; col++) {
                  factorRow.createCell(col)
                          .setCellStyle(isLast ? rowStyle : totalMutedStyle);
               }

               HSSFCell labelCell = factorRow.getCell(1);
               labelCell.setCellValue(factorName);
               int startRow = cursor.index;
               sheet.addMergedRegion(new CellRangeAddress(startRow, startRow, 1, 2));

               // Value goes in column 0
               HSSFCell valueCell = factorRow.createCell(0);
               valueCell.setCellValue(factorValue);
               valueCell.setCellStyle(isLast ? factorNameStyle : nameStyle);

               cursor.index++;
            }

            // Leaves a blank row before the notes.
            ++cursor.index;
            ArrayList noteLines = new ArrayList();
            Iterator noteIterator = notes.iterator();

            while (noteIterator.hasNext()) {
               Object note = noteIterator.next();
               if (!TextChecks.isBlank((String) note)) {
                  noteLines.add(note);
               }
            }

            Iterator noteLineIterator = noteLines.iterator();

            while (noteLineIterator.hasNext()) {
               String notesText = (String) noteLineIterator.next();
               // About 110 characters per 22-point line, with a 30-point minimum.
               float height = (notesText.length() / 110 + 1) * 22.0F;
               writeFullRow(sheet, cursor, lastColumn, notesText, sectionStyle, height < 30.0F ? 30.0F : height);
            }

            // Freezing above firstDataRow keeps the header block and the column headers visible
            // while scrolling.
            sheet.createFreezePane(0, firstDataRow);
            // Column indexes of -1 mean whole rows, so the column header row repeats at the top of
            // each printed page.
            sheet.setRepeatingRows(new CellRangeAddress(headerRowIndex, headerRowIndex, -1, -1));
            HSSFPrintSetup printSetup = sheet.getPrintSetup();
            printSetup.setLandscape(true);
            printSetup.setPaperSize((short)9);
            // Fits the sheet one page wide while letting the height run over as many pages as
            // needed.
            printSetup.setFitWidth((short)1);
            printSetup.setFitHeight((short)0);
            sheet.setFitToPage(true);
            sheet.setMargin(PageMargin.LEFT, 0.25);
            sheet.setMargin(PageMargin.RIGHT, 0.25);
            // Prints the current page number and the total page count in the centre of the footer.
            sheet.getFooter().setCenter("&P / &N");
            // The print area runs from row 0 to the last row written, because the cursor points
            // one past it.
            workbook.setPrintArea(0, 0, lastColumn, 0, cursor.index - 1);
            FileOutputStream out = new FileOutputStream(outputPath);

            // If writing fails, the stream is closed with the error attached and the error is
            // rethrown to the outer handler.
            try {
               workbook.write(out);
            } catch (Throwable throwable) {
               CloseHelper.closeFinally(out, throwable);
               throw throwable;
            }

            out.close();
         } catch (Throwable throwable) {
            // The workbook is closed on failure as well, and the error then reaches the catch
            // blocks below.
            CloseHelper.closeFinally(workbook, throwable);
            throw throwable;
         }

         workbook.close();
         success = true;
      } catch (CancellationException e) {
         throw e;
      } catch (Exception e) {
         // All other errors are logged with the message and a fixed tag, and then reported through
         // the false result.
         ErrorLogger.error(e.getMessage(), " - createFactorExcelFile", "7676==>ERROR ");
         success = false;
      }

      // Returns true only when the file was written and both resources were closed.
      return success;
   }
}
