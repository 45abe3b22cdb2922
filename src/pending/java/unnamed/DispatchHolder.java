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

/**
 * Shared callback holder; {@code kind} selects which behaviour the shared methods use
 * and {@code target} holds the object they act on.
 */
public final class DispatchHolder implements DateTimeResultReceiver, BarcodeListener, LocationCallback, StreamReader, ClassDataSource, ResultCallback3, TimestampListener, ScanCallback, ImageSourceListener, ItemCallback, ChartValueSelectedListener, Resolver, ListListener {

    public final byte kind;

    public final Object target;

    public DispatchHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.target = new byte[8];
                break;
            case 7:
                this.target = new StateCell(StateMarkers.initial);
                break;
            case 8:
                this.target = new SalesDataBridge(GaloisField.dataMatrixField);
                break;
            case 11:
                this.target = new ArrayDeque();
                break;
            case 13:
                this.target = ModularField.pdfField;
                break;
            case 25:
                this.target = new HashMap();
                break;
            case 26:
                this.target = new MultiRoleDelegate((byte) 24);
                break;
        }
    }

    public DispatchHolder(Object value, byte kind) {
        this.kind = kind;
        this.target = value;
    }

    public DispatchHolder(EditText editText) {
        this.kind = 12;
        this.target = new MultiTypeHolder(editText);
    }

    public DispatchHolder(ByteBuffer byteBuffer) {
        this.kind = 9;
        this.target = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public final ProgressState currentValue() {
        return (ProgressState) ((StateCell) target).getValue();
    }

    public final void accumulate(ProgressState newState) {
        newState.getClass();
        StateCell cell = (StateCell) this.target;
        Object oldValue;
        Object nextValue;
        do {
            oldValue = cell.getValue();
            ProgressState oldState = (ProgressState) oldValue;
            nextValue = oldState;
            if (nextValue instanceof ThrowableResult ? false : !Checks.areEqual(nextValue, StateMarkers.initial)) {
                if (!(nextValue instanceof UiEvent)) {
                    if (!(nextValue instanceof FinishedState)) {
                        LogUtils.unreachable();
                        return;
                    }
                } else if (newState.level > oldState.level) {
                    nextValue = newState;
                }
            } else {
                nextValue = newState;
            }
            SentinelSymbol symbol = NullSentinel.value;
            if (oldValue == null) {
                oldValue = symbol;
            }
            if (nextValue == null) {
                nextValue = symbol;
            }
        } while (!cell.compareAndSet(oldValue, nextValue));
    }

    @Override
    public final void setTimestamp(long pickedStart) {
        ReportFilterFragment fragment = (ReportFilterFragment) this.target;
        if (fragment.isTopicAndNotPerson) {
            fragment.getSearchFactorIntent().topicId = pickedStart;
        } else {
            fragment.getSearchFactorIntent().personId = pickedStart;
        }

        fragment.getSearchFactorIntent().dateStart = fragment.dateStart;
        fragment.getSearchFactorIntent().dateEnd = fragment.dateEnd;

        fragment.getSearchFactorIntent().factorFlags = fragment.factorType == 1 ? 2 :
                fragment.factorType == 0 ? 4 :
                        fragment.factorType == 3 ? 8 :
                                fragment.factorType == 2 ? 16 : 1;

        FragRepForFactBinding viewBinding = fragment.viewBinding;
        if (viewBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ConstraintLayout root = (ConstraintLayout) viewBinding.root;

        Context context = root.getContext();
        Intent intent = new Intent(context, FwResultFactActivity.class);

        intent.putExtra("intent_parameters", fragment.getSearchFactorIntent().toBundle());
        fragment.openActivity(intent);
    }

    /**
     * Reads the Data Matrix codewords from the module grid, applies error correction to each
     * block and parses the corrected data into text and byte segments.
     */
    public final ResponseData decode(BitGrid matrix) throws FormatError, ChecksumError {
        DialogChoiceBinding parser = new DialogChoiceBinding(matrix);
        PriceCalculation version = (PriceCalculation) parser.version;
        BitGrid readMarks = (BitGrid) parser.readMarks;
        int totalCodewords = version.totalCodewords;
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
        int row = 4;
        do {
            if (row == numRows && column == 0 && !corner1Read) {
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
                if (row != numRows - 2 || column != 0 || (numColumns & 7) != 4 || corner4Read) {
                    // Sweep upward to the right
                    while (true) {
                        if (row < numRows && column >= 0 && !readMarks.isSet(column, row)) {
                            codewords[resultOffset] = (byte) parser.readCodeword(row, column, numRows, numColumns);
                            resultOffset++;
                        }
                        int nextRow = row - 2;
                        int nextColumn = column + 2;
                        if (nextRow < 0 || nextColumn >= numColumns) {
                            break;
                        }
                        row = nextRow;
                        column = nextColumn;
                    }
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
                    row += 5;
                    column--;
                    continue;
                }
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

        if (resultOffset != version.totalCodewords) {
            throw FormatError.getInstance();
        }

        BlockLayout ecBlocks = version.ecBlocks;
        BlockGroup[] blockGroups = (BlockGroup[]) ecBlocks.blockGroups;
        byte ecCodewordsPerBlock = ecBlocks.ecCodewordsPerBlock;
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
                byte[] buffer = new byte[ecCodewordsPerBlock + dataCodewords];
                blocks[blockCount] = new CodewordBlock(dataCodewords, buffer);
                i++;
                blockCount++;
            }
        }

        int shorterBlocksTotalCodewords = blocks[0].codewords.length - ecCodewordsPerBlock;
        int shorterBlocksDataCodewords = shorterBlocksTotalCodewords - 1;
        int rawOffset = 0;
        for (int i = 0; i < shorterBlocksDataCodewords; i++) {
            int j = 0;
            while (j < blockCount) {
                blocks[j].codewords[i] = codewords[rawOffset];
                j++;
                rawOffset++;
            }
        }

        boolean specialVersion = version.versionNumber == 24;
        int numLongerBlocks = specialVersion ? 8 : blockCount;
        int j = 0;
        while (j < numLongerBlocks) {
            blocks[j].codewords[shorterBlocksDataCodewords] = codewords[rawOffset];
            j++;
            rawOffset++;
        }

        int max = blocks[0].codewords.length;
        for (int i = shorterBlocksTotalCodewords; i < max; i++) {
            int k = 0;
            while (k < blockCount) {
                int iOffset = specialVersion ? (k + 8) % blockCount : k;
                int jOffset = specialVersion && iOffset > 7 ? i - 1 : i;
                blocks[iOffset].codewords[jOffset] = codewords[rawOffset];
                k++;
                rawOffset++;
            }
        }

        if (rawOffset == totalCodewords) {
            int dataCodewordsTotal = 0;
            for (int i = 0; i < totalBlocks; i++) {
                dataCodewordsTotal += blocks[i].dataCount;
            }
            byte[] resultBytes = new byte[dataCodewordsTotal];
            for (int blockIndex = 0; blockIndex < totalBlocks; blockIndex++) {
                CodewordBlock block = blocks[blockIndex];
                byte[] codewordBytes = block.codewords;
                short numDataCodewords = block.dataCount;
                int codewordCount = codewordBytes.length;
                int[] codewordInts = new int[codewordCount];
                for (int i = 0; i < codewordCount; i++) {
                    codewordInts[i] = codewordBytes[i] & 0xff;
                }
                int i;
                try {
                    ((SalesDataBridge) this.target).correct(codewordInts, codewordBytes.length - numDataCodewords);
                    i = 0;
                } catch (CorrectionException ex) {
                    throw ChecksumError.getInstance();
                }
                for (; i < numDataCodewords; i++) {
                    codewordBytes[i] = (byte) codewordInts[i];
                }
                for (int k = 0; k < numDataCodewords; k++) {
                    resultBytes[k * totalBlocks + blockIndex] = codewordBytes[k];
                }
            }

            BitReader bitReader = new BitReader(resultBytes);
            StringBuilder result = new StringBuilder(100);
            StringBuilder resultTrailer = new StringBuilder(0);
            ArrayList byteSegments = new ArrayList<>(1);
            int mode = 2;
            do {
                int nextMode = 6;
                if (mode == 2) {
                    boolean upperShift = false;
                    ascii:
                    while (true) {
                        int oneByte = bitReader.readBits(8);
                        if (oneByte == 0) {
                            throw FormatError.getInstance();
                        }
                        if (oneByte <= 128) {
                            if (upperShift) {
                                oneByte += 128;
                            }
                            oneByte--;
                            result.append((char) oneByte);
                        } else {
                            if (oneByte == 129) {
                                nextMode = 1;
                                break;
                            }
                            if (oneByte <= 229) {
                                oneByte -= 130;
                                if (oneByte < 10) {
                                    result.append('0');
                                }
                                result.append(oneByte);
                            } else {
                                switch (oneByte) {
                                    case 230:
                                        nextMode = 3;
                                        break ascii;
                                    case 231:
                                        nextMode = 7;
                                        break ascii;
                                    case 232:
                                        result.append('\u001d');
                                        break;
                                    case 233:
                                    case 234:
                                    case 241:
                                        break;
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
                                        if (oneByte != 254 || bitReader.available() != 0) {
                                            throw FormatError.getInstance();
                                        }
                                        break;
                                }
                            }
                            if (bitReader.available() > 0) {
                                continue;
                            }
                        }
                        nextMode = 2;
                        break;
                    }
                    mode = nextMode;
                } else {
                    int modeIndex = StringUtils2.modeIndex(mode);
                    if (modeIndex == 2) {
                        // C40 segment
                        int[] cValues = new int[3];
                        int shift = 0;
                        boolean upperShift = false;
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
                                    shift = cValue + 1;
                                } else {
                                    char[] basicChars = ScopeUtils.c40BasicChars;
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
                            for (int k = 0; k < 4; k++) {
                                int edifactValue = bitReader.readBits(6);
                                if (edifactValue == 31) {
                                    int bitsLeft = 8 - bitReader.bitOffset;
                                    if (bitsLeft != 8) {
                                        bitReader.readBits(bitsLeft);
                                    }
                                    break edifact;
                                }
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
                        if (modeIndex != 6) {
                            throw FormatError.getInstance();
                        }
                        // Base 256 segment
                        int codewordPosition = bitReader.byteOffset;
                        int firstByte = bitReader.readBits(8);
                        int randomizePosition = codewordPosition + 2;
                        int count = ScopeUtils.unrandomize(firstByte, codewordPosition + 1);
                        if (count == 0) {
                            count = bitReader.available() / 8;
                        } else if (count >= 250) {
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
                            if (bitReader.available() < 8) {
                                throw FormatError.getInstance();
                            }
                            segment[k] = (byte) ScopeUtils.unrandomize(bitReader.readBits(8), randomizePosition);
                            k++;
                            randomizePosition++;
                        }
                        byteSegments.add(segment);
                        try {
                            result.append(new String(segment, "ISO8859_1"));
                        } catch (UnsupportedEncodingException e) {
                            Logger3.error("Platform does not support required encoding: ".concat(String.valueOf(e)));
                            return null;
                        }
                    }
                    mode = 2;
                }
            } while (mode != 1 && bitReader.available() > 0);
            if (resultTrailer.length() > 0) {
                result.append(resultTrailer);
            }
            String text = result.toString();
            ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
            return new ResponseData(resultBytes, text, segments, null);
        }
        LogUtils.invalidState();
        return null;
    }

    @Override
    public final void updateLocation(double lat, double lon, boolean hasLocation) {
        AddInvoiceItemDialog fragment = (AddInvoiceItemDialog) this.target;
        InvoiceData invoiceData = fragment.invoiceData;
        invoiceData.hasLocation = hasLocation;
        invoiceData.longitude = lon;
        invoiceData.latitude = lat;
        double unitPrice = fragment.getUnitPrice();
        FactorViewModel2 viewModel = fragment.getViewModel();
        CalculationInput calculation = fragment.buildCalculation();
        Coroutines.launch(ViewModelScopes.scopeOf(viewModel), DispatcherProvider.primary, null, new PriceTask(calculation, unitPrice, viewModel, null, (byte) 1), 2);
    }

    @Override
    public final Resolution resolve(DialogChoiceBinding location) {
        return new DelegateResolution((MultiRoleDelegate) this.target);
    }

    @Override
    public final void setOptions(List commission) {
        commission.getClass();
    }

    @Override
    public final short readShort() throws EndOfStreamException {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        if (byteBuffer.remaining() < 1) {
            throw new EndOfStreamException();
        }
        return (short) (byteBuffer.get() & 0xFF);
    }

    @Override
    public final int available() throws EndOfStreamException {
        return (readShort() << 8) | readShort();
    }

    @Override
    public final int read2(int i, byte[] bArr) {
        ByteBuffer buffer = (ByteBuffer) this.target;
        int readLen = Math.min(i, buffer.remaining());
        if (readLen == 0) {
            return -1;
        }
        buffer.get(bArr, 0, readLen);
        return readLen;
    }

    @Override
    public final void onDateSet(long timestamp, String formattedDate) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0 -> {
                ACR_Rep_Moi activity = (ACR_Rep_Moi) obj;
                activity.toDate = DateUtils.toDayValue(timestamp);
                FactorBinding factorBinding = activity.binding;
                if (factorBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                factorBinding.dateText.setText(DateUtils.formatDay(timestamp));
            }

            case 19 -> {
                RepChekReportFragment fragment = (RepChekReportFragment) obj;
                Calendar calendarInstance = Calendar.getInstance();
                StringUtils2.applyTime(calendarInstance, timestamp, 1, 1);
                StringUtils2.copyFields(calendarInstance, 2, 2, 5, 5);
                calendarInstance.set(Calendar.HOUR_OF_DAY, 23);
                fragment.dateTo = StringUtils2.setAndGetMillis(calendarInstance, Calendar.MINUTE, 59, Calendar.SECOND, 59);
                RepChekBinding binding = fragment.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                TextView textView = binding.dateText;
                DateRepository repository = fragment.repositoryDate;
                if (repository == null) {
                    Checks.throwUninitialized("repositoryDate");
                    throw null;
                }
                textView.setText(repository.format(timestamp));
                AppBridge appBridge = fragment.host;
                if (appBridge != null) {
                    long dateTo = fragment.dateTo;
                    ((FullReportCheckActivity) appBridge.host).endMillis = dateTo;
                }
                fragment.loadReport();
            }

            case 20 -> {
                ChekReportFragment fragment = (ChekReportFragment) obj;
                Calendar calendarInstance = Calendar.getInstance();
                StringUtils2.applyTime(calendarInstance, timestamp, 1, 1);
                StringUtils2.copyFields(calendarInstance, 2, 2, 5, 5);
                calendarInstance.set(Calendar.HOUR_OF_DAY, 0);
                fragment.dateFrom = StringUtils2.setAndGetMillis(calendarInstance, Calendar.MINUTE, 0, Calendar.SECOND, 0);
                fragment.reloadData();
                ReportBinding binding = fragment.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                TextView textView = (TextView) binding.dateText;
                DateRepository repository = fragment.repositoryDate;
                if (repository == null) {
                    Checks.throwUninitialized("repositoryDate");
                    throw null;
                }
                textView.setText(repository.format(timestamp));
                TypedHolder holder = fragment.chartController;
                if (holder != null) {
                    ((FullReportCheckActivity) holder.target).startMillis = timestamp;
                }
            }

            default -> {
                ReportSummaryFragment fragment = (ReportSummaryFragment) obj;
                Calendar calendarInstance = Calendar.getInstance();
                StringUtils2.applyTime(calendarInstance, timestamp, 1, 1);
                StringUtils2.copyFields(calendarInstance, 2, 2, 5, 5);
                calendarInstance.set(Calendar.HOUR_OF_DAY, 0);
                fragment.dateStart = StringUtils2.setAndGetMillis(calendarInstance, Calendar.MINUTE, 0, Calendar.SECOND, 0);
                fragment.loadData();
                ProductBinding productBinding = fragment.binding;
                if (productBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) productBinding.dateText).setText(formattedDate);
                HeaderListener headerListener = fragment.headerListener;
                if (headerListener != null) {
                    headerListener.onDateChanged(fragment.dateStart, formattedDate);
                }
            }
        }
    }

    @Override
    public final void pickImage() {
        Intent galleryIntent = new Intent("android.intent.action.GET_CONTENT");
        galleryIntent.setType("image/*");

        // Picker of non-document images (like old media store)
        Intent pickImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        Intent[] extraIntents = new Intent[]{pickImageIntent};

        Intent chooser = Intent.createChooser(galleryIntent, "Select Image");
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, (Parcelable[]) extraIntents);
        ImageCropFragment fragment = (ImageCropFragment) this.target;
        fragment.galleryLauncher.launch(chooser);
    }

    @Override
    public final void onNothingSelected() {
        KalaChartFragment fragment = (KalaChartFragment) this.target;
        ActivitySrchNaghdBinding binding = fragment.binding;

        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ((TextView) binding.infoLabel).setVisibility(View.INVISIBLE);
    }

    @Override
    public final void launchCamera() {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        ImageCropFragment fragment = (ImageCropFragment) this.target;
        FileHelper repositoryFile = fragment.repositoryFile;
        if (repositoryFile == null) {
            Checks.throwUninitialized("repositoryFile");
            throw null;
        }

        String fileDir = repositoryFile.getTempImageDirPath();
        File imagePathFile = new File(fileDir, "temp_image_file");

        Intent outputFileUri = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        BarChartReportBinding barChartReportBinding = fragment.binding;
        if (barChartReportBinding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) barChartReportBinding.root;
        Context context = constraintLayout.getContext();
        outputFileUri.putExtra(
                "output",
                FileProvider.getUriForFile(context, "", imagePathFile)
        );
        outputFileUri.addFlags(3);
        fragment.pickerLauncher.launch(outputFileUri);
    }

    @Override
    public final ClassDataRef resolveHandler(ClassLookup lookup) {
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

    public final ClassDescriptorRef resolveClass(JavaClassRef javaClass) {
        QualifiedName fqName = javaClass.getFqName();
        Class declaringClass = javaClass.klass.getDeclaringClass();
        JavaClassRef outerClass;
        if (declaringClass != null) {
            outerClass = new JavaClassRef(declaringClass);
        } else {
            outerClass = null;
        }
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
            PackageFragmentRef fragment = (PackageFragmentRef) CollectionHelpers.firstOrNull(ListHelpers.toList(((PackageProvider) this.target).getFragments(fqName.parent())));
            if (fragment != null) {
                ClassResolver resolver = fragment.context.resolver;
                resolver.getClass();
                return resolver.resolve(javaClass.getShortName(), javaClass);
            }
        }
        return null;
    }

    @Override
    public final long skip(long n) {
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        int skipped = (int) Math.min(byteBuffer.remaining(), n);
        ((Buffer) byteBuffer).position(byteBuffer.position() + skipped);
        return skipped;
    }

    @Override
    public final void onValueSelected(Entry entry, Highlight highlight) {
        KalaChartFragment fragment = (KalaChartFragment) this.target;
        entry.getClass();
        highlight.getClass();

        Object data = entry.data;
        ValuePair pairObj;
        if (data instanceof ValuePair) {
            pairObj = (ValuePair) data;
        } else {
            pairObj = null;
        }
        if (pairObj != null) {
            Object reportValue = pairObj.first;
            int monthIndex = (int) entry.getX() - 1;
            if (monthIndex >= 0 && monthIndex < fragment.monthLabels.size()) {
                Object isForosh = pairObj.second;
                isForosh.getClass();

                String transactionType = ((Boolean) isForosh).booleanValue()
                        ? StringUtils2.surround(" ", fragment.resString(R.string.majmu_forosh), " ")
                        : StringUtils2.surround(" ", fragment.resString(R.string.majmu_kharid), " ");

                Object monthName = fragment.monthLabels.get(monthIndex);
                int year = fragment.selectedYear;
                String info = new StringBuilder(transactionType).append(" ").append(monthName).append(" ").append(year).append(" \n").toString();
                reportValue.getClass();
                DmRepRizFact reportData = (DmRepRizFact) reportValue;
                double sumQty = reportData.sumQty;
                String productName = fragment.productHolder.name;
                String name = productName == null ? "" : productName;
                String withProduct = StringUtils2.appendAndBuild(new StringBuilder(info).append(" ").append(sumQty).append(" "), name, " \n");

                double sumTotal = reportData.sumTotal;
                String totalText;
                if (sumTotal - (long) sumTotal > 0.0) {
                    double abs = Math.abs(sumTotal);
                    totalText = StringUtils2.formatDecimal("#,###", new DecimalFormatSymbols(Locale.US), abs);
                } else {
                    double abs = Math.abs(sumTotal);
                    totalText = StringUtils2.formatDecimal("#,###", new DecimalFormatSymbols(Locale.US), abs);
                }
                String result = TextJoin.join(withProduct, " ", totalText, " ", fragment.chartState.unit).append(" ").toString();

                ActivitySrchNaghdBinding binding = fragment.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) binding.infoLabel).setVisibility(View.VISIBLE);

                ActivitySrchNaghdBinding binding1 = fragment.binding;
                if (binding1 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) binding1.infoLabel).setText(result);
            }
        }
    }

    @Override
    public final void onPermissionsResult(Object value) {
        Map map = (Map) value;
        FragmentRegistry registry = (FragmentRegistry) this.target;
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList booleansList = new ArrayList<>(map.values());
        int[] results = new int[booleansList.size()];

        for (int i = 0; i < booleansList.size(); ++i) {
            results[i] = ((Boolean) booleansList.get(i)).booleanValue() ? 0 : -1;
        }

        PermissionRequest request = (PermissionRequest) registry.pendingPermissionRequests.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
            return;
        }
        String who = request.who;
        if (registry.fragmentStore.findFragmentByWho(who) == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
        }
    }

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

    @Override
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

    @Override
    public final void openItem(BarcodeResult scanResult) {
        String text = scanResult.getText();

        if (text != null) {
            ProductListActivity activity = (ProductListActivity) this.target;
            int requestCode = ProductListActivity.requestCode;
            CalcViewModel viewModel = activity.getCalcViewModel();
            TaskScope scope = ViewModelScopes.scopeOf(viewModel);
            TaskDispatcher dispatcher = DispatcherProvider.primary;
            Coroutines.launch(scope, DispatcherPool.shared, null, new BarcodeLookupTask(viewModel, text, null, (byte) 2), 2);
        }
    }

    @Override
    public final void showMessage(ScanResult scanResult) {
        String text = scanResult.barcode.text;
        BarcodeScannerDialogFragment fragment = (BarcodeScannerDialogFragment) this.target;
        ResourceHelper repositoryResource = fragment.repositoryResource;
        if (repositoryResource == null) {
            Checks.throwUninitialized("repositoryResource");
            throw null;
        }
        repositoryResource.playBeep();

        ScannerPreferences preferences = fragment.scannerPreferences;
        if (preferences != null) {
            System.currentTimeMillis();
            RizFactActivity activity = preferences.activity;
            if (text != null) {
                FactorViewModel2 viewModel = activity.getFactorViewModel();
                TaskScope scope = ViewModelScopes.scopeOf(viewModel);
                TaskDispatcher dispatcher = DispatcherProvider.primary;
                Coroutines.launch(scope, DispatcherPool.shared, null, new BarcodeSaveTask(viewModel, text, null, (byte) 6), 2);
            }
        }

        FrgDlgBarcodeBinding binding = fragment.binding;
        if (binding == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }
        Context context = ((ConstraintLayout) binding.root).getContext();
        context.getClass();

        text.getClass();

        AlertSnackbar.make(context, text, R.drawable.ic_info, -14576141, 1, null).show();

        FrgDlgBarcodeBinding binding01 = fragment.binding;
        if (binding01 == null) {
            Checks.throwUninitialized("binding");
            throw null;
        }

        // In continuous mode the labels are shown and scanning carries on; otherwise the dialog closes
        if (((CheckBox) binding01.continuousScan).isChecked()) {
            binding01 = fragment.binding;
            if (binding01 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            ((TextView) binding01.scanLabel).setVisibility(View.VISIBLE);

            binding01 = fragment.binding;
            if (binding01 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            ((TextView) binding01.scanHint).setVisibility(View.VISIBLE);

            binding01 = fragment.binding;
            if (binding01 == null) {
                Checks.throwUninitialized("binding");
                throw null;
            }

            DecoratedBarcodeView barcodeView = (DecoratedBarcodeView) binding01.barcodeView;
            barcodeView.c.c();
            return;
        }
        try {
            Dialog dialog = fragment.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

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
