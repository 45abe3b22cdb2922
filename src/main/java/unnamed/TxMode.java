package unnamed;

/** The transaction control a statement stands for. */
enum TxMode { BEGIN_EXCLUSIVE, BEGIN_IMMEDIATE, BEGIN_DEFERRED, END, ROLLBACK }
