package pl.ixranix.pomost.module.klient.form;

public class ListaZaswiadczenDochodowychFormObject {
	/**
	 * Copies each field into target and returns it; osoba is shared, not copied.
	 */
	public static ListaZaswiadczenDochodowychForm assign(ListaZaswiadczenDochodowychForm target, ListaZaswiadczenDochodowychForm source) {
		target.setStrona(source.getStrona());
		target.setOsoba(source.getOsoba());
		return target;
	}
}
