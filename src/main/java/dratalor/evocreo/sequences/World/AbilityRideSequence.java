/*
 * Sets up the ride ability, either mounting a Creo or getting off it. The constructor gathers the
 * player sprite, the map loader, the riding Creo and the lead party Creo, then blocks encounters.
 * It queues either mount, place and trailing-jump items, or a single dismount item, on an
 * AbilityRideEndHandler. The constructor does not call start on the timeline. Instead it registers
 * a RideCenterUpdater with the update manager.
 */
package dratalor.evocreo.sequences.World;

import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.IUpdateHandler;
import dratalor.evocreo.sprite.World.CreoWorldSprite;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import unnamed.AbilityRideEndHandler;
import unnamed.RideCenterUpdater;
import unnamed.AbilityRideMountItem;
import unnamed.RidePlaceCreoItem;
import unnamed.TrailingJumpItem;
import unnamed.RideDismountItem;

public class AbilityRideSequence
{
    /**
     * This field is public so code outside the class can set or read the ridden Creo's sprite. The
     * constructor never assigns it.
     */
    public CreoWorldSprite mRidingCreoSprite;
    private EvoCreoMain mContext;
    private PlayerWorldSprite playerSprite;
    private Creo ridingCreo;
    private Creo partyCreo;
    private IUpdateHandler updateHandler;
    private TimeLineHandler timeLineHandler;
    private TMXMapLoader mTMXMapLoader;

    public AbilityRideSequence(Creo riding, boolean mount, EvoCreoMain context)
    {
        this.mContext = context;
        this.ridingCreo = riding;
        this.partyCreo = context.mSaveManager.PLAYER_CREO_PARTY[0];
        this.playerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();
        this.mTMXMapLoader = context.mSceneManager.mWorldScene.getTMXMapLoader();
        this.mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
        this.timeLineHandler = new AbilityRideEndHandler(this, "AbilityRideSequence", false, context);
        // Mounting queues three items and dismounting queues one. In both cases the handler is
        // given this sequence.
        if(mount)
        {
            this.timeLineHandler.add(createMountItem());
            this.timeLineHandler.add(createPlaceCreoItem());
            this.timeLineHandler.add(createTrailingJumpItem());
        }
        else
        {
            this.timeLineHandler.add(createDismountItem());
        }

        // Any walk path the player had is dropped after the items are queued and before the
        // updater is registered.
        this.playerSprite.getPathHandler().cancelPath();
        updateHandler = new RideCenterUpdater(this);
        // The updater is given this sequence so it can reach the fields above. Registering it is
        // the last step of the constructor.
        mContext.mUpdateManager.registerUpdateHandler(updateHandler);
    }

    private TimeLineItem createMountItem()
    {
        return new AbilityRideMountItem(this);
    }

    private TimeLineItem createPlaceCreoItem()
    {
        return new RidePlaceCreoItem(this);
    }

    private TimeLineItem createTrailingJumpItem()
    {
        return new TrailingJumpItem(this);
    }

    private TimeLineItem createDismountItem()
    {
        return new RideDismountItem(this);
    }

    public static Creo getCreo(AbilityRideSequence sequence) {
        return sequence.ridingCreo;
    }

    public static Creo getCurrentCreo(AbilityRideSequence sequence) {
        return sequence.partyCreo;
    }

    public static EvoCreoMain getMain(AbilityRideSequence sequence) {
        return sequence.mContext;
    }

    public static PlayerWorldSprite getSprite(AbilityRideSequence sequence) {
        return sequence.playerSprite;
    }

    public static TimeLineHandler getTimeLine(AbilityRideSequence sequence) {
        return sequence.timeLineHandler;
    }

    public static IUpdateHandler getUpdateHandler(AbilityRideSequence sequence) {
        return sequence.updateHandler;
    }
}
