package pl.ixranix.common.web.config;

import org.apache.struts.action.ExceptionHandler;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Scope;

import pl.ixranix.pomost.generic.GenericExceptionHandler;
import pl.ixranix.pomost.generic.VelocityExceptionAction;
import pl.ixranix.pomost.module.ajax.KomorkaBilansuAction;
import pl.ixranix.pomost.module.bilans.action.BilansAction;
import pl.ixranix.pomost.module.decyzja.action.DecyzjaAction;
import pl.ixranix.pomost.module.decyzja.action.DecyzjaDoWydrukuAction;
import pl.ixranix.pomost.module.decyzja.action.Pobyty3EtapyAction;
import pl.ixranix.pomost.module.decyzja.action.PobytyAction;
import pl.ixranix.pomost.module.decyzja.action.PobytyPOWAction;
import pl.ixranix.pomost.module.decyzja.action.PodpowiedzAction;
import pl.ixranix.pomost.module.decyzja.action.SkierowanieAction;
import pl.ixranix.pomost.module.decyzja.action.SzablonUniAction;
import pl.ixranix.pomost.module.decyzja.action.WydrukDecyzjiAction;
import pl.ixranix.pomost.module.decyzja.action.WydrukDecyzjiPrzed2018Action;
import pl.ixranix.pomost.module.decyzja.action.WydrukSeryjnyAction;
import pl.ixranix.pomost.module.decyzja.action.WydrukSkierowaniaAction;
import pl.ixranix.pomost.module.decyzja.action.WydrukWykazUslugAction;
import pl.ixranix.pomost.module.empatia.action.klient.EmpatiaAction;
import pl.ixranix.pomost.module.empatia.action.klient.EmpatiaMenuAction;
import pl.ixranix.pomost.module.empatia.action.komunikaty.KomunikatAction;
import pl.ixranix.pomost.module.empatia.action.komunikaty.ListaKomunikatowAction;
import pl.ixranix.pomost.module.poczta.action.PocztaAction;
import pl.ixranix.pomost.module.empatia.action.wysylki.ListaWysylekAction;
import pl.ixranix.pomost.module.empatia.action.wysylki.WysylkaAction;
import pl.ixranix.pomost.module.empatia.action.zadania.ZadanieAction;
import pl.ixranix.pomost.module.export.action.ExportPupAction;
import pl.ixranix.pomost.module.harmonogram.action.PozycjaHarmonogramuAction;
import pl.ixranix.pomost.module.inne.action.PoprawkaWyplatyKlientaAction;
import pl.ixranix.pomost.module.klient.action.AsystentAction;
import pl.ixranix.pomost.module.klient.action.DzieckoRzAction;
import pl.ixranix.pomost.module.klient.action.KlientAction;
import pl.ixranix.pomost.module.klient.action.ListaKlientowAction;
import pl.ixranix.pomost.module.klient.action.PlanPracyAction;
import pl.ixranix.pomost.module.klient.action.RodzinaAction;
import pl.ixranix.pomost.module.klient.action.WydrukiKlientAction;
import pl.ixranix.pomost.module.lista.action.GeneratorListyAction;
import pl.ixranix.pomost.module.lista.action.KorektaAction;
import pl.ixranix.pomost.module.lista.action.ListaAction;
import pl.ixranix.pomost.module.lista.action.ListaDanePodstawoweAction;
import pl.ixranix.pomost.module.lista.action.ListaPrzelewowAction;
import pl.ixranix.pomost.module.lista.action.NaglowekStopkaAction;
import pl.ixranix.pomost.module.lista.action.PolecenieWyplatyAction;
import pl.ixranix.pomost.module.lista.action.PrzelewAction;
import pl.ixranix.pomost.module.lista.action.PrzelewyGraficznieAction;
import pl.ixranix.pomost.module.lista.action.StatusListyAction;
import pl.ixranix.pomost.module.lista.action.WydrukListyAction;
import pl.ixranix.pomost.module.lista.action.WyszukiwanieListAction;
import pl.ixranix.pomost.module.lista.action.EksportListyAction;
import pl.ixranix.pomost.module.lista.action.eksport.PrzekazAction;
import pl.ixranix.pomost.module.lista.action.eksport.PrzekazyGraficznieAction;
import pl.ixranix.pomost.module.naleznosci.action.DecyzjaWsNaleznosciAction;
import pl.ixranix.pomost.module.naleznosci.action.NaleznosciAction;
import pl.ixranix.pomost.module.naleznosci.action.TytulWykonawczyAction;
import pl.ixranix.pomost.module.notaKsiegowa.action.NotaKsiegowaAction;
import pl.ixranix.pomost.module.piecza.rodzina.action.RodzinaWspierajacaAction;
import pl.ixranix.pomost.module.pisma.action.PismoAction;
import pl.ixranix.pomost.module.porozumienie.action.PorozumieniePCPRAction;
import pl.ixranix.pomost.module.porozumienie.action.PorozumienieZbiorczeAction;
import pl.ixranix.pomost.module.pow.action.PobytPOWAction;
import pl.ixranix.pomost.module.pracownik.action.GrupaAction;
import pl.ixranix.pomost.module.pracownik.action.PracownikAction;
import pl.ixranix.pomost.module.procesdecyzyjny.action.ProcesDecyzyjnyAction;
import pl.ixranix.pomost.module.sprawozdanie.action.SprawozdanieAction;
import pl.ixranix.pomost.module.sprawozdanie.action.SprawozdanieSqlAction;
import pl.ixranix.pomost.module.sprawozdanie.action.ZbCentrXml2Action;
import pl.ixranix.pomost.module.sprawozdanie.action.ZbCentrXmlAction;
import pl.ixranix.pomost.module.swiadczenie.action.SwiadczenieAction;
import pl.ixranix.pomost.module.system.action.AutonumerowanieAction;
import pl.ixranix.pomost.module.system.action.DaneUzytkownikaAction;
import pl.ixranix.pomost.module.system.action.GrupaSlowAction;
import pl.ixranix.pomost.module.system.action.ImportNumerowKontAction;
import pl.ixranix.pomost.module.system.action.IndexAction;
import pl.ixranix.pomost.module.system.action.KESOAction;
import pl.ixranix.pomost.module.system.action.KodLokalizacjiPZAction;
import pl.ixranix.pomost.module.system.action.KontekstPracyPracownikaAction;
import pl.ixranix.pomost.module.system.action.KonwersjaStalychAction;
import pl.ixranix.pomost.module.system.action.KopiaBazyAction;
import pl.ixranix.pomost.module.system.action.LicencjaAction;
import pl.ixranix.pomost.module.system.action.ListaGrupSlowAction;
import pl.ixranix.pomost.module.system.action.MiesiaceAction;
import pl.ixranix.pomost.module.system.action.MigracjaAction;
import pl.ixranix.pomost.module.system.action.NTSAction;
import pl.ixranix.pomost.module.system.action.PrzedluzHarmonogramAction;
import pl.ixranix.pomost.module.system.action.PrzeniesStaleWlasnaCentralnaAction;
import pl.ixranix.pomost.module.system.action.RepozytoriumAction;
import pl.ixranix.pomost.module.system.action.ResetPasswordAction;
import pl.ixranix.pomost.module.system.action.SlownikAction;
import pl.ixranix.pomost.module.system.action.SzablonWydrukuAction;
import pl.ixranix.pomost.module.system.action.SzablonWyplatyAction;
import pl.ixranix.pomost.module.system.action.TERYTGUSAction;
import pl.ixranix.pomost.module.system.action.WzorceDecyzjiAction;
import pl.ixranix.pomost.module.system.action.ZmianaKryteriumAction;
import pl.ixranix.pomost.module.system.otm.action.OsobaZWywiaduOtmAction;
import pl.ixranix.pomost.module.system.otm.action.WywiadOtmAction;
import pl.ixranix.pomost.module.system.otm.action.WywiadSDAction;
import pl.ixranix.pomost.module.umowa.action.UmowaAction;
import pl.ixranix.pomost.module.wniosek.action.WniosekAction;
import pl.ixranix.pomost.module.wydruki.action.WydrukiPdfAction;
import pl.ixranix.pomost.module.wydruki.action.WydrukiZbiorczeAction;
import pl.ixranix.pomost.module.wyszukiwanie.action.SearchAction;
import pl.ixranix.pomost.module.wywiad.action.ListaWywiadowAction;
import pl.ixranix.pomost.module.wywiad.action.NaprawaWywiadowAction;
import pl.ixranix.pomost.module.wywiad.action.NiebieskaKartaAction;
import pl.ixranix.pomost.module.wywiad.action.OcenaSytuacjiDzieckaAction;
import pl.ixranix.pomost.module.wywiad.action.OswiadczenieAction;
import pl.ixranix.pomost.module.wywiad.action.ProgramIntegracjiAction;
import pl.ixranix.pomost.module.wywiad.action.WywiadAction;
import pl.ixranix.pomost.module.wywiad.action.WywiadCz5Action;
import pl.ixranix.pomost.module.wywiad.action.WywiadDokumentyAction;
import pl.ixranix.pomost.module.xml.action.XMLAction;
import pl.ixranix.pomost.module.zaswiadczenia.action.ZaswiadczenieAction;
import pl.ixranix.pomost.util.TilesForwarderAction;

