package pl.ixranix.pomost.util;

import java.util.Comparator;

import pl.ixranix.pomost.orm.Slowo;

/**
 * Comparator do słownika na podstawie kolejności w slowniku
 *
 */
public class SlownikListComparator implements Comparator {

	/** Comparator do słownika na podstawie kolejności w slowniku */
	public SlownikListComparator() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	public int compare(Object arg0, Object arg1) {
		// Any failure, such as a null getKolejnosc or an object that is not a Slowo, makes the
		// pair compare as equal instead of throwing.
		try {
			// Orders by getKolejnosc ascending; when the first is not smaller, the next check is
			// true only for equal values.
			if (((Slowo)arg0).getKolejnosc().intValue() < ((Slowo)arg1).getKolejnosc().intValue())
				return -1;
			else
				if (((Slowo)arg0).getKolejnosc().intValue() <= ((Slowo)arg1).getKolejnosc().intValue())
					return 0;
				else return 1;
		} catch (Exception e) {
			return 0;
		}

	}

}
