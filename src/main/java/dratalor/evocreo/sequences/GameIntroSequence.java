/*
 * Plays the game's opening as a three-item timeline owned by a GameIntroLoadHandler: a fade item,
 * an asset-load item and a transition to the main menu. The timeline is filled and started inside
 * the constructor, so creating the object starts the intro at once.
 */
package dratalor.evocreo.sequences;

import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;

import unnamed.GameIntroLoadHandler;
import unnamed.GameIntroFadeItem;
import unnamed.GameIntroAssetLoadItem;
import unnamed.MainMenuTransitionItem;

public class GameIntroSequence {

    private TimeLineHandler timeLine;
    private EvoCreoMain mContext;
    public boolean introFinished = false;

    /**
     * Static getters give the items, which each receive this sequence, access to the private
     * timeline and context.
     */
    public static TimeLineHandler getTimeLine(GameIntroSequence mSequence){return mSequence.timeLine;}
    public static EvoCreoMain getContext(GameIntroSequence mSequence){return mSequence.mContext;}

    public GameIntroSequence(EvoCreoMain context) {

        mContext = context;

        timeLine = new GameIntroLoadHandler(this, "GameIntroSequence", false, context);
        timeLine.add(createFirstItem());
        timeLine.add(createSecondItem());
        timeLine.add(createThirdItem());
        timeLine.start();
    }

    private TimeLineItem createFirstItem(){
        return new GameIntroFadeItem(this);
    }

    private TimeLineItem createSecondItem(){
        return new GameIntroAssetLoadItem(this);
    }

    private TimeLineItem createThirdItem(){
        return new MainMenuTransitionItem(this);
    }
}
