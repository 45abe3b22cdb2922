/*
 * Holds a kind byte and one target object whose type the kind decides, plus several unrelated
 * operations that each cast that target to the one type they need. These operations are a
 * progress-state cell merged by compare-and-set, a Data Matrix decoder that corrects blocks
 * through SalesDataBridge, class and handler resolution over package fragments, a
 * permission-result callback, and task result and failure callbacks that resume a pending
 * continuation. The constructors pick the target, so a method must only be called on an instance
 * whose target has the type it casts to, or the cast throws a ClassCastException. decode is the
 * longest path: it reads codewords from the module grid, splits them into blocks, corrects each
 * block, then parses the data bytes segment by segment into text and raw byte segments.
 */
package unnamed;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lorvanex.R;
import com.lorvanex.factor.ACR_Rep_Moi;
import com.lorvanex.factor.FwResultFactActivity;
import com.lorvanex.factor.RizFactActivity;
import com.lorvanex.full_rp.FullReportCheckActivity;
import com.lorvanex.product.ProductListActivity;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormatSymbols;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/*
 * DispatchHolder's members of its library roles, which nothing in the app builds: the numbered
 * constructor's state cell, field and queue set-ups, an emoji text-watcher set-up, a state flow's
 * progress merge, a two-dimensional barcode decoder, a reflection copy's class resolution and
 * package toString, a fragment manager's permission-result callback and a task's result and
 * failure continuations. The types they name are internals of those libraries that the tree has
 * no copy of. Moved here from DispatchHolder, whose kind and target fields they use, with their
 * constructors under this class's name (the EditText one builds a MultiTypeHolderLibraryRoles,
 * where MultiTypeHolder's EditText constructor moved) and two of the interfaces of these roles
 * that DispatchHolder's implements clause lost: ClassDataSource, ResultCallback3. The third,
 * Resolver, is declared in the tree as resolve(DialogChoiceBinding) returning a ResolvedModel,
 * not a Resolution, so resolve overrides nothing here, nor do onPermissionsResult and onEvent,
 * whose interfaces the header doesn't name. This file stays out of the build (README).
 */
public final class DispatchHolderLibraryRoles implements ClassDataSource, ResultCallback3 {
    /**
     * Selects the role this instance plays; the numbered constructor and toString switch on it,
     * and the value fixes the runtime type stored in target.
     */
    public final byte kind;
    /**
     * Set once by a constructor and never replaced; its runtime type depends on kind (a StateCell
     * for 7, a SalesDataBridge for 8, a MultiRoleDelegate for 26), and every method casts it
     * without checking.
     */
    public final Object target;

