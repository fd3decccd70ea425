package pl.ixranix.pomost.action.zbiorycentralne.v20090722;

import com.google.common.base.Strings;
import com.google.common.io.MoreFiles;

import java.io.InputStream;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.FileBean;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;
import net.sourceforge.stripes.validation.ValidationState;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.threeten.extra.YearQuarter;

import pl.gov.telbelia.slownikicentralne.Wymagania;
import pl.gov.telbelia.zbc.v20090722.Metryczka;
import pl.gov.telbelia.zbc.v20090722.ZBRCEN;
import pl.ixranix.common.format.kontakty.AdresPrinter;
import pl.ixranix.common.model.KESO;
import pl.ixranix.common.model.REGON;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.integracja.zbc.v20090722.Kleik;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.system.wersjonowanie.Wersja;

/**
 * Prototype scope gives each request its own bean, because the form fields below hold per-request
 * state.
 */
@Component
@Scope("prototype")
public class LaczenieZbiorowActionBean extends MainActionBean {

	private static final AdresPrinter ADRES = new AdresPrinter();

	/**
	 * JAXBContext is costly to build and thread-safe, so one is shared; marshallers and
	 * unmarshallers are not thread-safe and are made per call.
	 */
	private static final JAXBContext jaxbContext;

	static {
		try {
			jaxbContext = JAXBContext.newInstance(ZBRCEN.class);
		} catch (JAXBException e) {
			// Failing to build the context makes the class unusable, so the error surfaces when
			// the class is first loaded.
			throw new RuntimeException(e);
		}
	}

	@Autowired private Repozytorium repozytorium;
	@Autowired private Wersja wersja;

	@Validate(on = "polacz", required = true)
	private Integer numerWykonania;

	private List<FileBean> pliki;

	@DefaultHandler
	public Resolution formularz() {
		// Pre-fills the form with 1 as the default run number.
		numerWykonania = 1;
		return new ForwardResolution("/jsp/zbioryCentralne/v20090722/laczenie.jsp");
	}

	/**
	 * ALWAYS runs this even when field validation has already failed, so the file-count error
	 * still shows beside other errors.
	 */
	@ValidationMethod(on = "polacz", when = ValidationState.ALWAYS)
	public void walidujPliki(ValidationErrors errors) {
		// Null entries come from empty upload slots and are not counted, so two slots with one
		// chosen file still fail.
		long wybranych = pliki == null ? 0 : pliki.stream().filter(Objects::nonNull).count();
		if (wybranych < 2) {
			errors.add("pliki", new SimpleError("Wybierz co najmniej 2 pliki do łączenia!"));
		}
	}

	public Resolution polacz() throws Exception {
		List<ZBRCEN> zbiory = wczytaj();
		ZBRCEN zbior = sklej(zbiory);

		zapisz(zbior);

		return new RedirectResolution("/listaSprawozdan.do?reqCode=listaSprawozdan");
	}

	/**
	 * The merged set gets its header and per-set fields overwritten with this user's data,
	 * whatever the input files held.
	 */
	private ZBRCEN sklej(List<ZBRCEN> zbiory) throws Exception {
		ZBRCEN zbior = Kleik.sklej(zbiory);
		dodajDaneOgolne(zbior);
		return zbior;
	}

	private void zapisz(ZBRCEN zbior) throws Exception {
		// The file name comes from the first set's period only; at least one set is present
		// because validation requires two or more files.
		Path sciezka = sciezka(zbior.getZbioryCentralne().get(0).getOkres());
		Marshaller marshaller = jaxbContext.createMarshaller();
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
		marshaller.setProperty(Marshaller.JAXB_NO_NAMESPACE_SCHEMA_LOCATION, "ZbiorCentralny_20090722.xsd");
		// Creates the day's folder under the reports directory on first write.
		MoreFiles.createParentDirectories(sciezka);
		marshaller.marshal(zbior, sciezka.toFile());
	}

	private void dodajDaneOgolne(ZBRCEN zbior) {
		DaneUzytkownika daneUzytkownika = daneUzytkownika();
		String wersjaAplikacji = wersja.get().getNumer();
		String kodAplikacji = Wymagania.kodAplikacji(LocalDate.now());
		// Narrowing cast: the dictionary version must fit in an int.
		Integer numerZestawuSlownikow = (int) daneUzytkownika.getWersjaSlownika();
		String keso = daneUzytkownika.getKeso();

		zbior.setMetryczka(metryczka(daneUzytkownika));
		zbior.setDostawcaAplikacji("TOP-TEAM TT");
		zbior.setNazwaAplikacji("TT-Pomoc");
		zbior.setKodAplikacji(kodAplikacji);
		zbior.setWersjaAplikacji(wersjaAplikacji);
		// Every merged set is stamped with the same KESO, app code, version and run number, so the
		// output is uniform.
		zbior.getZbioryCentralne().forEach(z -> {
			z.setKeso(KESO.valueOf(keso));
			z.setKodAplikacji(kodAplikacji);
			z.setWersjaAplikacji(wersjaAplikacji);
			z.setNumerZestawuSlownikow(numerZestawuSlownikow);
			z.setNumerWykonania(numerWykonania);
		});
	}

