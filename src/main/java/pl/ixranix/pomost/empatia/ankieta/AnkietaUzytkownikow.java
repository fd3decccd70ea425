package pl.ixranix.pomost.empatia.ankieta;

import com.google.common.collect.ImmutableList;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.ixranix.pomost.empatia.service.KomunikatZdarzenieService;
import pl.ixranix.pomost.empatia.service.OtmWywiadHistoriaService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.orm.Komunikat;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Oswiadczenie;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.OswiadczenieService;
import pl.ixranix.pomost.service.PocztaService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.system.uzytkownicy.PrawaUtils;

/**
 * Builds the HTML survey report for the ministry, filling each table row from the injected
 * services. All services must be set through the setters before generuj is called.
 */
public class AnkietaUzytkownikow {
	private static final Logger log = LoggerFactory
			.getLogger(AnkietaUzytkownikow.class);
	private DaneUzytkownikaService daneUzytkownikaService;
	private KlientService klientService;
	private KomunikatZdarzenieService komunikatZdarzenieService;
	private OswiadczenieService oswiadczenieService;
	private OtmWywiadHistoriaService otmWywiadHistoriaService;
	private PocztaService pocztaService;
	private PracownikService pracownikService;

	public String generuj(Pracownik pracownik) {
		DaneUzytkownika daneOps = daneUzytkownikaService
				.fillDaneUzytkownika();
		// Each wynikNN token is a placeholder that obliczWartosci replaces. Every token has two
		// digits, so no token is a prefix of another; for example, "wynik01" never matches inside
		// "wynik10".
		String ankieta = "<?xml version=\"1.0\" encoding=\"UTF-8\" ?><html><head> "
				+ "	<meta http-equiv=\"Content-Type\" content=\"text/html; charset=cp1250\"/> "
				+ "		<style type=\"text/css\"> "
				+ "			.myTable { background-color:#eee;border-collapse:collapse; } "
				+ "			.myTable th { background-color:#000;color:white;width:50%; } "
				+ "			.myTable td, .myTable th { padding:5px;border:1px solid #000; } "
				+ "		</style></head><body> "
				+ "	<div style=\"font-family: Arial; font-size: 14px; color: black\" align=\"center\"> "
				+ "	Raport dotyczący ankiety, wykonany na zlecenie TelbeLia "
				+ "przez jednostkę<br/>"
				+ daneOps.getNazwa()
				+ " <br/>"
				+ " 	KESO: "
				+ daneOps.getKeso()
				+ " 	<br/>"
				+ "		Imię i nazwisko użytkownika, który wykonał‚ raport: "
				+ pracownik.getImie()
				+ " "
				+ pracownik.getNazwisko()
				+ " <br/>"
				+ " 	Data wykonania raportu: "
				+ LocalDate.now().toString()
				+ " 	<br/><br/><br/>"
				+ " 	<table width=700 class=\"myTable\">"
				+ " 		<tr><td>Lp</td><td> Badane zagadnienie</td><td> "
				+ "Wynik&nbsp;badania</td></tr>"
				+ " 		<tr><td>1.</td><td>Liczba osób (wnioskodawców "
				+ "ubiegających się o świadczenia w ciągu ostatniego roku i "
				+ "członków ich rodzin), w przypadku których zarejestrowany "
				+ "zestaw danych nie pozwala na weryfikację tożsamości osoby "
				+ "w systemie PESEL </td><td>wynik01</td></tr>"
				+ " 		<tr><td>2.</td><td>Liczba osób, dla których "
				+ "zarejestrowany w systemie zestaw danych nie pozwala na "
				+ "weryfikację w systemie zewnętrznym EKSMOoN informacji o "
				+ "orzeczeniach o niepełnosprawności wskazanych w wywiadach "
				+ "przeprowadzonych w ciągu ostatniego roku </td>"
				+ "<td>wynik02</td></tr>"
				+ " 		<tr><td>3.</td><td>Liczba zarejestrowanych w systemie "
				+ "w ciągu ostatniego roku oświadczeń majątkowych, których dane "
				+ "można weryfikować w systemach zewnętrznych "
				+ "CSIZS</td><td>wynik03</td></tr>"
				+ " 		<tr><td>4.</td><td>Liczba osób (wnioskodawców "
				+ "ubiegających się o świadczenia w ciągu ostatniego roku i "
				+ "pełnoletnich członków ich rodzin) w przypadku których "
				+ "zarejestrowany zestaw danych nie pozwala na weryfikację ich "
				+ "dochodów w systemie informatycznym Ministerstwa Finansów</td>"
				+ "<td>wynik04</td></tr>"
				+ " 		<tr><td>5.</td><td>Liczba firm, w przypadku których "
				+ "zarejestrowany w systemie zestaw danych nie pozwala na "
				+ "weryfikację danych firmy w systemie CEIDG</td><td>wynik05</td>"
				+ "</tr>"
				+ " 		<tr><td>6.</td><td>Liczba wywiadów zarejestrowanych w "
				+ "formie elektronicznej za pomocą Terminalu Mobilnego</td>"
				+ "<td>wynik06</td></tr>"
				+ " 		<tr><td>7.</td><td>Liczba dokumentów wczytanych do "
				+ "systemu pochodzących z PIU (Portalu Informacyjno - Usługowego "
				+ "Emp@tia) </td><td>wynik07</td></tr>"
				+ " 		<tr><td>8.</td><td>Data ważności certyfikatu "
				+ "Emp@tia</td><td>wynik08</td></tr>"
				+ " 		<tr><td>9.</td><td>Liczba użytkowników posiadających "
				+ "uprawnienia do weryfikacji danych w systemach zewnętrznych "
				+ "CSIZS</td><td>wynik09</td></tr>"
				+ " 		<tr><td>10.</td><td>Data ostatniej aktualizacji "
				+ "słowników systemu Emp@tia</td><td>wynik10</td></tr>"
				+ " 		<tr><td>11.</td><td>Data wysłania ostatniej informacji "
				+ "do Centralnej Bazy Beneficjentów</td><td>wynik11</td></tr>"
				+ " 		<tr><td>12.</td><td>Liczba informacji wysłanych do "
				+ "Centralnej Bazy Beneficjentów</td><td>wynik12</td></tr>"
				+ " 	</table>"
				+ " 	</div>"
				+ "</body>"
				+ "</html>";
		// Placeholders are replaced in place. The template must keep each token spelled exactly as
		// obliczWartosci searches for it.
		ankieta = obliczWartosci(ankieta);
		return ankieta;
	}

