package pl.ixranix.pomost.module.system.form;

public class LicencjaFormObject {

	/**
	 * Copies both flags and the uploaded plik into 'out' and returns 'out'.
	 */
	public static LicencjaForm assign(LicencjaForm out, LicencjaForm from) {
		out.setCzyGlownaFilia(from.getCzyGlownaFilia());
		out.setDaneUzytkownika(from.getDaneUzytkownika());
        out.setPlik(from.getPlik());
		return out;
	}

}
