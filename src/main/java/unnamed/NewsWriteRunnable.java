/*
 * Runnable that writes the given bytes to the news file, marks the news as loaded, and reloads it
 * from that same file.
 */
package unnamed;

import dratalor.evocreo.news.News;

public class NewsWriteRunnable implements Runnable {
    final News news;
    private final byte[] data;

    public NewsWriteRunnable(News news, byte[] data) {
        this.news = news;
        this.data = data;
    }

    @Override
    public void run() {
        News.writeNews(this.news, News.getNewsFile(this.news), this.data);
        News.setNewsLoaded(this.news, true);
        // Loading comes after the write, so it reads the bytes just written.
        News.loadNews(this.news, News.getNewsFile(this.news));
    }
}
