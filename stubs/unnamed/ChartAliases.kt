// Stand-in names (the chart library is not served): the names the Kotlin code gives MPAndroidChart's
// Entry and Highlight.
package unnamed

typealias ChartEntry = com.github.mikephil.charting.data.Entry
typealias ChartHighlight = com.github.mikephil.charting.highlight.Highlight
typealias pg1 = com.github.mikephil.charting.data.Entry
