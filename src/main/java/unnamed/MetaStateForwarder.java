/*
 * Implements MetaStateHelper by passing each meta-state query unchanged to the matching static
 * method of KeyMetaStateHelper and returning that result directly.
 */
package unnamed;

public class MetaStateForwarder
implements MetaStateHelper {

    @Override
    public int normalizeMetaState(int metaState) {
        return KeyMetaStateHelper.normalizeMetaState(metaState);
    }

    @Override
    public boolean metaStateHasModifiers(int metaState, int mask) {
        return KeyMetaStateHelper.metaStateHasModifiers(metaState, mask);
    }

    @Override
    public boolean metaStateHasNoModifiers(int metaState) {
        return KeyMetaStateHelper.metaStateHasNoModifiers(metaState);
    }

}
