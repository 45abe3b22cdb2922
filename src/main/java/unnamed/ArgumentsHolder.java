package unnamed;

import java.util.List;

/** Something with a list of type arguments. */
public interface ArgumentsHolder {
    List arguments();
}
