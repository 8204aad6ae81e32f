/*
 * Calls hidePanel on the info panel once its intro animation finishes; it never touches the
 * timeline, which ForceInAnimationListener resumes instead.
 */
package unnamed;

import dratalor.evocreo.animation.IBattleAnimationListener;
import dratalor.evocreo.sprite.Battle.CreoBaseInfoPanel;

class IntroCreoInfoListener implements IBattleAnimationListener {
    final ForceInAnimationItem owner;
    private final CreoBaseInfoPanel panel;

    IntroCreoInfoListener(final ForceInAnimationItem owner, final CreoBaseInfoPanel panel) {
        this.owner = owner;
        this.panel = panel;
    }

    @Override
    public void onAnimationStart() {

    }

    @Override
    public void onAnimationFinish() {
        this.panel.hidePanel();
    }
}
