package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponentManager;

/** The app's fragment base; getContext runs through getContext29, which some fragments override. */
public class BaseFragment extends Fragment {
    @Override
    public Context getContext() {
        return getContext29();
    }

    public Context getContext29() {
        return super.getContext();
    }

    public final Context getAttachedContext() {
        return getContext();
    }

    public final Activity getHostActivity() {
        return getActivity();
    }

    public final FragmentManager getChildManager() {
        return getChildFragmentManager();
    }

    public final FragmentManager o() {
        return getChildFragmentManager();
    }

    public final boolean isAttached() {
        return isAdded();
    }

    public final boolean isHiddenFragment() {
        return isHidden();
    }

    /**
     * A fragment holding no component of its own, in a screen that holds one, gets Hilt's view-model
     * factory over its own saved state (as Hilt's fragment factory builds it): its injected view
     * models come from the screen's view-model component, the others from the default factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        ViewModelProvider.Factory hilt = hiltFactory(this, delegate);
        return hilt != null ? hilt : delegate;
    }

    /** Hilt's view-model factory over [delegate] for a fragment or dialog holding no component of its own, in a screen that holds one; else null. */
    public static ViewModelProvider.Factory hiltFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        ActivityComponentImpl component = BaseActivity.componentOf(fragment.getActivity());
        if (fragment instanceof GeneratedComponentManager || component == null) return null;
        return new HiltViewModelFactory(fragment, fragment.getArguments(), BindingProvider.keys(), delegate,
                component.scheduler.viewModelComponentBuilder());
    }

    private boolean injected = false;

    /**
     * Hilt's generated bases of the fragments that hold injected fields and no component of their
     * own, in one place: once attached, a fragment's fields are filled once per instance from the
     * app component of its host screen (as MemberInjector and HomeFragment fill theirs): fresh
     * intent holders and the app's date repository.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (injected) return;
        injected = true;
        if (this instanceof TodayReportFragment) {
            TodayReportFragment fragment = (TodayReportFragment) this;
            fragment.setExtIntentSrchFact(new SearchFilter2());
            fragment.setRepositoryDate(BaseActivity.componentOf(requireActivity()).store.dateRepository.get());
        } else if (this instanceof TransactionSummaryFragment) {
            TransactionSummaryFragment fragment = (TransactionSummaryFragment) this;
            fragment.setRepositoryDate(BaseActivity.componentOf(requireActivity()).store.dateRepository.get());
            fragment.setExtIntentPdfRepTopic(new PdfTopicRepository());
            fragment.setExtIntentSrchGhest(new SearchCriteria());
        } else if (this instanceof PersonalChartFragment) {
            ((PersonalChartFragment) this).setRepositoryDate(BaseActivity.componentOf(requireActivity()).store.dateRepository.get());
        } else if (this instanceof AccountListFragment) {
            // The account book's row holders, fresh per fragment (as MemberInjector fills the delete screen's).
            AccountListFragment fragment = (AccountListFragment) this;
            fragment.setFm(new SearchParams());
            fragment.setExtIntentCash(new ExtIntentDefault());
            fragment.setExtIntentNaghd(new NaghdIntentParams());
            fragment.setAdapterHolder(new FactorPresenter((byte) 6));
            fragment.setExtIntentChek(new TopicArzRequest((byte) 0));
        } else if (this instanceof RizPardakhtChekFragment) {
            ((RizPardakhtChekFragment) this).extIntentChek = new ChekIntentExtras();
        } else if (this instanceof ImagePickerFragment) {
            // The picture picker: the app's file helper (where pictures are cropped and kept) and its event log.
            ImagePickerFragment fragment = (ImagePickerFragment) this;
            fragment.setRepositoryFile((FileHelper) BaseActivity.componentOf(requireActivity()).store.fileHelperProvider.get());
            fragment.setEventLog(new EventLog());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /** The fragment's view, built from the inflater and the container it goes into. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }
}
