package pl.ixranix.pomost.action.wyszukiwanie;

import com.google.common.collect.Maps;
import com.google.common.collect.Range;
import com.google.common.collect.Lists;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.SimpleError;
import net.sourceforge.stripes.validation.ValidationErrors;
import net.sourceforge.stripes.validation.ValidationMethod;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.dao.SzablonPismaDAO;
import pl.ixranix.pomost.orm.Decyzja;
import pl.ixranix.pomost.orm.SzablonPisma;
import pl.ixranix.pomost.orm.SzablonWydruku;
import pl.ixranix.pomost.service.GeneratorWydrukuFtlService;
import pl.ixranix.pomost.service.SzablonWydrukuService;
import pl.ixranix.pomost.service.WydrukDecyzjiService;
import pl.ixranix.pomost.service.wyszukiwanie.decyzje.Parametry;
import pl.ixranix.pomost.service.wyszukiwanie.decyzje.ZaangazowanieDecyzji;
import pl.ixranix.pomost.util.Archiwum;

/**
 * Prototype scope gives each request its own instance, so the search fields bound from the form
 * are not shared between users.
 */
@Component
@Scope("prototype")
public class SzukaczDecyzjiActionBean extends WyszukiwanieMainActionBean {

	@Autowired
	private WydrukDecyzjiService wydrukDecyzjiService;
	@Autowired
	private SzablonWydrukuService szablonWydrukuService;
	@Autowired
	private ZaangazowanieDecyzji zaangazowanie;
	@Autowired
	private GeneratorWydrukuFtlService generatorWydruku;
	@Autowired
	private SzablonPismaDAO szablonPismaDAO;
	private Parametry parametry;
	private String wydruk;
	private LocalDate dataOd;
	private LocalDate dataDo;
	private SzablonPisma szablon;
	private SzablonWydruku szablonWydruku;
	private List<Decyzja> decyzje;
	private List<Object[]> wierszeSumy;

	
	public List<Decyzja.KodRodzaju> rodzajeDec() {
		return Lists.newArrayList(Decyzja.KodRodzaju.values());
	}
	
	public List<Decyzja.Status> statusyDec() {
		return Lists.newArrayList(Decyzja.Status.values());
	}
	
	public List<Archiwum> statusyArchiwum() {
		return Lists.newArrayList(Archiwum.AKTUALNE, Archiwum.ARCHIWALNE);
	}
	
	public List<SzablonPisma> szablony() {
		return szablonPismaDAO.byRodzaj(SzablonPisma.Rodzaj.SZABLON_SZUKACZA_DECYZJI);
	}
	
	public List<SzablonWydruku> szablonyWydruku() {
		return szablonWydrukuService.listaWgWlasciwosci(grupaAktualnegoPracownika().getPoziom(), Archiwum.AKTUALNE, null, SzablonWydruku.Przeznaczenie.DECYZJA);
	}

	public Resolution formularz() {
		return new ForwardResolution("/jsp/wyszukiwanie/decyzja/formularz.jsp");
	}

	/**
	 * Creates empty parameters when the form sent none, then always overwrites the issue-date
	 * range from dataOd and dataDo, so a range bound into parametry directly is replaced.
	 */
	public Resolution szukaj() {
		if (parametry == null) {
			parametry = new Parametry();
		}
		parametry.setZakresDatWydaniaDecyzji(robZakres());
		// Copies the search result into a new list, so later changes to decyzje do not touch the
		// list the search returned.
		decyzje = Lists.newArrayList(zaangazowanie.znajdz(parametry));
		return new ForwardResolution("/jsp/wyszukiwanie/decyzja/lista.jsp");
	}

