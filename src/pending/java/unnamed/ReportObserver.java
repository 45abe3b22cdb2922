package unnamed;

public class ReportObserver {
}
