package pl.ixranix.pomost.action.zbiorycentralne.v20090722;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Multimap;
import com.google.common.collect.MultimapBuilder;
import com.google.common.collect.Multimaps;

import java.nio.file.Path;
import java.time.LocalDate;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.xml.bind.JAXB;
import javax.xml.transform.stream.StreamSource;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.LocalizableError;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.validation.BeanPropertyBindingResult;
import org.springframework.validation.Errors;
import org.springframework.validation.FieldError;

import pl.gov.telbelia.zbc.Kody;
import pl.gov.telbelia.zbc.v20090722.ZBRCEN;
import pl.gov.telbelia.zbc.v20090722.ZBRCENValidator;
import pl.ixranix.common.temporal.ExtraChronoUnit;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.telbelia.zbc.ZbcXsdValidator;
import pl.ixranix.pomost.orm.OsobaRodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.osoby.Plec;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.util.objects.ZasilekBean;
import pl.ixranix.pomost.swiadczenia.zasilki.Zasilki;
import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.system.repozytorium.Repozytorium;
import pl.ixranix.pomost.util.MapUtils;

/**
 * Validates a generated central set file and exposes dictionaries the view uses to show codes as
 * text.
 */
@Component
@Scope("prototype")
public class WalidacjaZbioruActionBean extends MainActionBean {

	/**
	 * Benefit code groups matched by prefix in swiadczenieWylaczoneW20a.
	 */
	private static final ImmutableSet<String> W20a_GRUPY_SW_WYLACZONE = ImmutableSet.of("111000", "115000", "118000", "140", "19001", "19002",
			"206000", "207", "208", "209x", "214", "214x", "214y", "217000", "320", "408", "409x", "4302");

	@Autowired private SlowoService slowoService;
	@Autowired private Repozytorium repozytorium;

	@Autowired private ZBRCENValidator walidatorZBRCEN;
	@Autowired private ZbcXsdValidator walidatorStrukturyZBRCEN;

	@Validate(on = "waliduj", required = true)
	private Path sciezka;
	private ZBRCEN zbrcen;

	/**
	 * Runs only for the "waliduj" event, after the path has been bound and marked required.
	 */
	@ValidationMethod(on = "waliduj")
	public void waliduj(ValidationErrors validationErrors) throws Exception {
		// Both paths are normalized before comparison so ".." segments cannot lead outside the
		// reports directory.
		Path katalogSprawozdan = repozytorium.sprawozdaniaPath().toAbsolutePath().normalize();
		Path plik = sciezka.toAbsolutePath().normalize();
		if (!plik.startsWith(katalogSprawozdan)) {
			validationErrors.add("sciezka", new SimpleError("Nieprawidłowa ścieżka pliku!"));
			// Stops at once: nothing is read from a path outside the reports directory.
			return;
		}
		List<String> bledyStruktury = walidatorStrukturyZBRCEN.validate(new StreamSource(plik.toUri().toString()));
		for (String bladStruktury : bledyStruktury) {
			validationErrors.add("zbrcen", new SimpleError(bladStruktury));
		}
		// Content rules run only on a file that passed XSD; unmarshalling a malformed file could
		// fail or yield a partial object.
		if (bledyStruktury.isEmpty()) {
			zbrcen = JAXB.unmarshal(plik.toUri(), ZBRCEN.class);
			Errors errors = new BeanPropertyBindingResult(zbrcen, "zbrcen");
			walidatorZBRCEN.validate(zbrcen, errors);
			for (FieldError fe : errors.getFieldErrors()) {
				// Keys are prefixed with "zbrcen." so they match the property paths the view binds
				// to.
				validationErrors.add("zbrcen." + fe.getField(), new LocalizableError("zbc.walidacja.opis", fe.getCode(), fe.getDefaultMessage()));
			}
			// Register every parent path of an erroneous field so the view can mark it
			for (FieldError fe : errors.getFieldErrors()) {
				// Skips fields with no error entry; the first loop adds one for each, so this
				// guards only against keys that differ.
				if (!validationErrors.containsKey("zbrcen." + fe.getField())) {
					continue;
				}
				int i = fe.getField().length();
				String p;
				// Walks back one dot at a time. For "a.b[0].c" it adds "zbrcen.a.b[0]" and then
				// "zbrcen.a"; the field itself was added by the first loop.
				while ((i = fe.getField().lastIndexOf('.', i - 1)) != -1) {
					p = "zbrcen." + fe.getField().substring(0, i);
					// putIfAbsent with an empty list marks the parent as having an error without
					// adding a message and keeps any real errors already there.
					validationErrors.putIfAbsent(p, ImmutableList.of());
				}
			}
		}
	}

