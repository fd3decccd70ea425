package pl.ixranix.pomost.module.system.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mail.MailException;

import pl.ixranix.pomost.generic.DispatchAction;
import pl.ixranix.pomost.module.system.form.ResetPasswordForm;
import pl.ixranix.pomost.system.uzytkownicy.ResetujacyHasla;
import pl.ixranix.pomost.system.uzytkownicy.exception.BadConfigurationException;
import pl.ixranix.pomost.system.uzytkownicy.exception.InvalidTokenException;
import pl.ixranix.pomost.system.uzytkownicy.exception.UserNotFoundException;

/**
 * Password reset without logging in. Step one prepares the reset for a login. Step two commits it
 * with the login, new password and token.
 */
public class ResetPasswordAction extends DispatchAction {

	private static final Logger log = LoggerFactory.getLogger(ResetPasswordAction.class);

	@Autowired
	private ResetujacyHasla resetujacyHasla;

	/**
	 * Only shows the login form.
	 */
	public ActionForward enterLogin(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		return mapping.findForward("stepOne");
	}

	/**
	 * Each failure maps to its own step-one forward, so the page can show a matching message.
	 * Exceptions not listed here propagate.
	 */
	public ActionForward prepareReset(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ResetPasswordForm resetForm = (ResetPasswordForm) form;
		String login = resetForm.getLogin();
		try {
			resetujacyHasla.przygotujResetHasla(login);
			return mapping.findForward("stepTwo");
		} catch (UserNotFoundException e) {
			log.error("Pracownik z podanym loginem nie istnieje", e);
			return mapping.findForward("stepOneUserNotFoundMessage");
		} catch (BadConfigurationException e) {
			log.error("Błąd konfiguracji pracownika dla resetu hasła", e);
			return mapping.findForward("stepOneBadConfigurationMessage");
		} catch (MailException e) {
			log.error("Bład przy wysyłaniu wiadomości", e);
			return mapping.findForward("stepOneMailExceptionMessage");
		}
	}

	/**
	 * Only shows the token form, without preparing a new reset.
	 */
	public ActionForward enterToken(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		return mapping.findForward("stepTwo");
	}

	/**
	 * A configuration error sends the user back to step one. An unknown login or a bad token stays
	 * on step two. MailException is not caught here.
	 */
	public ActionForward commitReset(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

		ResetPasswordForm resetForm = (ResetPasswordForm) form;
		try {
			resetujacyHasla.zatwierdzResetHasla(resetForm.getLogin(), resetForm.getPassword(), resetForm.getToken());
			return mapping.findForward("successMessage");
		} catch (UserNotFoundException e) {
			log.error("Pracownik z podanym loginem nie istnieje", e);
			return mapping.findForward("stepTwoUserNotFoundMessage");
		} catch (BadConfigurationException e) {
			log.error("Błąd konfiguracji pracownika dla resetu hasła", e);
			return mapping.findForward("stepOneBadConfigurationMessage");
		} catch (InvalidTokenException e) {
			log.error("Nie poprawny token", e);
			return mapping.findForward("stepTwoInvalidTokenMessage");
		}
	}
}
