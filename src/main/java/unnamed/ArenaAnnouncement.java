/*
 * Builds the announcer's pre-battle line for an arena battle and shows it as world dialogue when
 * procedure is called. The procedure override reads the battle number, arena map, timeline,
 * context and announcer through ArenaBattle's static accessors, using the battle given to the
 * constructor. It picks at most one localized lead-in string and always appends the pre-battle
 * string. The combined text is passed to the notification scene. For the first battle the choice
 * depends on the arena map, which is turned into an int code through a static table that
 * getMapSwitchTable builds on first use and every instance shares; only codes 110 through 116
 * select a lead-in.
 */
package unnamed;

import dratalor.evocreo.cutscene.ArenaBattle;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.handler.TimeLineItem;
import dratalor.evocreo.util.Strings.WordUtil;

import java.util.ArrayList;

/**
 * One timeline step that announces the upcoming arena battle. It keeps no state of its own between
 * calls, so each run of procedure builds the message afresh from the battle's current number, map
 * and timeline.
 */
public class ArenaAnnouncement extends TimeLineItem {

    /**
     * Shared cache of map codes indexed by EMap_ID ordinal. It is null until getMapSwitchTable
     * first runs, is then set once and is reused by all instances. Read it only through
     * getMapSwitchTable, since a direct read before the first call sees null.
     */
    private static int[] mapCodes;

    /**
     * Stores the battle whose number, map, timeline, context and announcer procedure reads later.
     * Nothing is read here, so whatever the battle holds when procedure runs is what gets
     * announced.
     */
    public ArenaAnnouncement(final ArenaBattle battle) {
        super();
        // The field is final, so this is the only place it is set and the item stays bound to one
        // battle for its whole life.
        this.arenaBattle = battle;
    }