@Configuration
public class WebMvcStrutsBeansConfiguration {

	/**
	 * This bean has no explicit name, so Spring names it after the method, exceptionHandler. It is
	 * exposed as the Struts ExceptionHandler type rather than as GenericExceptionHandler, so code
	 * that asks for the handler by that type finds this bean.
	 */
	@Bean
	@Scope("prototype")
	public ExceptionHandler exceptionHandler() {
		// A fresh handler is built for each lookup because of the prototype scope.
		return new GenericExceptionHandler();
	}
	
	/**
	 * A single string, not an array, is the same as a one-element name list. The leading slash
	 * makes the bean name match the request path.
	 */
	@Bean("/velocityException")
	@Scope("prototype")
	public VelocityExceptionAction velocityExceptionAction() {
		return new VelocityExceptionAction();
	}
	
	/**
	 * The braces around one path are equivalent to the plain string form used for
	 * velocityException.
	 */
	@Bean({"/komorkaDane"})
	@Scope("prototype")
	public KomorkaBilansuAction komorkaBilansuAction() {
		return new KomorkaBilansuAction();
	}

	/**
	 * The first path becomes the bean name and the rest become aliases. Each of the five paths
	 * returns its own new BilansAction, because the scope is prototype.
	 */
	@Bean({"/bilans", "/bilansCharakRodzin", "/bilansDozywianie", 
		"/bilansGospodarstw", "/bilansGospodarstwVal"})
	@Scope("prototype")
	public BilansAction bilansAction() {
		return new BilansAction();
	}
	
