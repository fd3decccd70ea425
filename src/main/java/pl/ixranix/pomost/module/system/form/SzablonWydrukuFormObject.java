package pl.ixranix.pomost.module.system.form;

public class SzablonWydrukuFormObject {
	/**
	 * Copies szablon into target and returns target; neither argument may be null.
	 */
	public static SzablonWydrukuForm assign(SzablonWydrukuForm target, SzablonWydrukuForm source) {
		target.setSzablon(source.getSzablon());
		return target;
	}
}
