package pl.ixranix.pomost.empatia.action.waw;

import com.google.common.html.HtmlEscapers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.JAXBElement;

import net.sourceforge.stripes.action.Before;
import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.DontValidate;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.config.Configuration;
import net.sourceforge.stripes.controller.LifecycleStage;
import net.sourceforge.stripes.controller.StripesFilter;
import net.sourceforge.stripes.format.Formatter;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.TypeConverter;
import net.sourceforge.stripes.validation.ValidationError;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.empatia.orm.waw.ZestawWAW;
import pl.ixranix.pomost.empatia.waw.OgraniczeniaWAW;
import pl.ixranix.pomost.empatia.waw.WartosciWAW;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.xml.Serializacja;

/**
 * @pomost.przeznaczenie Klasa obsługująca akcje użytkownika dla pojedynczego zestawu WAW.
 *
 * @pomost.zastosowanie Obsługa żądnia pojedynczego zestawu WAW.
 */
@Component
@Scope(ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public class ZestawWAWActionBean extends MainActionBean {
	@Autowired
	private Repozytorium repozytorium;
	private ZestawWAW zestawWaw;
	private pl.gov.telbelia.xsd.waw.ZestawWAW zestawXml;

	/**
	 * Makes K and P available to the JSP before binding, so they are there even when validation
	 * fails.
	 */
	@Before(stages = LifecycleStage.BindingAndValidation)
	public void ustaw() {
		context.setRequestAttribute("K", WartosciWAW.K);
		context.setRequestAttribute("P", OgraniczeniaWAW.P);
	}

	/**
	 * Loads output.xml before binding so submitted values bind onto the existing structure. A
	 * missing file leaves zestawXml null, which the handlers show as the missing-set page.
	 */
	@Before(stages = LifecycleStage.BindingAndValidation)
	public void wczytaj() throws Exception {
		if (Files.exists(sciezkaWy())) {
			zestawXml = Serializacja.unmarshal(sciezkaWy(), pl.gov.telbelia.xsd.waw.ZestawWAW.class);
			// Stored values are turned into display strings in the request locale: deserialize,
			// then format.
			przetworz(true, false);
			// On save the submitted values are checked instead; errors of the stored values
			// would keep those fields from binding.
			if ("zapisz".equals(context.getEventName())) {
				context.getValidationErrors().clear();
			}
		}
	}

	@DontValidate
	@DefaultHandler
	public Resolution edytuj() {
		return zestawXml != null
				? new ForwardResolution("/jsp/empatia/waw/zestaw.jsp")
				: new ForwardResolution("/jsp/empatia/waw/brakZestawu.jsp");
	}

	@DontValidate
	public Resolution podglad() {
		context.setRequestAttribute("tryb", "podglad");
		return zestawXml != null
				? new ForwardResolution("/jsp/empatia/waw/zestaw.jsp")
				: new ForwardResolution("/jsp/empatia/waw/brakZestawu.jsp");
	}

	@DontValidate
	public Resolution podgladXml() throws IOException {
		if (Files.exists(sciezkaWe())) {
			// The file is HTML-escaped because the view prints it as text.
			String xml = com.google.common.io.Files.asCharSource(sciezkaWe().toFile(), StandardCharsets.UTF_8).read();
			context.setRequestAttribute("xml", HtmlEscapers.htmlEscaper().escape(xml));
		} else {
			context.setRequestAttribute("xml", HtmlEscapers.htmlEscaper().escape("Nie znaleziono pliku zestawu WAW: " + sciezkaWe()));
		}
		return new ForwardResolution("/jsp/empatia/waw/xml.jsp");
	}

	/**
	 * Parses the submitted strings with Stripes converters, formats them back, and records errors
	 * under each field path.
	 */
	@ValidationMethod
	public void waliduj() throws Exception {
		przetworz(false, false);
	}

	/**
	 * Stored values are converted back to the serial format before writing, so output.xml never
	 * holds locale-formatted text.
	 */
	public Resolution zapisz() throws Exception {
		przetworz(false, true);
		Serializacja.marshal(zestawXml, sciezkaWy());
		return new RedirectResolution(ListaZestawowWAWActionBean.class, "lista");
	}

	/**
	 * surowe selects the input form (stored text or user input); surowy selects the output form
	 * (stored text or display text). A value left null without any other error is reported as
	 * required.
	 */
	private void przetworz(boolean surowe, boolean surowy) throws Exception {
		for (int i = 0; i < liczbaZestawow(); i++) {
			for (int j = 0; j < rozmiarZestawu(i); j++) {
				JAXBElement<String> kod = kod(i, j);
				JAXBElement<String> wartosc = wartosc(i, j);
				String sciezka = sciezkaWartosci(i, j);
				// The value type is looked up by the code that precedes the value in the pair.
				Class<?> klasa = WartosciWAW.klasaWartosci(kod.getValue());
				List<ValidationError> bledy = new ArrayList<>();
				Object obiekt = surowe ? deserializuj(wartosc.getValue(), klasa, bledy) : konwertuj(wartosc.getValue(), klasa, bledy);
				wartosc.setValue(surowy ? serializuj(obiekt, klasa) : formatuj(obiekt, klasa));
				if (bledy.isEmpty() && wartosc.getValue() == null) {
					bledy.add(new SimpleError("Pole jest wymagane"));
				}
				context.getValidationErrors().addAll(sciezka, bledy);
			}
		}
	}

	private Path sciezkaWe() {
		// The zestawWaw parameter is required; if it is missing, substring throws.
		String kod = context.getRequestParameter("zestawWaw");
		return wRepozytorium(repozytorium.
				zestawyWawPath().
				resolve(kod.substring(0, 2)).
				resolve(kod.substring(2)).
				resolve("input.xml"));
	}

	private Path sciezkaWy() {
		String kod = context.getRequestParameter("zestawWaw");
		return wRepozytorium(repozytorium.
				zestawyWawPath().
				resolve(kod.substring(0, 2)).
				resolve(kod.substring(2)).
				resolve("output.xml"));
	}

	/**
	 * Normalizing both paths rejects codes containing ".." or similar that would point outside the
	 * sets directory.
	 */
	private Path wRepozytorium(Path sciezka) {
		Path baza = repozytorium.zestawyWawPath().toAbsolutePath().normalize();
		if (!sciezka.toAbsolutePath().normalize().startsWith(baza)) {
			throw new IllegalArgumentException("Nieprawidłowy kod zestawu WAW");
		}
		return sciezka;
	}
	
	private String serializuj(Object wartosc, Class<?> klasaWartosci) {
		return WartosciWAW.formatuj(wartosc, klasaWartosci);
	}

	private Object deserializuj(String wartosc, Class<?> klasaWartosci, List<ValidationError> bledy) throws Exception {
		try {
			return WartosciWAW.konwertuj(wartosc, klasaWartosci);
		} catch (Exception e) {
			// Any conversion failure becomes one generic validation error, and the value becomes
			// null.
			bledy.add(new LocalizableError("validation.expression.valueFailedExpression"));
		}
		return null;
	}

	private String formatuj(Object wartosc, Class<?> klasaWartosci) throws Exception {
		return wartosc == null ? null : formater(klasaWartosci).format(wartosc);
	}

	private Object konwertuj(String wartosc, Class<?> klasaWartosci, List<ValidationError> bledy) throws Exception {
		return wartosc == null ? null : konwerter(klasaWartosci).convert(wartosc, klasaWartosci, bledy);
	}

	private Formatter formater(Class<?> klasaWartosci) throws Exception {
		return konfiguracja().getFormatterFactory().getFormatter(klasaWartosci, region(), null, null);
	}
	
	private TypeConverter konwerter(Class<?> klasaWartosci) throws Exception {
		return konfiguracja().getTypeConverterFactory().getTypeConverter(klasaWartosci, region());
	}

	private Locale region() {
		HttpServletRequest zadanie = context.getRequest();
		return konfiguracja().getLocalePicker().pickLocale(zadanie);
	}

	private Configuration konfiguracja() {
		return StripesFilter.getConfiguration();
	}

	private int liczbaZestawow() {
		return zestawXml.getWAW().size();
	}

	private int rozmiarZestawu(int i) {
		// The list alternates code and value, so the pair count is half its size; an odd trailing
		// element is ignored.
		return zestawXml.getWAW().get(i).getWartosci().getKodWartosciAndWartosc().size() / 2;
	}

	private JAXBElement<String> kod(int i, int j) {
		return zestawXml.getWAW().get(i).getWartosci().getKodWartosciAndWartosc().get(2 * j + 0);
	}

	private JAXBElement<String> wartosc(int i, int j) {
		return zestawXml.getWAW().get(i).getWartosci().getKodWartosciAndWartosc().get(2 * j + 1);
	}

	private String sciezkaKodu(int i, int j) {
		// These paths must match the binding paths the JSP uses, or errors will not appear next to
		// their fields.
		return "zestawXml.WAW[" + i + "].wartosci.kodWartosciAndWartosc[" + (2 * j + 0) + "].value";
	}

	private String sciezkaWartosci(int i, int j) {
		return "zestawXml.WAW[" + i + "].wartosci.kodWartosciAndWartosc[" + (2 * j + 1) + "].value";
	}

	public ZestawWAW getZestawWaw() {
		return zestawWaw;
	}

	public void setZestawWaw(ZestawWAW zestawWaw) {
		this.zestawWaw = zestawWaw;
	}

	public pl.gov.telbelia.xsd.waw.ZestawWAW getZestawXml() {
		return zestawXml;
	}

	public void setZestawXml(pl.gov.telbelia.xsd.waw.ZestawWAW zestawXml) {
		this.zestawXml = zestawXml;
	}

}
