/*
 * Posted by NewsRefreshTask to the render thread, this asks that task's NewsManager to show its
 * next news item.
 */
package unnamed;

import dratalor.evocreo.main.manager.NewsManager;

class NewsRefreshRunnable implements Runnable {
    final NewsRefreshTask outer;
    NewsRefreshRunnable(NewsRefreshTask outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        NewsManager.triggerShowNext(this.outer.manager);
    }
}
