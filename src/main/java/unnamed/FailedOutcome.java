package unnamed;

/** A context element that stands for a failed outcome; DbQueryHandler's opcode 4 picks it out of an element. */
public interface FailedOutcome extends Mode {
}
