/*
 * Turns a tutorial topic into the sequence of page Images shown for it. Each page is looked up in
 * the tutorial texture map by a prefix, zero padding and a page number, and pages that are too
 * wide are shrunk. getTutorial maps each ETutorial to its prefix, page count and numbering base.
 * getTutorialOrder fixes which topics the menu lists, and in what order, for multiplayer and for
 * single-player. All members are static, and the class is abstract, so it cannot be instantiated
 * directly.
 */
package dratalor.evocreo.sprite.Tutorial;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import dratalor.evocreo.enums.ETutorial;
import dratalor.evocreo.main.EvoCreoMain;

public abstract class TutorialSprites {

    /**
     * Any page wider than 240 units is drawn at half size, with its origin at the bottom-left
     * corner so that it shrinks toward that corner. Scaling does not change getWidth, so the test
     * always sees the unscaled width.
     */
    private static void scaleLargeImages(Image[] pImages){
        for(int i = 0; i< pImages.length; i++){
            if(pImages[i].getWidth() > 240.0f){
                pImages[i].setScale(0.5f);
                pImages[i].setOrigin(0f,0f);
            }
        }
    }


    /**
     * Uses one-based numbering, so the first key ends in 0001.
     */
    public static Image[] createTutorial(String pPicNamePrefix, int pNumberOfPics, EvoCreoMain pContext){
        return createTutorial(pPicNamePrefix, pNumberOfPics, true, pContext);
    }

    public static Image[] createTutorial(String pPicNamePrefix, int pNumberOfPics ,boolean pOneBased, EvoCreoMain pContext){
        // Pages are numbered from 1 when pOneBased is set and from 0 otherwise. For example,
        // Battle with 11 one-based pages gives keys Battle0001 through Battle0011, while Capture
        // with 6 zero-based pages gives Capture0000 through Capture0005.
        Image[] images = new Image[pNumberOfPics];
        int offset;
        if(pOneBased){
            offset = 1;
        } else{
            offset = 0;
        }

        for(int i = 0; i < pNumberOfPics; i++){
            images[i] = new Image(pContext.mAssetManager.mTutorialAssets.mTexture.get(pPicNamePrefix + zeroPadding(i + offset) + (i + offset)));
        }
        scaleLargeImages(images);
        return images;
    }
    /**
     * Yields a four-digit suffix for numbers 0 to 99: 7 becomes 000 followed by 7, and 12 becomes
     * 00 followed by 12.
     */
    private static String zeroPadding(int pNumberAfterZeros){
        if(pNumberAfterZeros < 10){
            return "000";
        }else {
            return "00";
        }
    }
    public static Image[] getTutorial(ETutorial pTutorial, EvoCreoMain pContext){
        Image[] returnTutorial;
        // CAPTURE and CAPTURE_ADV pages start at 0 and every other topic starts at 1; any value
        // not listed falls back to the Capture set.
        switch(pTutorial){
            case CAPTURE:
                returnTutorial = createTutorial("Capture", 6, false, pContext);
                break;
            case CAPTURE_ADV:
                returnTutorial = createTutorial("CaptureAdv", 11, false, pContext);
                break;
            case BATTLE:
                returnTutorial = createTutorial("Battle", 11, pContext);
                break;
            case BATTLE_COND:
                returnTutorial = createTutorial("Condition", 7, pContext);
                break;
            case BATTLE_BOON:
                returnTutorial = createTutorial("Boon", 8, pContext);
                break;
            case CREO_MOVES:
                returnTutorial = createTutorial("CreoMove", 8, pContext);
                break;
            case CREO_ABL:
                returnTutorial = createTutorial("CreoAbl", 5, pContext);
                break;
            case CREO_TRAITS:
                returnTutorial = createTutorial("CreoTrait", 5, pContext);
                break;
            case LOYALTY:
                returnTutorial = createTutorial("Loyalty", 5, pContext);
                break;
            case CREO_EXP:
                returnTutorial = createTutorial("CreoXP", 12, pContext);
                break;
            case ARENA:
                returnTutorial = createTutorial("Arena", 7, pContext);
                break;
            case PLAYER_BIO:
                returnTutorial = createTutorial("MPbio", 10, pContext);
                break;
            case CREOPEDIA:
                returnTutorial = createTutorial("Creopedia", 8, pContext);
                break;
            case CREOPORTAL:
                returnTutorial = createTutorial("Creoportal", 8, pContext);
                break;
            case TRAVERSAL:
                returnTutorial = createTutorial("Traversal", 10, pContext);
                break;
            case ELE_AND_CLASS:
                returnTutorial =  createTutorial("CreoEC", 5, pContext);
                break;
            case MP_GENERAL:
                returnTutorial =  createTutorial("MPgeneral", 9, pContext);
                break;
            case MP_BATTLE:
                returnTutorial =  createTutorial("MPbattle", 8, pContext);
                break;
            case MP_TRADE:
                returnTutorial =  createTutorial("MPtrade", 6, pContext);
                break;
            default:
                returnTutorial =  createTutorial("Capture", 6, false, pContext);
                break;
        }
        return returnTutorial;
    }
    /**
     * Returns a new array on each call. Each topic's position becomes its row index in
     * TutorialMenu, so reordering the array changes the on-screen layout. Multiplayer lists 10
     * topics and single-player lists 16.
     */
    public static ETutorial[] getTutorialOrder(boolean pMultiplayer){
        if(pMultiplayer) {
            return new ETutorial[]{ETutorial.BATTLE, ETutorial.BATTLE_COND, ETutorial.BATTLE_BOON, ETutorial.CREO_MOVES,
                    ETutorial.CREO_ABL, ETutorial.CREO_TRAITS, ETutorial.CREOPORTAL,
                    ETutorial.MP_GENERAL, ETutorial.MP_BATTLE, ETutorial.MP_TRADE};
        }
        else {
            return new ETutorial[]{ETutorial.CAPTURE, ETutorial.CAPTURE_ADV, ETutorial.BATTLE, ETutorial.BATTLE_COND, ETutorial.BATTLE_BOON, ETutorial.CREO_MOVES,
                    ETutorial.CREO_ABL, ETutorial.CREO_TRAITS, ETutorial.LOYALTY, ETutorial.CREO_EXP, ETutorial.ARENA,
                    ETutorial.PLAYER_BIO, ETutorial.CREOPEDIA, ETutorial.CREOPORTAL, ETutorial.ELE_AND_CLASS, ETutorial.TRAVERSAL};
        }

    }
}
