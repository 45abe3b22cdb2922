package unnamed;

import java.lang.reflect.Type;
import java.util.Date;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/**
 * Base of a few small records told apart by kind, and helpers merged under the same name: a
 * coroutine channel, an index range, a type's name and a defensive copy of a date.
 */
public abstract class ChannelFactory {
    public final byte kind;

    public ChannelFactory(byte kind) {
        this.kind = kind;
    }

    /** Channel(capacity, onBufferOverflow); bit 2 of defaults leaves the overflow at SUSPEND. */
    public static <E> Channel<E> create(int capacity, Object overflow, int defaults) {
        BufferOverflow mode = (defaults & 2) != 0 || overflow == null ? BufferOverflow.SUSPEND
                : overflow instanceof BufferOverflow ? (BufferOverflow) overflow : BufferOverflow.valueOf(overflow.toString());
        return ChannelKt.Channel(capacity, mode, null);
    }

    public static IntRange until(int start, int endExclusive) {
        return RangesKt.until(start, endExclusive);
    }

    public static String typeToString(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }

    public static Date copy(Date date) {
        return date == null ? null : new Date(date.getTime());
    }
}
