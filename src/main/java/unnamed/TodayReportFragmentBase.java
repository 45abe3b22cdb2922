package unnamed;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's generated base of TodayReportFragment: once the fragment is attached it fills the
 * fragment's injected fields, once per instance, from the app component of its host screen (as
 * MemberInjector and HomeFragment fill theirs): a fresh invoice search filter and the app's date
 * repository.
 */
public abstract class TodayReportFragmentBase extends BaseFragment {
    private boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            TodayReportFragment fragment = (TodayReportFragment) this;
            AppComponent store = ((ComponentBuilder) ((GeneratedComponentManager<?>) requireActivity()).generatedComponent()).store;
            fragment.setExtIntentSrchFact(new SearchFilter2());
            fragment.setRepositoryDate(store.dateRepository.get());
        }
    }
}
