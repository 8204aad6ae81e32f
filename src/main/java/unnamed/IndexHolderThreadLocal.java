/*
 * Gives each thread its own IndexHolder, created fresh the first time that thread reads the value.
 */
package unnamed;

class IndexHolderThreadLocal extends ThreadLocal<IndexHolder> {
    final TrafficStatsTagger owner;

    IndexHolderThreadLocal(TrafficStatsTagger trafficStatsTagger) {
        this.owner = trafficStatsTagger;
    }

    @Override
    protected IndexHolder initialValue()
    {
        return new IndexHolder();
    }
}
