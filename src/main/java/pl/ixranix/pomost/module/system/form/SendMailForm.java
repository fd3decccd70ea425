package pl.ixranix.pomost.module.system.form;

import javax.servlet.http.HttpServletRequest;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;
import pl.ixranix.pomost.generic.MutableValidatorForm;

/**
 * Mail sending page: sender, recipient, subject, text, the SMTP server with its login and
 * password, and up to four attachments.
 */
public class SendMailForm extends MutableValidatorForm {

	private static final long serialVersionUID = 1L;
	private String from;
	private String to;
	private String subject;
	private String content;
	private String smtp;
	private String login;
	private String password;
	/**
	 * The attachments are four separate properties, each with its own getter and setter, so any
	 * number of them may be null.
	 */
	private FormFile zalacznik;
	private FormFile zalacznik2;
	private FormFile zalacznik3;
	private FormFile zalacznik4;

	/**
	 * Every field is nulled only when isMutable() holds, the SMTP password and all four
	 * attachments included. A field added to this form must be cleared here too, or reset leaves
	 * its earlier value in place.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		super.reset(mapping, request);
		if (isMutable()) {
			from = null;
			to = null;
			subject = null;
			content = null;
			smtp = null;
			login = null;
			password = null;
			zalacznik = null;
			zalacznik2 = null;
			zalacznik3 = null;
			zalacznik4 = null;
		}
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String to) {
		this.to = to;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getSmtp() {
		return smtp;
	}

	public void setSmtp(String smtp) {
		this.smtp = smtp;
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

	public FormFile getZalacznik() {
		return zalacznik;
	}

	public void setZalacznik(FormFile zalacznik) {
		this.zalacznik = zalacznik;
	}

	public FormFile getZalacznik2() {
		return zalacznik2;
	}

	public void setZalacznik2(FormFile zalacznik2) {
		this.zalacznik2 = zalacznik2;
	}

	public FormFile getZalacznik3() {
		return zalacznik3;
	}

	public void setZalacznik3(FormFile zalacznik3) {
		this.zalacznik3 = zalacznik3;
	}

	public FormFile getZalacznik4() {
		return zalacznik4;
	}

	public void setZalacznik4(FormFile zalacznik4) {
		this.zalacznik4 = zalacznik4;
	}
}
