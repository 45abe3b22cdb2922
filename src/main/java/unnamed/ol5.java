package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** Hilt's context for a fragment's views (FragmentContextWrapper) under its obfuscated name. */
public final class ol5 extends FragmentContextWrapper {
    public ol5(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public ol5(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}
