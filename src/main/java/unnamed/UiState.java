package unnamed;

/** The currency amounts are shown in. */
public enum UiState {
    Rial, Toman, Afghani
}
