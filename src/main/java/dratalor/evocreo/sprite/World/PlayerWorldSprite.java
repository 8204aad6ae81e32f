/*
 * Drives the player's overworld sprite: each path waypoint the player starts or finishes changes
 * the saved game state. Starting a waypoint bumps a step counter, adjusts loyalty and may
 * regenerate HP; finishing one refreshes the guide arrow, runs the Search item countdown, checks
 * every NPC for an encounter and rolls for a wild encounter, then hands control to the superclass.
 * Two child actors ride on the sprite: a floating XP label driven by showEXPGained and a guide
 * arrow whose visibility follows the guide setting. mTMXMapLoader must be set before any waypoint
 * finishes.
 */
package dratalor.evocreo.sprite.World;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;

import dratalor.evocreo.NPC.NPCMapLoader;
import dratalor.evocreo.TMXmap.TMXMapLoader;
import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.actor.ShiftLabel;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.creo.methods.CreoMethodsHP;
import dratalor.evocreo.enums.Creo.ECreo_Abilities;
import dratalor.evocreo.enums.EDirections;
import dratalor.evocreo.enums.EHint;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.ESingleplayerAbility;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.main.EvoCreoMain;
import dratalor.evocreo.main.GameConstants;
import dratalor.evocreo.player.methods.PlayerMethods;
import dratalor.evocreo.sequences.World.EncounterSequence;
import dratalor.evocreo.sequences.World.ItemDiscoverSequence;
import dratalor.evocreo.sprite.MainMenu.SettingsMenuSprite;
import dratalor.evocreo.sprite.World.Handler.InteractHandler;
import dratalor.evocreo.util.RandomCollection;

import java.util.ArrayList;

import unnamed.PlayerSpriteHider;

public class PlayerWorldSprite extends TrailingWorldSprite {

    protected static final String TAG = PlayerWorldSprite.class.getSimpleName();
    /**
     * Counts started waypoints; applyRegeneration uses it so HP is restored only on every tenth
     * step.
     */
    private int waypointCount = 0;
    private RandomCollection<EItem_ID> itemDropTable;
    /**
     * Waypoints left before the next Search roll; it starts at 5 and is later reset to 100 to 199.
     */
    private int searchCountdown;
    private PlayerWorldSprite.EPlayerFocus playerFocus = EPlayerFocus.NONE;
    private ShiftLabel expLabel;
    private AnimatedImage guideArrow;
    /**
     * Starts false, so the arrow stays hidden until the constructor applies the saved guide
     * option.
     */
    private boolean guideArrowEnabled;
    private InteractHandler interactHandler;

    public PlayerWorldSprite(float x, float y, TextureRegion[] regs, EvoCreoMain context){
        super(x, y, regs, context);
        itemDropTable = createItemDropTable();
        searchCountdown = 5;

        LabelStyle style = new LabelStyle();
        style.font = mContext.mAssetManager.mFont;
        style.fontColor = GameConstants.COLOR_XP_BLUE;
        this.expLabel = new ShiftLabel("", style, mContext);
        expLabel.setFontScale(1f);
        super.addActor(expLabel);
        // Centres the label horizontally on the sprite; the int cast snaps it to a whole pixel.
        expLabel.setPosition((int)((getWidth()/2f) - (expLabel.getWidth()/2f)), mAnimatedImage.getHeight() * 0.85f);
        expLabel.setTouchable(Touchable.disabled);
        // Sent behind the sprite's other children so it does not cover the character image.
        expLabel.toBack();

        this.guideArrow = new AnimatedImage(mContext.mAssetManager.mUtilAssets.mUtilTiledTexture.get("Text Arrow"));
        guideArrow.play(5);
        guideArrow.setVisible(guideArrowEnabled);
        addActor(guideArrow);
        // Runs before the guide setting is applied, so the arrow already has a position and
        // rotation if it is enabled.
        updateGuideArrow();

        Gdx.app.log(TAG, "mContext.mSaveManager.GUIDE_OPTION " + mContext.mSaveManager.GUIDE_OPTION);

        setGuideArrowEnabled(mContext.mSaveManager.GUIDE_OPTION.equals(SettingsMenuSprite.ESwitch.ON));
    }

