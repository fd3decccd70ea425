package pl.ixranix.pomost.action.naleznosci;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.StreamingResolution;
import net.sourceforge.stripes.controller.FlashScope;
import net.sourceforge.stripes.tag.BeanFirstPopulationStrategy;
import net.sourceforge.stripes.tag.CustomPopulationStrategy;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.gov.crd.xml.schematy.dziedzinowe.mf._2021._04._14.etw.commons.TNaleznosc;
import pl.ixranix.common.calc.KalkulatorOdsetek;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.dao.PismoDAO;
import pl.ixranix.pomost.orm.ElektronicznyTytulWykonawczy;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pismo;
import pl.ixranix.pomost.service.tytulWykonawczy.ElektronicznyTytulWykonawczyContainer;
import pl.ixranix.pomost.service.tytulWykonawczy.ElektronicznyTytulWykonawczyv15Service;
import pl.ixranix.pomost.service.tytulWykonawczy.PodstawaPrawna;
import pl.ixranix.tezaurus.administracja_skarbowa.Jednostka;
import pl.ixranix.tezaurus.administracja_skarbowa.Jednostki;
import pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E.TDaneReferencyjneTW1;
import pl.ixranix.tytul_wykonawczy_elektroniczny.utils.XmlEnumLabelReader;

/**
 * Prototype scope gives each request its own instance, so fields such as etwc, etw and focus never
 * leak between users. The bean-first population strategy makes the form redisplay values from this
 * bean rather than from the raw request.
 */
@Component
@Scope("prototype")
@CustomPopulationStrategy(BeanFirstPopulationStrategy.class)
public class TytulWykonawczyElektronicznyv1_5ActionBean extends MainActionBean {

	private static final Logger log = LoggerFactory.getLogger(TytulWykonawczyElektronicznyv1_5ActionBean.class);
	@Autowired
	private ElektronicznyTytulWykonawczyv15Service elektronicznyTytulWykonawczyv15Service;
	@Autowired
	private PismoDAO pismoDAO;
	private Osoba osoba;
	private ElektronicznyTytulWykonawczyContainer etwc;
	private ElektronicznyTytulWykonawczy etw;
	private Integer indexPozycji;
	private String focus;

	public Set<Jednostka> urzedySkarbowe() {
		try {
			return Jednostki.wczytaj();
		} catch (Exception e) {
			// A loading failure is logged and gives an empty set, so the page still renders with
			// no offices to choose from.
			log.error("{}", e);
			return new HashSet<>();
		}
	}

	public List<Pismo> upomnienia() {
		return pismoDAO.znajdzUpomnieniaByOsoba(etwc.getOsoba());
	}

	public List<PodstawaPrawna> podstawyPrawne() {
		// Legal bases are chosen for the issue date. A form without a date uses today instead.
		LocalDate naDzien = MoreObjects.firstNonNull(etwc.getTw1e().getDaneReferencyjne().getDataWystawienia(), LocalDate.now());
		return PodstawaPrawna.podstawyPrawneNaDzien(naDzien);
	}

	public Map<TDaneReferencyjneTW1.RodzajDokumentu, String> rodzajeDokumentu() {
		// HashMap gives no fixed order, so the labels may appear in any order.
		Map<TDaneReferencyjneTW1.RodzajDokumentu, String> mapa = new HashMap<>();
		for (TDaneReferencyjneTW1.RodzajDokumentu r : TDaneReferencyjneTW1.RodzajDokumentu.values()) {
			mapa.put(r, XmlEnumLabelReader.label(r));
		}
		return mapa;
	}

	public Map<TDaneReferencyjneTW1.DTW.CelWydania, String> mapaCelowWydania() {
		Map<TDaneReferencyjneTW1.DTW.CelWydania, String> mapa = new HashMap<>();
		for (TDaneReferencyjneTW1.DTW.CelWydania r : TDaneReferencyjneTW1.DTW.CelWydania.values()) {
			mapa.put(r, XmlEnumLabelReader.label(r));
		}
		return mapa;
	}

	public Map<TNaleznosc.Zobowiazanie.Odsetki.RodzajOdsetek, String> rodzajeOdsetek() {
		Map<TNaleznosc.Zobowiazanie.Odsetki.RodzajOdsetek, String> mapa = new HashMap<>();
		for (TNaleznosc.Zobowiazanie.Odsetki.RodzajOdsetek r : TNaleznosc.Zobowiazanie.Odsetki.RodzajOdsetek.values()) {
			mapa.put(r, XmlEnumLabelReader.label(r));
		}
		return mapa;
	}

