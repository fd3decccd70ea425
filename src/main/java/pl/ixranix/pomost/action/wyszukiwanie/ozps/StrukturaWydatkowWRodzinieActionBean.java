package pl.ixranix.pomost.action.wyszukiwanie.ozps;

import com.google.common.collect.Table;

import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Collection;
import java.util.List;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.Validate;
import net.sourceforge.stripes.validation.ValidateNestedProperties;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.wyszukiwanie.WyszukiwanieMainActionBean;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.service.wyszukiwanie.OZPSService;

/**
 * Prototype scope gives every lookup its own instance, so the per-request fields parametry,
 * struktura and podsumowanie are not shared between requests.
 */
@Component
@Scope("prototype")
public class StrukturaWydatkowWRodzinieActionBean extends WyszukiwanieMainActionBean {

	@Autowired private OZPSService ozpsService;
	
	/**
	 * These checks run only for the wynik event, so formularz can open with fields the user has
	 * not filled in yet.
	 */
	@ValidateNestedProperties({
		@Validate(field = "zestaw", on = "wynik", required = true),
		@Validate(field = "okresOd", on = "wynik", required = true),
		@Validate(field = "okresDo", on = "wynik", required = true)
	})
	private StrukturaWydatkowWRodzinieForm parametry;
	/**
	 * Rows are families, columns are persons, and each cell holds that person's schedules within
	 * that family.
	 */
	private Table<Rodzina, Osoba, List<Harmonogram>> struktura;
	private PodsumowanieStrukturyWydatkowWRodzinie podsumowanie;
	
	@Override
	public Resolution restoreForm() throws ClassNotFoundException, IOException {
		return null;
	}

	public Resolution formularz() {
		parametry = new StrukturaWydatkowWRodzinieForm();
		// The default period is the whole previous calendar year, from 1 January to 31 December.
		parametry.setOkresOd(LocalDate.now().minusYears(1).with(TemporalAdjusters.firstDayOfYear()));
		parametry.setOkresDo(LocalDate.now().minusYears(1).with(TemporalAdjusters.lastDayOfYear()));
		parametry.setKodySwiadczen(kodySwPs);
		return new ForwardResolution("/jsp/wyszukiwanie/ozps/strukturaWyplatWRodzinie/formularz.jsp");
	}
	
	public Resolution wynik() {
		struktura = ozpsService.strukturaWyplatWRodzinieWOkresie(parametry);
		podsumowanie = new PodsumowanieStrukturyWydatkowWRodzinie();
		// rowKeySet counts distinct families. columnKeySet counts distinct persons across the
		// whole table, so a person under two families counts once.
		podsumowanie.setLiczbaRodzin(struktura.rowKeySet().size());
		podsumowanie.setLiczbaOsobWRodzinach(struktura.columnKeySet().size());
		// All cell lists are flattened into one stream, so an empty table gives BigDecimal.ZERO.
		podsumowanie.setWydanaKwota(struktura.values()
			.stream()
			.flatMap(Collection::stream)
			.map(Harmonogram::getSumaWlasnaCentralna)
			.reduce(BigDecimal.ZERO, BigDecimal::add));
		return new ForwardResolution("/jsp/wyszukiwanie/ozps/strukturaWyplatWRodzinie/wynik.jsp");
	}

	public StrukturaWydatkowWRodzinieForm getParametry() {
		return parametry;
	}

	public void setParametry(StrukturaWydatkowWRodzinieForm parametry) {
		this.parametry = parametry;
	}

	public Table<Rodzina, Osoba, List<Harmonogram>> getStruktura() {
		return struktura;
	}

	public void setStruktura(
		Table<Rodzina, Osoba, List<Harmonogram>> struktura) {
		this.struktura = struktura;
	}

	public PodsumowanieStrukturyWydatkowWRodzinie getPodsumowanie() {
		return podsumowanie;
	}

	public void setPodsumowanie(
		PodsumowanieStrukturyWydatkowWRodzinie podsumowanie) {
		this.podsumowanie = podsumowanie;
	}

	@Override
	public String getOpisGenerowania() {
		return null;
	}

	@Override
	public byte[] getStoredForm() throws IOException {
		return null;
	}	
	
}
