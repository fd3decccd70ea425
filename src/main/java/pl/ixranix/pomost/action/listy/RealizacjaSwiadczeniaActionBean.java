package pl.ixranix.pomost.action.listy;

import static java.util.stream.Collectors.groupingBy;
import static java.util.stream.Collectors.joining;
import static java.util.stream.Collectors.mapping;
import static java.util.stream.Collectors.toCollection;
import static java.util.stream.Collectors.toMap;
import static java.util.stream.Collectors.toSet;
import static pl.ixranix.pomost.action.listy.KomparatoryPozycjiListy.wgIdPozycjiC;
import static pl.ixranix.pomost.action.listy.KomparatoryPozycjiListy.wgMiesiacaZaC;
import static pl.ixranix.pomost.action.listy.KomparatoryPozycjiListy.wgOdbiorcyDecyzjiC;
import static pl.ixranix.pomost.action.listy.KomparatoryPozycjiListy.wgSwiadczeniaC;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.stream.Stream;

import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.RedirectResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.OneToManyTypeConverter;
import net.sourceforge.stripes.validation.Validate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.YearMonths;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.swiadczenia.realizacje.Realizacja;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.service.HarmonogramService;
import pl.ixranix.pomost.service.RealizacjaSwiadczeniaService;
import pl.ixranix.pomost.swiadczenia.harmonogramy.KalkulatorHarmonogramowWgRealizacji;
import pl.ixranix.pomost.swiadczenia.wysokosc.KalkulatorRealizacjiSwiadczena;

/**
 * Prototype scope gives each request its own instance, so the per-request fields below are never
 * shared between users.
 */
@Component
@Scope("prototype")
public class RealizacjaSwiadczeniaActionBean extends MainActionBean {
	
	@Autowired
	private HarmonogramService harmonogramService;
	@Autowired
	private RealizacjaSwiadczeniaService realizacjaSwiadczeniaService;
	
	@Autowired
	private KalkulatorRealizacjiSwiadczena kalkulatorRealizacjiSwiadczenia;
	@Autowired
	private KalkulatorHarmonogramowWgRealizacji kalkulatorHarmonogramowWgRealizacji;
	
	@Validate(required = true)
	private Integer zestaw;
	@Validate(required = true)
	private Lista lista;
	@Validate(converter = OneToManyTypeConverter.class)
	private List<Long> wybranePozycje = new ArrayList<>();
	
	private Map<YearMonth, Map<Integer, List<Realizacja>>> realizacje = new HashMap<>();
	
	public Resolution formularz() {
		// Groups the filtered positions by the month of their schedule date, then by schedule id,
		// so the form edits one list of realizations per schedule per month.
		realizacje = pozycje()
				.collect(groupingBy(
						p -> YearMonths.from(p.getHarmonogram().getDataZa()),
						mapping(
								q -> harmonogramService.znajdzPoId(q.getHarmonogram().getIdHarmonogramu()),
								toMap(
										Harmonogram::getIdHarmonogramu,
										this::realizacjeSwiadczenia))));
		return new ForwardResolution("/jsp/listy/realizacja.jsp");
	}
	
	public Resolution zapisz() {
		// Only schedules that really belong to this list may be saved; keys posted back in the
		// form for any other schedule are skipped below.
		Set<Integer> harmonogramyListy = lista.getPozycjeListy().stream()
				.map(q -> harmonogramService.znajdzPoId(q.getHarmonogram().getIdHarmonogramu()))
				.map(Harmonogram::getIdHarmonogramu)
				.collect(toSet());
		for (Entry<YearMonth, Map<Integer, List<Realizacja>>> me : realizacje.entrySet()) {
			for (Entry<Integer, List<Realizacja>> se : me.getValue().entrySet()) {
				if (!harmonogramyListy.contains(se.getKey())) {
					continue;
				}
				Harmonogram harmonogram = harmonogramService.znajdzPoId(se.getKey());
				// The posted realizations replace the stored ones outright, so any realization
				// missing from the form is dropped from the schedule.
				harmonogram.getRealizacjeSwiadczenia().clear();
				for (Realizacja realizacja : se.getValue()) {
					realizacja.setHarmonogram(harmonogram);
					// The merged instance is the one added to the set, because the detached object
					// from the form is not the managed one.
					realizacja = realizacjaSwiadczeniaService.scal(realizacja);
					harmonogram.getRealizacjeSwiadczenia().add(realizacja);
				}
				// The schedule is recalculated from the new realizations before it is merged, so
				// the merged state already holds the recalculated values.
				kalkulatorHarmonogramowWgRealizacji.przelicz(harmonogram);
				harmonogram = harmonogramService.scal(harmonogram);
			}
		}
		// The selected positions are passed back joined with ", ", e.g. [3, 7] becomes "3, 7", so
		// the list view keeps the same selection.
		return new RedirectResolution(ListaActionBean.class, "pokaz")
				.addParameter("lista", lista.getIdListy())
				.addParameter("wybranePozycje", wybranePozycje.stream().map(String::valueOf).collect(joining(", ")));
	}

	/**
	 * Stored realizations are shown when there are any; otherwise calculated ones are proposed.
	 * Copying into a new list keeps edits off the entity's own set.
	 */
	private List<Realizacja> realizacjeSwiadczenia(Harmonogram harmonogram) {
		Set<Realizacja> istniejaceRealizacje = harmonogram.getRealizacjeSwiadczenia();
		return new ArrayList<>(istniejaceRealizacje.isEmpty()
				? kalkulatorRealizacjiSwiadczenia.oblicz(harmonogram)
				: istniejaceRealizacje);
	}
	
	/**
	 * Same grouping as the form, but months come out in ascending order and schedules keep the
	 * sorted position order within each month.
	 */
	public SortedMap<YearMonth, Set<Harmonogram>> harmonogramyWgMiesiecy() {
		return pozycje()
				.collect(groupingBy(
						p -> YearMonths.from(p.getHarmonogram().getDataZa()),
						TreeMap::new,
						mapping(
								q -> harmonogramService.znajdzPoId(q.getHarmonogram().getIdHarmonogramu()),
								toCollection(LinkedHashSet::new))));
	}
	
	/**
	 * Keeps only positions of the chosen set whose schedule benefit matches it; an empty selection
	 * means every position of the list. The sort order keeps the view stable.
	 */
	private Stream<PozycjaListy> pozycje() {
		return lista.getPozycjeListy().stream()
				.filter(p -> p.getHarmonogram().getSwiadczenie().getKod().getZasilekBean().getZestaw() == zestaw)
				.filter(p -> wybranePozycje.isEmpty() || wybranePozycje.contains(p.getIdPozycji()))
				.sorted(wgOdbiorcyDecyzjiC()
						.thenComparing(wgSwiadczeniaC())
						.thenComparing(wgMiesiacaZaC())
						.thenComparing(wgIdPozycjiC()));
	}
	
	public Integer getZestaw() {
		return zestaw;
	}
	
	public void setZestaw(Integer zestaw) {
		this.zestaw = zestaw;
	}
	
	public Lista getLista() {
		return lista;
	}

	public void setLista(Lista lista) {
		this.lista = lista;
	}

	public List<Long> getWybranePozycje() {
		return wybranePozycje;
	}

	public void setWybranePozycje(List<Long> wybranePozycje) {
		this.wybranePozycje = wybranePozycje;
	}
	
	public Map<YearMonth, Map<Integer, List<Realizacja>>> getRealizacje() {
		return realizacje;
	}
	
	public void setRealizacje(Map<YearMonth, Map<Integer, List<Realizacja>>> realizacje) {
		this.realizacje = realizacje;
	}
}
