/*
 * Base for Callable tasks that carry their inputs in a public params array.
 */
package unnamed;

import java.util.concurrent.Callable;

public abstract class AsyncTaskBase<Params, Result> implements Callable<Result> {
    public Params[] params;

    AsyncTaskBase() {
    }
}
