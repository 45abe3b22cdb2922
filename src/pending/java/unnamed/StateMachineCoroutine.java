package unnamed;

public class StateMachineCoroutine {
}
