package pl.ixranix.pomost.service.bilanse;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.common.collect.Streams;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Restrictions;
import org.hibernate.sql.JoinType;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate5.HibernateCallback;
import org.springframework.orm.hibernate5.HibernateTemplate;
import org.springframework.stereotype.Service;

import pl.ixranix.common.time.Dates;
import pl.ixranix.pomost.action.bilanse.ZestawienieWybranychZasilkowForm;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.Slowo;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.orm.swiadczenia.wyplaty.Harmonogram;
import pl.ixranix.pomost.service.SlowoService;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;

@Service
public class ZestawienieWybranychZasilkowService {

	@Autowired
	private SlowoService slowoService;

	@Autowired
	private HibernateTemplate hibernateTemplate;

	public ZestawienieWybranychZasilkow zestawienie(ZestawienieWybranychZasilkowForm form)  {
		ZestawienieWybranychZasilkow zestawienie = new ZestawienieWybranychZasilkow();
		// Rows are ordered by the explicit list below. Any key missing from that list makes the
		// explicit ordering throw when it is compared, so a new set-5 code or dictionary entry
		// needs a place in the list.
		zestawienie.setWiersze(new TreeMap<ZestawienieWybranychZasilkow.SpecjalnyKodSwiadczenia, ZestawienieWybranychZasilkow.WierszDanych>(wgZGoryUstalonejKolejnosci()));
		Set<ZestawienieWybranychZasilkow.SpecjalnyKodSwiadczenia> kodySw = new HashSet<>();
		for (ZestawienieWybranychZasilkow.DodatkoweKodySwiadczen kod: ZestawienieWybranychZasilkow.DodatkoweKodySwiadczen.values()) {
			kodySw.add(new ZestawienieWybranychZasilkow.SpecjalnyKodSwiadczenia(kod));
		}
		for (Swiadczenie.Kod kod : Swiadczenie.Kod.values()) {
			// Only codes whose benefit bean reports set 5 get a row of their own; the other enum
			// codes never appear in the report.
			if (kod.getZasilekBean().getZestaw() == 5) {
				kodySw.add(new ZestawienieWybranychZasilkow.SpecjalnyKodSwiadczenia(kod));
			}
			// CELOWY_09 is taken out on every pass, so it never gets a row under its own code even
			// though it is in set 5. Those benefits appear instead split into one row per current
			// entry of the purpose dictionary.
			kodySw.remove(new ZestawienieWybranychZasilkow.SpecjalnyKodSwiadczenia(Swiadczenie.Kod.CELOWY_09));
		}
		// Dictionary entries become extra rows keyed by their code. A code equal to an enum name
		// would fall into the enum branch of callback rather than the dictionary branch.
		for (Slowo slowo: celowki()) {
			kodySw.add(new ZestawienieWybranychZasilkow.SpecjalnyKodSwiadczenia(slowo));
		}
		// Every key gets a row, even one with no data, so the report always lists the same set of
		// benefits.
		for (ZestawienieWybranychZasilkow.SpecjalnyKodSwiadczenia kodSw: kodySw) {
			HibernateCallback<ZestawienieWybranychZasilkow.WierszDanych> wieszDanychCallBack = callback(kodSw, form);
			if (wieszDanychCallBack != null) {
				zestawienie.getWiersze().put(kodSw, hibernateTemplate.execute(wieszDanychCallBack));
			} else {
				zestawienie.getWiersze().put(kodSw, new ZestawienieWybranychZasilkow.WierszDanych(new ArrayList<>()));
			}
		}
		return zestawienie;
	}

	private HibernateCallback<ZestawienieWybranychZasilkow.WierszDanych> callback(ZestawienieWybranychZasilkow.SpecjalnyKodSwiadczenia kod, ZestawienieWybranychZasilkowForm form) {
		// The key is a plain string, so its kind is recovered by lookup. Enum codes are checked
		// first, then the extra codes, and anything else is treated as a dictionary code.
		if (KODY_SWIADCZEN.contains(kod.getKodSwiadczenia())) {
			return callback(Swiadczenie.Kod.valueOf(kod.getKodSwiadczenia()), form);
		} else if(DODATKOWE_KODY_SWIADCZEN.contains(kod.getKodSwiadczenia())) {
			return callback(ZestawienieWybranychZasilkow.DodatkoweKodySwiadczen.valueOf(kod.getKodSwiadczenia()), form);
		} else {
			// A code not found in the dictionary yields the dictionary lookup's result unchanged,
			// which is passed into the Slowo callback.
			return callback(innaCelowkaByKod(kod.getKodSwiadczenia()), form);
		}
	}

