package pl.ixranix.pomost.action.listy;

import static java.util.stream.Collectors.toList;
import static pl.ixranix.pomost.action.listy.KomparatoryPozycjiListy.wgIdPozycjiC;
import static pl.ixranix.pomost.action.listy.KomparatoryPozycjiListy.wgMiesiacaZaC;
import static pl.ixranix.pomost.action.listy.KomparatoryPozycjiListy.wgOdbiorcyDecyzjiC;
import static pl.ixranix.pomost.action.listy.KomparatoryPozycjiListy.wgSwiadczeniaC;

import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.sourceforge.stripes.action.DefaultHandler;
import net.sourceforge.stripes.action.ForwardResolution;
import net.sourceforge.stripes.action.Resolution;
import net.sourceforge.stripes.validation.OneToManyTypeConverter;
import net.sourceforge.stripes.validation.Validate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.common.time.LocalDates;
import pl.ixranix.pomost.action.main.MainActionBean;
import pl.ixranix.pomost.dao.OsobaRodzinaDAO;
import pl.ixranix.pomost.orm.Lista;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Harmonogram;
import pl.ixranix.pomost.service.PozycjaListyService;
import pl.ixranix.pomost.util.ZasilkiUtils;

/**
 * ActionBean pokazujący pozycje listy wypłat, których odbiorca nie był w rodzinie klienta z decyzji.
 */
@Component
@Scope("prototype")
public class WeryfikacjaOdbiorcowListyActionBean extends MainActionBean {
	
	/**
	 * Prototype scope gives each request its own instance, so the list field is never shared
	 * between requests.
	 */
	@Autowired
	private PozycjaListyService pozycjaListyService;
	@Autowired
	private OsobaRodzinaDAO osobaRodzinaDAO;

	@Validate(on = "pokaz", required = true)
	private Lista lista;
	@Validate(converter = OneToManyTypeConverter.class)
	private List<Long> wybranePozycje = new ArrayList<>();
	
	@DefaultHandler
	public Resolution pokaz() {
		return new ForwardResolution("/jsp/listy/weryfikacjaOdbiorcowListy.jsp");
	}
	
	/**
	 * Set code 10 marks meal benefits; the page uses this to decide whether to show those columns.
	 */
	public Boolean zawieraPosilki() {
		return listaPozycji().stream().anyMatch(p -> p.getHarmonogram().getSwiadczenie().getKod().getZasilekBean().getZestaw() == ZasilkiUtils.ZESTAW_POSILKI);
	}

	/**
	 * Set code 11 marks service benefits, for the same purpose.
	 */
	public Boolean zawieraUslugi() {
		return listaPozycji().stream().anyMatch(p -> p.getHarmonogram().getSwiadczenie().getKod().getZasilekBean().getZestaw() == ZasilkiUtils.ZESTAW_USLUGI);
	}
	
	public Set<PozycjaListy.Status> statusyList() {
		return EnumSet.allOf(PozycjaListy.Status.class);
	}

	/**
	 * Only positions with a person recipient are checked. Those who were never in the client's
	 * family during the month paid for remain, sorted the same way as the other list views.
	 */
	public List<PozycjaListy> listaPozycji() {
		return pozycjaListyService
				.znajdzWgListy(lista.getIdListy())
				.stream()
				.filter(p -> p.getHarmonogram().getOsoba() != null)
				.filter(p -> !czyOsobaBylaWRodzinie(p))
				.sorted(wgOdbiorcyDecyzjiC()
						.thenComparing(wgSwiadczeniaC())
						.thenComparing(wgMiesiacaZaC())
						.thenComparing(wgIdPozycjiC()))
				.collect(toList());
	}

	/**
	 * The family comes from the interview attached to the decision, not from the recipient.
	 */
	private boolean czyOsobaBylaWRodzinie(PozycjaListy pozycja) {
		Harmonogram harmonogram = pozycja.getHarmonogram();
		Rodzina rodzinaKlienta = harmonogram.getSwiadczenie().getDecyzjaByIdDecyzji().getWywiad().getRodzina();
		Osoba odbiorca = harmonogram.getOsoba();
		// The check covers the whole month paid for, e.g. a date in March 2024 gives 1 to 31 March
		// 2024.
		LocalDate dataOd = LocalDates.from(harmonogram.getDataZa()).withDayOfMonth(1);
		LocalDate dataDo = LocalDates.from(harmonogram.getDataZa()).with(TemporalAdjusters.lastDayOfMonth());
		return osobaRodzinaDAO.czyOsobaBylaWRodzinie(odbiorca, rodzinaKlienta, dataOd, dataDo);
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
}
