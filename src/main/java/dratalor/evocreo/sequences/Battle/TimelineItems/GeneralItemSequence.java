/*
 * Runs a three-step timeline when a general item is used on a creo chosen in a creo scene. The
 * steps apply the item and optionally take one from the saved inventory, show a result message,
 * and then switch back to the battle scene or the item scene. The constructor disables touch on
 * the creo scene. Each step resumes mGeneralItemSequence itself, either immediately or from a
 * callback. The timeline's onFinish deletes the creo scene, notifies the listener when it is
 * non-null, and deletes the timeline.
 */
package dratalor.evocreo.sequences.Battle.TimelineItems;

import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.items.General.BiasItem;
import dratalor.evocreo.items.General.CreoDevolverItem;
import dratalor.evocreo.items.GeneralItem;
import dratalor.evocreo.items.Item;
import dratalor.evocreo.language.LanguagesManager;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.scene.CreoScene;
import dratalor.evocreo.scene.MyScene;
import dratalor.evocreo.sequences.SceneSwitchLoadSequence;
import dratalor.evocreo.util.Strings.WordUtil;

public class GeneralItemSequence  extends TimeLineItem {
    private static final String TAG = "GeneralItemSequence";

    private EvoCreoMain mContext;
    private CreoScene mItemCreoScene;

    private boolean mIsBattleScene;

    private LanguagesManager mRes;

    private TimeLineHandler mGeneralItemSequence;

    /**
     * This constructor sets use to true, so the item is always taken from inventory.
     */
    public GeneralItemSequence(final Item pItem, EvoCreoMain pContext, CreoScene pItemCreoScene, boolean isBattleScene, OnStatusUpdateListener pOnStatusUpdateListener) {
        this(pItem, pContext, pItemCreoScene, isBattleScene, true, pOnStatusUpdateListener);
    }

    /**
     * @param use - Whether the item should be removed from inventory when used
     */
    public GeneralItemSequence(final Item pItem, EvoCreoMain pContext, CreoScene pItemCreoScene, boolean isBattleScene, final boolean use, final OnStatusUpdateListener pOnStatusUpdateListener) {
        mItemCreoScene = pItemCreoScene;
        mContext = pContext;
        mRes = mContext.mLanguageManager;

        mItemCreoScene.disableTouch();

        mIsBattleScene = isBattleScene;

        mGeneralItemSequence = new TimeLineHandler(TAG, false, pContext) {
            @Override
            public void onFinish() {
                // The creo scene is deleted before the listener runs, so whatever the listener
                // triggers runs after that scene is gone.
                mItemCreoScene.delete();

                //Run the last line of code to pass to next status
                if (pOnStatusUpdateListener != null) {
                    pOnStatusUpdateListener.onFinish();
                }
                mGeneralItemSequence.deleteTimeline();
            }
        };

        //Create Timeline items
        TimeLineItem useGeneralItemItem = useItem(pItem, use,  pOnStatusUpdateListener);
        TimeLineItem resultTextItem = resultText(pItem);
        TimeLineItem Return = Return();


        //Add items ot timeline
        mGeneralItemSequence.add(useGeneralItemItem);
        mGeneralItemSequence.add(resultTextItem);
        mGeneralItemSequence.add(Return);
    }

    @Override
    public void procedure() {
        mGeneralItemSequence.start();
    }

    //region =============================================== Sequence ===============================================
    private TimeLineItem useItem(final Item pGeneralItem, final boolean pUse, OnStatusUpdateListener listener){
        return new TimeLineItem(){
            @Override
            public void procedure() {
                // The item acts before inventory is changed. resultText runs afterwards and reads
                // the item's state at that point, such as didDevolve for the devolver.
                pGeneralItem.doAction();

                if (pUse){
                    // Counts above 1 are reduced by one, and a count of 1 removes the entry. For
                    // example, 3 becomes 2, while 1 removes the item ID from GENERAL_ITEMS.
                    if (mContext.mSaveManager.GENERAL_ITEMS.get(pGeneralItem.getItemID()) > 1){
                        mContext.mSaveManager.GENERAL_ITEMS.put(pGeneralItem.getItemID(), mContext.mSaveManager.GENERAL_ITEMS.get(pGeneralItem.getItemID()) - 1);
                    }else{
                        mContext.mSaveManager.GENERAL_ITEMS.remove(pGeneralItem.getItemID());
                    }

                    //Refresh list
                    mContext.mSceneManager.mItemScene.refreshList();
                }

                // This step shows nothing, so it moves the timeline on immediately.
                mGeneralItemSequence.unpauseTimeline();
            }
        };
    }