    public static ShiftLabel getExpLabel(PlayerWorldSprite super_this) {
        return super_this.expLabel;
    }

    /**
     * Clears the drop table and drops the handler before the superclass teardown, so this sprite
     * holds no references afterwards.
     */
    @Override
    public void delete() {
        if (itemDropTable != null) {
            itemDropTable.clear();
        }
        itemDropTable = null;
        interactHandler = null;
        super.delete();
    }

    @Override
    public void onPathWaypointStarted(EvoCreoMain main, int waypointIndex) {
        // Incremented before the helpers run, so the first waypoint is step 1 and regeneration
        // first fires at step 10.
        waypointCount++;
        super.onPathWaypointStarted(main, waypointIndex);
        applyLoyaltyChanges();
        applyRegeneration();
    }

    @Override
    public void onPathWaypointFinished(EvoCreoMain main, int waypointIndex) {
        // The arrow is only repositioned while the saved guide option is ON.
        if(mContext.mSaveManager.GUIDE_OPTION.equals(SettingsMenuSprite.ESwitch.ON)) {
            updateGuideArrow();
        }

        // Starting from 5, the countdown reaches 0 on the fifth finished waypoint and the roll
        // happens on the sixth; after that it waits 100 to 199 more waypoints.
        if (searchCountdown == 0){
            resetSearchCountdown();
            Creo[] crPartyCreos = mContext.mSaveManager.PLAYER_CREO_PARTY;
            int searchActive = 0;
            for (Creo creo : crPartyCreos) {
                if (creo != null && creo.mAbilityActive.equals(ECreo_Abilities.SEARCH)) {
                    // Each party Creo with SEARCH adds 150, so a single one already beats any
                    // nextInt(100) result and guarantees a discovery.
                    searchActive += 150;
                }
            }
            if (searchActive > 0 && EvoCreoMain.mRandom.nextInt(100) < searchActive){

                new ItemDiscoverSequence(itemDropTable.next(), mContext);
            }
        }
        else {
            searchCountdown--;
        }

        // The size is read once, but the list is fetched again on each pass; an NPC may start an
        // encounter sequence on the same step as another.
        int npcSize = mContext.mSceneManager.mWorldScene.getNPCMapLoader().getNPCSprites().size();
        for (int i = 0 ; i < npcSize; i++) {
            NPCWorldSprite npcWorldSprite = mContext.mSceneManager.mWorldScene
                                .getNPCMapLoader().getNPCSprites().get(i);
            if (npcWorldSprite.isNPCEncounter(this)) {
                new EncounterSequence(this, npcWorldSprite,
                        mContext.mSceneManager.mWorldScene.getNPCMapLoader(),
                        mTMXMapLoader.getTMXMap(), mContext);
            }
        }


        // Wild encounters are skipped entirely while the sonic ward flag is on, and also on maps
        // not yet in VISITED_MAPS.
        if(!mContext.mSaveManager.PLAYER_DATA.SONIC_WARD_ENABLED) {
            if (mContext.mSaveManager.VISITED_MAPS.contains(mTMXMapLoader.getMapIndex())){
                    tryWildEncounter(mTMXMapLoader);
            }
        }
        super.onPathWaypointFinished(main, waypointIndex);
    }

    @Override
    public void onPathFinished(EvoCreoMain main) {
        super.onPathFinished(main);
    }

    @Override
    public int getZIndex() {
        return super.getZIndex() + 2;
    }

    /**
     * The player counts as moving only when both the UI controller and the superclass report
     * movement.
     */
    @Override
    public boolean isMoving() {
        return mContext.mSceneManager.mWorldScene.getUIController().isMoving() && super.isMoving();
    }

    @Override
    public boolean getIsPlayer() {
        return true;
    }

    public PlayerWorldSprite.EPlayerFocus getPlayerFocus() {
        return playerFocus;
    }

    public void setPlayerFocus(PlayerWorldSprite.EPlayerFocus playerFocus) {
        this.playerFocus = playerFocus;
    }

    public void setGuideArrowEnabled(boolean guideArrowEnabled) {
        this.guideArrowEnabled = guideArrowEnabled;
        this.guideArrow.setVisible(guideArrowEnabled);
    }

