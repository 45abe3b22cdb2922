package unnamed;

import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's check whether a fragment's getContext fix is turned off, under its shrunk name. */
public final class za0 {
    public static boolean G(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
