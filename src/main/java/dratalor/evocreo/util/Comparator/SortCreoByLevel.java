/*
 * Orders Creo ascending by current level using the difference, e.g. 12 against 30 gives -18; a
 * null on either side compares equal.
 */
package dratalor.evocreo.util.Comparator;

import dratalor.evocreo.creo.Creo;

import java.io.Serializable;
import java.util.Comparator;

public class SortCreoByLevel implements Serializable, Comparator<Creo> {

	private static final long serialVersionUID = 5578699488834727762L;
	
	@Override
	public int compare(Creo creo1, Creo creo2) {
		if (creo1 == null || creo2 == null)
			return 0;
		return (creo1.mCurrentLevel) - (creo2.mCurrentLevel);
	}

}
