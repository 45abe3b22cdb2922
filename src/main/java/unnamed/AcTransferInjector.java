package unnamed;

/** The injector of AcTransfer's fields: its activity component (ActivityComponentImpl) implements it. */
public interface AcTransferInjector {
}
