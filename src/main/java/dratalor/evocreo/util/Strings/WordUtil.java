/*
 * Converts enum-style ids (capitals, underscores, digits) into display text, and turns dialogue
 * scripts into lists of display lines. The dialogue and reward parsers scan the text through a
 * two-character window. In that window /p and /s become the saved player and sibling names via
 * resolveNameTag, and /b ends a line. In the reward parsers, /c and /i also turn the text gathered
 * before them into a creo or item. These rewards are granted while the text is parsed, through
 * CreoMethodsEffects.addCreo or grantItem, with arena placeholders first replaced by
 * rollArenaDrop, so parsing the same reward text twice grants twice. IDName keeps its one piece of
 * state in a static field shared by all calls.
 */
package dratalor.evocreo.util.Strings;

import com.badlogic.gdx.utils.Array;

import dratalor.evocreo.NPC.NPC;
import dratalor.evocreo.creo.Creo;
import dratalor.evocreo.creo.methods.CreoMethodsEffects;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.enums.Items.EItem_ID;
import dratalor.evocreo.enums.NPC.ENPC_ID;
import dratalor.evocreo.main.EvoCreoMain;

import java.util.ArrayList;
import java.util.Locale;

public class WordUtil {
    /**
     * Used only as a membership set: callers test a single-character substring with contains, so
     * any one of the ten ASCII digits matches.
     */
    protected static final String NUMERIC = "0123456789";
    /**
     * IDMap keeps digits for any id containing this text anywhere in it, e.g. "TRAIL_3" keeps its
     * 3.
     */
    private static final CharSequence trailMarker = "TRAIL";
    /**
     * Holds the previous character seen by the IDName loop; being static it is shared by every
     * call, and the loop always writes it before reading it except at index 0, where the
     * short-circuit skips the read.
     */
    private static String lastChar;

    /**
     * Title-cases an id: the first character and any character right after an underscore are
     * upper-cased, and the rest are lower-cased. Underscores become spaces when spacing is true,
     * and digits are dropped when isIntended is true unless they start a word, so "ROUTE_2A" gives
     * "Route 2a" and "ROUTE12" gives "Route". An underscore right after another one hits the first
     * branch and stays "_", so "A__B" gives "A _B".
     */
    public static String IDName(String id, boolean spacing, boolean isIntended) {
        String parsedID = "";
        for (int i = 0; i < id.length(); i++) {
            String light = id.substring(i, i + 1);
            if (i == 0 || lastChar.contentEquals("_")) {
                parsedID += light.toUpperCase(Locale.US);
            } else if (NUMERIC.contains(light) && isIntended) {
                parsedID += "";
            } else if (light.contentEquals("_")) {
                parsedID += spacing == false ? "_" : " ";
            } else {
                parsedID += light.toLowerCase(Locale.US);
            }
            lastChar = light;
        }
        return parsedID;
    }

    /**
     * Turns on both spacing and digit dropping, so "FOREST_12" gives "Forest 1": the 1 follows the
     * underscore and is kept, while the 2 is dropped.
     */
    public static String IDName(String id) {
        return IDName(id, true, true);
    }

    /**
     * Upper-cases every letter, turns underscores into spaces when spacing is true, and drops
     * every digit when isIntended is true, e.g. "FIRE_2" gives "FIRE " with a trailing space;
     * unlike IDName it keeps no state between characters.
     */
    public static String IDNameCaps(String id, boolean spacing, boolean isIntended) {
        String parsedID = "";
        for (int i = 0; i < id.length(); i++) {
            String light = id.substring(i, i + 1);
            if (light.contentEquals("_")) {
                parsedID += spacing == false ? "_" : " ";
            } else if (NUMERIC.contains(light) && isIntended) {
                parsedID += "";
            } else {
                parsedID += light.toUpperCase(Locale.US);
            }
        }
        return parsedID;
    }

    /**
     * The boolean is forwarded as isIntended, so passing true drops digits and false keeps them.
     */
    public static String IDNameCaps(String id, boolean numerals) {
        return IDNameCaps(id, true, numerals);
    }