	/**
	 * Prints the decisions bound from the request, not a fresh search; the template sees them
	 * under "decyzje" and the rebuilt criteria under "parametry". Needs szablon set, otherwise
	 * getTresc fails.
	 */
	public Resolution drukujListeZSzablonu() throws Exception {
		if (parametry == null) {
			parametry = new Parametry();
		}
		parametry.setZakresDatWydaniaDecyzji(robZakres());
		Map<String, Object> mapa = Maps.newHashMap();
		mapa.put("decyzje", decyzje);
		mapa.put("parametry", parametry);
		String tresc = szablon.getTresc();
		wydruk = generatorWydruku.generuj(tresc, mapa);
		return new ForwardResolution("/jsp/wyszukiwanie/decyzja/wydrukZSzablonu.jsp");
	}
	
	/**
	 * Passing null as the template selects the service's default layout for the serial printout.
	 */
	public Resolution drukujListeDecyzjiDomyslnymSzablonem() throws Exception {
		wydruk = wydrukDecyzjiService.wydrukSeryjny(decyzje, getAktualnyPracownik(), null);
		return new ForwardResolution("/jsp/wyszukiwanie/decyzja/wydrukZSzablonu.jsp");
	}
	
	public Resolution drukujListeDecyzjiWybranymSzablonem() throws Exception {
		wydruk = wydrukDecyzjiService.wydrukSeryjny(decyzje, getAktualnyPracownik(), szablonWydruku);
		return new ForwardResolution("/jsp/wyszukiwanie/decyzja/wydrukZSzablonu.jsp");
	}
	
	/**
	 * Runs only before the "sumuj" event, so summing never starts when no decision was submitted.
	 * An empty but non-null list still passes.
	 */
	@ValidationMethod(on = "sumuj")
	public void sprawdzCzyJestCoSumowac(ValidationErrors err){
		if(decyzje == null)
			err.addGlobalError(new SimpleError("Conajmniej jedna decyzja musi być wybrana."));
	}
	
	public Resolution sumuj(){
		wierszeSumy = zaangazowanie.sumuj(decyzje);
		return new ForwardResolution("/jsp/wyszukiwanie/decyzja/suma.jsp");
	}
	
	public Parametry getParametry() {
		return parametry;
	}

	/**
	 * Builds the issue-date filter from whichever bounds are set; both ends are inclusive.
	 * Example: dataOd 2020-01-01 with no dataDo gives atLeast(2020-01-01). With neither date the
	 * result is null, meaning no date filter. Range.closed throws if dataOd is after dataDo.
	 */
	private Range<LocalDate> robZakres() {
		return (dataOd != null && dataDo != null) ? Range.closed(dataOd, dataDo)
		      : (dataOd != null) ? Range.atLeast(dataOd)
		      : (dataDo != null) ? Range.atMost(dataDo)
		      : null;
	}

	public void setParametry(Parametry parametry) {
		this.parametry = parametry;
	}

	public LocalDate getDataOd() {
		return dataOd;
	}

	public void setDataOd(LocalDate dataOd) {
		this.dataOd = dataOd;
	}

	public LocalDate getDataDo() {
		return dataDo;
	}

	public void setDataDo(LocalDate dataDo) {
		this.dataDo = dataDo;
	}

	public List<Decyzja> getDecyzje() {
		return decyzje;
	}

	public void setDecyzje(List<Decyzja> decyzje) {
		this.decyzje = decyzje;
	}

	public List<Object[]> getWierszeSumy() {
		return wierszeSumy;
	}

	public void setWierszeSumy(List<Object[]> wierszeSumy) {
		this.wierszeSumy = wierszeSumy;
	}

	public String getWydruk() {
		return wydruk;
	}

	public void setWydruk(String wydruk) {
		this.wydruk = wydruk;
	}

	public SzablonPisma getSzablon() {
		return szablon;
	}

	public void setSzablon(SzablonPisma szablon) {
		this.szablon = szablon;
	}

	public SzablonWydruku getSzablonWydruku() {
		return szablonWydruku;
	}

	public void setSzablonWydruku(SzablonWydruku szablonWydruku) {
		this.szablonWydruku = szablonWydruku;
	}

}
