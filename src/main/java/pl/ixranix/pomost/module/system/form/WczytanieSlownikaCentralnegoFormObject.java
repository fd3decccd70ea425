package pl.ixranix.pomost.module.system.form;

public class WczytanieSlownikaCentralnegoFormObject {
	/**
	 * Copies plik into target and returns target; neither argument may be null.
	 */
	public static WczytanieSlownikaCentralnegoForm assign(WczytanieSlownikaCentralnegoForm target, WczytanieSlownikaCentralnegoForm source) {
		target.setPlik(source.getPlik());
		return target;
	}
}