    /**
     * Keeps digits, so "ROUTE_2" gives "ROUTE 2"; the reward parsers use this form in their
     * messages.
     */
    public static String IDNameCaps(String id) {
        return IDNameCaps(id, true, false);
    }

    /**
     * Lower-cases everything and turns each underscore into a space while keeping digits, e.g.
     * "BIG_ROCK_2" gives "big rock 2".
     */
    public static String IDWord(String id) {
        String parsedID = "";
        for (int i = 0; i < id.length(); i++) {
            String light = id.substring(i, i + 1);
            if (light.contentEquals("_")) {
                parsedID += " ";
            } else {
                parsedID += light.toLowerCase(Locale.US);
            }
        }
        return parsedID;
    }

    /**
     * Drops a digit when it is the last character or is followed by another digit, so only the
     * final digit of a run survives, and only if a non-digit follows it: "A12B" gives "A2B",
     * "ROUTE12" gives "ROUTE", and "A1B" is unchanged.
     */
    public static String IDRemoveDigits(String id) {
        String parsedID = "";
        for (int i = 0; i < id.length(); i++) {
            String light = id.substring(i, i + 1);
            if (!NUMERIC.contains(light)) {
                parsedID += light;
            } else if ((i != id.length() - 1) && !NUMERIC.contains(id.substring(i + 1, i + 2))) {
                parsedID += light;
            } else {
                parsedID += "";
            }
        }
        return parsedID;
    }

    /**
     * Returns the run of digits at the very end of the id, because every non-digit clears what was
     * gathered: "MAP_12" gives "12", while "A1B" and an empty id give "".
     */
    public static String IDGetDigits(String id) {
        String parsedID = "";
        for (int i = 0; i < id.length(); i++) {
            String light = id.substring(i, i + 1);
            if (NUMERIC.contains(light)) {
                parsedID += light;
            } else {
                parsedID = "";
            }
        }
        return parsedID;
    }

    /**
     * Turns underscores into spaces and keeps letter case; digits are removed unless the id
     * contains trailMarker, so "CITY_2" gives "CITY " while "TRAIL_2" gives "TRAIL 2".
     */
    public static String IDMap(String id) {
        String parsedID = "";
        for (int i = 0; i < id.length(); i++) {
            String light = id.substring(i, i + 1);
            if (NUMERIC.contains(light) && !id.contains(trailMarker)) {
                parsedID += "";
            } else if (light.contentEquals("_")) {
                parsedID += " ";
            } else {
                parsedID += light;
            }
        }
        return parsedID;
    }

    /**
     * Splits text on /b and substitutes /p and /s. The result always has at least one entry, and
     * empty text gives a single empty line.
     */
    public static ArrayList<String> dialogueString(String old, EvoCreoMain g) {
        ArrayList<String> parsedString = new ArrayList<String>();
        String line = "";
        for (int i = 0; i < old.length(); i++) {
            String parsedChar = old.substring(i, i + 1);
            String decipher = "";
            // The window is filled whenever two characters remain, so a tag in the last two
            // characters is also read, e.g. "Hi /p" gets the saved player name.
            if (i + 2 <= old.length()) {
                decipher = old.substring(i, i + 2);
            }
            // If the saved name is null, the tag counts as no match and its characters are copied
            // as ordinary text.
            if (resolveNameTag(decipher, g) != null) {
                line += resolveNameTag(decipher, g);
                // This step plus the loop increment skips both characters of the name tag.
                i++;
            } else if (decipher.contentEquals("/b")) {
                parsedString.add(line);
                line = "";
                // This step plus the loop increment skips three characters, the tag and the one
                // after it, so "Hello/b World" gives "Hello" and "World"; a non-space character
                // right after /b is lost.
                i += 2;
            } else {
                line += parsedChar;
            }
        }
        // The text after the last break is always added, even when it is empty.
        parsedString.add(line);
        return parsedString;
    }

