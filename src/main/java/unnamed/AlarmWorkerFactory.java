/*
 * Holds five repositories and passes those same instances, with the context and parameters
 * WorkManager supplies, into each AlarmWorker it creates. Matching is by the fully qualified class
 * name the work was enqueued under.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.lorvanex.alarm.AlarmWorker;

/**
 * Builds the alarm worker with the repositories it needs; for any other worker class it returns
 * null, so WorkManager falls back to its default reflective factory.
 */
public final class AlarmWorkerFactory extends WorkerFactory {
    /**
     * The field names follow the worker's roles, not these types: the reminder builder serves as
     * the riz-ghest repository, and the context holder as the ringing one.
     */
    public final ChekRepository chekRepository;
    public final PaymentReminderBuilder rizGhestRepository;
    public final PaymentRepository perfSettingRepository;
    public final ContextHolder2 ringingRepository;
    public final AlarmScheduler alarmRepository;

    public AlarmWorkerFactory(ChekRepository chekRepository, PaymentReminderBuilder rizGhestRepository,
                              PaymentRepository perfSettingRepository, ContextHolder2 ringingRepository,
                              AlarmScheduler alarmRepository) {
        this.chekRepository = chekRepository;
        this.rizGhestRepository = rizGhestRepository;
        this.perfSettingRepository = perfSettingRepository;
        this.ringingRepository = ringingRepository;
        this.alarmRepository = alarmRepository;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        if (!AlarmWorker.class.getName().equals(workerClassName)) {
            return null;
        }
        // The argument order follows AlarmWorker's constructor: the five repositories first, then
        // the app context and WorkManager's parameters.
        return new AlarmWorker(chekRepository, rizGhestRepository, perfSettingRepository, ringingRepository,
                alarmRepository, appContext, workerParameters);
    }
}
