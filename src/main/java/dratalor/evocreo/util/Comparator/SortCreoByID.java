/*
 * Orders Creo bases by the natural ordering of their IDs; if either side is null, the pair counts
 * as equal.
 */
package dratalor.evocreo.util.Comparator;

import dratalor.evocreo.creo.CreoBase;

import java.io.Serializable;
import java.util.Comparator;

public class SortCreoByID implements Serializable, Comparator<CreoBase> {

	private static final long serialVersionUID = 794503041939055423L;
	
	@Override
	public int compare(CreoBase base1, CreoBase base2) {
		if (base1 == null || base2 == null)
			return 0;
		return base1.getID().compareTo(base2.getID());
	}

}
