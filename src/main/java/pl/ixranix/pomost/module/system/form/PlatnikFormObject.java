package pl.ixranix.pomost.module.system.form;

public class PlatnikFormObject {

	/**
	 * Copies date, period, identifiers, name, the PCPR split and the list bounds into 'out', then
	 * returns 'out'.
	 */
	public static PlatnikForm assign(PlatnikForm out, PlatnikForm from) {
		out.setDataWazna(from.getDataWazna());
		out.setRok(from.getRok());
		out.setMiesiac(from.getMiesiac());
		out.setNip(from.getNip());
		out.setRegon(from.getRegon());
		out.setNazwa(from.getNazwa());
		out.setPodzialGminaPCPR(from.getPodzialGminaPCPR());
		out.setListaOd(from.getListaOd());
		out.setListaDo(from.getListaDo());
		return out;
	}

}
