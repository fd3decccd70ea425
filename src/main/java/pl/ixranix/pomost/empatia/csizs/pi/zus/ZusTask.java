package pl.ixranix.pomost.empatia.csizs.pi.zus;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;

import javax.mail.internet.MimeMessage;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mail.javamail.JavaMailSenderImpl;
import org.springframework.mail.javamail.MimeMessageHelper;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

import pl.gov.telbelia.wsdl.csizs.pi.zus.v3.ZapytZUS;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.KodpPobranieWynikuZleceniaDaneUbezpTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.KodpPobranieWynikuZleceniaSkladkiTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.KodpPobranieWynikuZleceniaSwiadczeniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.KodpZlozenieZleceniaTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.KzadPobranieWynikowTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.KzadZlecenieUdostepnieniaDanychUbezpTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.KzadZlecenieUdostepnieniaSkladekTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.KzadZlecenieUdostepnieniaSwiadczenTyp;
import pl.gov.telbelia.xsd.csizs.pi.zus.v3.ObjectFactory;
import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.empatia.service.KomunikatZdarzenieService;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Komunikat;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.service.KlientService;
import pl.ixranix.pomost.service.PracownikService;
import pl.ixranix.pomost.util.DateUtils;

@Service
public class ZusTask {
	private static final Logger log = LoggerFactory.getLogger(ZusTask.class);

	/**
	 * Maps each order request class name to the status saved on its fetch-result messages. Order
	 * statuses 500, 502 and 504 pair with fetch statuses 501, 503 and 505. The class names here
	 * must match the strings in the switch statements.
	 */
	private static final Map<String, String> STATUSY = ImmutableMap.<String, String>builder()
		.put(KzadZlecenieUdostepnieniaSkladekTyp.class.getName(), "501")
		.put(KzadZlecenieUdostepnieniaSwiadczenTyp.class.getName(), "505")
		.put(KzadZlecenieUdostepnieniaDanychUbezpTyp.class.getName(), "503")
	.build();

    @Autowired
	private ZapytZUS zusService;
    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;
    @Autowired
    private KomunikatZdarzenieService komunikatZdarzenieService;
    @Autowired
    private KlientService klientService;
    @Autowired
    private PracownikService pracownikService;

    /**
     * Runs 30 s after startup, then 60 s after the previous run ends, so runs never overlap.
     * Nothing happens unless the user data has AktywnaEmpatia equal to "T"; null or any other
     * value skips the run.
     */
    @Scheduled(initialDelay = 30000, fixedDelay = 60000)
	public void zlec() {
        DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika();
        if (Objects.equals(du.getAktywnaEmpatia(), "T")) {
			Instant teraz = Instant.now();
			zlecUdostepnianiaSkladek(teraz);
			zlecUdostepnianiaDanychUbezpieczajacego(teraz);
			zlecUdostepnianiaSwiadczen(teraz);
        }
    }

	private void zlecUdostepnianiaSkladek(Instant teraz) {
		List<Komunikat> komunikatyZlecen = komunikatZdarzenieService.findByStatusAndResponse("500", false);
		zlecUdostepniania(komunikatyZlecen, teraz);
	}

	private void zlecUdostepnianiaDanychUbezpieczajacego(Instant teraz) {
		List<Komunikat> komunikatyZlecen = komunikatZdarzenieService.findByStatusAndResponse("502", false);
		zlecUdostepniania(komunikatyZlecen, teraz);
	}

	private void zlecUdostepnianiaSwiadczen(Instant teraz) {
		List<Komunikat> komunikatyZlecen = komunikatZdarzenieService.findByStatusAndResponse("504", false);
		zlecUdostepniania(komunikatyZlecen, teraz);
	}

