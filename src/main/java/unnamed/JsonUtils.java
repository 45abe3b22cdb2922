/*
 * Static helpers for a JSON reader and writer. They read a number in the form chosen by an int
 * token, parse doubles under the reader's rule for NaN, write and decode values through
 * CodecAdapter, build small strings, combine hashes and release several kinds of resource. Parse
 * failures are reported as JsonParseError or MalformedJsonError, with the reader's path in the
 * message.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class JsonUtils {
    /**
     * Although it takes an int, it throws NullPointerException when value is 0, with message as
     * its text; String.valueOf turns a null message into "null".
     */
    public static void requireNonNull(int value, String message) {
        if (value == 0) {
            throw new NullPointerException(String.valueOf(message));
        }
    }

    /**
     * Token 1 reads a double, and token 2 wraps the raw string in StringNumber. Token 3 picks Long
     * or Double from the text: "12" gives Long 12, "1.5" contains '.' and gives Double 1.5, and
     * "1e5" or a value past the long range fails Long.parseLong and falls back to a Double. Any
     * other token uses NumberParsing.parseDecimal.
     */
    public static Number readNumber(int token, JsonReader jsonReader) {
        Number parseDouble;
        switch (token) {
            case 1:
                return jsonReader.readDouble();
            case 2:
                return new StringNumber(jsonReader.readString());
            case 3:
                String text = jsonReader.readString();
                if (text.indexOf(46) >= 0) {
                    parseDouble = parseDouble(text, jsonReader);
                } else {
                    try {
                        parseDouble = Long.parseLong(text);
                    } catch (NumberFormatException e) {
                        parseDouble = parseDouble(text, jsonReader);
                    }
                }
                return parseDouble;
            default:
                String value = jsonReader.readString();
                try {
                    return NumberParsing.parseDecimal(value);
                } catch (NumberFormatException e) {
                    // The NumberFormatException is kept as the cause, and the message names the
                    // value and the reader's path.
                    throw new JsonParseError("Cannot parse " + value + "; at path " + jsonReader.getPath(), e);
                }
        }
    }

    public static Double parseDouble(String input, JsonReader jsonReader) {
        try {
            try {
                Double parseDouble = Double.valueOf(input);
                // NaN and infinities pass only when the reader's strictness is 1. For example,
                // "NaN" parses to Double.NaN and, under any other strictness, raises
                // MalformedJsonError.
                if ((!parseDouble.isInfinite() && !parseDouble.isNaN()) || jsonReader.strictness == 1) {
                    return parseDouble;
                }
                throw new MalformedJsonError("JSON forbids NaN and infinities: " + parseDouble + "; at path " + jsonReader.getPath());
            } catch (NumberFormatException e) {
                throw new JsonParseError("Cannot parse " + input + "; at path " + jsonReader.getPath(), e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static String appendChar(StringBuilder stringBuilder, String prefix, char value) {
        stringBuilder.append(prefix);
        stringBuilder.append(value);
        return stringBuilder.toString();
    }

    public static void closeQuietly(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
        } else if (closeable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) closeable;
            // The common pool is left running, since shutting it down has no effect.
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            boolean terminated = executorService.isTerminated();
            if (terminated) {
                return;
            }
            executorService.shutdown();
            boolean interrupted = false;
            // Waits in one-day slices until termination. The first interrupt escalates to
            // shutdownNow, later interrupts just continue the wait, and the interrupt flag is
            // restored once waiting ends.
            while (!terminated) {
                try {
                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        } else if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
        } else if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
        } else if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
        } else {
            LogUtils.failUnsupported();
        }
    }

    /**
     * The name is written to jsonWriter, but the value is encoded into reflectiveAdapter, which is
     * a separate parameter.
     */
    public static void writeEntry(JsonWriter jsonWriter, String serializedName, Codec typeAdapter, String value, JsonWriter reflectiveAdapter) {
        jsonWriter.name(serializedName);
        new CodecAdapter(typeAdapter, (byte) 2).encode(value, reflectiveAdapter);
    }

    /**
     * Maps 1 to "KEY", 2 to "VALUE" and any other token to "null".
     */
    public static String nameOfToken(int token) {
        return token != 1 ? token != 2 ? "null" : "VALUE" : "KEY";
    }

    public static Object decodeWith(Codec codec, DecodeInput input) {
        return new CodecAdapter(codec, (byte) 2).decode(input);
    }

    /**
     * Adds the long's hash to resultHash and multiplies by prime in int arithmetic, wrapping on
     * overflow. For example, value 1, resultHash 0 and prime 31 give (1 + 0) * 31 = 31. mixLong
     * and hashLong return the same result.
     */
    public static int combineHash(long value, int resultHash, int prime) {
        return ((Long.hashCode(value) + resultHash) * prime);
    }

    public static int mixLong(long value, int resultHash, int prime) {
        return combineHash(value, resultHash, prime);
    }

    public static int hashLong(long value, int resultHash, int prime) {
        return combineHash(value, resultHash, prime);
    }

    public static String concatPair(String prefix, Segment first, String separator, Segment second) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String appendLong(long longValue, String key) {
        return new StringBuilder(key).append(longValue).toString();
    }

    /**
     * put replaces any earlier value for key, and the returned set is new and empty, with no link
     * to the map.
     */
    public static LinkedHashSet putAndNewSet(LinkedHashMap map, String key, Registration value) {
        map.put(key, value);
        return new LinkedHashSet();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
