package unnamed;

/** Told each time the text it watches changes. */
public interface ChangeNotifier {
    void notifyChanged();
}
