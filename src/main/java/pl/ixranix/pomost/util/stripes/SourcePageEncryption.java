package pl.ixranix.pomost.util.stripes;

import net.sourceforge.stripes.util.CryptoUtil;

public class SourcePageEncryption {

	/**
	 * Wraps Stripes' CryptoUtil so callers have one place to encrypt source-page values.
	 */
	public static String encrypt(String tekst){
		
		return CryptoUtil.encrypt(tekst);
		
	}
	
}
