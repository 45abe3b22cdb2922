package unnamed;

/** The view models that the shared background tasks (TemplateExportCoroutine, the cheque picker's) run on; xl5 is one. */
public abstract class ViewModelBase extends androidx.lifecycle.ViewModel {
}