    /**
     * Uses the same scan as dialogueString, with the text taken from npc.getWorldText(). The
     * speaker's name and ": " are prefixed to the first line only, whether that line ends at the
     * first /b or is the whole text.
     */
    public static ArrayList<String> NPCdialogueString(NPC npc, EvoCreoMain g) {
        String old = npc.getWorldText();
        ArrayList<String> parsedString = new ArrayList<String>();
        String line = "";
        int LineCount = 0;
        for (int i = 0; i < old.length(); i++) {
            String parsedChar = old.substring(i, i + 1);
            String decipher = "";
            if (i + 2 <= old.length()) {
                decipher = old.substring(i, i + 2);
            }
            if (resolveNameTag(decipher, g) != null) {
                line += resolveNameTag(decipher, g);
                i++;
            } else if (decipher.contentEquals("/b")) {
                // LineCount counts the breaks seen so far, so only the first break gets the name.
                if (LineCount == 0) {
                    line = npc.getName() + ": " + line;
                }
                parsedString.add(line);
                i += 2;
                LineCount++;
                line = "";
            } else {
                line += parsedChar;
            }
        }
        // With no break at all, the single final line carries the name.
        if (LineCount == 0) {
            line = npc.getName() + ": " + line;
        }
        parsedString.add(line);
        return parsedString;
    }

    /**
     * Same as the previous overload, but the text is passed in, so it need not be the NPC's world
     * text.
     */
    public static ArrayList<String> NPCdialogueString(NPC npc, String old, EvoCreoMain g) {
        ArrayList<String> parsedString = new ArrayList<String>();
        String line = "";
        int LineCount = 0;
        for (int i = 0; i < old.length(); i++) {
            String parsedChar = old.substring(i, i + 1);
            String decipher = "";
            if (i + 2 <= old.length()) {
                decipher = old.substring(i, i + 2);
            }
            if (resolveNameTag(decipher, g) != null) {
                line += resolveNameTag(decipher, g);
                i++;
            } else if (decipher.contentEquals("/b")) {
                if (LineCount == 0) {
                    line = npc.getName() + ": " + line;
                }
                parsedString.add(line);
                LineCount++;
                i += 2;
                line = "";
            } else {
                line += parsedChar;
            }
        }
        if (LineCount == 0) {
            line = npc.getName() + ": " + line;
        }
        parsedString.add(line);
        return parsedString;
    }

    /**
     * The speaker label comes from IDName on the id, so an underscore shows as a space and digits
     * are dropped unless they start a word.
     */
    public static ArrayList<String> NPCdialogueString(ENPC_ID code, String old, EvoCreoMain g) {
        ArrayList<String> parsedString = new ArrayList<String>();
        String line = "";
        int LineCount = 0;
        for (int i = 0; i < old.length(); i++) {
            String parsedChar = old.substring(i, i + 1);
            String decipher = "";
            if (i + 2 <= old.length()) {
                decipher = old.substring(i, i + 2);
            }
            if (resolveNameTag(decipher, g) != null) {
                line += resolveNameTag(decipher, g);
                i++;
            } else if (decipher.contentEquals("/b")) {
                if (LineCount == 0) {
                    line = IDName(code.toString()) + ": " + line;
                }
                parsedString.add(line);
                LineCount++;
                i += 2;
                line = "";
            } else {
                line += parsedChar;
            }
        }
        if (LineCount == 0) {
            line = IDName(code.toString()) + ": " + line;
        }
        parsedString.add(line);
        return parsedString;
    }

    /**
     * The given name is used as-is for the first-line prefix.
     */
    public static ArrayList<String> NPCdialogueString(String name, String old, EvoCreoMain g) {
        ArrayList<String> parsedString = new ArrayList<String>();
        String line = "";
        int LineCount = 0;
        for (int i = 0; i < old.length(); i++) {
            String parsedChar = old.substring(i, i + 1);
            String decipher = "";
            if (i + 2 <= old.length()) {
                decipher = old.substring(i, i + 2);
            }
            if (resolveNameTag(decipher, g) != null) {
                line += resolveNameTag(decipher, g);
                i++;
            } else if (decipher.contentEquals("/b")) {
                if (LineCount == 0) {
                    line = name + ": " + line;
                }
                parsedString.add(line);
                LineCount++;
                i += 2;
                line = "";
            } else {
                line += parsedChar;
            }
        }
        if (LineCount == 0) {
            line = name + ": " + line;
        }
        parsedString.add(line);
        return parsedString;
    }

