/*
 * Supplies on demand a Java Type for one parameter of ParameterOwner, with kind choosing the
 * route. Kind 0 converts the parameter's type through TypeUtils.toJavaType. Any other kind reads
 * the member's signature, except when the parameter is the receiver type variable, where the
 * owning declaration's Java type is used instead.
 */
package unnamed;

import java.lang.reflect.Type;

public final class ParameterTypeResolver implements Supplier3 {

    public final byte kind;
    public final ParameterOwner owner;

    public ParameterTypeResolver(ParameterOwner parameterOwner, byte b) {
        this.kind = b;
        this.owner = parameterOwner;
    }

    @Override // unnamed.Supplier3
    public final Object resolveType() {
        byte b = this.kind;
        ParameterOwner parameterOwner = this.owner;
        switch (b) {
            case 0:
                return TypeUtils.toJavaType(parameterOwner.getType());
            default:
                TypeArgumentRef typeArgumentRef = parameterOwner.getType();
                OwnerMember ownerMember = parameterOwner.member;
                Type type;
                // Taken only when the parameter type is a TypeVariableRef equal to the member's
                // receiver type, and the member either has a parser receiver or a declared type
                // whose kind code is 2.
                if (typeArgumentRef instanceof TypeVariableRef && nm2.b(TypeUtils.receiverTypeOf(ownerMember), typeArgumentRef)
                        && (ownerMember.parser.receiver != null || ownerMember.getDeclaredType().getKindCode() == 2)) {
                    PropertyOwner owner = ownerMember.getOwner();
                    ReceiverDeclaration receiverDeclaration = owner instanceof ReceiverDeclaration ? (ReceiverDeclaration) owner : null;
                    type = null;
                    if (receiverDeclaration != null) {
                        type = receiverDeclaration.getJavaType();
                        type.getClass();
                    } else {
                        // An owner that is not a ReceiverDeclaration goes to FailureReporter.fail
                        // with the type reference, and type stays null unless that call throws.
                        FailureReporter.fail("Cannot determine receiver Java type of inherited declaration: ", typeArgumentRef);
                    }
                } else {
                    // The parameter's index selects from the signature's parameter types, so it
                    // must lie within that list.
                    type = (Type) ownerMember.getSignature().getParameterTypes().get(parameterOwner.index);
                }
                return type;
        }
    }
}
