package pl.ixranix.pomost.module.system.form;

public class MigracjaFormObject {

	/**
	 * Copies akcja, sciezka and the uploaded file into 'out' and returns 'out'.
	 */
	public static MigracjaForm assign(MigracjaForm out, MigracjaForm from) {
		out.setAkcja(from.getAkcja());
		out.setSciezka(from.getSciezka());
		out.setUploadFile(from.getUploadFile());
		return out;
	}

}
