/*
 * Script constants, each holding its tag strings as a fixed-size list; BENGALI has two tags.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public enum Script {
    BENGALI(new String[]{"beng", "bng2"});

    public final List tags;

    Script(String... tags) {
        this.tags = Arrays.asList(tags);
    }
}
