/*
 * Turns a creature, either a Creo or an ExportCreo, into a compact string of name_value; pairs and
 * parses such a string back into an ExportCreo. Both serialize methods write the same eight keys
 * in the same order, and toCreo matches whole keys, so the pair order does not matter when
 * reading.
 */
package dratalor.evocreo.creo;

import dratalor.evocreo.assetsLoader.Managers.BattleSpriteAssetManager;
import dratalor.evocreo.enums.Creo.ECreo_ID;

public class CreoSerializer 
{
	/**
	 * Short keys keep the string compact. toCreo compares the whole key text, so "l" and "ly" do
	 * not clash.
	 */
	private static final String LEVEL 				= "l";
	private static final String NAME 				= "n";
	private static final String KEY  				= "k";
	private static final String ID   				= "i";
	private static final String PRESTIGE 			= "p";
	private static final String LOYALTY 			= "ly";
	private static final String ALT_COLOR 			= "c";
	private static final String RANK  				= "r";
	
    /**
     * Returns iString with "name_value;" appended, so put("l", "12", "") gives "l_12;".
     */
    private static String put(final String iName, final String iValue, final String iString)
    {
        final StringBuffer buffer = new StringBuffer(iString);
        buffer.append(iName).append("_").append(iValue).append(";");
        return buffer.toString();
    }
    
    public static String serialize(final Creo iData)
    {
        if (iData==null)
        {
            return null;
        }
    	
    	String creoString = "";
    	
        // Only the first 12 characters of the key are kept, so the key must be at least 12 long or
        // substring throws. The ID is stored as an ordinal, so decoding depends on ECreo_ID
        // keeping its constant order.
        creoString = put(KEY , iData.getKey().substring(0, 12), creoString);
        creoString = put(ID , Integer.toString(iData.getID().ordinal()), creoString);
        // toCreo splits on ';' and '_', so a value containing either character does not round-trip
        // as written.
        creoString = put(NAME , iData.getName(), creoString);
        creoString = put(LEVEL , Integer.toString(iData.mCurrentLevel), creoString);
        creoString = put(RANK , Integer.toString(iData.getRank()), creoString);
        creoString = put(ALT_COLOR	, iData.mAltColor.toString(), creoString);
        creoString = put(LOYALTY	, Integer.toString(iData.mLoyalty), creoString);
        creoString = put(PRESTIGE	, Integer.toString(iData.mPrestige), creoString);
        
        return creoString;
    }

    /**
     * Writes the same layout as the Creo version, so both kinds of source produce strings toCreo
     * can read.
     */
    public static String serialize(final ExportCreo iData)
    {
        if (iData==null)
        {
            return null;
        }
    	
    	String creoString = "";
    	
        creoString = put(KEY , iData.getKey().substring(0, 12), creoString);
        creoString = put(ID , Integer.toString(iData.getID().ordinal()), creoString);
        creoString = put(NAME , iData.getCustomName(), creoString);
        creoString = put(LEVEL , Integer.toString(iData.getLevel()), creoString);
        creoString = put(RANK , Integer.toString(iData.getRank()), creoString);
        creoString = put(ALT_COLOR	, iData.getColor().toString(), creoString);
        creoString = put(LOYALTY	, Integer.toString(iData.getLoyalty()), creoString);
        creoString = put(PRESTIGE	, Integer.toString(iData.getPrestige()), creoString);
        
        return creoString;
    }
    
    public static ExportCreo toCreo(final String iMonsterString)
    {
        if(iMonsterString == null)
        {
            return null;
        }
        // Slots in order: key, id, name, level, rank, color, loyalty, prestige. A slot stays null
        // when its pair is absent.
        final String[] strList = new String[8];
        String currentString = null;
        String tempKey = "";
        // Scans one character at a time. Characters before '_' build the key and characters after
        // it build the value, and ';' files the value into its slot and resets both. For example,
        // "i_3;l_12;" gives slot 1 = "3" and slot 3 = "12". Unknown keys are dropped, and a final
        // pair without ';' is never stored.
        for(int i=0;i<iMonsterString.length();i++)
        {
            String s = iMonsterString.substring(i,i+1);
            if (s.contentEquals(";"))
            {
                if (tempKey.contentEquals(KEY))
                {
                    strList[0] = currentString;
                }
                else if (tempKey.equals(ID))
                {
                    strList[1] = currentString;
                }
                else if (tempKey.contentEquals(NAME))
                {
                	strList[2] = currentString;
                }
                else if (tempKey.contentEquals(LEVEL))
                {
                	strList[3] = currentString;
                }
                else if (tempKey.contentEquals(RANK))
                {
                	strList[4] = currentString;
                }
                else if (tempKey.contentEquals(ALT_COLOR))
                {
                	strList[5] = currentString;
                }
                else if (tempKey.contentEquals(LOYALTY))
                {
                	strList[6] = currentString;
                }
                else if (tempKey.contentEquals(PRESTIGE))
                {
                	strList[7] = currentString;
                }
                
                currentString = null;
                tempKey = "";
            }
            else if (s.contentEquals("_"))
            {
                // A second '_' in the same pair restarts the value, so only the text after the
                // last '_' is kept.
                currentString = "";
            }
            else
            {
                if (currentString == null)
                {
                    tempKey += s;
                }
                else
                {
                    currentString += s;
                }
            }
        }
        
        
		// Id, level, rank and color must be present, or parsing throws. Loyalty and prestige stay 0
		// when a string has no pair for them.
		ExportCreo tempExportCreo = new ExportCreo(ECreo_ID.values()[Integer.parseInt(strList[1])], strList[0] 
														, Integer.valueOf(strList[3]), Integer.valueOf(strList[4])
														, BattleSpriteAssetManager.EAltColor.valueOf(strList[5]), strList[2]
														, strList[6] != null ? Integer.valueOf(strList[6]) : 0
														, strList[7] != null ? Integer.valueOf(strList[7]) : 0
														);
        
        return tempExportCreo;
    }
}
