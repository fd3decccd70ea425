package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import pl.ixranix.pomost.util.ZasilkiUtils;
import pl.ixranix.pomost.util.objects.ZasilekBean;

/**
 * The benefits of exported payout-list rows, as transfer titles name them. Moved here from the
 * transfer screen (PrzelewAction.sprawdzCzyJedenZestawSwiadczen).
 */
public final class Swiadczenia {

    private Swiadczenia() {
    }

    /**
     * The name of the benefit set when every row's "swiadczenie.kod" belongs to one set, else
     * "Zasiłki za".
     */
    public static String nazwaZestawuSwiadczen(List<Map<String, Object>> swiadczenia) {
		Set<String> setNaJedenZestaw = new HashSet<String>();
		ZasilekBean zb = null;
		for (Object obj:swiadczenia){
			Map wiersz = (Map) obj;
			String kod = (String) wiersz.get("swiadczenie.kod");
			zb = ZasilkiUtils.getZasilekByKod(kod);
			// Every code must resolve to a bean here; its set number, as text, is what decides
			// whether all benefits share one set.
			String zestaw = zb.getZestaw()+"";
			setNaJedenZestaw.add(zestaw);
		}
		// An empty list also yields a set below 2, and then zb is still null when passed on.
		if (setNaJedenZestaw.size() < 2)
			return ZasilkiUtils.getZasilekNazwaZestaw(zb);
		else return "Zasiłki za";
    }

}
