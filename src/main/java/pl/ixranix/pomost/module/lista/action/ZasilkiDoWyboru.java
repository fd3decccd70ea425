package pl.ixranix.pomost.module.lista.action;

import java.util.List;

import pl.ixranix.pomost.orm.Grupa;
import pl.ixranix.pomost.swiadczenia.zasilki.ZasilekBean;
import pl.ixranix.pomost.swiadczenia.zasilki.Zasilki;

/**
 * Świadczenia do wyboru przy tworzeniu listy wypłat, zależnie od poziomu grupy operatora (jak w
 * ListaAction): PCPR tylko świadczenia rodzin zastępczych, piecza (gmina i powiat) świadczenia
 * pieczy, pozostałe poziomy zwykłą listę zasiłków.
 */
public final class ZasilkiDoWyboru {

    private ZasilkiDoWyboru() {
    }

    /**
     * Returns the shared static lists of Zasilki themselves, so callers must not change them. Any
     * level other than PCPR and the two piecza levels gets listaZasilkow.
     */
    public static List<ZasilekBean> zasilkiDla(Grupa.Poziom poziom) {
        if (poziom == Grupa.Poziom.PCPR) {
            return Zasilki.listaZasilkowRZ;
        }
        if (poziom == Grupa.Poziom.PIECZA_POW || poziom == Grupa.Poziom.PIECZA_GM) {
            return Zasilki.listaZasilkowPiecza;
        }
        return Zasilki.listaZasilkow;
    }
}