	/**
	 * All eight decision paths share one action class. That class must tell the operations apart
	 * from the request mapping, since the bean gives it no other hint. Renaming a path here
	 * changes which requests reach this action.
	 */
	@Bean({"/addDecyzja", "/changeDecyzjaAction", "/changeDecyzjaActionValidate", "/decyzja", 
		"/decyzjaAction", "/findDecyzje", "/saveDecyzjaPorozumienie", "/zwrotki"})
	@Scope("prototype")
	public DecyzjaAction decyzjaAction() {
		return new DecyzjaAction();
	}
	
	@Bean({"/clearWydruk", "/zapiszWydruk"})
	@Scope("prototype")
	public DecyzjaDoWydrukuAction decyzjaDoWydrukuAction() {
		return new DecyzjaDoWydrukuAction();
	}
	
	/**
	 * These are the three stages of the stays workflow (savePobyty1Etap to savePobyty3Etap) plus
	 * the schedule save. All of them must stay on this one bean so that each stage reaches the
	 * same handler class.
	 */
	@Bean({"/preparePobyty3Etapy", "/saveHarmDlaPobyty3Etap", "/savePobyty1Etap", 
		"/savePobyty2Etap", "/savePobyty3Etap"})
	@Scope("prototype")
	public Pobyty3EtapyAction pobyty3EtapyAction() {
		return new Pobyty3EtapyAction();
	}
	
	/**
	 * saveHarmonogramPobyt is a separate path from saveHarmonogram, which belongs to
	 * PodpowiedzAction. Keep the two distinct.
	 */
	@Bean({"/preparePobyty", "/saveHarmonogramPobyt", "/savePobyty"})
	@Scope("prototype")
	public PobytyAction pobytyAction() {
		return new PobytyAction();
	}
	
	@Bean({"/preparePobytyPOW", "/savePobytyPOW"})
	@Scope("prototype")
	public PobytyPOWAction pobytyPOWAction() {
		return new PobytyPOWAction();
	}
	
	/**
	 * Paths here start with an uppercase letter (AnalizujWniosek). Lookup by name is case
	 * sensitive, so the spelling must match the request path exactly.
	 */
	@Bean({"/AnalizujWniosek", "/AnalizujWniosekValidate", "/saveHarmonogram", "/saveOdplatnosc"})
	@Scope("prototype")
	public PodpowiedzAction podpowiedzAction() {
		return new PodpowiedzAction();
	}
	
	@Bean({"/deleteSkierowanie", "/skierowanie", "/skierowanieSave"})
	@Scope("prototype")
	public SkierowanieAction skierowanieAction() {
		return new SkierowanieAction();
	}
	
	@Bean({"/listaSzablonowUni", "/szablonUni"})
	@Scope("prototype")
	public SzablonUniAction szablonUniAction() {
		return new SzablonUniAction();
	}
	
	@Bean({"/drukujDecyzjeZPliku", "/wydrukDecyzji"})
	@Scope("prototype")
	public WydrukDecyzjiAction wydrukDecyzjiAction() {
		return new WydrukDecyzjiAction();
	}
	
	/**
	 * This is a separate bean from wydrukDecyzji. Requests to the Przed2018 path are routed to
	 * their own action class.
	 */
	@Bean({"/wydrukDecyzjiPrzed2018"})
	@Scope("prototype")
	public WydrukDecyzjiPrzed2018Action wydrukDecyzjiPrzed2018Action() {
		return new WydrukDecyzjiPrzed2018Action();
	}
	
	@Bean({"/wydrukiSeryjneLista", "/wydrukSeryjny"})
	@Scope("prototype")
	public WydrukSeryjnyAction wydrukSeryjnyAction() {
		return new WydrukSeryjnyAction();
	}
	
