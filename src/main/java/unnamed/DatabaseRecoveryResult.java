/*
 * Immutable outcome of a database recovery. It records whether the recovery succeeded, how many
 * rows were copied, the corrupt database file kept aside, the integrity messages read from the
 * source, schema warnings and an error message. Callers build it through the constructor, whose
 * bit mask lets any of the last five arguments fall back to a default. Equality, hashing and
 * printing all use every one of the six fields.
 */
package unnamed;

import java.util.Collections;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DatabaseRecoveryResult {
    public final boolean success;
    public final long copiedRowCount;
    public final File preservedCorruptDatabase;
    public final List sourceIntegrityMessages;
    public final List schemaWarnings;
    public final String errorMessage;

    // Bits of defaultsMask mark the arguments that take their default value.
    public DatabaseRecoveryResult(boolean success, long copiedRowCount, File preservedCorruptDatabase, List sourceIntegrityMessages, ArrayList schemaWarnings, String errorMessage, int defaultsMask) {
        // Bits 2, 4, 8, 16 and 32 reset the later arguments in order: the count to 0, the file to
        // null, each list to an empty list and the message to null; success has no bit. For mask
        // 38 (2+4+32), only the two lists passed in are kept.
        copiedRowCount = (defaultsMask & 2) != 0 ? 0L : copiedRowCount;
        preservedCorruptDatabase = (defaultsMask & 4) != 0 ? null : preservedCorruptDatabase;
        sourceIntegrityMessages = (defaultsMask & 8) != 0 ? Collections.emptyList() : sourceIntegrityMessages;
        List warnings = (defaultsMask & 16) != 0 ? Collections.emptyList() : schemaWarnings;
        errorMessage = (defaultsMask & 32) != 0 ? null : errorMessage;
        // Throws NullPointerException here if the integrity list is still null after defaults are
        // applied.
        sourceIntegrityMessages.getClass();
        this.success = success;
        this.copiedRowCount = copiedRowCount;
        this.preservedCorruptDatabase = preservedCorruptDatabase;
        this.sourceIntegrityMessages = sourceIntegrityMessages;
        this.schemaWarnings = warnings;
        this.errorMessage = errorMessage;
    }

    /**
     * Equal only to another result whose six fields match; the lists compare through their own
     * equals, and the file and message through nm2.b.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DatabaseRecoveryResult)) {
            return false;
        }
        DatabaseRecoveryResult that = (DatabaseRecoveryResult) other;
        return this.success == that.success
                && this.copiedRowCount == that.copiedRowCount
                && nm2.b(this.preservedCorruptDatabase, that.preservedCorruptDatabase)
                && this.sourceIntegrityMessages.equals(that.sourceIntegrityMessages)
                && this.schemaWarnings.equals(that.schemaWarnings)
                && nm2.b(this.errorMessage, that.errorMessage);
    }

    public final int hashCode() {
        // Each field folds in as (running value + field hash) * 31, in the same order equals uses,
        // and a null file or message adds 0.
        int hashCode = Boolean.hashCode(this.success) * 31;
        long j = this.copiedRowCount;
        int combineHash =
                JsonUtils.combineHash(j, hashCode, 31);
        File file = this.preservedCorruptDatabase;
        int hashCodeElse = (combineHash + (file == null ? 0 : file.hashCode())) * 31;
        int hashs = (this.sourceIntegrityMessages.hashCode() + hashCodeElse) * 31;
        int hashs1 = (this.schemaWarnings.hashCode() + hashs) * 31;
        String errorMessage = this.errorMessage;
        return hashs1 + (errorMessage != null ? errorMessage.hashCode() : 0);
    }

    public final String toString() {
        return "DatabaseRecoveryResult(isSuccess="
                + this.success
                + ", copiedRowCount="
                + this.copiedRowCount
                + ", preservedCorruptDatabase="
                + this.preservedCorruptDatabase
                + ", sourceIntegrityMessages="
                + this.sourceIntegrityMessages
                + ", schemaWarnings="
                + this.schemaWarnings
                + ", errorMessage="
                + this.errorMessage
                + ")";
    }
}