    private void tryWildEncounter(TMXMapLoader tmxMapLoader){
        // Rolls only when the tile at index 2 of getLocationTiles() is a wild encounter tile and
        // the sprite is centred and free.
        if(tmxMapLoader.getWildEncounterTiles().contains(getLocationTiles()[2])){
            if(this.isCentered() && this.isFreeForEncounter()) {
                int zone = mContext.mSceneManager.mWorldScene.getZone();
                // The chance is out of 1000: a value of 50 gives a 5% chance per waypoint.
                if(EvoCreoMain.mRandom.nextInt(1000) < mContext.mWildEncounterManager.getWildEncounterChance(tmxMapLoader.getMapIndex(), zone)) {
                    // Marked busy before the sequence starts so later waypoints cannot roll a
                    // second encounter.
                    setIsFreeForEncounter(false);
                    RandomCollection<Creo> wilconCreos = mContext.mWildEncounterManager.getWildEncounterCreoList(tmxMapLoader.getMapIndex(), zone);
                    new EncounterSequence(this, wilconCreos.next(), tmxMapLoader, mContext);
                }
            }
        }
    }


    /**
     * Weights across all entries sum to 541; rare items such as PHOENIX_ORB or the single-weight
     * tomes carry 1 each.
     */
    private RandomCollection<EItem_ID> createItemDropTable(){
        RandomCollection<EItem_ID> table = new RandomCollection<EItem_ID>();

        table.add(EItem_ID.SHEFFA_DROP,		50d);
        table.add(EItem_ID.SHEFFA_VIAL,		40d);
        table.add(EItem_ID.SHEFFA_ORB,		30d);
        table.add(EItem_ID.SHEFFA_STARK,	20d);
        table.add(EItem_ID.PHOENIX_DROP,	10d);
        table.add(EItem_ID.PHOENIX_VIAL,	5d);
        table.add(EItem_ID.PHOENIX_ORB,		1d);

        table.add(EItem_ID.BOTA_VIAL,		50d);
        table.add(EItem_ID.BOTA_ORB,		45d);
        table.add(EItem_ID.BOTA_STARK,		40d);
        table.add(EItem_ID.ATACAR_STARK,	20d);
        table.add(EItem_ID.NIMAH_STARK,		20d);

        table.add(EItem_ID.LINK,			50d);
        table.add(EItem_ID.FLUX_LINK,		30d);
        table.add(EItem_ID.PORT_LINK,		30d);
        table.add(EItem_ID.DOMINUS_LINK,	1d);

        table.add(EItem_ID.TOME_OF_FIRE,		10d);
        table.add(EItem_ID.TOME_OF_WATER,		10d);
        table.add(EItem_ID.TOME_OF_EARTH,		10d);
        table.add(EItem_ID.TOME_OF_AIR,			10d);
        table.add(EItem_ID.TOME_OF_ELECTRICITY,	10d);
        table.add(EItem_ID.TOME_OF_NATURE,		10d);
        table.add(EItem_ID.TOME_OF_LIGHT,		10d);
        table.add(EItem_ID.TOME_OF_DARKNESS,	10d);
        table.add(EItem_ID.TOME_OF_NORMALITY,	10d);
        table.add(EItem_ID.TOME_OF_HELLFIRE,	1d);
        table.add(EItem_ID.TOME_OF_DIVINITY,	1d);
        table.add(EItem_ID.TOME_OF_GALE,		1d);
        table.add(EItem_ID.TOME_OF_THE_JUNGLE,	1d);
        table.add(EItem_ID.TOME_OF_THE_MOUNTAIN,1d);
        table.add(EItem_ID.TOME_OF_THE_ORDINARY,1d);
        table.add(EItem_ID.TOME_OF_THE_STORM,	1d);
        table.add(EItem_ID.TOME_OF_THE_TSUNAMI,	1d);
        table.add(EItem_ID.TOME_OF_THE_VOID,	1d);

        return table;
    }

    private void resetSearchCountdown(){
        // Gives a value from 100 to 199 inclusive.
        searchCountdown = EvoCreoMain.mRandom.nextInt(100) + 100;
    }