	/**
	 * Every order message of one kind is checked against the same start time of the run, so the
	 * three kinds share one notion of "now". A class name outside the three cases is skipped.
	 */
	private void zlecUdostepniania(List<Komunikat> komunikatyZlecen, Instant teraz) {
		for (Komunikat komunikat : komunikatyZlecen) {
			LocalDate dataDanych = dataDanych(komunikat);
			Instant momentZlecenia = zlecenieUdostepnienia(komunikat);
			Collection<Instant> momentyPobran = pobraniaWyniku(komunikat);
			Instant mozliwePobranie = InterwalyZUS.mozliwePobranie(dataDanych, momentZlecenia, momentyPobran);
			// A result is fetched only once the current time has reached the earliest allowed
			// moment from InterwalyZUS. That moment is derived from the data date, the time the
			// order was placed, and the earlier fetch times.
			if (teraz.compareTo(mozliwePobranie) >= 0) {
				switch (komunikat.getKlasaKomunikatu()) {
					case "pl.gov.telbelia.xsd.csizs.pi.zus.v3.KzadZlecenieUdostepnieniaSkladekTyp":
						odbierzZlecenieZusSkladkiTyp(komunikat);
						break;
					case "pl.gov.telbelia.xsd.csizs.pi.zus.v3.KzadZlecenieUdostepnieniaSwiadczenTyp":
						odbierzZlecenieZusSwiadczenieTyp(komunikat);
						break;
					case "pl.gov.telbelia.xsd.csizs.pi.zus.v3.KzadZlecenieUdostepnieniaDanychUbezpTyp":
						odbierzZlecenieZusDaneUbezpTyp(komunikat);
						break;


				}
			}
		}
	}

	private Instant zlecenieUdostepnienia(Komunikat komunikat) {
		return komunikat.getCzas().toInstant();
	}

	/**
	 * Collects the times of earlier fetches for this order. It looks up the fetch status for the
	 * message's class in STATUSY and matches on the order id from the stored reply. A null reply
	 * or an unmapped class makes this fail, and the exception reaches the scheduler.
	 */
	private Collection<Instant> pobraniaWyniku(Komunikat komunikat) {
		KodpZlozenieZleceniaTyp nrZlec = unmarshalOdpZlecenia(komunikat);
		String status = STATUSY.get(komunikat.getKlasaKomunikatu());
		List<Komunikat> odbiory = komunikatZdarzenieService.findByStatusAndZlecenie(status, nrZlec.getIdentyfikatorZlecenia());
		return Lists.transform(odbiory, odbior -> odbior.getCzas().toInstant());
	}

	/**
	 * Returns the date the order covers: the period start for contributions and benefits, or the
	 * verification date for insured data. It returns null for an unknown class or when
	 * unmarshalling fails.
	 */
	private LocalDate dataDanych(Komunikat komunikat) {
		try {
			JAXBContext jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			ByteArrayInputStream bytes = new ByteArrayInputStream(komunikat.getTresc());
			JAXBElement<?> element = (JAXBElement<?>) unmarshaller.unmarshal(bytes);
			LocalDate dataWeryfikacji;
			switch (komunikat.getKlasaKomunikatu()) {
				case "pl.gov.telbelia.xsd.csizs.pi.zus.v3.KzadZlecenieUdostepnieniaSkladekTyp":
					return ((KzadZlecenieUdostepnieniaSkladekTyp) element.getValue()).getOkresOdDo().getDataOd();
				case "pl.gov.telbelia.xsd.csizs.pi.zus.v3.KzadZlecenieUdostepnieniaSwiadczenTyp":
					return ((KzadZlecenieUdostepnieniaSwiadczenTyp) element.getValue()).getOkresOdDo().getDataOd();
				case "pl.gov.telbelia.xsd.csizs.pi.zus.v3.KzadZlecenieUdostepnieniaDanychUbezpTyp":
					dataWeryfikacji = ((KzadZlecenieUdostepnieniaDanychUbezpTyp) element.getValue()).getDataWeryfikacji();

					return dataWeryfikacji;
				default:
					return null;
			}
		} catch (Exception e) {
			log.error("{}", e);
			return null;
		}
    }

