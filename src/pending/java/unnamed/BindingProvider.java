package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Provider;

/** Hands out the view model of one ComponentFactory case: a new one on each call. */
public final class BindingProvider implements Provider<ViewModel> {
    /** The class that each ComponentFactory case builds, by case id: Hilt's factory asks for a view model by its class name. */
    public static final Class<?>[] MODELS = {TopicListViewModel.class, AppStateHolder.class, WalletViewModel.class,
            AlarmScheduler.class, LockStubCoroutine.class, ThemeViewModel.class, ChartSelectionHandler.class, PriceSession.class,
            ExportRepository.class, DataSyncRepository.class, DebtorReportViewModel.class, RepositoryViewModel.class,
            EmptyFragment.class, BitmapScaleViewModel.class, ProductRepository2.class, TakhfifViewModel.class, ReportRequest.class,
            ListStateHolder.class, DateStepper.class, DriveAuthManager.class, GroupViewModel.class, StateViewModel.class,
            HesabInfoArgs.class, SettingsViewModel.class, PersonalData.class, GroupKalaViewModel.class, LoaderDeps.class,
            ReportViewModel3.class, PersonalExportViewModel.class, TagListRepository.class, ProductRepoHolder.class,
            ControllerViewModel.class, InvoicePdfGenerator.class, ReportConfig.class, InvoiceViewModel.class,
            ProformaViewModel.class, ReportViewModelHolder.class, PishFactorViewModel.class, InvoiceLabels.class,
            SeriesSumService.class, ReportHolder.class, RepositoryBundle.class, ListViewModel.class, ReportViewModel.class,
            FactoryHolder.class, PersonViewModel.class, ExcelReportViewModel.class, LiveDataBundle.class,
            FactorSearchQuery.class, GhestInfoHolder.class, PersonalStateViewModel.class, FilterModel.class,
            ProgressModel.class, SanadInfoHolder.class, EditorModel.class, FactorViewModel.class, NavigationModel.class,
            RefreshModel.class, DetailModel.class, ViewModelBase.class, ListRepository.class, ThemeViewModel2.class,
            BackupRestoreViewModel.class, FactorViewModel2.class, FactorViewModel3.class, ProviderPair.class,
            ReportViewModel2.class, UpdateModel.class, SanadViewModel.class, RizFactViewModel.class, DataSource2.class,
            MetadataParser.class};

    private final ComponentFactory factory;

    public BindingProvider(AppComponent appComponent, ScopeComponent scopeComponent, int caseId) {
        this.factory = new ComponentFactory(appComponent, scopeComponent, caseId);
    }

    @Override
    public ViewModel get() {
        return (ViewModel) factory.get();
    }

    /** The names of the view models that Hilt's factory builds through the view-model component. */
    public static Set<String> keys() {
        Set<String> keys = new HashSet<>();
        for (Class<?> model : MODELS) keys.add(model.getName());
        return keys;
    }
}
