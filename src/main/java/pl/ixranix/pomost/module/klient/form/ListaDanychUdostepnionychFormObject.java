package pl.ixranix.pomost.module.klient.form;

public class ListaDanychUdostepnionychFormObject {
	/**
	 * Copies each field into target and returns it; osoba is shared, not copied.
	 */
	public static ListaDanychUdostepnionychForm assign(ListaDanychUdostepnionychForm target, ListaDanychUdostepnionychForm source) {
		target.setStrona(source.getStrona());
		target.setOsoba(source.getOsoba());
		return target;
	}
}
