package pl.ixranix.pomost.zus.model;

/**
 * @see Harmonogram
 */
public enum DataHarmanogramu {

	/**
	 * Constants name the Harmonogram date to use; declaration order fixes their ordinal values.
	 */
	ZA,
	REALIZACJI,
	DOWOLNA

}
