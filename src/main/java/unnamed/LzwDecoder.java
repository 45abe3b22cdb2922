/*
 * Decodes TIFF-style LZW data into a caller-supplied array, then undoes horizontal differencing
 * row by row when predictor is 2. decode drives the loop: readCode pulls variable-width codes from
 * a bit buffer, initTable and addEntry keep a 4096-slot dictionary and the current code width, and
 * emit copies dictionary strings without passing the end of the output. All decoder state lives in
 * public fields, so one instance must decode one stream at a time.
 */
package unnamed;

import java.util.Arrays;

public final class LzwDecoder {
	public byte[] input;
	public byte[] output;
	public int predictor;
	public int samplesPerPixel;
	public int width;

	// Variables for managing input/output state
	public int inputPos, outputPos;
	public int bitBuffer, bitCount;

	// Variables for managing dictionary state
	public byte[][] table;
	public int tableSize;
	public byte codeSize;
	public int[] codeMasks;

	public final void decode(int height, byte[] input, byte[] result) {
		int scanlineLength = width;
		int scanlineSamples = scanlineLength * samplesPerPixel;
		// Streams that open with bytes 0x00 0x01 are reported and rejected, leaving result
		// untouched.
		if (input.length >= 2 && (input[0] & 0xff) == 0x00 && (input[1] & 0xff) == 0x01) {
			String msg = ErrorMessages.formatMessage("tiff.5.0.style.lzw.codes.are.not.supported");
			FailureReporter.report(msg);
			return;
		}
		initTable();
		this.input = input;
		this.output = result;
		inputPos = 0;
		outputPos = 0;
		int oldCode, code;

		// The bit reader starts empty for each stream.
		oldCode = bitBuffer = bitCount = 0;
		// Code 257 marks the end; readCode also returns it once input runs out, and a full output
		// stops the loop as well.
		while ((code = readCode()) != 257 && outputPos < result.length) {
			if (code == 256) {
				initTable();
				code = readCode();
				// After a clear, the next code must be an existing entry, or decoding ends.
				if (code == 257 || code >= tableSize || table[code] == null) break;
				else emit(table[code]);
			} else if (code < tableSize) {
				emit(table[code]);
				byte[] index = table[oldCode];
				byte code1 = table[code][0];
				int N = index.length;
				index = Arrays.copyOf(index, N + 1);
				index[N] = code1;
				addEntry(index);
			} else {
				// A code equal to tableSize is the entry about to be added: the previous string
				// plus its own first byte. Anything larger stops decoding.
				if (code > tableSize) break;
				byte[] index;
				{
					byte[] index1 = table[oldCode];
					byte code1 = table[oldCode][0];
					int N = index1.length;
					index1 = Arrays.copyOf(index1, N + 1);
					index1[N] = code1;
					index = index1;
				}
				emit(index);
				addEntry(index);
			}
			oldCode = code;
		}

		// Undo horizontal differencing: each sample is stored relative to the previous pixel
		if (predictor == 2) {
			for (int j = 0; j < height; j++) {
				int position = scanlineLength * j + 1;
				position *= samplesPerPixel;
				for (int k = samplesPerPixel; k < scanlineSamples; k++) {
					result[position] += result[position - samplesPerPixel];
					position++;
				}
			}
		}
	}

	public final int readCode() {
		try {
			// Each call adds one byte, plus a second if fewer than codeSize bits are buffered.
			// With codeSize 9 and no pending bits: 8 bits, then 16, shift 7, the top 9 bits are
			// returned and 7 are kept.
			int i = (bitBuffer << 8) | (input[inputPos++] & 0xff);
			bitBuffer = i;
			bitCount += 8;
			if (bitCount < codeSize) {
				bitBuffer = (bitBuffer << 8) | (input[inputPos++] & 0xff);
				bitCount += 8;
			}
			int shift = bitCount - codeSize;
			// codeMasks needs masks for widths 9 to 12 at indices 0 to 3; this class never fills
			// it.
			int code = (bitBuffer >> shift) & codeMasks[codeSize - 9];
			bitCount = shift;
			return code;
		} catch (ArrayIndexOutOfBoundsException e) {
			return 257;
		}
	}

	public final void initTable() {
		table = new byte[4096][];
		for (int i = 0; i < 256; i++) {
			table[i] = new byte[1];
			table[i][0] = (byte) i;
		}
		// Slots 256 and 257 stay empty for the clear and end codes, so new entries start at 258.
		this.tableSize = 258;
		this.codeSize = 9;
	}

	private void addEntry(byte[] entry) {
		// Once all 4096 slots are used, further entries are dropped and the width stays at 12.
		if (tableSize >= table.length) return;
		table[tableSize++] = entry;
		// The width grows when tableSize reaches 511, 1023 or 2047, one entry before the next
		// power of two.
		if (tableSize == 511) this.codeSize = 10;
		else if (tableSize == 1023) this.codeSize = 11;
		else if (tableSize == 2047) this.codeSize = 12;
	}

	public final void emit(byte[] value) {
		byte[] output = this.output;
		// Copies at most the space left, so an oversized string is cut short rather than
		// overflowing.
		int length_value = output.length - outputPos;
		if (value.length < length_value) length_value = value.length;
		System.arraycopy(value, 0, this.output, outputPos, length_value);
		outputPos += length_value;
	}
}
