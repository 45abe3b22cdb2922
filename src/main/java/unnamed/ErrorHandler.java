package unnamed;

/** A part of the reflection copy's deserialization components that FragRepForFactBinding's component constructors take. */
public interface ErrorHandler {
    ErrorHandler DEFAULT = new ErrorHandler() {
    };
}
