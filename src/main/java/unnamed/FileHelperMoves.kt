package unnamed

import java.io.File

/** FileHelper.moveFile called on an instance, as the crop save and the old-database import call it. */
fun FileHelper.moveFile(source: File, target: File) = FileHelper.moveFile(source, target)