    public KodpPobranieWynikuZleceniaDaneUbezpTyp odbierzZlecenieZusDaneUbezpTyp(Komunikat komunikat) {

		KzadPobranieWynikowTyp zad = new KzadPobranieWynikowTyp();
        Osoba osoba = klientService.findById(komunikat.getOsoba().getIdOsoby());
		Pracownik p = komunikat.getPracownik();
		KodpPobranieWynikuZleceniaDaneUbezpTyp odpowiedz = null;
		// A message that already has a return message is final, and nothing more is fetched for
		// it.
		if (komunikat.getKomunikatZwrotny() == null) {
			KodpZlozenieZleceniaTyp kodpZlozenieZleceniaTyp = unmarshalOdpZlecenia(komunikat);

			if (kodpZlozenieZleceniaTyp == null)
				return null;

			String nrSprawy = kodpZlozenieZleceniaTyp.getIdentyfikatorZlecenia();
		    if (nrSprawy != null) {
		    	zad.setIdentyfikatorZlecenia(nrSprawy);
		    	Komunikat kom = new Komunikat();
		    	kom.setCzas(Dates.from(LocalDateTime.now()));
		    	kom.setPracownik(p);
		    	kom.setKlasaKomunikatu(zad.getClass().getName());
		    	kom.setOsoba(osoba);
		    	kom.setOpis("Pobranie zwrotu zlecenia udostępnienia brakujących dni i m-cy do uzyskania uprawnienia do minimalnych świadczeń, klient :" + osoba.getImie() + " " + osoba.getNazwisko());
		    	kom.setStatus("503");
		    	kom.setNrZleceniaZus(nrSprawy);
		    	try {
		    		odpowiedz = zusService.pobierzWynikZleceniaDaneUbezp(zad);
					ObjectFactory obf = new ObjectFactory();
					JAXBContext jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
					Marshaller marshaller = jaxbContext.createMarshaller();
					JAXBElement<?> zadanieElement = obf.createKzadPobranieWynikuZleceniaDaneUbezp(zad);
					JAXBElement<?> odpowiedzElement = obf.createKodpPobranieWynikuZleceniaDaneUbezp(odpowiedz);
					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
					ByteArrayOutputStream outputStream2 = new ByteArrayOutputStream();
					marshaller.marshal(zadanieElement, outputStream);
					marshaller.marshal(odpowiedzElement, outputStream2);
					kom.setTresc(outputStream.toByteArray());
					kom.setKlasaKomunikatu(zad.getClass().getName());
					kom.setOdpowiedz(outputStream2.toByteArray());
		    		kom.setKlasaOdpowiedzi(odpowiedz.getClass().getName());
		    		kom.setPrzeczytany(Short.valueOf((short) 0));
		    		// The fetch message is saved before it is linked, so it has an identity for
		    		// the link and for the mail body.
		    		komunikatZdarzenieService.save(kom);
					// Status 4 leaves the order unlinked, so it is polled again on a later run.
					// Each attempt is still saved as its own 503 message, and these messages later
					// count as earlier fetch times. Any other status links the result and notifies
					// the worker.
					if (odpowiedz.getStatusZlecenia() != 4) {
						komunikat.setKomunikatZwrotny(kom);
						komunikatZdarzenieService.save(komunikat);
						sendMail(kom);
					}
				} catch (Exception e) {
					log.error("{}", e);
				}
		    }
		}
		return odpowiedz;
	}

	public KodpPobranieWynikuZleceniaSkladkiTyp odbierzZlecenieZusSkladkiTyp(Komunikat komunikat) {
		KzadPobranieWynikowTyp zad = new KzadPobranieWynikowTyp();
		Osoba osoba = klientService.findById(komunikat.getOsoba().getIdOsoby());
		Pracownik p = komunikat.getPracownik();
		KodpPobranieWynikuZleceniaSkladkiTyp odpowiedz = null;

		if (komunikat.getKomunikatZwrotny() == null) {
			ObjectFactory obf = new ObjectFactory();
			String nrSprawy = null;
			JAXBContext jaxbContext = null;
			try {
				jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
				Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
				ByteArrayInputStream bytes = new ByteArrayInputStream(komunikat.getOdpowiedz());
				JAXBElement<?> element = (JAXBElement<?>) unmarshaller.unmarshal(bytes);
				KodpZlozenieZleceniaTyp odp = (KodpZlozenieZleceniaTyp) element.getValue();
				nrSprawy = odp.getIdentyfikatorZlecenia();

			} catch (Exception e) {
				log.error("{}", e);
			}

			// When the stored reply cannot be read or has no order id, no request is sent, and the
			// method returns null.
			if (nrSprawy != null) {

				zad.setIdentyfikatorZlecenia(nrSprawy);

				Komunikat kom = new Komunikat();

				kom.setCzas(Dates.from(LocalDateTime.now()));
				kom.setPracownik(p);
				kom.setKlasaKomunikatu(zad.getClass().getName());
				kom.setOsoba(osoba);
				kom.setOpis("Pobranie zwrotu zlecenia udostępnienia składek, klient :" + osoba.getImie() + " " + osoba.getNazwisko());
				kom.setNrZleceniaZus(nrSprawy);
				kom.setStatus("501");

				try {
					odpowiedz = zusService.pobierzWynikZleceniaSkladki(zad);

					// jaxbContext is non-null here because nrSprawy can only be set after the
					// context was created in the try block above.
					Marshaller marshaller = jaxbContext.createMarshaller();
					JAXBElement<?> zadanieElement = obf.createKzadPobranieWynikuZleceniaSkladki(zad);
					JAXBElement<?> odpowiedzElement = obf.createKodpPobranieWynikuZleceniaSkladki(odpowiedz);
					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
					ByteArrayOutputStream outputStream2 = new ByteArrayOutputStream();
					marshaller.marshal(zadanieElement, outputStream);
					marshaller.marshal(odpowiedzElement, outputStream2);
					kom.setTresc(outputStream.toByteArray());
					kom.setKlasaKomunikatu(zad.getClass().getName());
					kom.setOdpowiedz(outputStream2.toByteArray());
					kom.setKlasaOdpowiedzi(odpowiedz.getClass().getName());
					kom.setPrzeczytany(Short.valueOf((short) 0));
					komunikatZdarzenieService.save(kom);
					// Same rule as for insured data: status 4 keeps the order pending for another
					// fetch, while any other status closes it and sends a mail.
					if (odpowiedz.getStatusZlecenia() != 4) {
						komunikat.setKomunikatZwrotny(kom);
						komunikatZdarzenieService.save(komunikat);
						sendMail(kom);
					}
				} catch (Exception e) {
					log.error("{}", e);
		     }
		  }
		}
		return odpowiedz;
	}

