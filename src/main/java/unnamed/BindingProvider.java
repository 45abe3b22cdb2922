/*
 * Hands Hilt its view models: each provider holds one ComponentFactory, fixed at construction to
 * an app component, a scope component and a case id, and get casts whatever that factory returns
 * to ViewModel. The static keys set is built from the class names in MODELS.
 * BaseFragment.hiltFactory passes that set to HiltViewModelFactory, which uses it to decide which
 * view models it builds through the view-model component. Providers share no state beyond the
 * constant MODELS array.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

/** Hands out the view model of one ComponentFactory case: a new one on each call. */
public final class BindingProvider implements Provider<ViewModel> {
    /** The class that each ComponentFactory case builds, by case id: Hilt's factory asks for a view model by its class name. */
    public static final Class<?>[] MODELS = {TopicListViewModel.class, AppStateHolder.class, ReceiptViewModel.class, BackupViewModel.class,
            LockStubCoroutine.class, ThemeViewModel.class, ChartSelectionHandler.class, PrintJobViewModel.class,
            ChequeReportGenerator.class, DataSyncRepository.class, DebtorReportViewModel.class, RepositoryViewModel.class,
            EmptyFragment.class, BitmapScaleViewModel.class, ProductRepository.class, TakhfifViewModel.class,
            PersonViewModel2.class, ListStateHolder.class, DateStepper.class, DriveAuthManager.class, GroupViewModel.class,
            HavaleViewModel.class, HesabInfoArgs.class, ScreenStateHolder.class, ListViewModel2.class, BugFixChecker.class,
            BalanceCheckUseCase.class, TaxUpdateModule.class, PersonalExportViewModel.class, TagListRepository.class,
            ProductRepoHolder.class, MobileValidationManager.class, AppContext.class, ReportConfig.class,
            InvoicePdfGenerator.class, ProformaViewModel.class, ReportViewModelHolder.class, PishFactorViewModel.class,
            InvoiceLabels.class, SeriesSumService.class, ReportHolder.class, RepositoryBundle.class, ListViewModel.class,
            PersonListViewModel.class, FactoryHolder.class, PersonViewModel.class, ExcelReportViewModel.class,
            LiveDataBundle.class, FactorSearchQuery.class, GroupKalaViewModel.class, StateViewModel.class,
            FactorListViewModel.class, ResultViewModel.class, ReportViewModel3.class, BatchSyncController.class,
            FactorViewModel2.class, PaddingFactorViewModel.class, StateViewModel2.class, DetailModel.class,
            ReportViewModel.class, ProviderSet.class, ThemeViewModel2.class, BackupRestoreViewModel.class,
            FactorViewModel.class, EmptyViewModel.class, ProviderPair.class, ReportViewModel2.class, RecordsViewModel.class,
            SanadViewModel.class, DatabaseSyncManager.class, RepositoryHolder.class, ProductImageSync.class,
            PersonViewModel3.class, StatusViewModel.class};

    /**
     * Set once in the constructor and never replaced, so every get on this provider goes to the
     * same case.
     */
    private final ComponentFactory factory;

    public BindingProvider(AppComponent appComponent, ScopeComponent scopeComponent, int caseId) {
        this.factory = new ComponentFactory(appComponent, scopeComponent, caseId);
    }

    @Override
    public ViewModel get() {
        // A case that returns something other than a ViewModel fails here with a
        // ClassCastException.
        return (ViewModel) factory.get();
    }

    /** The names of the view models that Hilt's factory builds through the view-model component. */
    public static Set<String> keys() {
        // A new HashSet on each call, so a caller may change it without touching MODELS. If two
        // entries had the same class name, they would collapse into one key.
        Set<String> keys = new HashSet<>();
        for (Class<?> model : MODELS) keys.add(model.getName());
        return keys;
    }
}