	@Bean({"/drukujSkierowanie"})
	@Scope("prototype")
	public WydrukSkierowaniaAction wydrukSkierowaniaAction() {
		return new WydrukSkierowaniaAction();
	}
	
	@Bean({"/wydrukWykazUslug"})
	@Scope("prototype")
	public WydrukWykazUslugAction wydrukWykazUslugAction() {
		return new WydrukWykazUslugAction();
	}
	
	/**
	 * Every Empatia query variant is routed to one EmpatiaAction. Adding a new variant means
	 * adding its path to this array.
	 */
	@Bean({"/empatiaCEIDGDane", "/empatiaCEIDGKrs", "/empatiaCEIDGNip", "/empatiaCEIDGOsoba", 
		"/empatiaCEIDGRegon", "/empatiaExecute", "/empatiaKRSDane", "/empatiaKRSKrs", "/empatiaRynekPracy", 
		"/empatiaZUS", "/prepareEmpatia"})
	@Scope("prototype")
	public EmpatiaAction empatiaAction() {
		return new EmpatiaAction();
	}
	
	@Bean({"/empatiaMenu"})
	@Scope("prototype")
	public EmpatiaMenuAction empatiaMenuAction() {
		return new EmpatiaMenuAction();
	}
	
	@Bean({"/listaKomunikatow"})
	@Scope("prototype")
	public ListaKomunikatowAction listaKomunikatowAction() {
		return new ListaKomunikatowAction();
	}
	
	@Bean({"/komunikat"})
	@Scope("prototype")
	public KomunikatAction komunikatAction() {
		return new KomunikatAction();
	}
	
	@Bean({"/editPoczta", "/poczta"})
	@Scope("prototype")
	public PocztaAction pocztaAction() {
		return new PocztaAction();
	}
	
	@Bean({"/wysylka"})
	@Scope("prototype")
	public WysylkaAction wysylkaAction() {
		return new WysylkaAction();
	}
	
	@Bean({"/listaWysylek"})
	@Scope("prototype")
	public ListaWysylekAction listaWysylekAction() {
		return new ListaWysylekAction();
	}
	
	@Bean({"/zadanie"})
	@Scope("prototype")
	public ZadanieAction zadanieAction() {
		return new ZadanieAction();
	}
	
	@Bean({"/exportujPup"})
	@Scope("prototype")
	public ExportPupAction exportPupAction() {
		return new ExportPupAction();
	}
	
	/**
	 * saveHarmonogram2 is kept distinct from saveHarmonogram, which PodpowiedzAction uses. Reusing
	 * that name here would make two beans claim one path.
	 */
	@Bean({"/deleteHarmonogram", "/prepareAddEditHarmonogram", "/prepareGroupEdit", 
		"/saveGroup", "/saveHarmonogram2", "/saveMulti"})
	@Scope("prototype")
	public PozycjaHarmonogramuAction pozycjaHarmonogramuAction() {
		return new PozycjaHarmonogramuAction();
	}
	
	/**
	 * The path repeats the word Action and is spelled differently from the class name. Requests
	 * must use exactly this spelling.
	 */
	@Bean({"/PoprawkaWyplatyAction"})
	@Scope("prototype")
	public PoprawkaWyplatyKlientaAction poprawkaWyplatyKlientaAction() {
		return new PoprawkaWyplatyKlientaAction();
	}
	
	@Bean({"/saveAsystenci", "/showAsystenci"})
	@Scope("prototype")
	public AsystentAction asystentAction() {
		return new AsystentAction();
	}
	
	/**
	 * addKlientValidationFalse and klientKontoValidate are separate paths to the same action. A
	 * validating variant and a non-validating variant both reach one class.
	 */
	@Bean({"/addCzlonek", "/addKlient", "/addKlientValidationFalse",
		"/klient", "/klientAdresy", "/klientKonto", 
		"/klientKontoValidate", "/prepareAddEditKlient", "/showHistoriaEdycjiKlienta", "/przyjetyRz"})
	@Scope("prototype")
	public KlientAction klientAction() {
		return new KlientAction();
	}
	
	@Bean({"/listaKlientow", "/listaKlientowFiltr"})
	@Scope("prototype")
	public ListaKlientowAction listaKlientowAction() {
		return new ListaKlientowAction();
	}
	
	@Bean({"/planyPracy", "/savePlanPracy"})
	@Scope("prototype")
	public PlanPracyAction planPracyAction() {
		return new PlanPracyAction();
	}
	
	@Bean({"/czlonkowieRodziny", "/dodajDzieckoRz"})
	@Scope("prototype")
	public RodzinaAction rodzinaAction() {
		return new RodzinaAction();
	}
	