	public Resolution prezentujRekordETW() {
		return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_5/etw.jsp");
	}

	public Resolution edycja() {
		etwc = elektronicznyTytulWykonawczyv15Service.utworz(etw);
		focus = "etwc.urzadSkarbowy";
		return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_5/formularz.jsp");
	}

	public Resolution formularz() {
		// The form cannot be built without the collection settings. In that case the page is shown
		// with a global error, and etwc stays unset.
		if (daneUzytkownikaService.fillUstawieniaWindykacjiTW1E(null) == null) {
			context.getValidationErrors().addGlobalError(new SimpleError("Nie zainicjowano ustawień tytułów wykonawczych"));
			return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_5/formularz.jsp");
		}
		etwc = elektronicznyTytulWykonawczyv15Service.nowy(osoba, getAktualnyPracownik());
		focus = "etwc.urzadSkarbowy";
		return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_5/formularz.jsp");
	}

	/**
	 * Runs only for the zapisz event. The service gets the "etwc" prefix so that error keys match
	 * the form field names and appear next to those fields.
	 */
	@ValidationMethod(on = {"zapisz"})
	public void waliduj(ValidationErrors errors) {
		Map<String, String> bledy = elektronicznyTytulWykonawczyv15Service.waliduj(etwc, "etwc");
		for (Map.Entry<String, String> entry : bledy.entrySet()) {
			errors.add(entry.getKey(), new SimpleError(entry.getValue()));
		}
	}

	public Resolution zapisz() {
		elektronicznyTytulWykonawczyv15Service.zapisz(etwc);
		// With create set to true, a flash scope is always available. Its key travels as __fsk so
		// the list page can show the message after the redirect.
		FlashScope flashScope = FlashScope.getCurrent(context.getRequest(), true);
		flashScope.put("wiadomosci", ImmutableList.of("<span class=\"text-success\">Operacja przebiegła pomyślnie</span>"));
		return new RedirectResolution("/listaNaleznosci.do", true).addParameter("reqCode", "prepareListaNaleznosciOsoby").addParameter("osoba", etwc.getOsoba().getIdOsoby()).addParameter("__fsk", flashScope.key());
	}

	public Resolution usun() throws IOException {
		// The person id is read before deletion so the redirect does not depend on the record
		// after the service has removed it.
		Integer idOsoby = etw.getOsoba().getIdOsoby();
		elektronicznyTytulWykonawczyv15Service.usun(etw);
		FlashScope flashScope = FlashScope.getCurrent(context.getRequest(), true);
		flashScope.put("wiadomosci", ImmutableList.of("<span class=\"text-success\">Operacja przebiegła pomyślnie</span>"));
		return new RedirectResolution("/listaNaleznosci.do", true).addParameter("reqCode", "prepareListaNaleznosciOsoby").addParameter("osoba", idOsoby).addParameter("__fsk", flashScope.key());
	}

	public Resolution wyslij() throws Exception {
		// The person id is read before sending, for the same reason as in usun.
		Integer idOsoby = etw.getOsoba().getIdOsoby();
		String response = elektronicznyTytulWykonawczyv15Service.wyslij(etw);
		FlashScope flashScope = FlashScope.getCurrent(context.getRequest(), true);
		// A message is shown only when the service returns text. A null reply redirects without a
		// message.
		if (response != null) {
			flashScope.put("wiadomosci", ImmutableList.of(response));
		}
		return new RedirectResolution("/listaNaleznosci.do", true).addParameter("reqCode", "prepareListaNaleznosciOsoby").addParameter("osoba", idOsoby).addParameter("__fsk", flashScope.key());
	}
	
	public Resolution pobierzUPO(){
		Integer idOsoby = etw.getOsoba().getIdOsoby();
		String response = elektronicznyTytulWykonawczyv15Service.pobierzInformacje(etw);
		FlashScope flashScope = FlashScope.getCurrent(context.getRequest(), true);
		// As in wyslij, a message is shown only when the service returns text.
		if (response != null) {
			flashScope.put("wiadomosci", ImmutableList.of(response));
		}
		return new RedirectResolution("/listaNaleznosci.do", true).addParameter("reqCode", "prepareListaNaleznosciOsoby").addParameter("osoba", idOsoby).addParameter("__fsk", flashScope.key());
	}

