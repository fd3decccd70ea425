package pl.ixranix.pomost.module.zaswiadczenia.form;

public class ZaswiadczenieFormObject {

	/**
	 * Copies only this one property and returns form; neither argument may be null.
	 */
	public static ZaswiadczenieForm assign(ZaswiadczenieForm form, ZaswiadczenieForm source) {
		form.setSzablonZaswiadczenia(source.getSzablonZaswiadczenia());
		return form;
	}
}
