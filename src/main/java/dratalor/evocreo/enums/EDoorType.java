/*
 * Turns a door kind, given as the exact name of one of these constants, into that door's assets: a
 * new animated image from the world's tiled textures, plus its opening and closing sounds. Every
 * method first resolves the string with valueOf, so an unknown name fails with
 * IllegalArgumentException and a null name with NullPointerException before any asset is touched.
 * Residential doors get the hinged open and close sounds, and every other kind gets the sliding
 * pair.
 */
package dratalor.evocreo.enums;

import com.badlogic.gdx.audio.Sound;

import dratalor.evocreo.actor.AnimatedImage;
import dratalor.evocreo.audioManager.SoundManager;
import dratalor.evocreo.main.EvoCreoMain;

/**
 * Callers refer to these constants by their exact, case-sensitive names, so renaming one breaks
 * any string that still holds the old name.
 */
public enum EDoorType {
    EVOCO,
    SCHOOL,
    RESIDENTIAL,
    BUSINESS,
    SKY_SCRAPPER,
    SHADOW_HIVE,
    LAB,
    FARM_RIGHT,
    FARM_LEFT,
    ARENA_PLANTAE,
    ARENA_CARBON,
    ARENA_ELECTRON,
    ARENA_HYDRO,
    ARENA_MANTLE,
    ARENA_ATMOS,
    ARENA_COLISEUM;

    /**
     * Builds a fresh AnimatedImage on every call, rather than sharing one, from the texture stored
     * under "DoorAnim " plus a display name. That name does not always match the constant:
     * ARENA_PLANTAE looks up "DoorAnim Plantae".
     */
    public static AnimatedImage getAnimatedDoor(String pStage , EvoCreoMain pContext) {
        EDoorType stage = EDoorType.valueOf(pStage);
        AnimatedImage door = null;

        // Every constant needs its own case here, because a constant with no case leaves door as
        // null and that null is what gets returned.
        switch(stage) {
            case EVOCO:
                door = new AnimatedImage(pContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim EvoCo"));
                break;
            case SCHOOL:
                door = new AnimatedImage(pContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim School"));
                break;
            case RESIDENTIAL:
                door = new AnimatedImage(pContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Residential"));
                break;
            case BUSINESS:
                door = new AnimatedImage(pContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Business"));
                break;
            case SKY_SCRAPPER:
                door = new AnimatedImage(pContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim SkyScrapper"));
                break;
            case SHADOW_HIVE:
                door = new AnimatedImage(pContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim ShadowHive"));
                break;
            case LAB:
                door = new AnimatedImage(pContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Lab"));
                break;
            case FARM_RIGHT:
                door = new AnimatedImage(pContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Farm Right"));
                break;
            case FARM_LEFT:
                door = new AnimatedImage(pContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Farm Left"));
                break;
            case ARENA_PLANTAE:
                door = new AnimatedImage(pContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Plantae"));
                break;
            case ARENA_CARBON:
                door = new AnimatedImage(pContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Carbon"));
                break;
            case ARENA_ELECTRON:
                door = new AnimatedImage(pContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Electron"));
                break;
            case ARENA_HYDRO:
                door = new AnimatedImage(pContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Hydro"));
                break;
            case ARENA_MANTLE:
                door = new AnimatedImage(pContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Mantle"));
                break;
            case ARENA_ATMOS:
                door = new AnimatedImage(pContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Atmos"));
                break;
            case ARENA_COLISEUM:
                door = new AnimatedImage(pContext.mAssetManager.mWorldAssets.mWorldTiledTexture.get("DoorAnim Coliseum"));
                break;
        }

        return door;
    }

    /**
     * Only RESIDENTIAL is singled out, so a new constant gets the sliding sound through the
     * default branch with no edit needed here.
     */
    public static Sound getDoorOpenSFX(String pStage, EvoCreoMain pContext) {
        EDoorType stage = EDoorType.valueOf(pStage);
        Sound sfx;
        switch (stage) {
            case RESIDENTIAL:
                // The sound array is indexed by the EWorldSound ordinal, so that array's order
                // must follow the declaration order of the EWorldSound enum.
                sfx = pContext.mAssetManager.mWorldAssets.mSoundWorldSFX[SoundManager.EWorldSound.DOOR_OPEN.ordinal()];
                break;
            default:
                sfx = pContext.mAssetManager.mWorldAssets.mSoundWorldSFX[SoundManager.EWorldSound.DOOR_SLIDE_OPEN.ordinal()];
                break;
        }
        return sfx;
    }

    /**
     * Uses the same split as getDoorOpenSFX, so a door kind gets matching open and close sounds as
     * long as both switches keep the same cases.
     */
    public static Sound getDoorCloseSFX(String pStage, EvoCreoMain pContext) {
        EDoorType stage = EDoorType.valueOf(pStage);
        Sound sfx;
        switch (stage) {
            case RESIDENTIAL:
                sfx = pContext.mAssetManager.mWorldAssets.mSoundWorldSFX[SoundManager.EWorldSound.DOOR_CLOSE.ordinal()];
                break;
            default:
                sfx = pContext.mAssetManager.mWorldAssets.mSoundWorldSFX[SoundManager.EWorldSound.DOOR_SLIDE_CLOSE.ordinal()];
                break;
        }
        return sfx;
    }
}
