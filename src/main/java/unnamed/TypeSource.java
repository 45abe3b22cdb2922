package unnamed;

import java.lang.reflect.Type;

/** Gives the Java type an adapter or converter works on. */
public interface TypeSource {
    Type getType();
}
