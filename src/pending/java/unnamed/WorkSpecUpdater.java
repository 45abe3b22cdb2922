/*
 * Collects the collaborators it is built with for updating work specs: a foreground processor, a
 * task runner and the WorkSpec DAO, which is taken from the given WorkDatabase at construction.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpecDao;

public final class WorkSpecUpdater {
	static {
		Logger2.tagWithPrefix("WMFgUpdater");
	}

	public final ForegroundProcessor processor;
	public final FactorRepository scheduler;
	public final WorkSpecDao workSpecDao;

	public WorkSpecUpdater(WorkDatabase db, ForegroundProcessor processor, FactorRepository taskExecutor) {
		this.processor = processor;
		this.scheduler = taskExecutor;
		this.workSpecDao = db.workSpecDao();
	}
}