	@Bean({"/dzieckoRz"})
	@Scope("prototype")
	public DzieckoRzAction dzieckoRzAction() {
		return new DzieckoRzAction();
	}
	
	@Bean({"/wydrukiKlienta"})
	@Scope("prototype")
	public WydrukiKlientAction wydrukiKlientAction() {
		return new WydrukiKlientAction();
	}
	
	@Bean({"/eksportListyWyplat"})
	@Scope("prototype")
	public EksportListyAction eksportListyAction() {
		return new EksportListyAction();
	}
	
	/**
	 * The path itself ends in Action. This is the name requests use, not the class name.
	 */
	@Bean({"/przekazAction"})
	@Scope("prototype")
	public PrzekazAction przekazAction() {
		return new PrzekazAction();
	}
	
	@Bean({"/przekazyGraficznie"})
	@Scope("prototype")
	public PrzekazyGraficznieAction przekazyGraficznieAction() {
		return new PrzekazyGraficznieAction();
	}
	
	@Bean({"/generatorListyWyplat"})
	@Scope("prototype")
	public GeneratorListyAction generatorListyAction() {
		return new GeneratorListyAction();
	}
	
	@Bean({"/deleteGrupa", "/listaGrup", "/prepareAddEditGrupa", "/saveGrupa"})
	@Scope("prototype")
	public GrupaAction grupaAction() {
		return new GrupaAction();
	}
	
	@Bean({"/korekta", "/showKorekty", "/showKorektyDoListy"})
	@Scope("prototype")
	public KorektaAction korektaAction() {
		return new KorektaAction();
	}
	
	@Bean({"/listaWyplat"})
	@Scope("prototype")
	public ListaAction listaAction() {
		return new ListaAction();
	}
	
	@Bean({"/listaWyplatDanePodstawowe"})
	@Scope("prototype")
	public ListaDanePodstawoweAction listaDanePodstawoweAction() {
		return new ListaDanePodstawoweAction();
	}
	
	@Bean({"/listaPrzelewowElektronicznych"})
	@Scope("prototype")
	public ListaPrzelewowAction listaPrzelewowAction() {
		return new ListaPrzelewowAction();
	}
	
	@Bean({"/listaNaglowkowStopek", "/prepareAddEditNaglowekStopke", "/saveNaglowek", "/saveStopka"})
	@Scope("prototype")
	public NaglowekStopkaAction naglowekStopkaAction() {
		return new NaglowekStopkaAction();
	}
	
	@Bean({"/polecenieWyplaty"})
	@Scope("prototype")
	public PolecenieWyplatyAction polecenieWyplatyAction() {
		return new PolecenieWyplatyAction();
	}
	
	@Bean({"/przelewElektroniczny"})
	@Scope("prototype")
	public PrzelewAction przelewAction() {
		return new PrzelewAction();
	}
	
	@Bean({"/przelewyGraficznie"})
	@Scope("prototype")
	public PrzelewyGraficznieAction przelewyGraficznieAction() {
		return new PrzelewyGraficznieAction();
	}
	
	@Bean({"/statusListyWyplat"})
	@Scope("prototype")
	public StatusListyAction statusListyAction() {
		return new StatusListyAction();
	}
	
	@Bean({"/wydrukListyWyplat"})
	@Scope("prototype")
	public WydrukListyAction wydrukListyAction() {
		return new WydrukListyAction();
	}
	
	@Bean({"/wyszukiwanieListWyplat"})
	@Scope("prototype")
	public WyszukiwanieListAction wyszukiwanieListAction() {
		return new WyszukiwanieListAction();
	}
	
	@Bean({"/clearWydrukNaleznosc", "/deleteDecyzjaWsNaleznosci", "/prepareAddEditDecyzjaWsNaleznosci",
		"/printDecyzjaWsNaleznosci", "/saveDecyzjaWsNaleznosci", "/zapiszDecyzjeNaleznosc"})
	@Scope("prototype")
	public DecyzjaWsNaleznosciAction decyzjaWsNaleznosciAction() {
		return new DecyzjaWsNaleznosciAction();
	}
	
	@Bean({"/deleteNaleznosc", "/listaNaleznosci"})
	@Scope("prototype")
	public NaleznosciAction naleznosciAction() {
		return new NaleznosciAction();
	}
	
	/**
	 * The first path, tytulWykonawczyAction, becomes the bean name and the others become aliases.
	 * Reordering the list changes which one is the bean name, but not what the paths resolve to.
	 */
	@Bean({"/tytulWykonawczyAction", "/deleteTytulWykonawczy", "/prepareAddEditTytulWykonawczy", 
		"/saveTytulWykonawczy"})
	@Scope("prototype")
	public TytulWykonawczyAction tytulWykonawczyAction() {
		return new TytulWykonawczyAction();
	}
	