	/**
	 * Nulls are filtered again because the list keeps the empty upload slots.
	 */
	private List<ZBRCEN> wczytaj() throws Exception {
		Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
		return pliki.stream().filter(Objects::nonNull).map(p -> wczytaj(unmarshaller, p)).collect(Collectors.toList());
	}

	private ZBRCEN wczytaj(Unmarshaller unmarshaller, FileBean zalacznik) {
		try (InputStream inputStream = zalacznik.getInputStream()) {
			XMLInputFactory xmlInputFactory = XMLInputFactory.newFactory();
			xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
			xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			XMLStreamReader xmlStreamReader = xmlInputFactory.createXMLStreamReader(inputStream);
			return (ZBRCEN) unmarshaller.unmarshal(xmlStreamReader);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private Metryczka metryczka(DaneUzytkownika daneUzytkownika) {
		Metryczka metryczka = new Metryczka();
		metryczka.setData(LocalDate.now());
		metryczka.setNadawca(nadawca(daneUzytkownika));
		metryczka.setOdbiorca(odbiorca(daneUzytkownika));
		metryczka.setOpis(opis(daneUzytkownika));
		return metryczka;
	}

	private Metryczka.Nadawca nadawca(DaneUzytkownika daneUzytkownika) {
		Metryczka.Nadawca nadawca = new Metryczka.Nadawca();
		nadawca.setAdres(adres(daneUzytkownika));
		nadawca.setFax(daneUzytkownika.getFax());
		nadawca.setKeso(KESO.valueOf(daneUzytkownika.getKeso()));
		nadawca.setNazwa(daneUzytkownika.getNazwa());
		nadawca.setRegon(REGON.valueOf(daneUzytkownika.getRegon()));
		return nadawca;
	}

	private Metryczka.Odbiorca odbiorca(DaneUzytkownika daneUzytkownika) {
		Metryczka.Odbiorca odbiorca = new Metryczka.Odbiorca();
		odbiorca.setNazwa(daneUzytkownika.getSprOdbiorcaNazwa());
		odbiorca.setKeso(kesoOdbiorcy(daneUzytkownika));
		return odbiorca;
	}

	private KESO kesoOdbiorcy(DaneUzytkownika daneUzytkownika) {
		String kodJednostki = "10";
		// Takes characters 2 and 3 of the user's KESO; a KESO shorter than 4 characters throws
		// here.
		String kodWojewodztwa = daneUzytkownika.getKeso().substring(2, 4);
		// Right-padded to 12 characters, e.g. "10" + "CD" gives "10CD00000000".
		return KESO.valueOf(Strings.padEnd(kodJednostki + kodWojewodztwa, 12, '0'));
	}

	private String opis(DaneUzytkownika daneUzytkownika) {
		// Without a user name the description has no trailing " - " part.
		return Strings.isNullOrEmpty(daneUzytkownika.getNazwa()) ? "ZbCentr z systemu \"TT-Pomoc\"" : "ZbCentr z systemu \"TT-Pomoc\" - " + daneUzytkownika.getNazwa();
	}

	private String adres(DaneUzytkownika daneUzytkownika) {
		Adres adres = new Adres();
		adres.setMiejscowosc(daneUzytkownika.getMiejscowosc());
		adres.setUlica(daneUzytkownika.getUlica());
		adres.setBudynek(daneUzytkownika.getNrDomu());
		adres.setLokal(daneUzytkownika.getNrLokalu());
		adres.setKod(daneUzytkownika.getKodPocztowy());
		return ADRES.print(adres, null);
	}

	private Path sciezka(YearQuarter zbiorZaOkres) {
		// Path layout: reports/<today ISO date>/PS<KESO>ZBC<year>kw<quarter>.xml, e.g.
		// .../2020-01-15/PS...ZBC2019kw4.xml. A second merge for the same period on the same day
		// overwrites the file.
		return repozytorium.sprawozdaniaPath().resolve(LocalDate.now().toString()).resolve("PS" + daneUzytkownika().getKeso() + "ZBC" + zbiorZaOkres.getYear() + "kw" + zbiorZaOkres.getQuarterValue() + ".xml");
	}

	private DaneUzytkownika daneUzytkownika() {
		return (DaneUzytkownika) context.getSessionAttribute("DANE_OPS");
	}

	public Integer getNumerWykonania() {
		return numerWykonania;
	}

	public void setNumerWykonania(Integer numerWykonania) {
		this.numerWykonania = numerWykonania;
	}

	public List<FileBean> getPliki() {
		return pliki;
	}

	public void setPliki(List<FileBean> pliki) {
		this.pliki = pliki;
	}

}
