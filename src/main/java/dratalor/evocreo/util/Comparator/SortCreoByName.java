/*
 * Orders Creo bases by comparing their names with compareTo; if either side is null, the pair is
 * treated as equal.
 */
package dratalor.evocreo.util.Comparator;

import dratalor.evocreo.creo.CreoBase;

import java.io.Serializable;
import java.util.Comparator;

public class SortCreoByName implements Serializable, Comparator<CreoBase>{

	private static final long serialVersionUID = -2156934191937845175L;

    @Override
	public int compare(CreoBase base1, CreoBase base2) {
		if (base1 == null || base2 == null)
			return 0;
		return base1.getName().compareTo(base2.getName());
	}
	
}
