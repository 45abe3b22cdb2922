package unnamed;

/** Told when a shown card is closed, so its pending changes are written out (AcShowCard). */
public interface Dismissable {
    void flushCard();
}
