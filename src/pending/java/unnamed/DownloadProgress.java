/*
 * Immutable value object describing one snapshot of a file download, with a toString, equals and
 * hashCode built over all eight fields. Two snapshots are equal only when every field matches.
 * fileId, fileSize and destinationFile are dereferenced directly in equals and hashCode, so those
 * three must be non-null for them to work. mimeType is treated as optional.
 */
package unnamed;

import java.io.File;

public final class DownloadProgress {
   public final String fileId;
   public final String fileName;
   public final String mimeType;
   public final Long fileSize;
   public final long downloadedBytes;
   public final int progress;
   public final File destinationFile;
   public final boolean completed;

   @Override
   public final String toString() {
      // Fields are printed in declaration order. Java string concatenation writes a null field as
      // the text null instead of failing.
      return "DownloadProgress(fileId=" + this.fileId + ", fileName=" + this.fileName + ", mimeType=" + this.mimeType + ", fileSize=" + this.fileSize + ", downloadedBytes=" + this.downloadedBytes + ", progress=" + this.progress + ", destinationFile=" + this.destinationFile + ", completed=" + this.completed + ")";
   }

   @Override
   public final int hashCode() {
      // The hash is built field by field in declaration order, multiplying the running value by 31
      // between fields. A null mimeType counts as 0, while a null fileId, fileSize or
      // destinationFile throws NullPointerException.
      int withName = HashCombiner.addStringHash(this.fileId.hashCode() * 31, 31, this.fileName);
      String mimeType = this.mimeType;
      int withMime = (withName + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
      int withSize = (this.fileSize.hashCode() + withMime) * 31;
      int withBytes = LongHashing.addLongHash(this.downloadedBytes, withSize, 31);
      int withProgress = HashCombiner.addIntHash(this.progress, withBytes, 31);
      int withFile = (this.destinationFile.hashCode() + withProgress) * 31;
      return Boolean.hashCode(this.completed) + withFile;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DownloadProgress)) {
         return false;
      } else {
         DownloadProgress that = (DownloadProgress)other;
         // fileId, fileSize and destinationFile call equals on this object's value, so they must
         // be non-null. fileName and mimeType go through ObjectChecks.areEqual instead.
         if(!this.fileId.equals(that.fileId)) {
            return false;
         } else if(!ObjectChecks.areEqual(this.fileName, that.fileName)) {
            return false;
         } else if(!ObjectChecks.areEqual(this.mimeType, that.mimeType)) {
            return false;
         } else if(!this.fileSize.equals(that.fileSize)) {
            return false;
         } else if(this.downloadedBytes != that.downloadedBytes) {
            return false;
         } else if(this.progress != that.progress) {
            return false;
         } else if(!this.destinationFile.equals(that.destinationFile)) {
            return false;
         } else {
            return this.completed == that.completed;
         }
      }
   }

   /**
    * Arguments are stored without validation; non-null values for fileId, fileSize and
    * destinationFile are the precondition for equals and hashCode.
    */
   public DownloadProgress(String fileId, String fileName, String mimeType, Long fileSize, long downloadedBytes, int progress, File destinationFile, boolean completed) {
      super();
      this.fileId = fileId;
      this.fileName = fileName;
      this.mimeType = mimeType;
      this.fileSize = fileSize;
      this.downloadedBytes = downloadedBytes;
      this.progress = progress;
      this.destinationFile = destinationFile;
      this.completed = completed;
   }
}
