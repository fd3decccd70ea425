package pl.ixranix.pomost.module.system.form;

public class UzytkownikFormObject {
	/**
	 * Copies message and odbiorca into target and returns target; neither argument may be null.
	 */
	public static UzytkownikForm assign(UzytkownikForm target, UzytkownikForm source) {
		target.setMessage(source.getMessage());
		target.setOdbiorca(source.getOdbiorca());
		return target;
	}
}
