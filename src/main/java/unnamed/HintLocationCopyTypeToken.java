/*
 * Gson type token for the same nested hint-to-map-position HashMap type; as a subclass it keeps
 * the generic arguments that Gson needs at runtime.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.google.gson.reflect.TypeToken;

import dratalor.evocreo.enums.EHint;
import dratalor.evocreo.enums.EMap_ID;
import dratalor.evocreo.util.TMXCrawler;

import java.util.HashMap;

public class HintLocationCopyTypeToken extends TypeToken<HashMap<EHint, HashMap<EMap_ID, Vector2>>> {
   final TMXCrawler crawler;

   public HintLocationCopyTypeToken(TMXCrawler crawler) {
      this.crawler = crawler;
   }
}
