/*
 * Declares a target that carries one mi4 request, kt4 callbacks, and placeholder, loading and
 * error drawables, plus a second tag slot.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableTarget extends g43 {
    void addCallback(kt4 callback);

    mi4 getRequest();

    void removeCallback(kt4 callback);

    void setErrorDrawable(Drawable drawable);

    void setLoadingDrawable(Drawable drawable);

    void setPlaceholder(Drawable drawable);

    void setRequest(mi4 request);

    void setTag2(Object obj);
}
