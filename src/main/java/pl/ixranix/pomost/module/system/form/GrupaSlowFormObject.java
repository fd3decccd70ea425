package pl.ixranix.pomost.module.system.form;

public class GrupaSlowFormObject {

	/**
	 * Copies only grupa into 'out' and returns 'out'.
	 */
	public static GrupaSlowForm assign(GrupaSlowForm out, GrupaSlowForm from) {
		out.setGrupa(from.getGrupa());
		return out;
	}

}
