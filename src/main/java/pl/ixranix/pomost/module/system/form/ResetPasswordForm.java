package pl.ixranix.pomost.module.system.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;

import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Login, token sent by mail and the new password (typed twice) of the password reset pages.
 */
public class ResetPasswordForm extends MutableValidatorForm {

	private static final long serialVersionUID = 1L;
	private String login;
	private String password;
	private String password2;
	private String token;

	/**
	 * Skipped unless isMutable() holds. The blank form passed to ResetPasswordFormObject.assign
	 * has login, password, password2 and token all null, since no field has an initializer.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		if (isMutable()) {
			ResetPasswordFormObject.assign(this, new ResetPasswordForm());
		}
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword2() {
		return password2;
	}

	public void setPassword2(String password2) {
		this.password2 = password2;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
