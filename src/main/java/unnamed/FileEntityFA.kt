package unnamed

/** A picture entry the cash save (inNaghd) hands to syncTags' picture copy (TagListRepository.saveLinks). */
typealias FileEntityFA = Any