	public KodpPobranieWynikuZleceniaSwiadczeniaTyp odbierzZlecenieZusSwiadczenieTyp(Komunikat komunikat) {
		KzadPobranieWynikowTyp zad = new KzadPobranieWynikowTyp();
		Osoba osoba = klientService.findById(komunikat.getOsoba().getIdOsoby());
		Pracownik p = komunikat.getPracownik();
        KodpPobranieWynikuZleceniaSwiadczeniaTyp odpowiedz = null;
		if (komunikat.getKomunikatZwrotny() == null) {
			ObjectFactory obf = new ObjectFactory();
			String nrSprawy = null;
			JAXBContext jaxbContext = null;
			try {
				jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
				Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
				ByteArrayInputStream bytes = new ByteArrayInputStream(komunikat.getOdpowiedz());
				JAXBElement<?> element = (JAXBElement<?>) unmarshaller.unmarshal(bytes);
				KodpZlozenieZleceniaTyp odp = (KodpZlozenieZleceniaTyp) element.getValue();
				nrSprawy = odp.getIdentyfikatorZlecenia();

			} catch (Exception e) {
				log.error("{}", e);
			}

			if (nrSprawy != null) {
				zad.setIdentyfikatorZlecenia(nrSprawy);

				Komunikat kom = new Komunikat();

				kom.setCzas(Dates.from(LocalDateTime.now()));
				kom.setPracownik(p);
				kom.setKlasaKomunikatu(zad.getClass().getName());
				kom.setOsoba(osoba);
				kom.setNrZleceniaZus(nrSprawy);
				kom.setOpis("Pobranie zwrotu zlecenia udostępnienia informacji o świadczeniach ZUS, klient :" + osoba.getImie() + " " + osoba.getNazwisko());
				kom.setStatus("505");
				try {
					odpowiedz = zusService.pobierzWynikZleceniaSwiadczenia(zad);
					Marshaller marshaller = jaxbContext.createMarshaller();
					JAXBElement<?> zadanieElement = obf.createKzadPobranieWynikuZleceniaSwiadczenia(zad);
					JAXBElement<?> odpowiedzElement = obf.createKodpPobranieWynikuZleceniaSwiadczenia(odpowiedz);
					ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
					ByteArrayOutputStream outputStream2 = new ByteArrayOutputStream();
					marshaller.marshal(zadanieElement, outputStream);
					marshaller.marshal(odpowiedzElement, outputStream2);
					kom.setTresc(outputStream.toByteArray());
					kom.setKlasaKomunikatu(zad.getClass().getName());
					kom.setOdpowiedz(outputStream2.toByteArray());
					kom.setKlasaOdpowiedzi(odpowiedz.getClass().getName());
					kom.setPrzeczytany(Short.valueOf((short) 0));
					komunikatZdarzenieService.save(kom);
					// Same rule as for the other kinds: status 4 keeps the order pending, while
					// any other status links the result and mails the worker.
					if (odpowiedz.getStatusZlecenia() != 4) {
						komunikat.setKomunikatZwrotny(kom);
						komunikatZdarzenieService.save(komunikat);
						sendMail(kom);
					}
				} catch (Exception e) {
					log.error("{}", e);
		     }
		  }
		}
		return odpowiedz;
	}

