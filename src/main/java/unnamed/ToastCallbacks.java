/*
 * Applies one of four actions to a BarChartReportFragment, chosen by kind, and always returns
 * UnitResult.INSTANCE. Kinds 0 and 1 store the chosen year and unit name on the fragment. Kind 2
 * shows a fixed error toast and ignores its argument. Every other kind launches a ReportListTask
 * over the given list in the fragment's lifecycle scope on IoDispatcher.INSTANCE.
 */
package unnamed;

import android.widget.Toast;

import java.util.List;

public final class ToastCallbacks implements ActionHandler {
    public final byte kind;
    public final BarChartReportFragment owner;

    public ToastCallbacks(BarChartReportFragment barChartReportFragment, byte b) {
        this.kind = b;
        this.owner = barChartReportFragment;
    }

    @Override
    public final Object apply(Object obj) {
        Object unit = UnitResult.INSTANCE;
        byte b = this.kind;
        BarChartReportFragment barChartReportFragment = this.owner;
        switch (b) {
            case 0:
                Integer num = (Integer) obj;
                barChartReportFragment.year = num;
                break;
            case 1:
                ArzRecord arzRecord = (ArzRecord) obj;
                barChartReportFragment.unit = arzRecord.name;
                break;
            case 2:
                Object value = obj;
                Toast.makeText(barChartReportFragment.requireHostContext(), "خواندن گزارش از پایگاه داده انجام نشد.", 1).show();
                break;
            default:
                List list = (List) obj;
                try {
                    // If getting the scope or launching the task fails, the message is logged
                    // instead of being thrown to the caller.
                    LifecycleTaskScope viewLifecycleOwner = LifecycleScopes.scopeOf(barChartReportFragment);
                    DefaultDispatcherImpl defaultDispatcherImpl = DispatcherHolder.defaultDispatcher;
                    CoroutineStarter.launch(viewLifecycleOwner, IoDispatcher.INSTANCE, null, new ReportListTask(barChartReportFragment, list, null, (byte) 10), 2);
                } catch (Exception e) {
                    ErrorLogger.log(e.getMessage(), "138-12:49 PM-setListOfReports", "7676==>ERROR ");
                    break;
                }
                break;
        }
        return unit;
    }
}
