/*
 * Supplier whose kind byte picks one of two results for a ReportOwner: kind 0 builds a report
 * state from the owner's model, any other kind returns ResultUtils.resolve(owner, false).
 */
package unnamed;

public final class ProviderSwitch implements Supplier3 {
    public final byte kind;
    public final ReportOwner owner;

    public ProviderSwitch(ReportOwner reportOwner, byte kind) {
        this.kind = kind;
        this.owner = reportOwner;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ReportHost reportHost = this.owner;
                SourceInfo source = reportHost.getModel().meta.source;
                ReportState state;
                // With a source in the model's meta, builds a ReportProvider over the current item
                // count and sort order; without one, a DelegatingType wrapping the model.
                if (source != null) {
                    int itemCount = reportHost.getModel().getItems().size();
                    ClassResolver classResolver = (ClassResolver) reportHost.getModel().sortOrder.getValue();
                    ValueKind valueKind = ValueKind.VALUE;
                    state = new ReportProvider(reportHost, source, itemCount, valueKind, classResolver);
                } else {
                    ReportModel model = reportHost.getModel();
                    state = new DelegatingType(model);
                }
                return state;
            }
            default:
                return ResultUtils.resolve(this.owner, false);
        }
    }
}
