package unnamed

/**
 * The Excel import screen's view model (AcInputXl) under the name SuspendTaskRunner kind 14 casts to:
 * it copies the generated template (temp.xls) to the file the user picked.
 */
typealias TemplateExportModel = ProductImageSync