	public Resolution drukuj() throws IOException {
		String output = elektronicznyTytulWykonawczyv15Service.drukuj(etw);
		return new StreamingResolution("text/html", output);
	}

	public Resolution dejXmla() {
		// The download is named after the title's sygnatura. A null sygnatura produces the file
		// name "null.xml".
		return new StreamingResolution("text/xml", elektronicznyTytulWykonawczyv15Service.zrzucSamegoXmla(etwc).toString()).setFilename(etwc.getTw1e().getDaneReferencyjne().getSygnatura() + ".xml");
	}

	public Resolution pobierzXml() throws FileNotFoundException, IOException {
		// The file stream is handed to StreamingResolution, which writes it out as an attachment
		// under the stored path name.
		return new StreamingResolution("text/xml", Files.newInputStream(elektronicznyTytulWykonawczyv15Service.fullPath(etw))).setFilename(etw.getSciezka()).setAttachment(true);
	}

	public Resolution pobierzXmlSigned() throws FileNotFoundException, IOException {
		return new StreamingResolution("text/xml", Files.newInputStream(elektronicznyTytulWykonawczyv15Service.fullPathSigned(etw))).setFilename(etw.getSciezkaSigned()).setAttachment(true);
	}

	public Resolution usunPlikSigned() throws IOException {
		elektronicznyTytulWykonawczyv15Service.usunPlikSigned(etw);
		// After removing the file, the browser is redirected back to the record view for the same
		// id.
		return new RedirectResolution(TytulWykonawczyElektronicznyv1_5ActionBean.class, "prezentujRekordETW").addParameter("etw", etw.getId());
	}

	public Resolution usunPlikPreSigned() throws IOException {
		elektronicznyTytulWykonawczyv15Service.usunPlikPresigned(etw);
		return new RedirectResolution(TytulWykonawczyElektronicznyv1_5ActionBean.class, "prezentujRekordETW").addParameter("etw", etw.getId());
	}

	public Resolution usunPozycje() {
		// intValue() forces List.remove(int), which removes by position. Passing the Integer would
		// call remove(Object) and remove nothing. A null indexPozycji throws NullPointerException
		// here.
		etwc.getPozycje().remove(indexPozycji.intValue());
		if (etwc.getPozycje().isEmpty()) {
			// With no lines left, focus moves to the field for another legal basis.
			focus = "etwc.tw1e.naleznosc.innaPodstawaPrawna";
		} else {
			focus = "etwc.pozycje[" + etwc.getPozycje().size() + "].okres.dniaOd";
		}
		return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_5/formularz.jsp");
	}

	public Resolution dodajPozycje() {
		TNaleznosc.Zobowiazanie.Odsetki.Pozycja pozycja = new TNaleznosc.Zobowiazanie.Odsetki.Pozycja();
		// A new line starts with a zero amount and the default legal basis for priority.
		pozycja.setKwota(BigDecimal.ZERO);
		pozycja.setPodstawaPrawnaPierwszenstwa(elektronicznyTytulWykonawczyv15Service.podstawaPrawnaDoNowejPozycji());
		// The list is created on first use, so the first added line does not fail on a null list.
		if (etwc.getPozycje() == null) {
			etwc.setPozycje(new ArrayList<TNaleznosc.Zobowiazanie.Odsetki.Pozycja>());
		}
		etwc.getPozycje().add(pozycja);
		focus = "etwc.pozycje[" + etwc.getPozycje().size() + "].okres.dniaOd";
		return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_5/formularz.jsp");
	}