    /**
     * Builds the announcer text in two parts: an optional lead-in chosen from the battle number,
     * and a fixed pre-battle string. It then shows the text. Every string comes from the context's
     * language manager by key, so only keys are chosen here and the wording lives in the language
     * resources. Example: battle 2 yields the 2BATTLE_ALT string followed directly by the
     * PREBATTLE string.
     */
    @Override
    public void procedure() {
        // Starts empty so that a battle number or map with no lead-in still yields a message made
        // of just the pre-battle string. Each branch below appends at most one string to it.
        String announceMsg = "";
        // Only battle numbers 1 to 6 are handled. Any other number, including 0 or a negative,
        // matches no case and goes straight to the pre-battle string.
        switch (ArenaBattle.getBattleNumber(this.arenaBattle)) {
            case 1: {
                // The first battle's lead-in depends on the arena: the map's ordinal indexes the
                // shared code table and the stored code picks the key. For example, PLANTAE_ARENA
                // is stored as 110, so it lands in the first group below and gets the 3BATTLE
                // string. A map whose slot was never filled reads 0 and falls to default.
                switch (getMapSwitchTable()[ArenaBattle.getArenaMap(this.arenaBattle).ordinal()]) {
                    // Codes 110, 111 and 112 are stored for PLANTAE_ARENA, CARBON_ARENA and
                    // ELECTRON_ARENA, so a first battle in any of these three arenas uses the
                    // 3BATTLE string.
                    case 110:
                    case 111:
                    case 112: {
                        announceMsg = String.valueOf(announceMsg) + ArenaBattle.getContext(this.arenaBattle).mLanguageManager.getString("NPC_ANNOUNCER_WT_3BATTLE");
                        break;
                    }
                    // Codes 113 and 114 are stored for HYDRO_ARENA and MANTLE_ARENA, which share
                    // the 4BATTLE string.
                    case 113:
                    case 114: {
                        announceMsg = String.valueOf(announceMsg) + ArenaBattle.getContext(this.arenaBattle).mLanguageManager.getString("NPC_ANNOUNCER_WT_4BATTLE");
                        break;
                    }
                    // The table stores 115 only for ATMOS_ARENA, so only that map reaches the
                    // 5BATTLE string.
                    case 115: {
                        announceMsg = String.valueOf(announceMsg) + ArenaBattle.getContext(this.arenaBattle).mLanguageManager.getString("NPC_ANNOUNCER_WT_5BATTLE");
                        break;
                    }
                    // The table stores 116 only for COLISEUM, so only that map reaches the 6BATTLE
                    // string.
                    case 116: {
                        announceMsg = String.valueOf(announceMsg) + ArenaBattle.getContext(this.arenaBattle).mLanguageManager.getString("NPC_ANNOUNCER_WT_6BATTLE");
                        break;
                    }
                    // Every other code adds nothing, for example 15 for ATMOS_CITY, 1 for NONE or
                    // 0 for an unlisted map. The first battle on such a map announces only the
                    // pre-battle string.
                    default: {
                        break;
                    }
                }
                // This break ends the outer case. Without it, the first battle would fall through
                // into case 2 and also append the 2BATTLE_ALT string.
                break;
            }
            // The second battle always uses this one string, whatever the map or timeline.
            case 2: {
                announceMsg = String.valueOf(announceMsg) + ArenaBattle.getContext(this.arenaBattle).mLanguageManager.getString("NPC_ANNOUNCER_WT_2BATTLE_ALT");
                break;
            }
            case 3: {
                // When the timeline's termination equals the timeline itself, this battle gets the
                // final-battle string instead of its numbered one. The break inside the if is what
                // stops the numbered string from also being appended.
                if (ArenaBattle.getTimeLine(this.arenaBattle).getTermination().equals(ArenaBattle.getTimeLine(this.arenaBattle))) {
                    announceMsg = String.valueOf(announceMsg) + ArenaBattle.getContext(this.arenaBattle).mLanguageManager.getString("NPC_ANNOUNCER_WT_FINAL_BATTLE_ALT");
                    break;
                }
                // Reached only when the termination test above fails, so battle 3 gets exactly one
                // of the two strings.
                announceMsg = String.valueOf(announceMsg) + ArenaBattle.getContext(this.arenaBattle).mLanguageManager.getString("NPC_ANNOUNCER_WT_3BATTLE_ALT");
                break;
            }
            case 4: {
                // Same termination test as battle 3, here choosing between the final-battle string
                // and the 4BATTLE_ALT string.
                if (ArenaBattle.getTimeLine(this.arenaBattle).getTermination().equals(ArenaBattle.getTimeLine(this.arenaBattle))) {
                    announceMsg = String.valueOf(announceMsg) + ArenaBattle.getContext(this.arenaBattle).mLanguageManager.getString("NPC_ANNOUNCER_WT_FINAL_BATTLE_ALT");
                    break;
                }
                // Appended only when the battle-4 termination test fails.
                announceMsg = String.valueOf(announceMsg) + ArenaBattle.getContext(this.arenaBattle).mLanguageManager.getString("NPC_ANNOUNCER_WT_4BATTLE_ALT");
                break;
            }
            case 5: {
                // Same termination test again, choosing between the final-battle string and the
                // 5BATTLE_ALT string for battle 5.
                if (ArenaBattle.getTimeLine(this.arenaBattle).getTermination().equals(ArenaBattle.getTimeLine(this.arenaBattle))) {
                    announceMsg = String.valueOf(announceMsg) + ArenaBattle.getContext(this.arenaBattle).mLanguageManager.getString("NPC_ANNOUNCER_WT_FINAL_BATTLE_ALT");
                    break;
                }
                // Appended only when the battle-5 termination test fails.
                announceMsg = String.valueOf(announceMsg) + ArenaBattle.getContext(this.arenaBattle).mLanguageManager.getString("NPC_ANNOUNCER_WT_5BATTLE_ALT");
                break;
            }
            // Battle 6 always gets the final-battle string, with no termination test.
            case 6: {
                announceMsg = String.valueOf(announceMsg) + ArenaBattle.getContext(this.arenaBattle).mLanguageManager.getString("NPC_ANNOUNCER_WT_FINAL_BATTLE_ALT");
                break;
            }
        }
        // Appended after whatever the switch chose, so the pre-battle string always ends the
        // message. For example, battle 6 yields the final-battle string immediately followed by
        // this one; no separator is inserted here.
        announceMsg = String.valueOf(announceMsg) + ArenaBattle.getContext(this.arenaBattle).mLanguageManager.getString("NPC_ANNOUNCER_WT_PREBATTLE");
        // The combined text, the announcer's NPC and the context go to WordUtil.NPCdialogueString.
        // It returns the text as a list of strings, and that list, not the raw message, is what
        // the scene receives.
        final ArrayList<String> textToPrint = WordUtil.NPCdialogueString(
                ArenaBattle.getAnnouncer(this.arenaBattle).getNPC(), announceMsg, ArenaBattle.getContext(this.arenaBattle));
        // Hands the list to the notification scene. A new ReleaseUnpauseListener built around this
        // item is passed along with it as the last argument.
        ArenaBattle.getContext(this.arenaBattle).mSceneManager.mNotificationScene
                .setDialogueWorldText(textToPrint, false, false, new ReleaseUnpauseListener(this));
    }