    //Returns an object array with a parsedString, a granted rewards list, and a reward position list
    public static Object[] RewardString(String old, EvoCreoMain g) {
        // The text gathered since the previous tag is read as the reward's enum constant name. A
        // /c or /i consumes that text instead of showing it and puts message lines in its place.
        // Each call changes save data, because rewards are granted during the scan.
        ArrayList<String> parsedString = new ArrayList<String>();
        String line = "";
        int lineCount = 0;
        ArrayList<String> obtainedRewards = new ArrayList<String>();
        // Stores lineCount at each reward, which counts the tags handled before it rather than
        // list indexes; a /c adds two lines but raises lineCount once, so the two drift apart
        // after a creo.
        Array<Integer> itemsFoundPos = new Array<Integer>();

        for (int i = 0; i < old.length(); i++) {
            String parsedChar = old.substring(i, i + 1);
            String decipher = "";
            if (i + 2 <= old.length()) {
                decipher = old.substring(i, i + 2);
            }
            if (resolveNameTag(decipher, g) != null) {
                line += resolveNameTag(decipher, g);
                i++;
            } else if (decipher.contentEquals("/b")) {
                parsedString.add(line);
                line = "";
                i += 2;
                lineCount++;
            } else if (decipher.contentEquals("/c")) {
                //Next is creo.
                ECreo_ID defaultCreo = ECreo_ID.valueOf(line.trim());
                // The valueOf above throws IllegalArgumentException when the trimmed text is not a
                // constant name; this branch has no fallback, so the whole parse stops.
                obtainedRewards.add(defaultCreo.toString());
                itemsFoundPos.add(lineCount);
                parsedString.add(g.mLanguageManager.getString("You_received") + IDNameCaps(defaultCreo.toString()) + "!");
                // A true result from addCreo picks the party message, otherwise the storage
                // message; in both cases the creo has already been handed to addCreo.
                if (CreoMethodsEffects.addCreo(new Creo(defaultCreo, 5, true, g), g) == true) {
                    parsedString.add(IDNameCaps(defaultCreo.toString()) + g.mLanguageManager.getString("CreoAddedToParty"));
                } else {
                    parsedString.add(IDNameCaps(defaultCreo.toString()) + g.mLanguageManager.getString("CreoAddedToStorage"));
                }
                line = "";
                i += 2;
                lineCount++;
            } else if (decipher.contentEquals("/i")) {
                //Next is item.
                EItem_ID defaultItem = EItem_ID.valueOf(line.trim());
                // From here on the rolled item, not the placeholder, is what gets granted,
                // recorded and announced.
                defaultItem = rollArenaDrop(defaultItem, g); //Checks to see if the item is an arena drop

                // For FIVE_LINKS the save gets five LINK items, while obtainedRewards still
                // records FIVE_LINKS.
                grantItem(defaultItem, g); //Item is granted to the player
                obtainedRewards.add(defaultItem.toString());
                itemsFoundPos.add(lineCount);
                parsedString.add(g.mLanguageManager.getString("You_received_a") + IDNameCaps(defaultItem.toString()) + "!");
                line = "";
                i += 2;
                lineCount++;
            } else {
                line += parsedChar;
            }
        }
        // Text after the final tag becomes the last line even when empty; callers must cast each
        // element of the returned array by its index.
        parsedString.add(line);
        return new Object[]{parsedString, obtainedRewards, itemsFoundPos};
    }

    //Returns an object array with a parsedString, a granted rewards list, and a reward position list
    public static Object[] NPCRewardString(NPC d, EvoCreoMain g) {
        // Parses the NPC's own world text.
        return NPCRewardString(d, d.getWorldText(), g);
    }

