package pl.ixranix.pomost.module.system.form;

public class ResetPasswordFormObject {
	/**
	 * Copies all four fields from source into target and returns target. Neither argument may be
	 * null.
	 */
	public static ResetPasswordForm assign(ResetPasswordForm target, ResetPasswordForm source) {
		target.setLogin(source.getLogin());
		target.setPassword(source.getPassword());
		target.setPassword2(source.getPassword2());
		target.setToken(source.getToken());
		return target;
	}
}
