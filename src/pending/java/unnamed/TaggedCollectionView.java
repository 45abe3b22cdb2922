/*
 * Answers lookups from one of two backing sources chosen by kind. With kind 0 the receiver is an
 * ArrayList of keys; any other kind treats it as a Map from key to result. Kind 1 also overrides
 * the emptiness checks, reporting the map's own isEmpty and never reporting that there are no
 * results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class TaggedCollectionView extends AbstractCollectionView {


    public TaggedCollectionView(Object owner, byte tag) {
        super();
        this.kind = tag;
        this.receiver = owner;
    }
    public final byte kind;

    public final Object receiver;

    @Override
    public final boolean hasNoResults() {
        switch (kind){
            case 1:
                return false;
                default:
                    return super.hasNoResults();
        }
    }

    @Override
    public final boolean isEmpty2() {
        switch (kind){
            case 1:
                return ((Map) receiver).isEmpty();
                default:
                    return super.isEmpty2();
        }
    }

    @Override
    public final QueryResult lookup(Dispatcher2 key) {
        byte kind = this.kind;
        Object source = this.receiver;
        // getClass() forces a NullPointerException on a null key before either branch runs.
        key.getClass();
        switch (kind){
            case 0:
                SharedResult wrapped;
                // A key found in the list yields its classifier, which must be a
                // TypeParameterDescriptor, wrapped by ResultFactory.wrap; a key not in the list
                // yields null.
                if (((ArrayList) source).contains(key)) {
                    Object classifier = key.getClassifier();
                    classifier.getClass();
                    wrapped = ResultFactory.wrap((TypeParameterDescriptor) classifier);
                } else {
                    wrapped = null;
                }
                return (QueryResult) wrapped;

                default:
                    // Map.get returns null for a key that is not present.
                    return (QueryResult) (((Map) source).get(key));
        }

    }
}
