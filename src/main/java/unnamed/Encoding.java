package unnamed;

/** A declaration's simple name; a special one (such as <init>) is written in angle brackets. */
public final class Encoding implements Comparable<Encoding> {
    public final String name;
    public final boolean special;

    private Encoding(String name, boolean special) {
        this.name = name;
        this.special = special;
    }

    /** The name [name], special when it starts with '<'. */
    public static Encoding of(String name) {
        return new Encoding(name, name.startsWith("<"));
    }

    public String asString() {
        return name;
    }

    @Override
    public int compareTo(Encoding other) {
        return name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Encoding && ((Encoding) other).special == special && ((Encoding) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + (special ? 1 : 0);
    }

    @Override
    public String toString() {
        return name;
    }
}
