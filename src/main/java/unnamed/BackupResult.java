package unnamed;

/**
 * The outcome of a save: a code (1 saved, -1 refused, 0 not yet known) with the message that
 * tells why, the record saved, and for a factor whether one was made and which.
 */
public final class BackupResult {
    public static final int SUCCESS = 1;

    public int code;
    public String message;
    public Object record;
    public boolean hasFactor;
    public Object factor;

    public int getResultCode() {
        return code;
    }

    public void setResultCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public static void markSuccess(BackupResult result) {
        result.code = SUCCESS;
    }

    /** The same for a save whose outcome is a ChekHolder (the proforma save). */
    public static void markSuccess(ChekHolder holder) {
        ChekHolder.markSuccess(holder);
    }

    public static void report(BackupResult result) {
        markSuccess(result);
    }
}
