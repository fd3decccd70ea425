package pl.ixranix.pomost.util.rodzinyzastepcze;

/**
 * Zero-based int codes; keep them apart from the short codes in OrzeczenieRodzaj.
 */
public class RodzajPobytu {
	public static final int GMINA=0;
	public static final int PCPR=1;
}
