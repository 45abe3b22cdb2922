/*
 * Two callable checks picked by kind and shared as FIRST_PARAM_CHECK (kind 0) and VARARGS_CHECK
 * (kind 1). Kind 0 passes when ViewFinder.isSubtype accepts the star-projected type of the class
 * found for ReflectNames.kProperty against the type of the value parameter at index 1 with
 * nullability removed. Kind 1 passes when no value parameter has a default value or a varargs
 * element type. getDescription gives each kind's text and getInvalidMessage hands both kinds to
 * ContextUtils.describeFailure.
 */
package unnamed;

import java.util.List;

public final class ModifierCheck implements CallCheck {
    public static final ModifierCheck FIRST_PARAM_CHECK = new ModifierCheck((byte) 0);
    public static final ModifierCheck VARARGS_CHECK = new ModifierCheck((byte) 1);
    public final byte kind;

    public ModifierCheck(byte b) {
        this.kind = b;
    }

    @Override
    public final boolean check(CallableInfo callable) {
        boolean z = false;
        switch (kind) {
            case 0: {
                // Needs at least two value parameters, since index 1 is read.
                VariableInfo parameter = (ParameterInfo) callable.getValueParameters().get(1);
                ModuleInfo module = DescriptorLookup.moduleOf(parameter);
                ClassInfo propertyClass = ClassLookup.findClass(module, ReflectNames.kProperty);
                // Star-projected type built from the property class's single type parameter.
                SimpleTypeInfo starType;
                // If the class can't be found in the parameter's module, the check fails.
                if (propertyClass == null) {
                    starType = null;
                } else {
                    TypeAttributes attributes = TypeAttributes.empty;
                    List typeParameters = propertyClass.getTypeConstructor().getParameters();
                    TypeParameterInfo typeParameter = (TypeParameterInfo) ListUtils.single(typeParameters);
                    // The single type parameter gets a star argument, giving the class's type with
                    // * in its place.
                    starType = TypeFactory.simpleType(attributes, propertyClass, Lists2.listOf(new StarArgument(typeParameter)));
                }
                if (starType != null) {
                    TypeInfo type = parameter.getType();
                    z = ViewFinder.isSubtype(starType, ResultFactory.withNullability(type, false));
                }
                return z;
            }
            default: {
                List<ParameterInfo> parameters = callable.getValueParameters();
                parameters.getClass();
                // An empty parameter list passes; the loop stops at the first offending parameter.
                boolean parametersAtLastCorrect = true;
                for (ParameterInfo it : parameters)
                    if (ParameterUtils.hasDefaultValue(it) || it.varargElementType != null) {
                        parametersAtLastCorrect = false;
                        break;
                    }
                return parametersAtLastCorrect;
            }
        }
    }

    @Override
    public final String getDescription() {
        switch (kind) {
            case 0:
                return "second parameter must be of type KProperty<*> or its supertype";
            default:
                return "should not have varargs or parameters with default values";
        }
    }

    @Override
    public final String getInvalidMessage(CallableInfo callable) {
        switch (kind) {
            case 0:
                return ContextUtils.describeFailure(this, callable);
            default:
                return ContextUtils.describeFailure(this, callable);
        }
    }
}
