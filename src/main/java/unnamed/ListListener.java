package unnamed;

import java.util.List;

/** Told the list of options once it has been loaded. */
public interface ListListener {
    void setOptions(List options);
}