	public Resolution obsluzZmianeLiczeniaOdsetek() {
		// Unticking the option does not clear interest amounts already calculated.
		if (etwc.isCzyPobieracOdsetki() && etwc.getPozycje() != null) {
			// Interest amounts are rounded to 2 decimal places, half-up.
			KalkulatorOdsetek kalkulejtor = new KalkulatorOdsetek(2, RoundingMode.HALF_UP);
			for (TNaleznosc.Zobowiazanie.Odsetki.Pozycja pozycja : etwc.getPozycje()) {
				// A line with no period or a partly filled period gets zero interest rather than
				// being skipped.
				if (pozycja.getOkres() != null && pozycja.getOkres().getDniaOd() != null && pozycja.getOkres().getDniaDo() != null) {
					// The end date is excluded from the count. For example, from the 1st to the
					// 31st of January gives 30 days. If dniaDo is before dniaOd, the count is
					// negative.
					long dni = ChronoUnit.DAYS.between(pozycja.getOkres().getDniaOd(), pozycja.getOkres().getDniaDo());

					if (etwc.getTw1e().getNaleznosc().getZobowiazanie() != null) {
						BigDecimal stawka = etwc.getTw1e().getNaleznosc().getZobowiazanie().getOdsetki().getStawka();
						// A null rate leaves the line's previous interest amount unchanged.
						if (stawka != null) {
							BigDecimal otsetki = kalkulejtor.odsetki(pozycja.getKwota(), stawka, dni);
							pozycja.setKwotaOdsetek(otsetki);
						}
					} else {
						// With no obligation section, no amounts change and one error is added for
						// each line that has a complete period.
						context.getValidationErrors().add("etwc.czyPobieracOdsetki", new SimpleError("Coś tu jest nie tak."));
					}
				} else {
					pozycja.setKwotaOdsetek(BigDecimal.ZERO);
				}
			}
		}
		focus = "etwc.czyPobieracOdsetki";
		return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_5/formularz.jsp");
	}

	public Resolution obsluzZmianeCzyDoreczonoUpomnienie() {
		focus = "etwc.czyDoreczonoUpomnienie";
		// The legal basis for a missing reminder is filled only when delivery is unticked. Ticking
		// it again does not remove an earlier value.
		if (!etwc.isCzyDoreczonoUpomnienie()) {
			// The Doreczenia section is created on first use so the setter below has a target.
			if (etwc.getTw1e().getNaleznosc().getDoreczenia() == null) {
				etwc.getTw1e().getNaleznosc().setDoreczenia(new TNaleznosc.Doreczenia());
			}
			etwc.getTw1e().getNaleznosc().getDoreczenia().setBrakUpomnienia(elektronicznyTytulWykonawczyv15Service.podstawaPrawnaBrakuDoreczeniaUpomnienia());
		}
		return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_5/formularz.jsp");
	}

	public Resolution obsluzZmianeRodzajuDokumentu() {
		focus = "etwc.tw1e.daneReferencyjne.rodzajDokumentu";
		return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_5/formularz.jsp");
	}

	public Resolution obsluzZmianePodstawyObowiazku() {
		focus = "etwc.podstawaObowiazku";
		return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_5/formularz.jsp");
	}

	public Resolution obsluzZmianeTypuIdentyfikatora() {
		// A null identifier type throws NullPointerException in the switch. Types other than NIP
		// and PESEL only move the focus.
		switch (etwc.getTypIdentyfikatora()) {
			case NIP:
				etwc.setNipZobowiazanego(etwc.getOsoba().getNIP());
				focus = "etwc.nipZobowiazanego";
				return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_5/formularz.jsp");
			case PESEL:
				etwc.setPeselZobowiazanego(etwc.getOsoba().getPESEL());
				focus = "etwc.peselZobowiazanego";
				return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_5/formularz.jsp");
			default:
				focus = "etwc.typIdentyfikatora";
				return new ForwardResolution("/jsp/naleznosc/elektronicznyTytulWykonawczy_v_1_5/formularz.jsp");
		}
	}

	public Osoba getOsoba() {
		return osoba;
	}

	public void setOsoba(Osoba osoba) {
		this.osoba = osoba;
	}

	public ElektronicznyTytulWykonawczyContainer getEtwc() {
		return etwc;
	}

	public void setEtwc(ElektronicznyTytulWykonawczyContainer etwc) {
		this.etwc = etwc;
	}

	public Integer getIndexPozycji() {
		return indexPozycji;
	}

	public void setIndexPozycji(Integer indexPozycji) {
		this.indexPozycji = indexPozycji;
	}

	public String getFocus() {
		return focus;
	}

	public void setFocus(String focus) {
		this.focus = focus;
	}

	public ElektronicznyTytulWykonawczy getEtw() {
		return etw;
	}

	public void setEtw(ElektronicznyTytulWykonawczy etw) {
		this.etw = etw;
	}
}
