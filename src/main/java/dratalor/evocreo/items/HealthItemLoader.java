/*
 * Reads the bundled health item XML once into one HealthItemData per item,
 * indexed by EItem_ID ordinal, so the array has one slot per constant and items missing from
 * the file stay null. Format:
 *
 * <items>
 *   <item id="SHEFFA_DROP" cost="100" heal="20" healpercent="0" recovery="NONE" boon="POWER" boon2="NONE" modifier="0"/>
 * </items>
 *
 * heal (flat HP) and healpercent (fraction of total HP) default to 0, recovery (an
 * EConditions name, ALL for every condition) to NONE, modifier to 0; a missing boon is null.
 */
package dratalor.evocreo.items;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.SerializationException;
import com.badlogic.gdx.utils.XmlReader;

import dratalor.evocreo.enums.EBoons;
import dratalor.evocreo.enums.EConditions;
import dratalor.evocreo.enums.Items.EItem_ID;

import org.xml.sax.SAXException;

public class HealthItemLoader {
    public static final String DATA_FILE = "data/HealthItemData.xml";

    private HealthItemData[] mItemList;

    public HealthItemLoader() {
    }

    public HealthItemLoader loadItems() throws SAXException {
        try {
            XmlReader.Element root = new XmlReader().parse(Gdx.files.internal(DATA_FILE));
            mItemList = new HealthItemData[EItem_ID.values().length];
            Array<XmlReader.Element> items = root.getChildrenByName("item");
            for (int i = 0; i < items.size; i++) {
                XmlReader.Element item = items.get(i);
                EItem_ID id = EItem_ID.valueOf(item.getAttribute("id"));
                mItemList[id.ordinal()] = new HealthItemData(id, item.getIntAttribute("cost"),
                        item.getFloatAttribute("heal", 0f),
                        item.getFloatAttribute("healpercent", 0f),
                        EConditions.valueOf(item.getAttribute("recovery", "NONE")),
                        item.getAttribute("boon", null) != null ? EBoons.valueOf(item.getAttribute("boon")) : null,
                        item.getAttribute("boon2", null) != null ? EBoons.valueOf(item.getAttribute("boon2")) : null,
                        item.getFloatAttribute("modifier", 0f));
            }
            return this;
        } catch (SerializationException e) {
            // A missing or malformed file is rethrown as a SAXException, like the other loaders.
            throw new SAXException(e);
        }
    }

    public HealthItemData[] getItemList() {
        return mItemList;
    }
}
