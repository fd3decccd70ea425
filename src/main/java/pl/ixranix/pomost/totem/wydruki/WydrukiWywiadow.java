package pl.ixranix.pomost.totem.wydruki;

import com.google.common.base.Strings;
import com.google.common.io.Resources;

import java.io.StringWriter;
import java.net.URL;
import java.nio.file.Path;
import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.util.JAXBSource;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

import pl.gov.telbelia.xsd.csizs.otm.sd.komunikacja.Wywiad;
import pl.ixranix.otm.sd.WersjaFormularzy;
import pl.ixranix.pomost.system.repozytorium.RepozytoriumWywiadow;

/**
 * Turns a stored interview document into printable text by running it through an XSLT template
 * chosen by form version and part.
 */
@Component
public class WydrukiWywiadow {

	@Autowired
	@Qualifier("msdFormularzeJaxbContext")
	private JAXBContext jaxbContext;
	@Autowired
	@Qualifier("msdTransformerFactory")
	private TransformerFactory transformerFactory;
	@Autowired
	private RepozytoriumWywiadow repozytoriumWywiadow;
	@Autowired
	private WywiadyCollapser wywiadyCollapser;

	public Optional<String> wczytajIWydrukuj(@Nonnull Path sciezka, @Nonnull WersjaFormularzy wersja,
			@Nonnull String czesc) throws Exception {
		Object dokument = repozytoriumWywiadow.wczytaj(sciezka);
		return drukuj(dokument, wersja, czesc);
	}

	public Optional<String> drukuj(@Nonnull Wywiad otm) throws Exception {
		Object dokument = repozytoriumWywiadow.wczytaj(otm.getDokument());
		// valueOf throws IllegalArgumentException if the stored version name has no matching
		// constant.
		WersjaFormularzy wersja = WersjaFormularzy.valueOf(otm.getWersja());
		String rodzaj = otm.getRodzaj();
		return drukuj(dokument, wersja, rodzaj);
	}

	public Optional<String> drukujKwestionariuszWIS(@Nonnull Wywiad otm) throws Exception {
		Object dokument = repozytoriumWywiadow.wczytaj(otm.getDokument());
		WersjaFormularzy wersja = WersjaFormularzy.valueOf(otm.getWersja());
		URL szablonWydruku = szablonKwestionariuszaWIS(wersja);
		return drukuj(dokument, szablonWydruku);
	}

	public Optional<String> drukujProfilowanieWIS(@Nonnull Wywiad otm) throws Exception {
		Object dokument = repozytoriumWywiadow.wczytaj(otm.getDokument());
		WersjaFormularzy wersja = WersjaFormularzy.valueOf(otm.getWersja());
		URL szablonWydruku = szablonProfilowaniaWIS(wersja);
		return drukuj(dokument, szablonWydruku);
	}

	private <D> Optional<String> drukuj(@Nonnull D dokumentWywiadu,
			@Nonnull WersjaFormularzy wersja,
			@Nonnull String czesc) throws Exception {
		return drukuj(dokumentWywiadu, wersja, czesc, null);
	}

	private <D> Optional<String> drukuj(@Nonnull D dokumentWywiadu,
			@Nonnull WersjaFormularzy wersja,
			@Nonnull String czesc,
			@Nullable String modyfikacja) throws Exception {
		// A missing template means this version or part has no printout, reported as an empty
		// result rather than an error.
		URL szablonWydruku = szablonWydruku(wersja, czesc, modyfikacja);
		if (szablonWydruku == null) {
			return Optional.empty();
		}
		return drukuj(dokumentWywiadu, szablonWydruku);
	}

	private <D> Optional<String> drukuj(@Nonnull D dokumentWywiadu,
			@Nonnull URL szablonWydruku) throws Exception {
		// The WIS template lookups return null for unsupported versions, so this overload checks
		// too despite the @Nonnull hint.
		if (szablonWydruku == null) {
			return Optional.empty();
		}
		try (StringWriter writer = new StringWriter()) {
			// Collapsing changes the document in place before marshalling, so the XSLT sees the
			// collapsed form.
			wywiadyCollapser.collapse(dokumentWywiadu);
			Source xmlSource = new JAXBSource(jaxbContext, dokumentWywiadu);
			Source xsltSource = new StreamSource(szablonWydruku.toURI().toString());
			Result result = new StreamResult(writer);
			Transformer transformer = transformerFactory.newTransformer(xsltSource);
			transformer.setOutputProperty(OutputKeys.INDENT, "no");
			transformer.transform(xmlSource, result);
			String wynik = writer.toString();
			return Optional.of(wynik);
		}
	}

	/**
	 * Path is built from the version's package, e.g. package a.b with part 1 and no modification
	 * gives /a/b/wywiad/cz1.xslt.
	 */
	private URL szablonWydruku(WersjaFormularzy wersja, String czesc, String modyfikacja) {
		String pakietSciezka = wersja.getPakiet().replace('.', '/');
		try {
			// Guava throws IllegalArgumentException when the resource is absent; that is turned
			// into null.
			return Resources.getResource("/" + pakietSciezka + "/wywiad/cz" + czesc + Strings.nullToEmpty(modyfikacja) + ".xslt");
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	private URL szablonKwestionariuszaWIS(WersjaFormularzy wersja) {
		try {
			// Only the two listed versions have a WIS questionnaire template; every other version
			// gets null.
			switch (wersja) {
				case WERSJA_2021_893_2:
				case WERSJA_2021_893_3:
					return Resources.getResource("/pl/ixranix/otm/wis/v20221101/kwestionariusz/kwestionariusz.xslt");
			}
			return null;
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	private URL szablonProfilowaniaWIS(WersjaFormularzy wersja) {
		try {
			// Same version rule as the questionnaire: profiling prints exist only for the two
			// listed versions.
			switch (wersja) {
				case WERSJA_2021_893_2:
				case WERSJA_2021_893_3:
					return Resources.getResource("/pl/ixranix/otm/wis/v20221101/profile/profile.xslt");
			}
			return null;
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
