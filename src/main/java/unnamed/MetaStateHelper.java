/*
 * Contract for normalizing a key meta state and testing its modifier bits.
 */
package unnamed;

public interface MetaStateHelper
{
    int normalizeMetaState(int metaState);

    boolean metaStateHasModifiers(int metaState, int modifiers);

    boolean metaStateHasNoModifiers(int metaState);
}
