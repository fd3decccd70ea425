package pl.ixranix.pomost.module.system.form;

public class ZasilkiOpcjeWydrukuFormObject {
	/**
	 * Copies zasilek into target and returns target; neither argument may be null.
	 */
	public static ZasilkiOpcjeWydrukuForm assign(ZasilkiOpcjeWydrukuForm target, ZasilkiOpcjeWydrukuForm source) {
		target.setZasilek(source.getZasilek());
		return target;
	}
}