	private HibernateCallback<ZestawienieWybranychZasilkow.WierszDanych> callback(Swiadczenie.Kod kod, ZestawienieWybranychZasilkowForm form) {
		return session -> {
			Criteria c = criteria(session, form);
			c.add(Restrictions.eq("sw.kodSwiadczenia", kod.getZasilekBean().getKod()));
			if (kod.getZasilekBean().getZestaw() == 5 && form.getRodzajCelowki() != null) {
				c.add(kryteriumRodzajuCelowki(form.getRodzajCelowki()));
			}
			return new ZestawienieWybranychZasilkow.WierszDanych(c.list());
		};
	}

	private HibernateCallback<ZestawienieWybranychZasilkow.WierszDanych> callback(Slowo slowo, ZestawienieWybranychZasilkowForm form) {
		return session -> {
			Criteria c = criteria(session, form);
            c.add(Restrictions.eq("sw.kodSwiadczenia", Swiadczenie.Kod.CELOWY_09.name()));
            if (form.getRodzajCelowki() != null) {
                c.add(kryteriumRodzajuCelowki(form.getRodzajCelowki()));
            }
			// The left-joined attachment rows are narrowed to purpose keys whose value equals this
			// dictionary code. Benefits with no such attachment drop out.
			c.add(Restrictions.ilike("zds.klucz", "CELSWIADCZENIA%"));
			c.add(Restrictions.in("zds.wartoscVarchar", new Object[]{slowo.getKod()}));
            return new ZestawienieWybranychZasilkow.WierszDanych(c.list());
		};
	}


	private HibernateCallback<ZestawienieWybranychZasilkow.WierszDanych> callback(ZestawienieWybranychZasilkow.DodatkoweKodySwiadczen kod, ZestawienieWybranychZasilkowForm form) {
		return session -> {
			Criteria c = criteria(session, form);
            // Meal rows cover several benefit codes at once and are then split by the kind of
            // institution of the schedule's business entity.
            c.add(Restrictions.in("sw.kodSwiadczenia", kod.getKodySw().stream().map(Enum::name).collect(Collectors.toSet())));
			if (kod == ZestawienieWybranychZasilkow.DodatkoweKodySwiadczen.POSILKI_W_STOLOWCE) {
				c.createAlias("h.podmiotGospodarczy", "p");
				c.add(Restrictions.eq("p.typInstytucji", PodmiotGosp.TypInstytucji.STOLOWKA));
			}
			if (kod == ZestawienieWybranychZasilkow.DodatkoweKodySwiadczen.POSILKI_W_BARZE) {
				c.createAlias("h.podmiotGospodarczy", "p");
				c.add(Restrictions.eq("p.typInstytucji", PodmiotGosp.TypInstytucji.JADLODAJNIA));
			}
			if (kod == ZestawienieWybranychZasilkow.DodatkoweKodySwiadczen.POSILKI_W_SZKOLE) {
				c.createAlias("h.podmiotGospodarczy", "p");
				c.add(Restrictions.in("p.typInstytucji", EnumSet.of(
						PodmiotGosp.TypInstytucji.SZKOLA_PODSTAWOWA,
						PodmiotGosp.TypInstytucji.SZKOLA_PODSTAWOWA_INTEGRACYJNA,
						PodmiotGosp.TypInstytucji.SZKOLA_PODSTAWOWA_NIEPUBLICZNA,
						PodmiotGosp.TypInstytucji.SZKOLA_PODSTAWOWA_SPECJALNA,
						PodmiotGosp.TypInstytucji.SZKOLA_POLICEALNA
				)));
			}
			if (kod == ZestawienieWybranychZasilkow.DodatkoweKodySwiadczen.POSILKI_POZOSTALE) {
				// The left join keeps schedules with no business entity, so the isNull branch
				// can match them.
				c.createAlias("h.podmiotGospodarczy", "p", JoinType.LEFT_OUTER_JOIN);
				// This is the complement of the three meal rows above, so it catches every meal
				// not counted as canteen, bar or school.
				c.add(Restrictions.or(
						Restrictions.isNull("h.podmiotGospodarczy"),
						Restrictions.not(Restrictions.in("p.typInstytucji", EnumSet.of(
								PodmiotGosp.TypInstytucji.SZKOLA_PODSTAWOWA,
								PodmiotGosp.TypInstytucji.SZKOLA_PODSTAWOWA_INTEGRACYJNA,
								PodmiotGosp.TypInstytucji.SZKOLA_PODSTAWOWA_NIEPUBLICZNA,
								PodmiotGosp.TypInstytucji.SZKOLA_PODSTAWOWA_SPECJALNA,
								PodmiotGosp.TypInstytucji.SZKOLA_POLICEALNA,
								PodmiotGosp.TypInstytucji.STOLOWKA,
								PodmiotGosp.TypInstytucji.JADLODAJNIA
						)))
				));
			}
			return new ZestawienieWybranychZasilkow.WierszDanych(c.list());
		};
	}


