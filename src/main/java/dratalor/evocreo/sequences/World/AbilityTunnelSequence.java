/*
 * Drives the tunnel ability, going down into a tunnel or coming up out of one. The constructor
 * blocks encounters and control, then queues items on a TunnelEndHandler. For toTunnel, it queues
 * an optional jump when riding, a trailing-Creo return, a dig down and a map switch. Otherwise it
 * queues an exit, an exit map switch, a dig up and a summon. attachDigCover is the public method
 * that puts the dig animation on screen and gives a TunnelAnimationListener this sequence.
 */
package dratalor.evocreo.sequences.World;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.tiled.TiledMapTileLayer.Cell;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.handler.TimeLineHandler;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.World.PlayerWorldSprite;

import unnamed.TunnelEndHandler;
import unnamed.TunnelAnimationListener;
import unnamed.TunnelExitItem;
import unnamed.TunnelMapSwitchItem;
import unnamed.TunnelExitMapSwitchItem;
import unnamed.DigDownItem;
import unnamed.DigUpItem;
import unnamed.ReturnTrailingCreoItem2;
import unnamed.SummonTrailingCreoItem;
import unnamed.JumpTrailingCreoItem;

public class AbilityTunnelSequence
{
    /**
     * Sets how many times the cover animation loops. It also scales the frame total passed to
     * play.
     */
    protected static final int NUMBER_OF_DIGS = 5;
    private EvoCreoMain mContext;
    private Cell mExitTile;
    private PlayerWorldSprite playerSprite;
    private TimeLineHandler timeLineHandler;

    public AbilityTunnelSequence(Cell pExitTile, boolean toTunnel, EvoCreoMain context)
    {
        this.mContext = context;
        this.playerSprite = context.mSceneManager.mWorldScene.getPlayerSprite();
        this.mExitTile = pExitTile;
        this.mContext.mSceneManager.mWorldScene.getPlayerSprite().setIsFreeForEncounter(false);
        this.mContext.mSceneManager.mWorldScene.disableControl();
        timeLineHandler = new TunnelEndHandler(this, "AbilityTunnelSequence", false, context);
        if(toTunnel)
        {
            // Riding adds one leading jump item. Going down therefore queues four items when
            // riding and three otherwise.
            if(playerSprite.isRiding())
            {
                timeLineHandler.add(createJumpItem());
            }
            timeLineHandler.add(createReturnTrailingItem());
            timeLineHandler.add(createDigDownItem());
            timeLineHandler.add(createMapSwitchItem());
        }
        else
        {
            // Coming up always queues four items, whatever the riding state.
            timeLineHandler.add(createExitItem());
            timeLineHandler.add(createExitMapSwitchItem());
            timeLineHandler.add(createDigUpItem());
            timeLineHandler.add(createSummonItem());
        }
        timeLineHandler.start();
    }

    private TimeLineItem createExitItem()
    {
        return new TunnelExitItem(this);
    }

    private TimeLineItem createMapSwitchItem()
    {
        return new TunnelMapSwitchItem(this);
    }

    private TimeLineItem createExitMapSwitchItem()
    {
        return new TunnelExitMapSwitchItem(this);
    }

    private TimeLineItem createDigDownItem()
    {
        return new DigDownItem(this);
    }

    private TimeLineItem createDigUpItem()
    {
        return new DigUpItem(this);
    }

    private TimeLineItem createReturnTrailingItem()
    {
        return new ReturnTrailingCreoItem2(this);
    }

    private TimeLineItem createSummonItem()
    {
        return new SummonTrailingCreoItem(this);
    }

    private TimeLineItem createJumpItem()
    {
        return new JumpTrailingCreoItem(this);
    }

    public void attachDigCover()
    {
        TextureRegion[] covers = mContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("tunnel cover");
        AnimatedImage img = new AnimatedImage(covers);
        // The frame count is widened to long before the multiply and then narrowed to int. For
        // example, 4 frames times 5 digs passes 20, together with 5 loops.
        img.play((int) (img.getFrameCount() * (long) NUMBER_OF_DIGS), NUMBER_OF_DIGS, new TunnelAnimationListener(this));
        img.setPosition(playerSprite.getX(), playerSprite.getY());
        // The image is placed at the player's own x and y and added to the player's parent group,
        // so it shares the sprite's coordinate space.
        playerSprite.getParent().addActor(img);
    }

    public static EvoCreoMain getContext(AbilityTunnelSequence sequence) {
        return sequence.mContext;
    }

    public static Cell getExitName(AbilityTunnelSequence sequence) {
        return sequence.mExitTile;
    }

    public static PlayerWorldSprite getOverWorldSprite(AbilityTunnelSequence sequence) {
        return sequence.playerSprite;
    }

    public static TimeLineHandler getTimeLine(AbilityTunnelSequence sequence) {
        return sequence.timeLineHandler;
    }
}
