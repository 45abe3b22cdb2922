package unnamed;

/** Makes a new instance of the type it was built for (as Gson's object constructors do). */
public interface InstanceProvider {
    Object create();
}