    /**
     * Kinds without a case, 12 among them, get a fresh eight-byte array as target.
     */
    public DispatchHolderLibraryRoles(byte kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.target = new byte[8];
                break;
            case 7:
                // Kind 7 starts the cell at the StateMarkers.initial marker, which accumulate
                // treats as holding no progress yet and replaces with the first state it receives.
                this.target = new StateCell(StateMarkers.initial);
                break;
            case 8:
                // Kind 8 is the decoder's role: decode casts target to SalesDataBridge to correct
                // each codeword block over the Data Matrix field.
                this.target = new SalesDataBridge(GaloisField.dataMatrixField);
                break;
            case 11:
                this.target = new ArrayDeque();
                break;
            case 13:
                // Kind 13 stores the static ModularField.pdfField instance itself instead of
                // creating a new object.
                this.target = ModularField.pdfField;
                break;
            case 25:
                this.target = new HashMap();
                break;
            case 26:
                // Kind 26 supplies the MultiRoleDelegate that resolve wraps.
                this.target = new MultiRoleDelegate((byte) 24);
                break;
        }
    }

    /**
     * Fixes kind at 12 and wraps the EditText in a MultiTypeHolderLibraryRoles; the numbered
     * constructor never produces that target, so this constructor is the only way to get it.
     */
    public DispatchHolderLibraryRoles(EditText editText) {
        this.kind = 12;
        this.target = new MultiTypeHolderLibraryRoles(editText);
    }

    /**
     * Valid only when target is the kind 7 StateCell; the stored value is cast to ProgressState
     * without a check.
     */
    public final ProgressState currentValue() {
        return (ProgressState) ((StateCell) target).getValue();
    }

    /**
     * Merges a new progress state into the kind 7 cell in a compare-and-set retry loop. The read,
     * the decision and the write repeat until no other writer has changed the cell in between, so
     * concurrent callers do not lose updates.
     */
    public final void accumulate(ProgressState newState) {
        // Throws a NullPointerException on a null newState before the cell is read.
        newState.getClass();
        StateCell cell = (StateCell) this.target;
        Object oldValue;
        Object nextValue;
        do {
            oldValue = cell.getValue();
            ProgressState oldState = (ProgressState) oldValue;
            nextValue = oldState;
            // An old value that is a ThrowableResult, or is still the initial marker, is replaced
            // outright; any other old value must be a UiEvent or a FinishedState.
            if (nextValue instanceof ThrowableResult ? false : !Checks.areEqual(nextValue, StateMarkers.initial)) {
                if (!(nextValue instanceof UiEvent)) {
                    // A FinishedState keeps the old value, so this method never overwrites it with
                    // later progress. Any other type reaches LogUtils.unreachable and returns
                    // without writing.
                    if (!(nextValue instanceof FinishedState)) {
                        LogUtils.unreachable();
                        return;
                    }
                } else if (newState.level > oldState.level) {
                    // Between UiEvent states only a strictly higher level wins: with an old level
                    // of 3, a new level of 5 is stored, while a new level of 3 or 2 leaves the old
                    // state in place.
                    nextValue = newState;
                }
            } else {
                nextValue = newState;
            }
            // Null is swapped for NullSentinel.value on both sides before compareAndSet, so the
            // comparison and the store use the sentinel rather than null.
            SentinelSymbol symbol = NullSentinel.value;
            if (oldValue == null) {
                oldValue = symbol;
            }
            if (nextValue == null) {
                nextValue = symbol;
            }
        } while (!cell.compareAndSet(oldValue, nextValue));
    }

    /**
     * Reads the Data Matrix codewords from the module grid, applies error correction to each
     * block and parses the corrected data into text and byte segments.
     */
    public final ResponseData decode(BitGrid matrix) throws FormatError, ChecksumError {
        // The parser supplies the version, the module grid and readMarks. readMarks is tested
        // before each diagonal codeword read so that positions already taken are skipped.
        DialogChoiceBinding parser = new DialogChoiceBinding(matrix);
        PriceCalculation version = (PriceCalculation) parser.version;
        BitGrid readMarks = (BitGrid) parser.readMarks;
        int totalCodewords = version.totalCodewords;
        // One byte per codeword of the version. After the sweep, resultOffset must equal this
        // count or FormatError is thrown.
        byte[] codewords = new byte[totalCodewords];
        BitGrid mapping = (BitGrid) parser.bitMatrix;
        int numRows = mapping.height;
        int numColumns = mapping.width;
        int column = 0;
        boolean corner1Read = false;
        int resultOffset = 0;
        boolean corner2Read = false;
        boolean corner3Read = false;
        boolean corner4Read = false;
        // The placement walk starts at row 4, column 0 and moves along diagonals, reading
        // eight-module codewords. Each of four corner shapes is read at most once, when the walk
        // reaches its trigger position, and the cornerNRead flags guard that.
        int row = 4;
        do {
            if (row == numRows && column == 0 && !corner1Read) {
                // Each readModule result shifts in from the right, so the first module read ends
                // up as the top bit: modules 1,0,0,0,0,0,0,1 give 0b10000001, which is 129.
                int value = (parser.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0) << 1;
                if (parser.readModule(numRows - 1, 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(numRows - 1, 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(2, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(3, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                codewords[resultOffset] = (byte) value;
                row -= 2;
                column += 2;
                resultOffset++;
                corner1Read = true;
            } else if (row == numRows - 2 && column == 0 && (numColumns & 3) != 0 && !corner2Read) {
                // Corner 2 applies only when the column count is not a multiple of 4. It reads
                // three modules from the bottom of column 0 and five from the top-right corner,
                // then steps like an ordinary codeword.
                int value = (parser.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0) << 1;
                if (parser.readModule(numRows - 2, 0, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(numRows - 1, 0, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 4, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 3, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                codewords[resultOffset] = (byte) value;
                row -= 2;
                column += 2;
                resultOffset++;
                corner2Read = true;
            } else if (row == numRows + 4 && column == 2 && (numColumns & 7) == 0 && !corner3Read) {
                // Corner 3 applies only when the column count is a multiple of 8, at four rows
                // below the grid and column 2. It reads the two bottom corner modules and six
                // modules from the top two rows of the last three columns.
                int value = (parser.readModule(numRows - 1, 0, numRows, numColumns) ? 1 : 0) << 1;
                if (parser.readModule(numRows - 1, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 3, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, numColumns - 3, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                codewords[resultOffset] = (byte) value;
                row -= 2;
                column += 2;
                resultOffset++;
                corner3Read = true;
            } else {
                // Corner 4, for column counts that leave 4 when divided by 8, is read after this
                // block. Every other position runs one upward and one downward diagonal sweep and
                // then continues the outer loop.
                if (row != numRows - 2 || column != 0 || (numColumns & 7) != 4 || corner4Read) {
                    // Sweep upward to the right
                    while (true) {
                        // Positions below or left of the grid, and modules already marked, are
                        // skipped without reading, so a sweep may start outside the grid.
                        if (row < numRows && column >= 0 && !readMarks.isSet(column, row)) {
                            codewords[resultOffset] = (byte) parser.readCodeword(row, column, numRows, numColumns);
                            resultOffset++;
                        }
                        // The next step is tested before moving, so after the break, row and
                        // column still hold the last in-range position; the adjustments after the
                        // loop are relative to that position.
                        int nextRow = row - 2;
                        int nextColumn = column + 2;
                        if (nextRow < 0 || nextColumn >= numColumns) {
                            break;
                        }
                        row = nextRow;
                        column = nextColumn;
                    }
                    // One row up and five columns right from the last upward position starts the
                    // downward sweep. For example, ending at row 0, column 8 starts the next sweep
                    // at row -1, column 13, which the range check skips before stepping to row 1,
                    // column 11.
                    row--;
                    column += 5;
                    // Sweep downward to the left
                    while (true) {
                        if (row >= 0 && column < numColumns && !readMarks.isSet(column, row)) {
                            codewords[resultOffset] = (byte) parser.readCodeword(row, column, numRows, numColumns);
                            resultOffset++;
                        }
                        int nextRow = row + 2;
                        int nextColumn = column - 2;
                        if (nextRow >= numRows || nextColumn < 0) {
                            break;
                        }
                        row = nextRow;
                        column = nextColumn;
                    }
                    // Five rows down and one column left sets up the next upward sweep. The outer
                    // loop ends once both row and column have moved past the grid.
                    row += 5;
                    column--;
                    continue;
                }
                // Corner 4 reads the same three column-0 modules as corner 2, then the same five
                // top-right modules as corner 1.
                int value = (parser.readModule(numRows - 3, 0, numRows, numColumns) ? 1 : 0) << 1;
                if (parser.readModule(numRows - 2, 0, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(numRows - 1, 0, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 2, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(0, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(1, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(2, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                value <<= 1;
                if (parser.readModule(3, numColumns - 1, numRows, numColumns)) {
                    value |= 1;
                }
                codewords[resultOffset] = (byte) value;
                row -= 2;
                column += 2;
                resultOffset++;
                corner4Read = true;
            }
        } while (row < numRows || column < numColumns);

        // A grid that yields more or fewer codewords than its version declares is rejected before
        // any correction runs.
        if (resultOffset != version.totalCodewords) {
            throw FormatError.getInstance();
        }

        BlockLayout ecBlocks = version.ecBlocks;
        BlockGroup[] blockGroups = (BlockGroup[]) ecBlocks.blockGroups;
        byte ecCodewordsPerBlock = ecBlocks.ecCodewordsPerBlock;
        // Sums the block counts of every group to size the block array.
        int totalBlocks = 0;
        for (BlockGroup group : blockGroups) {
            totalBlocks += group.count;
        }

        CodewordBlock[] blocks = new CodewordBlock[totalBlocks];
        int blockCount = 0;
        for (BlockGroup group : blockGroups) {
            int i = 0;
            while (i < group.count) {
                short dataCodewords = group.dataCodewords;
                // Each block holds its data codewords followed by the version's fixed number of
                // error-correction codewords.
                byte[] buffer = new byte[ecCodewordsPerBlock + dataCodewords];
                blocks[blockCount] = new CodewordBlock(dataCodewords, buffer);
                i++;
                blockCount++;
            }
        }

        // Block 0's length minus the EC count is its data-codeword count. The first round-robin
        // pass gives every block one fewer than that, because blocks may differ by one data
        // codeword.
        int shorterBlocksTotalCodewords = blocks[0].codewords.length - ecCodewordsPerBlock;
        int shorterBlocksDataCodewords = shorterBlocksTotalCodewords - 1;
        int rawOffset = 0;
        // Codewords are interleaved. With 3 blocks, raw bytes 0, 1 and 2 become data byte 0 of
        // blocks 0, 1 and 2, and raw byte 3 becomes block 0's data byte 1.
        for (int i = 0; i < shorterBlocksDataCodewords; i++) {
            int j = 0;
            while (j < blockCount) {
                blocks[j].codewords[i] = codewords[rawOffset];
                j++;
                rawOffset++;
            }
        }

        // In version 24 only the first 8 blocks carry the extra data codeword; in every other
        // version each block gets one.
        boolean specialVersion = version.versionNumber == 24;
        int numLongerBlocks = specialVersion ? 8 : blockCount;
        int j = 0;
        while (j < numLongerBlocks) {
            blocks[j].codewords[shorterBlocksDataCodewords] = codewords[rawOffset];
            j++;
            rawOffset++;
        }

        // The remaining raw bytes are the EC codewords, again dealt round-robin across the blocks.
        int max = blocks[0].codewords.length;
        for (int i = shorterBlocksTotalCodewords; i < max; i++) {
            int k = 0;
            while (k < blockCount) {
                // For version 24 the block order starts at block 8 and wraps around. Blocks from
                // index 8 up have one data codeword fewer, so they store each EC byte one position
                // earlier. With 10 blocks, k = 0 writes block 8 and k = 2 writes block 0.
                int iOffset = specialVersion ? (k + 8) % blockCount : k;
                int jOffset = specialVersion && iOffset > 7 ? i - 1 : i;
                blocks[iOffset].codewords[jOffset] = codewords[rawOffset];
                k++;
                rawOffset++;
            }
        }

        // Every raw codeword must have been placed; otherwise the method reports an invalid state
        // and returns null.
        if (rawOffset == totalCodewords) {
            int dataCodewordsTotal = 0;
            // The output holds only data codewords; EC codewords are dropped after correction.
            for (int i = 0; i < totalBlocks; i++) {
                dataCodewordsTotal += blocks[i].dataCount;
            }
            byte[] resultBytes = new byte[dataCodewordsTotal];
            for (int blockIndex = 0; blockIndex < totalBlocks; blockIndex++) {
                CodewordBlock block = blocks[blockIndex];
                byte[] codewordBytes = block.codewords;
                short numDataCodewords = block.dataCount;
                int codewordCount = codewordBytes.length;
                // Bytes are widened with a 0xff mask so the corrector sees values 0..255; a byte
                // of -1 becomes 255.
                int[] codewordInts = new int[codewordCount];
                for (int i = 0; i < codewordCount; i++) {
                    codewordInts[i] = codewordBytes[i] & 0xff;
                }
                int i;
                // Corrects the block's ints in place through the kind 8 target, passing the EC
                // codeword count. A CorrectionException becomes a ChecksumError, so only blocks
                // that corrected without error reach the copy-back.
                try {
                    ((SalesDataBridge) this.target).correct(codewordInts, codewordBytes.length - numDataCodewords);
                    i = 0;
                } catch (CorrectionException ex) {
                    throw ChecksumError.getInstance();
                }
                // Only the data part of the corrected values is copied back into the block bytes.
                for (; i < numDataCodewords; i++) {
                    codewordBytes[i] = (byte) codewordInts[i];
                }
                for (int k = 0; k < numDataCodewords; k++) {
                    // Data bytes are de-interleaved into the output at k * totalBlocks +
                    // blockIndex. With 2 blocks, block 1's data bytes 0 and 1 land at indexes 1
                    // and 3.
                    resultBytes[k * totalBlocks + blockIndex] = codewordBytes[k];
                }
            }

            // Parses the corrected bytes as a run of segments, starting in mode 2, the single-byte
            // loop below. Mode 1 stops the parse, and so does running out of bits.
            BitReader bitReader = new BitReader(resultBytes);
            StringBuilder result = new StringBuilder(100);
            StringBuilder resultTrailer = new StringBuilder(0);
            // The raw bytes of each Base 256 segment are kept here as well as appended to the
            // text; an empty list is reported as null.
            ArrayList byteSegments = new ArrayList<>(1);
            int mode = 2;
            do {
                // Defaults to 6, so codeword 240, which leaves the loop without setting nextMode,
                // switches to mode 6.
                int nextMode = 6;
                if (mode == 2) {
                    boolean upperShift = false;
                    ascii:
                    while (true) {
                        // A zero codeword is never valid in this loop.
                        int oneByte = bitReader.readBits(8);
                        if (oneByte == 0) {
                            throw FormatError.getInstance();
                        }
                        // Values 1..128 give the character one below the codeword, so 66 gives
                        // 'A'. After an upper shift, 128 is added first, so 66 gives character
                        // 193.
                        if (oneByte <= 128) {
                            if (upperShift) {
                                oneByte += 128;
                            }
                            oneByte--;
                            result.append((char) oneByte);
                        } else {
                            // 129 sets mode 1, which ends the outer loop; any bytes after it are
                            // not parsed.
                            if (oneByte == 129) {
                                nextMode = 1;
                                break;
                            }
                            // Values 130..229 give two digits as oneByte - 130, padded with a
                            // leading zero: 135 gives "05" and 229 gives "99".
                            if (oneByte <= 229) {
                                oneByte -= 130;
                                if (oneByte < 10) {
                                    result.append('0');
                                }
                                result.append(oneByte);
                            } else {
                                switch (oneByte) {
                                    // Codewords 230, 231, 238 and 239 latch into other segment
                                    // modes, which the modeIndex branches below read.
                                    case 230:
                                        nextMode = 3;
                                        break ascii;
                                    case 231:
                                        nextMode = 7;
                                        break ascii;
                                    // 232 inserts the group separator character.
                                    case 232:
                                        result.append('\u001d');
                                        break;
                                    // 233, 234 and 241 are accepted and produce no output.
                                    case 233:
                                    case 234:
                                    case 241:
                                        break;
                                    // 235 makes the next 1..128 character add 128. The flag lasts
                                    // until such a character is read or the loop exits, since each
                                    // entry to the loop starts it at false.
                                    case 235:
                                        upperShift = true;
                                        break;
                                    case 236:
                                        result.append("");
                                        resultTrailer.insert(0, "");
                                        break;
                                    case 237:
                                        result.append("");
                                        resultTrailer.insert(0, "");
                                        break;
                                    case 238:
                                        nextMode = 5;
                                        break ascii;
                                    case 239:
                                        nextMode = 4;
                                        break ascii;
                                    case 240:
                                        break ascii;
                                    default:
                                        // Any other value above 229 is an error, except 254 as the
                                        // very last codeword.
                                        if (oneByte != 254 || bitReader.available() != 0) {
                                            throw FormatError.getInstance();
                                        }
                                        break;
                                }
                            }
                            // Codewords that emit nothing, or emit digits, keep looping while
                            // bytes remain. A plain character, or the end of the bytes, leaves the
                            // loop with mode still 2, and the outer loop re-enters it if bytes
                            // remain.
                            if (bitReader.available() > 0) {
                                continue;
                            }
                        }
                        nextMode = 2;
                        break;
                    }
                    mode = nextMode;
                } else {
                    // modeIndex maps the latched mode to one of the segment branches below.
                    int modeIndex = StringUtils2.modeIndex(mode);
                    if (modeIndex == 2) {
                        // C40 segment
                        int[] cValues = new int[3];
                        // shift holds the set (1..3) chosen by the previous value, and each triple
                        // of values is read from a pair of bytes.
                        int shift = 0;
                        boolean upperShift = false;
                        do {
                            // Exactly one byte left cannot form a pair, so the segment ends and
                            // the outer loop reads that byte in mode 2.
                            if (bitReader.available() == 8) {
                                break;
                            }
                            int firstByte = bitReader.readBits(8);
                            // 254 unlatches back to mode 2 without reading a second byte.
                            if (firstByte == 254) {
                                break;
                            }
                            // splitTriple fills cValues with three values from the two bytes, and
                            // each is decoded in turn.
                            ScopeUtils.splitTriple(cValues, firstByte, bitReader.readBits(8));
                            for (int k = 0; k < 3; k++) {
                                int cValue = cValues[k];
                                // A value after a shift is read from that shift's set, and the
                                // shift is then cleared. Shift 1 uses the value as the character
                                // code. Shift 2 indexes c40Shift2Chars below 27, treats 27 as the
                                // group separator and 30 as upper shift, and throws on 28, 29 and
                                // values above 30.
                                if (shift != 0) {
                                    if (shift != 1) {
                                        if (shift == 2) {
                                            char[] shift2Chars = ScopeUtils.c40Shift2Chars;
                                            if (cValue < 27) {
                                                int charValue = shift2Chars[cValue];
                                                if (upperShift) {
                                                    charValue += 128;
                                                    result.append((char) charValue);
                                                    upperShift = false;
                                                } else {
                                                    result.append((char) charValue);
                                                }
                                            } else if (cValue != 27) {
                                                if (cValue != 30) {
                                                    throw FormatError.getInstance();
                                                }
                                                upperShift = true;
                                            } else {
                                                result.append('\u001d');
                                            }
                                        } else {
                                            if (shift != 3) {
                                                throw FormatError.getInstance();
                                            }
                                            // Shift 3 adds 96, so 1 gives 97, 'a'; with upper
                                            // shift, 224 is added instead, giving 225.
                                            if (!upperShift) {
                                                cValue += 96;
                                                result.append((char) cValue);
                                            } else {
                                                cValue += 224;
                                                result.append((char) cValue);
                                                upperShift = false;
                                            }
                                        }
                                    } else if (!upperShift) {
                                        result.append((char) cValue);
                                    } else {
                                        cValue += 128;
                                        result.append((char) cValue);
                                        upperShift = false;
                                    }
                                    shift = 0;
                                } else if (cValue < 3) {
                                    // Values 0, 1 and 2 select shift sets 1, 2 and 3 for the next
                                    // value.
                                    shift = cValue + 1;
                                } else {
                                    char[] basicChars = ScopeUtils.c40BasicChars;
                                    // Basic values 3..39 index c40BasicChars; 40 and above are
                                    // errors.
                                    if (cValue >= 40) {
                                        throw FormatError.getInstance();
                                    }
                                    int charValue = basicChars[cValue];
                                    if (upperShift) {
                                        charValue += 128;
                                        result.append((char) charValue);
                                        upperShift = false;
                                    } else {
                                        result.append((char) charValue);
                                    }
                                }
                            }
                        } while (bitReader.available() > 0);
                    } else if (modeIndex == 3) {
                        // Text segment
                        int[] cValues = new int[3];
                        // Same flow as the C40 branch but with the text tables; shift 3 indexes
                        // textShift3Chars for values below 32 instead of adding 96.
                        boolean upperShift = false;
                        int shift = 0;
                        do {
                            if (bitReader.available() == 8) {
                                break;
                            }
                            int firstByte = bitReader.readBits(8);
                            if (firstByte == 254) {
                                break;
                            }
                            ScopeUtils.splitTriple(cValues, firstByte, bitReader.readBits(8));
                            for (int k = 0; k < 3; k++) {
                                int cValue = cValues[k];
                                if (shift != 0) {
                                    if (shift != 1) {
                                        if (shift != 2) {
                                            if (shift != 3) {
                                                throw FormatError.getInstance();
                                            }
                                            char[] shift3Chars = ScopeUtils.textShift3Chars;
                                            if (cValue >= 32) {
                                                throw FormatError.getInstance();
                                            }
                                            int charValue = shift3Chars[cValue];
                                            if (!upperShift) {
                                                result.append((char) charValue);
                                            } else {
                                                charValue += 128;
                                                result.append((char) charValue);
                                                upperShift = false;
                                            }
                                        } else {
                                            char[] shift2Chars = ScopeUtils.textShift2Chars;
                                            if (cValue >= 27) {
                                                if (cValue != 27) {
                                                    if (cValue != 30) {
                                                        throw FormatError.getInstance();
                                                    }
                                                    upperShift = true;
                                                } else {
                                                    result.append('\u001d');
                                                }
                                            } else {
                                                int charValue = shift2Chars[cValue];
                                                if (!upperShift) {
                                                    result.append((char) charValue);
                                                } else {
                                                    charValue += 128;
                                                    result.append((char) charValue);
                                                    upperShift = false;
                                                }
                                            }
                                        }
                                    } else if (!upperShift) {
                                        result.append((char) cValue);
                                    } else {
                                        cValue += 128;
                                        result.append((char) cValue);
                                        upperShift = false;
                                    }
                                    shift = 0;
                                } else if (cValue < 3) {
                                    shift = cValue + 1;
                                } else {
                                    char[] basicChars = ScopeUtils.textBasicChars;
                                    if (cValue >= 40) {
                                        throw FormatError.getInstance();
                                    }
                                    int charValue = basicChars[cValue];
                                    if (upperShift) {
                                        charValue += 128;
                                        result.append((char) charValue);
                                        upperShift = false;
                                    } else {
                                        result.append((char) charValue);
                                    }
                                }
                            }
                        } while (bitReader.available() > 0);
                    } else if (modeIndex == 4) {
                        // ANSI X12 segment
                        int[] cValues = new int[3];
                        // X12 has no shift states and each value maps to one character: 0 is
                        // carriage return, 1 is '*', 2 is '>', 3 is space.
                        do {
                            if (bitReader.available() == 8) {
                                break;
                            }
                            int firstByte = bitReader.readBits(8);
                            if (firstByte == 254) {
                                break;
                            }
                            ScopeUtils.splitTriple(cValues, firstByte, bitReader.readBits(8));
                            for (int k = 0; k < 3; k++) {
                                int cValue = cValues[k];
                                if (cValue != 0) {
                                    if (cValue != 1) {
                                        if (cValue != 2) {
                                            if (cValue != 3) {
                                                // 4..13 add 44, so 4 gives 48, '0'; 14..39 add 51,
                                                // so 14 gives 65, 'A'; 40 and above are errors.
                                                if (cValue < 14) {
                                                    cValue += 44;
                                                    result.append((char) cValue);
                                                } else {
                                                    if (cValue >= 40) {
                                                        throw FormatError.getInstance();
                                                    }
                                                    cValue += 51;
                                                    result.append((char) cValue);
                                                }
                                            } else {
                                                result.append(' ');
                                            }
                                        } else {
                                            result.append('>');
                                        }
                                    } else {
                                        result.append('*');
                                    }
                                } else {
                                    result.append('\r');
                                }
                            }
                        } while (bitReader.available() > 0);
                    } else if (modeIndex == 5) {
                        // EDIFACT segment
                        edifact:
                        while (bitReader.available() > 16) {
                            // Four six-bit values per pass, read while more than 16 bits remain,
                            // so a tail of two bytes or less goes back to mode 2.
                            for (int k = 0; k < 4; k++) {
                                int edifactValue = bitReader.readBits(6);
                                // 31 unlatches and realigns the reader to the next byte boundary,
                                // so the next segment starts on a whole codeword.
                                if (edifactValue == 31) {
                                    // With bitOffset 6, two padding bits are skipped; at offset 0
                                    // bitsLeft is 8 and nothing is read.
                                    int bitsLeft = 8 - bitReader.bitOffset;
                                    if (bitsLeft != 8) {
                                        bitReader.readBits(bitsLeft);
                                    }
                                    break edifact;
                                }
                                // Values without bit 0x20 get 0x40 set, so 1 becomes 65, 'A',
                                // while 48 already has the bit and stays '0'.
                                if ((edifactValue & 0x20) == 0) {
                                    edifactValue |= 0x40;
                                }
                                result.append((char) edifactValue);
                            }
                            if (bitReader.available() <= 0) {
                                break;
                            }
                        }
                    } else {
                        // Any index outside 2..6 is a format error.
                        if (modeIndex != 6) {
                            throw FormatError.getInstance();
                        }
                        // Base 256 segment
                        int codewordPosition = bitReader.byteOffset;
                        int firstByte = bitReader.readBits(8);
                        int randomizePosition = codewordPosition + 2;
                        int count = ScopeUtils.unrandomize(firstByte, codewordPosition + 1);
                        // Length 0 means the segment runs to the end of the data: the available
                        // bits divided by 8.
                        if (count == 0) {
                            count = bitReader.available() / 8;
                        } else if (count >= 250) {
                            // Lengths of 250 and up take a second byte: count = (first - 249) *
                            // 250 + second, so first 251 and second 10 give 2 * 250 + 10 = 510,
                            // and the data start one position later.
                            count -= 249;
                            int secondByte = bitReader.readBits(8);
                            codewordPosition += 3;
                            count = count * 250 + ScopeUtils.unrandomize(secondByte, randomizePosition);
                            randomizePosition = codewordPosition;
                        }
                        if (count < 0) {
                            throw FormatError.getInstance();
                        }
                        byte[] segment = new byte[count];
                        int k = 0;
                        while (k < count) {
                            // A segment that declares more bytes than remain is rejected rather
                            // than read short.
                            if (bitReader.available() < 8) {
                                throw FormatError.getInstance();
                            }
                            segment[k] = (byte) ScopeUtils.unrandomize(bitReader.readBits(8), randomizePosition);
                            k++;
                            randomizePosition++;
                        }
                        byteSegments.add(segment);
                        try {
                            // ISO-8859-1 maps each byte to the char of the same value, so the text
                            // mirrors the raw segment.
                            result.append(new String(segment, "ISO8859_1"));
                        } catch (UnsupportedEncodingException e) {
                            // If the platform lacks that encoding, the decode logs the error and
                            // returns null instead of a partial result.
                            Logger3.error("Platform does not support required encoding: ".concat(String.valueOf(e)));
                            return null;
                        }
                    }
                    // Every segment other than the single-byte one returns to mode 2 when it ends.
                    mode = 2;
                }
            } while (mode != 1 && bitReader.available() > 0);
            // Text collected in resultTrailer is appended after all segments.
            if (resultTrailer.length() > 0) {
                result.append(resultTrailer);
            }
            String text = result.toString();
            ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
            // The result carries the corrected data bytes, the text and the Base 256 segments; its
            // fourth argument is null.
            return new ResponseData(resultBytes, text, segments, null);
        }
        LogUtils.invalidState();
        return null;
    }

    /**
     * Valid only when target is a MultiRoleDelegate, as kind 26 builds; location is never read.
     */
    public final Resolution resolve(DialogChoiceBinding location) {
        return new DelegateResolution((MultiRoleDelegate) this.target);
    }

    /**
     * Asks the target FragmentProvider for every fragment of the lookup's package and returns the
     * first non-null answer from a DeserializedEntry's dataFinder, in list order. Other entry
     * types are skipped, and null means no fragment had the class.
     */
    @Override
    public final ClassDataRef resolveHandler(ClassLookup lookup) {
        // This getClass call and the one on packageName are null checks that throw before any
        // lookup.
        lookup.getClass();
        FragmentProvider provider = (FragmentProvider) this.target;
        QualifiedName packageName = lookup.packageName;
        packageName.getClass();

        ArrayList arrayList = new ArrayList<>();
        provider.collectFragments(packageName, arrayList);
        for (FragmentEntry entry : (ArrayList<FragmentEntry>) arrayList) {
            if (entry instanceof DeserializedEntry) {
                ClassDataRef data = ((DeserializedEntry) entry).dataFinder.resolveHandler(lookup);
                if (data != null) {
                    return data;
                }
            }
        }

        return null;
    }

    /**
     * Resolves a nested class by first resolving its declaring class recursively, then looking up
     * its short name in that class's inner scope; a top-level class goes through its package's
     * first fragment. For A.B.C, the recursion resolves A, then B inside A, then C inside B.
     */
    public final ClassDescriptorRef resolveClass(JavaClassRef javaClass) {
        QualifiedName fqName = javaClass.getFqName();
        Class declaringClass = javaClass.klass.getDeclaringClass();
        JavaClassRef outerClass;
        if (declaringClass != null) {
            outerClass = new JavaClassRef(declaringClass);
        } else {
            outerClass = null;
        }
        // A nested class whose outer class or member is not found yields null and does not fall
        // back to the package lookup.
        if (outerClass != null) {
            ClassDescriptorRef outerDescriptor = resolveClass(outerClass);
            MemberScopeRef innerScope;
            if (outerDescriptor != null) {
                innerScope = outerDescriptor.getInnerScope();
            } else {
                innerScope = null;
            }
            ClassifierRef classifier;
            if (innerScope != null) {
                classifier = innerScope.findClassifier(javaClass.getShortName(), LookupSource.FROM_JAVA_LOADER);
            } else {
                classifier = null;
            }
            if (classifier instanceof ClassDescriptorRef) {
                return (ClassDescriptorRef) classifier;
            }
        } else if (fqName != null) {
            // Only the first fragment of the parent package is tried; if there is no fragment, the
            // result is null.
            PackageFragmentRef fragment = (PackageFragmentRef) CollectionHelpers.firstOrNull(ListHelpers.toList(((PackageProvider) this.target).getFragments(fqName.parent())));
            if (fragment != null) {
                ClassResolver resolver = fragment.context.resolver;
                resolver.getClass();
                return resolver.resolve(javaClass.getShortName(), javaClass);
            }
        }
        return null;
    }

    /**
     * Splits the granted map into parallel permission and result arrays, then pairs the callback
     * with the oldest pending request by polling the front of the queue.
     */
    public final void onPermissionsResult(Object value) {
        Map map = (Map) value;
        FragmentRegistry registry = (FragmentRegistry) this.target;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList booleansList = new ArrayList<>(map.values());
        int[] results = new int[booleansList.size()];

        for (int i = 0; i < booleansList.size(); ++i) {
            // true becomes 0 and false becomes -1, the values the platform's PackageManager uses
            // for granted and denied.
            results[i] = ((Boolean) booleansList.get(i)).booleanValue() ? 0 : -1;
        }

        PermissionRequest request = (PermissionRequest) registry.pendingPermissionRequests.pollFirst();
        // An empty queue means a result arrived with no request outstanding; it is logged and
        // dropped.
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = request.who;
        // The request names its fragment by who; a fragment that is no longer in the store is
        // logged.
        if (registry.fragmentStore.findFragmentByWho(who) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        }
    }

    /**
     * Resumes the target continuation with the event only while its state is an IncompleteState,
     * so a continuation that has already completed is not resumed a second time.
     */
    @Override
    public final void onResult(Object value) {
        ResultEvent event = (ResultEvent) value;
        event.getClass();
        PendingContinuation continuation = (PendingContinuation) this.target;

        Object state = continuation.getState();
        boolean shouldUpdate;
        if (state instanceof IncompleteState) {
            shouldUpdate = true;
        } else {
            shouldUpdate = false;
        }

        if (shouldUpdate) {
            continuation.resumeWith(event);
        }
    }

    /**
     * Same guard as onResult, but the failure is wrapped in a FailedResult, so the continuation
     * resumes with a failure instead of a value.
     */
    public final void onEvent(Object data) {
        FailureEvent failure = (FailureEvent) data;
        failure.getClass();
        PendingContinuation continuation = (PendingContinuation) this.target;

        Object state = continuation.getState();
        boolean shouldUpdate;
        if (state instanceof IncompleteState) {
            shouldUpdate = true;
        } else {
            shouldUpdate = false;
        }

        if (shouldUpdate) {
            continuation.resumeWith(new FailedResult(failure));
        }
    }

    /**
     * Kind 29 prints the fragment followed by the key set of its classes storage, read through the
     * first entry of PackageFragmentRef.properties; every other kind uses Object's toString.
     */
    @Override
    public final String toString() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 29 -> {
                PackageFragmentRef fragment = (PackageFragmentRef) obj;
                return fragment + ": " + ((Map) BitmapUtils.readValue(fragment.classesStorage, PackageFragmentRef.properties[0])).keySet();
            }
            default -> {
                return super.toString();
            }
        }
    }
}
