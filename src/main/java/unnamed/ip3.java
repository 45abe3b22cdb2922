package unnamed;

import java.util.Objects;

/** Kotlin's Pair under its obfuscated name: c is the first value, j the second. */
public final class ip3 implements java.io.Serializable {
    public final Object c;
    public final Object j;

    public ip3(Object c, Object j) {
        this.c = c;
        this.j = j;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ip3 && Objects.equals(c, ((ip3) other).c) && Objects.equals(j, ((ip3) other).j);
    }

    @Override
    public int hashCode() {
        return Objects.hash(c, j);
    }

    @Override
    public String toString() {
        return "(" + c + ", " + j + ")";
    }
}
