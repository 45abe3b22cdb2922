package unnamed;

/** A function of two arguments (a suspending lambda's invoke(receiver, completion)). */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2 {
}
