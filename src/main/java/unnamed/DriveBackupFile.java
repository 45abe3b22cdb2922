/*
 * Holds a backup file's name, id, size and creation and modification times, plus a mutable label
 * and note. Equality and hashing use only the five final fields, so changing label or note never
 * changes how two instances compare or hash. toString renders all five final fields.
 */
package unnamed;

public final class DriveBackupFile {
    public final String fileId;
    public final long modifiedTime;
    public String label;
    public String note;
    public final long createdTime;
    public final String name;
    public final long size;

    public DriveBackupFile(String name, String fileId, long size, long createdTime, long modifiedTime) {
        this.name = name;
        this.fileId = fileId;
        this.size = size;
        this.createdTime = createdTime;
        this.modifiedTime = modifiedTime;
        // Label and note start as empty strings, not null.
        this.label = "";
        this.note = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriveBackupFile)) {
            return false;
        }
        DriveBackupFile other = (DriveBackupFile) obj;
        // Name and fileId are dereferenced directly, so a null in either on this instance throws a
        // NullPointerException.
        if (this.name.equals(other.name) && this.fileId.equals(other.fileId) && this.size == other.size && this.createdTime == other.createdTime && this.modifiedTime == other.modifiedTime) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines exactly the five fields compared in equals, which keeps hashCode consistent
        // with equals.
        return Long.hashCode(this.modifiedTime) + JsonUtils.combineHash(this.createdTime, JsonUtils.combineHash(this.size, HashCombiner.combine(this.name.hashCode() * 31, 31, this.fileId), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = ErrorLogger.beginRecord("DmGoogleDriveBackup(nameFile=", this.name, ", strIdFile=", this.fileId, ", sizeFile=");
        builder.append(this.size);
        ErrorLogger.appendBetween(this.createdTime, ", createdTime=", ", modifiedTime=", builder);
        builder.append(this.modifiedTime);
        builder.append(")");
        return builder.toString();
    }
}
