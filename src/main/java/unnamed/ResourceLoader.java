/*
 * Contract to load a resource by id and theme, report its class and write objects.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public interface ResourceLoader {
    Class getResourceClass();

    void write(Object object) throws IOException;

    Object loadResource(int resourceId, Resources.Theme theme, Resources resources);
}
