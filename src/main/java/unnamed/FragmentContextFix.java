/*
 * Two static names for one query. Each passes the context to Hilt's FragmentGetContextFix and
 * returns whether that fix is turned off for it.
 */
package unnamed;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Hilt's flag for the fragment getContext() fix. */
public final class FragmentContextFix {
    private FragmentContextFix() {}

    public static boolean isFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
