/*
 * Maps one ContentPayload to another through a single method.
 */
package unnamed;

public interface Transformer {
    ContentPayload transform(ContentPayload contentPayload);
}