    //Returns an object array with a parsedString, a granted rewards list, and a reward position list
    public static Object[] NPCRewardString(NPC d, String old, EvoCreoMain g) {
        // Any exception from this log call is swallowed, so logging never stops the parse.
        try {
            g.mFacade.logMessage("WordUtil", "Language: " + g.mSaveManager.LANGUAGE_ENABLED);
        } catch (Exception e) {
        }

        ArrayList<String> parsedString = new ArrayList<String>();
        String line = "";
        int lineCount = 0;
        ArrayList<String> obtainedRewards = new ArrayList<String>();
        Array<Integer> itemsFoundPos = new Array<Integer>();
        for (int i = 0; i < old.length(); i++) {
            String parsedChar = old.substring(i, i + 1);
            String decipher = "";
            if (i + 2 <= old.length()) {
                decipher = old.substring(i, i + 2);
            }
            if (resolveNameTag(decipher, g) != null) {
                line += resolveNameTag(decipher, g);
                i++;
            } else if (decipher.contentEquals("/b")) {
                // Only a /b adds the name prefix, and only while lineCount is 0; a /c or /i before
                // the first break raises lineCount, so that text gets no speaker name.
                if (lineCount == 0) {
                    line = d.getName() + ": " + line;
                }
                parsedString.add(line);
                i += 2;
                lineCount++;
                line = "";
            } else if (decipher.contentEquals("/c")) {
                //Next is creo.
                ECreo_ID defaultCreo = ECreo_ID.valueOf(line.trim());
                obtainedRewards.add(defaultCreo.toString());
                itemsFoundPos.add(lineCount);
                parsedString.add(g.mLanguageManager.getString("You_received") + IDNameCaps(defaultCreo.toString()) + "!");
                if (CreoMethodsEffects.addCreo(new Creo(defaultCreo, 5, true, g), g) == true) {
                    parsedString.add(IDNameCaps(defaultCreo.toString()) + g.mLanguageManager.getString("CreoAddedToParty"));
                } else {
                    parsedString.add(IDNameCaps(defaultCreo.toString()) + g.mLanguageManager.getString("CreoAddedToStorage"));
                }
                i += 2;
                lineCount++;
                line = "";
            } else if (decipher.contentEquals("/i")) {
                //Next is item.
                EItem_ID defaultItem;
                // The fallback also covers exceptions thrown inside rollArenaDrop, such as an
                // empty drop list or a list entry that is not a constant name.
                try {//Falls back to a default item if the item name can't be parsed.
                    defaultItem = EItem_ID.valueOf(line.trim());
                    defaultItem = rollArenaDrop(defaultItem, g); //Checks to see if the item is an arena drop
                } catch (Exception e) {
                    e.printStackTrace();
                    g.mFacade.logMessage("WordUtil", "stringPiece " + line + " stringPiece.trim() " + line.trim());
                    // The report carries the NPC id and the current map index to locate the script
                    // whose item name failed.
                    g.mFacade.sendExceptionMessage("WORD UTIL", "NPC: " + d.getNPC_ID() + " Map: " + g.mSceneManager.mWorldScene.getTMXMapLoader().getMapIndex(), e);
                    defaultItem = EItem_ID.SHEFFA_DROP;
                }

                grantItem(defaultItem, g); //Item is granted to the player
                obtainedRewards.add(defaultItem.toString());
                itemsFoundPos.add(lineCount);
                parsedString.add(g.mLanguageManager.getString("You_received_a") + IDNameCaps(defaultItem.toString()) + "!");
                i += 2;
                lineCount++;
                line = "";
            } else {
                line += parsedChar;
            }
        }
        // The name goes on the final line only if no /b, /c or /i tag was seen at all.
        if (lineCount == 0) {
            line = d.getName() + ": " + line;
        }
        parsedString.add(line);
        return new Object[]{parsedString, obtainedRewards, itemsFoundPos};
    }

