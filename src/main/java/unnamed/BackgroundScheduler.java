package unnamed;

/** The default dispatcher, under the name some code gives it. */
public interface BackgroundScheduler {
}
