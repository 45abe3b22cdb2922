/*
 * Builds a topic report for a time range. It posts a start step to the view model on Main, then
 * loads rows in the caller's context and fills in blank notes. It then sets each row's share of
 * the total amount and hands the rows to the view model on Main. Any exception posts a failure
 * step and is logged instead.
 */
package unnamed

import com.lorvanex.R
import com.lorvanex.factor.DaoFactor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadTopicReportJob(private val type: Int, private val isOnline: Boolean, private val topicRepository: ExcelReportViewModel, private val fromTime: Long, private val toTime: Long) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	/** As the topic report screen launches it: (type, topic mode, view model, from, to, completion). */
	constructor(type: Int, isOnline: Boolean, topicRepository: ExcelReportViewModel, fromTime: Long, toTime: Long, @Suppress("UNUSED_PARAMETER") completion: Any?) :
		this(type, isOnline, topicRepository, fromTime, toTime)

	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

	suspend fun run() {
		try {
			withContext(Dispatchers.Main, PdfStepBlock(topicRepository, null, 16))
			val result = getListRepTopic()
			result.forEach { ra ->

				ra.note.also {
					// Rows whose note is null or empty get the R.string.taeen_nashode text, so no
					// row is shown with a blank note.
					if (it.isNullOrEmpty()) ra.note = topicRepository.formatter.getString(R.string.taeen_nashode)
				}
			}

			var totalTopicPrice = 0.0
			result.forEach {
				totalTopicPrice += it.amount
			}

			result.forEach {
				// balance becomes the row's percentage of the summed amounts. For example, amounts
				// 30 and 70 give 30.0 and 70.0. An empty result skips this loop.
				it.balance =  (it.amount * 100.0) / totalTopicPrice
			}

			withContext(Dispatchers.Main, ReportLambda(topicRepository, result, null, 4))
		} catch (e: Exception) {
			withContext(Dispatchers.Main, PdfStepBlock(topicRepository, null, 17))

			Logger2.log(
				e.message,
				"24-4:26 AM-getListRepTopicRep",
				"7676==>ERROR "
			)
		}
	}
	/**
	 * Types 2 and 3 read from factorReturnDao, and every other type reads from the DaoFactor in
	 * eventSource.first. isOnline picks the Online variant of each query.
	 */
	private suspend fun getListRepTopic(): List<RowData> =

		if (type == 3 || type == 2) {
			if (isOnline) topicRepository.logger.factorReturnDao.listReturnTopicReportOnline(fromTime, toTime,  type)
			else topicRepository.logger.factorReturnDao.listReturnTopicReport(fromTime, toTime,  type)
		} else if (isOnline) (topicRepository.eventSource.first as DaoFactor).listTopicReportOnline(fromTime, toTime,  type)
		else (topicRepository.eventSource.first as DaoFactor).listTopicReport(fromTime, toTime,  type)
}
