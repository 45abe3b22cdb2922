package unnamed;

/**
 * The host of a payment list's row clicks (PreviewAdapter mode 0, read by ExtIntentClickListener
 * and PdfClickListener): kind 1 is the person's account screen (CsdeRmPers), any other kind the
 * account list fragment (AccountListFragment).
 */
public final class ViewHolderClickListener {
    public final Object target;
    public final int kind;

    public ViewHolderClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
