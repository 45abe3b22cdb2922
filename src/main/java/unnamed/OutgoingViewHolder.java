package unnamed;

/** A row of the proforma sending list: its controller, its views and the row it shows. */
public final class OutgoingViewHolder extends BaseViewHolder {
    public final SelectionController controller;
    public final PersonListBinding binding;
    public ProformaRow item;

    public OutgoingViewHolder(SelectionController controller, PersonListBinding binding) {
        super(binding.root);
        this.controller = controller;
        this.binding = binding;
    }
}