    private void applyLoyaltyChanges(){
        Creo[] party = mContext.mSaveManager.PLAYER_CREO_PARTY;
        ArrayList<Creo> storage = mContext.mSaveManager.PLAYER_CREO_STORAGE;
        int length = party.length;
        for(int i = 0; i < length; i++){
            if(party[i] != null){
                // Party members get 1 and stored Creo get -1 on every started waypoint.
                CreoMethodsEffects.setLoyalty(party[i], 1);
            }
        }
        int storageSize = storage.size();
        for(int i = 0; i < storageSize; i++){
            if(storage.get(i) != null){
                CreoMethodsEffects.setLoyalty(storage.get(i), -1);
            }
        }
    }

    private void applyRegeneration(){
        Creo[] party = mContext.mSaveManager.PLAYER_CREO_PARTY;
        int length = party.length;
        for(int i = 0; i < length; i++){
            if(party[i] != null){
                if(mContext.mSaveManager.SINGLEPLAYER_ABILITY.contains(ESingleplayerAbility.REGEN)) {
                    // Fainted party members with 0 HP are never regenerated.
                    if(party[i].mCurrentHP > 0){
                        if(waypointCount % 10 == 0) {
                            CreoMethodsHP.setCurrentHP(party[i], ++party[i].mCurrentHP);
                        }
                    }
                }
            }
        }
    }


    private void updateGuideArrow() {
        EDirections dir = EDirections.UP;

        // When the player is not on the hint's target map, the direction lookup is asked for the
        // route off the current map instead.
        boolean onTargetMap = EHint.onTargetMap(EHint.getNextHintID(mContext), mContext);
        try {
            if (mContext.mSceneManager.mWorldScene.getTMXMapLoader() != null) {
                EHint.getNextHintID(mContext).getDestinationLocation().equals(mContext.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex());
            }
        }catch (Exception e){e.printStackTrace();}

        dir = EHint.getDirectionToNextTask(EHint.getNextHintID(mContext), this, !onTargetMap, mContext);

        switch(dir){
            case UP:{
                // Each case places the arrow on the matching side of the sprite and rotates it in
                // steps of 90 degrees, for example UP at (8, 30) rotated 180.
                guideArrow.setPosition(16 * 0.5f, 30);
                guideArrow.setRotation(180);
                break;
            }
            case DOWN: {
                guideArrow.setPosition(16 * 0.5f, -10);
                guideArrow.setRotation(0);
                break;
            }
            case LEFT:{
                guideArrow.setPosition(-5, 30 * 0.3f);
                guideArrow.setRotation(270);
                break;
            }
            case RIGHT:{
                guideArrow.setPosition(21, 30 * 0.3f);
                guideArrow.setRotation(90);
                break;
            }
        }
    }

    /**
     * Builds a fresh handler for the given loaders and replaces any previous one;
     * getInteractHandler returns null until this is called.
     */
    public void setInteractHandler(NPCMapLoader mNPCMapLoader, TMXMapLoader mTMXMapLoader) {
        interactHandler = new InteractHandler(this, mNPCMapLoader, mTMXMapLoader, mContext);
    }

    public InteractHandler getInteractHandler() {
        return interactHandler;
    }

    public void setTMXMapLoader(TMXMapLoader mTMXMapLoader){
        this.mTMXMapLoader = mTMXMapLoader;
    }

    public void applyExploreXP(EMap_ID map) {
        // PlayerMethods.applyExploreXP returns the XP awarded for the map, which is then floated
        // above the sprite.
        showEXPGained(PlayerMethods.applyExploreXP(map, mContext));
    }

    public void showEXPGained(int exp){
        // The unary plus makes the int join as a number, so 25 shows as "+25".
        expLabel.setText("+" + +exp);
        expLabel.setVisible(true);
        // Restarts from half the image height and uses the preferred width, so the new text is
        // centred.
        expLabel.setPosition((int)((getWidth()/2f) - (expLabel.getPrefWidth()/2f)), (float) (mAnimatedImage.getHeight() * 0.5));
        // Rises by 0.6 of the image height over 1.75 seconds, then PlayerSpriteHider runs with
        // this sprite.
        expLabel.addAction(Actions.sequence(Actions.moveBy(0, mAnimatedImage.getHeight() * 0.6f, 1.75f,
                Interpolation.exp5Out), Actions.run(new PlayerSpriteHider(this))));
    }

    public enum EPlayerFocus {
        ARENA,
        CUTSCENE,
        NONE
    }

}
