/*
 * Exposes ParameterDescriptor.declaresDefaultValue as one shared ActionHandler that boxes the
 * boolean result.
 */
package unnamed;

public final class DeclaresDefaultValueFunction extends FunctionRef implements ActionHandler {
    /**
     * The method name and its JVM descriptor, in which Z means boolean, are passed to FunctionRef
     * along with the class.
     */
    public static final DeclaresDefaultValueFunction INSTANCE = new DeclaresDefaultValueFunction(1, ParameterDescriptor.class, "declaresDefaultValue", "declaresDefaultValue()Z", 0);

    @Override // unnamed.ActionHandler
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((ParameterDescriptor) obj).declaresDefaultValue());
    }

    public DeclaresDefaultValueFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
