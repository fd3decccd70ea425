package pl.ixranix.pomost.module.klient.form;

public class ZaswiadczenieDochodoweFormObject {
	/**
	 * Assigns references, so target and source share the record and list.
	 */
	public static ZaswiadczenieDochodoweForm assign(ZaswiadczenieDochodoweForm target, ZaswiadczenieDochodoweForm source) {
		target.setZaswiadczenieDochodowe(source.getZaswiadczenieDochodowe());
		target.setListaPozycji(source.getListaPozycji());
		return target;
	}
}
