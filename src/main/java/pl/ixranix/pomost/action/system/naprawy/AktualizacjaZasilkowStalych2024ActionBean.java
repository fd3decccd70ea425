package pl.ixranix.pomost.action.system.naprawy;

import com.google.common.base.MoreObjects;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.Month;
import java.time.YearMonth;
import java.time.temporal.TemporalAdjusters;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.LocalizableMessage;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.action.Wizard;
import net.sourceforge.stripes.validation.SimpleError;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

import pl.ixranix.common.time.Dates;
import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.dao.HarmonogramDAO;
import pl.ixranix.pomost.dao.SwiadczenieDAO;
import pl.ixranix.pomost.dao.impl.NaprawyDAOJDBC;
import pl.ixranix.pomost.module.decyzja.action.WorkingDayInSameMonthAdjuster;
import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.util.FormUtils;
import pl.ixranix.pomost.util.NumberUtils;

/**
 * Repair wizard: for the chosen year, each selected zasilek staly, and its linked skladka if any,
 * is closed and replaced from January of that year with a new amount and a first schedule.
 */
@Component
@Scope("prototype")
@Wizard(startEvents = "krok1Kryteria")
public class AktualizacjaZasilkowStalych2024ActionBean extends MainActionBean {

	private static final Logger log = LoggerFactory.getLogger(AktualizacjaZasilkowStalych2024ActionBean.class);

	@Autowired
	private HarmonogramDAO harmonogramDAO;

	@Autowired
	private SwiadczenieDAO swiadczenieDAO;

	@Autowired
	private NaprawyDAOJDBC naprawyDAOJDBC;

	@Autowired
	private PlatformTransactionManager transactionManager;

	private Kryteria kryteria;
	private Set<String> przeprowadzZmiane = new HashSet<>();
	private Map<Integer, BigDecimal> zasilkiStale= new HashMap<>();
	private Map<Integer, BigDecimal> skladkiZdrowotne= new HashMap<>();

	public AktualizacjaZasilkowStalych2024ActionBean() {
	}

	public Resolution krok1Kryteria() {
		kryteria = Kryteria.builder().rok(2024).build();
		return new ForwardResolution("/jsp/system/naprawy/zs2024/krok1.jsp");
	}

	public Resolution krok2Swiadczenia() {
		return new ForwardResolution("/jsp/system/naprawy/zs2024/krok2.jsp");
	}

	public Resolution zapisz() {
		// A nested transaction lets every change made here roll back together while the outer
		// transaction survives.
		DefaultTransactionDefinition transactionDefinition = new DefaultTransactionDefinition(TransactionDefinition.PROPAGATION_NESTED);
		TransactionStatus transaction = transactionManager.getTransaction(transactionDefinition);
		try {
			YearMonth miesiacOd = YearMonth.of(kryteria.getRok(), Month.JANUARY);
			//2) osobno nalezy od razu obsluzyc przeniesienie skladke na drugie swiadczenie
			for (String klucz : przeprowadzZmiane) {
				// Each key is "idZS" or "idZS,idSkladki"; an id not found in its amount map gives
				// a null amount, which fails in the split and rolls everything back.
				String[] swZKlucza = klucz.split(",");

				Integer idZS = Integer.valueOf(swZKlucza[0]);
				BigDecimal kwZs = zasilkiStale.get(idZS);
				zmienSwiadczenie(idZS, miesiacOd, kwZs);

				if (swZKlucza.length > 1) {
					Integer idSkl = Integer.valueOf(swZKlucza[1]);
					BigDecimal kwSkl = skladkiZdrowotne.get(idSkl);
					zmienSwiadczenie(idSkl, miesiacOd, kwSkl);
				}
			}
			transactionManager.commit(transaction);
			context.getMessages().add(new LocalizableMessage("messages.poprawny.zapis.aktualizacja"));
		} catch (Exception e) {
			transactionManager.rollback(transaction);
			log.error("Aktualizacja zasiłków stałych nie powiodła się", e);
			context.getValidationErrors().addGlobalError(new SimpleError("Nie udało się zaktualizować świadczeń, nie zapisano żadnej zmiany."));
			return new ForwardResolution("/jsp/system/naprawy/zs2024/krok2.jsp");
		}
		// Redirect restarts the wizard at step one, which resets kryteria to 2024.
		return new RedirectResolution(AktualizacjaZasilkowStalych2024ActionBean.class, "krok1Kryteria").flash(this);
	}

