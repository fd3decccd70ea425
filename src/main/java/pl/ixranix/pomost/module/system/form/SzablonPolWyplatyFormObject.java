package pl.ixranix.pomost.module.system.form;

public class SzablonPolWyplatyFormObject {
	/**
	 * Copies szablon into target and returns target; neither argument may be null.
	 */
	public static SzablonPolWyplatyForm assign(SzablonPolWyplatyForm target, SzablonPolWyplatyForm source) {
		target.setSzablon(source.getSzablon());
		return target;
	}
}
