package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import android.content.Context;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.ranges.IntRange;

/** Shrunk helpers: amount text, small lists, digit parsing and Room's suspending query run. */
public final class ub2 {
    private ub2() {}

    /** An amount with thousands separators, fractions to two places. */
    public static String R(double amount) {
        return new DecimalFormat("#,###.##", new DecimalFormatSymbols(Locale.US)).format(amount);
    }

    public static String formatText(double amount) {
        return R(amount);
    }

    /** A percentage, fractions to two places. */
    public static String s(double percent) {
        return new DecimalFormat("0.##", new DecimalFormatSymbols(Locale.US)).format(percent);
    }

    /** Runs the query task on Room's executor, in a transaction when asked. */
    public static <R> Object H(Continuation<? super R> continuation, RoomDatabase database, boolean readOnly,
            boolean inTransaction, Callable<R> task) {
        return CoroutinesRoom.execute(database, inTransaction, task, continuation);
    }

    public static void M() {
        CollectionsKt.throwIndexOverflow();
    }

    public static IntRange n(java.util.Collection<?> collection) {
        return CollectionsKt.getIndices(collection);
    }

    @SafeVarargs
    public static <T> List<T> x(T... elements) {
        return elements.length > 0 ? Arrays.asList(elements) : Collections.emptyList();
    }

    @SafeVarargs
    public static <T> ArrayList<T> C(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> List<T> w(T element) {
        return Collections.singletonList(element);
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    /** The value of the up to eight digits str[from, to). */
    public static long parseUpToEightDigits(int from, int to, CharSequence str) {
        long value = 0;
        for (int i = from; i < to; i++) value = value * 10 + (str.charAt(i) - '0');
        return value;
    }

    /** The value of the eight digits from offset, or -1 when one of them is not a digit. */
    public static int parseEightDigits(int offset, CharSequence str) {
        int value = 0;
        for (int i = offset; i < offset + 8; i++) {
            char c = str.charAt(i);
            if (!isDigit(c)) return -1;
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** The name of a cash row's way of payment (naghd.via_code) as AppContext's cash lines name it: 1 cash, 2 card reader, 3 transfer. */
    public static String typeName(Context context, int viaCode) {
        switch (viaCode) {
            case 1: return context.getString(com.lorvanex.R.string.eskenas);
            case 2: return context.getString(com.lorvanex.R.string.pos);
            case 3: return context.getString(com.lorvanex.R.string.havaleh);
            default: return "";
        }
    }

    /** The name of an instalment plan's period (its index in period_ghest: weekly ... yearly). */
    public static String statusName(Context context, int periodIndex) {
        String[] names = context.getResources().getStringArray(com.lorvanex.R.array.period_ghest);
        return periodIndex >= 0 && periodIndex < names.length ? names[periodIndex] : "";
    }
}
