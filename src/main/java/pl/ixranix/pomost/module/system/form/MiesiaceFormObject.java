package pl.ixranix.pomost.module.system.form;

public class MiesiaceFormObject {

	/**
	 * Copies the five month and weekday properties into 'out' and returns 'out'.
	 */
	public static MiesiaceForm assign(MiesiaceForm out, MiesiaceForm from) {
		out.setM(from.getM());
		out.setMiesiace(from.getMiesiace());
		out.setMiesiaceW(from.getMiesiaceW());
		out.setMiesiaceOdDo(from.getMiesiaceOdDo());
		out.setDniTygodniaMap(from.getDniTygodniaMap());
		return out;
	}
}