    private TimeLineItem resultText(final Item pGeneralItem){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                String printOut;

                // Builds the message from the item ID. The eight gemma IDs cast the item to
                // BiasItem and GeneralItem to get the creo and the element. The element name is
                // formatted with WordUtil.IDNameCaps. The stone and the devolver use the creo
                // selected in the scene. Any other ID prints "???".
                switch (pGeneralItem.getItemID()){
                    case DARK_GEMMA:
                    case LIGHT_GEMMA:
                    case AIR_GEMMA:
                    case FIRE_GEMMA:
                    case EARTH_GEMMA:
                    case ELECTRIC_GEMMA:
                    case WATER_GEMMA:
                    case NATURE_GEMMA:
                        printOut = mContext.mLanguageManager.getString("increasedCap") + ((BiasItem) pGeneralItem).getCreo().getName() + mContext.mLanguageManager.getString("affinity") + WordUtil.IDNameCaps(((GeneralItem) pGeneralItem).getElement().toString()) + "!";
                        break;

                    case ASCENSIO_STONE:
                            printOut = WordUtil.IDNameCaps(pGeneralItem.getItemID().toString()) + mContext.mLanguageManager.getString("increased") + mItemCreoScene.mSelectedCreo.getName() + mContext.mLanguageManager.getString("levelUpItem");
                            break;

                    case CREO_DEVOLVER:
                            // The devolver's message depends on whether it actually devolved. On
                            // success it names the creo reported by the item. On failure it names
                            // the scene's selected creo.
                            if (((CreoDevolverItem)pGeneralItem).didDevolve()){
                                printOut = ((CreoDevolverItem)pGeneralItem).getCreoName() + mContext.mLanguageManager.getString("devolved");
                            }else {
                                printOut = mItemCreoScene.mSelectedCreo.getName() + mContext.mLanguageManager.getString("cant_devolve");
                            }
                            break;

                    default:
                            printOut = "???";
                }

                // The timeline stays paused until the info text, shown with a 2f argument, reports
                // that it has finished.
                mItemCreoScene.changeInfoText(printOut, 2f, new OnStatusUpdateListener() {
                    @Override
                    public void onFinish() {
                        //UnHalts timeline so that next can start up
                        mGeneralItemSequence.unpauseTimeline();
                    }
                });
            }
        };
    }

    /**
     * Switches back to the scene that started the item use. In battle, the world text box is first
     * cleared and hidden. Otherwise the item scene is used.
     */
    private TimeLineItem Return(){
        return new TimeLineItem() {
            @Override
            public void procedure() {
                MyScene currentCallingScene;

                if (mIsBattleScene){
                    mContext.mSceneManager.mNotificationScene.clearWorldTextBox();
                    mContext.mSceneManager.mNotificationScene.showWorldTextBox(false);

                    currentCallingScene = mContext.mSceneManager.mBattleScene;
                }else{
                    currentCallingScene = mContext.mSceneManager.mItemScene;
                }

                // Switches to another scene
                new SceneSwitchLoadSequence(currentCallingScene, mContext){
                    @Override
                    public void onSequenceStarted() {

                    }

                    @Override
                    public void onSequenceFinished() {
                        // Return is the last item added, so resuming here lets the timeline run to
                        // its end.
                        mGeneralItemSequence.unpauseTimeline();
                    }

                    @Override
                    public void onSequenceBackgroundProgress(TimeLineHandler timeline) {
                        // During the switch, the load sequence may hand over its own background
                        // timeline. That timeline is resumed only when it is non-null.
                        if(timeline != null) {
                            timeline.unpauseTimeline();
                        }
                    }
                };
            }
        };
    }
    //endregion ===========================================================================================================
}
