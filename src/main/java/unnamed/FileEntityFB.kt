package unnamed

/** A tag the cash save (inNaghd) hands to syncTags as its text (TagListRepository.saveLinks). */
typealias FileEntityFB = String
