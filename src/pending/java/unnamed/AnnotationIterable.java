/*
 * Presents the annotations of an AnnotationOwner as mapped descriptors, with a deprecation entry
 * added when the mapper yields one. Each owner annotation becomes a descriptor through a memoized
 * lookup built once in the constructor, so repeated iterations and lookups reuse earlier results.
 * Lookups by name fall back to the mapper when the owner has no match.
 */
package unnamed;

import java.util.Iterator;

public final class AnnotationIterable implements AnnotationsHolder {
    public final FactorRepository context;
    public final AnnotationOwner annotationOwner;
    public final boolean fromJava;
    public final MemoizedLookup cache;

    public AnnotationIterable(FactorRepository factorRepository, AnnotationOwner owner, boolean z) {
        this.context = factorRepository;
        this.annotationOwner = owner;
        this.fromJava = z;
        // The memo is created from the scope factory found in the repository's target bundle, with
        // a CaseFunction in mode 16 as its computation.
        this.cache = ((ScopeFactory) ((FieldBundle) factorRepository.target).fourth).createMemoized(new CaseFunction(this, (byte) 16));
    }

    @Override
    public final boolean hasAnnotation(QualifiedName name) {
        return RowFactory.hasAnnotation(this, name);
    }

    @Override
    public final AnnotationDescriptor findAnnotation(QualifiedName name) {
        AnnotationOwner owner = this.annotationOwner;
        ModuleContext annotation = owner.findAnnotation(name);
        AnnotationDescriptor descriptor = annotation != null ? (AnnotationDescriptor) this.cache.invoke(annotation) : null;
        // A missing annotation and a null cached result both fall through to the mapper, so a name
        // the owner lacks can still resolve.
        return descriptor == null ? AnnotationMapper.mapAnnotation(name, owner, this.context) : descriptor;
    }

    @Override
    public final boolean isEmpty() {
        // The owner's own annotations are counted, as is the deprecated entry the iterator
        // appends when it is present.
        return this.annotationOwner.getAnnotations().isEmpty()
                && AnnotationMapper.mapAnnotation(KnownNames.DEPRECATED, this.annotationOwner, this.context) == null;
    }

    @Override
    public final Iterator iterator() {
        AnnotationOwner owner = this.annotationOwner;
        SequenceAdapter annotations = CollectionUtils.asSequence(owner.getAnnotations());
        MemoizedLookup cache = this.cache;
        MappingSequence mapped = new MappingSequence(annotations, cache);
        MappedAnnotation deprecated = AnnotationMapper.mapAnnotation(KnownNames.DEPRECATED, owner, this.context);
        // The owner's mapped annotations come first and the deprecated entry is appended after
        // them, before the combined sequence goes through the filter.
        FlatteningSequence all = SequenceOps.flatten(ArrayUtils.asSequence(new LazySequence[]{mapped, new SequenceAdapter(deprecated, (byte) 4)}));
        FormatFunction formatFunction = new FormatFunction((byte) 10);
        FilteringSequence filtered = new FilteringSequence(all, false, formatFunction);
        return new FilteringIterator(filtered);
    }
}
