package unnamed

/** The pictures attached to records, under the name the invoice repositories use. */
typealias AttachmentStore = DataHelper
