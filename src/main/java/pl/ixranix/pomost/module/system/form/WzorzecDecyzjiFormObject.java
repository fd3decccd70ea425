package pl.ixranix.pomost.module.system.form;

public class WzorzecDecyzjiFormObject {
	/**
	 * Copies wzorzec into target and returns target; neither argument may be null.
	 */
	public static WzorzecDecyzjiForm assign(WzorzecDecyzjiForm target, WzorzecDecyzjiForm source) {
		target.setWzorzec(source.getWzorzec());
		return target;
	}
}
