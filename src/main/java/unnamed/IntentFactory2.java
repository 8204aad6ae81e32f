/*
 * Static pass-through returning Android's Intent.makeMainSelectorActivity for the given action and
 * category.
 */
package unnamed;

import android.content.Intent;

class IntentFactory2 {
	public static Intent makeMainSelectorActivity(String selectorAction, String selectorCategory) {
		return Intent.makeMainSelectorActivity(selectorAction, selectorCategory);
	}
}
