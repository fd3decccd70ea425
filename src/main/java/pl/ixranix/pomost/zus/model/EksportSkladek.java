package pl.ixranix.pomost.zus.model;

/**
 * rodzaj eksportu danych o składkach
 */
public enum EksportSkladek {

	/**
	 * Three export kinds; the combined one is a separate constant, not a flag set.
	 */
	GMINA,
	POWIAT,
	GMINA_I_POWIAT;
}
