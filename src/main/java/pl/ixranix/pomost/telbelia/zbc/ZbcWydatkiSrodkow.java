package pl.ixranix.pomost.telbelia.zbc;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

import pl.ixranix.pomost.orm.Sws;
import pl.ixranix.pomost.service.SrodkiService;
import pl.ixranix.pomost.util.DateUtils;

/**
 * Buduje sekcje Wydatki_Srodkow z doplat do dozywiania za wskazany rok i kwartal. Ilosc i wartosc kazdej doplaty trafiaja do
 * miesiaca kwartalu, w ktorym przypada jej data; pozostale miesiace dostaja zero.
 */
@Component
@Scope(scopeName = ConfigurableListableBeanFactory.SCOPE_PROTOTYPE)
public class ZbcWydatkiSrodkow {
	private final static Logger log = LoggerFactory.getLogger(ZbcWydatkiSrodkow.class);

	@Autowired
	private ZbcDozywianieDAO zbcDozywianieDAO;

	@Autowired
	private SrodkiService srodkiService;

	/**
	 * Returns an empty string when there are no payments for the quarter, so the section is
	 * omitted entirely; if any step throws, the error is logged and rethrown, so no incomplete
	 * section is produced.
	 */
	public String wydatkiSrodkow(ZbcKontekst kontekst) {

		ZbcParametry _parametry = kontekst.getZbcParametry();

		Integer rok = _parametry.getRok();
		Integer kwartal = _parametry.getKwartal();

		StringBuffer linia = new StringBuffer();
		StringBuffer dane = new StringBuffer();
		int numerWydatku = 0;

		int iloscSwiMies1 = 0;
		int iloscSwiMies2 = 0;
		int iloscSwiMies3 = 0;

		double wartSwiMies1 = 0;
		double wartSwiMies2 = 0;
		double wartSwiMies3 = 0;

		try {
			Set<Integer> lista = zbcDozywianieDAO.doplatyDozywianie(rok, kwartal);
			if (lista.isEmpty())
				return "";

			dane.append("<Wydatki_Srodkow>\r\n");

			for (Integer id : lista) {
				Sws srodki = srodkiService.findById(id.toString());

				// Month of the payment date picks the quarter column: months 1, 4, 7 and 10 go to
				// Mies_1, e.g. a payment dated in May (month 5) lands in Mies_2. All three columns
				// are reset for each payment, so nothing carries over from the previous one.
				if (DateUtils.getMiesiacZDaty(srodki.getData()) == 1 || DateUtils.getMiesiacZDaty(srodki.getData()) == 4
						|| DateUtils.getMiesiacZDaty(srodki.getData()) == 7 || DateUtils.getMiesiacZDaty(srodki.getData()) == 10) {

					iloscSwiMies1 = srodki.getIlosc().intValue();
					wartSwiMies1 = srodki.getWartosc().doubleValue();

					iloscSwiMies2 = 0;
					wartSwiMies2 = 0;
					iloscSwiMies3 = 0;
					wartSwiMies3 = 0;
				}

				if (DateUtils.getMiesiacZDaty(srodki.getData()) == 2 || DateUtils.getMiesiacZDaty(srodki.getData()) == 5
						|| DateUtils.getMiesiacZDaty(srodki.getData()) == 8 || DateUtils.getMiesiacZDaty(srodki.getData()) == 11) {

					iloscSwiMies1 = 0;
					wartSwiMies1 = 0;

					iloscSwiMies2 = srodki.getIlosc().intValue();
					wartSwiMies2 = srodki.getWartosc().doubleValue();

					iloscSwiMies3 = 0;
					wartSwiMies3 = 0;
				}

				if (DateUtils.getMiesiacZDaty(srodki.getData()) == 3 || DateUtils.getMiesiacZDaty(srodki.getData()) == 6
						|| DateUtils.getMiesiacZDaty(srodki.getData()) == 9 || DateUtils.getMiesiacZDaty(srodki.getData()) == 12) {

					iloscSwiMies1 = 0;
					wartSwiMies1 = 0;

					iloscSwiMies2 = 0;
					wartSwiMies2 = 0;

					iloscSwiMies3 = srodki.getIlosc().intValue();
					wartSwiMies3 = srodki.getWartosc().doubleValue();
				}

				// A fresh buffer per payment; reusing the old one would append earlier entries to
				// dane again.
				linia = new StringBuffer();

				linia.append("<Wyd_Srodkow>\r\n");

				// The payment's own identifier becomes Nr_Spr, so the numbers follow the
				// identifiers rather than a running count.
				numerWydatku = srodki.getIdSws();

				linia.append("<Nr_Spr>" + numerWydatku + "</Nr_Spr>" + "\r\n");

				linia.append("<Kod_Swiad>" + "202030" + "</Kod_Swiad>" + "\r\n");

				linia.append("<Data_Pier_Sw>" + DateUtils.getDataString(srodki.getData()) + "</Data_Pier_Sw>" + "\r\n");

				linia.append("<Liczba>" + "\r\n");
				linia.append("<Mies_1>" + Integer.valueOf(iloscSwiMies1) + "</Mies_1>" + "\r\n");
				linia.append("<Mies_2>" + Integer.valueOf(iloscSwiMies2) + "</Mies_2>" + "\r\n");
				linia.append("<Mies_3>" + Integer.valueOf(iloscSwiMies3) + "</Mies_3>" + "\r\n");
				linia.append("</Liczba>" + "\r\n");

				linia.append("<Wartosc>" + "\r\n");
				// Double.valueOf prints the Java form of the value, e.g. 12.5 or 0.0, not a fixed
				// two-decimal amount.
				linia.append("<Mies_1>" + Double.valueOf(wartSwiMies1) + "</Mies_1>" + "\r\n");
				linia.append("<Mies_2>" + Double.valueOf(wartSwiMies2) + "</Mies_2>" + "\r\n");
				linia.append("<Mies_3>" + Double.valueOf(wartSwiMies3) + "</Mies_3>" + "\r\n");
				linia.append("</Wartosc>" + "\r\n");

				linia.append("</Wyd_Srodkow>" + "\r\n");

				dane.append(linia);

			}
			dane.append("</Wydatki_Srodkow>\r\n");
		} catch (Exception e) {
			log.error("{}", e);
			throw new IllegalStateException(e);
		}

		return dane.toString();
	}

}
