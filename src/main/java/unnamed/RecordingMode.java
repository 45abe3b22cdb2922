/*
 * Declares a single recording mode constant, RECORD_EVENTS.
 */
package unnamed;

public enum RecordingMode {
    RECORD_EVENTS,
}
