/*
 * Lists the harmful conditions a creo can suffer in battle and gives each one its own data: how
 * many turns it lasts, how likely it is to take hold on a turn, how much damage it deals at the
 * end of a turn, and the animation and icon shown for it. The battle code rolls 0 to 499 for each
 * condition every turn and compares that roll with getChance scaled to 500. Textures are looked up
 * by ordinal, and the order below is the order of the badges and random rolls. NONE stands for no
 * condition and ALL for every condition at once (cures); neither has art or turns.
 */
package dratalor.evocreo.enums;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.handler.OnStatusUpdateListener;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.sprite.Battle.CreoBattleSprite;
import dratalor.evocreo.util.Equations.DamageEquation;
import dratalor.evocreo.util.Strings.WordUtil;

import unnamed.ConditionAnimationListener;
import unnamed.ConditionImageRemoveRunnable;

public enum EConditions {
    /**
     * Damage over time: a share of the creo's total HP each turn the condition triggers; the
     * BADLY_ forms last longer, trigger more often and hurt twice as much.
     */
    BURNED(2, 0.5f, 1f / 16f),
    BADLY_BURNED(3, 0.75f, 1f / 8f),
    POISONED(2, 0.5f, 1f / 16f),
    BADLY_POISONED(3, 0.75f, 1f / 8f),
    BLEEDING(2, 0.5f, 1f / 12f),
    BADLY_BLEEDING(3, 0.75f, 1f / 6f),
    /**
     * A confused creo that triggers hurts itself instead of attacking; the damage is a weak hit of
     * its own against itself, worked out in getConditionDamage.
     */
    CONFUSED(2, 0.33f),
    BLINDED(2, 0.25f),
    CHILLED(2, 0.25f),
    FRIGHTENED(1, 0.25f),
    /**
     * A sleeping creo that triggers cannot act, unless its move cures sleep.
     */
    SLEEP(1, 0.6f),
    PARALYZED(2, 0.25f),
    VULNERABLE(2, 0f),

    NONE,
    ALL,
    ;

    public static final String TAG = "EConditions";

    /**
     * Base power of the hit a confused creo deals to itself, as a percentage like the flat base
     * hit the battle result computes for the DAMAGE effect.
     */
    private static final float CONFUSION_DAMAGE_PERCENT = 20f;
    /**
     * Frame rate of the condition animations, in frames per second.
     */
    private static final int ANIMATION_FPS = 10;

    private int baseTurns;
    private float chance;
    private float damageShare;

    EConditions(){
        this(0, 0f);
    }

    EConditions(int baseTurns, float chance){
        this(baseTurns, chance, 0f);
    }

    EConditions(int baseTurns, float chance, float damageShare){
        this.baseTurns = baseTurns;
        this.chance = chance;
        this.damageShare = damageShare;
    }

    /**
     * Turns the condition lasts for a rolled or requested extra duration (the battle result rolls
     * 0 to 2, traits shift it by two). The result is never below one turn, so an inflicted
     * condition always shows for at least the next turn.
     */
    public Integer getTurnCount(int duration)
    {
        return Math.max(1, baseTurns + duration);
    }

    /**
     * Chance, from 0 to 1, that the condition takes effect on a turn.
     */
    public float getChance()
    {
        return chance;
    }

    /**
     * Damage the condition deals to the creo when it triggers. Damage-over-time conditions take a
     * share of the total HP, at least 1; CONFUSED is the creo's own weak hit against itself; every
     * other condition deals none.
     */
    public float getConditionDamage(Creo creo, EvoCreoMain main)
    {
        if (this == CONFUSED)
        {
            return DamageEquation.getDamageBaseCalc(null, CONFUSION_DAMAGE_PERCENT, creo, creo, main);
        }
        if (damageShare <= 0f)
        {
            return 0f;
        }
        return Math.max(1f, creo.mTotalHP * damageShare);
    }

    public String getName()
    {
        // Lower case, so it reads inside a sentence: BADLY_BURNED gives "badly burned".
        return WordUtil.IDNameCaps(this.toString()).toLowerCase();
    }

    /**
     * Both icon frames of the condition badge; null for NONE and ALL, which have no badge.
     */
    public TextureRegion[] getIconTextureRegion(EvoCreoMain main)
    {
        return main.mAssetManager.mIconAssets.mCondIconTiledTexture.get(this.ordinal());
    }

    public void doAnimation(CreoBattleSprite sprite, EvoCreoMain main)
    {
        this.doAnimation(sprite, main, null);
    }

    /**
     * Plays the condition's animation once over the creo and then removes it. A sheet of several
     * frames is played frame by frame; a single frame fades in and out. Without art the listener
     * is finished straight away so the caller is not left waiting.
     */
    public void doAnimation(CreoBattleSprite sprite, EvoCreoMain main, OnStatusUpdateListener lis)
    {
        TextureRegion[] frames = main.mAssetManager.mBattleAssets.mConditionTiledTexture.get(this.ordinal());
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
            image.play(ANIMATION_FPS, 0, new ConditionAnimationListener(this, image, lis));
        }
        else
        {
            image.getColor().a = 0f;
            image.addAction(Actions.sequence(
                    Actions.fadeIn(0.25f),
                    Actions.delay(0.5f),
                    Actions.fadeOut(0.25f),
                    Actions.run(new ConditionImageRemoveRunnable(this, image, lis))));
        }
    }
}