	/**
	 * A single path, ending in Action, maps to the accounting note action.
	 */
	@Bean({"/notaKsiegowaAction"})
	@Scope("prototype")
	public NotaKsiegowaAction notaKsiegowaAction() {
		return new NotaKsiegowaAction();
	}

	@Bean({"/rodzinaWspieraj"})
	@Scope("prototype")
	public RodzinaWspierajacaAction rodzinaWspierajacaAction() {
		return new RodzinaWspierajacaAction();
	}
	
	@Bean({"/printPismo", "/szablonPisma"})
	@Scope("prototype")
	public PismoAction pismoAction() {
		return new PismoAction();
	}
	
	@Bean({"/generujPlan", "/porozumienie", "/porozumienieSave", "/savePlan"})
	@Scope("prototype")
	public PorozumieniePCPRAction porozumieniePCPRAction() {
		return new PorozumieniePCPRAction();
	}
	
	@Bean({"/planZbiorczy"})
	@Scope("prototype")
	public PorozumienieZbiorczeAction porozumienieZbiorczeAction() {
		return new PorozumienieZbiorczeAction();
	}
	
	@Bean({"/pobytPOW", "/prepareAddEditPobytPOW", "/savePobytPOW"})
	@Scope("prototype")
	public PobytPOWAction pobytPOWAction() {
		return new PobytPOWAction();
	}
	
	@Bean({"/aktywnosc", "/prepareAddEditPracownik",
		"/prepareParametryPracownika", "/saveParametryPracownika"})
	@Scope("prototype")
	public PracownikAction pracownikAction() {
		return new PracownikAction();
	}
	
	@Bean({"/prepareProcesDecyzyjny"})
	@Scope("prototype")
	public ProcesDecyzyjnyAction procesDecyzyjnyAction() {
		return new ProcesDecyzyjnyAction();
	}
	
	@Bean({"/listaSprawozdan", "/prepareSprawozdanie", "/prepareSprawozdaniePosilki", 
		"/tworzSprawozdanie", "/tworzSprawozdaniePosilki"})
	@Scope("prototype")
	public SprawozdanieAction sprawozdanieAction() {
		return new SprawozdanieAction();
	}
	
	@Bean({"/sprawozdanieSql"})
	@Scope("prototype")
	public SprawozdanieSqlAction sprawozdanieSqlAction() {
		return new SprawozdanieSqlAction();
	}
	
	/**
	 * The error printout path shares the ZbCentrXml2Action class with the main path. Both paths
	 * start with an uppercase letter and must be matched exactly.
	 */
	@Bean({"/ZbCentrXml2Action", "/ZbCentrXml2WydrukBledowAction"})
	@Scope("prototype")
	public ZbCentrXml2Action zbCentrXml2Action() {
		return new ZbCentrXml2Action();
	}
	
	/**
	 * PrepareZbCentrXmlAction and ZbCentrXmlAction both lead to one action. The capitalised names
	 * are the literal request paths.
	 */
	@Bean({"/PrepareZbCentrXmlAction", "/ZbCentrXmlAction"})
	@Scope("prototype")
	public ZbCentrXmlAction zbCentrXmlAction() {
		return new ZbCentrXmlAction();
	}
	
	/**
	 * saveNewSwiadczenie, swiadczenieAction and swiadczenieSaveOrDalej all reach one
	 * SwiadczenieAction instance per lookup.
	 */
	@Bean({"/saveNewSwiadczenie", "/swiadczenieAction", "/swiadczenieSaveOrDalej"})
	@Scope("prototype")
	public SwiadczenieAction swiadczenieAction() {
		return new SwiadczenieAction();
	}
	
	@Bean({"/autonumerowanie"})
	@Scope("prototype")
	public AutonumerowanieAction autonumerowanieAction() {
		return new AutonumerowanieAction();
	}
	
	/**
	 * This groups paths with unrelated names (filie, stopkaListy, utworzSystem) under one action
	 * class. A path can be moved to another bean only if that bean's class handles it.
	 */
	@Bean({"/filie", "/listaFilii", "/prepareEditDaneUzytkownika", "/saveDaneUzytkownika", "/stopkaListy",
		"/utworzSystem"})
	@Scope("prototype")
	public DaneUzytkownikaAction daneUzytkownikaAction() {
		return new DaneUzytkownikaAction();
	}
	
	@Bean({"/grupaSlow"})
	@Scope("prototype")
	public GrupaSlowAction grupaSlowAction() {
		return new GrupaSlowAction(); 
	}
	
	@Bean({"/importNumerowKont"})
	@Scope("prototype")
	public ImportNumerowKontAction importNumerowKontAction() {
		return new ImportNumerowKontAction(); 
	}
	
	@Bean({"/index"})
	@Scope("prototype")
	public IndexAction indexAction() {
		return new IndexAction(); 
	}
	
