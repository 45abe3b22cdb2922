/*
 * An activity's component. It builds on ComponentBuilder with the app-level store and adds the
 * activity's scheduler. The empty injector interfaces it implements let each screen's injection
 * code cast to it. Permission and printer helpers are built from the application on each call.
 * Hilt's view-model factory takes its keys from BindingProvider and its component builder from the
 * scheduler, and each fragment component is built on top of this instance.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * An activity's component: it injects the activity's fields (through the injectors that cast to
 * it), builds the components of the activity's fragments and Hilt's view-model factory.
 */
public final class ActivityComponentImpl extends ComponentBuilder implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint,
        AcCloseHesabInjector, AcFactRTUNInjector, AcInputXlInjector, AcOlToNeInjector, AcSettingPrcInjector,
        AcShowCardInjector, AcSrchPishInjector, AcSrchResltPishInjector, AcTagRepInjector, AcThermalInjector,
        AcTransferInjector, ActNotifInjector, ActRizFactRowChangeInjector, ActivityManagerSpsInjector,
        ManageGroupActivityInjector, NaghdActivityInjector, PayActivityInjector, PrwActivityInjector,
        ResulChkActivityInjector, ResultFactActivityInjector, ResultSrhNaghdActivityInjector,
        SearchGhestActivityInjector, SelectChekFromListActivityInjector, SelectNaghdFromListActivityInjector,
        SettingsActivityInjector, SrchChekActivityInjector, SrchFactActivityInjector, SrchNaghdActivityInjector,
        TopicExportActivityInjector, ClickTargetComponent, FullRepPishComponent, ChekEditorActivityComponent,
        GhestResultComponent, PdfFactorActivityComponent, FullReportCheckActivityComponent, FactorReportFullComponent,
        FulRepGhestComponent, FulRepNaghdComponent, FullShowGhestDetailsActivityComponent, AboutUsActivityComponent,
        RizFactActivityComponent, PaymentActivityComponent, FactorActivityComponent, SrchProdResultComponent,
        HomeActivityComponent, NewGhestActivityComponent, ShowNotifActivityComponent, ProductFormActivityComponent,
        ProductRepComponent, SanadResultComponent, ProductKalaComponent, GoogleDriveBackupComponent,
        PdfFactorSettingsActivityComponent, PersonalPageComponent, FactorReportActivityComponent,
        HomeActivityUncatComponent, PersonalActivityComponent, RmPersComponent, ProductListActivityComponent {
    // This is where the view-model component builder comes from.
    public final AppScheduler scheduler;

    public ActivityComponentImpl(AppComponent store, AppScheduler scheduler) {
        super(store);
        this.scheduler = scheduler;
    }

    /** The permission and printer helper of this activity's screens. */
    public CredentialProviderSelector credentialProviderSelector() {
        // Each call creates a new helper from the application, with kind 6.
        return new CredentialProviderSelector(store.module.application, (byte) 6);
    }

    // thermalPrinter and permissionRepository both delegate here, so each call to either returns
    // its own new helper.
    public CredentialProviderSelector thermalPrinter() {
        return credentialProviderSelector();
    }

    public CredentialProviderSelector permissionRepository() {
        return credentialProviderSelector();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Combines the view-model keys with a builder of view-model components from the scheduler.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(BindingProvider.keys(), scheduler.viewModelComponentBuilder());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // The fragment must be set before build; fragment() rejects null.
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = Preconditions.checkNotNull(fragment);
                return this;
            }

            @Override
            public FragmentComponent build() {
                // Throws if build is called before a fragment was set.
                Preconditions.checkBuilderRequirement(fragment, Fragment.class);
                // The new component is built only from this activity component; the fragment is
                // checked above but not passed on.
                return new FragmentComponentImpl(ActivityComponentImpl.this);
            }
        };
    }
}
