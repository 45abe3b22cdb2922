package unnamed;

/** Kotlin's Function2 under its obfuscated name, whose invoke is H. */
public interface u72 extends kotlin.jvm.functions.Function2 {
    Object H(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return H(first, second);
    }
}
