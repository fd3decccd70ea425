package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.jerzyk;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.springframework.stereotype.Component;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.Parametry;
import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki.BledyEksportu;
import pl.ixranix.pomost.orm.PozycjaListy;
import pl.ixranix.pomost.orm.Swiadczenie;
import pl.ixranix.pomost.util.constants.Miesiace;

/**
 * Gives the orders of an export their titles, as the export form asks.
 */
@Component
public class TytulyOperacji {

    /**
     * The title typed on the form (first and second line joined with a space); when none is
     * typed, "wypłata za <month> <year>" of the month of the export. With czySwiadczenieWTytule
     * the benefits the order pays follow, with czyListaWTytule the list number. An export with
     * neither a typed title nor a month gets no titles and an error.
     */
    public void ustawTytulyZlecen(List<? extends ZleceniePS> zlecenia, Parametry parametry, BledyEksportu bledy) {
        String tytul = tytulPodstawowy(parametry);
        // With no base title no order gets a title. Only the global error is added.
        if (tytul == null) {
            bledy.getGlobalneBledy().add("Nie podano tytułu przelewu ani miesiąca wypłaty");
            return;
        }
        for (ZleceniePS zlecenie : zlecenia) {
            // Every order starts from the same base, then the benefits and the list number follow.
            // For example: "wypłata za <month> 2020 lista nr 12".
            StringBuilder tytulZlecenia = new StringBuilder(tytul);
            if (parametry.isCzySwiadczenieWTytule()) {
                String swiadczenia = swiadczenia(zlecenie.getPozycje());
                if (!swiadczenia.isEmpty()) {
                    tytulZlecenia.append(' ').append(swiadczenia);
                }
            }
            // The list number is appended trimmed.
            if (parametry.isCzyListaWTytule() && !Strings.isNullOrEmpty(parametry.getNrListy())) {
                tytulZlecenia.append(" lista nr ").append(parametry.getNrListy().trim());
            }
            zlecenie.setTytul(tytulZlecenia.toString());
        }
    }

    private static String tytulPodstawowy(Parametry parametry) {
        String tytul1 = Strings.nullToEmpty(parametry.getTytulPrzelewu1()).trim();
        String tytul2 = Strings.nullToEmpty(parametry.getTytulPrzelewu2()).trim();
        if (!tytul1.isEmpty() || !tytul2.isEmpty()) {
            return (tytul1 + " " + tytul2).trim();
        }
        if (parametry.getRokMiesiac() == null) {
            return null;
        }
        // The month key is the month number as text, "1" to "12", without a leading zero.
        return "wypłata za " + Miesiace.miesiace.get(String.valueOf(parametry.getRokMiesiac().getMonthValue())).toLowerCase()
                + " " + parametry.getRokMiesiac().getYear();
    }

    /** The benefits of the positions as their benefit table names them, each once. */
    private static String swiadczenia(List<PozycjaListy> pozycje) {
        // Keeps the first-seen order and drops repeated names.
        Set<String> nazwy = new LinkedHashSet<>();
        for (PozycjaListy pozycja : pozycje) {
            Swiadczenie swiadczenie = pozycja.getHarmonogram().getSwiadczenie();
            // Positions lacking a benefit, a code or a table entry are skipped. If none is left,
            // nothing is appended to the title.
            if (swiadczenie != null && swiadczenie.getKod() != null && swiadczenie.getKod().getZasilekBean() != null) {
                nazwy.add(swiadczenie.getKod().getZasilekBean().getOpisDoBox());
            }
        }
        return Joiner.on(", ").join(nazwy);
    }

}
