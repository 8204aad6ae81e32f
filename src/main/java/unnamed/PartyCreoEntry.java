/*
 * Plain data record for one creo, built with a reference to an NPCPullParser. It holds the species
 * id, wild flag, level, experience and alternate colour.
 */
package unnamed;

import dratalor.evocreo.NPC.NPCPullParser;
import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.enums.Creo.ECreo_ID;
import dratalor.evocreo.enums.Moves.EMove_ID;

import java.util.ArrayList;

public class PartyCreoEntry {
    final NPCPullParser parser;
    public boolean isWild;
    public ArrayList<EMove_ID> moves;
    public ECreo_ID creoId;
    public int level;
    public int experience;
    public BattleSpriteAssetManager.EAltColor mAltColor;

    public PartyCreoEntry(NPCPullParser parser, ECreo_ID creoID, boolean isWild, int level, int experience, BattleSpriteAssetManager.EAltColor mAltColor) {
        this.parser = parser;
        this.creoId = creoID;
        this.isWild = isWild;
        this.level = level;
        this.experience = experience;
        this.mAltColor = mAltColor;
        // Moves are not a constructor argument; the public list starts empty and is filled
        // afterwards.
        this.moves = new ArrayList<>();
    }
}