	/**
	 * The method name kESOAction gives this bean its method-derived name only if no explicit name
	 * is set. Here the path /keso is the name, so the method name is not used for lookup.
	 */
	@Bean({"/keso"})
	@Scope("prototype")
	public KESOAction kESOAction() {
		return new KESOAction(); 
	}
	
	@Bean({"/kodLokalizacjiPZ"})
	@Scope("prototype")
	public KodLokalizacjiPZAction kodLokalizacjiPZAction() {
		return new KodLokalizacjiPZAction(); 
	}
	
	@Bean({"/kontekstPracyPracownika"})
	@Scope("prototype")
	public KontekstPracyPracownikaAction kontekstPracyPracownikaAction() {
		return new KontekstPracyPracownikaAction(); 
	}
	
	@Bean({"/konwersja"})
	@Scope("prototype")
	public KonwersjaStalychAction konwersjaStalychAction() {
		return new KonwersjaStalychAction(); 
	}
	
	@Bean({"/kopiaBazy"})
	@Scope("prototype")
	public KopiaBazyAction kopiaBazyAction() {
		return new KopiaBazyAction(); 
	}
	
	@Bean({"/licencja"})
	@Scope("prototype")
	public LicencjaAction licencjaAction() {
		return new LicencjaAction(); 
	}
	
	@Bean({"/listaGrupSlow"})
	@Scope("prototype")
	public ListaGrupSlowAction listaGrupSlowAction() {
		return new ListaGrupSlowAction(); 
	}
	
	@Bean({"/nazwyMiesiecy"})
	@Scope("prototype")
	public MiesiaceAction miesiaceAction() {
		return new MiesiaceAction(); 
	}
	
	/**
	 * The form path and the execute path share one action class.
	 */
	@Bean({"/migracjaDanych", "/migracjaDanychForm"})
	@Scope("prototype")
	public MigracjaAction migracjaAction() {
		return new MigracjaAction(); 
	}
	
	@Bean({"/nts"})
	@Scope("prototype")
	public NTSAction nTSAction() {
		return new NTSAction(); 
	}
	
	@Bean({"/przedluzanieHarmonogramow", "/savePrzedluzanieHarmonogramow"})
	@Scope("prototype")
	public PrzedluzHarmonogramAction przedluzHarmonogramAction() {
		return new PrzedluzHarmonogramAction(); 
	}
	
	@Bean({"/przeniesStaleWlasnaCentralna"})
	@Scope("prototype")
	public PrzeniesStaleWlasnaCentralnaAction przeniesStaleWlasnaCentralnaAction() {
		return new PrzeniesStaleWlasnaCentralnaAction(); 
	}
	
	@Bean({"/repozytorium"})
	@Scope("prototype")
	public RepozytoriumAction repozytoriumAction() {
		return new RepozytoriumAction(); 
	}
	
	@Bean({"/resetPassword"})
	@Scope("prototype")
	public ResetPasswordAction resetPasswordAction() {
		return new ResetPasswordAction(); 
	}
	
	/**
	 * saveSwietaStale and slownikiCentralne are routed here together with the word editing paths,
	 * so this one class serves all of them.
	 */
	@Bean({"/deleteSlowo", "/listaSlownikow", "/prepareEditSlowo", "/saveSlowo", "/saveSwietaStale", 
		"/slownikiCentralne"})
	@Scope("prototype")
	public SlownikAction slownikAction() {
		return new SlownikAction(); 
	}
	
	@Bean({"/szablonPolWyplaty", "/szablonPolWyplatyLista"})
	@Scope("prototype")
	public SzablonWyplatyAction szablonWyplatyAction() {
		return new SzablonWyplatyAction(); 
	}
	
	@Bean({"/szablonWydruku"})
	@Scope("prototype")
	public SzablonWydrukuAction szablonWydrukuAction() {
		return new SzablonWydrukuAction(); 
	}
	
	@Bean({"/terytgus"})
	@Scope("prototype")
	public TERYTGUSAction tERYTGUSAction() {
		return new TERYTGUSAction(); 
	}
	
	@Bean({"/deleteWzorzec", "/listaWzorcowDecyzji", "/prepareAddWzorzec", "/prepareEditWzorzec"})
	@Scope("prototype")
	public WzorceDecyzjiAction wzorceDecyzjiAction() {
		return new WzorceDecyzjiAction(); 
	}
	
	@Bean({"/saveZmianaKryterium", "/zmianaKryterium"})
	@Scope("prototype")
	public ZmianaKryteriumAction zmianaKryteriumAction() {
		return new ZmianaKryteriumAction(); 
	}
	
	@Bean({"/osobaZWywiaduOtm"})
	@Scope("prototype")
	public OsobaZWywiaduOtmAction osobaZWywiaduOtmAction() {
		return new OsobaZWywiaduOtmAction(); 
	}
	
	@Bean({"/wywiadOtm"})
	@Scope("prototype")
	public WywiadOtmAction wywiadOtmAction() {
		return new WywiadOtmAction(); 
	}
	
