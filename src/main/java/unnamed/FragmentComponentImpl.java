/*
 * Hilt's per-fragment component, built over the activity component it keeps as parent. All three
 * app-level getters return the parent's store, and both activity getters return the parent itself.
 * As a result, every fragment component made over one activity component shares that activity's
 * objects and the app store. The view-model factory it builds pairs BindingProvider's key set with
 * a view-model component builder taken from the parent's scheduler.
 */
package unnamed;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

/** A fragment's component: it injects the fragment's fields and builds Hilt's view-model factory for it. */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint,
        ApplicationComponent, CardNumberDialogFragmentInjector, CashReportEntryPoint, ChekReportFragmentInjector,
        CommentFragmentInjector, DateRangeFragment2Injector, DateRangeFragment_GeneratedInjector, DialogEntryPoint,
        FilterReportEntryPoint, FragmentEntryPoint, FragmentInjector, GhestEntryPoint, ImageSourceDialogFragmentInjector,
        KalaChartFragmentInjector, PaymentChoiceDialogFragmentInjector, RepChekReportFragmentInjector,
        ReportChartFragment2_GeneratedInjector, ReportListFragment2Injector, ReportMenuFragmentInjector,
        ReportSummaryFragmentGeneratedInjector, RizPardakhtNaghdFragmentInjector, SelectXlsFragment_GeneratedInjector,
        SettingsDialogComponent, ShareDialogEntryPoint, TodayCheckFragmentInjector, TopicPickerDialogFragmentInjector,
        AppFragmentComponent, AppComponentImpl {
    private final ActivityComponentImpl parent;

    public FragmentComponentImpl(ActivityComponentImpl parent) {
        this.parent = parent;
    }

    @Override
    public AppComponent getSingletonComponent() {
        // getSingletonComponent, getAppComponent and getApplicationComponent hand out the same
        // parent.store object under different interface names.
        return parent.store;
    }

    @Override
    public AppComponent getAppComponent() {
        return parent.store;
    }

    public AppComponent getApplicationComponent() {
        return parent.store;
    }

    @Override
    public ActivityComponentImpl getActivityComponent() {
        return parent;
    }

    public ActivityComponentImpl getParentComponent() {
        return parent;
    }

    /** The intent-extras helper that a fragment opens an invoice with. */
    public FactorPresenter factorPresenter() {
        // Each call builds a new FactorPresenter with kind 6. Nothing is cached here, so two calls
        // give two separate helpers.
        return new FactorPresenter((byte) 6);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Hilt uses this factory factory to make the fragment's default ViewModelProvider factory.
        // The key set passed first is what Hilt's factory checks to decide which view models it
        // builds through the view-model component.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(BindingProvider.keys(),
                parent.scheduler.viewModelComponentBuilder());
    }
}
