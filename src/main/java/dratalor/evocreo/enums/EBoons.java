/*
 * Lists the helpful boons a creo can hold in battle and gives each one its own data: how many
 * turns it lasts, its name, icon and animation, and for REGEN and MIRROR the health they give or
 * take at the end of a turn. Most boons come in pairs, a base form and the stronger form it turns
 * into when gained again (AGILITY and HIGH_AGILITY, and so on). Textures are looked up by ordinal.
 * MIRROR keeps the damage its holder last took, handed in through moveDamage, so that the mirrored
 * share can be dealt back to the attacker afterwards.
 */
package dratalor.evocreo.enums;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

import unnamed.BoonAnimationListener;
import unnamed.BoonImageRemoveRunnable;

public enum EBoons {
    AGILITY(2),
    HIGH_AGILITY(3),
    SHELL(2),
    HARDENED_SHELL(3),
    POWER(2),
    SUPER_POWER(3),
    FOCUS(2),
    DEEP_FOCUS(3),
    /**
     * Deals a share of the damage its holder takes back to the attacker.
     */
    MIRROR(1),
    LOCK_ON(1),
    /**
     * Gives back a share of the holder's total HP at the end of each of its turns.
     */
    REGEN(3),

    NONE,
    ;

    public static final String TAG = "EBoons";

    /**
     * Share of the taken damage that MIRROR deals back.
     */
    private static final float MIRROR_SHARE = 0.5f;
    /**
     * Share of the total HP that REGEN gives back per turn.
     */
    private static final float REGEN_SHARE = 1f / 8f;
    /**
     * Frame rate of the boon animations, in frames per second.
     */
    private static final int ANIMATION_FPS = 10;

    private int baseTurns;
    /**
     * The damage last handed to MIRROR; shared by every battle, and set again before each use.
     */
    private float mStoredDamage;

    EBoons(){
        this(0);
    }

    EBoons(int baseTurns){
        this.baseTurns = baseTurns;
    }

    /**
     * Any boon but NONE, each equally likely.
     */
    public static EBoons getRandom()
    {
        ArrayList<EBoons> boons = new ArrayList<>();
        for (EBoons boon : values())
        {
            if (boon != NONE)
            {
                boons.add(boon);
            }
        }
        return boons.get(EvoCreoMain.mRandom.nextInt(boons.size()));
    }

    /**
     * Turns the boon lasts for a rolled or requested extra duration (the battle result rolls 0 to
     * 2, items ask for 4, traits shift it by two); never below one turn.
     */
    public Integer getTurnCount(int duration)
    {
        return Math.max(1, baseTurns + duration);
    }

    public String getName()
    {
        // HIGH_AGILITY gives "High Agility".
        return WordUtil.IDName(this.toString(), true, false);
    }

    /**
     * Stores the damage the MIRROR holder has just taken; getBoonHealth deals its share back.
     */
    public void moveDamage(float damage)
    {
        this.mStoredDamage = damage;
    }

    /**
     * HP change the boon applies to the creo at the end of the turn: REGEN heals a share of the
     * total HP, no more than is missing; MIRROR takes a share of the stored damage, no more than
     * the creo has left, so the result is negative. Other boons change nothing.
     */
    public float getBoonHealth(Creo creo, EvoCreoMain main)
    {
        switch (this)
        {
            case REGEN:
                return Math.max(0, Math.min(creo.mTotalHP * REGEN_SHARE, creo.mTotalHP - creo.mCurrentHP));
            case MIRROR:
                return -Math.max(0, Math.min(mStoredDamage * MIRROR_SHARE, creo.mCurrentHP));
            default:
                return 0f;
        }
    }

    /**
     * Both icon frames of the boon badge; null for NONE.
     */
    public TextureRegion[] getIconTextureRegion(EvoCreoMain main)
    {
        return main.mAssetManager.mIconAssets.mBoonIconTiledTexture.get(this.ordinal());
    }

    public void doAnimation(CreoBattleSprite sprite, EvoCreoMain main)
    {
        this.doAnimation(sprite, main, null);
    }

    /**
     * Plays the boon's animation once over the creo and then removes it, like
     * EConditions.doAnimation: a sheet plays frame by frame, a single frame fades in and out, and
     * without art the listener is finished at once.
     */
    public void doAnimation(CreoBattleSprite sprite, EvoCreoMain main, OnStatusUpdateListener lis)
    {
        TextureRegion[] frames = main.mAssetManager.mBattleAssets.mBoonTiledTexture.get(this.ordinal());
        if (frames == null || frames.length == 0)
        {
            if (lis != null) lis.onFinish();
            return;
        }
        AnimatedImage image = new AnimatedImage(frames);
        image.setPosition(sprite.getWidth() / 2 - image.getWidth() / 2, sprite.getHeight() / 2 - image.getHeight() / 2);
        sprite.addActor(image);
        if (frames.length > 1)
        {
            image.play(ANIMATION_FPS, 0, new BoonAnimationListener(this, image, lis));
        }
        else
        {
            image.getColor().a = 0f;
            image.addAction(Actions.sequence(
                    Actions.fadeIn(0.25f),
                    Actions.delay(0.5f),
                    Actions.fadeOut(0.25f),
                    Actions.run(new BoonImageRemoveRunnable(this, image, lis))));
        }
    }
}
