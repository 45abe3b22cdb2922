package unnamed

/** An entry of a Dropbox folder listing (the SDK's Metadata), as the Dropbox test screen names it. */
typealias FileEntry = com.dropbox.core.v2.files.Metadata
