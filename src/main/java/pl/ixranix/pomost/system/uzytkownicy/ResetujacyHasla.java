package pl.ixranix.pomost.system.uzytkownicy;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.util.Date;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.mail.MessagingException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mail.MailSendException;
import org.springframework.stereotype.Component;

import com.google.common.base.Strings;
import com.google.common.io.BaseEncoding;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.system.uzytkownicy.exception.BadConfigurationException;
import pl.ixranix.pomost.system.uzytkownicy.exception.InvalidTokenException;
import pl.ixranix.pomost.system.uzytkownicy.exception.UserNotFoundException;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.MailSender;

/**
 * Resets a worker's forgotten password in two steps: a one-time code goes by mail to the worker's
 * address, and the new password is set only with that code, within {@link #WAZNOSC_KODU}. The mail
 * goes through the worker's own SMTP server or, when the worker has none, the institution's (as on
 * the mail page). Codes live in memory only, one per login; a new request replaces the old code.
 */
@Component
public class ResetujacyHasla {

	/** How long a sent code can be used. */
	static final Duration WAZNOSC_KODU = Duration.ofMinutes(30);

	@Autowired
	private PracownikService pracownikService;
	@Autowired
	private DaneUzytkownikaService daneUzytkownikaService;

	/**
	 * Keyed by the login stored on the worker, not by the argument, which is only trimmed for the
	 * lookup. Codes exist in memory only, so they are gone after a restart.
	 */
	private final Map<String, Kod> kody = new ConcurrentHashMap<>();
	private final SecureRandom losowe = new SecureRandom();

	/**
	 * Sends a new reset code to the worker with this login.
	 *
	 * @throws UserNotFoundException no worker has this login
	 * @throws BadConfigurationException the worker has no e-mail address, or neither the worker
	 *             nor the institution has an SMTP server
	 * @throws org.springframework.mail.MailException the mail could not be sent (the code is then
	 *             dropped)
	 */
	public void przygotujResetHasla(String login) throws UserNotFoundException, BadConfigurationException {
		Pracownik pracownik = pracownik(login);
		if (Strings.isNullOrEmpty(pracownik.getEmail())) {
			throw new BadConfigurationException();
		}
		String smtp;
		String nadawca;
		String uzytkownik;
		String haslo;
		if (!Strings.isNullOrEmpty(pracownik.getSmtp())) {
			smtp = pracownik.getSmtp();
			nadawca = pracownik.getEmail();
			uzytkownik = pracownik.getEmailUser();
			haslo = pracownik.getEmailPassword();
		} else {
			DaneUzytkownika instytucja = daneUzytkownikaService.fillDaneUzytkownika(pracownik.getFilia());
			if (instytucja == null || Strings.isNullOrEmpty(instytucja.getSmtp()) || Strings.isNullOrEmpty(instytucja.getEmail())) {
				throw new BadConfigurationException();
			}
			smtp = instytucja.getSmtp();
			nadawca = instytucja.getEmail();
			uzytkownik = instytucja.getEmailUser();
			haslo = instytucja.getEmailPassword();
		}

		// 12 random bytes (96 bits) give a 20-character Base32 code: 16 characters for the first
		// 10 bytes and 4 for the last 2.
		byte[] bajty = new byte[12];
		losowe.nextBytes(bajty);
		String kod = BaseEncoding.base32().omitPadding().encode(bajty);
		// Stored before sending and replaces any earlier code for the login, so only the newest
		// mail's code works.
		kody.put(pracownik.getLogin(), new Kod(kod, Instant.now().plus(WAZNOSC_KODU)));

		Properties wlasciwosci = new Properties();
		wlasciwosci.put("mail.smtp.host", smtp);
		String tresc = "Kod do zmiany hasła dla użytkownika " + pracownik.getLogin() + ": " + kod
				+ "\nKod jest ważny " + WAZNOSC_KODU.toMinutes() + " minut.";
		try {
			MailSender.send(wlasciwosci, nadawca, pracownik.getEmail(), "Reset hasła", tresc, null, uzytkownik, haslo);
		} catch (MessagingException | IOException e) {
			// A code that never reached the worker is dropped so that nobody can use it.
			kody.remove(pracownik.getLogin());
			throw new MailSendException("Nie wysłano kodu resetu hasła", e);
		}
	}

	/**
	 * Sets the new password of the worker when the code matches the one sent and is still valid;
	 * the code is used up.
	 *
	 * @throws UserNotFoundException no worker has this login
	 * @throws BadConfigurationException no new password was given
	 * @throws InvalidTokenException the code is wrong, used or out of date
	 */
	public void zatwierdzResetHasla(String login, String noweHaslo, String kod)
			throws UserNotFoundException, BadConfigurationException, InvalidTokenException {
		Pracownik pracownik = pracownik(login);
		Kod wyslany = kody.get(pracownik.getLogin());
		// Presence and expiry are checked before comparing. MessageDigest.isEqual takes the same
		// time wherever the bytes differ. Only surrounding spaces are forgiven: the comparison is
		// case-sensitive and Base32 output is upper case.
		if (wyslany == null || kod == null || Instant.now().isAfter(wyslany.waznyDo)
				|| !MessageDigest.isEqual(wyslany.kod.getBytes(StandardCharsets.UTF_8), kod.trim().getBytes(StandardCharsets.UTF_8))) {
			throw new InvalidTokenException();
		}
		// Checked after the code, so a wrong code always reports InvalidTokenException. An empty
		// password leaves the code usable for another try.
		if (Strings.isNullOrEmpty(noweHaslo)) {
			throw new BadConfigurationException();
		}
		// The code is used up before saving, so after a failed save the worker needs a new code.
		kody.remove(pracownik.getLogin());
		pracownik.setHaslo(FormUtils.zaszyfrujMD5(noweHaslo));
		pracownik.setHasloData(new Date());
		pracownikService.save(pracownik);
	}

	private Pracownik pracownik(String login) throws UserNotFoundException {
		Pracownik pracownik = Strings.isNullOrEmpty(login) ? null : pracownikService.findByLogin(login.trim());
		if (pracownik == null) {
			throw new UserNotFoundException();
		}
		return pracownik;
	}

	private static final class Kod {
		private final String kod;
		private final Instant waznyDo;

		private Kod(String kod, Instant waznyDo) {
			this.kod = kod;
			this.waznyDo = waznyDo;
		}
	}
}
