package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 * Helpers merged under one name: Glide's MediaStore check, the character sets and byte steps of
 * ZXing's Data Matrix decoder, and a collection filter.
 */
public final class ScopeUtils {
    public static int key;
    /** The invoice PDF's page sizes in points (portrait). */
    public static final PageSize pageA4 = new PageSize(595f, 842f);
    public static final PageSize pageA5 = new PageSize(420f, 595f);

    public static final char[] c40BasicChars = {'*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};
    public static final char[] c40Shift2Chars = {'!', '"', '#', '$', '%', '&', '\'', '(', ')', '*', '+', ',', '-', '.', '/',
            ':', ';', '<', '=', '>', '?', '@', '[', '\\', ']', '^', '_'};
    public static final char[] textBasicChars = {'*', '*', '*', ' ', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z'};
    public static final char[] textShift2Chars = c40Shift2Chars;
    public static final char[] textShift3Chars = {'`', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O',
            'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '{', '|', '}', '~', (char) 127};

    private ScopeUtils() {
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return com.bumptech.glide.load.data.mediastore.MediaStoreUtil.isMediaStoreUri(uri);
    }

    /** Splits two C40 or Text codewords into their three values. */
    public static void splitTriple(int[] result, int firstByte, int secondByte) {
        int fullBitValue = (firstByte << 8) + secondByte - 1;
        int temp = fullBitValue / 1600;
        result[0] = temp;
        fullBitValue -= temp * 1600;
        temp = fullBitValue / 40;
        result[1] = temp;
        result[2] = fullBitValue - temp * 40;
    }

    /** Undoes the 255-state randomisation of a Base 256 codeword at the given position. */
    public static int unrandomize(int randomizedCodeword, int position) {
        int pseudoRandom = ((149 * position) % 255) + 1;
        int value = randomizedCodeword - pseudoRandom;
        return value >= 0 ? value : value + 256;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Collection filterBy(Collection items, Function1 predicate) {
        ArrayList result = new ArrayList();
        for (Object item : items) {
            if (Boolean.TRUE.equals(predicate.invoke(item))) result.add(item);
        }
        return result;
    }
}
