package unnamed;

/** The actions on the proformas offered for sending, as the transfer screen hands them to its selection list. */
public interface ProformaActions {
}