	/**
	 * This builds the query shared by all rows: schedules joined to the benefit, the decision, the
	 * application and its attachments. The left join on application attachments keeps
	 * applications without any.
	 */
	private Criteria criteria(Session session, ZestawienieWybranychZasilkowForm form) {
		Criteria c = session.createCriteria(Harmonogram.class, "h");
		c.createAlias("h.swiadczenie", "sw", JoinType.INNER_JOIN);
		c.createAlias("sw.decyzjaByIdDecyzji", "d", JoinType.INNER_JOIN);
		c.createAlias("sw.zalacznikiDoSwiadczenia", "zds", JoinType.LEFT_OUTER_JOIN);
		c.createAlias("d.wniosek", "wn", JoinType.INNER_JOIN);
		c.createAlias("wn.zalacznikiDoWniosku", "zdw", JoinType.LEFT_OUTER_JOIN);
		c.createAlias("wn.osobyNaWniosku", "wnos", JoinType.LEFT_OUTER_JOIN);
		// The list joins are added only when a list date filter is set, so schedules never placed
		// on a list stay in the result otherwise.
		if (form.getDataListyOd() != null ||
				form.getDataListyDo() != null) {
			c.createAlias("h.pozycjeListy", "pl", JoinType.INNER_JOIN);
			c.createAlias("pl.lista", "l", JoinType.INNER_JOIN);
			if (form.getDataListyOd() != null) {
				// Both date bounds are inclusive. A null bound leaves that side open.
				c.add(Restrictions.ge("l.data", Dates.from(form.getDataListyOd())));
			}
			if (form.getDataListyDo() != null) {
				c.add(Restrictions.le("l.data", Dates.from(form.getDataListyDo())));
			}
		}
		if (form.getDataOd() != null) {
			c.add(Restrictions.ge("h.dataRealizacji", Dates.from(form.getDataOd())));
		}
		if (form.getDataDo() != null) {
			c.add(Restrictions.le("h.dataRealizacji", Dates.from(form.getDataDo())));
		}
		if (form.getStatusHarmonogramu() != null) {
			c.add(Restrictions.eq("h.status", form.getStatusHarmonogramu().getKod()));
		}
		if (form.getSposobRealizacji() != null) {
			c.add(Restrictions.eq("h.sposobRealizacji", form.getSposobRealizacji().getKod()));
		}
		// The collection joins multiply rows per schedule, so distinct root entities keep each
		// schedule once. This happens in memory after the query runs.
		c.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		return c;
	}

	private Criterion kryteriumRodzajuCelowki(Swiadczenie.RodzajCelowki dla) {
		switch (dla) {
			// ZWYKLY also matches a null kind, so benefits with no kind set count as ordinary. The
			// other kinds need an exact match.
			case ZWROTNY:
				return Restrictions.eq("sw.rodzajCelowki", dla.getKod());
			case ZWYKLY:
				return Restrictions.or(Restrictions.isNull("sw.rodzajCelowki"), Restrictions.eq("sw.rodzajCelowki", dla.getKod()));
			case SPECJALNY:
				return Restrictions.eq("sw.rodzajCelowki", dla.getKod());
			default:
				throw new IllegalArgumentException("Nie zaimplementowano dla : '" + dla + "'");
		}
	}

	/**
	 * The order is the fixed list followed by the current dictionary codes in the order the
	 * dictionary returns them. A dictionary code equal to a fixed entry raises a duplicate error
	 * when the ordering is built.
	 */
	private Comparator<ZestawienieWybranychZasilkow.SpecjalnyKodSwiadczenia> wgZGoryUstalonejKolejnosci() {
		return Ordering
				.explicit(Streams.concat(SWIADCZENIA_W_PIERWSZEJ_KOLEJNOSCI_POZA_KOLEJNOSCIA.stream(), celowki().stream().map(Slowo::getKod))
						.collect(Collectors.toList()))
				.onResultOf(element -> element.getKodSwiadczenia());
	}

