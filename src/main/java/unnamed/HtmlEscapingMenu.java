/*
 * Menu item configurator whose isLeafItem answers false for every item and whose escapeHtml passes
 * the text straight to HtmlEscaper.escapeHtml.
 */
package unnamed;

import android.view.MenuItem;

public class HtmlEscapingMenu extends ShareMenuItemConfigurator {
    @Override
    boolean isLeafItem(MenuItem menuItem) {
        return false;
    }

    @Override
    public String escapeHtml(CharSequence inputText) {
        return HtmlEscaper.escapeHtml(inputText);
    }
}
