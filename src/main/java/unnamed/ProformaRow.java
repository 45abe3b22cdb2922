package unnamed;

/** A row of the proforma sending list: the proforma, whether it is selected and whether it can be ticked. */
public final class ProformaRow {
    public final PishFactorInfo invoice;
    public final boolean selected;
    public final boolean enabled;

    public ProformaRow(PishFactorInfo invoice, boolean selected, boolean enabled) {
        this.invoice = invoice;
        this.selected = selected;
        this.enabled = enabled;
    }
}
