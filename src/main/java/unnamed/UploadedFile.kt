package unnamed

/** The metadata of a file uploaded to Dropbox (the SDK's FileMetadata). */
typealias UploadedFile = com.dropbox.core.v2.files.FileMetadata
