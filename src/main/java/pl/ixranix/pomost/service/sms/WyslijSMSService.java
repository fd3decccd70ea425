package pl.ixranix.pomost.service.sms;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import pl.smsapi.BasicAuthClient;
import pl.smsapi.Client;
import pl.smsapi.OAuthClient;
import pl.smsapi.api.SmsFactory;
import pl.smsapi.api.action.sms.SMSSend;
import pl.smsapi.api.response.MessageResponse;
import pl.smsapi.api.response.StatusResponse;
import pl.smsapi.exception.ClientException;
import pl.smsapi.exception.SmsapiException;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.sms.StatusWysylki;
import pl.ixranix.pomost.orm.sms.StatusWysylkiDecyzji;
import pl.ixranix.pomost.orm.sms.StatusWysylkiPozycja;
import pl.ixranix.pomost.orm.sms.Uwierzytelnienie;

/**
 * Sends SMS messages through the smsapi client and records the result as a StatusWysylki.
 */
@Component
public class WyslijSMSService {

	private final static Logger log = LoggerFactory.getLogger(WyslijSMSService.class);

	/**
	 * With null parametry nothing is sent; the returned status carries only the Decyzja and no
	 * employee or send status.
	 */
	public StatusWysylkiDecyzji wyslij(@Nonnull Decyzja decyzja, @Nullable ParametryWysylki parametry) {
		StatusWysylkiDecyzji statusWysylkiDecyzji = new StatusWysylkiDecyzji();
		statusWysylkiDecyzji.setDecyzja(decyzja);
		if (parametry != null) {
			statusWysylkiDecyzji.setPracownik(parametry.getPracownik());
			wyslij(parametry, statusWysylkiDecyzji);
		}
		return statusWysylkiDecyzji;
	}

	/**
	 * Picks the first credential present in this order: OAuth token, MD5 password, raw password.
	 * Returns null when none is set.
	 */
	private Client auth(Uwierzytelnienie uwierzytelnienie) throws ClientException {
		if (uwierzytelnienie.getoAuthToken() != null) {
			return new OAuthClient(uwierzytelnienie.getoAuthToken());
		}
		if (uwierzytelnienie.getMd5Password() != null) {
			return new BasicAuthClient(uwierzytelnienie.getLogin(), uwierzytelnienie.getMd5Password());
		}
		if (uwierzytelnienie.getHaslo() != null) {
			return BasicAuthClient.createFromRawPassword(uwierzytelnienie.getLogin(), uwierzytelnienie.getHaslo());
		}
		return null;
	}

	/**
	 * Never throws ClientException or SmsapiException; they become status BLAD. The null checks
	 * throw NullPointerException, which is not caught here.
	 */
	private StatusWysylki wyslij(@Nonnull ParametryWysylki parametry, @Nonnull StatusWysylki statusWysylki) {

		if (parametry != null) {
			try {
				// Fails before any client is built, so a missing recipient, text or credential
				// never reaches the network.
				Preconditions.checkNotNull(parametry.getOdbiorcaNr());
				Preconditions.checkNotNull(parametry.getTresc());
				Preconditions.checkNotNull(parametry.getUwierzytelnienie());

				Client client = auth(parametry.getUwierzytelnienie());
				SmsFactory smsApi = new SmsFactory(client);

				SMSSend action = smsApi.actionSend()
						.setText(parametry.getTresc())
						.setTo(parametry.getOdbiorcaNr());
				// One call may report several recipients; each MessageResponse becomes one
				// StatusWysylkiPozycja below.
				StatusResponse result = action.execute();

				statusWysylki.setTrescWiadomosci(parametry.getTresc());
				statusWysylki.setPracownik(parametry.getPracownik());
				List<StatusWysylkiPozycja> pozycje = Lists.newArrayList();
				for (MessageResponse status : result.getList()) {
					StatusWysylkiPozycja pozycja = new StatusWysylkiPozycja();
					// Each item gets its own timestamp taken after the send has returned, not the
					// send time.
					pozycja.setChwilaWywolania(LocalDateTime.now());
					pozycja.setStatus(status.getStatus());
					pozycja.setIdPozycjiZSystemu(status.getId());
					pozycja.setNumber(status.getNumber());
					pozycja.setPoints(BigDecimal.valueOf(status.getPoints()));
					pozycja.setIdx(status.getIdx());
					// Back-reference so every item points at the same parent status.
					pozycja.setStatusWysylki(statusWysylki);
					pozycje.add(pozycja);
				}
				statusWysylki.setPozycjeStatusu(pozycje);
				// Set only after all items are built; any exception above leaves the status
				// without WYSLANO.
				statusWysylki.setStatus(StatusWysylki.Status.WYSLANO);
			} catch (ClientException e) {
				statusWysylki.setStatus(StatusWysylki.Status.BLAD);
				// Maps known API error codes to Polish messages; any other code leaves trescBledu
				// unset while the status is still BLAD.
				switch (e.getCode()) {
				case 101:
					statusWysylki.setTrescBledu("Niepoprawne lub brak danych autoryzacji.");
					break;

				case 102:
					statusWysylki.setTrescBledu("Nieprawidłowy login lub hasło.");
					break;

				case 103:
					statusWysylki.setTrescBledu("Brak punktów dla tego użytkownika.");
					break;

				case 105:
					statusWysylki.setTrescBledu("Błędny adres IP.");
					break;

				case 110:
					statusWysylki.setTrescBledu("Usługa nie jest dostępna na danym koncie.");
					break;

				case 1000:
					statusWysylki.setTrescBledu("Akcja dostępna tylko dla użytkownika głównego.");
					break;

				case 1001:
					statusWysylki.setTrescBledu("Nieprawidłowa akcja.");
					break;
				}
			} catch (SmsapiException e) {
				statusWysylki.setStatus(StatusWysylki.Status.BLAD);
				log.error("{}", e);
			}
		}
		return statusWysylki;
	}

	/**
	 * Input for one send: credentials, recipient number, text and the employee recorded on the
	 * status.
	 */
	public static class ParametryWysylki {
		private Uwierzytelnienie uwierzytelnienie;
		private String odbiorcaNr;
		private String tresc;
		private Pracownik pracownik;

		public Uwierzytelnienie getUwierzytelnienie() {
			return uwierzytelnienie;
		}

		public void setUwierzytelnienie(Uwierzytelnienie uwierzytelnienie) {
			this.uwierzytelnienie = uwierzytelnienie;
		}

		public String getOdbiorcaNr() {
			return odbiorcaNr;
		}

		public void setOdbiorcaNr(String odbiorcaNr) {
			this.odbiorcaNr = odbiorcaNr;
		}

		public String getTresc() {
			return tresc;
		}

		public void setTresc(String tresc) {
			this.tresc = tresc;
		}

		public Pracownik getPracownik() {
			return pracownik;
		}

		public void setPracownik(Pracownik pracownik) {
			this.pracownik = pracownik;
		}
	}

}
