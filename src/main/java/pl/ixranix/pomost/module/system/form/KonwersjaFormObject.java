package pl.ixranix.pomost.module.system.form;

public class KonwersjaFormObject {

	/**
	 * Copies the six listed properties from 'from' into 'out' and returns 'out'.
	 */
	public static KonwersjaForm assign(KonwersjaForm out, KonwersjaForm from) {
		out.setAkw(from.getAkw());
		out.setAkc(from.getAkc());
		out.setProcent(from.getProcent());
		out.setD1(from.getD1());
		out.setD2(from.getD2());
		out.setStatusHarmonogramu(from.getStatusHarmonogramu());
		return out;
	}

}
