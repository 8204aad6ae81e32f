/*
 * Last step of the opponent panel slide-out, run from that action sequence. It disables the
 * buttons of the battle scene's panel group.
 */
package unnamed;

class OpponentPanelDisableButtons implements Runnable {
    final OpponentPanelSlideOut owner;

    OpponentPanelDisableButtons(final OpponentPanelSlideOut slideOut) {
        this.owner = slideOut;
    }

    @Override
    public void run() {
        owner.owner.panel.mContext.mSceneManager.mBattleScene.mPanelGroup.setButtonsDisabled(true);
    }
}