	@DefaultHandler
	public Resolution waliduj() {
		return new ForwardResolution("/jsp/zbioryCentralne/v20090722/walidacja.jsp");
	}

	public Long wiekOsoby(LocalDate dataUrodzenia, LocalDate naDzien) {
		if (dataUrodzenia == null || naDzien == null) {
			return null;
		}
		// Birth date on or before the reference date is required; equal dates give age 0.
		Preconditions.checkArgument(!dataUrodzenia.isAfter(naDzien), "'naDzien' nie może być wcześniejsza niż 'dataUrodzenia'");
		// Counts full legal years between the dates.
		return ExtraChronoUnit.LEGAL_YEARS.between(dataUrodzenia, naDzien);
	}

	public boolean swiadczenieWylaczoneW20a(String kodSwiadczenia) {
		// True if any prefix of the code is in the excluded set, so a whole group is excluded by
		// its leading code.
		return Kody.prefiksy(kodSwiadczenia).anyMatch(W20a_GRUPY_SW_WYLACZONE::contains);
	}

	public Map<String, String> plci() {
		// toMap throws on a duplicate key, so enum codes must be unique as strings.
		return EnumSet.allOf(Plec.class).stream()
				.collect(Collectors.toMap(p -> p.getKod().toString(), p -> p.getOpis()));
	}

	public Map<String, String> pokrewienstwaWRodzinie() {
		return EnumSet.allOf(OsobaRodzina.Pokrewienstwo.class).stream()
				.collect(Collectors.toMap(sc -> sc.getKod().toString(), sc -> sc.getLabel()));
	}

	public Map<String, String> rodzajeOpisuSytuacji() {
		return EnumSet.allOf(Wywiad.RodzajOpisuSytuacji.class).stream()
				.collect(Collectors.toMap(sc -> sc.getKod().toString(), sc -> sc.getOpis()));
	}

	public Map<String, String> stanyCywilne() {
		return EnumSet.allOf(OsobaRodzina.StanCywilny.class).stream()
				.collect(Collectors.toMap(sc -> sc.getKod().toString(), sc -> sc.getOpis()));
	}

	public Multimap<String, ZasilekBean> zasilki() {
		// Groups benefits by report code; several benefit codes can share one report code.
		return Zasilki.kodSprMap.entrySet().stream()
			.collect(Multimaps.toMultimap(e -> e.getValue(), e -> ZasilkiUtils.getZasilekByKod(e.getKey()), MultimapBuilder.hashKeys().arrayListValues()::build));
	}

	public Map<String, String> orzeczeniaN() {
		// Keys are report codes and values are dictionary texts, for the current dictionary
		// entries only.
		return MapUtils.tekstyWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD Orzeczenia O Niepełnospra", null));
	}

	public Map<String, String> powodyOdmownejDecyzji() {
		return MapUtils.tekstyWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD Powodu Odmownej Decyzji", null));
	}

	public Map<String, String> pozycjeNaRunkuPracy() {
		return MapUtils.tekstyWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD Pozycji Na Rynku Pracy", null));
	}

	public Map<String, String> problemyWRodzinie() {
		return MapUtils.tekstyWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD Rodzaju Problemu", null));
	}

	public Map<String, String> rodzajeBeneficjentow() {
		return MapUtils.tekstyWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD Rodzaju Beneficjenta", null));
	}

	public Map<String, String> rodzajeWnioskow() {
		return MapUtils.tekstyWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD rodzaju wniosku", null));
	}

	public Map<String, String> roleWRodzinie() {
		return MapUtils.tekstyWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD_roli_w_rodzinie", null));
	}

	public Map<String, String> skladRodziny() {
		return MapUtils.tekstyWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD Składu Rodziny", null));
	}

	public Map<String, String> stanyZdrowia() {
		return MapUtils.tekstyWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD Stanu Zdrowia", null));
	}

	public Map<String, String> strukturaOrganizacyjna() {
		return MapUtils.tekstyWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD Elementu Struktury Org", null));
	}

	public Map<String, String> wyksztalcenia() {
		return MapUtils.tekstyWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD Rodzaju Wykształcenia", null));
	}

	public Map<String, String> zrodlaDochodu() {
		return MapUtils.tekstyWgKodowSprawozdawczych(slowoService.findBySlownikAktualne("KOD Rodzaju Źródła Dochodu", null));
	}

	public Path getSciezka() {
		return sciezka;
	}

	public void setSciezka(Path sciezka) {
		this.sciezka = sciezka;
	}

	public ZBRCEN getZbrcen() {
		return zbrcen;
	}

	public void setZbrcen(ZBRCEN zbrcen) {
		this.zbrcen = zbrcen;
	}

}
