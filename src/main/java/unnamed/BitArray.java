/*
 * Stores a fixed-length run of bits packed 32 to an int, with bit i in word i/32 at position i&31.
 * It supports single-bit reads and sets, forward searches for the next set or clear bit, a
 * range-emptiness test, in-place reversal and value equality. The size field bounds the searches,
 * the range test and the reversal. get and set index the words array directly, so an index past
 * the array throws ArrayIndexOutOfBoundsException. clone gives the copy its own words array, so
 * its bits change independently.
 */
package unnamed;

import java.util.Arrays;

public final class BitArray implements Cloneable {
    public int[] words;
    public int size;

    public BitArray(int size) {
        this.size = size;
        // Rounds up to whole words: size 33 gives 2 words and size 0 gives none.
        this.words = new int[(size + 31) / 32];
    }

    public final boolean get(int index) {
        return (this.words[index / 32] & (1 << (index & 31))) != 0;
    }

    /**
     * Returns the index of the first set bit at or after from, or size when there is none.
     */
    public final int nextSetBit(int from) {
        int i2 = this.size;
        if (from >= i2) {
            return i2;
        }
        int i3 = from / 32;
        // Bits below "from" in the first word are masked off
        int word = this.words[i3] & -(1 << (from & 31));
        while (word == 0) {
            i3++;
            if (i3 == this.words.length) {
                return i2;
            }
            word = this.words[i3];
        }
        // A hit at position 3 of word 2 gives 3 + 64 = 67; min clamps a hit in the unused tail of
        // the last word back to size.
        return Math.min(Integer.numberOfTrailingZeros(word) + (i3 << 5), i2);
    }

    @Override // java.lang.Object
    public final Object clone() {
        int[] iArr = (int[]) this.words.clone();
        int i = this.size;
        BitArray bitArray = new BitArray();
        bitArray.words = iArr;
        bitArray.size = i;
        return bitArray;
    }

    /**
     * Runs the same search as nextSetBit over inverted words, so the unused tail bits read as
     * clear and a run reaching the end still stops at size. For example, with size 40 and every
     * bit set, inverted word 1 has bit 8 set, giving 8 + 32 = 40, returned as min(40, 40).
     */
    public final int nextClearBit(int from) {
        int i = this.size;
        if (from >= i) {
            return i;
        }
        int i2 = from / 32;
        int word = ~this.words[i2] & -(1 << (from & 31));
        while (word == 0) {
            i2++;
            if (i2 == this.words.length) {
                return i;
            }
            word = ~this.words[i2];
        }
        return Math.min(Integer.numberOfTrailingZeros(word) + (i2 << 5), i);
    }

    /**
     * Reports whether no bit in the half-open range [from, to) is set. Bad bounds go to
     * LogUtils.invalidArgument and return false, and an empty range returns true.
     */
    public final boolean isRangeClear(int from, int to) {
        if (to < from || from < 0 || to > this.size) {
            LogUtils.invalidArgument();
            return false;
        }
        if (to == from) {
            return true;
        }
        int i = to - 1;
        int i2 = from / 32;
        int i3 = i / 32;
        for (int i4 = i2; i4 <= i3; i4++) {
            int i5 = 31;
            int i6 = i4 > i2 ? 0 : from & 31;
            if (i4 >= i3) {
                i5 = i & 31;
            }
            // The mask covers bits i6 through i5 inclusive: with i6 = 2 and i5 = 4, (2<<4) -
            // (1<<2) = 32 - 4 = 28, binary 11100. When i5 is 31, 2<<31 overflows to 0 and the
            // subtraction still gives the upper bits, for example 0 - 1 = -1 for a full word.
            if ((this.words[i4] & (((2 << i5) - (1 << i6)) & (-1))) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitArray)) {
            return false;
        }
        BitArray bitArray = (BitArray) obj;
        return this.size == bitArray.size && Arrays.equals(this.words, bitArray.words);
    }

    /**
     * Reverses the bit order so bit i moves to size-1-i, then replaces words with a new array of
     * the same length.
     */
    public final void reverse() {
        int[] iArr = new int[this.words.length];
        int i = this.size;
        int length = (i - 1) / 32;
        int i2 = length + 1;
        // Reverse the bit order of each word and the order of the words
        for (int i3 = 0; i3 < i2; i3++) {
            long j = this.words[i3];
            // Swaps adjacent bits, then pairs, nibbles, bytes and half-words. The masks clear the
            // sign-extended high part of the long before the result is cut back to int.
            long j2 = ((j & 0x55555555L) << 1) | ((j >> 1) & 0x55555555L);
            long j3 = ((j2 & 0x33333333L) << 2) | ((j2 >> 2) & 0x33333333L);
            long j4 = ((j3 & 0xf0f0f0fL) << 4) | ((j3 >> 4) & 0xf0f0f0fL);
            long j5 = ((j4 & 0xff00ffL) << 8) | ((j4 >> 8) & 0xff00ffL);
            iArr[length - i3] = (int) (((j5 & 0xffffL) << 16) | ((j5 >> 16) & 0xffffL));
        }
        int i4 = i2 << 5;
        if (i != i4) {
            // Shift out the unused high bits that moved to the front
            int i5 = i4 - i;
            int i6 = iArr[0] >>> i5;
            for (int i7 = 1; i7 < i2; i7++) {
                int i8 = iArr[i7];
                iArr[i7 - 1] = i6 | (i8 << (32 - i5));
                i6 = i8 >>> i5;
            }
            iArr[length] = i6;
        }
        this.words = iArr;
    }

    public final void set(int i) {
        int[] iArr = this.words;
        iArr[i / 32] = iArr[i / 32] | (1 << (i & 31));
    }

    @Override
    public final int hashCode() {
        // Adds size, so equal word arrays with different sizes usually hash differently.
        return Arrays.hashCode(this.words) + (this.size * 31);
    }

    @Override
    public final String toString() {
        // Renders set bits as X and clear bits as ., with a space before each group of 8, so the
        // text starts with a space; the capacity size/8 + size + 1 covers these characters.
        int i = this.size;
        StringBuilder sb = new StringBuilder((i / 8) + i + 1);
        for (int i2 = 0; i2 < i; i2++) {
            if ((i2 & 7) == 0) {
                sb.append(' ');
            }
            sb.append(get(i2) ? 'X' : '.');
        }
        return sb.toString();
    }

    /**
     * Leaves words null; clone fills words and size straight after calling it.
     */
    public BitArray() {
    }
}
