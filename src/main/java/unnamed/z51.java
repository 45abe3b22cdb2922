package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Which kinds of declarations a scope listing takes: classifiers, functions, variables. */
public final class z51 {
    public static final int l = 1;
    public static final int i = 2;
    public static final int j = 4;
    public static final z51 m = new z51(l | i | j);
    public static final z51 o = new z51(l);
    public static final z51 p = new z51(i);
    public static final z51 q = new z51(j);

    public final int kindMask;
    /** Kinds left out even when the mask takes them. */
    public final List a = new ArrayList();

    public z51(int kindMask) {
        this.kindMask = kindMask;
    }

    public boolean a(int mask) {
        return (kindMask & mask) != 0;
    }
}