	@Bean({"/wywiadSD"})
	@Scope("prototype")
	public WywiadSDAction wywiadSDAction() {
		return new WywiadSDAction(); 
	}
	
	@Bean({"/prepareAddEditDzialanie", "/prepareAddEditUmowa", "/saveUmowa", "/saveUmowaTmp", 
		"/umowa"})
	@Scope("prototype")
	public UmowaAction umowaAction() {
		return new UmowaAction(); 
	}
	
	@Bean({"/prepareAddEditWniosek", "/saveWniosek", "/saveWniosekRZ", "/wniosek", "/wniosekArchiwum", 
		"/wniosekDokumenty"})
	@Scope("prototype")
	public WniosekAction wniosekAction() {
		return new WniosekAction(); 
	}
	
	@Bean({"/wydrukiPdf"})
	@Scope("prototype")
	public WydrukiPdfAction wydrukiPdfAction() {
		return new WydrukiPdfAction(); 
	}
	
	/**
	 * searchNienaleznie is served by WydrukiZbiorczeAction, not by SearchAction. A search path
	 * therefore does not always go to the search bean.
	 */
	@Bean({"/searchNienaleznie", "/wydrukiZbiorcze"})
	@Scope("prototype")
	public WydrukiZbiorczeAction wydrukiZbiorczeAction() {
		return new WydrukiZbiorczeAction(); 
	}
	
	/**
	 * searchSusza and searchDecyzjaBezList are separate entry points into one SearchAction.
	 */
	@Bean({"/prepareSearch", "/searchAction", "/searchDecyzjaBezList", "/searchSusza"})
	@Scope("prototype")
	public SearchAction searchAction() {
		return new SearchAction(); 
	}
	
	@Bean({"/listaWywiadow"})
	@Scope("prototype")
	public ListaWywiadowAction listaWywiadowAction() {
		return new ListaWywiadowAction(); 
	}
	
	@Bean({"/naprawaWywiadow"})
	@Scope("prototype")
	public NaprawaWywiadowAction naprawaWywiadowAction() {
		return new NaprawaWywiadowAction(); 
	}
	
	@Bean({"/niebieskaKarta", "/saveNiebieskaKarta"})
	@Scope("prototype")
	public NiebieskaKartaAction niebieskaKartaAction() {
		return new NiebieskaKartaAction(); 
	}
	
	@Bean({"/ocenaSytuacjiDziecka", "/saveOcenaSytuacjiDziecka"})
	@Scope("prototype")
	public OcenaSytuacjiDzieckaAction ocenaSytuacjiDzieckaAction() {
		return new OcenaSytuacjiDzieckaAction(); 
	}
	
	@Bean({"/oswiadczenie", "/prepareAddEditOswiadczenie", "/saveOswiadczenie"})
	@Scope("prototype")
	public OswiadczenieAction oswiadczenieAction() {
		return new OswiadczenieAction(); 
	}
	
	@Bean({"/programIntegracji", "/saveProgramIntegracji"})
	@Scope("prototype")
	public ProgramIntegracjiAction programIntegracjiAction() {
		return new ProgramIntegracjiAction(); 
	}
	
	/**
	 * saveWywiad9 and saveWywiadKryzysowy are distinct paths to WywiadAction. The saving paths for
	 * part 5 (saveWywiadCz5) belong to WywiadCz5Action.
	 */
	@Bean({"/editWywiad", "/saveAktualizacja", "/saveWywiad", "/saveWywiad9", "/saveWywiadKryzysowy", "/wywiad"})
	@Scope("prototype")
	public WywiadAction wywiadAction() {
		return new WywiadAction(); 
	}
	
	@Bean({"/saveWywiadCz5", "/wywiadCz5"})
	@Scope("prototype")
	public WywiadCz5Action wywiadCz5Action() {
		return new WywiadCz5Action(); 
	}
	
	@Bean({"/wywiadDokumenty"})
	@Scope("prototype")
	public WywiadDokumentyAction wywiadDokumentyAction() {
		return new WywiadDokumentyAction(); 
	}
	
	@Bean({"/xml"})
	@Scope("prototype")
	public XMLAction xMLAction() {
		return new XMLAction(); 
	}
	
	/**
	 * The capitalised path ZaswiadczenieAction is the exact name requests must use.
	 */
	@Bean({"/ZaswiadczenieAction"})
	@Scope("prototype")
	public ZaswiadczenieAction zaswiadczenieAction() {
		return new ZaswiadczenieAction(); 
	}
	
	/**
	 * tilesForwarder is a generic forwarding action. It is also prototype scoped, so each lookup
	 * receives a new instance like every other bean in this class.
	 */
	@Bean({"/tilesForwarder"})
	@Scope("prototype")
	public TilesForwarderAction tilesForwarderAction() {
		return new TilesForwarderAction(); 
	}
	
}