    /**
     * Reads the reply stored when the order was placed. It returns null on any parsing or cast
     * failure, and the failure is logged.
     */
    private KodpZlozenieZleceniaTyp unmarshalOdpZlecenia(Komunikat komunikat) {
		try {
			JAXBContext jaxbContext = JAXBContext.newInstance(ObjectFactory.class);
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			ByteArrayInputStream bytes = new ByteArrayInputStream(komunikat.getOdpowiedz());
			JAXBElement<?> element = (JAXBElement<?>) unmarshaller.unmarshal(bytes);
			return (KodpZlozenieZleceniaTyp) element.getValue();
		} catch (Exception e) {
			log.error("{}", e);
			return null;
		}
	}

    /**
     * Notifies the worker who placed the order. The message is skipped without any warning if the
     * sender, recipient, login, password or SMTP host is null or empty. Send failures are only
     * logged.
     */
    private void sendMail(Komunikat kom) {
    	DaneUzytkownika du = daneUzytkownikaService.fillDaneUzytkownika();
    	Pracownik pracownik = pracownikService.findById(kom.getPracownik().getIdPracownika());
		String mailFrom = du.getEmail();
		String mailTo = pracownik.getEmail();
		String login = du.getEmailUser();
		String password = du.getEmailPassword();
		String smtp = du.getSmtp();
		Integer smtpPort = du.getSmtpPort();

		String subject = "Pobrano zwrot zlecenia z serwisu ZUS, klient: " + kom.getOsoba().getImie() + " " + kom.getOsoba().getNazwisko();
		String content = "ID Komunikatu " + kom.getIdKomunikatu() + ", Data " + DateUtils.getDataString(kom.getCzas());

		if (Strings.isNullOrEmpty(mailFrom) || Strings.isNullOrEmpty(mailTo) || Strings.isNullOrEmpty(login) || Strings.isNullOrEmpty(password) || Strings.isNullOrEmpty(smtp)) {
				return;
		}
		try {
			JavaMailSenderImpl wysylaczEmaila = new JavaMailSenderImpl();
			wysylaczEmaila.setDefaultEncoding(StandardCharsets.UTF_8.toString());
			wysylaczEmaila.setUsername(login);
			wysylaczEmaila.setPassword(password);
			wysylaczEmaila.setHost(smtp);
			wysylaczEmaila.setJavaMailProperties(mailProperties(du.getSmtpEncryption()));
			// When no port is set, JavaMailSenderImpl keeps its default port.
			if (smtpPort != null) {
				wysylaczEmaila.setPort(smtpPort);
			}
			MimeMessage mail = wysylaczEmaila.createMimeMessage();
			// Passing true creates a multipart message.
			MimeMessageHelper pomocnik = new MimeMessageHelper(mail, true);
			pomocnik.setFrom(mailFrom);
			pomocnik.setTo(mailTo);
			pomocnik.setSubject(subject);
			pomocnik.setText(content);
			wysylaczEmaila.send(mail);
		} catch (Exception e) {
			log.error("{}", e);
		}
    }

	/**
	 * SMTP authentication is always turned on. "STARTTLS" requires the upgrade, so the send fails
	 * rather than falling back to plain text. "SSL" uses implicit TLS. Null, empty or any other
	 * value adds no encryption.
	 */
	private Properties mailProperties(String smtpEncryption) {
		Properties properties = new Properties();
		properties.setProperty("mail.smtp.auth", "true");
		switch (Strings.nullToEmpty(smtpEncryption)) {
			case "STARTTLS":
				properties.setProperty("mail.smtp.starttls.enable", "true");
				properties.setProperty("mail.smtp.starttls.required", "true");
				break;
			case "SSL":
				properties.setProperty("mail.smtp.ssl.enable", "true");
				break;
			default:
				break;
		}
		return properties;
	}

}
