/*
 * Primary constructor descriptor whose substitution also carries parameter names over from the
 * parameter types. substitute first runs the base substitution. Then, when some parameter type
 * unwraps to a name, it rebuilds every value parameter with that name and sends a new copy builder
 * back through the base substitution. copyWith makes each copy a new instance that keeps this
 * one's keepsParams flag.
 */
package unnamed;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ParameterizedConstructor extends BaseConstructorDescriptor {
    @Override
    public final ConstructorDescriptor substitute(TypeSubstitutor copyBuilder) {
        ParameterizedConstructor copiedDescriptor = (ParameterizedConstructor) super.substitute(copyBuilder);
        // A failed base substitution yields null, which is passed straight on.
        if (copiedDescriptor == null) {
            return null;
        }
        List valueParameters = copiedDescriptor.getValueParameters();
        valueParameters.getClass();
        if (valueParameters.isEmpty()) {
            return copiedDescriptor;
        }
        // Nothing to rename unless some parameter type carries a name.
        Iterator iterator = valueParameters.iterator();
        KotlinType type;
        do {
            if (!iterator.hasNext()) {
                return copiedDescriptor;
            }
            type = ((ValueParameter) iterator.next()).getType();
            type.getClass();
        } while (CloseHelper.unwrap(type) == null);
        Iterable valueParameters2 = copiedDescriptor.getValueParameters();
        valueParameters2.getClass();
        // One entry per parameter, in order, holding the unwrapped name, or null when that
        // parameter's type carries none.
        ArrayList list = new ArrayList<>(CollectionConversions.collectionSize(valueParameters2));
        for (ValueParameter parameter : (Iterable<ValueParameter>) valueParameters2) {
            KotlinType parameterType = parameter.getType();
            parameterType.getClass();
            list.add(CloseHelper.unwrap(parameterType));
        }
        // Gap between the parameter count and the name count; names are matched to parameters
        // shifted by this gap.
        int size = copiedDescriptor.getValueParameters().size() - list.size();
        if (size == 0) {
            List valueParameters3 = copiedDescriptor.getValueParameters();
            valueParameters3.getClass();
            ArrayList zip = CollectionUtils.zip(list, valueParameters3);
            if (zip.isEmpty()) {
                return copiedDescriptor;
            }
            // Keep the copy as it is when every parameter already has the carried name.
            Iterator pairs = zip.iterator();
            Pair pair;
            do {
                if (!pairs.hasNext()) {
                    return copiedDescriptor;
                }
                pair = (Pair) pairs.next();
            } while (Intrinsics.areEqual((Encoding) pair.getFirst(), ((ValueParameter) pair.getSecond()).getName()));
        }
        Iterable valueParameters4 = copiedDescriptor.getValueParameters();
        valueParameters4.getClass();
        ArrayList list2 = new ArrayList<>(CollectionConversions.collectionSize(valueParameters4));
        for (ValueParameter parameter : (Iterable<ValueParameter>) valueParameters4) {
            Encoding name = parameter.getName();
            name.getClass();
            int index = parameter.index;
            // With a gap of 0, parameter index 2 takes name 2; a negative result or a null name
            // keeps the parameter's own name.
            int shifted = index - size;
            if (shifted >= 0) {
                Encoding replacement = (Encoding) list.get(shifted);
                if (replacement != null) {
                    name = replacement;
                }
            }
            list2.add(parameter.copyWith(copiedDescriptor, name, index));
        }
        TypeSubstitutor builder = copiedDescriptor.newCopyBuilder(CopyFlags.DEFAULT);
        boolean hasUnnamed = false;
        if (!list.isEmpty()) {
            for (Object element : list) {
                if (element == null) {
                    hasUnnamed = true;
                    break;
                }
            }
        }
        // keepsParams is set when at least one parameter had no carried name.
        builder.keepsParams = hasUnnamed;
        builder.parameters = list2;
        builder.returnType = copiedDescriptor.getOriginalReturnType();
        // Goes straight to the base substitution rather than this override, so the rebuilt copy is
        // not renamed a second time.
        ConstructorDescriptor build = copiedDescriptor.superSubstitute(builder);
        build.getClass();
        return build;
    }

    public ParameterizedConstructor(Descriptor descriptor, ParameterizedConstructor parameterizedConstructor, int kind, boolean keepParams) {
        super(descriptor, parameterizedConstructor, ContextKey.EMPTY, ConstructorKind.DEFAULT, kind, Visibility.DEFAULT);
        // Every instance is primary and not external; keepsParams comes from the caller.
        isPrimary = true;
        keepsParams = keepParams;
        isExternal = false;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }

    @Override
    public final boolean isValueClass() {
        return false;
    }

    @Override
    public final ConstructorDescriptor copyWith(int kind, CopyOptions options, Descriptor descriptor, ValueProvider original, Encoding name, Visibility visibility) {
        descriptor.getClass();
        // A kind of 0 is rejected with a NullPointerException.
        if (kind == 0) {
            throw null;
        }
        options.getClass();
        ParameterizedConstructor parameterizedConstructor = (ParameterizedConstructor) original;
        // The original must be a ParameterizedConstructor or the cast fails; the copy inherits
        // this descriptor's keepsParams.
        return new ParameterizedConstructor(descriptor, parameterizedConstructor, kind, this.keepsParams);
    }

    @Override
    public final boolean hasSyntheticParams() {
        return false;
    }

    private ConstructorDescriptor superSubstitute(TypeSubstitutor builder) {
        return super.substitute(builder);
    }
}
