/*
 * Decides whether the calling process is the application's main process. It finds the current
 * process name and hands it to nm2.b together with the name in the app's ApplicationInfo. On API
 * 28 and later the name comes from ph.g(). On older versions it first tries
 * ActivityThread.currentProcessName through reflection. If that throws or yields no String, it
 * scans the running app processes for this pid. If nothing matches, null goes to nm2.b.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class ProcessUtils {

    static {
        l83.d("ProcessUtils");
    }

    public static final boolean isMainProcess(Context context, o5 configuration) {
        // Both arguments must be non-null, because getClass() throws NullPointerException
        // otherwise.
        context.getClass();
        configuration.getClass();
        String str;
        resolved: {
            if (Build.VERSION.SDK_INT >= 28) {
                str = ph.g();
            } else {
                str = null;
                try {
                    // Loads ActivityThread without initializing it, through the class loader of
                    // m46, and looks up the no-argument currentProcessName.
                    Method method = Class.forName("android.app.ActivityThread", false, m46.class.getClassLoader()).getDeclaredMethod("currentProcessName", new Class[0]);
                    method.setAccessible(true);
                    // The method is static, so invoke gets a null receiver. A null result makes
                    // getClass() throw, and the catch below turns that into the pid lookup.
                    Object processName = method.invoke(null, new Object[0]);
                    processName.getClass();
                    if (processName instanceof String) {
                        str = (String) processName;
                        // Leaving the labeled block skips the pid lookup.
                        break resolved;
                    }
                } catch (Throwable th) {
                    // Any Throwable from the reflection is swallowed so the pid lookup still runs.
                    l83.c().getClass();
                }
                // Fall back to looking up this process by pid.
                int myPid = Process.myPid();
                Object systemService = context.getSystemService("activity");
                systemService.getClass();
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) systemService).getRunningAppProcesses();
                // getRunningAppProcesses may return null. In that case, or when no entry has this
                // pid, str stays null.
                if (runningAppProcesses != null) {
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = null;
                    Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                    while (it.hasNext()) {
                        ActivityManager.RunningAppProcessInfo next = it.next();
                        if (next.pid == myPid) {
                            runningAppProcessInfo = next;
                            break;
                        }
                    }
                    if (runningAppProcessInfo != null) {
                        str = runningAppProcessInfo.processName;
                    }
                }
            }
        }
        return nm2.b(str, context.getApplicationInfo().processName);
    }
}
