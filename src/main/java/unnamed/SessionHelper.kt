package unnamed

/** The images and records holder (DataHelper) under the name the invoice screen's view model gives it. */
typealias SessionHelper = DataHelper