    //Removes underscore from an ID Name.
    public static String removeUnderScore(String old) {
        // Turns an underscore into a space only at the first or last position or when a space sits
        // right beside it; other underscores stay, so "A_B" is unchanged, "_A" gives " A" and "A
        // _B" gives "A  B".
        String parsedString = "";
        for (int i = 0; i < old.length(); i++) {
            String parsedChar = old.substring(i, i + 1);
            if (i == 0 || i == old.length() - 1) { //Special cases for the first and last character.
                if (!parsedChar.contentEquals("_")) {
                    parsedString += parsedChar;
                } else {
                    parsedString += " ";
                }
            } else {
                // Middle positions have a neighbour on each side, so both two-character windows
                // stay within the string.
                String tripChar = old.substring(i - 1, i + 1);
                String tripChar2 = old.substring(i, i + 2);
                if (tripChar.contentEquals(" _") || tripChar2.contentEquals("_ ")) {
                    parsedString += " ";
                } else {
                    parsedString += parsedChar;
                }
            }
        }
        return parsedString;
    }

    //Replaces an arena reward placeholder with a random common or rare item.
    private static EItem_ID rollArenaDrop(EItem_ID defaultItem, EvoCreoMain g) {
        // One float is drawn on every call, even for items returned unchanged, so the shared
        // random sequence advances each time.
        float temp = EvoCreoMain.mRandom.nextFloat();
        switch (defaultItem) {
            case ARENA_PLANTAE_ITEMS:
                // The Plantae placeholder pays out only when ARENA_VICTORY holds a non-null,
                // non-zero value for PLANTAE_ARENA; otherwise COLMENA_PASS is returned.
                if (g.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(EMap_ID.PLANTAE_ARENA) != null && g.mSaveManager.PLAYER_DATA.ARENA_VICTORY.get(EMap_ID.PLANTAE_ARENA) != 0) {
                    // nextFloat is uniform in [0, 1), so values above 0.75, about one roll in
                    // four, pick from mRareItems and the rest pick from mCommonItems.
                    if (temp > 0.75f) {
                        // The lists hold constant names that are looked up with valueOf; an empty
                        // list makes nextInt throw.
                        defaultItem = EItem_ID.valueOf(defaultItem.mRareItems[EvoCreoMain.mRandom.nextInt(defaultItem.mRareItems.length)]);
                    } else {
                        defaultItem = EItem_ID.valueOf(defaultItem.mCommonItems[EvoCreoMain.mRandom.nextInt(defaultItem.mCommonItems.length)]);
                    }
                } else {
                    defaultItem = EItem_ID.COLMENA_PASS;
                }
                break;
            case ARENA_CARBON_ITEMS:
            case ARENA_ELECTRON_ITEMS:
            case ARENA_HYDRO_ITEMS:
            case ARENA_MANTALE_ITEMS:
            case ARENA_ATMO_ITEMS:
            case ARENA_COLISEUM_ITEMS:
                if (temp > 0.75f) {
                    defaultItem = EItem_ID.valueOf(defaultItem.mRareItems[EvoCreoMain.mRandom.nextInt(defaultItem.mRareItems.length)]);
                } else {
                    defaultItem = EItem_ID.valueOf(defaultItem.mCommonItems[EvoCreoMain.mRandom.nextInt(defaultItem.mCommonItems.length)]);
                }
                break;
        }
        // Items not listed in the switch come back unchanged.
        return defaultItem;
    }

    //Resolves /p and /s to the appropriate names.
    private static String resolveNameTag(String input, EvoCreoMain g) {
        // Only an exact two-character match counts; null tells the parsers to go on checking other
        // tags or to copy the characters as text.
        if (input.contentEquals("/p")) {
            return g.mSaveManager.PLAYER_NAME;
        } else if (input.contentEquals("/s")) {
            return g.mSaveManager.SIBLING_NAME;
        } else {
            return null; //No matches
        }
    }

    /**
     * FIVE_LINKS works as a bundle, adding five separate LINK items and never itself; every other
     * item is added once through addItem.
     */
    private static void grantItem(EItem_ID item, EvoCreoMain g) {
        switch (item) {
            case FIVE_LINKS:
                g.mSaveManager.addItem(EItem_ID.LINK);
                g.mSaveManager.addItem(EItem_ID.LINK);
                g.mSaveManager.addItem(EItem_ID.LINK);
                g.mSaveManager.addItem(EItem_ID.LINK);
                g.mSaveManager.addItem(EItem_ID.LINK);
                break;
            default:
                g.mSaveManager.addItem(item);
                break;
        }
    }
}