	private List<Slowo> celowki() {
		return slowoService.findBySlownikAktualne("Cel przyznanego swiadczenia", null);
	}

	public Slowo innaCelowkaByKod(String kod) {
		return slowoService.findBySlownikAndKod("Cel przyznanego swiadczenia", kod);
	}

	/**
	 * These are the bean codes of all enum constants, matched against row keys. The enum branch
	 * then calls valueOf on the same string, so a bean code that differs from its constant name
	 * would throw there.
	 */
	private static final Set<String> KODY_SWIADCZEN =
			EnumSet
					.allOf(Swiadczenie.Kod.class)
					.stream()
					.map(Swiadczenie.Kod::getZasilekBean)
					.map(ZasilekBean::getKod)
					.collect(Collectors.toSet());

	private static final Set<String> DODATKOWE_KODY_SWIADCZEN =
			EnumSet
					.allOf(ZestawienieWybranychZasilkow.DodatkoweKodySwiadczen.class)
					.stream()
					.map(Enum::name)
					.collect(Collectors.toSet());

	/**
	 * This list sets the row order: meals first, then the targeted benefits, then funeral
	 * benefits. The names are compared against each row's code string.
	 */
	private static final ImmutableList<String> SWIADCZENIA_W_PIERWSZEJ_KOLEJNOSCI_POZA_KOLEJNOSCIA = ImmutableList.of(
			ZestawienieWybranychZasilkow.DodatkoweKodySwiadczen.POSILKI_W_STOLOWCE.name(),
			ZestawienieWybranychZasilkow.DodatkoweKodySwiadczen.POSILKI_W_BARZE.name(),
			ZestawienieWybranychZasilkow.DodatkoweKodySwiadczen.POSILKI_W_SZKOLE.name(),
			ZestawienieWybranychZasilkow.DodatkoweKodySwiadczen.POSILKI_POZOSTALE.name(),
			Swiadczenie.Kod.CELOWY_01.name(),
			Swiadczenie.Kod.CELOWY_02.name(),
			Swiadczenie.Kod.CELOWY_03.name(),
			Swiadczenie.Kod.CELOWY_03X.name(),
			Swiadczenie.Kod.CELOWY_04.name(),
			Swiadczenie.Kod.CELOWY_045.name(),
			Swiadczenie.Kod.CELOWY_05.name(),
			Swiadczenie.Kod.CELOWY_08.name(),
			Swiadczenie.Kod.CELOWY_11.name(),
			Swiadczenie.Kod.CELOWY_12.name(),
			Swiadczenie.Kod.CELOWY_13.name(),
			Swiadczenie.Kod.CELOWY_14.name(),
			Swiadczenie.Kod.CELOWY_14_B.name(),
			Swiadczenie.Kod.CELOWY_15.name(),
			Swiadczenie.Kod.CELOWY_15_B.name(),
			Swiadczenie.Kod.KOMBATANT.name(),
			Swiadczenie.Kod.CELOWY_16.name(),
			Swiadczenie.Kod.CELOWY_17.name(),
			Swiadczenie.Kod.CELOWY_18.name(),
			Swiadczenie.Kod.CELOWY_19.name(),
			Swiadczenie.Kod.CELOWY_20.name(),
			Swiadczenie.Kod.CELOWY_21.name(),
			Swiadczenie.Kod.CELOWY_22.name(),
			Swiadczenie.Kod.CELOWY_23.name(),
			Swiadczenie.Kod.CELOWY_24.name(),
			Swiadczenie.Kod.CELOWY_25.name(),
			Swiadczenie.Kod.CELOWY_26.name(),
			Swiadczenie.Kod.CELOWY_27.name(),
			Swiadczenie.Kod.CELOWY_28.name(),
			Swiadczenie.Kod.CELOWY_29.name(),
			Swiadczenie.Kod.CELOWY_30.name(),
			Swiadczenie.Kod.CELOWY_31.name(),
			Swiadczenie.Kod.CELOWY_32.name(),
			Swiadczenie.Kod.CELOWY_33.name(),
			Swiadczenie.Kod.CELOWY_34.name(),
			Swiadczenie.Kod.CELOWY_35.name(),
			Swiadczenie.Kod.CELOWY_36.name(),
			Swiadczenie.Kod.CELOWY_09.name(),
			Swiadczenie.Kod.CELOWY_10_ZW.name(),
			Swiadczenie.Kod.UKR_202202_CELOWY_10.name(),
			Swiadczenie.Kod.POGRZEB.name(),
			Swiadczenie.Kod.POGRZEB_B.name());
}
