/*
 * Normalizes and compares integer modifier masks: normalizeMetaState adds bit 0x1 when 0x40 or
 * 0x80 is set and bit 0x2 when 0x10 or 0x20 is set, then keeps only the bits of 0xf7.
 */
package unnamed;

public class MetaStateNormalizer  implements MetaStateHelper {

	/**
	 * Throws when the requested mask holds both a generic bit and one of its side bits. If only
	 * the generic bit is requested, the side bits are cleared so either side matches; if a side
	 * bit is requested, the generic bit is cleared.
	 */
	private static int applyMetaMask(int metaState, int targetMeta, int mask, int firstOption, int secondOption)
	{
		boolean maskExcluded = (targetMeta & mask) != 0;
		boolean optionSelected = (targetMeta & (firstOption | secondOption)) != 0;
		if (maskExcluded)
		{
			if (optionSelected)
				throw new IllegalArgumentException("bad arguments");
			metaState &= ~(firstOption | secondOption);
		} else if (optionSelected) {
	        metaState &= ~mask;
	    }
		return metaState;
	}

	@Override public int normalizeMetaState(int metaState) {
		// Set the generic bit when either the left or right variant is pressed.
		if ((metaState & 0xc0) != 0) {
		    metaState |= 0x1;
		}
		if ((metaState & 0x30) != 0) {
		    metaState |= 0x2;
		}
		return metaState & 0xf7;
	}

	@Override public boolean metaStateHasModifiers(int metaState, int modifiers) {
		metaState = this.normalizeMetaState(metaState) & 0xf7;
		// Example: metaState 0x40 with modifiers 0x1 normalizes to 0x41, and this call clears
		// 0xc0, leaving 0x01, which equals modifiers.
		metaState = applyMetaMask(metaState, modifiers, 0x1, 0x40, 0x80);
		metaState = applyMetaMask(metaState, modifiers, 0x2, 0x10, 0x20);
		return metaState == modifiers;
	}

	@Override public boolean metaStateHasNoModifiers(int metaState) {
		return (this.normalizeMetaState(metaState) & 0xf7) == 0;
	}
}