    // Lazily built lookup from map ID ordinal to switch case number.
    static int[] getMapSwitchTable() {
        // Reads the static field once into a local, so the null test and the returned value come
        // from the same read.
        int[] mapCodes = ArenaAnnouncement.mapCodes;
        // Builds the table only when no finished one exists. Once the static field is set, later
        // calls skip this whole block.
        if (mapCodes == null) {
            // Sized from EMap_ID.values(), so any constant's ordinal is a valid index. Slots not
            // filled below keep Java's default of 0, which no case in procedure matches.
            mapCodes = new int[EMap_ID.values().length];
            try {
                // Each store sits in its own try. If a named EMap_ID constant is missing from the
                // enum at run time, the NoSuchFieldError leaves only that slot at 0 and the
                // remaining stores still run. The order of the stores does not matter, because
                // each one writes a different constant's ordinal.
                mapCodes[EMap_ID.ALPHITE_BASE.ordinal()] = 201;
            } catch (NoSuchFieldError e) {
            }
            try {
                // The stored numbers serve only as case labels for procedure's switch. Changing
                // one here without changing the matching case moves that map to a different
                // branch. The ALPHITE entries use codes in the 200s and 144 to 149, all outside
                // 110 to 116.
                mapCodes[EMap_ID.ALPHITE_CAVE_1.ordinal()] = 203;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ALPHITE_CAVE_2L.ordinal()] = 205;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ALPHITE_CAVE_2R.ordinal()] = 204;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ALPHITE_CAVE_3L.ordinal()] = 207;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ALPHITE_CAVE_3R.ordinal()] = 206;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ALPHITE_CAVE_4L.ordinal()] = 208;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ALPHITE_CAVE_5L.ordinal()] = 209;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ALPHITE_CAVE_6L.ordinal()] = 210;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ALPHITE_CAVE_7L.ordinal()] = 211;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ALPHITE_CAVE_BASE.ordinal()] = 202;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ALPHITE_PLAINS_1.ordinal()] = 212;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ALPHITE_PLAINS_2.ordinal()] = 213;
            } catch (NoSuchFieldError e) {
            }
            try {
                // Any map stored outside 110 to 116, like this one, gets no first-battle lead-in,
                // so its exact value has no effect on announcements.
                mapCodes[EMap_ID.ALPHITE_TOWER.ordinal()] = 144;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ALPHITE_TOWER1.ordinal()] = 145;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ALPHITE_TOWER2.ordinal()] = 146;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ALPHITE_TOWER3.ordinal()] = 147;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ALPHITE_TOWER4.ordinal()] = 148;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ALPHITE_TOWER5.ordinal()] = 149;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ARCUS_FARM.ordinal()] = 139;
            } catch (NoSuchFieldError e) {
            }
            try {
                // ATMOS_ARENA gets 115, the only code that selects the 5BATTLE string in
                // procedure.
                mapCodes[EMap_ID.ATMOS_ARENA.ordinal()] = 115;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ATMOS_CITY.ordinal()] = 15;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ATMOS_EVOCO.ordinal()] = 122;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ATMOS_LAB.ordinal()] = 142;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ATMOS_REGION.ordinal()] = 188;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ATMOS_TOME_SHOP.ordinal()] = 129;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.BETA_CAVE.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.BETA_GRASS.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.BETA_VOLCANO.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
            }
            try {
                // CARBON_ARENA gets 111, one of the three codes that share the 3BATTLE string.
                mapCodes[EMap_ID.CARBON_ARENA.ordinal()] = 111;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.CARBON_CITY.ordinal()] = 10;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.CARBON_EVOCO.ordinal()] = 118;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.CARBON_LAB.ordinal()] = 140;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.CARBON_REGION.ordinal()] = 184;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.CARBON_SECRET.ordinal()] = 100;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.CARBON_TOME_SHOP.ordinal()] = 125;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.CAVE_OF_THE_WINDS_1.ordinal()] = 42;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.CAVE_OF_THE_WINDS_2.ordinal()] = 43;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.CAVE_OF_WONDERS_1.ordinal()] = 26;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.CAVE_OF_WONDERS_2.ordinal()] = 27;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.CAVE_OF_WONDERS_3.ordinal()] = 28;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.CAVE_OF_WONDERS_4.ordinal()] = 29;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.CAVE_OF_WONDERS_5.ordinal()] = 30;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.CAVE_OF_WONDERS_6.ordinal()] = 31;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.CAVE_OF_WONDERS_7.ordinal()] = 32;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.CAVE_OF_WONDERS_8.ordinal()] = 33;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.CLASSROOM_1.ordinal()] = 151;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.CLASSROOM_2.ordinal()] = 152;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.CLASSROOM_3.ordinal()] = 153;
            } catch (NoSuchFieldError e) {
            }
            try {
                // COLISEUM gets 116, which makes a first battle there use the 6BATTLE string.
                mapCodes[EMap_ID.COLISEUM.ordinal()] = 116;
            } catch (NoSuchFieldError e) {
            }
            try {
                // ELECTRON_ARENA gets 112, grouped with 110 and 111 in procedure.
                mapCodes[EMap_ID.ELECTRON_ARENA.ordinal()] = 112;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ELECTRON_EVOCO.ordinal()] = 119;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ELECTRON_METRO.ordinal()] = 11;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ELECTRON_REGION.ordinal()] = 185;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ELECTRON_TOME_SHOP.ordinal()] = 126;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.FARLIG_SECRET_1.ordinal()] = 103;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.FARLIG_SECRET_2.ordinal()] = 104;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.FARLIG_VOLCANO_1.ordinal()] = 49;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.FARLIG_VOLCANO_2.ordinal()] = 50;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.FARLIG_VOLCANO_3.ordinal()] = 51;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.FARLIG_VOLCANO_4.ordinal()] = 52;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.FIFTY_ACRE_WOODS.ordinal()] = 21;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.FIFTY_ACRE_WOODS_SECRET.ordinal()] = 99;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.FORTUNA_CITY.ordinal()] = 17;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.FORTUNA_EVOCO.ordinal()] = 123;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.FORTUNA_REGION.ordinal()] = 189;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.FORTUNA_SECRET_1.ordinal()] = 107;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.FORTUNA_SECRET_2.ordinal()] = 108;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.FORTUNA_TOME_SHOP.ordinal()] = 130;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.GOLGO_FARM.ordinal()] = 135;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HALLA_OFFICE.ordinal()] = 70;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HIDEOUT.ordinal()] = 143;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME.ordinal()] = 182;
            } catch (NoSuchFieldError e) {
            }
            try {
                // The HOME entries are not numbered in name order; HOME1 is 157 while HOME10 is
                // 168. Each value stands alone, so adding or renumbering one needs no change to
                // the others unless it lands in 110 to 116.
                mapCodes[EMap_ID.HOME1.ordinal()] = 157;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME10.ordinal()] = 168;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME11.ordinal()] = 169;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME12.ordinal()] = 170;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME13.ordinal()] = 173;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME14.ordinal()] = 174;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME15.ordinal()] = 166;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME16.ordinal()] = 171;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME17.ordinal()] = 172;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME18.ordinal()] = 175;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME19.ordinal()] = 176;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME2.ordinal()] = 158;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME20.ordinal()] = 177;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME21.ordinal()] = 178;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME22.ordinal()] = 179;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME23.ordinal()] = 163;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME3.ordinal()] = 159;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME31.ordinal()] = 191;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME32.ordinal()] = 199;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME33.ordinal()] = 200;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME4.ordinal()] = 160;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME5.ordinal()] = 161;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME6.ordinal()] = 162;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME7.ordinal()] = 164;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME8.ordinal()] = 165;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HOME9.ordinal()] = 167;
            } catch (NoSuchFieldError e) {
            }
            try {
                // HYDRO_ARENA gets 113, grouped with 114 for the 4BATTLE string.
                mapCodes[EMap_ID.HYDRO_ARENA.ordinal()] = 113;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HYDRO_CITY.ordinal()] = 12;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HYDRO_EVOCO.ordinal()] = 120;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HYDRO_LAB.ordinal()] = 141;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HYDRO_REGION.ordinal()] = 186;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.HYDRO_TOME_SHOP.ordinal()] = 127;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.DRATALOR_OFFICE.ordinal()] = 71;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ISLAND_CAVE_1.ordinal()] = 195;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ISLAND_CAVE_2.ordinal()] = 196;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ISLAND_PLAIN.ordinal()] = 197;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.KOPPLA_CAVE_1.ordinal()] = 63;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.KOPPLA_CAVE_2.ordinal()] = 64;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.KOPPLA_CAVE_3.ordinal()] = 65;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.KOPPLA_CAVE_4.ordinal()] = 66;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.KOPPLA_CAVE_5.ordinal()] = 67;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.KORT_BRIDGE.ordinal()] = 53;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.LANOS_OFFICE.ordinal()] = 131;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.LANOS_RECEPTION.ordinal()] = 132;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.LARGO_BRIDGE.ordinal()] = 48;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.MAGNA_TOWN.ordinal()] = 16;
            } catch (NoSuchFieldError e) {
            }
            try {
                // MANTLE_ARENA gets 114. Together with HYDRO_ARENA, it is one of only two maps
                // that reach the 4BATTLE string.
                mapCodes[EMap_ID.MANTLE_ARENA.ordinal()] = 114;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.MANTLE_BOROUGH.ordinal()] = 14;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.MANTLE_EVOCO.ordinal()] = 121;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.MANTLE_REGION.ordinal()] = 187;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.MANTLE_TOME_SHOP.ordinal()] = 128;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.MEDI_CLIFFS.ordinal()] = 19;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.MIZAN.ordinal()] = 68;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.MIZAN_2.ordinal()] = 69;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.MUERTE_TOWN.ordinal()] = 13;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.MY_BEDROOM.ordinal()] = 156;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.MY_HOME.ordinal()] = 155;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.NAJA_FARM.ordinal()] = 136;
            } catch (NoSuchFieldError e) {
            }
            try {
                // NONE is stored as 1 rather than left at 0. Both values fall to the default
                // branch in procedure, so an arena map of NONE adds no lead-in.
                mapCodes[EMap_ID.NONE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ODLARE_FARM.ordinal()] = 134;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ODLA_CLIFF.ordinal()] = 18;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ODLA_SECRET.ordinal()] = 97;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ODLA_TOWN.ordinal()] = 7;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.PARK_SECRET_1.ordinal()] = 105;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.PARK_SECRET_2.ordinal()] = 106;
            } catch (NoSuchFieldError e) {
            }
            try {
                // PLANTAE_ARENA gets 110, the lowest code that procedure treats specially.
                mapCodes[EMap_ID.PLANTAE_ARENA.ordinal()] = 110;
            } catch (NoSuchFieldError e) {
            }
            try {
                // The EVOCO entries take 117 to 123, just above the arena codes. Moving any of
                // them into 110 to 116 would give that map a first-battle lead-in.
                mapCodes[EMap_ID.PLANTAE_EVOCO.ordinal()] = 117;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.PLANTAE_REGION.ordinal()] = 183;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.PLANTAE_TOME_SHOP.ordinal()] = 124;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.PLANTAE_VILLAGE.ordinal()] = 9;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.REBAS_FARM.ordinal()] = 190;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.REGINA_OFFICE.ordinal()] = 133;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.RESIDENTIAL1.ordinal()] = 181;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ROUH_CEMETERY.ordinal()] = 54;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ROUH_SECRET_1.ordinal()] = 101;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ROUH_SECRET_2.ordinal()] = 102;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SEADRAKE_FARM.ordinal()] = 137;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SHADOWHIVE_1.ordinal()] = 55;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SHADOWHIVE_2.ordinal()] = 56;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SHADOWHIVE_3.ordinal()] = 57;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SHADOWHIVE_4.ordinal()] = 58;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SHADOWHIVE_5.ordinal()] = 59;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SHADOWHIVE_6.ordinal()] = 60;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SHADOWHIVE_7.ordinal()] = 61;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SHADOWHIVE_8.ordinal()] = 62;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SHADOWHIVE_9.ordinal()] = 198;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SHADOW_HIVE_LAB_DAD.ordinal()] = 180;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SILICON_SECRET.ordinal()] = 98;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SILICON_VALLEY.ordinal()] = 8;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SKY_1.ordinal()] = 84;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SKY_2.ordinal()] = 85;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SKY_3.ordinal()] = 86;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SKY_4.ordinal()] = 87;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SKY_5.ordinal()] = 88;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SKY_6.ordinal()] = 89;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SUM_TUNNEL_1.ordinal()] = 44;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SUM_TUNNEL_2.ordinal()] = 45;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SUM_TUNNEL_3.ordinal()] = 46;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.SUM_TUNNEL_4.ordinal()] = 47;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TEST.ordinal()] = 6;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TRAIL_01.ordinal()] = 72;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TRAIL_10.ordinal()] = 73;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TRAIL_11.ordinal()] = 74;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TRAIL_12.ordinal()] = 75;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TRAIL_14.ordinal()] = 76;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TRAIL_15.ordinal()] = 77;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TRAIL_19.ordinal()] = 78;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TRAIL_21.ordinal()] = 79;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TRAIL_22.ordinal()] = 80;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TRAIL_23.ordinal()] = 81;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TRAIL_31.ordinal()] = 82;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TRAIL_33.ordinal()] = 83;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TREASURE_ISLAND_1.ordinal()] = 34;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TREASURE_ISLAND_2.ordinal()] = 35;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TREASURE_ISLAND_3.ordinal()] = 36;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TREASURE_ISLAND_4.ordinal()] = 37;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TREASURE_ISLAND_5.ordinal()] = 38;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TREASURE_ISLAND_6.ordinal()] = 39;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TREASURE_ISLAND_7.ordinal()] = 40;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TREASURE_ISLAND_8.ordinal()] = 41;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TREASURE_ISLAND_SECRET.ordinal()] = 109;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TUNNEL_1.ordinal()] = 90;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TUNNEL_2.ordinal()] = 91;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TUNNEL_3.ordinal()] = 92;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TUNNEL_4.ordinal()] = 93;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TUNNEL_5.ordinal()] = 94;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TUNNEL_6.ordinal()] = 95;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.TUNNEL_7.ordinal()] = 96;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.VILLAGE_ESCAPE.ordinal()] = 20;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.VULPESOL_FARM.ordinal()] = 138;
            } catch (NoSuchFieldError e) {
            }
            try {
                // WORLD_MAP gets 2, which procedure does not match, so like NONE it adds no
                // lead-in.
                mapCodes[EMap_ID.WORLD_MAP.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ZENITH_ISLAND.ordinal()] = 192;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ZENITH_ISLAND_2.ordinal()] = 193;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ZENITH_ISLAND_3.ordinal()] = 194;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ZENITH_MUSEUM.ordinal()] = 154;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ZENITH_PARK_1.ordinal()] = 22;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ZENITH_PARK_2.ordinal()] = 23;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ZENITH_PARK_3.ordinal()] = 24;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapCodes[EMap_ID.ZENITH_PARK_4.ordinal()] = 25;
            } catch (NoSuchFieldError e) {
            }
            try {
                // This is the last store. After it, every listed constant that exists in EMap_ID
                // has a nonzero code.
                mapCodes[EMap_ID.ZENITH_SCHOOL.ordinal()] = 150;
            } catch (NoSuchFieldError e) {
            }
            // The array is assigned to the static field only after every store has run. The first
            // call therefore returns a full table, and later calls reuse that same array instead
            // of rebuilding it.
            mapCodes = ArenaAnnouncement.mapCodes = mapCodes;
        }
        // Returns the cached array itself, not a copy. A caller that writes into it changes the
        // codes seen by every later procedure call.
        return mapCodes;
    }

    /**
     * The battle this item announces. It is package-private and final, and procedure reads it only
     * through ArenaBattle's static accessors.
     */
    final ArenaBattle arenaBattle;
}
