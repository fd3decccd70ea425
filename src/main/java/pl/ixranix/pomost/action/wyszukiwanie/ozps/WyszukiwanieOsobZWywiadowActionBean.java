package pl.ixranix.pomost.action.wyszukiwanie.ozps;

import com.google.common.base.Joiner;
import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.action.wyszukiwanie.WyszukiwanieMainActionBean;
import pl.ixranix.pomost.dao.WywiadOsobaDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.system.slowniki.SlownikiMinisterialne;

/**
 * Finds people through their interview records and lists each person once with all of their
 * matching records. Its criteria can be stored and restored.
 */
@Component
@Scope("prototype")
public class WyszukiwanieOsobZWywiadowActionBean extends WyszukiwanieMainActionBean {
	
	private WyszukiwanieWywiadowForm parametry;
	
	@Autowired private WywiadOsobaDAO wywiadOsobaDAO;
	@Autowired private SlownikiMinisterialne slownikiMinisterialne;

	private Map<Osoba, Collection<WywiadOsoba>> osobyZWywiadu;
	
	@Override
	public Resolution restoreForm() throws ClassNotFoundException, IOException {
		WyszukiwanieWywiadowForm form = new WyszukiwanieWywiadowForm();
		// The new instance only gives access to deserializuj; the form it returns replaces it.
		parametry = form.deserializuj(restoreZestaw.getStoredForm());
		return new ForwardResolution("/jsp/wyszukiwanie/osobyZWywiadu/formularz.jsp");
	}

	public Resolution formularz() {
		parametry = new WyszukiwanieWywiadowForm();
		// A new search starts from the first day of the current year, with no end date set.
		parametry.setDataWywiaduOd(LocalDate.now().with(TemporalAdjusters.firstDayOfYear()));
		return new ForwardResolution("/jsp/wyszukiwanie/osobyZWywiadu/formularz.jsp");
	}
		
	public Resolution wynik() {
		// wynik can be reached without the form having been bound; an empty form is then passed to
		// the DAO.
		if (parametry == null) {
			parametry = new WyszukiwanieWywiadowForm();
		}
		
		// LinkedListMultimap keeps the DAO's order. People come out in the order of their first
		// record, each only once, with their records in result order.
		ListMultimap<Osoba, WywiadOsoba> multimap = LinkedListMultimap.create();
		List<WywiadOsoba> wywiadyOsoby = wywiadOsobaDAO.znajdz(parametry);
		
		for (WywiadOsoba wo : wywiadyOsoby) {
			multimap.put(wo.getOsoba(), wo);
		}
		
		this.osobyZWywiadu = multimap.asMap();
		// osoby gets the same people in the same order as osobyZWywiadu.
		this.osoby = osobyZWywiadu.keySet().stream()
				.collect(Collectors.toList());
			
		return new ForwardResolution("/jsp/wyszukiwanie/osobyZWywiadu/wynik.jsp");
	}

	@Override
	public String getOpisGenerowania() {
		List<String> ret = Lists.newArrayList();
		ret.add("Osoby z wywiadów");
		
		// The filters have three states: null adds nothing, true adds the phrase and false adds it
		// with NIE.
		if (parametry.getCzyNiepelnosprawnosc() != null) {
			if (parametry.getCzyNiepelnosprawnosc()) {
				ret.add("niepełnosprawne");
			} else {
				ret.add("NIE niepełnosprawne");
			}
		}
		
		if (parametry.getCzyPrzebywaZK() != null) {
			if (parametry.getCzyPrzebywaZK()) {
				ret.add("przebywające w ZK");
			} else {
				ret.add("NIE przebywające w ZK");
			}
			
		}
		
		if (parametry.getCzyPodKuratela() != null) {
			if (parametry.getCzyPodKuratela()) {
				ret.add("będących pod kuratelą");
			} else {
				ret.add("NIE będących pod kuratelą");
			}
		}
		

		if (parametry.getRodzajBeneficjenta() != null) {
			ret.add(" z rodzajem beneficjenta: " + parametry.getRodzajBeneficjenta().getOpis());
		}

		if (parametry.getKodObywatelstwa() != null) {
			ret.add(" z kodem obywatelstwa: " + parametry.getKodObywatelstwa());
		}
		
		// For example, with only the disability filter set to true this gives "Osoby z wywiadów,
		// niepełnosprawne".
		return Joiner.on(", ").join(ret);	
	}

	@Override
	public byte[] getStoredForm() throws IOException {
		// Needs parametry set first by formularz, restoreForm or wynik.
		return parametry.serializuj();
	}
	
	public Map<String, String> stopienNiepelnosprawnosci() {
		return slownikiMinisterialne.slownik("StopienNiepelnosprawnosci", LocalDate.now());
	}
	
	public Map<String, String> sytuacjaZdrowotna() {
		return slownikiMinisterialne.slownik("SytuacjaZdrowotna", LocalDate.now());
	}
	
	public Map<String, String> typPozycjiNaRynkuPracy() {
		return slownikiMinisterialne.slownik("PozycjaNaRynkuPracy", LocalDate.now());
	}

	public Map<String, String> takNie() {
		return slownikiMinisterialne.slownik("TakNie", LocalDate.now());
	}

	public Map<String, String> kodObywatelstwa() {
		return slownikiMinisterialne.slownik("Obywatelstwo", LocalDate.now());
	}
	
	public WyszukiwanieWywiadowForm getParametry() {
		return parametry;
	}

	public void setParametry(WyszukiwanieWywiadowForm parametry) {
		this.parametry = parametry;
	}

	public Map<Osoba, Collection<WywiadOsoba>> getOsobyZWywiadu() {
		return osobyZWywiadu;
	}

	public void setOsobyZWywiadu(Map<Osoba, Collection<WywiadOsoba>> osobyZWywiadu) {
		this.osobyZWywiadu = osobyZWywiadu;
	}

}
