/*
 * Listens for window insets on a view, wraps them in an InsetsHolder for an InsetsCallback, and
 * turns the callback's result back into WindowInsets. Below API 30 it also sends them through
 * InsetsAnimationDispatch. It remembers the last insets so that equal ones skip the layout
 * request, and it calls requestApplyInsets on the view after a change.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class InsetsApplier implements View.OnApplyWindowInsetsListener {
   public final InsetsCallback callback;
   public InsetsHolder lastInsets;
   public final View view;

   public InsetsApplier(View view, InsetsCallback callback) {
      this.view = view;
      this.callback = callback;
      this.lastInsets = null;
   }

   @Override
   public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      InsetsHolder compatInsets = InsetsHolder.wrap(insets, view);
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt < 30) {
         InsetsAnimationDispatch.dispatch(insets, this.view);
         // unchanged insets are handed to the callback without a new layout request
         if (compatInsets.equals(this.lastInsets)) {
            return this.callback.onApplyInsets(view, compatInsets).toWindowInsets();
         }
      }

      // Stored on every pass, including on API 30 and up, where it is never compared.
      this.lastInsets = compatInsets;
      compatInsets = this.callback.onApplyInsets(view, compatInsets);
      if (sdkInt >= 30) {
         return compatInsets.toWindowInsets();
      } else {
         WeakHashMap viewMap = TagStore.viewMap;
         // Called on the view passed to the listener, not on the view held in the field.
         view.requestApplyInsets();
         return compatInsets.toWindowInsets();
      }
   }
}