	/**
	 * Replaces the wynik placeholders with computed values. Each replaceAll covers every
	 * occurrence of its token.
	 */
	private String obliczWartosci(String ankieta) {
		// wynik12 i wynik11
		int liczbaKomunikatowCBB = 0;
		// wynik12 is the sum of messages with statuses 1 to 4. A null list from the service adds
		// nothing, so four lists of 3, 0, null and 2 give 5.
		List<Komunikat> zdarzenia = komunikatZdarzenieService
				.findByStatus("1");
		if (zdarzenia != null)
			liczbaKomunikatowCBB += zdarzenia.size();
		zdarzenia = komunikatZdarzenieService.findByStatus("2");
		if (zdarzenia != null)
			liczbaKomunikatowCBB += zdarzenia.size();
		zdarzenia = komunikatZdarzenieService.findByStatus("3");
		if (zdarzenia != null)
			liczbaKomunikatowCBB += zdarzenia.size();
		zdarzenia = komunikatZdarzenieService.findByStatus("4");
		if (zdarzenia != null)
			liczbaKomunikatowCBB += zdarzenia.size();
		ankieta = ankieta.replaceAll("wynik12", liczbaKomunikatowCBB + "");
		Date lastData = null;
		// wynik11 takes the newest time among the last messages of statuses 1, 2 and 3 only.
		// Status 4 counts toward wynik12 but never affects this date. When none is found, "-" is
		// written.
		Komunikat k = komunikatZdarzenieService.findLastOfStatus("1");
		if (k != null)
			lastData = k.getCzas();
		k = komunikatZdarzenieService.findLastOfStatus("2");
		if (k != null) {
			if (lastData == null || lastData.before(k.getCzas()))
				lastData = k.getCzas();
		}
		k = komunikatZdarzenieService.findLastOfStatus("3");
		if (k != null) {
			if (lastData == null || lastData.before(k.getCzas()))
				lastData = k.getCzas();
		}
		if (lastData != null)
			ankieta = ankieta.replaceAll("wynik11", ""
					+ LocalDate.fromDateFields(lastData)
							.toString("dd-MM-yyyy"));
		else
			ankieta = ankieta.replaceAll("wynik11", "-");
		// wynik10 302
		k = komunikatZdarzenieService.findLastOfStatus("302");
		// When a status 302 message exists but its time is null, the concatenation writes the text
		// "null".
		if (k != null) {
			Date data = k.getCzas();
			ankieta = ankieta
					.replaceAll(
							"wynik10",
							""
									+ (data == null ? null : LocalDate
											.fromDateFields(data).toString(
													"dd-MM-yyyy")));
		} else
			ankieta = ankieta.replaceAll("wynik10", "-");
		// wynik09
		List<Pracownik> listaPracownikow = pracownikService.findAll();
		int countPrac = 0;
		// Employees without a group are skipped. An employee counts once if their group holds any
		// one of rights 125 to 134.
		for (Pracownik pracownik : listaPracownikow) {
			if (pracownik.getIdGrupy() == null)
				continue;
			Grupa g = pracownikService.findGrupaById(pracownik
					.getIdGrupy());
			if (PrawaUtils
					.maUprawnienie(
							g,
							ImmutableList.of(125, 126, 127,
									128, 129, 130, 131, 132,
									133, 134)))
				++countPrac;
		}
		ankieta = ankieta.replaceAll("wynik09", countPrac + "");
		Date doKiedyWazny = null;
		try {
			CertificateFactory certificateFactory = CertificateFactory
					.getInstance("X.509");
			// The date comes from the notAfter field of the returned Emp@tia certificate held in
			// the user data. If parsing throws CertificateException, the error is logged and
			// wynik08 is left untouched.
			doKiedyWazny = ((X509Certificate) certificateFactory
					.generateCertificate(new ByteArrayInputStream(
							daneUzytkownikaService
									.fillDaneUzytkownika()
									.getCertyfikatEmpatiaZwrotny())))
					.getNotAfter();
		} catch (CertificateException e) {
			log.error("{}", e);
		}
		// wynik08
		if (doKiedyWazny != null)
			ankieta = ankieta.replaceAll(
					"wynik08",
					LocalDate.fromDateFields(doKiedyWazny).toString(
							"dd-MM-yyyy"));
		// wynik07
		List<Wiadomosc> listaWiad = pocztaService.findAll();
		int counter = 0;
		// Only messages that have a status and a document type of 6 are counted. Messages with a
		// null status are skipped before the type is read.
		for (Wiadomosc wiadomosc : listaWiad) {
			if (wiadomosc.getStatusWiadom() == null)
				continue;
			if (wiadomosc.getRodzajDok() == 6l)
				++counter;
		}
		ankieta = ankieta.replaceAll("wynik07", String.valueOf(counter));
		// wynik06
		int wywiadyElektroniczne = otmWywiadHistoriaService.findAll()
				.size();
		ankieta = ankieta.replaceAll("wynik06",
				String.valueOf(wywiadyElektroniczne));
		// wynik05
		ankieta = ankieta.replaceAll("wynik05", "0");
		// wynik04
		List<Osoba> listaOs = klientService.findBezPesel();
		ankieta = ankieta.replaceAll("wynik04", listaOs.size() + "");
		// wynik03
		List<Oswiadczenie> listaOswiadczen = oswiadczenieService
				.findAll();
		int licznikOswiadczen = 0;
		// cal is moved back one year. Statements are counted when their submission year equals
		// that year, so in 2024 only those dated 2023 count.
		Calendar cal = Calendar.getInstance();
		cal.roll(Calendar.YEAR, -1);
		for (Oswiadczenie oswiadczenie : listaOswiadczen) {
			Calendar dataOswiadczenia = Calendar.getInstance();
			// Each statement must have a submission date, because setTime receives it directly.
			dataOswiadczenia.setTime(oswiadczenie.getDataZlozenia());
			if (dataOswiadczenia.get(Calendar.YEAR) == cal
					.get(Calendar.YEAR))
				++licznikOswiadczen;
		}
		ankieta = ankieta.replaceAll("wynik03", licznikOswiadczen + "");
		// wynik02
		int counterDataUr = 0;
		// Uses the same list as wynik04, so this counts people without a birth date among those
		// returned by findBezPesel.
		for (Osoba o : listaOs) {
			if (o.getDataUr() == null)
				++counterDataUr;
		}
		ankieta = ankieta.replaceAll("wynik02", counterDataUr + "");
		// wynik01
		listaOs.clear();
		listaOs.addAll(klientService.findBezNrDokPeselIDatyUr());
		ankieta = ankieta
				.replaceAll("wynik01", listaOs.size() + "");
		return ankieta;
	}

	public void setDaneUzytkownikaService(
			DaneUzytkownikaService daneUzytkownikaService) {
		this.daneUzytkownikaService = daneUzytkownikaService;
	}

	public void setKlientService(KlientService klientService) {
		this.klientService = klientService;
	}

	public void setKomunikatZdarzenieService(
			KomunikatZdarzenieService komunikatZdarzenieService) {
		this.komunikatZdarzenieService = komunikatZdarzenieService;
	}

	public void setOswiadczenieService(
			OswiadczenieService oswiadczenieService) {
		this.oswiadczenieService = oswiadczenieService;
	}

	public void setOtmWywiadHistoriaService(
			OtmWywiadHistoriaService otmWywiadHistoriaService) {
		this.otmWywiadHistoriaService = otmWywiadHistoriaService;
	}

	public void setPocztaService(PocztaService pocztaService) {
		this.pocztaService = pocztaService;
	}

	public void setPracownikService(PracownikService pracownikService) {
		this.pracownikService = pracownikService;
	}
}
