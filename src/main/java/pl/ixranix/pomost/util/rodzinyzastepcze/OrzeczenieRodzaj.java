package pl.ixranix.pomost.util.rodzinyzastepcze;

/**
 * Values are shorts, so callers compare them with short fields or casts.
 */
public class OrzeczenieRodzaj {
	public static final short RODZINA = 0;
	public static final short PLACOWKA = 1;	
}
