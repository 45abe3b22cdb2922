package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsDispatcher {
   /**
    * Dispatches the insets to the view and returns whatever the view hands back.
    */
   public static WindowInsets dispatchWindowInsets(View view, WindowInsets windowInsets) {
      // Reading the field makes sure InsetsState is initialized first
      int state = InsetsState.value;
      return view.dispatchApplyWindowInsets(windowInsets);
   }
}
