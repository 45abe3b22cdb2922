package unnamed

/** A chart's value-selection listener (a person's chart shows the picked value). */
typealias ChartSelectionListener = com.github.mikephil.charting.listener.OnChartValueSelectedListener
