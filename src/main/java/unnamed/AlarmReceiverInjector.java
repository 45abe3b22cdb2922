package unnamed;

/** The injector of BroadcastAlarm's fields: the application component (AppComponent) implements it. */
public interface AlarmReceiverInjector {
}
