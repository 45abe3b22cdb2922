package unnamed;

/** The main-thread dispatcher, under the name some screens give it. */
public interface Main {
}