	/**
	 * 1) zamkniecie swiadczenia (status ZMIENIONE) z data do o jeden dzien wczesniejsza niz poczatek nowego okresu
	 * 2) utworzenie nowego swiadczenia z nowa kwota od podanego miesiaca i pierwszego harmonogramu dla niego
	 */
	private void zmienSwiadczenie(Integer id, YearMonth miesiacOd, BigDecimal nowaKwota) {
		Swiadczenie swZ = swiadczenieDAO.znajdzPoId(id);

		final LocalDate dataOd = miesiacOd.atDay(1);
		// The end date of the old benefit is kept so the new one ends on the same day, or stays
		// open-ended when it was null.
		final LocalDate dataDo = swZ.getDataDo() != null ? LocalDates.from(swZ.getDataDo()) : null;

		//1) Utworzenie nowego swiadczenia
		Swiadczenie swN = new Swiadczenie(swZ);
		swN.setDataOd(Dates.from(dataOd));
		swN.setDataDo(Dates.fromNullable(dataDo));

		//2) Zakonczenie swiadczenia zlikwidowanego
		swZ.setDataDo(Dates.from(dataOd.minusDays(1)));


		//3) dokonanie podzialu kwoty jednolitej na skladowe: cerntralna i wlasna dla swiadczenia ciaglego
		BigDecimal podzial = procentKwotaCentralna();
		// The central share is a percentage: 1000.00 at 60 gives 600.00 central and 400.00 own;
		// own is the remainder, so the two always sum to nowaKwota.
		BigDecimal zlecone = nowaKwota.multiply(podzial).movePointLeft(2).setScale(2, RoundingMode.HALF_UP);
		swN.setKwota2(zlecone);
		BigDecimal wlasne = nowaKwota.subtract(zlecone).setScale(2, RoundingMode.HALF_UP);
		swN.setKwota(wlasne);

		swiadczenieDAO.zapisz(swN);

		// The old benefit links to its replacement and is marked ZMIENIONE; scal returns the
		// managed instance used below.
		swZ.setSwiadczenie(swN);
		swZ.setStatusSwiadczenia(Swiadczenie.Status.ZMIENIONE);
		swZ.setDecyzjaByWstrzymanePrzez(swZ.getDecyzjaByIdDecyzji());
		swZ = swiadczenieDAO.scal(swZ);

		//4a) anulowac przyszle harmonogramy slepo idac od poprzedniego
		harmonogramDAO.znajdzDlaSwiadczenia(swZ.getIdSwiadczenia()).stream()
				.filter(h -> !LocalDates.from(h.getDataZa()).isBefore(dataOd))
				.filter(h -> Objects.equals(h.getStatusHarmonogramu(), Harmonogram.Status.ZAPLANOWANY))
				.forEach(h -> {
					h.setStatusHarmonogramu(Harmonogram.Status.ANULOWANY);
					harmonogramDAO.uaktualnij(h);
				});

		//4b) wprowadzic pierwszy po zmianie od nowego id
		LocalDate hDzienRoboczy = dataOd.with(WorkingDayInSameMonthAdjuster.INSTANCE);
		LocalDate hDataOd = dataOd;
		LocalDate hDataDo = hDataOd.with(TemporalAdjusters.lastDayOfMonth());
		// When the benefit ends inside the first month, the schedule end is cut to that end date.
		if (dataDo != null && hDataDo.isAfter(dataDo)) {
			hDataDo = dataDo;
		}
		Harmonogram hN = new Harmonogram();
		hN.setSwiadczenie(swN);
		hN.setDataRealizacji(Dates.from(hDzienRoboczy));
		hN.setDataZa(Dates.from(dataOd));
		hN.setIloscSwiadczen(1d);
		hN.setIloscSwiadczen2(0d);

		// kwoty[0] is the schedule amount and kwoty[1] the central part, which is rounded before
		// storing.
		final double kwoty[] = FormUtils.DajSta(swN, miesiacOd, false, false);
		hN.setKwota(new BigDecimal(kwoty[0]));
		hN.setKwotaCentralna(new BigDecimal(NumberUtils.round(kwoty[1])));

		hN.setOsoba(swN.getOdbiorca());
		hN.setPodmiotGospodarczy(swN.getOdbiorcaInstytucja());
		hN.setSposobRealizacji(swN.getSposobRealizacji() != null ? swN.getSposobRealizacji().getKod() : null);
		hN.setTerminRealizacji(swN.getTerminRealizacji() != null ? swN.getTerminRealizacji().getKod() : null);
		hN.setStatusHarmonogramu(Harmonogram.Status.ZAPLANOWANY);
		harmonogramDAO.zapisz(hN);
	}

	private BigDecimal procentKwotaCentralna() {
		DaneUzytkownika daneUzytkownika = (DaneUzytkownika) context.getSessionAttribute("DANE_OPS");
		// A user with no split configured gets a zero central share, so the whole amount goes to
		// kwota.
		return MoreObjects.firstNonNull(daneUzytkownika.getPodzialStalych(), NumberUtils.ZERO_2);
	}

	public List<Map<String, Object>> listaSwiadczen() {
		return naprawyDAOJDBC.zasilkiStale(kryteria.getRok());
	}


	public Kryteria getKryteria() {
		return kryteria;
	}

	public void setKryteria(Kryteria kryteria) {
		this.kryteria = kryteria;
	}

	public Set<String> getPrzeprowadzZmiane() {
		return przeprowadzZmiane;
	}

	public void setPrzeprowadzZmiane(Set<String> przeprowadzZmiane) {
		this.przeprowadzZmiane = przeprowadzZmiane;
	}

	public Map<Integer, BigDecimal> getZasilkiStale() {
		return zasilkiStale;
	}

	public void setZasilkiStale(Map<Integer, BigDecimal> zasilkiStale) {
		this.zasilkiStale = zasilkiStale;
	}

	public Map<Integer, BigDecimal> getSkladkiZdrowotne() {
		return skladkiZdrowotne;
	}

	public void setSkladkiZdrowotne(Map<Integer, BigDecimal> skladkiZdrowotne) {
		this.skladkiZdrowotne = skladkiZdrowotne;
	}


	@lombok.Builder
	@lombok.Data
	@lombok.NoArgsConstructor
	@lombok.AllArgsConstructor
	public static class Kryteria {

		private Integer rok;

	}
}
