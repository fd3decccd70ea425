package pl.ixranix.pomost.module.system.form;

public class ListaGrupSlowFormObject {

	/**
	 * Copies page, visibility and sort order. reset() uses this to restore defaults.
	 */
	public static ListaGrupSlowForm assign(ListaGrupSlowForm out, ListaGrupSlowForm from) {
		out.setStrona(from.getStrona());
		out.setWidocznosc(from.getWidocznosc());
		out.setSortowanie(from.getSortowanie());
		return out;
	}

}
